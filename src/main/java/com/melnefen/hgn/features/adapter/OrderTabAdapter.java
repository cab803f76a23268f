/*
 * Supplies a fixed four-tab pager of order lists, where each tab is a new OrderTabFragment with
 * its own title.
 */
package com.melnefen.hgn.features.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melnefen.hgn.modules.ui.fragment.OrderTabFragment;

public class OrderTabAdapter extends FragmentPagerAdapter {
    final int pageCount = 4;
    /**
     * Titles are indexed by page position and must stay in step with pageCount, because
     * getPageTitle reads the array directly.
     */
    private String[] titles = new String[]{"全部", "待付款", "待发货／领取", "待评价"};
    private Context context;
    public OrderTabAdapter(FragmentManager fm,Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {

        // Tabs are numbered from 1, so position 0, titled 全部, creates
        // OrderTabFragment.newInstance(1).
        return OrderTabFragment.newInstance(position + 1);

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
