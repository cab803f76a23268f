/*
 * EditText that shows a clear icon in the right compound-drawable slot while it has focus and
 * holds text, and empties the field when a touch is released over that icon. It registers itself
 * as its own focus and text listener. The constructor and both callbacks go through
 * setClearIconVisible, which swaps only the right drawable and keeps the other three.
 */
package com.melnefen.hgn.others.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.melnefen.hgn.R;

public class CleanableEditText extends AppCompatEditText
        implements TextWatcher, View.OnFocusChangeListener {
    /**
     * Kept between hides, because hiding removes it from the compound drawables; it comes from a
     * right drawable set in XML if there is one, else from the default selector.
     */
    private Drawable clearDrawable;
    /**
     * Lets onTextChanged toggle the icon only while the field has focus.
     */
    private boolean focused;

    public CleanableEditText(final Context context) {
        this(context, null);
    }

    public CleanableEditText(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CleanableEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initClearIcon();
    }

    private void initClearIcon() {
        this.clearDrawable = this.getCompoundDrawables()[2];
        if (this.clearDrawable == null) {
            this.clearDrawable = this.getResources().getDrawable(R.drawable.edittext_delete_selector);
        }
        // Bounds are required because setCompoundDrawables uses each drawable's existing bounds.
        this.clearDrawable.setBounds(0, 0, this.clearDrawable.getIntrinsicWidth(), this.clearDrawable.getIntrinsicHeight());
        this.setClearIconVisible(false);

        // Any later setOnFocusChangeListener call from outside replaces this listener, and the
        // icon then stops following focus.
        this.setOnFocusChangeListener(this);
        this.addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                && this.getCompoundDrawables()[2] != null) {
            // The hit zone lies between the text area and the right padding; for example, with
            // width 300, total right padding 60 and padding 10, it clears when 240 < x < 290.
            final boolean clear = event.getX() > this.getWidth() - this.getTotalPaddingRight()
                    && event.getX() < this.getWidth() - this.getPaddingRight();
            if (clear) {
                this.setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        if (hasFocus) {
            this.setClearIconVisible(this.getText().length() > 0);
        } else {
            this.setClearIconVisible(false);
        }
    }

    protected void setClearIconVisible(final boolean visible) {
        final Drawable right = visible ? this.clearDrawable : null;
        this.setCompoundDrawables(this.getCompoundDrawables()[0],
                this.getCompoundDrawables()[1], right, this.getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        if (this.focused) {
            this.setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }
}
