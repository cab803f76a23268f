/*
 * Confirmation dialog for clearing a cache. Its views are inflated and wired in onCreate. The
 * clear button calls the listener's onClear and then dismisses, but does nothing when no listener
 * is set, while the cancel button always dismisses.
 */
package com.melnefen.hgn.others.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melnefen.hgn.R;

public class ClearCacheDialog extends Dialog {

    private OnSelectMayListener listener;
    private TextView clearButton;
    private TextView cancelButton;

    public ClearCacheDialog(Context context) {
        super(context, R.style.AppTheme_Dialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clear_cache);
        initViews();
    }

    private void initViews() {
        clearButton= (TextView) findViewById(R.id.tv_clear);
        cancelButton= (TextView) findViewById(R.id.tv_cancle);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClear();
                    dismiss();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  dismiss();
            }
        });
    }



    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    public interface OnSelectMayListener {
        public void onClear();
    }

    /**
     * Can be set before or after show, since the click handler reads the field at tap time.
     */
    public void setListener(OnSelectMayListener mlistener) {
        this.listener = mlistener;
    }
}
