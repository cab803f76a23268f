/*
 * Links a CouponViewHolder's seven view fields to the views of one coupon row and clears them
 * again. The constructor finds each id under source and casts the view to the field's type.
 * unbind() may be called once; after it runs, the holder holds no view references.
 */
package com.melnefen.hgn.features.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class CouponAdapter$CouponViewHolder_ViewBinding implements Unbinder {
    private CouponAdapter.CouponViewHolder target;

    @UiThread
    public CouponAdapter$CouponViewHolder_ViewBinding(CouponAdapter.CouponViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has a different type, and the quoted
        // text names the field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rebateAmt = Utils.findRequiredViewAsType(source, R.id.rebateAmt, "field 'rebateAmt'", TextView.class);
        target.validDate = Utils.findRequiredViewAsType(source, R.id.validDate, "field 'validDate'", TextView.class);
        target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", LinearLayout.class);
        target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.use = Utils.findRequiredViewAsType(source, R.id.use, "field 'use'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking a local copy lets this.target be cleared before the fields, so a repeated call
        // finds null and throws.
        CouponAdapter.CouponViewHolder target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvTitle = null;
            target.rebateAmt = null;
            target.validDate = null;
            target.background = null;
            target.tvCouponMoney = null;
            target.checkbox = null;
            target.use = null;
        }
    }
}
