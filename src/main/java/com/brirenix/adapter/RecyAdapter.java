/*
 * Serves a RecyclerView from three ordered sections: header views, the items list, then footer
 * views. An adapter position becomes a content index by subtracting the header count.
 * getItemViewType packs each position into a separate int range per section, and
 * onCreateViewHolder unpacks it: header and footer views are wrapped in the plain ViewHolder,
 * while content types go back to createHolder with the offset removed. Inserts and single changes
 * send range notices shifted by the header count; removals, resets and header or footer changes
 * refresh everything.
 */
package com.brirenix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyAdapter<T> extends RecyclerView.Adapter implements AdapterOperator<T>, HeaderFooter {

    //--------------保留位--------------------
    private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE;
    /**
     * Header types start at HEADER_TYPE_BASE, so header 0 is Integer.MIN_VALUE and header 1 is one
     * above it. Content types are shifted to Integer.MAX_VALUE / 2 and above.
     */
    private static final int FOOTER_TYPE_BASE = Integer.MAX_VALUE;


    //提供日志功能
    protected final String tag = getClass().getSimpleName();

    //------------Content-----------------------
    protected Context context;
    protected List<T> items;
    protected LayoutInflater inflater;
    protected InnerListener<T> listener;

    //------------Decorative------------------------
    private List<View> headers;
    private List<View> footers;


    public RecyAdapter(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
        this.items = new ArrayList<>();
        this.headers = new ArrayList<>();
        this.footers = new ArrayList<>();
    }

    public RecyAdapter(Context context) {
        this(context, LayoutInflater.from(context));
    }

    @Override
    public int getItemCount() {
        return items.size() + getHeaderCount() + getFooterCount();
    }

    public T getItem(int position) {
        // Turns an adapter position into a content index, so header and footer positions fall
        // outside the list and return null. With 2 headers, position 2 returns items[0] and
        // position 1 returns null.
        int index = position - getHeaderCount();
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        } else
            return null;
    }

    /**
     * Trace with 2 headers and 1 footer: type MIN_VALUE + 1 is below MIN_VALUE + 2 and picks
     * headers[1]; type MAX_VALUE is above MAX_VALUE - 1 and picks footers[0]; content type
     * MAX_VALUE / 2 + 3 reaches createHolder as 3.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //顺序不能错,首先,先满足headers条件
        int headerCount = getHeaderCount();
        if (viewType < headerCount + HEADER_TYPE_BASE) {
            View header = headers.get(viewType - HEADER_TYPE_BASE);
            return new ViewHolder(header);
        }
        // Footer types are MAX_VALUE - footer index. Example: with 1 footer, the footer has type
        // MAX_VALUE and indexes MAX_VALUE - MAX_VALUE = 0.
        if (viewType > FOOTER_TYPE_BASE - getFooterCount()) {
            //该步检测viewType是否符合footer-type规定
            View footer = footers.get(FOOTER_TYPE_BASE - viewType);
            return new ViewHolder(footer);
        }
        //这说明 viewType属于Content
        return createHolder(parent, viewType - FOOTER_TYPE_BASE / 2);
    }

    /**
     * Content rows need createHolder to have returned a RecyHolder, because the holder is cast
     * before bind; the position handed to bind still counts the headers.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows get no data, only layout fixes. A view without layout params gets
        // a full-width, wrap-content RecyclerView.LayoutParams with 1-pixel top and bottom
        // margins. A view already laid out by a StaggeredGridLayoutManager is set to span all
        // columns.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params == null) {
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.bottomMargin = 1;
                lp.topMargin = 1;
                holder.itemView.setLayoutParams(lp);
            } else {
                if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) params;
                    lp.setFullSpan(true);
                }
            }
            return;
        }
        ((RecyHolder) holder).bind(this, position, items.get(position - getHeaderCount()));
    }

    /**
     * Receives the content type returned by getViewType, with the Integer.MAX_VALUE / 2 offset
     * already removed.
     */
    public abstract RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType);

    @Override
    public final int getItemViewType(int position) {
        //首先判断是否符合header条件
        if (isHeaderPosition(position)) {
            // Header position p maps to MIN_VALUE + p, so each header has its own type and its own
            // view.
            return position + HEADER_TYPE_BASE;
        }
        if (isFooterPosition(position)) {
            // Footer types depend on the footer's index, so they stay stable when the item or
            // header count changes.
            return FOOTER_TYPE_BASE - (position - getHeaderCount() - items.size());
        }
        //内容类型整体偏移 Integer.MAX_VALUE / 2，与header和footer的类型区分开
        int cst = getViewType(position - getHeaderCount());
        // Example: getViewType returning 3 becomes Integer.MAX_VALUE / 2 + 3. Any value from
        // Integer.MAX_VALUE / 2 upward is rejected with IllegalArgumentException, which also keeps
        // the sum below Integer.MAX_VALUE.
        if (cst >= (FOOTER_TYPE_BASE / 2))
            throw new IllegalArgumentException("your adapter's return value of getViewTypeCount() must < Integer.MAX_VALUE / 2");
        return cst + (FOOTER_TYPE_BASE / 2);
    }

    /**
     * 可以理解为getItemViewType(int position)用于类型,你的viewType必须小于Integer.MAX_VALUE /2
     *
     * @param position 去掉header后的内容位置
     * @return
     */
    public int getViewType(int position) {
        // The default gives every content row type 0, so createHolder always receives 0 unless
        // this is overridden.
        return 0;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(getLayoutRes(viewType), parent, false);
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void addAll(List<T> data) {
        // The insert position is read before addAll because items.size() grows afterwards.
        // Example: 2 headers, 3 items and 4 new items notify positions 5 to 8.
        if (data != null) {
            //注意顺序
            int ps = items.size() + getHeaderCount();
            items.addAll(data);
            notifyItemRangeInserted(ps, data.size());
        }
    }

    @Override
    public void replace(T origin, T data) {
        if (items.contains(origin)) {
            // Only the first equal element is replaced; the notice is shifted by the header count
            // from content index to adapter position.
            int i = items.indexOf(origin);
            items.set(i, data);
            notifyItemChanged(i + getHeaderCount());
        }
    }

    @Override
    public void setItem(int position, T data) {
        if (position < items.size() && position > -1) {
            items.set(position, data);
            notifyItemChanged(position + getHeaderCount());
        }
    }

    @Override
    public void addAll(int position, List<T> data) {
        if (data != null) {
            // position is a content index from 0 to items.size(), or the list throws. Example: 1
            // header, position 2 and 3 new items notify positions 3 to 5.
            items.addAll(position, data);
            notifyItemRangeInserted(position + getHeaderCount(), data.size());
        }
    }

    @Override
    public void add(T data) {
        // As in addAll, the position is read before the list grows: 1 header and 4 items notify
        // position 5.
        if (data != null) {
            //注意顺序
            int ps = items.size() + getHeaderCount();
            items.add(data);
            notifyItemInserted(ps);
        }
    }

    @Override
    public void insert(int position, T data) {
        // Only negative positions are filtered; a position past items.size() makes the list throw.
        if (data != null && position >= 0) {
            //该位置是实际上的
            items.add(position, data);
            notifyItemInserted(position + getHeaderCount());
        }
    }

    @Override
    public void removeAt(int position) {
        // position is a content index. The full refresh also rebinds every shifted position.
        if (position >= 0 && position < items.size()) {
            //此处只移除项目
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public void removeItem(T data) {
        if (data != null && items.contains(data)) {
            items.remove(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void resetAll(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        if (!isEmpty()) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    public InnerListener<T> getListener() {
        return listener;
    }

    public void setListener(InnerListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void addHeader(View header) {
        // A new header moves every later position, so all rows are refreshed; a null view throws
        // RuntimeException.
        if (header != null) {
            headers.add(header);
            notifyDataSetChanged();
        } else
            throw new RuntimeException("header is null");
    }

    @Override
    public void addFooter(View footer) {
        if (footer != null) {
            footers.add(footer);
            notifyDataSetChanged();
        } else
            throw new RuntimeException("footer is null");
    }

    @Override
    public View getFirstHeader() {
        return getHeaderCount() > 0 ? headers.get(0) : null;
    }

    @Override
    public View getHeader(int index) {
        return getHeaderCount() >= index + 1 ? headers.get(index) : null;
    }


    @Override
    public View getFirstFooter() {
        return getFooterCount() > 0 ? footers.get(0) : null;
    }

    @Override
    public View getFooter(int index) {
        return getFooterCount() >= index + 1 ? footers.get(index) : null;
    }

    @Override
    public void removeHeader(View header) {
        if (headers.contains(header)) {
            headers.remove(header);
            notifyDataSetChanged();
        }
    }

    @Override
    public void removeHeaderAt(int index) {
        if (getHeaderCount() >= index + 1) {
            headers.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public void removeFooter(View footer) {
        if (footers.contains(footer)) {
            footers.remove(footer);
            notifyDataSetChanged();
        }
    }

    @Override
    public void removeFooterAt(int index) {
        if (getFooterCount() >= index + 1) {
            footers.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getHeaderCount() {
        return headers.size();
    }

    @Override
    public int getFooterCount() {
        return footers.size();
    }

    @Override
    public boolean isHeaderPosition(int position) {
        return getHeaderCount() > position && position >= 0;
    }

    @Override
    public boolean hasHeader(View header) {
        return headers.contains(header);
    }

    @Override
    public boolean isFooterPosition(int position) {
        // Example: 2 headers, 5 items and 1 footer give 8 rows, so the test becomes 6 < position
        // and only position 7 matches within range; positions past the end also pass.
        return getItemCount() - getFooterCount() - 1 < position && position >= 0;
    }

    @Override
    public boolean hasFooter(View footer) {
        return footers.contains(footer);
    }

    @Override
    public void clearHeaders() {
        headers.clear();
        notifyDataSetChanged();
    }

    @Override
    public void clearFooters() {
        footers.clear();
        notifyDataSetChanged();
    }


    /**
     * 一个虚拟实现
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Plain holder for header and footer views, which are never bound to data.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
