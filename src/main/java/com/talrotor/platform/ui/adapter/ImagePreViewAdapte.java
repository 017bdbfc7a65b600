/*
 * Supplies one ImagePreFragment per picture address to a fragment-state ViewPager. getItem returns
 * the fragment cached for a position or creates one from that position's address. setPrimaryItem
 * writes the fragment the pager reports back into the same cache, so fragmentMap holds the latest
 * fragment seen for each position.
 */
package com.talrotor.platform.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talrotor.platform.ui.fragment.ImagePreFragment;

import java.util.HashMap;
import java.util.List;

@Deprecated
public class ImagePreViewAdapte extends FragmentStatePagerAdapter {
    private List<String> extraPics;
    /**
     * Gains an entry for each visited position and is never cleared in this class.
     */
    private HashMap<Integer, ImagePreFragment> fragmentMap = new HashMap<>();

    public ImagePreViewAdapte(FragmentManager fm, List<String> extraPics) {
        super(fm);
        this.extraPics = extraPics;
    }

    @Override
    public Fragment getItem(int position) {
        // A position seen before gets its cached fragment back instead of a new one.
        ImagePreFragment fragment = fragmentMap.get(position);
        if (fragment == null) {
            fragment = ImagePreFragment.newInstance(extraPics.get(position));
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return extraPics.size();
    }


    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof Fragment) {
            // The cast relies on every page being an ImagePreFragment, which getItem ensures by
            // creating only those.
            fragmentMap.put(position, (ImagePreFragment) object);
        }
    }
}
