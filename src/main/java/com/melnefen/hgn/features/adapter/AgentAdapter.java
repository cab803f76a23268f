/*
 * Shows a list of Agent records as rows, each with an avatar, a name, an address line and a
 * selection checkbox. The adapter supplies one row layout for every view type and wraps each new
 * row view in an AgentViewHolder. That holder's bind call copies one agent's fields into the views
 * ButterKnife located at creation.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.features.model.Agent;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import javax.inject.Inject;

public class AgentAdapter extends RecyAdapter<Agent> {

    @Inject
    public AgentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.list_item_agent;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new AgentViewHolder(createItemView(parent, viewType));
    }

    public class AgentViewHolder extends RecyHolder<Agent> {
        @BindView(R.id.pic)
        SimpleDraweeView pic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.cb_select)
        CheckBox cbSelect;

        public AgentViewHolder(View itemView) {
            super(itemView);
            // Binding must happen before any bind call, since bind writes to these view fields.
            ButterKnife.bind(this, itemView);
            bindClickListener(itemView);
        }

        @Override
        public void bind(AdapterOperator<Agent> adapterOperator, int position, Agent agent) {
            super.bind(adapterOperator, position, agent);
            // The avatar string is parsed as a URI and handed to the drawee view to load.
            pic.setImageURI(Uri.parse(agent.getAvatar()));
            tvName.setText(agent.getNickname());
            tvAddress.setText("地址：" + agent.getAddress());
            // The checkbox is set from the agent's stored flag on every bind, so a recycled row
            // never keeps the previous agent's checked state.
            cbSelect.setChecked(agent.isSelect());
        }
    }
}
