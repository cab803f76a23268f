/*
 * Ad dialog that, when first created, inflates its layout, loads the image at adUrl into the ad
 * view with Glide and wires two taps. Tapping the ad calls the listener and then dismisses, but
 * only when a listener is set, so with none the tap does nothing. Tapping the delete image always
 * dismisses.
 */
package com.melnefen.hgn.others.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.melnefen.hgn.R;
import com.bumptech.glide.Glide;

public class AdDialog extends Dialog {

    private String adUrl;
    private ImageView adImage;
    private ImageView deleteImage;
    private Context context;
    private OnListener listener;

    public AdDialog(Context context) {
        super(context, R.style.AppTheme_Dialog);
        this.context = context;

    }

    /**
     * The one-argument constructor leaves adUrl null, and that null is what Glide is then asked to
     * load.
     */
    public AdDialog(Context context, String adUrl) {
        super(context, R.style.AppTheme_Dialog);
        this.adUrl = adUrl;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity);
        initViews();
    }

    /**
     * Runs from onCreate, which Dialog calls when it is first created or shown, so the image views
     * are null before then.
     */
    private void initViews() {
        adImage = (ImageView) findViewById(R.id.ad_img);
        Glide.with(context).load(adUrl).into(adImage);
        deleteImage = (ImageView) findViewById(R.id.delete_img);
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClick();
                    dismiss();
                }
            }
        });
        deleteImage.setOnClickListener(new View.OnClickListener() {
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

    public interface OnListener {
        public void onAdClick();
    }

    public void setListener(OnListener mlistener) {
        this.listener = mlistener;
    }
}
