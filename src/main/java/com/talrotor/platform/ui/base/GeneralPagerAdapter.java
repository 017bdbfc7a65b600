/*
 * Shows a list of ready-made views as ViewPager pages. Each page's view is added to the pager when
 * it is needed and removed when it is dropped, and the view itself serves as the page's key
 * object. The list can be replaced, appended to or cleared, and each of these is followed by a
 * refresh.
 */
package com.talrotor.platform.ui.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * view pagerAdapter
 */
public class GeneralPagerAdapter extends PagerAdapter
{
    private List<View> mListViews;

    public void setDataSource(List<View> views)
    {
        // Keeps the caller's list itself, so later changes to that list show up here only after
        // another notifyDataSetChanged.
        mListViews = views;
        notifyDataSetChanged();
    }

    public void addView(View view)
    {
        if (mListViews == null)
        {
            mListViews = new ArrayList<>();
        }
        mListViews.add(view);
        notifyDataSetChanged();
    }

    public View getView(int position)
    {
        // Throws if no list has been set yet, unlike getCount, which treats that case as zero.
        return mListViews.get(position);
    }

    public void clear()
    {
        if (mListViews != null)
        {
            mListViews.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return mListViews == null ? 0 : mListViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        container.addView(mListViews.get(position), 0);
        return mListViews.get(position);
    }

}
