/*
 * ViewPager adapter that serves a fixed list of fragments by position and, when titles are given,
 * a matching array of tab titles.
 */
package com.talrotor.platform.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 能够显示指定的title的vp adapter
 */
public class BaseVPAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;
    private String[] titles;

    public BaseVPAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    public BaseVPAdapter(FragmentManager fm, List<Fragment> list, String[] titles) {
        super(fm);
        this.list = list;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles or an empty array, the base class title is used; otherwise titles must
        // have an entry for every position in the list, or indexing throws.
        if (titles == null || titles.length <= 0) {
            return super.getPageTitle(position);
        }
        return titles[position];
    }
}
