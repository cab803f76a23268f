/*
 * Forces a vertical layout and a left padding of at least 40dp. In onDraw it paints a grey line
 * from the first child's dot to the last child's, with a dot 10dp below each child's top.
 * Positions come from the children after layout, so the marks follow them as the list changes.
 */
package com.melnefen.hgn.others.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical list drawn as a timeline: a line down the left edge with a dot at the top of each
 * child, the first dot in the highlight colour. Children keep a left padding for it.
 */
public class UnderLineLinearLayout extends LinearLayout {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineX;
    private final float dotRadius;

    public UnderLineLinearLayout(Context context) {
        this(context, null);
    }

    public UnderLineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // A LinearLayout skips onDraw by default; without this call the line and dots would not
        // appear.
        setWillNotDraw(false);
        lineX = dp(20);
        dotRadius = dp(4);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(dp(1));
        // A smaller left padding is raised to 40dp so children clear the line at 20dp: a padding
        // of 16dp becomes 40dp, while 48dp is kept.
        if (getPaddingLeft() < dp(40)) {
            setPadding((int) dp(40), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        View first = getChildAt(0);
        View last = getChildAt(count - 1);
        float top = first.getTop() + dp(10);
        // With one child, top equals bottom, so only its dot shows.
        float bottom = last.getTop() + dp(10);
        canvas.drawLine(lineX, top, lineX, bottom, linePaint);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            dotPaint.setColor(i == 0 ? Color.RED : Color.LTGRAY);
            canvas.drawCircle(lineX, child.getTop() + dp(10), dotRadius, dotPaint);
        }
    }

    private float dp(float value) {
        // At density 2, dp(20) is 40 pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
