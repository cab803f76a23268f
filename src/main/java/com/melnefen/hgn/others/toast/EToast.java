/*
 * Toasts are shown by adding an inflated view to the activity's content frame and removing it
 * after a delay posted on a main-thread Handler. A static field holds the toast now showing, and
 * show cancels that toast first. Cancel removes the view and drops the pending hide; it clears the
 * field only when the field still points at this toast.
 */
package com.melnefen.hgn.others.toast;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnefen.hgn.R;

/**
 * A toast drawn inside the activity's own content view (layout etoast), so it shows even when the
 * app may not post notifications. Durations are those of android.widget.Toast: 0 short, 1 long.
 * One EToast shows at a time; a new one replaces it.
 */
public class EToast {
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;

    /**
     * Milliseconds until the posted hide runs.
     */
    private static final long SHORT_DELAY = 2000;
    private static final long LONG_DELAY = 3500;

    private static EToast current;

    private final ViewGroup container;
    private final View toastView;
    private final TextView messageView;
    private final long delay;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            cancel();
        }
    };

    private EToast(Activity activity, CharSequence text, int duration) {
        // findViewById may return null here. Show and cancel then skip adding or removing the
        // view, and only the timer runs.
        container = (ViewGroup) activity.findViewById(android.R.id.content);
        // Inflated with the container as parent, for its layout params, but not attached; show
        // attaches it.
        toastView = LayoutInflater.from(activity).inflate(R.layout.etoast, container, false);
        messageView = (TextView) toastView.findViewById(R.id.mbMessage);
        messageView.setText(text);
        toastView.findViewById(R.id.mbContainer).setVisibility(View.VISIBLE);
        // Any duration other than LENGTH_LONG falls back to short: duration 5 gives 2000 ms.
        delay = duration == LENGTH_LONG ? LONG_DELAY : SHORT_DELAY;
    }

    /**
     * The context must be an Activity: the toast is placed in its content view.
     */
    public static EToast makeText(Context context, String message, int duration) {
        // A context that is not an Activity fails here with a ClassCastException.
        return new EToast((Activity) context, message, duration);
    }

    public static EToast makeText(Context context, int resId, int duration) {
        return new EToast((Activity) context, context.getText(resId), duration);
    }

    public void show() {
        if (current != null) {
            current.cancel();
        }
        current = this;
        if (container != null) {
            container.addView(toastView);
        }
        handler.postDelayed(hideRunnable, delay);
    }

    public void cancel() {
        handler.removeCallbacks(hideRunnable);
        // The parent check lets cancel run twice, or before show, without removing a view that is
        // not there.
        if (container != null && toastView.getParent() == container) {
            container.removeView(toastView);
        }
        // Cancelling an older, replaced toast must not forget the newer one now held in the field.
        if (current == this) {
            current = null;
        }
    }

    public void setText(int resId) {
        messageView.setText(resId);
    }

    public void setText(CharSequence text) {
        messageView.setText(text);
    }

    /**
     * Hides the toast on screen and forgets it, so no finished activity stays referenced.
     */
    public static void reset() {
        if (current != null) {
            current.cancel();
        }
        current = null;
    }
}
