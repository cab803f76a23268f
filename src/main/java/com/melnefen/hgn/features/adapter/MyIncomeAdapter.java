/*
 * Lists income records, one row per Income, each with a commission kind, an amount, a phone number
 * and a short date. The adapter supplies the row layout and the holder. bind maps the item's type
 * code to a label and writes the other fields straight from the item.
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
import com.melnefen.hgn.features.model.Income;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import javax.inject.Inject;

public class MyIncomeAdapter extends RecyAdapter<Income> {

    @Inject
    public MyIncomeAdapter(final Context context) {
        super(context);
    }


    // layout of one list item
    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.list_item_my_income;
    }

    // wraps the inflated item view in a holder
    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new MyIncomeViewHolder(createItemView(parent, viewType));
    }

    public class MyIncomeViewHolder extends RecyHolder<Income> {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.commission)
        TextView commission;
        @BindView(R.id.account)
        TextView account;
        @BindView(R.id.time)
        TextView time;

        public MyIncomeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // register the item for click callbacks
            bindClickListener(view);
        }

        @Override
        public void bind(AdapterOperator<Income> adapter, int position, final Income item) {
            super.bind(adapter, position, item);

            // Types 1 and 2 get fixed labels; any other type leaves the name view untouched, still
            // holding whatever text it had.
            if (item.getType()==1){
                name.setText("销售提成");
            }else if (item.getType()==2){
                name.setText("等级提成");
            }
            commission.setText(item.getAmount());
            account.setText(item.getPhone());
            // formatTimestamp gets the pattern "MM-dd", a two-digit month and day joined by a
            // hyphen. If it throws, the stack trace is printed and time keeps its earlier text, so
            // bind still completes.
            try {
                time.setText(DateUtil.formatTimestamp(item.getTakeTime(),"MM-dd"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
