/*
 * Connects a MineFragment to views inside a source view. The constructor looks up each required
 * view by id, stores seven of them in the fragment's fields and attaches a debouncing click
 * listener to fourteen of them. Every one of those listeners forwards to the fragment's
 * onClick(View). The clickable views are also kept in this object's fields so that unbind() can
 * later detach every listener and clear the fragment's references. unbind() may succeed only once
 * per instance.
 */
package com.melnefen.hgn.modules.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private MineFragment target;

  /**
   * Each view* field keeps a view that received a click listener so unbind() can detach it. Views
   * bound only as fragment fields, such as tvUserName, have no entry here.
   */
  private View viewAvatar;

  private View viewTvFollow;

  private View viewTvAddress;

  private View viewTvCollect;

  private View viewTvCoupon;

  private View viewTvAgentCenter;

  private View viewTvFeedback;

  private View viewTvSetting;

  private View viewTvMyOrder;

  private View viewTvWaitPay;

  private View viewTvWaitTake;

  private View viewTvWaitComment;

  private View viewLlCall;

  private View viewEdit;

  /**
   * Runs on the UI thread. A lookup throws if the id is missing from source, and castView or
   * findRequiredViewAsType also throw when the view is not of the stated class, so a layout change
   * breaks binding here rather than at first use.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The avatar view is both stored in target.avatar and made clickable. The description string
    // names both uses and appears in the error when the lookup fails.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onClick'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);
    viewAvatar = view;
    // DebouncingOnClickListener drops further clicks until the next frame after one is handled, so
    // a quick double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor passes the clicked view on, so target.onClick has to
        // tell the views apart, for example by id.
        target.onClick(v);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvReferrer = Utils.findRequiredViewAsType(source, R.id.tv_referrer, "field 'tvReferrer'", TextView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.llFollow = Utils.findRequiredViewAsType(source, R.id.layout_follow, "field 'llFollow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onClick'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    viewTvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFollowTips = Utils.findRequiredViewAsType(source, R.id.tv_follow_tips, "field 'tvFollowTips'", TextView.class);
    // From here on the views are only click targets. Nothing is written to the fragment, and the
    // reference lives only in the matching view* field.
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onClick'");
    viewTvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onClick'");
    viewTvCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agent_center, "method 'onClick'");
    viewTvAgentCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
    viewTvFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'onClick'");
    viewTvMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_pay, "method 'onClick'");
    viewTvWaitPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_take, "method 'onClick'");
    viewTvWaitTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_comment, "method 'onClick'");
    viewTvWaitComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    viewLlCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "method 'onClick'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.tvUserName = null;
    target.tvReferrer = null;
    target.tvAgentName = null;
    target.llFollow = null;
    target.tvFollow = null;
    target.tvFollowTips = null;

    // Each listener is removed before its view reference is dropped, because calling
    // setOnClickListener on the nulled field would throw a NullPointerException.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewTvFollow.setOnClickListener(null);
    viewTvFollow = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewTvCollect.setOnClickListener(null);
    viewTvCollect = null;
    viewTvCoupon.setOnClickListener(null);
    viewTvCoupon = null;
    viewTvAgentCenter.setOnClickListener(null);
    viewTvAgentCenter = null;
    viewTvFeedback.setOnClickListener(null);
    viewTvFeedback = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewTvMyOrder.setOnClickListener(null);
    viewTvMyOrder = null;
    viewTvWaitPay.setOnClickListener(null);
    viewTvWaitPay = null;
    viewTvWaitTake.setOnClickListener(null);
    viewTvWaitTake = null;
    viewTvWaitComment.setOnClickListener(null);
    viewTvWaitComment = null;
    viewLlCall.setOnClickListener(null);
    viewLlCall = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
  }
}
