/*
 * Shows a dialog that draws the given string as a QR code and, for content tagged "fans", a
 * copyable code row beneath it. onCreate inflates the layout, and initViews splits the content on
 * ':' to choose which views are visible and what the copy button copies. loadQrCode builds the
 * bitmap off the main thread from an encrypted form of the whole content and sets it on the image
 * view on the main thread.
 */
package com.melnefen.hgn.others.widget;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.utils.EncryptUtil;
import com.melnefen.hgn.common.utils.QRCodeUtil;
import com.melnefen.hgn.common.utils.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 展示二维码对话框
 */
public class QRDialog extends Dialog {

    /**
     * String to encode; the one-argument constructor leaves it empty, which skips QR generation.
     * It must not be null, since initViews calls split on it.
     */
    private String content;
    private ImageView closeImage;
    private Bitmap qrBitmap;
    private SimpleDraweeView qrImage;
    private Context context;
    private LinearLayout codeLayout;
    private TextView codeText;



    public QRDialog(Context context) {
        super(context, R.style.AppTheme_Dialog);
        this.content = "";
        this.context = context;
    }

    public QRDialog(Context context,String content) {
        super(context, R.style.AppTheme_Dialog);
        this.content = content;
        this.context = context;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr);
        initViews();
    }

    private void initViews(){
        closeImage = (ImageView)findViewById(R.id.img_delete);
        codeText = (TextView)findViewById(R.id.tv_code);
        qrImage = (SimpleDraweeView)findViewById(R.id.img_qr);
        codeLayout = (LinearLayout)findViewById(R.id.ll_code);
        // content is split on ':'. arr[0] is a type tag and arr[1] is the code, if content
        // contains a ':'.
        final String[] arr =content.split(":");
        // The copy button uses only the second part: content "fans:AB12" copies "AB12", while
        // content without a ':' gives a one-element array and the click does nothing.
        findViewById(R.id.coppy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (arr.length < 2) {
                    return;
                }
                ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(arr[1]);
                ToastUtil.showToast(context, "复制成功");
            }
        });
        // Only the "fans" tag shows the code row and its caption, so "fans:AB12" reads 推荐码：AB12.
        // Any other tag, including the empty string from empty content, hides both.
        if ("fans".equals(arr[0])){
            codeText.setText("推荐码："+arr[1]);
            codeLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.textView).setVisibility(View.VISIBLE);
        }else{
            codeLayout.setVisibility(View.GONE);
            findViewById(R.id.textView).setVisibility(View.GONE);
        }
        // Empty content never starts a QR job, so the image keeps its layout default. The QR
        // encodes the encrypted full string with the tag included, not just the split code.
        if (!TextUtils.isEmpty(content)){
           loadQrCode(EncryptUtil.encrypt(content));
        }
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    /**
     * Encodes a 660 by 660 pixel bitmap on the io scheduler to keep this work off the UI thread.
     * It then switches to the main thread before touching qrImage, because views may only be
     * changed there.
     */
    private void loadQrCode(final String text) {
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {

                subscriber.onNext(QRCodeUtil.createQRCodeBitmap(text, 660, 660));
                subscriber.onCompleted();
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Bitmap>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Bitmap b) {
                showBitmap(b);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            private void showBitmap(Bitmap bitmap) {
                qrImage.setImageBitmap(bitmap);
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
}
