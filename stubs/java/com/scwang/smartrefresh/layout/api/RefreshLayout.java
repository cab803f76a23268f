package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout's RefreshLayout: the layout handed to refresh listeners. */
public interface RefreshLayout {
}
