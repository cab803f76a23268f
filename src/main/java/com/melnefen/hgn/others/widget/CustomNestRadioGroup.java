/*
 * Keeps one RadioButton checked among buttons nested at any depth below this layout. Each child
 * added is scanned for RadioButtons, which get ids and a shared listener. When a button turns
 * checked, that listener unchecks the button whose id is stored, stores the new id and notifies
 * the group's listener. The stored id and a guard flag are the state shared between these steps.
 */
package com.melnefen.hgn.others.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit at any depth inside it (in rows with other views):
 * checking one unchecks the others, and the listener hears the id of the checked one.
 */
public class CustomNestRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CustomNestRadioGroup group, int checkedId);
    }

    /**
     * Id of the button now checked; View.NO_ID until one is.
     */
    private int checkedId = View.NO_ID;
    /**
     * Set while the previous button is being unchecked, so any change event fired during that step
     * is ignored.
     */
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecks are ignored: the group's listener only hears about checks.
            if (protectFromCheckedChange || !isChecked) {
                return;
            }
            protectFromCheckedChange = true;
            if (checkedId != View.NO_ID && checkedId != buttonView.getId()) {
                setCheckedStateForView(checkedId, false);
            }
            protectFromCheckedChange = false;
            setCheckedId(buttonView.getId());
        }
    };

    public CustomNestRadioGroup(Context context) {
        super(context);
    }

    public CustomNestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Other addView overloads end in this one, so buttons inflated from XML are hooked too. The
     * subtree is scanned at the moment its top child is added here.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        attachButtons(child);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    /**
     * Hooks every RadioButton in the subtree; a button already checked becomes the checked one.
     */
    private void attachButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // A generated id makes the button findable later through findViewById.
                button.setId(View.generateViewId());
            }
            // This replaces any OnCheckedChangeListener the button had before.
            button.setOnCheckedChangeListener(childListener);
            // Buttons already checked when added: the last one scanned wins and earlier ones are
            // unchecked. For example, two checked buttons leave only the second checked. The
            // group's listener is not told.
            if (button.isChecked()) {
                protectFromCheckedChange = true;
                if (checkedId != View.NO_ID && checkedId != button.getId()) {
                    setCheckedStateForView(checkedId, false);
                }
                protectFromCheckedChange = false;
                checkedId = button.getId();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attachButtons(group.getChildAt(i));
            }
        }
    }

    private void setCheckedId(int id) {
        checkedId = id;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // Searches this layout's whole subtree for the id.
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            ((RadioButton) checkedView).setChecked(checked);
        }
    }
}
