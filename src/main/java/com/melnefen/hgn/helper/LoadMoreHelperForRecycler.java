/*
 * Turns a RecyclerView scroll listener into a paged loader. onScrolled records the last visible
 * adapter position, and when scrolling stops at the end, onScrollStateChanged asks the
 * OnLoadMoreListener for the next page. A footer added to the SmartRecyclerAdapter shows a spinner
 * while loading and a no-more-data message once hasMore is false. attach must run first, because
 * it binds the footer views that setState, setHasMore and reset touch. Callers pair each
 * onLoadMore with loadComplete and advance the page with nextPage.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.utils.LogUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;

import javax.inject.Inject;

public class LoadMoreHelperForRecycler extends RecyclerView.OnScrollListener {
    public static final String TAG = "LoadMoreHelperForRecycler";

    private Context context;
    /**
     * State drives the footer; LOADING also blocks further onLoadMore calls until loadComplete is
     * called.
     */
    enum State {
        ORIGIN, LOADING, COMPLETE, NOMOREDATA
    }

    public enum LAYOUT_MANAGER_TYPE {
        LINEAR,
        GRID,
        STAGGERED_GRID
    }

    private SmartRecyclerAdapter adapter;
    private RecyclerView recyclerView;

    private boolean hasMore = true;

    /**
     * Current page number, starting at 1 and set back to 1 by reset(); nextPage increments it.
     */
    private int page = 1;

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        // The footer is hidden, but past the first page NOMOREDATA shows it again with the
        // no-more-data text, so a single first page shows no footer.
        if (!hasMore) {
            loadMoreView.setVisibility(View.GONE);
            if (page != 1)
                setState(State.NOMOREDATA);
        }
    }

    @BindView(R.id.v_loadmore)
    View loadMoreView;
    @BindView(R.id.more_pb_anim)
    ProgressBar pb_anim;
    @BindView(R.id.more_tv_content)
    TextView tv_content;

    protected LAYOUT_MANAGER_TYPE layoutManagerType;

    private int lastVisiblePosition;
    private int[] lastVisiblePositions;
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    private State state;

    private String loadingText;
    private String noMoreDataText;

    private LayoutInflater inflater;

    private OnLoadMoreListener loadMoreListener;

    /**
     * Empty injectable constructor; the helper cannot be used until attach supplies the views.
     */
    @Inject
    public LoadMoreHelperForRecycler() {

    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void attach(RecyclerView recyclerView, SmartRecyclerAdapter adapter, LayoutInflater inflater) {
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        this.inflater = inflater;
        this.adapter = adapter;
        // The footer is inflated without a parent, handed to the adapter, then bound so that
        // loadMoreView, pb_anim and tv_content are set; reset comes last because setState uses
        // them.
        View view = inflater.inflate(R.layout.footer_loadmore, null);
        adapter.setFooterView(view);
        ButterKnife.bind(this, view);
        // setOnScrollListener replaces any listener previously set through the same method.
        recyclerView.setOnScrollListener(this);
        loadingText = context.getResources().getString(R.string.loading_more);
        noMoreDataText = context.getResources().getString(R.string.no_more_data);
        reset();
    }

    public void reset() {
        setState(State.ORIGIN);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // The layout manager type is detected on the first scroll and cached; any other kind of
        // manager throws.
        if (layoutManagerType == null) {
            if (layoutManager instanceof LinearLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE.LINEAR;
            } else if (layoutManager instanceof GridLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE.GRID;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE.STAGGERED_GRID;
            } else {
                throw new RuntimeException(
                        "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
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
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // The array is sized from the span count once and refilled on each scroll.
                if (lastVisiblePositions == null)
                lastVisiblePositions = new int[staggeredGridLayoutManager.getSpanCount()];
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisiblePositions);
                lastVisiblePosition = findMaxPosition(lastVisiblePositions);
                break;
        }
    }

    private int findMaxPosition(int[] lastVisiblePositions) {
        // Returns the largest position over all spans; for example, {14, 17, 15} gives 17.
        int max = lastVisiblePositions[0];
        for (int value: lastVisiblePositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Fresco image loading is paused during a drag or fling and resumed when the list settles.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Fresco.getImagePipeline().resume();
        } else {
            Fresco.getImagePipeline().pause();
        }

        scrollState = newState;
        
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int childNum = layoutManager.getChildCount();
        int totalCount = layoutManager.getItemCount();
        // Fires only when the list is idle with the last item visible; for example, with
        // totalCount 21, a lastVisiblePosition of 20 qualifies and 19 does not.
        if (childNum > 0 && scrollState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition >= totalCount - 1) {
            if (hasMore) {
                // More than two items are required, and an ongoing LOADING state suppresses a
                // second request.
                if (totalCount > 2 && loadMoreListener != null && state != State.LOADING) {
                    setState(State.LOADING);
                    LogUtil.info(TAG, "");
                    loadMoreListener.onLoadMore();
                }
            } else {
                // The end-of-data footer appears only when the list does not fit on screen, so
                // short lists never show it.
                if (state != State.NOMOREDATA && childNum < totalCount) {
                    setState(State.NOMOREDATA);
                }
            }
        }
    }

    private void setState(State state) {
        this.state = state;
        switch (state) {
            // ORIGIN also restores page to 1 and hasMore to true, which reset and applyAdapter
            // rely on.
            case ORIGIN:
                loadMoreView.setVisibility(View.GONE);
                page = 1;
                hasMore = true;
                break;
            case LOADING:
                loadMoreView.setVisibility(View.VISIBLE);
                pb_anim.setVisibility(View.VISIBLE);
                tv_content.setText(loadingText);
                break;
            case COMPLETE:
                loadMoreView.setVisibility(View.GONE);
                break;
            case NOMOREDATA:
                loadMoreView.setVisibility(View.VISIBLE);
                pb_anim.setVisibility(View.GONE);
                tv_content.setText(noMoreDataText);
                break;
        }
    }

    public void loadComplete() {
        // Ignored unless a load is in progress, so extra calls leave the state unchanged.
        if (state == State.LOADING) {
            LogUtil.info(TAG, "");
            setState(State.COMPLETE);
        }
    }

    public void applyAdapter() {
        recyclerView.setAdapter(adapter);
        reset();
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public int getPage() {
        return page;
    }

    public int nextPage() {
        // Pre-increments: from page 1 it stores and returns 2.
        return ++page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public OnLoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public static boolean canScrollVerticallyCompat(View view) {
        // From API 14 on, it asks whether the view can scroll down; older versions fall back to
        // child positions for an AbsListView, or to scrollY versus measured height for other
        // views.
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                final int childCount = absListView.getChildCount();
                return childCount > 1 && (absListView.getLastVisiblePosition() < childCount ||
                        absListView.getChildAt(childCount - 1).getBottom() > absListView.getPaddingBottom());
            } else {
                return view.getScrollY() < view.getMeasuredHeight();
            }
        } else {
            return view.canScrollVertically(1);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
