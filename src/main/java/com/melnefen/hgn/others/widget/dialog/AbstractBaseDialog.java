/*
 * Base for dialogs that build their own content view: each constructor asks the subclass for a
 * view through createContentView, installs it, then sets the default window animation and a width
 * of widthRatio times the display width with wrap-content height. Afterwards subclasses can change
 * the animation, width, height, full-screen layout or bottom gravity through the protected window
 * helpers, each of which edits the current window attributes in place.
 */
package com.melnefen.hgn.others.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.melnefen.hgn.R;

/**
 * Dialog的基类
 */
public abstract class AbstractBaseDialog extends Dialog {

    protected Context context;
    /**
     * Fraction of the display width given to the dialog; the one- and two-argument constructors
     * keep this default, while the three-argument one replaces it before the width is applied.
     */
    public float widthRatio = 0.8f;

    public AbstractBaseDialog(Context context) {
        this(context, R.style.BaseDialog);
    }

    /**
     * createContentView runs here, inside the superclass constructor, so a subclass's own field
     * initializers and constructor body have not run yet and the returned view must not depend on
     * them.
     */
    public AbstractBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        View contentView = createContentView();
        setContentView(contentView);
        initWindow();
    }

    public AbstractBaseDialog(Context context, int themeResId, float widthRatio) {
        super(context, themeResId);
        this.context = context;
        this.widthRatio = widthRatio;
        View contentView = createContentView();
        setContentView(contentView);
        initWindow();
    }

    private void initWindow() {
        applyDefaultAnimation();
        setWidthPercent(widthRatio);
    }

    protected abstract View createContentView();

    private void applyDefaultAnimation() {
        getWindow().setWindowAnimations(R.style.BaseDialogAnim);
    }

    protected void setWindowAnimation(int resId) {
        getWindow().setWindowAnimations(resId);
    }

    protected void disableAnimation() {
        // A resource id of zero means no window animation at all.
        getWindow().setWindowAnimations(0);
    }

    protected void setWidthPercent(float percentage) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager windowManager = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // For example, a 1080-pixel-wide display with the default 0.8 gives an 864-pixel-wide
        // dialog.
        lp.width = (int) (d.getWidth() * percentage);
        dialogWindow.setAttributes(lp);
    }

    protected void setHeightPercent(float percentage) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager windowManager = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();
        // Only the height changes here; any width set earlier by setWidthPercent is kept.
        lp.height = (int) (d.getHeight() * percentage);
        dialogWindow.setAttributes(lp);
    }

    protected void setFullScreen() {
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    protected void setBottomGravity() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }
}
