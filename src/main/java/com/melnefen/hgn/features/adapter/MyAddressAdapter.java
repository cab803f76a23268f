/*
 * Lists Address items in a RecyclerView with one row layout. The mode given at construction
 * decides how each row is drawn. bind writes the joined address, the contact and the phone number.
 * It then shows or hides the edit bar and sets the default marker from the item's isDefault
 * string. Clicks are wired once per holder on the row, on the delete and modify controls, and on
 * the default-address area.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.features.model.Address;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

public class MyAddressAdapter extends RecyAdapter<Address> {

    /**
     * bind acts only on 1 and 2. Mode 1 hides the edit bar and uses tvIsDefault to mark the
     * default row. Mode 2 shows the edit bar and writes the default label into tvDefault.
     */
    private int mode = 0;


    public MyAddressAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }


    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new MyAddressViewHolder(createItemView(parent, viewType));
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.list_item_my_address;
    }

    public class MyAddressViewHolder extends RecyHolder<Address> {

        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.select)
        ImageView select;
        @BindView(R.id.modifyAddress)
        TextView modifyAddress;
        @BindView(R.id.deleteAddress)
        TextView deleteAddress;
        @BindView(R.id.tv_linkman)
        TextView tvLinkman;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.default_address_layout)
        LinearLayout llDefaultAddress;
        @BindView(R.id.edit_layout)
        LinearLayout llEdit;
        @BindView(R.id.is_default)
        TextView tvIsDefault;
        @BindView(R.id.tv_default)
        TextView tvDefault;

        /**
         * The item view and the delete, modify and default controls are each passed to bindClickListener() after
         * binding, so none of them is null.
         */
        public MyAddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            bindClickListener(itemView);
            bindClickListener(deleteAddress);
            bindClickListener(modifyAddress);
            bindClickListener(llDefaultAddress);
        }

        @Override
        public void bind(AdapterOperator<Address> message, int position, Address data) {
            super.bind(message, position, data);
            // The parts are joined with no separator, so province A, city B, area C and street D
            // print as ABCD.
            address.setText(data.getProvince() + data.getCity() + data.getArea() + data.getAddress());
            tvLinkman.setText(data.getLinkman());
            tvPhone.setText(data.getTel());
            if (mode == 1) {
                llEdit.setVisibility(View.GONE);
            } else if (mode == 2) {
                llEdit.setVisibility(View.VISIBLE);
            }
            // Only "1" and "0" change the views. Any other value leaves select, tvIsDefault and
            // tvDefault as the holder's previous item set them, and a null value throws.
            if (data.getIsDefault().equals("1")) {
                select.setImageResource(R.mipmap.ic_choose_n);
                // Example: in mode 1 a default row shows tvIsDefault, and in mode 2 a default row
                // labels tvDefault as the default address.
                if (mode == 1) {
                    tvIsDefault.setVisibility(View.VISIBLE);
                } else {
                    tvDefault.setText("默认地址");
                }
            } else if (data.getIsDefault().equals("0")) {
                select.setImageResource(R.mipmap.choice_un);
                // tvIsDefault is hidden for non-default rows in every mode, while tvDefault gets
                // the set-as-default label only in mode 2.
                tvIsDefault.setVisibility(View.GONE);
                if (mode == 2) {
                    tvDefault.setText("设为默认");
                }
            }
        }
    }
}
