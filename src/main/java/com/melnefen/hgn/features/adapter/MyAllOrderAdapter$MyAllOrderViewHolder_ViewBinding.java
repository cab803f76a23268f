/*
 * Fills the twelve view fields of a MyAllOrderViewHolder from its row view and clears them again.
 * ButterKnife.bind in the holder's constructor looks this class up by the holder's binary class
 * name and runs the constructor, which stores the holder and assigns each field by id. unbind then
 * nulls every field and the stored holder, so it can run only once for each binding.
 */
package com.melnefen.hgn.features.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class MyAllOrderAdapter$MyAllOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. It is set to null on the first unbind, which is how a second
   * unbind is detected.
   */
  private MyAllOrderAdapter.MyAllOrderViewHolder holder;

  @UiThread
  public MyAllOrderAdapter$MyAllOrderViewHolder_ViewBinding(MyAllOrderAdapter.MyAllOrderViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws IllegalStateException, with the quoted field name in its message, if the
    // id is absent from source or the view is not of the given class. A layout missing any of
    // these ids therefore fails when the holder is constructed.
    holder.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    holder.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    holder.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    holder.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    holder.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    holder.btn1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'btn1'", Button.class);
    holder.btn2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'btn2'", Button.class);
    holder.btn3 = Utils.findRequiredViewAsType(source, R.id.button3, "field 'btn3'", Button.class);
    holder.btn4 = Utils.findRequiredViewAsType(source, R.id.button4, "field 'btn4'", Button.class);
    holder.btn5 = Utils.findRequiredViewAsType(source, R.id.button5, "field 'btn5'", Button.class);
    holder.btn6 = Utils.findRequiredViewAsType(source, R.id.button6, "field 'btn6'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAllOrderAdapter.MyAllOrderViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.llParent = null;
    holder.tvOrderNum = null;
    holder.tvOrderMoney = null;
    holder.status = null;
    holder.bottomLayout = null;
    holder.tvTime = null;
    holder.btn1 = null;
    holder.btn2 = null;
    holder.btn3 = null;
    holder.btn4 = null;
    holder.btn5 = null;
    holder.btn6 = null;
  }
}
