/*
 * Recycler adapter for a picture picker. Both holder-creation paths inflate
 * part_publishinviation_picture_layout into a SelectPictureViewHolder. It holds an inner-view
 * click listener, an ItemListener, an optional footer view, and public showAddButton and maxCount
 * fields that callers read and set. getPictures returns the items with the last one left out.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseRecyclerAdapter;
import com.melnefen.hgn.common.base.BaseRecyclerViewHolder;
import com.melnefen.hgn.common.base.OnInnerViewClickListener;
import com.melnefen.hgn.features.adapter.viewholder.SelectPictureViewHolder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SelectPictureAdapter extends BaseRecyclerAdapter {

    private OnInnerViewClickListener innerViewClickListener;

    /**
     * This class has no logic that reads these fields; showAddButton starts false and maxCount
     * starts at 0.
     */
    public boolean showAddButton = false;
    public int maxCount = 0;
    public interface ItemListener {
        void onItemClick(View view);
    }
    public ItemListener itemListener;
    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createPictureViewHolder(parent, viewType);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPictureViewHolder(parent, viewType);
    }

    @Inject
    public SelectPictureAdapter(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    public SelectPictureViewHolder createPictureViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView
        // attaches the view itself.
        return new SelectPictureViewHolder(
                inflater.inflate(R.layout.part_publishinviation_picture_layout, parent, false)
        );
    }


    @Override
    public OnInnerViewClickListener getInnerViewClickListener() {
        return innerViewClickListener;
    }

    @Override
    public void setInnerViewClickListener(OnInnerViewClickListener onInnerViewClickListener) {
        this.innerViewClickListener = onInnerViewClickListener;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
    private View footerView;

    public View getFooterView() {
        return footerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }


    // Every item except the last one
    public List<String> getPictures() {
        // With zero or one item, nothing comes before the last item, so an empty list is returned.
        // For example, three items yield the first two.
        if (getItemCount() <= 1) {
            return Collections.emptyList();
        }
        // Takes the first getItemCount() - 1 entries of items in order and blocks until RxJava has
        // collected them into a list. The cast to List<String> treats the items as strings.
        return (List<String>) Observable.from(items).take(getItemCount() - 1).toList().toBlocking().first();
    }

}
