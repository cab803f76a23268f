package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Stand-in for RxPermissions (RxJava 1): request(...) gives an Observable that, when subscribed,
 * emits true if every permission is granted. Permissions not yet granted are asked for through the
 * activity (a headless fragment receives the answer), and the answer is emitted once it arrives.
 */
public class RxPermissions {

    static final String FRAGMENT_TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                // With no permissions given, this stub emits true, unlike the library, which
                // throws IllegalArgumentException for a request without permissions.
                if (missing.isEmpty()) {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                    return;
                }
                findOrAddFragment().request(missing.toArray(new String[missing.size()]),
                        new RxPermissionsFragment.Callback() {
                            @Override
                            public void onResult(boolean allGranted) {
                                if (!subscriber.isUnsubscribed()) {
                                    subscriber.onNext(allGranted);
                                    subscriber.onCompleted();
                                }
                            }
                        });
            }
        });
    }

    private RxPermissionsFragment findOrAddFragment() {
        // Any activity that is not a FragmentActivity makes this cast throw ClassCastException,
        // unlike the library's RxPermissions, which takes a plain Activity and works through the
        // platform fragment manager.
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
