/*
 * Lists Coupon items, all in the same row layout. Each CouponViewHolder binds its views with
 * ButterKnife and registers clicks on the whole row, the use button and the checkbox. Its bind()
 * writes the title, the validity period, a type label and the amount, then picks the action
 * control. The coupon's action decides whether the row shows a use button with one of two labels
 * or a checkbox instead.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.utils.DateUtil;
import com.melnefen.hgn.features.model.Coupon;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import javax.inject.Inject;

public class CouponAdapter extends RecyAdapter<Coupon> {

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new CouponViewHolder(createItemView(parent, viewType));
    }

    @Inject
    public CouponAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes(int viewType) {
        // viewType is ignored; every coupon uses list_item_coupon.
        return R.layout.list_item_coupon;
    }

    public class CouponViewHolder extends RecyHolder<Coupon> {
        @BindView(R.id.background)
        LinearLayout background;
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.rebateAmt)
        TextView rebateAmt;
        @BindView(R.id.tv_coupon_money)
        TextView tvCouponMoney;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.use)
        TextView use;
        @BindView(R.id.validDate)
        TextView validDate;

        public CouponViewHolder(View view) {
            super(view);
            // Must come before the bindClickListener calls on use and checkbox, which are null
            // until the views are bound.
            ButterKnife.bind(this, view);
            bindClickListener(view);
            bindClickListener(use);
            bindClickListener(checkbox);
        }

        @Override
        public void bind(AdapterOperator<Coupon> operator, int position, Coupon coupon) {
            super.bind(operator, position, coupon);
            tvTitle.setText(coupon.getTitle());
            // prefer the timestamps, fall back to the date strings
            if (coupon.getBeginDate() != 0L) {
                // Only the begin date is tested, and both the begin and end values go through
                // formatMillisAsDate.
                validDate.setText("\u6709\u6548\u65f6\u95f4\uff1a" + DateUtil.formatMillisAsDate(coupon.getBeginDate()) + "-"
                        + DateUtil.formatMillisAsDate(coupon.getEndDate()));
            } else if (coupon.getStartTime() != null && !coupon.getStartTime().isEmpty()) {
                validDate.setText("\u6709\u6548\u65f6\u95f4\uff1a" + DateUtil.formatTimestampDate(coupon.getStartTime()) + "-"
                        + DateUtil.formatTimestampDate(coupon.getEndTime()));
            } else {
                // Reached when beginDate is 0 and startTime is null or empty. Setting empty text
                // clears any period left over from a recycled row.
                validDate.setText("");
            }
            // getType() must not be null. It is trimmed first, so " 2 " matches "2". Only "1" and
            // "2" get their own labels, and type "2" embeds getMinAmount(). Any other value falls
            // through to the last label.
            if ("1".equals(coupon.getType().trim())) {
                rebateAmt.setText("\u901a\u7528\u5238");
            } else if ("2".equals(coupon.getType().trim())) {
                rebateAmt.setText("\u8ba2\u5355\u91d1\u989d\u6ee1" + coupon.getMinAmount() + "\u5143\u53ef\u7528");
            } else {
                rebateAmt.setText("\u4ec5\u9650\u6b64\u5546\u54c1\u4f7f\u7528");
            }
            tvCouponMoney.setText(coupon.getValue() + "".trim());
            // equals is called on the literal, so a null action does not throw; it falls through
            // to the checkbox branch.
            if ("get".equals(coupon.getAction())) {
                use.setText("\u7acb\u5373\u9886\u53d6");
                use.setVisibility(View.VISIBLE);
                checkbox.setVisibility(View.GONE);
            } else if ("use".equals(coupon.getAction())) {
                use.setText("\u7acb\u5373\u4f7f\u7528");
                use.setVisibility(View.VISIBLE);
                checkbox.setVisibility(View.GONE);
            } else {
                // Any other action, including null, hides the button and shows the checkbox. For
                // example, an action of "select" gives a checkbox row.
                use.setVisibility(View.GONE);
                checkbox.setVisibility(View.VISIBLE);
            }
        }
    }
}
