/*
 * Builds a horizontal row of two TextViews in code, taking the title from android:text in the
 * layout attributes; setRightText only changes the right one.
 */
package com.melnefen.hgn.others.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: its title (android:text) on the left and a value on the right (setRightText).
 */
public class GroupViewItem extends LinearLayout {

    private final TextView titleView;
    private final TextView rightView;

    public GroupViewItem(Context context) {
        this(context, null);
    }

    public GroupViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        titleView = new TextView(context);
        // Width 0 with weight 1 gives the title all the space left over, which pushes the right
        // text to the far edge.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightView = new TextView(context);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            // With a one-attribute array, index 0 is android:text. A missing attribute gives null,
            // which leaves the title empty.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            titleView.setText(a.getText(0));
            a.recycle();
        }
    }

    public void setRightText(String text) {
        rightView.setText(text);
    }
}
