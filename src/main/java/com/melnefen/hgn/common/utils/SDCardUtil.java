/*
 * readFileBytes copies a file into memory in 8 KB chunks and closes the stream in finally on every
 * path.
 */
package com.melnefen.hgn.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Files on the storage.
 */
public class SDCardUtil {

    private SDCardUtil() {
    }

    /**
     * The whole content of the file, or an empty array when it cannot be read.
     */
    public static byte[] readFileBytes(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            // A missing file throws FileNotFoundException, which is an IOException, so it ends
            // here and gives an empty array, just as an empty file does.
            LogUtil.error("SDCardUtil", "cannot read " + path + ": " + e);
            return new byte[0];
        } finally {
            if (in != null) {
                try {
                    // A failure to close is ignored because by then the bytes have been read or
                    // the error has been logged.
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
