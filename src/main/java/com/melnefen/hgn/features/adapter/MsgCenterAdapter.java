/*
 * Shows SystemMsg items in a RecyclerView with a single row layout. Each MsgCenterViewHolder binds
 * its views and attaches a red badge to the row's layout when it is built. On every bind it fills
 * the content, title and image. It then sets the badge from the item's unread count, or clears it,
 * depending on the adapter-wide showBadge flag.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.features.model.SystemMsg;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import javax.inject.Inject;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MsgCenterAdapter extends RecyAdapter<SystemMsg> {


    /**
     * Shared by every holder and read only in bind, so a change shows on rows only as they are
     * rebound.
     */
    public boolean showBadge = false;

    @Inject
    public MsgCenterAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new MsgCenterViewHolder(createItemView(parent, viewType));
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.list_item_msg_center;
    }

    /**
     * 系统平台消息holder
     */
    public class MsgCenterViewHolder extends RecyHolder<SystemMsg> {

        @BindView(R.id.img)
        SimpleDraweeView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.layout)
        LinearLayout layout;

        Badge badge;

        public MsgCenterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Bound to layout rather than to the title, at its vertical centre on the end side.
            badge = new QBadgeView(context).bindTarget(layout);
            badge.setBadgeGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            badge.setBadgeTextSize(14.0F, true);
            badge.setBadgePadding(3.0F, true);
            badge.setBadgeBackgroundColor(Color.RED);
            // Exact mode makes QBadgeView print the full count, for example 150 instead of 99+.
            badge.setExactMode(true);
            badge.setShowShadow(true);
            bindClickListener(itemView);
        }

        @Override
        public void bind(AdapterOperator<SystemMsg> message, int position, SystemMsg data) {
            super.bind(message, position, data);
            content.setText(data.getContent());
            title.setText(data.getTitle());
            img.setImageURI(data.getImgUrl());
            // Setting 0 when the flag is off hides the badge, so a recycled holder does not keep a
            // count from its previous item.
            if (showBadge) {
                badge.setBadgeNumber(data.getUnreadCount());
            } else {
                badge.setBadgeNumber(0);
            }
        }
    }
}
