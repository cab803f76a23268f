/*
 * Assigns the two TextView fields of a MyBankCardViewHolder by id when ButterKnife.bind runs on
 * that holder, and nulls them in unbind. A second unbind throws IllegalStateException because the
 * first one clears the stored holder.
 */
package com.melnefen.hgn.features.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class MyBankCardAdapter$MyBankCardViewHolder_ViewBinding implements Unbinder {
  private MyBankCardAdapter.MyBankCardViewHolder holder;

  @UiThread
  public MyBankCardAdapter$MyBankCardViewHolder_ViewBinding(MyBankCardAdapter.MyBankCardViewHolder holder, View source) {
    this.holder = holder;

    // Throws IllegalStateException at bind time if either id is missing from the row or is not a
    // TextView.
    holder.bankname = Utils.findRequiredViewAsType(source, R.id.bankname, "field 'bankname'", TextView.class);
    holder.bankCard = Utils.findRequiredViewAsType(source, R.id.bankCard, "field 'bankCard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankCardAdapter.MyBankCardViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.bankname = null;
    holder.bankCard = null;
  }
}
