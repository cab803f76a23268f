package com.android.internal.util;

/**
 * Stand-in for the platform's hidden com.android.internal.util.Predicate, which Fresco's image
 * pipeline names and the Android jar used here no longer has.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
