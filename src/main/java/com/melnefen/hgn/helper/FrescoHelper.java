/*
 * Loads an image URI into a SimpleDraweeView through Fresco and asks the pipeline to resize the
 * image to the given size.
 */
package com.melnefen.hgn.helper;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class FrescoHelper {

    public static void setImage(SimpleDraweeView draweeView, String url, int width, int height) {
        Uri uri = Uri.parse(url);
        // ResizeOptions makes the pipeline decode to roughly width by height, which keeps memory
        // use below that of the full-size image.
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .setLocalThumbnailPreviewsEnabled(true)
                .build();

        // Passing the view's current controller lets Fresco reuse it instead of allocating a new
        // one.
        DraweeController newController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(draweeView.getController())
                .build();
        draweeView.setController(newController);
    }

    public static void setImageSquare(SimpleDraweeView draweeView, String url
            , int size) {
        // Handles the square case; for example, size 120 requests 120 by 120.
        setImage(draweeView, url, size, size);
    }

}
