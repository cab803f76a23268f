/*
 * Chainable alert builder that wraps a plain Dialog instead of extending one. build inflates the
 * layout, hides every part and sizes the card to 85% of the display width. The setters then fill
 * the title, message and buttons and record which were given in the has flags, and show turns
 * those flags into visibility through updateVisibility. build must therefore run before any
 * setter, since the constructor alone leaves the views null, and the setters before show.
 * getInstance keeps one built instance tied to the last context it saw.
 */
package com.melnefen.hgn.others.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnefen.hgn.R;

public class MyAlertDialog {

    private Context context;
    private static MyAlertDialog instance;
    private Dialog dialog;
    private LinearLayout bgLayout;
    private Display display;
    private TextView titleView;
    private TextView messageView;
    private Button positiveButton, negativeButton;
    private View dividerView;

    private boolean hasTitle = false;
    private boolean hasMessage = false;
    private boolean hasPositive = false;
    private boolean hasNegative = false;

    public MyAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Keeps the dialog built for the most recent context. Later calls with the same context
     * return the same instance, still holding its earlier title, message, buttons and flags;
     * a different context gets a newly built instance.
     */
    public static MyAlertDialog getInstance(Context context) {
        // Contexts are compared by identity; the check repeats inside the lock so two threads that
        // both see a stale instance build only one replacement.
        if (instance == null || instance.context != context) {
            synchronized (MyAlertDialog.class) {
                if (instance == null || instance.context != context) {
                    instance = new MyAlertDialog(context).build();
                }
            }
        }
        return instance;
    }

    public MyAlertDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        bgLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        titleView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        negativeButton = (Button) view.findViewById(R.id.btn_neg);
        negativeButton.setVisibility(View.GONE);
        positiveButton = (Button) view.findViewById(R.id.btn_pos);
        positiveButton.setVisibility(View.GONE);
        dividerView = view.findViewById(R.id.img_line);
        dividerView.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.BaseDialog);
        dialog.setContentView(view);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT);
        bgLayout.setLayoutParams(params);
        return this;
    }

    public MyAlertDialog setTitle(String title) {
        hasTitle = true;
        // An empty title shows placeholder text instead of a blank title; setMessage and the
        // button setters fall back the same way with their own defaults.
        if ("".equals(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }
        return this;
    }

    public MyAlertDialog setMessage(String msg) {
        hasMessage = true;
        if ("".equals(msg)) {
            messageView.setText("内容");
        } else {
            messageView.setText(msg);
        }
        return this;
    }

    public MyAlertDialog setMessageResId(int resId) {
        hasMessage = true;
        messageView.setText(resId);
        return this;
    }

    public MyAlertDialog setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text,
                                           final View.OnClickListener listener) {
        hasPositive = true;
        if ("".equals(text)) {
            positiveButton.setText("确定");
        } else {
            positiveButton.setText(text);
        }
        // The caller's listener runs first and the dialog closes afterwards regardless; a null
        // listener just closes it.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public MyAlertDialog setNegativeButton(String text,
                                           final View.OnClickListener listener) {
        hasNegative = true;
        if ("".equals(text)) {
            negativeButton.setText("取消");
        } else {
            negativeButton.setText(text);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Visibility is only ever raised to VISIBLE here and never reset to GONE, so parts shown by an
     * earlier call stay shown.
     */
    private void updateVisibility() {
        // With neither a title nor a message, the title view is still made visible, holding empty
        // text.
        if (!hasTitle && !hasMessage) {
            titleView.setText("");
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasMessage) {
            messageView.setVisibility(View.VISIBLE);
        }
        // With no buttons set, a default confirm button is shown whose only action is to close the
        // dialog.
        if (!hasPositive && !hasNegative) {
            positiveButton.setText("确定");
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // The divider appears only when both buttons are present.
        if (hasPositive && hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }
        if (hasPositive && !hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
        }
        if (!hasPositive && hasNegative) {
            negativeButton.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        updateVisibility();
        dialog.show();
    }
}
