/*
 * Finds the ten views AllGoodsActivity uses and assigns them to its fields, then clears those
 * fields again on unbind. The one-argument constructor searches the activity window's decor view,
 * and the two-argument one searches any root it is given.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllGoodsActivity_ViewBinding implements Unbinder {
    private AllGoodsActivity target;

    @UiThread
    public AllGoodsActivity_ViewBinding(AllGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllGoodsActivity_ViewBinding(AllGoodsActivity target, View source) {
        this.target = target;
        // Each lookup throws at once if the id is missing from source or the view is not the
        // stated class. The quoted text names the field in that error.
        target.srLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srLayout'", SmartRefreshLayout.class);
        target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
        target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
        target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tvRequest'", TextView.class);
        target.llNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'llNetwork'", LinearLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.sd_network_error = Utils.findRequiredViewAsType(source, R.id.sd_empty, "field 'sd_network_error'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second unbind finds null and throws
        // IllegalStateException instead of running again.
        AllGoodsActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.srLayout = null;
            target.backBar = null;
            target.tvPagetitle = null;
            target.titleRight = null;
            target.toolbar = null;
            target.rvRecyclerview = null;
            target.tvRequest = null;
            target.llNetwork = null;
            target.tvEmpty = null;
            target.sd_network_error = null;
        }
    }
}
