/*
 * Reusable RxJava transformers. One moves subscription work to the IO scheduler and delivery to
 * the Android main thread. One turns a DataResult into its payload or an ApiException. The third
 * chains the two in that order.
 */
package com.melnefen.hgn.common.rxJava;

import com.melnefen.hgn.features.exception.ApiException;
import com.melnefen.hgn.features.repo.data.DataResult;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class RxUtil {

    private RxUtil() {}

    public static <T> Observable.Transformer<T, T> applyIoMainSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                // subscribeOn applies to the whole upstream chain wherever it is placed, while
                // observeOn only moves what comes after it, so downstream subscribers run on the
                // main thread.
                return tObservable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Extract {@link DataResult#getResult()} and convert it to Observable.
     */
    public static <T> Observable.Transformer<DataResult<T>, T> unwrapResult() {
        return new Observable.Transformer<DataResult<T>, T>() {
            @Override
            public Observable<T> call(Observable<DataResult<T>> dataResultObservable) {
                return dataResultObservable.flatMap(new Func1<DataResult<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(DataResult<T> result) {
                        // A code of 0 counts as success and emits the payload. Any other code ends
                        // the stream with an ApiException carrying the message and code; for
                        // example, code 5 arrives as onError instead of onNext.
                        if (result.getCode() == 0) {
                            return Observable.just(result.getResult());
                        } else {
                            return Observable.error(new ApiException(result.getMsg(), result.getCode()));
                        }
                    }
                });
            }
        };
    }

    public static <T> Observable.Transformer<DataResult<T>, T> unwrapAndSchedule() {
        return new Observable.Transformer<DataResult<T>, T>() {
            @Override
            public Observable<T> call(Observable<DataResult<T>> dataResultObservable) {
                // Unwrapping comes first, so the flatMap check also runs on the IO thread, and a
                // resulting ApiException still reaches the subscriber on the main thread.
                return dataResultObservable
                        .compose(RxUtil.<T>unwrapResult())
                        .compose(RxUtil.<T>applyIoMainSchedulers());
            }
        };
    }

}
