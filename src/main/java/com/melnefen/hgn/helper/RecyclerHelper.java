/*
 * Detects when a RecyclerView has been scrolled to its last item and asks a listener to load the
 * next page. onScrolled records the highest visible adapter position for linear, grid or staggered
 * layouts. Once scrolling stops, onScrollStateChanged compares that position with the item count
 * and either fires the listener or marks that no more data exists. Paging state (page number,
 * hasMore, load state) lives here and is reset by attach or reset. Callers must call
 * onLoadComplete after each load, or no further load is requested, and use nextPage or setHasMore
 * to advance.
 */
package com.melnefen.hgn.helper;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import com.melnefen.hgn.common.utils.LogUtil;

import javax.inject.Inject;

/**
 * 加载更多的Helper类
 * <p/>
 * 使用步骤：
 * 1 RecyclerHelper recyclerHelper = new RecyclerHelper();
 * 2 若要添加上拉加载更多, 并加载实现loadMoreListener
 * recyclerHelper.setLoadMoreListener(loadMoreListener);
 * 3 recyclerHelper.attach(recyclerView, getLayoutInflater());
 */
public class RecyclerHelper extends RecyclerView.OnScrollListener {
    public static final String TAG = "LoadMoreHelperForRecycler";

    /**
     * Detected lazily on the first onScrolled call and reused for every later callback.
     */
    protected LAYOUT_MANAGER_TYPE layoutManagerType;
    private Context context;
    /**
     * Cleared by the caller once the last page has arrived, and set back to true by reset().
     */
    private boolean hasMore = true;
    /**
     * Starts at 1. NOMOREDATA is only entered once this has moved past 1 through nextPage or
     * setPageNumber.
     */
    private int pageNumber = 1;
    private RecyclerView recyclerView;

    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    private State state;
    private LayoutInflater layoutInflater;
    /**
     * Highest visible adapter position from the latest onScrolled, compared with itemCount - 1
     * when scrolling stops.
     */
    private int lastVisiblePosition;
    /**
     * Per-span buffer for staggered layouts, allocated once with the span count at first use.
     */
    private int[] spanLastPositions;
    private OnLoadMoreListener loadMoreListener;

    @Inject
    public RecyclerHelper() {
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Registers this helper through setOnScrollListener, which replaces any listener set the same
     * way. It then resets paging to page 1 with hasMore true.
     */
    public void attach(RecyclerView recyclerView, LayoutInflater layoutInflater) {
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        this.layoutInflater = layoutInflater;
        recyclerView.setOnScrollListener(this);
        reset();
    }

    /**
     * 重置
     */
    public void reset() {
        // ORIGIN restores page 1 and hasMore, and it also clears a pending LOADING state so a new
        // load can fire.
        setState(State.ORIGIN);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // The manager type is resolved only once, and an unsupported manager throws on the first
        // scroll.
        if (layoutManagerType == null) {
            if (layoutManager instanceof LinearLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE.LINEAR;
            } else if (layoutManager instanceof GridLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE.GRID;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE.STAGGERED_GRID;
            } else {
                throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }

        switch (layoutManagerType) {
            case LINEAR:
                lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case GRID:
                lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case STAGGERED_GRID:
                final StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                if (spanLastPositions == null) {
                    spanLastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }

                // Fills one entry per span with that span's last visible position.
                staggeredGridLayoutManager.findLastVisibleItemPositions(spanLastPositions);
                // The bottom of a staggered list is the largest per-span position, so spans
                // reporting [7, 9, 8] give 9.
                lastVisiblePosition = findMaxPosition(spanLastPositions);
                break;
        }
    }

    /**
     * Returns the largest entry. positions[0] seeds the scan, so the array must not be empty.
     */
    private int findMaxPosition(int[] positions) {
        int maxPos = positions[0];
        for (int pos : positions) {
            if (pos > maxPos) {
                maxPos = pos;
            }
        }
        return maxPos;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Stored before the check so that only the idle state can trigger a load below.
        this.scrollState = newState;

        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int visibleCount = layoutManager.getChildCount();
        int totalCount = layoutManager.getItemCount();

        // Loading is only considered when the list has children, scrolling has fully stopped and
        // the last visible position reaches the final item. For example, with 20 items a
        // lastVisiblePosition of 19 qualifies.
        if (visibleCount > 0 && scrollState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisiblePosition >= totalCount - 1) {
            LogUtil.info(TAG, "--滑到底部了--");
            if (hasMore) {
                // Lists of two items or fewer never trigger a load.
                if (totalCount > 2) {
                    LogUtil.info(TAG, "--有下一页数据--");
                    // The LOADING check blocks a second request until onLoadComplete or reset
                    // moves the state on.
                    if (loadMoreListener != null && state != State.LOADING) {
                        setState(State.LOADING);
                        LogUtil.info(TAG, "--加载更多--");
                        loadMoreListener.onLoadMore();
                    }
                }
            } else {
                // 有数据但没有更多数据
                if (state != State.NOMOREDATA && pageNumber != 1) {
                    // Entered at most once per reset, and never while still on page 1.
                    setState(State.NOMOREDATA);
                }
            }
        }
    }



    /**
     * 更改状态
     *
     * @param state RecyclerHelper.State
     */
    private void setState(State state) {
        // Only ORIGIN touches paging fields; the other states just record the value read by the
        // guards in onScrollStateChanged and onLoadComplete.
        this.state = state;
        switch (state) {
            case ORIGIN:
                pageNumber = 1;
                hasMore = true;
                break;
            case LOADING:
            case COMPLETE:
                break;
            case NOMOREDATA:
                break;
        }
    }

    /**
     * 加载完成
     */
    public void onLoadComplete() {
        // Ignored unless a load is in flight, so a stray call cannot move the helper out of ORIGIN
        // or NOMOREDATA.
        if (state == State.LOADING) {
            LogUtil.info(TAG, " --加载完成--");
            setState(State.COMPLETE);
        }
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * Increments first and then returns the new number, so from 1 it returns 2.
     */
    public int nextPage() {
        pageNumber++;
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public OnLoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Whether it is possible for the given view to scroll down.
     */
    public static boolean canChildScrollDown(View view) {
        // Before API 14 this uses manual checks. An AbsListView counts as scrollable if it has
        // more than one child and either its last visible position is below the child count or its
        // last child's bottom exceeds the bottom padding; other views compare scrollY with the
        // measured height. From API 14 on, canScrollVertically(1) answers directly.
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                final int childCount = absListView.getChildCount();
                return childCount > 1
                        && (absListView.getLastVisiblePosition() < childCount ||
                        absListView.getChildAt(childCount - 1).getBottom() > absListView.getPaddingBottom());
            } else {
                return view.getScrollY() < view.getMeasuredHeight();
            }
        } else {
            return view.canScrollVertically(1);
        }
    }

    public enum LAYOUT_MANAGER_TYPE {
        LINEAR,
        GRID,
        STAGGERED_GRID
    }

    /**
     * 是否可以加载更多的监听器
     */
    public interface OnLoadMoreListener {
        /**
         * 加载更多
         */
        void onLoadMore();
    }

    /**
     * Load state of the helper; the enum is package-private, so only code in this package can
     * refer to it.
     */
    enum State {
        ORIGIN, // 原始
        LOADING, // 加载中
        COMPLETE, // 完成
        NOMOREDATA // 没有更多数据
    }
}
