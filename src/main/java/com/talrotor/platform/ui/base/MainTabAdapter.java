/*
 * Serves a list of fragments to a ViewPager as tabs; the count stays zero until setFragments is
 * called, and that call also refreshes the pager.
 */
package com.talrotor.platform.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MainTabAdapter extends FragmentPagerAdapter
{
    private List<Fragment> mFragments;

    public MainTabAdapter(FragmentManager fm)
    {
        super(fm);
    }

    public void setFragments(List<Fragment> fragments)
    {
        mFragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int pos)
    {
        // Returns null when no list is set, but getCount is then zero, so the pager asks for no
        // pages.
        return mFragments != null ? mFragments.get(pos) : null;
    }

    @Override
    public int getCount()
    {
        return mFragments != null ? mFragments.size() : 0;
    }
}
