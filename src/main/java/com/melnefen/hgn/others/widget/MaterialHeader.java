/*
 * Implements the ultra pull-to-refresh library's PtrUIHandler with one centred indeterminate
 * ProgressBar. The frame calls the handler as the pull moves. The spinner is shown from the
 * prepare step through the refresh and hidden on reset and completion. It is scaled with the pull
 * distance.
 */
package com.melnefen.hgn.others.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * A pull-to-refresh header: a round spinner that appears while the list is pulled and spins
 * while it refreshes.
 */
public class MaterialHeader extends FrameLayout implements PtrUIHandler {

    private final ProgressBar progressBar;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        // INVISIBLE rather than GONE keeps the spinner's space in the layout while it is hidden.
        progressBar.setVisibility(INVISIBLE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        progressBar.setVisibility(INVISIBLE);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        progressBar.setVisibility(INVISIBLE);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // The percent is capped at 1, so the spinner grows with the pull only up to its natural
        // size: half the pull gives scale 0.5, and twice the pull still gives 1.
        float percent = Math.min(1f, ptrIndicator.getCurrentPercent());
        progressBar.setScaleX(percent);
        progressBar.setScaleY(percent);
    }
}
