/*
 * Looks up each of ChangePwdActivity's nine bound views in the layout and routes taps on the
 * commit button to the activity's onClick. Every lookup is required, so a missing id or a wrong
 * view type fails while the binding is built. unbind clears the fields and the button's listener
 * and can run only once; after that, target is null and another call throws IllegalStateException.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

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

public class ChangePwdActivity_ViewBinding implements Unbinder {
    private ChangePwdActivity target;
    private View btCommitView;

    @UiThread
    public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
        // Searches from the window's decor view, so the activity must call setContentView first,
        // as its onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
        this.target = target;
        target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
        target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
        target.oldPwd = Utils.findRequiredViewAsType(source, R.id.oldPwd, "field 'oldPwd'", EditText.class);
        target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
        target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirmPassword, "field 'confirmPassword'", EditText.class);
        // The button is found as a plain View first, so the same reference can carry the listener
        // and also be cast for the btCommit field.
        View view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
        target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
        this.btCommitView = view;
        // Debouncing means a quick double tap reaches onClick once, in addition to the activity's
        // own isBackPressedTwice check.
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
        ChangePwdActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first means any repeat call fails at the check above instead of
            // clearing the fields twice.
            this.target = null;
            target.backBar = null;
            target.tvPagetitle = null;
            target.titleRight = null;
            target.toolbar = null;
            target.mobile = null;
            target.oldPwd = null;
            target.newPassword = null;
            target.confirmPassword = null;
            target.btCommit = null;
            // The listener is removed before the reference is dropped, so the button no longer
            // calls back into the unbound activity.
            this.btCommitView.setOnClickListener(null);
            this.btCommitView = null;
        }
    }
}
