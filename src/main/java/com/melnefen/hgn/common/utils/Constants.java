/*
 * Shared constants: a request code, string keys for events and a broadcast action, and a broadcast
 * permission name.
 */
package com.melnefen.hgn.common.utils;

public class Constants {
    /**
     * 请求码
     */
    public final static int REQUEST_CODE = 123456789;

    /**
     * 下线接受事件Key
     */
    public static final String ACCEPT_SUBORD = "ACCEPT_SUBORD";

    // 支付成功
    public static final String PAY_SUCCESS = "paysuccess";

    // 支付取消
    public static final String PAY_CANCEL = "paycancel";

    public static final String ACTION_EXIT_APP = "com.melnefen.hgn.AVCONTEXT_EXIT_APP";

    /**
     * 应用内广播的接收权限（签名级），只有本应用能发给这些接收器
     */
    public static final String BROADCAST_PERMISSION = "com.melnefen.hgn.permission.BROADCAST";
}
