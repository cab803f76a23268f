/*
 * Binds ApplyRefundActivity's views and sends their events back to it. The constructor finds each
 * view under the given root, which defaults to the activity's decor view, and stores it in the
 * activity's field. For the six radio buttons and the submit button it also adds a listener that
 * forwards to the activity's onCheckedChanged or onClick. Those seven views are kept here as well,
 * so unbind can remove the listeners after clearing the fields.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
    private ApplyRefundActivity target;
    /**
     * unbind nulls the activity's fields before it removes listeners, so it reaches these seven
     * views through the copies held here.
     */
    private View viewReason1;
    private View viewReason5;
    private View viewReason2;
    private View viewReason3;
    private View viewReason4;
    private View viewOther;
    private View viewSubmitApply;

    @UiThread
    public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
        this.target = target;
        // A missing id, or a view of another class, makes the lookup throw at once. The quoted
        // text names the field in that error.
        target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
        target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
        target.detailsLy1 = Utils.findRequiredViewAsType(source, R.id.details_ly1, "field 'detailsLy1'", LinearLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // One findRequiredView result serves both the field, through castView's type check, and
        // the listener, so each radio button is looked up only once. The message names both uses.
        View view = Utils.findRequiredView(source, R.id.reason1, "field 'reason1' and method 'onCheckedChanged'");
        target.reason1 = Utils.castView(view, R.id.reason1, "field 'reason1'", RadioButton.class);
        // Each of the six radio buttons gets the same listener, which forwards the button and its
        // new state to the activity's onCheckedChanged. That method then chooses what to do by the
        // button's id.
        viewReason1 = view;
        ((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onCheckedChanged(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.reason5, "field 'reason5' and method 'onCheckedChanged'");
        target.reason5 = Utils.castView(view, R.id.reason5, "field 'reason5'", RadioButton.class);
        viewReason5 = view;
        ((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onCheckedChanged(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.reason2, "field 'reason2' and method 'onCheckedChanged'");
        target.reason2 = Utils.castView(view, R.id.reason2, "field 'reason2'", RadioButton.class);
        viewReason2 = view;
        ((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onCheckedChanged(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.reason3, "field 'reason3' and method 'onCheckedChanged'");
        target.reason3 = Utils.castView(view, R.id.reason3, "field 'reason3'", RadioButton.class);
        viewReason3 = view;
        ((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onCheckedChanged(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.reason4, "field 'reason4' and method 'onCheckedChanged'");
        target.reason4 = Utils.castView(view, R.id.reason4, "field 'reason4'", RadioButton.class);
        viewReason4 = view;
        ((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onCheckedChanged(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.other, "field 'other' and method 'onCheckedChanged'");
        target.other = Utils.castView(view, R.id.other, "field 'other'", RadioButton.class);
        viewOther = view;
        ((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onCheckedChanged(button, isChecked);
            }
        });
        // etContent gets no listener here; the activity adds its own text watcher.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit_apply, "field 'submitApply' and method 'onClick'");
        target.submitApply = Utils.castView(view, R.id.submit_apply, "field 'submitApply'", TextView.class);
        viewSubmitApply = view;
        // butterknife's debouncing listener ignores further clicks until it re-enables itself in a
        // later main-thread message. This comes on top of the activity's own isBackPressedTwice
        // check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyRefundActivity target = this.target;
        // A second unbind throws IllegalStateException, because the first one cleared target.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // After the fields are nulled, the listeners are removed through this object's copies
            // of the views. Then a check change or click no longer reaches the activity. The radio
            // buttons are cast to CompoundButton because that type declares
            // setOnCheckedChangeListener.
            target.backBar = null;
            target.tvPagetitle = null;
            target.titleRight = null;
            target.toolbar = null;
            target.tvEvaluate = null;
            target.detailsLy1 = null;
            target.tvMoney = null;
            target.reason1 = null;
            target.reason5 = null;
            target.reason2 = null;
            target.reason3 = null;
            target.reason4 = null;
            target.other = null;
            target.etContent = null;
            target.submitApply = null;
            ((CompoundButton)this.viewReason1).setOnCheckedChangeListener(null);
            this.viewReason1 = null;
            ((CompoundButton)this.viewReason5).setOnCheckedChangeListener(null);
            this.viewReason5 = null;
            ((CompoundButton)this.viewReason2).setOnCheckedChangeListener(null);
            this.viewReason2 = null;
            ((CompoundButton)this.viewReason3).setOnCheckedChangeListener(null);
            this.viewReason3 = null;
            ((CompoundButton)this.viewReason4).setOnCheckedChangeListener(null);
            this.viewReason4 = null;
            ((CompoundButton)this.viewOther).setOnCheckedChangeListener(null);
            this.viewOther = null;
            // No cast is needed here, since setOnClickListener is declared on View.
            this.viewSubmitApply.setOnClickListener(null);
            this.viewSubmitApply = null;
        }
    }
}
