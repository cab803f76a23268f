/*
 * Connects the eight @BindView fields of CollectGoodsActivity to views looked up by id, and clears
 * them on unbind. Each lookup goes through ButterKnife's findRequiredViewAsType, which throws,
 * naming the field, when the id is missing or the view has another type. unbind can run only once
 * per binding.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CollectGoodsActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields were set. It is kept so unbind can null the same fields, and
     * becomes null once unbound.
     */
    private CollectGoodsActivity target;

    @UiThread
    public CollectGoodsActivity_ViewBinding(CollectGoodsActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectGoodsActivity_ViewBinding(CollectGoodsActivity target, View source) {
        this.target = target;

        target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
        target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
        target.stub = Utils.findRequiredViewAsType(source, R.id.stub, "field 'stub'", ViewStub.class);
        target.stubNetwork = Utils.findRequiredViewAsType(source, R.id.stub_network, "field 'stubNetwork'", ViewStub.class);
        target.ptrRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'ptrRefresh'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectGoodsActivity target = this.target;
        // A second unbind on the same binding throws instead of clearing fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so this binding is spent even if clearing is interrupted.
        this.target = null;

        target.backBar = null;
        target.tvPagetitle = null;
        target.titleRight = null;
        target.toolbar = null;
        target.rvRecyclerview = null;
        target.stub = null;
        target.stubNetwork = null;
        target.ptrRefresh = null;
    }
}
