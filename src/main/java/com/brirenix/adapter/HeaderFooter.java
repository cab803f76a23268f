/*
 * Declares how extra header and footer views are added, looked up, counted and removed around the
 * content items. isHeaderPosition and isFooterPosition take full list positions, while the indexed
 * getters and removers count within the header or footer list.
 */
package com.brirenix.adapter;

import android.view.View;

/**
 * 该接口可扩展：增加类似头部和尾部视图
 */
public interface HeaderFooter {
    void addHeader(View header);

    void addFooter(View footer);

    View getHeader(int position);

    void removeHeader(View header);

    View getFirstHeader();

    View getFooter(int position);

    void removeFooter(View footer);

    View getFirstFooter();

    void removeHeaderAt(int position);

    boolean hasHeader(View header);

    int getHeaderCount();

    void removeFooterAt(int position);

    boolean hasFooter(View footer);

    int getFooterCount();

    boolean isHeaderPosition(int position);

    void clearHeaders();

    boolean isFooterPosition(int position);

    void clearFooters();
}
