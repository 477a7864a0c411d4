/*
 * Backs a ViewPager with fragments and titles added in pairs through addFragment. Index i in both
 * lists belongs to the same page, so getItem and getPageTitle stay in step. The lists only grow.
 * Pages added after the pager is set up need notifyDataSetChanged before they show.
 */
package com.lorrarex.order.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorrarex.order.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CommonPagerAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> mFragments = new ArrayList<>();
    private final List<String> mFragmentTitles = new ArrayList<>();

    public CommonPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Adds to both lists together so they keep the same length; a mismatch would make getPageTitle
     * throw or return another page's title.
     */
    public void addFragment(BaseFragment fragment, String title) {
        mFragments.add(fragment);
        mFragmentTitles.add(title);
    }
    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitles.get(position);
    }
}
