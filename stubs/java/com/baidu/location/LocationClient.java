package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Baidu's LocationClient. There is no location service here: a started client gets
 * no fix of its own; a test hands one to every started client with {@link #deliverLocationForTest},
 * which passes it to the registered listeners.
 */
public class LocationClient {

    private static final List<LocationClient> STARTED = new CopyOnWriteArrayList<>();

    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    /** For tests only: gives this fix to the listeners of every started client. */
    public static void deliverLocationForTest(BDLocation location) {
        for (LocationClient client : new ArrayList<>(STARTED)) {
            for (BDLocationListener listener : client.listeners) {
                listener.onReceiveLocation(location);
            }
        }
    }

    /**
     * The option is stored but never read, so scan span, coordinate type and the rest change
     * nothing here.
     */
    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Starting begins no location requests and only adds the client to the list that
     * deliverLocationForTest reaches; the real client starts locating here.
     */
    public void start() {
        if (!started) {
            started = true;
            STARTED.add(this);
        }
    }

    public void stop() {
        started = false;
        STARTED.remove(this);
    }

    /** Asks whether the network is a phone's hotspot; with no location service nothing is asked. */
    public boolean requestHotSpotState() {
        return false;
    }
}
