package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for QBadgeView: bindTarget puts the target and this view together in a frame that takes
 * the target's place in its parent; this view then draws the badge over the target at the chosen
 * gravity. Number 0 hides the badge, a negative number shows a plain dot, and above 99 it reads
 * "99+" unless exact mode is on. The text shown is also the view's content description. The badge
 * can't be dragged, so a drag-state listener is kept but never called.
 */
public class QBadgeView extends View implements Badge {

    private int badgeNumber;
    private boolean exactMode;
    private boolean showShadow = true;
    private int backgroundColor = 0xFFE84E40;
    private float textSize;
    private float padding;
    private int gravity = Gravity.END | Gravity.TOP;
    private final float offset;
    private OnDragStateChangedListener dragStateChangedListener;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();

    public QBadgeView(Context context) {
        super(context);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
        padding = dp(5);
        offset = dp(1);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setVisibility(GONE);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public Badge bindTarget(View view) {
        // A null target fails here with a NullPointerException, while the library's QBadgeView
        // checks for null and throws IllegalStateException.
        if (!(view.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("The target view must have a parent");
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent instanceof BadgeContainer) {
            parent.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return this;
        }
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams targetParams = view.getLayoutParams();
        parent.removeView(view);
        BadgeContainer container = new BadgeContainer(getContext());
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(container, index, targetParams);
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        badgeNumber = badgeNum;
        String text = badgeText();
        setContentDescription(badgeNum == 0 ? null : text);
        setVisibility(badgeNum == 0 ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        exactMode = isExact;
        if (badgeNumber != 0) {
            setContentDescription(badgeText());
        }
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textSize = isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? dp(padding) : padding;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener l) {
        // The library's QBadgeView makes the badge draggable once a listener is set and reports
        // drag states to it; here the listener is only stored.
        dragStateChangedListener = l;
        return this;
    }

    private String badgeText() {
        if (badgeNumber < 0) {
            return "";
        }
        if (!exactMode && badgeNumber > 99) {
            return "99+";
        }
        return String.valueOf(badgeNumber);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the frame's size when given one, and asks for nothing otherwise, so the badge never
        // makes the frame larger than its target.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : 0;
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : 0;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeNumber == 0) {
            return;
        }
        String text = badgeText();
        float badgeWidth;
        float badgeHeight;
        if (text.isEmpty()) {
            badgeWidth = badgeHeight = padding * 2;
        } else {
            textPaint.setTextSize(textSize);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            badgeHeight = metrics.descent - metrics.ascent + padding * 2;
            badgeWidth = Math.max(badgeHeight, textPaint.measureText(text) + padding * 2);
        }

        int absolute = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
        float left;
        switch (absolute & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                left = offset;
                break;
            case Gravity.CENTER_HORIZONTAL:
                left = (getWidth() - badgeWidth) / 2;
                break;
            default:
                left = getWidth() - offset - badgeWidth;
                break;
        }
        float top;
        switch (absolute & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                top = getHeight() - offset - badgeHeight;
                break;
            case Gravity.CENTER_VERTICAL:
                top = (getHeight() - badgeHeight) / 2;
                break;
            default:
                top = offset;
                break;
        }
        badgeRect.set(left, top, left + badgeWidth, top + badgeHeight);

        backgroundPaint.setColor(backgroundColor);
        if (showShadow) {
            backgroundPaint.setShadowLayer(dp(1), 0, dp(0.5f), 0x33000000);
        } else {
            backgroundPaint.clearShadowLayer();
        }
        canvas.drawRoundRect(badgeRect, badgeHeight / 2, badgeHeight / 2, backgroundPaint);
        if (!text.isEmpty()) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float baseline = badgeRect.centerY() - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(text, badgeRect.centerX(), baseline, textPaint);
        }
    }

    /** The frame that holds a target and its badge. */
    static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }
    }
}
