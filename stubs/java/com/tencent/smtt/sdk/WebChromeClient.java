package com.tencent.smtt.sdk;

/** Stand-in for X5's WebChromeClient: the browser-chrome callbacks, here all left as the system's. */
public class WebChromeClient {
}
