/*
 * Extends JPushMessageReceiver without overriding anything, so every callback keeps the inherited
 * behavior.
 */
package com.melnefen.hgn.features.push;

import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiver extends JPushMessageReceiver {}
