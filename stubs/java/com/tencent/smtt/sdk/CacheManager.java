package com.tencent.smtt.sdk;

import java.io.File;

/** Stand-in for X5's CacheManager: without the X5 core there is no X5 cache folder (null). */
public final class CacheManager {

    private CacheManager() {
    }

    public static File getCacheFileBaseDir() {
        return null;
    }
}
