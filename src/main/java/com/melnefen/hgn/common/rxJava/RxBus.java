/*
 * Event bus over one shared subject: post pushes any object in, and toObservable returns a stream
 * filtered to one class. getInstance returns a lazily created shared bus, but the public
 * constructor also allows separate buses with their own subjects.
 */
package com.melnefen.hgn.common.rxJava;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * RxBus
 *
 */
public class RxBus {


    private final Subject<Object, Object> subject;
    private static volatile RxBus instance;

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating a bus; volatile makes the finished instance
                // visible to other threads.
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }

        return instance;
    }

    public RxBus() {
        // BehaviorSubject replays the latest posted event to each new subscriber, and ofType then
        // drops it unless it matches the requested class. The serialized wrapper lets post be
        // called from several threads.
        subject = new SerializedSubject<>(BehaviorSubject.create());
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return subject.ofType(type);
    }
}
