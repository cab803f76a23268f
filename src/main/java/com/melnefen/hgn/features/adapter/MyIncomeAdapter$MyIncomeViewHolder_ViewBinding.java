/*
 * Assigns the name, commission, account and time TextViews of a MyIncomeViewHolder by id when
 * ButterKnife.bind runs on it. unbind nulls them and the holder reference, so calling unbind twice
 * throws IllegalStateException.
 */
package com.melnefen.hgn.features.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class MyIncomeAdapter$MyIncomeViewHolder_ViewBinding implements Unbinder {
  private MyIncomeAdapter.MyIncomeViewHolder holder;

  @UiThread
  public MyIncomeAdapter$MyIncomeViewHolder_ViewBinding(MyIncomeAdapter.MyIncomeViewHolder holder, View source) {
    this.holder = holder;

    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", TextView.class);
    holder.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    // R.id.time is the same id name the order list row binds; each lookup searches only the given
    // source view, so the two layouts do not clash.
    holder.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIncomeAdapter.MyIncomeViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.name = null;
    holder.commission = null;
    holder.account = null;
    holder.time = null;
  }
}
