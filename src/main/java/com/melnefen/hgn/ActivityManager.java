/*
 * Keeps the open activities in the order they were added so the whole app can be closed with one
 * call. finishAll empties that list after asking each activity to finish. exitApp and CrashHandler
 * both go through finishAll.
 */
package com.melnefen.hgn;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The stack of open activities: BaseActivity adds itself in onCreate and removes itself in
 * onDestroy. Not to be confused with android.app.ActivityManager.
 */
@Singleton
public class ActivityManager {

    /**
     * Holds activities in the order they were added; finishAll walks it from the end.
     */
    private final List<Activity> activities = new ArrayList<>();

    @Inject
    public ActivityManager() {
    }

    public synchronized void addActivity(Activity activity) {
        // Adding the same activity twice keeps only one entry, so a single removeActivity is
        // enough to drop it.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity, newest first.
     */
    public synchronized void finishAll() {
        // Looping over a copy keeps the loop valid even if a call made during it changes the list.
        List<Activity> copy = new ArrayList<>(activities);
        for (int i = copy.size() - 1; i >= 0; i--) {
            Activity activity = copy.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * Closes the app: all activities finish, and with killProcess the process ends as well.
     */
    public void exitApp(boolean killProcess) {
        finishAll();
        if (killProcess) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
