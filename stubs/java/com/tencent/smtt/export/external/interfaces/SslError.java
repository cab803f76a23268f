package com.tencent.smtt.export.external.interfaces;

/** Stand-in for X5's SslError: the certificate failure a page load met. */
public interface SslError {
}
