/*
 * Shows five list fragments in a swipeable pager under a tab strip, with a back button and a
 * region button in the action bar. The tab titles and the fragment list are filled in matching
 * order, so index i in one matches index i in the other. The region button starts a picker for a
 * result. When the picker returns, the saved region is read from preferences and copied into all
 * five fragments. Only the fragment on screen is refreshed at that point.
 */
package com.talrotor.platform.ui.activity.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.ui.activity.user.UpdateUserLocalActivity;
import com.talrotor.platform.ui.base.PersonalFragmentAdapter;
import com.talrotor.platform.ui.fragment.business.AttractBusinessNewsFrament;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.widget.ZxActionBar;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 招标公示（已废弃）
 */
@Deprecated
public class AttractBusinessActivity extends BaseAppCompatActivity {
    /**
     * These three views are assigned by AttractBusinessActivity_ViewBinding before
     * initViewsAndEvents runs.
     */
    @BindView(R.id.ab_attractbusiness)
    ZxActionBar backActionBar;
    @BindView(R.id.mi_attractbusiness)
    MagicIndicator mIndicator;
    @BindView(R.id.vp_attractbusiness_viewpager)
    ViewPager mViewPager;

    /**
     * Tab labels. Their order must match the order of fragments built in addFragment.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments;
    private PersonalFragmentAdapter mAdapter;
    private CommonNavigatorAdapter commonNavigatorAdapter;

    /**
     * Kept as fields so that onActivityResult can push the region into each fragment. Page 0 holds
     * mFrament5, and pages 1 to 4 hold mFrament1 to mFrament4.
     */
    private AttractBusinessNewsFrament mFrament1, mFrament2, mFrament3, mFrament4, mFrament5;

    @Override
    protected void initViewsAndEvents() {
        backActionBar.setBackBtnResource(R.drawable.zx_back_out);
        backActionBar.setActionBarBackgroundColor("#C41335");
        backActionBar.setMiddleTitle("招标公示", R.color.color_ffffff);
        backActionBar.setRightBtn("地区筛选");

        titles.add("全部");
        titles.add("近1天");
        titles.add("近3天");
        titles.add("近7天");
        titles.add("近1月");

        fragments = new ArrayList<>();
        // Must run before setFragmentList, which takes the filled list.
        addFragment();

        mAdapter = new PersonalFragmentAdapter(getSupportFragmentManager());

        // The navigator reads titles for its count, so the titles are added above first.
        initMagicIndicator();
        mAdapter.setFragmentList(fragments);
        // Up to two pages on each side of the current one stay created.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mAdapter);

        initEvent();
    }

    private void initEvent() {
        backActionBar.getBackBtn().setOnClickListener(view -> finish());
        // Request code 1 is the one that onActivityResult checks for.
        backActionBar.getRightBtn().setOnClickListener(view -> {
            Intent intent = new Intent(this, UpdateUserLocalActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("in", "AttractBusiness");
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_attractbusiness;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //设置地区
        if (requestCode == 1 && resultCode == 1005) {
            // The region comes from preferences under "local-business", not from the returned
            // Intent. It defaults to an empty string.
            String local = PreferencesUtil.getString(this, "local-business", "");
            mFrament5.local = local;
            mFrament1.local = local;
            mFrament2.local = local;
            mFrament3.local = local;
            mFrament4.local = local;
            // The pager position picks the fragment to refresh. For example, position 0 refreshes
            // mFrament5 and position 2 refreshes mFrament2. The other fragments keep the new value
            // but do not reload now.
            int stage = mViewPager.getCurrentItem();
            switch (stage) {
                case 0:
                    mFrament5.onRefresh();
                    break;
                case 1:
                    mFrament1.onRefresh();
                    break;
                case 2:
                    mFrament2.onRefresh();
                    break;
                case 3:
                    mFrament3.onRefresh();
                    break;
                case 4:
                    mFrament4.onRefresh();
                    break;
            }
        }
    }

    private void addFragment() {
        // The order of the adds below fixes the page order, which is why the fragment built with
        // "5" comes first.
        mFrament5 = AttractBusinessNewsFrament.getInstance("5");
        mFrament1 = AttractBusinessNewsFrament.getInstance("1");
        mFrament2 = AttractBusinessNewsFrament.getInstance("2");
        mFrament3 = AttractBusinessNewsFrament.getInstance("3");
        mFrament4 = AttractBusinessNewsFrament.getInstance("4");

        fragments.add(mFrament5);
        fragments.add(mFrament1);
        fragments.add(mFrament2);
        fragments.add(mFrament3);
        fragments.add(mFrament4);
    }

    private void initMagicIndicator() {

        commonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // A null list gives zero tabs.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title colour blends between the normal and selected colours as the pager
                // scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(AttractBusinessActivity.this, R.color.color_1a1a1a));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(AttractBusinessActivity.this, R.color.color_C61235));
                // Tapping a tab jumps the pager to that tab's index.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(10);
                // MODE_EXACTLY draws the line at the fixed 40dp width, whatever the width of the
                // title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setColors(ContextCompat.getColor(AttractBusinessActivity.this, R.color.color_C61235));
                return indicator;
            }


        };

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(this, 15));
        // Forwards the pager's scroll and selection events to the indicator, so the tab strip
        // follows swipes.
        ViewPagerHelper.bind(mIndicator, mViewPager);

    }
}
