package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for JPush's JPushMessageReceiver: the receiver an app subclasses for JPush's own
 * messages. No push service sends any here, so a broadcast that reaches it is ignored.
 */
public class JPushMessageReceiver extends BroadcastReceiver {

    /**
     * The empty body drops every broadcast; the real receiver turns JPush broadcasts into calls on
     * its callback methods.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
