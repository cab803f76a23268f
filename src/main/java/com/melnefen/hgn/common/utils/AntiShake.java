/*
 * Detects rapid clicks per key. Each distinct key gets its own OneClickUtil, created on first use
 * and kept in a list, and that object's isRapidClick gives the answer.
 */
package com.melnefen.hgn.common.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 多个地方使用  防止快速点击
 */
public class AntiShake {

    private List<OneClickUtil> utils;

    public AntiShake(){
        utils = new ArrayList<>();
    }
    public boolean isRapidClick(Object object){
        String key;
        if (object == null){
            // Without an object, the key is the method name of the stack frame two levels up, so
            // calls that share that frame share one entry.
            key = Thread.currentThread().getStackTrace()[2].getMethodName();
        }else {
            key = object.toString();
        }
        // Linear search by tag; the list only grows, holding one entry per key ever seen.
        for(OneClickUtil clickUtil :utils){
            if(clickUtil.getTag().equals(key)){
                return clickUtil.isRapidClick();
            }
        }
        OneClickUtil clickUtil = new OneClickUtil(key);
        utils.add(clickUtil);
        return clickUtil.isRapidClick();
    }

    public boolean isRapidClick(){
        return isRapidClick(null);
    }
}
