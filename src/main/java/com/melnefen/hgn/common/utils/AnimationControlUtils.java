/*
 * Android UI helpers: one sets the alpha of an Activity's window, the other starts a view
 * animation unless another one started less than 300 ms earlier.
 */
package com.melnefen.hgn.common.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

/**
 * 动画控制工具
 *
 */
public class AnimationControlUtils {

    /**
     * Shared by every view and every call; -1 marks that no animation has run yet.
     */
    public static long lastAnimationTime = -1;

    /**
     * 调整Activity的背景透明度
     */
    public static void setWindowAlpha(Activity activity, float alpha){
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * 限流启动View的动画
     */
    public static void startAnimationThrottled(View view, Animation animation){
        if (lastAnimationTime == -1){
            view.startAnimation(animation);
        }else{
            long thisAnimationTime = System.currentTimeMillis();
            // Example: a last start at 1000 ms and a call at 1250 ms gives 250 < 300. The call
            // returns without animating and without updating the timestamp, so the window is still
            // measured from the last real start.
            if ((thisAnimationTime - lastAnimationTime) < 300){
                return;
            }else{
                view.startAnimation(animation);
            }
        }
        lastAnimationTime = System.currentTimeMillis();
    }
}
