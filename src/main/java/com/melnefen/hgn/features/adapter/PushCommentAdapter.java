/*
 * Shows one comment form per ordered item, with the goods image and name, an editable comment with
 * a counter, and a three-column picture grid. Each edit is written straight back into the item
 * through setComment, so the bound list carries the comments. Each item gets its own
 * SelectPictureAdapter, kept in an identity map so picked pictures survive recycling. Grid taps go
 * to AttentionClickListener and ItemListener with the row position, so both must be set before
 * rows are tapped.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.OnInnerViewClickListener;
import com.melnefen.hgn.common.utils.StringUtils;
import com.melnefen.hgn.common.utils.ToastUtil;
import com.melnefen.hgn.features.repo.data.OrderDetailData;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PushCommentAdapter extends RecyAdapter<OrderDetailData.OrderItemsBean> {

    /**
     * This is the holder from the most recent createHolder call, and it stays null until the first
     * holder is created.
     */
    private PushCommentViewHolder currentHolder;
    /**
     * Keyed by object identity, so two equal items still get separate grids. Entries are only ever
     * added, and are never removed.
     */
    private final Map<OrderDetailData.OrderItemsBean, SelectPictureAdapter> pictureAdapters = new IdentityHashMap<>();
    /**
     * Read on each bind: true turns on the add button, while false leaves showAddButton as it was.
     */
    public boolean pictureEnabled = false;
    private View headerView;
    private LayoutInflater inflater2;

    public interface AttentionClickListener {
        /**
         * Receives the tapped view, the picture string, its index, that row's picture adapter and
         * the row position.
         */
        void onAttentionClick(View view, String images, int imgs, SelectPictureAdapter pictureAdapter, int position);
    }

    private AttentionClickListener attentionClickListener;

    public void setAttentionClickListener(AttentionClickListener attentionClickListener) {
        this.attentionClickListener = attentionClickListener;
    }

    private ItemListener itemListener;

    public interface ItemListener {
        void onItemClick(View v, int i);
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Inject
    public PushCommentAdapter(Context context) {
        super(context);
        inflater2 = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // The holder is kept so that getPictureAdapter can reach it later.
        currentHolder = new PushCommentViewHolder(createItemView(parent, viewType));
        return currentHolder;
    }

    public SelectPictureAdapter getPictureAdapter() {
        // Returns the adapter last bound into the most recently created holder, which need not
        // belong to any given row.
        return currentHolder.pictureAdapter;
    }


    @Override
    public int getLayoutRes(int position) {
        return R.layout.list_item_push_comment;
    }

    public class PushCommentViewHolder extends RecyHolder<OrderDetailData.OrderItemsBean> {
        @BindView(R.id.content)
        EditText content;
        @BindView(R.id.image)
        SimpleDraweeView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.add_img)
        RecyclerView rvPictures;
        @BindView(R.id.number)
        TextView number;


        public SelectPictureAdapter pictureAdapter;
        private int position2;
        private TextWatcher commentWatcher;


        public PushCommentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            bindClickListener(view);
            // This filter is added once per holder and is never replaced, so it applies to every
            // item the holder shows.
            content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Checks the char just before the cursor; index > 0 skips the first char. On
                    // an emoji it removes the two chars before the cursor and shows a toast.
                    final int i = content.getSelectionStart();
                    final int index = i - 1;
                    if (index > 0 && StringUtils.isEmoji(s.charAt(index))) {
                        // For example, with the cursor at 5, delete(3, 5) removes chars 3 and 4.
                        // The edit fires this watcher again on the shorter text.
                        content.getText().delete(index - 1, index + 1);
                        ToastUtil.show(context, "不支持输入表情符号");
                    }
                }
            });

        }

        @Override
        public void bind(AdapterOperator<OrderDetailData.OrderItemsBean> operator, final int position, final OrderDetailData.OrderItemsBean item) {
            super.bind(operator, position, item);

            image.setImageURI(Uri.parse(item.getGoodsImage()));
            // The previous item's watcher must come off before setText, or loading this item's
            // text would write it into the previous item.
            if (commentWatcher != null) {
                content.removeTextChangedListener(commentWatcher);
            }
            content.setText(item.getComment());
            name.setText(item.getGoodsName());
            // The counter starts at 0/200 even if the item already has a comment, and only updates
            // on the first edit.
            number.setText("0/200");
            commentWatcher = new TextWatcher() {
                private CharSequence temp;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // temp keeps the CharSequence given before the edit, and afterTextChanged uses
                    // its length for the counter.
                    temp = s;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    number.setText(temp.length() + "/200");
                    // Writing back into the item lets the comment survive recycling, because the
                    // next bind reloads it with setText.
                    item.setComment(s.toString());

                }
            };
            content.addTextChangedListener(commentWatcher);

            // Pictures go in a three-column grid, with one SelectPictureAdapter per order item, kept
            // across binds.
            rvPictures.setLayoutManager(new GridLayoutManager(context,3));
            // The lookup is by identity, so the same item object gets its earlier adapter back
            // along with its pictures.
            pictureAdapter = pictureAdapters.get(item);
            final boolean newPictureAdapter = pictureAdapter == null;
            if (newPictureAdapter) {
                pictureAdapter = new SelectPictureAdapter(context, LayoutInflater.from(context));
                pictureAdapters.put(item, pictureAdapter);
            }

            // Listeners are set again on every bind so they capture this row's position and
            // adapter. attentionClickListener must be non-null by the time a picture is tapped.
            pictureAdapter.setInnerViewClickListener(new OnInnerViewClickListener<String>() {
                @Override
                public void onInnerViewClick(View v, String s, int i) {
                    attentionClickListener.onAttentionClick(v, s, i, pictureAdapter, position);
                }
            });

            rvPictures.setAdapter(pictureAdapter);

            // Only a newly made adapter gets the default entry. setAll would replace any pictures
            // a reused adapter already holds.
            if (newPictureAdapter) {
                addDefaultPicture();
            }

            pictureAdapter.setItemListener(new SelectPictureAdapter.ItemListener() {
                @Override
                public void onItemClick(View v) {
                    // itemListener must be set before a grid item is tapped, since it is called
                    // without a check.
                    itemListener.onItemClick(v, position);
                }
            });

            if (pictureEnabled) {
                pictureAdapter.showAddButton = true;
            }

            // The limit is set to 6 on every bind, whatever value it held before.
            pictureAdapter.maxCount = 6;

        }

        /**
         * Seeds the grid with one fixed entry via setAll, replacing whatever it listed before.
         */
        public void addDefaultPicture() {
            List<String> pictures = new ArrayList<>();
            pictures.add("com.melnefen.hgn/2131558403");
            pictureAdapter.setAll(pictures);
        }
    }
}
