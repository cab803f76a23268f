package com.baidu.location;

/** Stand-in for Baidu's BDLocationListener: told each location fix. */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
