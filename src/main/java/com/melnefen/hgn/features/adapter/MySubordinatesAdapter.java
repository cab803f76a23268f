/*
 * Shows each subordinate as a list row. Its header gives the nickname, user type and fan count,
 * and one child row is inflated beneath it for each entry in the item's child list. The injected
 * constructor passes the context to the base adapter. createHolder inflates the single layout from
 * getLayoutRes and wraps it in a holder. The holder's bind rebuilds the row's container from
 * scratch on every call.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.features.model.MySubordinates;
import com.brirenix.adapter.AdapterOperator;
import com.brirenix.adapter.RecyAdapter;
import com.brirenix.adapter.RecyHolder;

import javax.inject.Inject;

/**
 * @Des: 我的下属
 */

public class MySubordinatesAdapter extends RecyAdapter<MySubordinates> {

    @Inject
    public MySubordinatesAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new MySubordinatesViewHolder(createItemView(parent, viewType));
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.list_item_mysubordinates;
    }

    public class MySubordinatesViewHolder extends RecyHolder<MySubordinates> {

        @BindView(R.id.secondLevel)
        TextView secondLevel;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public MySubordinatesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bind(AdapterOperator<MySubordinates> operator, int position, MySubordinates item) {
            super.bind(operator, position, item);
            // For nickname n, user type t and 12 fans, the header reads "n  (t)  粉丝：x12", with the
            // count after a literal x.
            secondLevel.setText(item.getNickname() + "  ("
                    + item.getUserType() + ")" + "  粉丝：" + "x" + item.getFansCount());
            // Emptying the container and re-adding the header and divider removes child rows left
            // from an earlier item when the holder is reused. The header and divider always stay
            // first, in that order.
            llParent.removeAllViews();
            llParent.addView(secondLevel);
            llParent.addView(divider);
            // getChild() must be non-null. With no children the divider is hidden and no rows
            // are added.
            if (!item.getChild().isEmpty()) {
                divider.setVisibility(View.VISIBLE);
                for (MySubordinates mySubordinates : item.getChild()) {
                    addChildView(mySubordinates);
                }
            } else {
                divider.setVisibility(View.GONE);
            }
        }

        private void addChildView(MySubordinates mySubordinates) {
            // Inflated with a null parent, so the child row is detached until it is added to
            // llParent below, and its root layout params from XML are not applied.
            View view = View.inflate(context, R.layout.list_item_mysubordinates_child, null);
            TextView textView = (TextView) findView(view, R.id.child);
            // The child text has a single space before 粉丝：, where the header has two.
            textView.setText(mySubordinates.getNickname() + "  ("
                    + mySubordinates.getUserType() + ")" + " 粉丝：" + "x" + mySubordinates.getFansCount());
            llParent.addView(view);
        }

    }

}
