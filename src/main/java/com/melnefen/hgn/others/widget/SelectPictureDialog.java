/*
 * Shows a three-choice dialog for picking a picture source. It passes the photo and picture
 * choices to an OnSelectMayListener and closes on cancel.
 */
package com.melnefen.hgn.others.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melnefen.hgn.R;

/**
 * 选择图片对话框
 */
public class SelectPictureDialog extends Dialog {

    private TextView pictureText;
    private TextView photoText;
    private TextView cancelText;
    private OnSelectMayListener listener;

    public SelectPictureDialog(Context context) {
        super(context, R.style.AppTheme_Dialog);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_picture);
        initViews();
    }

    private void initViews() {
        photoText = (TextView) findViewById(R.id.tv_photo);
        pictureText = (TextView) findViewById(R.id.tv_picture);
        cancelText = (TextView) findViewById(R.id.tv_cancle);
        // With no listener set, photo and picture taps do nothing and the dialog stays open; only
        // cancel dismisses it unconditionally. The listener is called before dismiss.
        photoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPhotoSelected();
                    dismiss();
                }
            }
        });
        pictureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPictureSelected();
                    dismiss();
                }
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    /**
     * Can be set before or after show, because the click handlers read the field at click time.
     */
    public void setOnSelectListener(OnSelectMayListener listener) {
        this.listener = listener;
    }

    /**
     * Tells which option was tapped. The dialog dismisses itself after each callback, so
     * implementations need not close it.
     */
    public interface OnSelectMayListener {
        void onPhotoSelected();

        void onPictureSelected();
    }
}
