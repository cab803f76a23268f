/*
 * Non-cancelable card dialog that forwards sure and cancel clicks to a supplied listener and
 * dismisses after each one. The base constructors build the views first, so the title is applied
 * only afterwards in initDialog.
 */
package com.melnefen.hgn.others.widget.dialog;

import android.content.Context;

public class SureDialog extends AbstractCustomContentSureCancelDialog {
    private OnSureOrCancelListener listener;


    String title = "";
    String message = "";

    public SureDialog(Context context, String title, String message, OnSureOrCancelListener listener) {
        super(context);
        this.title = title;
        this.message = message;
        this.listener = listener;
        initDialog();
    }

    public SureDialog(Context context, OnSureOrCancelListener listener) {
        this(context, "", "", listener);
    }

    private void initDialog() {
        setTitleText(title);
        // The back key and outside touches cannot close it; only the two buttons do.
        setCancelable(false);
    }

    public void updateTitle(String title){
        setTitleText(title);
    }

    @Override
    public void onSure() {
        if (listener != null) {
            listener.onSure();
        }
        dismiss();
    }

    @Override
    public void onCancel() {
        if (listener != null) {
            listener.onCancel();
        }
        super.dismiss();
    }
}
