/*
 * Shows a course-category screen, marked deprecated, with two fixed tabs. Each tab is a
 * TrainingCourseListFrament, created with the argument "1" or "2". A MagicIndicator strip is built
 * from a title list parallel to the fragment list and bound to the ViewPager. Everything is
 * created synchronously in initViewsAndEvents, so the progress bar is started and stopped within
 * that same call.
 */
package com.talrotor.platform.ui.activity.training;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.ui.base.PersonalFragmentAdapter;
import com.talrotor.platform.ui.fragment.train.TrainingCourseListFrament;
import com.talrotor.platform.widget.ZxActionBar;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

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
 * 描述：安全培训
 */

@Deprecated
public class SafeTrainingActivity extends BaseAppCompatActivity {

    @BindView(R.id.ab_safe_training)
    ZxActionBar mActionBar;

    @BindView(R.id.pb_safe_training_progressBar)
    CommonProgressBar progressBar;
    /**
     * Parallel to titles, so titles.get(i) labels fragments.get(i).
     */
    private List<Fragment> fragments;
    @BindView(R.id.mi_safe_training)
    MagicIndicator mIndicator;

    @BindView(R.id.vp_safe_training)
    ViewPager mViewPager;

    /**
     * Holds the tab labels that the navigator adapter reads by index.
     */
    private List<String> titles = new ArrayList<>();
    private PersonalFragmentAdapter mAdapter;
    private CommonNavigatorAdapter commonNavigatorAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_safe_training;
    }

    @Override
    protected void initViewsAndEvents() {
        // Sets up the action bar's back icon, its red background, and a white middle title.
        mActionBar.setBackBtnResource(R.drawable.zx_back_out);
        mActionBar.setActionBarBackgroundColor("#C41335");
        mActionBar.setMiddleTitle("课程分类", R.color.color_ffffff);
        // Null-checked here and below. The show and hide happen in the same method with no
        // asynchronous work in between.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.startProgress();
        }
        titles.add("场所");
        titles.add("对象");
        fragments = new ArrayList<>();
        // Fragments are added before the adapter is given its list and attached to the pager.
        addFragment();
        mAdapter = new PersonalFragmentAdapter(getSupportFragmentManager());
        initMagicIndicator();
        mAdapter.setFragmentList(fragments);
        mViewPager.setAdapter(mAdapter);

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            progressBar.stopAnim();
        }

        initEvent();
    }

    private void initMagicIndicator() {
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when titles is null, so the navigator then builds no tabs.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(SafeTrainingActivity.this, R.color.color_1a1a1a));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SafeTrainingActivity.this, R.color.color_C61235));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each title view captures its own final index, so a click selects the
                        // matching page.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a rounded line with a fixed width of 60 dp under the selected title,
                // instead of matching the title's width.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(10);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 60));
                indicator.setColors(ContextCompat.getColor(SafeTrainingActivity.this, R.color.color_C61235));
                return indicator;
            }
        };

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the two titles split the available width equally.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Sets dividers between the titles with 15 dp padding. No divider drawable is set here.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(this, 15));
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    /**
     * Page order is "1" then "2", matching the title order of the two tab labels.
     */
    private void addFragment() {
        fragments.add(TrainingCourseListFrament.getInstance("1"));
        fragments.add(TrainingCourseListFrament.getInstance("2"));
    }

    private void initEvent() {
        // The action bar's back button closes the activity.
        mActionBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
