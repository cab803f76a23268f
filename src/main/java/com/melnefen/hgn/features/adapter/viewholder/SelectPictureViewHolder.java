/*
 * Cell holder for the picture picker grid. bindData tells the add tile apart from a picked file by
 * comparing the bound string with ADD_PICTURE, loads the tile from resources or the file from
 * storage, and decides whether the tile shows by reading the adapter's showAddButton and maxCount.
 * Both the picture and the delete button send taps to the adapter's inner-view listener.
 */
package com.melnefen.hgn.features.adapter.viewholder;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseRecyclerAdapter;
import com.melnefen.hgn.common.base.BaseRecyclerViewHolder;
import com.melnefen.hgn.features.adapter.SelectPictureAdapter;

/**
 * One cell of the picture grid on the comment screen: a picked local picture with a delete button,
 * or, as the last item, the add tile whose value is the pinned mipmap "package/id" string.
 * Taps on the picture and on the delete button both go to the adapter's inner-view listener.
 */
public class SelectPictureViewHolder extends BaseRecyclerViewHolder<String> {
    /**
     * The exact string bindData compares against. The adapter has to append this same value for
     * the add tile to be recognised.
     */
    private static final String ADD_PICTURE = "com.melnefen.hgn/2131558403";

    private SimpleDraweeView picture;
    private TextView delete;

    public SelectPictureViewHolder(View itemView) {
        super(itemView);
        picture = (SimpleDraweeView) findChildView(R.id.img);
        delete = (TextView) findChildView(R.id.tv_delPicture);
        // Both views are registered separately, so the listener gets the picture or the delete
        // view and can tell an open tap from a delete tap.
        bindClickListener(picture);
        bindClickListener(delete);
    }

    @Override
    public void bindData(String path, int position, BaseRecyclerAdapter adapter) {
        super.bindData(path, position, adapter);
        // The cast ties this holder to SelectPictureAdapter; binding it from any other adapter
        // throws ClassCastException.
        SelectPictureAdapter pictureAdapter = (SelectPictureAdapter) adapter;
        if (ADD_PICTURE.equals(path)) {
            picture.setImageURI(Uri.parse("res://" + path));
            delete.setVisibility(View.GONE);
            // The add tile sits after the pictures, so its position is the number of pictures. It
            // shows once picking is switched on and while fewer than maxCount are listed.
            itemView.setVisibility(pictureAdapter.showAddButton && position < pictureAdapter.maxCount
                    ? View.VISIBLE : View.GONE);
        } else {
            picture.setImageURI(Uri.parse("file://" + path));
            delete.setVisibility(View.VISIBLE);
            // Made visible again because a recycled holder may last have been a hidden add tile.
            itemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Without an inner listener the tap does nothing.
        if (innerClickListener != null) {
            innerClickListener.onInnerViewClick(v, data, position);
        }
    }
}
