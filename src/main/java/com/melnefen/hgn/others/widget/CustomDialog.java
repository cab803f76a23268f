/*
 * Message dialog with a title, an optional message, and confirm and cancel buttons.
 * ButterKnife.bind in the constructor wires the views and click handlers, so the setters work
 * right after construction. Each button dismisses the dialog and then reports to the optional
 * listener: confirm calls onConfirm and the cancel button calls onNegative. cancel(), which is
 * reached for example by a back press, calls onCancel.
 */
package com.melnefen.hgn.others.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;

public class CustomDialog extends Dialog {
    /**
     * Optional; when it is null, clicks only dismiss the dialog.
     */
    ICustomDialogListener mListener;
    @BindView(R.id.view_dialog_cancel)
    Button mButtonCancel;
    @BindView(R.id.view_dialog_confirm)
    Button mButtonOK;
    @BindView(R.id.view_dialog_message)
    TextView mTVMsg;
    @BindView(R.id.tv_title_dialog)
    TextView mTVTitle;

    public void setListener(ICustomDialogListener listener) {
        mListener = listener;
    }

    public CustomDialog(Context context) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_dialog_msg);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void bindViews(Context context) {
        mTVTitle = (TextView) findViewById(R.id.view_dialog_message);
        mButtonOK = (Button) findViewById(R.id.view_dialog_confirm);
        mButtonCancel = (Button) findViewById(R.id.view_dialog_cancel);
    }

    public void setTitleText(String title){
        mTVTitle.setText(title);
    }

    @Override
    public void setTitle(@StringRes int title){
        mTVTitle.setText(title);
    }
    public void setMessage(String message) {
        // A null or empty message hides the view entirely instead of leaving blank space.
        if (message!=null && !message.isEmpty()) {
            mTVMsg.setText(message);
            mTVMsg.setVisibility(View.VISIBLE);
        } else {
            mTVMsg.setVisibility(View.GONE);
        }
    }

    public void setMessageRes(@StringRes int message) {
        // A non-positive id, such as 0, hides the message view.
        if (message > 0) {
            mTVMsg.setText(message);
            mTVMsg.setVisibility(View.VISIBLE);
        } else {
            mTVMsg.setVisibility(View.GONE);
        }
    }

    public void setConfirmText(String ok) {
        mButtonOK.setText(ok);
    }

    public void setCancelText(String cancel) {
        mButtonCancel.setText(cancel);
    }

    @OnClick(R.id.view_dialog_confirm)
    void onConfirmClick() {
        // dismiss() does not go through cancel(), so a confirm click never also triggers onCancel.
        dismiss();
        if (mListener != null) {
            mListener.onConfirm(this);
        }
    }

    @OnClick(R.id.view_dialog_cancel)
    void onCancelClick() {
        dismiss();
        if (mListener != null) {
            mListener.onNegative(this);
        }
    }

    @Override
    public void cancel() {
        // Button clicks do not reach this method because they call dismiss directly; only paths
        // such as a back press do.
        super.cancel();
        if (mListener != null) {
            mListener.onCancel(this);
        }
    }

    public interface ICustomDialogListener {
        void onConfirm(DialogInterface dialog);

        void onNegative(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }
}
