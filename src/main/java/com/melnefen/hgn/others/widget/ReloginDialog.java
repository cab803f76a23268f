/*
 * Builds a frameless dialog with an optional title, a message, one negative button and an optional
 * custom view that replaces the default content. Callers set these through setTitle, setMessage,
 * setNegativeButton, setCustomView and hideButtonLayout before the dialog is first created.
 * initViews reads the fields once in onCreate, so later changes to them do not reach the views. A
 * click on the negative button is reported to the supplied listener with CLICK_NEGATIVE as the
 * which argument.
 */
package com.melnefen.hgn.others.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnefen.hgn.R;

public class ReloginDialog extends Dialog {

    /**
     * Value passed as the which argument to negativeListener; no other value is ever sent.
     */
    public static final int CLICK_NEGATIVE = 1;

    private View contentView;
    private CharSequence title;
    private CharSequence message;
    private CharSequence negativeText;
    private Button negativeButton;
    private DialogInterface.OnClickListener negativeListener;
    private LinearLayout buttonLayout;
    private View customView;
    private boolean hideButtons;

    public ReloginDialog(Context context) {
        super(context, R.style.AppTheme_Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before content is set or it throws. The transparent
        // background removes the default window frame, so only the inflated layout is visible.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.relogindialog_layout, null);
        setContentView(contentView);
        initViews();
    }


    protected void initViews() {
        TextView titleText = (TextView) contentView.findViewById(R.id.title);
        View line = contentView.findViewById(R.id.dialog_line);
        // The divider follows the title, and both are hidden together when the title is null or
        // "".
        if(TextUtils.isEmpty(title)) {
            line.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }
        TextView messageText = (TextView)contentView.findViewById(R.id.message);
        messageText.setText(message);

        buttonLayout = (LinearLayout)contentView.findViewById(R.id.ll_ok_cacel);
        negativeButton = (Button) contentView.findViewById(R.id.negative_button);
        // Without negative text the button keeps its layout visibility and gets no click listener.
        // Clicking does not dismiss the dialog, so the listener must close it if needed.
        if (!TextUtils.isEmpty(negativeText)) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(negativeText);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeListener != null) {
                        negativeListener.onClick(ReloginDialog.this, CLICK_NEGATIVE);
                    }
                }
            });
        }
        // A custom view replaces all existing children of content_layout.
        if (customView != null) {
            ViewGroup contentLayout = (ViewGroup) contentView.findViewById(R.id.content_layout);
            contentLayout.removeAllViews();
            contentLayout.addView(customView);
        }
        if(hideButtons) {
            buttonLayout.setVisibility(View.GONE);
        }
    }

    public void hideButtonLayout() {
        hideButtons = true;
    }

    /**
     * 设置消息文本
     *
     * @param message
     * @deprecated 废弃，请使用{@link #setMessage(CharSequence message)}
     */
    @Deprecated
    public void setMessageText(CharSequence message) {
        this.message = message;
    }

    public ReloginDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ReloginDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public void setCustomView(View view) {
        this.customView = view;
    }

    public ReloginDialog setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    /**
     * Writes straight to the button, so it works only after onCreate, when negativeButton has been
     * set. It does not update negativeText.
     */
    public void setNegativeText(String negativeText) {
        // 按钮名称
        negativeButton.setText(negativeText);
    }


}
