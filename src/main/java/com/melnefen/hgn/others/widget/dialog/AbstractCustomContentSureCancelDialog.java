/*
 * Card-style dialog with a title, a container for caller-supplied content and a sure/cancel button
 * bar. The base constructor calls createContentView, which inflates the card layout, looks up each
 * part, and wires the sure button to onSure and the cancel button to onCancel. Subclasses supply
 * onSure, while onCancel by default just dismisses. The remaining public methods restyle, hide or
 * fill those parts after construction, so they rely on the views found during inflation.
 */
package com.melnefen.hgn.others.widget.dialog;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnefen.hgn.R;

public abstract class AbstractCustomContentSureCancelDialog extends AbstractBaseDialog implements OnSureOrCancelListener {

    private CardView cardView;
    protected TextView titleView;
    protected ViewGroup contentContainer; // 内容容器
    protected TextView sureButton; // 确认按钮
    protected TextView cancelButton; // 取消按钮
    protected LinearLayout buttonLayout;
    protected View dividerLine;

    public AbstractCustomContentSureCancelDialog(Context context) {
        super(context);
    }

    @Override
    protected View createContentView() {
        // Called from the base constructor before this class's field initializers run, so cardView
        // is still null here and the layout is always inflated on this first call.
        if (cardView == null) {
            cardView = (CardView) getLayoutInflater().inflate(R.layout.commed_dialog, null);
            titleView = (TextView) cardView.findViewById(R.id.dialog_custom_content_tv_title);
            contentContainer = (ViewGroup) cardView.findViewById(R.id.dialog_custom_content_rl_content_container);
            sureButton = (TextView) cardView.findViewById(R.id.dialog_custom_content_tv_sure_btn);
            cancelButton = (TextView) cardView.findViewById(R.id.dialog_custom_content_tv_cancel_btn);
            buttonLayout = (LinearLayout) cardView.findViewById(R.id.dialog_buttom);
            dividerLine = cardView.findViewById(R.id.line);
        }

        // Clicks go through the OnSureOrCancelListener methods, so a subclass override decides
        // what each button does.
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSure();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancel();
            }
        });
        return cardView;
    }

    /**
     * 设置卡片圆角
     * @param radius
     * @return
     */
    public AbstractCustomContentSureCancelDialog setCardRadius(float radius) {
        cardView.setRadius(radius);
        return this;
    }

    /**
     * Its initializer runs after the base constructor, so it is empty once construction finishes
     * until setTitleText replaces it.
     */
    private String title = "";

    /**
     * 自定义标题
     *
     * @param title
     */
    protected void setTitleText(String title) {
        this.title = title;
        titleView.setText(title);
    }

    /**
     * 自定义标题
     *
     * @param resId
     */
    public void setTitleAppearance(int resId) {
        titleView.setTextAppearance(context, resId);
    }

    /**
     * 隐藏标题
     */
    public void hideTitle() {
        titleView.setVisibility(View.GONE);
    }

    /**
     * 隐藏按钮栏
     */
    public void hideButtons() {
        buttonLayout.setVisibility(View.GONE);
    }

    /**
     * 添加内容
     *
     * @param view
     */
    public void addContent(View view) {
        // Views are appended, so repeated calls stack content inside the container rather than
        // replacing it.
        if (contentContainer != null) {
            contentContainer.addView(view);
        }
    }

    /**
     * 设置确定按钮文字
     *
     * @param text
     */
    public void setSureText(String text) {
        if (sureButton != null)
            sureButton.setText(text);
    }

    /**
     * 设置确定按钮文字颜色
     *
     * @param color
     */
    public void setSureTextColor(int color) {
        // color is a color resource id resolved through the context's resources, not a packed
        // color value.
        if (sureButton != null)
            sureButton.setTextColor(context.getResources().getColor(color));
    }

    /**
     * 设置可点击确定按钮背景
     *
     * @param resId
     */
    public void setSureBackground(int resId) {
        if (sureButton != null) {
            sureButton.setBackgroundResource(resId);
        }
    }

    /**
     * 设置取消按钮文字
     *
     * @param text
     */
    public void setCancelText(String text) {
        if (cancelButton != null) {
            cancelButton.setText(text);
        }
    }

    /**
     * 设置取消按钮背景
     *
     * @param resId
     */
    public void setCancelBackground(int resId) {
        if (cancelButton != null) {
            cancelButton.setBackgroundResource(resId);
        }
    }

    public void setCancelTextAppearance(int resId) {
        if (cancelButton != null) {
            cancelButton.setTextAppearance(context, resId);
        }
    }

    /**
     * 只显示确定按钮
     */
    public void showSureOnly() {
        // The divider separates the two buttons, so it is hidden whenever only one of them is
        // shown.
        dividerLine.setVisibility(View.GONE);
        sureButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
    }

    /**
     * 只显示取消按钮
     */
    public void showCancelOnly() {
        dividerLine.setVisibility(View.GONE);
        sureButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
    }

    /**
     * 显示所有按钮
     */
    public void showAllButtons() {
        dividerLine.setVisibility(View.VISIBLE);
        sureButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
    }

    /**
     * The default cancel only closes the dialog with no further callback; subclasses override it
     * to notify someone first.
     */
    @Override
    public void onCancel() {
        dismiss();
    }

    /**
     * 结果监听
     */
    public interface OnResultListener {
        void onResult(int resultCode);
    }
}
