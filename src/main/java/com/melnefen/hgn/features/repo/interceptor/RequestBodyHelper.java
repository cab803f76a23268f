package com.melnefen.hgn.features.repo.interceptor;

import android.graphics.Bitmap;

import com.melnefen.hgn.common.utils.BitmapUtil;
import com.melnefen.hgn.common.utils.LogUtil;
import com.melnefen.hgn.common.utils.SDCardUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Static helpers that build FORM-type multipart bodies from text params and file paths.
 */
public class RequestBodyHelper {
    private static final String LOG_TAG = "request params";

    /**
     * build multi part body from the images and form params
     * @param fileUrlPaths      the file url paths
     * @param formParams  the form params
     * @param fileType    the file type uploaded
     * @return the reqeust body that can be accepted by the server
     */
    public static MultipartBody buildMultipartBody(List<String> fileUrlPaths, Map<String, String> formParams, FileType fileType) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        //text parameter
        StringBuilder params = new StringBuilder();
        // Null values are skipped: they are neither sent nor logged. The params string is used
        // only for the log line.
        if(formParams != null) {
            for (String key:formParams.keySet()) {
                String value = formParams.get(key);
                if(value != null) {
                    builder.addFormDataPart(key,value);
                    params.append(key);
                    params.append("=");
                    params.append(value);
                    params.append("&");
                }
            }
        }

        //images
        if(fileUrlPaths != null && !fileUrlPaths.isEmpty()) {
            int size = fileUrlPaths.size();
            //binary file content
            for (int i=0; i<size; i++) {
                Bitmap bitmap = null;
                // FILE sends raw bytes as part "fileN" with a 1-based index (the second path
                // becomes "file2"), but the log entry names it "imgN".
                if(fileType == FileType.FILE) {
                    byte[] fileBinary = SDCardUtil.readFileBytes(fileUrlPaths.get(i));
                    builder.addFormDataPart("file" + (i + 1), "file" + (i + 1), RequestBody.create(MediaType.parse("file"), fileBinary));
                    params.append("img" + (i + 1) );
                    params.append("=");
                    params.append(fileBinary.length);
                    params.append("&");
                } else {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    if(fileType == FileType.IMAGE_NORMAL) {
                        bitmap = BitmapUtil.decodeFile(fileUrlPaths.get(i));
                    } else if (fileType == FileType.IMAGE_HEAD) {
                        // IMAGE_HEAD decodes scaled with 200, 200; IMAGE_NORMAL decodes without
                        // scaling.
                        bitmap = BitmapUtil.decodeFileScaled(fileUrlPaths.get(i),200,200);
                    }
                    // A path that fails to decode is skipped but its index is still used, so part
                    // names can have gaps, e.g. img1 then img3.
                    if(bitmap != null) {    //if we got the image, prepare the image data
                        // JPEG quality ranges from 0 to 100; 70 trades size for quality.
                        int quality = 70;   // JPEG 压缩质量
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                        builder.addFormDataPart("img" + (i + 1), "img" + (i + 1) + ".jpg", RequestBody.create(MediaType.parse("image/jpg/png"), baos.toByteArray()));
                        params.append("img" + (i + 1));
                        params.append("=");
                        params.append(baos.size());
                        params.append("&");
                    }
                }
            }
        }
        LogUtil.info(LOG_TAG, params.toString());
        LogUtil.info(LOG_TAG, "******" + builder.build());
        return builder.build();
    }

    /**
     * build multi part body from the file list
     * @param fileUrlPaths the file url path list
     * @param fileType    the file type uploaded
     * @return the request body that can be accepted by the server
     */
    public static MultipartBody fromFiles(List<String> fileUrlPaths, FileType fileType) {
        return buildMultipartBody(fileUrlPaths, null, fileType);
    }

    /**
     * build multi part body from the form params
     * @param formParams      the form parameters
     * @return the request body that can be accepted by the server
     */
    public static MultipartBody fromFormParams(Map<String, String> formParams) {
        // fileType has no effect here because the path list is null.
        return buildMultipartBody(null, formParams, FileType.FILE);
    }

    /**
     * build multi part body from a single file
     * @param fileUrlPath the file url path
     * @param fileType    the file type uploaded
     * @return the request body that can be accepted by the server
     */
    public static MultipartBody fromFile(String fileUrlPath, FileType fileType) {
        List<String> fileUrlPaths = new ArrayList<>();
        fileUrlPaths.add(fileUrlPath);
        return buildMultipartBody(fileUrlPaths, null, fileType);
    }

    /**
     * Sends one part named "file" with filename "file.jpg", holding a 200x200-scaled JPEG at
     * quality 70. If decoding fails, no part is added, and OkHttp's build() throws
     * IllegalStateException for a multipart body with no parts.
     */
    public static MultipartBody fromThumbnail(String url){
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        StringBuilder params = new StringBuilder();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap bitmap = BitmapUtil.decodeFileScaled(url,200,200);;
        if(bitmap != null) {    //if we got the image, prepare the image data
            int quality = 70;   // JPEG 压缩质量
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            builder.addFormDataPart("file", "file" + ".jpg", RequestBody.create(MediaType.parse("image/jpg/png"), baos.toByteArray()));
        }
        LogUtil.info(LOG_TAG, "**file**"+baos.size());
        return builder.build();
    }

    /**
     * the supported file types
     */
    public enum FileType {
        /**
         * IMAGE_HEAD is scaled to 200x200, IMAGE_NORMAL is decoded as is, and FILE is sent as raw
         * bytes.
         */
        IMAGE_HEAD, IMAGE_NORMAL,
        FILE
    }
}
