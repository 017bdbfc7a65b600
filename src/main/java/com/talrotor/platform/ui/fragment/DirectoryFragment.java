/*
 * Hosts the company directory screen: a search icon, a three-tab title indicator and a ViewPager
 * with one DirectoryCompanyFrament per tab. initViewsAndEvents fills titles and fragments in the
 * same order, so tab i shows titles[i] and pages to fragments[i]. The indicator adapter takes its
 * count from titles, and ViewPagerHelper keeps the indicator position and the pager page in step.
 * It also returns true from isLoadStatusFixBar and supplies layout params as tall as the status
 * bar.
 */
package com.talrotor.platform.ui.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.ZxBaseFragment;
import com.talrotor.platform.ui.activity.search.SuperSearchActivity;
import com.talrotor.platform.ui.base.PersonalFragmentAdapter;
import com.talrotor.platform.utils.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class DirectoryFragment extends ZxBaseFragment {

    @Override
    protected boolean isLoadStatusFixBar() {
        return true;
    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {
        // Full width, with the height of the status bar measured on the hosting activity.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarCompat.getStatusBarHeight(activity));
    }

    @Override
    public int layoutId() {
        return R.layout.zx_layout_directory;
    }

    /**
     * Tab labels, which must stay in the same order as the fragments added in addFragment because
     * both lists are indexed by the same tab position.
     */
    private List<String> titles = new ArrayList<>();
    private CommonNavigatorAdapter commonNavigatorAdapter;
    private List<Fragment> fragments;
    private PersonalFragmentAdapter mAdapter;

    @BindView(R.id.mi_directory)
    MagicIndicator mIndicator;
    @BindView(R.id.vp_directory_viewpager)
    ViewPager      mViewPager;
    @BindView(R.id.ab_search)
    ImageView searchPic;

    @Override
    protected void initViewsAndEvents() {

        // Opens the global search screen, passing the 企业名录 label as its argument.
        searchPic.setOnClickListener(view -> SuperSearchActivity.jump(getActivity(), "企业名录"));

        titles.add("全部");
        titles.add("地产");
        titles.add("其他");

        fragments = new ArrayList<>();
        // The fragments must be in the list before the adapter receives it and before the pager is
        // given the adapter.
        addFragment();
        mAdapter = new PersonalFragmentAdapter(getChildFragmentManager());
        initMagicIndicator();
        mAdapter.setFragmentList(fragments);
        // With three pages, an offscreen limit of 2 keeps all of them alive, so each tab's loaded
        // list survives tab switches.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mAdapter);

        initEvent();

    }

    private void addFragment() {


        // Each category string goes to getInstance and is sent unchanged with that tab's requests.
        fragments.add(DirectoryCompanyFrament.getInstance("0"));
        fragments.add(DirectoryCompanyFrament.getInstance("1"));
        fragments.add(DirectoryCompanyFrament.getInstance("3"));
    }

    private void initMagicIndicator() {
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setNormalColor(ContextCompat.getColor(activity, R.color.color_1a1a1a));
                titleView.setSelectedColor(ContextCompat.getColor(activity, R.color.color_C61235));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title pages to the matching fragment; the indicator follows
                        // through the binding made at the end of initMagicIndicator.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setRoundRadius(10f);
                // MODE_EXACTLY draws the underline at the fixed 70 dp width set below rather than
                // at the width of the title.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 70));
                linePagerIndicator.setColors(ContextCompat.getColor(activity, R.color.color_C61235));
                return linePagerIndicator;
            }
        };

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        //设置标题是否平分
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Dividers appear only between titles, inset by 15 dp.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(activity, 15));

        // Done last, once the navigator is set, so that page scrolls move the indicator.
        ViewPagerHelper.bind(mIndicator, mViewPager);

    }

    private void initEvent() { }
}
