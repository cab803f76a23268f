/*
 * Decodes images from resources or files with downsampling. A bounds-only pass reads the size,
 * calculateInSampleSize picks a power-of-two divisor, and a second pass decodes the reduced
 * bitmap. The scaled variants then stretch the result to the exact target size and pass it through
 * rotateAndCompress. That method re-encodes the bitmap as JPEG and applies a rotation, which for
 * files comes from EXIF. The default bound is 720x480.
 */
package com.melnefen.hgn.common.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    private static final int maxWidth = 720;
    private static final int maxHeight = 480;

    /**
     * Doubles the divisor while both half-dimensions divided by it still exceed the request. For
     * 3000x2000 against 720x480, the halves 1500x1000 give 2, then 4, and 1000/4=250 stops the
     * loop, so the decode is about 750x500.
     */
    private static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static Bitmap decodeResource(Resources res, int resId) {
        return decodeResourceScaled(res, resId, maxWidth, maxHeight);
    }

    public static Bitmap decodeResourceScaled(Resources res, int resId, int width, int height) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeResource only fills outWidth and outHeight, so
        // measuring does not allocate the full image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        Bitmap result = BitmapFactory.decodeResource(res, resId, options);
        if (result == null) {
            throw new NullPointerException("图片读取Bitmap不能为空,resId:" + resId);
        }
        // createScaledBitmap forces the exact width and height, ignoring aspect ratio; a rotation
        // of 0 means only the JPEG round trip is applied.
        return rotateAndCompress(Bitmap.createScaledBitmap(result, width, height, false), 0);
    }

    public static Bitmap decodeFile(String path) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        Bitmap result = BitmapFactory.decodeFile(path, options);
        if (result == null) {
            throw new NullPointerException("图片读取Bitmap不能为空,path:" + path);
        }
        // Unlike decodeFileScaled, the result keeps its subsampled size and is neither rotated nor
        // recompressed.
        return result;
    }

    public static Bitmap decodeFileScaled(String path, int width, int height) {
        // Zero means unspecified. Both zero falls back to 720x480, and one zero copies the other,
        // so (0, 300) becomes a 300x300 square.
        if (width == 0 && height == 0) {
            width = maxWidth;
            height = maxHeight;
        } else if (width == 0) {
            width = height;
        } else if (height == 0) {
            height = width;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        Bitmap result = BitmapFactory.decodeFile(path, options);
        if (result == null) {
            throw new NullPointerException("图片读取Bitmap不能为空,path:" + path);
        }
        // The rotation is read from the file's EXIF data so that the returned bitmap is turned by
        // the recorded orientation.
        int rotate = readExifRotation(path);
        return rotateAndCompress(Bitmap.createScaledBitmap(result, width, height, false), rotate);
    }

    public static Bitmap rotateAndCompress(Bitmap bitmap, int rotate) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Integer division by 1024 gives whole kilobytes. The loop re-encodes with quality
        // stepping down by 10 until the size in whole kilobytes is no more than 1024.
        while (baos.toByteArray().length / 1024 > 1024) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }

        ByteArrayInputStream bai = new ByteArrayInputStream(baos.toByteArray());
        // Decoding the JPEG bytes gives a bitmap that carries the compression loss but keeps the
        // same pixel dimensions.
        Bitmap scaledBitmap = BitmapFactory.decodeStream(bai, null, null);

        Matrix m = new Matrix();
        m.preRotate(rotate);
        // filter=true smooths the resampled pixels; with a rotation of 90 or 270, width and height
        // swap.
        scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(),
                scaledBitmap.getHeight(), m, true);
        return scaledBitmap;
    }

    public static int readExifRotation(String file) {
        int orientation = 0;
        if (TextUtils.isEmpty(file)) {
            return orientation;
        }
        try {
            ExifInterface exif = new ExifInterface(file);
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations map to degrees. Mirrored orientations, a missing tag,
            // an empty path or a read error all give 0.
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orientation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    orientation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientation = 270;
                    break;
                default:
                    orientation = 0;
                    break;
            }
        } catch (Exception e) {
        }
        return orientation;
    }
}
