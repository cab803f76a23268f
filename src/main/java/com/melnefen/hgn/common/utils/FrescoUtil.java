/*
 * All four public methods do the same thing. Each sets the view's aspect ratio and gives it a new
 * Fresco controller that loads the drawable through a resource-scheme URI built by resUri.
 */
package com.melnefen.hgn.common.utils;

import android.net.Uri;
import android.support.annotation.DrawableRes;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows an image of the app's own resources (res:///id) in a SimpleDraweeView at a given aspect
 * ratio (width / height), e.g. the no-network picture at 1.6.
 */
public class FrescoUtil {

    private FrescoUtil() {
    }

    public static void loadResControllerWithAspect(SimpleDraweeView view, @DrawableRes int resId, float aspectRatio) {
        if (view == null) {
            return;
        }
        // The ratio is width over height, so a view 320 pixels wide at 1.6 is laid out 200 pixels
        // high.
        view.setAspectRatio(aspectRatio);
        // Passing the old controller lets Fresco reuse it instead of building a fresh one each
        // time.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(resUri(resId))
                .setOldController(view.getController())
                .build();
        view.setController(controller);
    }

    public static void loadResImage(SimpleDraweeView view, @DrawableRes int resId, float aspectRatio) {
        loadResControllerWithAspect(view, resId, aspectRatio);
    }

    public static void displayResImage(SimpleDraweeView view, @DrawableRes int resId, float aspectRatio) {
        loadResControllerWithAspect(view, resId, aspectRatio);
    }

    public static void loadRes(SimpleDraweeView view, @DrawableRes int resId, float aspectRatio) {
        loadResControllerWithAspect(view, resId, aspectRatio);
    }

    private static Uri resUri(int resId) {
        // The id becomes the URI path, which Fresco's resource scheme reads back as the drawable
        // id.
        return new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(String.valueOf(resId)).build();
    }
}
