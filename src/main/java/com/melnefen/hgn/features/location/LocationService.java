/*
 * Wraps one Baidu LocationClient built from the injected Context and configured with the default
 * options below. Callers register BDLocationListener callbacks, then call start() and stop(); the
 * constructor, start() and stop() all synchronize on lock, so the started check and the start or
 * stop call in each happen as one step relative to the others. getDefaultOption() builds its
 * option object once and returns that same instance on later calls.
 */
package com.melnefen.hgn.features.location;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationService {
    private LocationClient locationClient = null;
    private Object lock = new Object();
    private LocationClientOption locationOption;

    @Inject
    public LocationService(Context context) {
        synchronized (lock) {
            if (locationClient == null) {
                locationClient = new LocationClient(context);
                locationClient.setLocOption(getDefaultOption());
            }
        }
    }

    /**
     * Returns false and does nothing for a null listener; otherwise registers it with the client
     * and returns true.
     */
    public boolean registerListener(BDLocationListener listener) {
        boolean isSuccess = false;
        if (listener != null) {
            locationClient.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            locationClient.unRegisterLocationListener(listener);
        }
    }

    /**
     * Creates the option only on the first call; later calls return the cached object unchanged.
     */
    public LocationClientOption getDefaultOption() {
        if (locationOption == null) {
            locationOption = new LocationClientOption();
            locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式为高精度
            locationOption.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型
            int span = 3000;
            locationOption.setScanSpan(span);//可选，设置发起定位请求的间隔
            locationOption.setIsNeedAddress(true);//可选，设置是否需要地址信息
            locationOption.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
            locationOption.setNeedDeviceDirect(false);//可选，设置是否需要设备方向结果
            locationOption.setLocationNotify(false);//可选，设置是否当GPS有效时输出GPS结果
            locationOption.setIgnoreKillProcess(true);//可选，设置在stop的时候不杀死定位服务进程
            locationOption.setIsNeedLocationDescribe(true);//可选，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
            locationOption.setIsNeedLocationPoiList(true);//可选，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
            locationOption.SetIgnoreCacheException(false);//可选，设置是否忽略缓存异常
            locationOption.setIsNeedAltitude(false);//可选，设置定位时是否需要海拔信息
        }
        return locationOption;
    }

    public void start() {
        synchronized (lock) {
            // Starting only when the client is not already started makes a repeated start() a
            // no-op.
            if (locationClient != null && !locationClient.isStarted()) {
                locationClient.start();
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            // Stopping only a started client makes stop() before start(), or a second stop(), a
            // no-op.
            if (locationClient != null && locationClient.isStarted()) {
                locationClient.stop();
            }
        }
    }

    /**
     * Delegates straight to the client, with no lock and no started check.
     */
    public boolean checkHotSpotState() {
        return locationClient.requestHotSpotState();
    }
}
