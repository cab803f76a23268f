package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for SwipeBackLayout: holds an activity's content; a drag that starts at the left edge
 * moves the content to the right, and letting go past a third of the width (or with a fling)
 * finishes the activity.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * A release past this fraction of the width finishes the activity. The library's default
     * scroll threshold is 0.3 and can be changed, while here it is fixed.
     */
    private static final float FINISH_FRACTION = 1f / 3f;

    private Activity activity;
    private View contentView;
    private boolean enable = true;

    private final int edgeSize;
    private final int touchSlop;
    private final int minFlingVelocity;
    private boolean edgeTouched;
    private boolean dragging;
    private float downX;
    private float downY;
    private VelocityTracker velocityTracker;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        edgeSize = (int) (20 * density + 0.5f);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    /**
     * Moves the window's content into this layout, which takes the content's place in the decor.
     * The content gets the theme's window background, since the window's own is cleared.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        if (decorChild == null || decorChild == this) {
            return;
        }
        if (background != 0 && decorChild.getBackground() == null) {
            decorChild.setBackgroundResource(background);
        }
        decor.removeView(decorChild);
        addView(decorChild, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        contentView = decorChild;
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Moves the content out to the right and finishes the activity. */
    public void scrollToFinishActivity() {
        if (contentView != null) {
            // The content jumps off screen and the activity finishes at once, with no window
            // transition. The library slides the content out with its drag helper and finishes
            // once it has left the screen.
            contentView.setTranslationX(getWidth());
        }
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enable || contentView == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                edgeTouched = downX <= edgeSize;
                dragging = false;
                trackVelocity(event);
                break;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(event);
                float dx = event.getX() - downX;
                float dy = Math.abs(event.getY() - downY);
                if (edgeTouched && dx > touchSlop && dx > dy) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                edgeTouched = false;
                dragging = false;
                clearVelocity();
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable || contentView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                edgeTouched = downX <= edgeSize;
                trackVelocity(event);
                return edgeTouched;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(event);
                if (!dragging && edgeTouched && event.getX() - downX > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    contentView.setTranslationX(Math.max(0, event.getX() - downX));
                }
                return true;
            case MotionEvent.ACTION_UP:
                trackVelocity(event);
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float moved = contentView.getTranslationX();
                    // Besides the distance, a fling here needs four times the minimum fling
                    // velocity. The library's release finishes on any rightward velocity.
                    if (moved > getWidth() * FINISH_FRACTION || velocityTracker.getXVelocity() > minFlingVelocity) {
                        scrollToFinishActivity();
                    } else {
                        contentView.setTranslationX(0);
                    }
                }
                dragging = false;
                edgeTouched = false;
                clearVelocity();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    contentView.setTranslationX(0);
                }
                dragging = false;
                edgeTouched = false;
                clearVelocity();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void clearVelocity() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
