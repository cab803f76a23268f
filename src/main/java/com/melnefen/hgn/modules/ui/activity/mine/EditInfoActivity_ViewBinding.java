/*
 * Wires the views of an EditInfoActivity's layout into its fields and routes clicks on eight views
 * to the activity's single onClick(View). The constructor looks up each id under the source view,
 * casts it to the field's type, and keeps every clickable view in a private field. unbind reverses
 * this: it nulls the activity's fields and detaches those listeners. A binding can be unbound at
 * most once.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class EditInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; it is null once unbind has run, which is how a second
   * unbind is detected.
   */
  private EditInfoActivity target;

  /**
   * The eight View fields keep the clickable views so unbind can remove their listeners. This
   * covers commit and layout_nickname too, which have no field on the activity.
   */
  private View imgHeadView;

  private View recommendLayoutView;

  private View changePhoneView;

  private View bindPhoneView;

  private View phoneLayoutView;

  private View addressLayoutView;

  private View commitView;

  private View nicknameLayoutView;

  @UiThread
  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type. A layout change that drops or retypes one of these views therefore breaks
    // the screen as soon as it is bound.
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up once and reused for both the field and the listener, since this view is both bound
    // and clickable.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onClick'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", SimpleDraweeView.class);
    imgHeadView = view;
    // Every listener here passes the tapped view to the same onClick, so the activity must tell
    // them apart by v.getId(). The debouncing base class drops a click that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_recommend, "field 'rlRecommend' and method 'onClick'");
    target.rlRecommend = Utils.castView(view, R.id.layout_recommend, "field 'rlRecommend'", RelativeLayout.class);
    recommendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.recommend, "field 'tvRecommend'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.textview5, "field 'tv5'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_phone, "field 'changePhone' and method 'onClick'");
    target.changePhone = Utils.castView(view, R.id.change_phone, "field 'changePhone'", TextView.class);
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone, "field 'tvBPhone' and method 'onClick'");
    target.tvBPhone = Utils.castView(view, R.id.bind_phone, "field 'tvBPhone'", TextView.class);
    bindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.textview4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_phone, "field 'rlPhone' and method 'onClick'");
    target.rlPhone = Utils.castView(view, R.id.layout_phone, "field 'rlPhone'", LinearLayout.class);
    phoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.layout_address, "field 'rlAddress'", LinearLayout.class);
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'tvAddress'", TextView.class);
    // commit and layout_nickname only take clicks; the activity has no field for them, so they are
    // reachable only through commitView and nicknameLayoutView.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nickname, "method 'onClick'");
    nicknameLayoutView = view;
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
    EditInfoActivity target = this.target;
    // Guard against a double unbind: the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding itself stops referring to the activity.
    this.target = null;

    target.tvPagetitle = null;
    target.toolbar = null;
    target.imgHead = null;
    target.etName = null;
    target.rlRecommend = null;
    target.tvRecommend = null;
    target.tv5 = null;
    target.tvPhone = null;
    target.changePhone = null;
    target.tvBPhone = null;
    target.tv4 = null;
    target.rlPhone = null;
    target.rlAddress = null;
    target.tvAddress = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable after unbind.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    recommendLayoutView.setOnClickListener(null);
    recommendLayoutView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
    bindPhoneView.setOnClickListener(null);
    bindPhoneView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    nicknameLayoutView.setOnClickListener(null);
    nicknameLayoutView = null;
  }
}
