/*
 * Binds the twelve views of the home list header's ViewHolder from its inflated header layout, and
 * clears them again on unbind. Every view is required, so binding throws an exception naming the
 * field if the layout lacks any of the ids. unbind nulls all fields and refuses a second call.
 */
package com.melnefen.hgn.modules.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.melnefen.hgn.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;

public class HomeFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; once it is null, a further unbind throws.
   */
  private HomeFragment.ViewHolder target;

  @UiThread
  public HomeFragment$ViewHolder_ViewBinding(HomeFragment.ViewHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Here the field name differs from the id; the quoted string only feeds the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_h, "field 'recyclerView'", RecyclerView.class);
    target.tvCheckMore = Utils.findRequiredViewAsType(source, R.id.check_more, "field 'tvCheckMore'", TextView.class);
    target.tvTitleV = Utils.findRequiredViewAsType(source, R.id.title_v, "field 'tvTitleV'", TextView.class);
    target.tvTitleH = Utils.findRequiredViewAsType(source, R.id.title_h, "field 'tvTitleH'", TextView.class);
    target.layoutMode1 = Utils.findRequiredViewAsType(source, R.id.layout_mode1, "field 'layoutMode1'", LinearLayout.class);
    // icon and img both must be SimpleDraweeView; the type check throws if the layout uses another
    // class for these ids.
    target.icon = Utils.findRequiredViewAsType(source, R.id.layout_icon, "field 'icon'", SimpleDraweeView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownview, "field 'countdownView'", CountdownView.class);
    target.countdownView1 = Utils.findRequiredViewAsType(source, R.id.countdownview1, "field 'countdownView1'", CountdownView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.promotion_img, "field 'img'", SimpleDraweeView.class);
    target.llPromotion = Utils.findRequiredViewAsType(source, R.id.promotion_layout, "field 'llPromotion'", LinearLayout.class);
    target.llSec = Utils.findRequiredViewAsType(source, R.id.second_layout, "field 'llSec'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding counts as released even while the fields below
    // are being nulled.
    this.target = null;

    target.banner = null;
    target.recyclerView = null;
    target.tvCheckMore = null;
    target.tvTitleV = null;
    target.tvTitleH = null;
    target.layoutMode1 = null;
    target.icon = null;
    target.countdownView = null;
    target.countdownView1 = null;
    target.img = null;
    target.llPromotion = null;
    target.llSec = null;
  }
}
