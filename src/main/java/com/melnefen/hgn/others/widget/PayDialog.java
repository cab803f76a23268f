/*
 * Binds three rows of its layout. Each pay choice dismisses the dialog and calls the listener's
 * matching method. The cancel row goes through cancel(), so that it, back and outside taps all
 * share one OnCancelListener. The listener is optional; without one the rows still close the
 * dialog.
 */
package com.melnefen.hgn.others.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.melnefen.hgn.R;

/**
 * Asks how to pay (layout dialog_pay): Alipay, WeChat Pay (tenpay) or cancel. Choosing closes the
 * dialog and tells the listener; cancel, back or a tap outside reach onCancel.
 */
public class PayDialog extends Dialog {

    public interface IPayDialogListener {
        void onAlipaySelected(DialogInterface dialog);

        void onTenpaySelected(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }

    private IPayDialogListener payListener;

    public PayDialog(Context context) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.dialog_pay);
        findViewById(R.id.pay_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() does not fire the OnCancelListener, so a chosen method never also
                // reports onCancel.
                dismiss();
                if (payListener != null) {
                    payListener.onAlipaySelected(PayDialog.this);
                }
            }
        });
        findViewById(R.id.pay_tenpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (payListener != null) {
                    payListener.onTenpaySelected(PayDialog.this);
                }
            }
        });
        findViewById(R.id.pay_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() fires the OnCancelListener set below, which forwards to onCancel.
                cancel();
            }
        });
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (payListener != null) {
                    payListener.onCancel(dialog);
                }
            }
        });
    }

    /**
     * Can be set or replaced after construction, because the click handlers read the field at
     * click time.
     */
    public void setPayListener(IPayDialogListener listener) {
        payListener = listener;
    }
}
