/*
 * RecyclerView adapter for ReflectRecord entries. Each row is inflated from
 * list_item_reflect_record and wrapped in a ReflectRecordViewHolder whose TextViews are bound by
 * ButterKnife. The holder's bind then fills them with the amount, the formatted creation time and
 * the state text. The Context is injected through the constructor so Dagger can build the adapter.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.utils.DateUtil;
import com.melnefen.hgn.features.model.ReflectRecord;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import javax.inject.Inject;

public class ReflectRecordAdapter extends RecyAdapter<ReflectRecord> {


    @Inject
    public ReflectRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // createItemView inflates the layout that getLayoutRes gives for this viewType, and every
        // viewType maps to the same layout.
        return new ReflectRecordViewHolder(createItemView(parent, viewType));
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.list_item_reflect_record;
    }


    public class ReflectRecordViewHolder extends RecyHolder<ReflectRecord> {

        @BindView(R.id.amount) TextView amount;
        @BindView(R.id.state) TextView state;
        @BindView(R.id.time) TextView time;




        public ReflectRecordViewHolder(View view) {
            super(view);

            // Binding must happen here, before bind runs, since bind writes straight into amount,
            // state and time.
            ButterKnife.bind(ReflectRecordViewHolder.this, view);

            // Registers the whole row view with the base holder's click handling.
            bindClickListener(view);

        }

        @Override
        public void bind(AdapterOperator<ReflectRecord> adapter, int position, ReflectRecord data) {
            // The RecyHolder bind still runs with adapter, position and data before the three
            // labels are set for this record.
            super.bind(adapter, position, data);
            amount.setText("提现金额："+data.getAmount());
            // The creation time goes through DateUtil.formatMinute, while the state text is shown
            // without any prefix.
            time.setText("提现时间："+ DateUtil.formatMinute(data.getCreateTime()));
            state.setText(data.getState());
        }


    }
}
