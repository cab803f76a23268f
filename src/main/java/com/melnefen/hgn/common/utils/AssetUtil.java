/*
 * Reads a whole asset file into a String through the Context's AssetManager.
 */
package com.melnefen.hgn.common.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * 加载asset中文件的公共方法
 *
 */
public class AssetUtil {
    public static String readAssetAsString(Context context, String fileName) {
        try {
            InputStreamReader isr = new InputStreamReader(context.getResources().getAssets()
                    .open(fileName));
            BufferedReader br = new BufferedReader(isr);
            StringBuilder sbb = new StringBuilder();
            String line = null;
            while ((line = br.readLine()) != null) {
                // readLine strips line terminators, so lines are joined with no separator between
                // them.
                sbb.append(line);
            }
            isr.close();
            br.close();
            return sbb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, such as a missing asset, is printed and yields null, so callers must check
        // the result.
        return null;

    }
}
