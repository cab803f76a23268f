/*
 * Binds five views of the bank list screen onto BankListActivity's fields: the back image, the
 * title text, the right-hand title text, the toolbar and the RecyclerView. No view here gets a
 * click listener, so unbind only has to null the fields; item taps go through the adapter's
 * listener instead. Each lookup throws if its id is missing or holds another view type.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class BankListActivity_ViewBinding implements Unbinder {
    private BankListActivity target;

    @UiThread
    public BankListActivity_ViewBinding(BankListActivity target) {
        // Searches the window's decor view, so this must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankListActivity_ViewBinding(BankListActivity target, View source) {
        this.target = target;

        target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
        target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BankListActivity target = this.target;
        // The cleared target marks the binding as released, so a second unbind throws instead of
        // passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }else {
            this.target = null;
        }
        target.backBar = null;
        target.tvPagetitle = null;
        target.titleRight = null;
        target.toolbar = null;
        target.rvRecyclerview = null;
    }
}
