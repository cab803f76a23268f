/*
 * Looks up thirty-five views of ConfirmOrderActivity's layout by id in the constructor and writes
 * each into a field of the activity. Construction stops at the first id that is absent or of the
 * wrong class. Seven of these views also get a click listener that forwards to target.onClick, and
 * this binding keeps its own reference to each of them. unbind() later clears the activity's
 * fields and then detaches those seven listeners, using a null target as the sign that it has
 * already run.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;
import com.melnefen.hgn.others.widget.CustomNestRadioGroup;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds ConfirmOrderActivity's views by id and sends clicks on seven of them to target.onClick.
 * unbind() reverses all of this and can run only once.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor and cleared at the start of unbind(), so a null value means the
   * bindings are gone.
   */
  private ConfirmOrderActivity target;

  /**
   * These keep the seven clickable views so unbind() can still detach their listeners after the
   * matching target fields are set to null.
   */
  private View selectCouponLayoutView;
  private View takeWayLayoutView;
  private View addressLayoutView;
  private View tvCommitView;
  private View mailLayoutView;
  private View tvHideView;
  private View agentLayoutView;

  /**
   * Searches the whole window by starting at its decor view, so any id in the activity's content
   * is reachable. setContentView must already have run, or every required lookup fails.
   */
  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in the order written, so if a lookup throws part way, the fields before it
   * stay set and the rest stay unset. The quoted field text passed to each Utils call names the
   * member in the exception message.
   */
  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast View long enough to store it and attach
    // its listener.
    View view;
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.leaveMessage = Utils.findRequiredViewAsType(source, R.id.leaveMessage, "field 'leaveMessage'", EditText.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvRebateAmt = Utils.findRequiredViewAsType(source, R.id.tv_rebateAmt, "field 'tvRebateAmt'", TextView.class);
    // A plain lookup followed by a cast, rather than findRequiredViewAsType, keeps the raw View
    // for the listener field and the setOnClickListener call below.
    view = Utils.findRequiredView(source, R.id.selectCouponLayout, "field 'selectCouponLayout' and method 'onClick'");
    target.selectCouponLayout = Utils.castView(view, R.id.selectCouponLayout, "field 'selectCouponLayout'", LinearLayout.class);
    selectCouponLayoutView = view;
    // Butter Knife's debouncing listener lets one click through and ignores further ones until it
    // re-enables itself on the main thread. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views share this one handler, so onClick must tell them apart by v's
        // id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.takeWayLayout, "field 'takeWayLayout' and method 'onClick'");
    target.takeWayLayout = Utils.castView(view, R.id.takeWayLayout, "field 'takeWayLayout'", LinearLayout.class);
    takeWayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCustomeAddress = Utils.findRequiredViewAsType(source, R.id.tv_custome_address, "field 'tvCustomeAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addressLayout, "field 'addressLayout' and method 'onClick'");
    target.addressLayout = Utils.castView(view, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", SimpleDraweeView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agentLayout, "field 'agentLayout' and method 'onClick'");
    target.agentLayout = Utils.castView(view, R.id.agentLayout, "field 'agentLayout'", LinearLayout.class);
    agentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id take_ways and the field name radioGroup differ; the quoted text names the field, not
    // the id.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.take_ways, "field 'radioGroup'", CustomNestRadioGroup.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'llTip'", LinearLayout.class);
    target.imgTip = Utils.findRequiredViewAsType(source, R.id.tip_icon, "field 'imgTip'", SimpleDraweeView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tvTip'", TextView.class);
    target.addressLayoutText = Utils.findRequiredViewAsType(source, R.id.addressLayout_text, "field 'addressLayoutText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mailLayout, "field 'mailLayout' and method 'onClick'");
    target.mailLayout = Utils.castView(view, R.id.mailLayout, "field 'mailLayout'", LinearLayout.class);
    mailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMailName = Utils.findRequiredViewAsType(source, R.id.tv_mail_name, "field 'tvMailName'", TextView.class);
    target.tvMailPhone = Utils.findRequiredViewAsType(source, R.id.tv_mail_phone, "field 'tvMailPhone'", TextView.class);
    target.tvMailAddress = Utils.findRequiredViewAsType(source, R.id.tv_mail_address, "field 'tvMailAddress'", TextView.class);
    // rdnOneself and rdnMail are bound only as plain fields, with no listener here, unlike
    // takeWayLayout above.
    target.rdnOneself = Utils.findRequiredViewAsType(source, R.id.take_way_oneself, "field 'rdnOneself'", RadioButton.class);
    target.rdnMail = Utils.findRequiredViewAsType(source, R.id.take_way_mail, "field 'rdnMail'", RadioButton.class);
    target.tvMailFare = Utils.findRequiredViewAsType(source, R.id.tv_mail_fare, "field 'tvMailFare'", TextView.class);
    target.llMailFare = Utils.findRequiredViewAsType(source, R.id.mail_fare_layout, "field 'llMailFare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hide_btn, "field 'tvHide' and method 'onClick'");
    target.tvHide = Utils.castView(view, R.id.tv_hide_btn, "field 'tvHide'", TextView.class);
    tvHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // oneself_layout and mail_layout are different ids from the clickable mailLayout bound
    // earlier; rlMail gets no listener.
    target.rlOneself = Utils.findRequiredViewAsType(source, R.id.oneself_layout, "field 'rlOneself'", RelativeLayout.class);
    target.rlMail = Utils.findRequiredViewAsType(source, R.id.mail_layout, "field 'rlMail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then nulled before any other work, so a second call
    // always throws instead of clearing again.
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all thirty-five fields drops the activity's references to the view tree.
    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.leaveMessage = null;
    target.tvTotalMoney = null;
    target.tvRebateAmt = null;
    target.selectCouponLayout = null;
    target.takeWayLayout = null;
    target.tvCustomeAddress = null;
    target.addressLayout = null;
    target.pic = null;
    target.tvAgentName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.agentLayout = null;
    target.tvTotalPrice = null;
    target.tvCommit = null;
    target.radioGroup = null;
    target.llTip = null;
    target.imgTip = null;
    target.tvTip = null;
    target.addressLayoutText = null;
    target.mailLayout = null;
    target.tvMailName = null;
    target.tvMailPhone = null;
    target.tvMailAddress = null;
    target.rdnOneself = null;
    target.rdnMail = null;
    target.tvMailFare = null;
    target.llMailFare = null;
    target.tvHide = null;
    target.rlOneself = null;
    target.rlMail = null;

    // The saved View references are used here because the matching activity fields were nulled
    // above; each reference is then dropped as well.
    selectCouponLayoutView.setOnClickListener(null);
    selectCouponLayoutView = null;
    takeWayLayoutView.setOnClickListener(null);
    takeWayLayoutView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    mailLayoutView.setOnClickListener(null);
    mailLayoutView = null;
    tvHideView.setOnClickListener(null);
    tvHideView = null;
    agentLayoutView.setOnClickListener(null);
    agentLayoutView = null;
  }
}
