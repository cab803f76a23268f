/*
 * String constants used as store names. The string values, not the constant names, identify each
 * store.
 */
package com.melnefen.hgn.features.model;

public interface SpfName {
    String LOGIN_INFO = "login_info";

    String USE_INFO = "use_info";
    String ACCOUNT_DATA = "account_data";

    String RECOMMEND_OPEN = "recommon_open";

    /**
     * START_AD and START_AD_NAME have the same string value, so both name the same store.
     */
    String START_AD = "start_ad";
    String START_AD_NAME = "start_ad";
}
