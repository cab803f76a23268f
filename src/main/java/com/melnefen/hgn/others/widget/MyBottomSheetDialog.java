/*
 * A BottomSheetDialog under its own name, adding nothing to its constructor.
 */
package com.melnefen.hgn.others.widget;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;

/**
 * The bottom sheet of the goods page (promotions).
 */
public class MyBottomSheetDialog extends BottomSheetDialog {

    public MyBottomSheetDialog(Context context) {
        super(context);
    }
}
