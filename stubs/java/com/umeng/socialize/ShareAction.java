package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng's ShareAction. No share platform is installed here, so the share panel has
 * nothing to offer: open() reports a cancelled share (onCancel, with no platform chosen).
 */
public class ShareAction {

    private UMWeb media;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;
    private static UMWeb lastOpened;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    /** For tests only: the page of the last share panel opened (null if none). */
    public static synchronized UMWeb lastOpenedForTest() {
        return lastOpened;
    }

    public void open() {
        synchronized (ShareAction.class) {
            lastOpened = media;
        }
        if (callback != null) {
            callback.onCancel(null);
        }
    }
}
