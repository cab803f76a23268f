/*
 * Callback pair for the confirm and cancel buttons of the card dialogs.
 */
package com.melnefen.hgn.others.widget.dialog;

public interface OnSureOrCancelListener {

    void onSure();

    void onCancel();
}
