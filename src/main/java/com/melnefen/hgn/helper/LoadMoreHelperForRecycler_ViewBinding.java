/*
 * ButterKnife binding for LoadMoreHelperForRecycler: the constructor looks up the footer's three
 * views by id in source and stores them in the target's fields. It fails if a view is missing or
 * has the wrong type.
 */
package com.melnefen.hgn.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class LoadMoreHelperForRecycler_ViewBinding implements Unbinder {

    private LoadMoreHelperForRecycler target;

    @UiThread
    public LoadMoreHelperForRecycler_ViewBinding(LoadMoreHelperForRecycler target, View source) {
        this.target = target;

        target.loadMoreView = Utils.findRequiredView(source, R.id.v_loadmore, "field 'loadMoreView'");
        target.pb_anim = Utils.findRequiredViewAsType(source, R.id.more_pb_anim, "field 'pb_anim'", ProgressBar.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.more_tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadMoreHelperForRecycler target = this.target;
        // Unbinding clears the fields once; a second unbind throws because target was already set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadMoreView = null;
        target.pb_anim = null;
        target.tv_content = null;
    }
}
