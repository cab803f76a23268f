/*
 * Links a ConfirmOrderViewHolder's view fields to the views inside one order row, and later clears
 * those links. The constructor looks up each id under source and assigns the cast view to the
 * matching holder field. unbind() drops the holder reference and then sets every field back to
 * null. unbind() can succeed only once per binding object.
 */
package com.melnefen.hgn.features.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ConfirmOrderAdapter$ConfirmOrderViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. unbind() sets this to null, and that null is how a
     * second call is detected.
     */
    private ConfirmOrderAdapter.ConfirmOrderViewHolder target;

    @UiThread
    public ConfirmOrderAdapter$ConfirmOrderViewHolder_ViewBinding(ConfirmOrderAdapter.ConfirmOrderViewHolder target, View source) {
        this.target = target;
        // Each findRequiredViewAsType call throws if the id is missing under source or the view
        // has a different type. The quoted text names the field in that error, so a layout change
        // shows which field broke.
        target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", SimpleDraweeView.class);
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.plus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'plus'", ImageView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.sub = Utils.findRequiredViewAsType(source, R.id.sub, "field 'sub'", ImageView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // The nested goods list and its clickable header row are bound like the other views; the
        // holder sets up their adapter, listener and visibility later, in bind().
        target.mIncludeGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.include_goods_recyclerView, "field 'mIncludeGoodsRecyclerView'", RecyclerView.class);
        target.mIncludeGoodsLayout = Utils.findRequiredViewAsType(source, R.id.layout_include_goods, "field 'mIncludeGoodsLayout'", LinearLayout.class);
        target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.save_money, "field 'tvSaveMoney'", TextView.class);
        target.imgOpen = Utils.findRequiredViewAsType(source, R.id.icon_open, "field 'imgOpen'", ImageView.class);
        target.tvStateTitle = Utils.findRequiredViewAsType(source, R.id.state_title, "field 'tvStateTitle'", TextView.class);
        target.tvSecKillTip = Utils.findRequiredViewAsType(source, R.id.tv_sec_kill_tip, "field 'tvSecKillTip'", TextView.class);
        target.tvSecKillNumb = Utils.findRequiredViewAsType(source, R.id.tv_sec_kill_number, "field 'tvSecKillNumb'", TextView.class);
        target.tvSecKillNumbOut = Utils.findRequiredViewAsType(source, R.id.tv_p_k_o_number, "field 'tvSecKillNumbOut'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local first lets this.target be cleared before the fields are reset, while
        // the fields can still be reached through the copy.
        ConfirmOrderAdapter.ConfirmOrderViewHolder target = this.target;
        if(target == null) {
            // Reached when unbind() runs a second time on the same binding.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.pic = null;
            target.goodsName = null;
            target.price = null;
            target.tvCount = null;
            target.plus = null;
            target.count = null;
            target.sub = null;
            target.llBottom = null;
            target.mIncludeGoodsRecyclerView = null;
            target.mIncludeGoodsLayout = null;
            target.tvSaveMoney = null;
            target.imgOpen = null;
            target.tvStateTitle = null;
            target.tvSecKillTip = null;
            target.tvSecKillNumb = null;
            target.tvSecKillNumbOut = null;
        }
    }
}
