/*
 * Shows exam and practice records in two swipeable tabs, each a NewExamRecordFragment, with a
 * best-score label above them. Both best scores are read once from preferences as strings with a
 * default of "0". Tab 0 shows zx_real_bestScore and tab 1 shows zx_bestScore, and onPageSelected
 * switches between them. A CommonNavigator builds the tab titles from TITLES and draws a
 * fixed-width underline, and ViewPagerHelper.bind keeps the indicator in step with the ViewPager.
 */
package com.talrotor.platform.ui.activity.learn;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.ui.fragment.learn.NewExamRecordFragment;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.PreferencesUtil;

import java.util.ArrayList;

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

public class NewExamRecordActivity extends BaseAppCompatActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.tv_exam_record_numb)
    AppCompatTextView scoreTxt;
    @BindView(R.id.vp)
    ViewPager viewPager;

    /**
     * Indexed by page position, so its order must match the fragments list built in
     * initViewsAndEvents.
     */
    private static final String[] TITLES = new String[]{"考试", "练习"};

    private String zx_bestScore, zx_real_bestScore;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_new_exam_record;
    }

    @Override
    protected void initViewsAndEvents() {
        // The stored values are cast to String, so these keys must hold strings; "0" is used when
        // a key is missing.
        zx_bestScore = (String) PreferencesUtil.get("zx_bestScore", "0");
        zx_real_bestScore = (String) PreferencesUtil.get("zx_real_bestScore", "0");

        // Page 0 is showing at start, and onPageSelected has not run yet, so its score is set
        // here.
        scoreTxt.setText(zx_real_bestScore);

        toolbar.setNavigationOnClickListener(v -> finish());

        ArrayList<Fragment> fragments = new ArrayList<>();
        // The fragment for argument 1 goes to tab 0 and the one for 2 to tab 1; TITLES and
        // onPageSelected rely on this order.
        NewExamRecordFragment fragment1 = NewExamRecordFragment.newInstance(1);
        NewExamRecordFragment fragment2 = NewExamRecordFragment.newInstance(2);
        fragments.add(fragment1);
        fragments.add(fragment2);

        final VPAdapter vpAdapter = new VPAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(vpAdapter);
        viewPager.addOnPageChangeListener(this);


        CommonNavigatorAdapter adapter1 = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the fragment list, and TITLES has two entries; a third
                // fragment without a third title would make getTitleView index past the array.
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(TITLES[index]);
                simplePagerTitleView.setNormalColor(AndroidUtil.getColor(R.color.color_e5afb5));
                simplePagerTitleView.setSelectedColor(AndroidUtil.getColor(R.color.color_ffffff));
                // A tap on a title moves the pager; the other direction, pager to indicator, is
                // handled by ViewPagerHelper.bind.
                simplePagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setRoundRadius(10);
                // MODE_EXACTLY draws the line at the fixed 26 dp width rather than the title's
                // width, 2 dp tall with rounded ends.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(AndroidUtil.dip2px(context, 26.0F));
                linePagerIndicator.setLineHeight(AndroidUtil.dip2px(context, 2.0F));
                linePagerIndicator.setColors(AndroidUtil.getColor(R.color.color_ffffff));
                return linePagerIndicator;
            }
        };

        // 使导航栏两顶点缩进
        float width = AndroidUtil.getDisplay(this)[0];
        // Sets the inset for each side. For example, with a first display value of 1080 and
        // dip2px(40.0F) of 120, padding is (1080 − 6 × 120) / 2 = 180 on each side. A display
        // narrower than six of those units gives a negative value.
        int padding = (int) ((width - AndroidUtil.dip2px(40.0F) * 6.0F) / 2f);

        final CommonNavigator commonNavigator1 = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the width left between the two paddings.
        commonNavigator1.setAdjustMode(true);
        commonNavigator1.setAdapter(adapter1);
        commonNavigator1.setLeftPadding(padding);
        commonNavigator1.setRightPadding(padding);
        magic_indicator.setNavigator(commonNavigator1);
        LinearLayout titleContainer = commonNavigator1.getTitleContainer(); // must after setNavigator
        // The middle dividers between titles are inset 15 dp at each end.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding((int) UIUtil.dip2px(this, 15));

        ViewPagerHelper.bind(magic_indicator, viewPager);


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 shows zx_bestScore, which covers the second tab.
        if (position == 0) {
            scoreTxt.setText(zx_real_bestScore);
        } else {
            scoreTxt.setText(zx_bestScore);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Static, so it holds no reference to the activity; it serves fragments from the list it is
     * given and keeps that same list.
     */
    private static class VPAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> list;

        VPAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
