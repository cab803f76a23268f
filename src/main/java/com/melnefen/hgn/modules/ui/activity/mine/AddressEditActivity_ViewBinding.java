/*
 * Connects AddressEditActivity's view fields to the views in its layout and routes taps on the
 * add-address container to the activity's onClick. The one-argument constructor searches the
 * window's decor view; the two-argument form searches any root it is given. Every lookup is
 * required, so a missing id or a view of the wrong type fails while the binding is built instead
 * of leaving a null field. unbind reverses this once: it clears every field and the click
 * listener, and a second call throws IllegalStateException.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class AddressEditActivity_ViewBinding implements Unbinder {
    private AddressEditActivity target;
    /**
     * Kept only so that unbind can remove the listener from this same view.
     */
    private View addAddressLayoutView;

    @UiThread
    public AddressEditActivity_ViewBinding(AddressEditActivity target) {
        // The decor view is searched, so the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
        this.target = target;
        target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
        target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
        target.stub = Utils.findRequiredViewAsType(source, R.id.stub, "field 'stub'", ViewStub.class);
        target.stubNetwork = Utils.findRequiredViewAsType(source, R.id.stub_network, "field 'stubNetwork'", ViewStub.class);
        target.ptrRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'ptrRefresh'", PtrClassicFrameLayout.class);
        // The description string is used in the error raised when the id is missing, and it names
        // both the field and the method that depend on it.
        View view = Utils.findRequiredView(source, R.id.add_address_layout, "field 'AddAddressLayout' and method 'onClick'");
        target.AddAddressLayout = Utils.castView(view, R.id.add_address_layout, "field 'AddAddressLayout'", LinearLayout.class);
        this.addAddressLayoutView = view;
        // The debouncing listener drops a click that arrives before the previous one has finished
        // being delivered, so rapid taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressEditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first means any repeat call to unbind hits the exception above.
            this.target = null;
            target.backBar = null;
            target.tvPagetitle = null;
            target.toolbar = null;
            target.rvRecyclerview = null;
            target.stub = null;
            target.stubNetwork = null;
            target.ptrRefresh = null;
            target.AddAddressLayout = null;
            this.addAddressLayoutView.setOnClickListener(null);
            this.addAddressLayoutView = null;
        }
    }
}
