/*
 * Serves the given fragments to a ViewPager, with each fragment's position in the list as its page
 * index.
 */
package com.talrebex.sw360.adapter.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager, one fragment each, in the order of the list handed in.
 */
public class MainFragmentPagerAdapter extends FragmentPagerAdapter {

    private static final String TAG = "MainFragmentPagerAdapter";

    private List<Fragment> mFragmentList = new ArrayList<>();

    public MainFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * A null list makes addAll throw; the list given is copied, so later changes to it don't reach
     * the pager.
     */
    public void setFragmentList(List<? extends Fragment> fragmentList) {
        mFragmentList.clear();
        mFragmentList.addAll(fragmentList);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
