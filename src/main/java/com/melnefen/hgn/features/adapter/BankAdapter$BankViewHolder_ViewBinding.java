/*
 * Wires a bank row holder's single text view from its item layout and clears it again; the lookup
 * fails at once if the id is absent or not a TextView.
 */
package com.melnefen.hgn.features.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class BankAdapter$BankViewHolder_ViewBinding implements Unbinder {
  private BankAdapter.BankViewHolder target;

  @UiThread
  public BankAdapter$BankViewHolder_ViewBinding(BankAdapter.BankViewHolder target, View source) {
    this.target = target;

    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankAdapter.BankViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankName = null;
  }
}
