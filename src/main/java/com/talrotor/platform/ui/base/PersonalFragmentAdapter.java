/*
 * Gives a ViewPager its pages from a list of fragments, and the count stays zero until
 * setFragmentList is called. When a page leaves range, its fragment is hidden instead of torn
 * down. When the page returns, the base class instantiates it and it is shown again. Both
 * transactions go through the same FragmentManager.
 */
package com.talrotor.platform.ui.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PersonalFragmentAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fm;
    private List<Fragment> fragmentList;

    public PersonalFragmentAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;

    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int pos) {
        // An index past the end of the list yields null instead of throwing.
        if (fragmentList != null && pos < fragmentList.size()) {
            return fragmentList.get(pos);
        }
        return null;
    }

    @Override
    public int getCount() {
        return fragmentList != null ? fragmentList.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            // Pages leaving range are hidden, not removed, so the fragment stays in the
            // FragmentManager. Any error is ignored.
            fm.beginTransaction().hide((Fragment) object).commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        // The base class finds or creates the fragment for this position; showing it undoes a hide
        // left by destroyItem, and errors are swallowed just as they are there.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        try {
            fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        } catch (Exception e) {
        }
        return fragment;
    }
}
