/*
 * Binds CustomDialog's views. The constructor looks up the four required views in the dialog's
 * decor view, assigns them to the dialog's package-visible fields, and attaches debounced click
 * listeners that call onConfirmClick and onCancelClick. unbind clears those fields and listeners
 * and can run only once; a second call throws IllegalStateException.
 */
package com.melnefen.hgn.others.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class CustomDialog_ViewBinding implements Unbinder {
    private CustomDialog target;

    /**
     * Kept only so that unbind can remove the click listeners.
     */
    private View confirmView;
    private View cancelView;

    @UiThread
    public CustomDialog_ViewBinding(CustomDialog target) {
        // Searches the decor view so the lookup covers the content set by setContentView; it must
        // run after that call, or the required-view lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomDialog_ViewBinding(final CustomDialog target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.view_dialog_confirm, "field 'mButtonOK' and method 'onConfirmClick'");
        target.mButtonOK = Utils.castView(view, R.id.view_dialog_confirm, "field 'mButtonOK'", Button.class);
        this.confirmView = view;
        // The debouncing listener ignores further clicks until the accepted one has been handled,
        // so a double tap cannot run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClick();
            }
        });

        target.mTVTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_dialog, "field 'mTVTitle'", TextView.class);
        target.mTVMsg = Utils.findRequiredViewAsType(source, R.id.view_dialog_message, "field 'mTVMsg'", TextView.class);

        View view2 = Utils.findRequiredView(source, R.id.view_dialog_cancel, "field 'mButtonCancel' and method 'onCancelClick'");
        target.mButtonCancel = Utils.castView(view2, R.id.view_dialog_cancel, "field 'mButtonCancel'", Button.class);

        this.cancelView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomDialog t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first so that a repeat call fails the check above.
        this.target = null;

        t.mButtonOK = null;
        t.mTVTitle = null;
        t.mTVMsg = null;
        t.mButtonCancel = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
