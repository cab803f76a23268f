/*
 * Attaches a promotion row holder to its title text, content text and separator view, and detaches
 * them on unbind, which may run once before it throws.
 */
package com.melnefen.hgn.features.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class BottomSheetAdapter$PromotionViewHolder_ViewBinding implements Unbinder {
  private BottomSheetAdapter.PromotionViewHolder target;

  @UiThread
  public BottomSheetAdapter$PromotionViewHolder_ViewBinding(BottomSheetAdapter.PromotionViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'tvContent'", TextView.class);
    // The separator is looked up as a plain View with no type check, since the holder only toggles
    // its visibility; a missing id still fails at once.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetAdapter.PromotionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.line = null;
  }
}
