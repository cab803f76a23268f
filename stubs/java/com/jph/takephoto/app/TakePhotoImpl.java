package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;

/**
 * Stand-in for TakePhoto's TakePhotoImpl. There is no camera or gallery here, so every pick or
 * capture answers at once: takeCancel(), unless a test has handed in picture files with
 * {@link #setNextResultForTest}; those then arrive through takeSuccess as the TResult's images
 * (original and compress path both the file). Nothing is left pending between calls, so the saved
 * state and activity results carry nothing.
 */
public class TakePhotoImpl implements TakePhoto {

    private static String[] nextResultPaths;

    private final TakeResultListener listener;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.listener = listener;
    }

    /**
     * For tests only: the next pick or capture (of any TakePhotoImpl) answers with these picture
     * files instead of being cancelled; a single pick takes the first, a multiple pick at most its
     * limit.
     */
    public static synchronized void setNextResultForTest(String... originalPaths) {
        nextResultPaths = originalPaths;
    }

    private static synchronized String[] takeNextResult() {
        String[] paths = nextResultPaths;
        nextResultPaths = null;
        return paths;
    }

    private void answer(int limit) {
        String[] paths = takeNextResult();
        if (paths == null || paths.length == 0) {
            listener.takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        for (int i = 0; i < paths.length && i < limit; i++) {
            images.add(TImage.of(paths[i]));
        }
        listener.takeSuccess(TResult.of(images));
    }

    @Override
    public void onPickMultiple(int limit) {
        answer(limit);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        answer(1);
    }

    /**
     * The output Uri and crop options are ignored, so nothing is written to outPutUri and nothing
     * is cropped; the real one captures into that Uri and crops by the options.
     */
    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        answer(1);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        answer(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
