package com.tencent.smtt.export.external.interfaces;

/** Stand-in for X5's SslErrorHandler: decides what happens to a page whose certificate failed. */
public interface SslErrorHandler {
    /**
     * Only cancel is offered here, unlike X5's handler, which, like the system one, also has
     * proceed.
     */
    void cancel();
}
