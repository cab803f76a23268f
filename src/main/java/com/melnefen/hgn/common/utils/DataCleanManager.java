/*
 * Clears or measures the app's cache, database and file folders. Every clean method goes through
 * deleteContents, which empties a folder recursively but keeps the folder itself. getCacheSize
 * adds up file lengths with folderSize, and getFormatSize turns the byte count into text. The
 * external cache is touched only when external storage reports itself mounted.
 */
package com.melnefen.hgn.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Sizes and clears the app's caches and data files.
 */
public class DataCleanManager {

    private DataCleanManager() {
    }

    /**
     * Clears the caches, the databases and the files of the app (its settings stay).
     */
    public static void cleanAppData(Context context) {
        cleanInternalCache(context);
        cleanExternalCache(context);
        cleanDatabases(context);
        cleanFiles(context);
    }

    /**
     * /data/data/package/cache
     */
    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    /**
     * /data/data/package/databases
     */
    public static void cleanDatabases(Context context) {
        // The databases folder sits beside files under the app's data folder, so it is reached
        // through the parent of getFilesDir().
        deleteContents(new File(context.getFilesDir().getParentFile(), "databases"));
    }

    /**
     * /data/data/package/files
     */
    public static void cleanFiles(Context context) {
        deleteContents(context.getFilesDir());
    }

    /**
     * The cache folder on the external storage, when it is mounted.
     */
    private static void cleanExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * The size of the internal and external caches, as getFormatSize writes it ("0K" when empty).
     */
    public static String getCacheSize(Context context) {
        // Only the two caches are counted; databases and files, which cleanAppData also clears,
        // are not part of this number.
        long size = folderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Under 1 KB gives "0K"; then "12.5KB", "1.2MB", "1.05GB", "2TB" (at most two decimals).
     */
    private static String getFormatSize(double size) {
        // Each step divides by 1024: 1536 bytes gives 1.5 and so "1.5KB", while 1000 bytes is
        // under 1 KB and gives "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return twoDecimals(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return twoDecimals(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return twoDecimals(gigaByte) + "GB";
        }
        return twoDecimals(teraBytes) + "TB";
    }

    private static String twoDecimals(double value) {
        // Going through Double.toString gives BigDecimal the short decimal form. 2.0 becomes 2.00
        // and then "2" after stripTrailingZeros, and toPlainString keeps 10.00 from turning into
        // "1E+1".
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    private static long folderSize(File file) {
        // A null or missing path counts as 0 bytes, as does a folder that cannot be listed.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File directory) {
        if (directory == null || !directory.isDirectory()) {
            return;
        }
        File[] children = directory.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete() only removes a folder that is
            // already empty; a failed delete is ignored.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
