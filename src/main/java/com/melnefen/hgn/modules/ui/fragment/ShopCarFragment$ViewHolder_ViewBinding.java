/*
 * Binds the clear TextView of ShopCarFragment.ViewHolder from a source view at construction and
 * releases it on unbind. Each binding serves one target and can be unbound only once.
 */
package com.melnefen.hgn.modules.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class ShopCarFragment$ViewHolder_ViewBinding implements Unbinder {
  private ShopCarFragment.ViewHolder target;

  @UiThread
  public ShopCarFragment$ViewHolder_ViewBinding(ShopCarFragment.ViewHolder target, View source) {
    this.target = target;

    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarFragment.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so bind and unbind form a one-shot
    // pair.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clear = null;
  }
}
