/*
 * Binds the apply screen's views onto ApplyAgentActivity's fields and sends clicks on bt_commit to
 * its onClick. Seven views are input or display fields, looked up and cast by type. The commit
 * button is looked up once, stored both in target.btCommit and in btCommitView, and given a
 * debouncing listener. unbind nulls the fields, detaches that listener and may be called only
 * once.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class ApplyAgentActivity_ViewBinding implements Unbinder {
    private ApplyAgentActivity target;

    private View btCommitView;

    @UiThread
    public ApplyAgentActivity_ViewBinding(ApplyAgentActivity target) {
        // Searches the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyAgentActivity_ViewBinding(final ApplyAgentActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing or if the view has another type; the quoted text
        // names the field in the error.
        target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
        target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.university = Utils.findRequiredViewAsType(source, R.id.university, "field 'university'", EditText.class);
        // The raw view is kept in btCommitView, so unbind can still remove the listener after
        // target.btCommit has been nulled.
        view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
        target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
        btCommitView = view;
        // The listener captures the final target and forwards to its onClick; debouncing collapses
        // rapid repeated taps into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ApplyAgentActivity target = this.target;
        // A null target means unbind has already run, so a second call throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }else {
            this.target = null;
        }
        target.backBar = null;
        target.tvPagetitle = null;
        target.titleRight = null;
        target.toolbar = null;
        target.name = null;
        target.phone = null;
        target.university = null;
        target.btCommit = null;
        // Removing the listener releases the reference it holds to the activity.
        btCommitView.setOnClickListener(null);
        btCommitView = null;
    }
}
