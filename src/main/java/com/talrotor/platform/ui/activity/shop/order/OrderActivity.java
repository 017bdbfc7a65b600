/*
 * Shows the user's orders as five swipeable pages of OrderFragment, with a MagicIndicator title
 * strip, and opens on the page chosen by the "orderType" intent extra. The activity is registered
 * with EventBus from initViewsAndEvents until onDestroy. On each OrderInfoEvent it updates only
 * the fragment on the visible page, either reloading its list or removing one row.
 */
package com.talrotor.platform.ui.activity.shop.order;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.base.BaseVPAdapter;
import com.talrotor.platform.http.msg.OrderInfoEvent;
import com.talrotor.platform.ui.adapter.ZxCommonNavigatorAdapter;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.widget.ZxActionBar;

import java.util.ArrayList;
import java.util.Arrays;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderActivity extends BaseAppCompatActivity {

    @BindView(R.id.order_bar)
    ZxActionBar bar;

    @BindView(R.id.order_indicator)
    MagicIndicator indicator;

    @BindView(R.id.order_viewPager)
    ViewPager viewPager;

    /**
     * Title i labels page i, so this order must match the order in which fragments are added
     * below.
     */
    private static final String[] TITLES = new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};
    private BaseVPAdapter vpAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order;
    }

    @Override
    protected void initViewsAndEvents() {
        // This registration pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // A missing extra defaults to 4, which selects page 0.
        int orderType = intent.getIntExtra("orderType", 4);
        setDefaultBarTitle(bar, "我的订单");
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Pages 0 to 4 hold order types 4, 0, 1, 2 and 3.
        fragments.add(OrderFragment.newInstance(4));
        fragments.add(OrderFragment.newInstance(0));
        fragments.add(OrderFragment.newInstance(1));
        fragments.add(OrderFragment.newInstance(2));
        fragments.add(OrderFragment.newInstance(3));
        vpAdapter = new BaseVPAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(vpAdapter);

        // The navigator adapter receives the titles and the pager, and builds one title per TITLES
        // entry.
        ZxCommonNavigatorAdapter adapter = new ZxCommonNavigatorAdapter(Arrays.asList(TITLES), viewPager
                , R.color.color_000000, R.color.main_color, R.color.main_color);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the five titles across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(adapter);
        indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // A divider is drawn only between titles, padded by 15 dp converted to pixels for this
        // screen.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(this, 15));

        // Binding keeps the indicator's highlight in step with the pager as pages are swiped or
        // selected.
        ViewPagerHelper.bind(indicator, viewPager);
        // page 0 holds order type 4, order types 0-3 sit on pages 1-4
        int currentPage=0;
        // For example, orderType 2 selects page 3. A value of 4, or any value not listed such as
        // 7, leaves the pager on page 0.
        switch (orderType){
            case 0:
                currentPage=1;
                break;
            case 1:
                currentPage=2;
                break;
            case 2:
                currentPage=3;
                break;
            case 3:
                currentPage=4;
                break;
        }
        viewPager.setCurrentItem(currentPage);
    }

    private OrderFragment getFragment(){
        long currentItem = vpAdapter.getItemId(viewPager.getCurrentItem());
        String fragmentName= "android:switcher:" + viewPager.getId() + ":" + currentItem;
        OrderFragment fragment= (OrderFragment) getSupportFragmentManager().findFragmentByTag(fragmentName);
        return fragment;
    }

    @Subscribe
    public void onEvent(OrderInfoEvent event) {
        // Looks up the fragment for the current page. It is null if that page has no fragment yet,
        // and then the event is dropped.
        OrderFragment fragment= (OrderFragment) AndroidUtil.getFragment(getSupportFragmentManager(),vpAdapter,viewPager);
        if (fragment==null){
            return;
        }
        // On the type-4 page every event reloads the list, so event.type and event.position are
        // ignored there.
        if (fragment.getOrderType()==4){
            fragment.reloadData();
            return;
        }
        int position = event.position;
        // Types 1, 2 and 5 remove the row at event.position from the visible page, and types 3, 4
        // and 6 reload it. Any other type does nothing. For example, type 2 with position 3
        // removes the fourth row.
        switch (event.type) {
            case 1:
            case 2:
            case 5:
                fragment.removeByPosition(position);
                break;
            case 4:
            case 3:
            case 6:
                fragment.reloadData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops further events from reaching an activity that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
