package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.features.model.BankCard;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import javax.inject.Inject;

/**
 * <p>
 * 绑定银行卡适配器
 */

public class MyBankCardAdapter extends RecyAdapter<BankCard> {


    @Inject
    public MyBankCardAdapter(final Context context) {
        super(context);
    }

    // layout of one list item
    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.list_item_my_bankcard;
    }

    // wraps the inflated item view in a holder
    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new MyBankCardViewHolder(createItemView(parent, viewType));
    }

    public class MyBankCardViewHolder extends RecyHolder<BankCard> {

        @BindView(R.id.bankname)
        TextView bankname;
        @BindView(R.id.bankCard)
        TextView bankCard;

        public MyBankCardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // register the item for click callbacks
            bindClickListener(view);
        }

        @Override
        public void bind(AdapterOperator<BankCard> adapter, int position, final BankCard item) {
            // Only the last four characters of getCardNumber() are shown.
            super.bind(adapter, position, item);
            bankname.setText(item.getBankName());
            // getCardNumber() must have at least four characters, or substring throws. For example,
            // "6222000011112345" shows as "卡号：****2345".
            bankCard.setText("卡号：****" + item.getCardNumber().substring(item.getCardNumber().length() - 4, item.getCardNumber().length()));
        }
    }
}
