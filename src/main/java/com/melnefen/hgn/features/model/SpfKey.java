/*
 * String constants, gathered in one interface, used as key names. Code refers to the constant and
 * uses its string value as the key, so renaming a constant is harmless, but changing a string
 * stops it matching entries saved under the old value.
 */
package com.melnefen.hgn.features.model;

public interface SpfKey {
    String IS_FIRST_USE = "is_first_use";
    /**
     * The constant name and its string are spelled differently. The string is what identifies the
     * entry and must stay as it is.
     */
    String IS_FIRST_HOME = "is_firts_home";
    String AD_HOME = "ad_home";
    String AD_ID = "ad_id";
    String AD_NUMBERS = "ad_numbers";
    String AD_NUMBER = "ad_number";
    String AD_TIME = "ad_time";

    /**
     * 是不是第一次提示红点
     */
    String IS_RED_DOT = "is_red_dot";

    /**
     * 是否用户打开了app
     */
    String IS_OPEN = "is_open";
}
