/*
 * Shows Message items in a RecyclerView, using the same row layout whatever the view type. Each
 * MsgViewHolder binds its views and attaches a red badge to the title once, when it is built. On
 * every bind it refreshes the title, relative date, content and unread marker, and decides whether
 * the clickable layout is shown.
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
import com.melnefen.hgn.common.utils.DateUtil;
import com.melnefen.hgn.features.model.Message;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import javax.inject.Inject;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MsgAdapter extends RecyAdapter<Message> {

    @Inject
    public MsgAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new MsgViewHolder(createItemView(parent, viewType));
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.list_item_msg_type;
    }

    public class MsgViewHolder extends RecyHolder<Message> {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.check)
        TextView check;
        @BindView(R.id.layout)
        LinearLayout layout;

        Badge badge;

        public MsgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The badge is created once per holder and reused across rebinds. bind changes only
            // its number.
            badge = new QBadgeView(context).bindTarget(title);
            badge.setBadgeGravity(Gravity.TOP | Gravity.END);
            badge.setBadgeTextSize(14.0F, true);
            badge.setBadgePadding(3.0F, true);
            badge.setBadgeBackgroundColor(Color.RED);
            badge.setExactMode(true);
            badge.setShowShadow(true);
            // Only the inner layout is registered for clicks, not the whole row.
            bindClickListener(layout);
        }

        @Override
        public void bind(AdapterOperator<Message> message, int position, Message data) {
            super.bind(message, position, data);
            title.setText(data.getTitle());
            // With QBadgeView, 0 hides the badge and -1 shows a plain dot, so an unread message
            // gets a dot instead of a count.
            if (data.getHasRead()) {
                badge.setBadgeNumber(0);
            } else {
                badge.setBadgeNumber(-1);
            }
            date.setText(DateUtil.getRelativeTime(data.getCreateTime()));
            content.setText(data.getContent());
            // Both branches set visibility because holders are recycled. Without the else, a row
            // once bound to an openapp message would stay hidden when it is reused. A null type
            // throws here.
            if (data.getType().equals("openapp")) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
            }
        }
    }
}
