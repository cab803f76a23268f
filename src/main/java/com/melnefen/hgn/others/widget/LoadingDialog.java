/*
 * A Dialog with the AppTheme_Dialog style whose whole content is the dialog_loading layout, set at
 * construction.
 */
package com.melnefen.hgn.others.widget;

import android.app.Dialog;
import android.content.Context;

import com.melnefen.hgn.R;

/**
 * The spinner shown while a request runs (layout dialog_loading). BaseActivity sets whether it
 * can be cancelled.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.AppTheme_Dialog);
        setContentView(R.layout.dialog_loading);
    }
}
