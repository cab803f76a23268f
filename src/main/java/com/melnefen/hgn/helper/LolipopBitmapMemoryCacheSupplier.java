/*
 * Supplies image-pipeline memory-cache limits sized from the app's per-process memory class. Each
 * get() builds a new MemoryCacheParams whose total size comes from computeMemoryCacheSize and
 * whose entry cap depends on the platform version. The eviction-queue size, eviction-queue count
 * and single-entry size limits are all left at Integer.MAX_VALUE.
 */
package com.melnefen.hgn.helper;

import android.app.ActivityManager;
import android.os.Build;

import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class LolipopBitmapMemoryCacheSupplier implements Supplier<MemoryCacheParams>{

    private ActivityManager activityManager;

    public LolipopBitmapMemoryCacheSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    public MemoryCacheParams createMemoryCacheParams() {
        // Lollipop and newer cap the cache at 56 entries, while older versions allow 256, and both
        // use the same byte budget.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new MemoryCacheParams(
                    computeMemoryCacheSize(),     // 总可用最大内存
                    56,                           // 内存缓存中图片的最大数量
                    Integer.MAX_VALUE,            // 内存缓存中准备清除的图片的最大总大小
                    Integer.MAX_VALUE,            // 内存缓存中准备清除的图片的最大数量
                    Integer.MAX_VALUE);           // 内存缓存中单个图片的最大大小
        } else {
            return new MemoryCacheParams(
                    computeMemoryCacheSize(),     // 总可用最大内存
                    256,                          // 内存缓存中图片的最大数量
                    Integer.MAX_VALUE,            // 内存缓存中准备清除的图片的最大总大小
                    Integer.MAX_VALUE,            // 内存缓存中准备清除的图片的最大数量
                    Integer.MAX_VALUE);           // 内存缓存中单个图片的最大大小
        }
    }

    /**
     * Maps the memory class to a cache budget: under 32 MB gives 4 MB and under 64 MB gives 6 MB.
     * Otherwise it is a quarter of the class, so a 128 MB class yields 32 MB, except that
     * Gingerbread or older gets a fixed 8 MB.
     */
    private int computeMemoryCacheSize() {
        // getMemoryClass() 返回的将是 MB 单位
        int maxImagePoolSize = Math.min(activityManager.getMemoryClass() * ByteConstants.MB, Integer.MAX_VALUE);
        if (maxImagePoolSize < 32 * ByteConstants.MB) {
            return 4 * ByteConstants.MB;
        } else if (maxImagePoolSize < 64 * ByteConstants.MB) {
            return 6 * ByteConstants.MB;
        } else {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD) {
                return 8 * ByteConstants.MB;
            } else {
                return maxImagePoolSize / 4;
            }
        }
    }

    @Override
    public MemoryCacheParams get() {
        // A new params object is built on every call, so the version and memory-class checks run
        // each time the pipeline asks.
        return createMemoryCacheParams();
    }
}
