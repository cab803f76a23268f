/*
 * Lists fans, one row per Fans item, each with an avatar image loaded from a URI, a phone number
 * and a join-time line. The adapter supplies the row layout and the holder. The holder's bind
 * rewrites all three views from the item each time a row is reused, so no old values carry over.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.utils.DateUtil;
import com.melnefen.hgn.features.model.Fans;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import javax.inject.Inject;

public class MyFansAdapter extends RecyAdapter<Fans> {

    @Inject
    public MyFansAdapter(final Context context) {
        super(context);
    }

    // layout of one list item
    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.list_item_my_fans;
    }

    // wraps the inflated item view in a holder
    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new MyFansViewHolder(createItemView(parent, viewType));
    }

    public class MyFansViewHolder extends RecyHolder<Fans> {

        @BindView(R.id.avatar)
        SimpleDraweeView avatar;
        @BindView(R.id.mobile)
        TextView mobile;
        @BindView(R.id.name)
        TextView name;

        /**
         * No bindClickListener call is made here, unlike the holders of the other adapters in this
         * package.
         */
        public MyFansViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(AdapterOperator<Fans> adapter, int position, final Fans item) {
            super.bind(adapter, position, item);

            avatar.setImageURI(Uri.parse(item.getAvatar()));
            mobile.setText(item.getPhone());
            // The name view holds the join time, not a name: a label followed by getCreateTime()
            // formatted by DateUtil.formatOptionalTimestampDate.
            name.setText("加入时间：" + DateUtil.formatOptionalTimestampDate(item.getCreateTime()));

        }
    }
}
