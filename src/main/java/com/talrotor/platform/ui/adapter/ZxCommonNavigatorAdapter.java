/*
 * Supplies a MagicIndicator tab bar for a ViewPager: one color-changing title per string in
 * titles, plus a fixed-width rounded underline. Tapping a title moves the pager to that index. The
 * three constructors differ only in which colors they override; the rest keep their defaults.
 */
package com.talrotor.platform.ui.adapter;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.talrotor.platform.R;
import com.talrotor.platform.utils.AndroidUtil;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ZxCommonNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * The titles list is read on each count and title request, so its size sets the number of
     * tabs.
     */
    private List<String> titles;
    private ViewPager viewPager;
    //导航文字未选中颜色
    private int normalColor = R.color.color_e5afb5;
    //导航文字选中颜色
    private int selectedColor = R.color.color_ffffff;
    //下划线颜色
    private int indicatorColor = R.color.color_ffffff;

    public ZxCommonNavigatorAdapter(List<String> titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
    }

    /**
     * The color arguments are resource IDs like the R.color defaults, since they go through
     * AndroidUtil.getColor before use.
     */
    public ZxCommonNavigatorAdapter(List<String> titles, ViewPager viewPager, int normalColor, int selectedColor) {
        this.titles = titles;
        this.viewPager = viewPager;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    public ZxCommonNavigatorAdapter(List<String> titles, ViewPager viewPager, int normalColor, int selectedColor, int indicatorColor) {
        this.titles = titles;
        this.viewPager = viewPager;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.indicatorColor = indicatorColor;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // ColorTransitionPagerTitleView blends between the normal and selected colors as the pager
        // scrolls rather than switching at once.
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setText(titles.get(index));
        simplePagerTitleView.setNormalColor(AndroidUtil.getColor(normalColor));
        simplePagerTitleView.setSelectedColor(AndroidUtil.getColor(selectedColor));
        // The lambda captures index, so each title jumps to its own page.
        simplePagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setRoundRadius(10f);
        // MODE_EXACTLY keeps the line at the width set below, 30dp turned into pixels, instead of
        // matching the title width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(AndroidUtil.dip2px(context, 30f));
        indicator.setLineHeight(AndroidUtil.dip2px(context, 2f));
        indicator.setColors(AndroidUtil.getColor(indicatorColor));
        return indicator;
    }
}
