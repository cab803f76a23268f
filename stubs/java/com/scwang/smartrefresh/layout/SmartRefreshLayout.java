package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout: pulling the content (the first child) down while it is scrolled
 * to its top moves it down (at half the finger's speed); letting go past the trigger distance
 * starts a refresh, which keeps the content lowered and calls the OnRefreshListener until
 * finishRefresh(). Other children (a header view) stay where the frame puts them.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    private OnRefreshListener refreshListener;
    private boolean refreshing;

    private final int touchSlop;
    private final int triggerDistance;
    private final int holdDistance;
    private float downY;
    private float downX;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (70 * density + 0.5f);
        holdDistance = (int) (60 * density + 0.5f);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        // The content drops back at once with no animation, unlike the library's layout, which
        // animates its header closed.
        moveContent(0);
        return this;
    }

    /** This layout offers no pull-up loading, so there is never a load to finish. */
    public SmartRefreshLayout finishLoadmore() {
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void moveContent(float offset) {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    private boolean contentAtTop() {
        View content = content();
        return content == null || !content.canScrollVertically(-1);
    }

    private void startRefresh() {
        refreshing = true;
        moveContent(holdDistance);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && dy > Math.abs(event.getX() - downX) && contentAtTop()) {
                    dragging = true;
                    downY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return contentAtTop();
            case MotionEvent.ACTION_MOVE:
                if (!dragging && event.getY() - downY > touchSlop && contentAtTop()) {
                    dragging = true;
                    downY = event.getY();
                }
                if (dragging) {
                    moveContent(Math.max(0, (event.getY() - downY) * DRAG_RATE));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                View content = content();
                boolean pulledFarEnough = dragging && content != null && content.getTranslationY() >= triggerDistance;
                dragging = false;
                if (pulledFarEnough && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else {
                    moveContent(0);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
