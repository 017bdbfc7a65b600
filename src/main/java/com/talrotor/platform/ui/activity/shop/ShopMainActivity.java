/*
 * Builds the shop home screen. It sizes a status-bar spacer, then sends two independent requests:
 * one for banner ads and one for the first unfiltered page of shop data. The shop data fills a
 * horizontal strip of new goods and a ViewPager with one ShopMainFragment per category, headed by
 * a synthetic "全部" entry and bound to a MagicIndicator tab bar. One progress dialog covers both
 * requests but is dismissed only by the shop-data callback. Closing the screen through finish
 * posts SwicthPageEvent(0) on the default EventBus.
 */
package com.talrotor.platform.ui.activity.shop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.base.BaseVPAdapter;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.shop.ShopBannerBean;
import com.talrotor.platform.http.bean.zxzx.shop.ShopClassifyBean;
import com.talrotor.platform.http.bean.zxzx.shop.ShopInfoBean;
import com.talrotor.platform.http.bean.zxzx.shop.ShopMainBean;
import com.talrotor.platform.http.msg.SwicthPageEvent;
import com.talrotor.platform.ui.adapter.ZxCommonNavigatorAdapter;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.DataUtils;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.RecyclerViewUtil;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.RectImageView;
import com.talrotor.platform.widget.banner.Banner;
import com.talrotor.platform.widget.banner.RectImageLoader;
import com.talrotor.platform.widget.banner.ZoomOutSlideTransformer;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

/**
 * 商城主页
 */
public class ShopMainActivity extends BaseAppCompatActivity {
    /**
     * Adapter for the new-goods strip. It is created only when that list is non-empty, so it stays
     * null otherwise; the item click handler reads items through it.
     */
    private BaseQuickAdapter<ShopInfoBean, BaseViewHolder> adapter;
    /**
     * Spacer view that is given the status bar's height, so the content below it starts under the
     * system bar.
     */
    @BindView(R.id.shop_main_statusBar)
    View bg;
    @BindView(R.id.shop_main_appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.shop_main_tool_bar)
    Toolbar toolbar;
    @BindView(R.id.shop_main_banner)
    Banner banner;
    @BindView(R.id.shop_main_newLayout)
    LinearLayout newLayout;
    @BindView(R.id.shop_main_newRecyclerView)
    RecyclerView newRecyclerView;
    @BindView(R.id.shop_main_indicatorLayout)
    LinearLayout indicatorLayout;
    @BindView(R.id.shop_main_magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.shop_main_viewPager)
    ViewPager viewPager;
    /**
     * Set to true once the banner request returns code 0.
     */
    private boolean hasBannerData = false;
    private boolean isRefreshing = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shop_main;
    }


    /**
     * The banner and shop-data requests are independent and may complete in either order. A failed
     * banner request is ignored and leaves the banner unconfigured.
     */
    @Override
    protected void initViewsAndEvents() {

        //设置状态栏高度
        int statusBarHeight = AndroidUtil.getStatusBarHeight(this);
        AndroidUtil.dip2px(45.0F);
        // Width fills the parent and height equals the measured status bar height in pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        bg.setLayoutParams(layoutParams);


        //nav
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            appBarLayout.getTotalScrollRange();
            Math.abs(i);
        });


        // Dismissed in both callbacks of the shop-data request. The banner callback never touches
        // it.
        showProgressDialog("");
        ZxZxClientService.getShopBanner(new RequestCallback<ShopBannerBean>() {
            @Override
            public void onSuccess(ShopBannerBean bean) {
                // Only code 0 counts as success; any other code leaves the banner empty.
                if (bean.code == 0) {
                    hasBannerData = true;
                    initBanner(bean.data);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
        // Page 1, page size 10 and a null category request the unfiltered first page. Its payload
        // carries the category list, the new-goods list and the first page of rows.
        ZxZxClientService.getShopMainData(1, 10, null, new RequestCallback<ShopMainBean>() {
            @Override
            public void onSuccess(ShopMainBean bean) {
                // A non-zero code shows the server message and leaves the screen. A network
                // failure only shows a toast and keeps the screen open with empty views.
                if (bean.code == 0) {
                    initAndCheckData(bean.data);
                } else {
                    ToastUtils.showToast(bean.message);
                    onBackPressed();
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(msg);
                dismissProgressDialog();
            }
        });


    }

    /**
     * Splits the payload and builds the new-goods strip before the category tabs. It expects data
     * and data.pageData to be non-null.
     */
    private void initAndCheckData(ShopMainBean.ShopMainEMP data) {
        ArrayList<ShopClassifyBean> categoryList = data.categoryList;
        ArrayList<ShopInfoBean> newGoodsList = data.newGoodsList;
        ArrayList<ShopInfoBean> rows = data.pageData.rows;
        initNewListData(newGoodsList);
        initIndicatorData(categoryList, rows);
    }


    /**
     * Example: categories [A, B] become tabs "全部", A, B, with three fragments in the same order,
     * and each fragment requests rows by its bean's id. A null or empty list yields the single
     * "全部" tab.
     */
    private void initIndicatorData(ArrayList<ShopClassifyBean> categoryList, ArrayList<ShopInfoBean> rows) {
        // Synthetic "all" entry. Only its name is set, so its id keeps the field's default, and
        // that id is what its fragment sends as the category filter.
        ShopClassifyBean bean = new ShopClassifyBean();
        bean.category_name = "全部";
        ArrayList<String> titleList = new ArrayList<>();
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        if (categoryList != null && categoryList.size() > 0) {//有标签分类数据
            // Inserts into the list taken from the response, so "全部" is always tab 0.
            categoryList.add(0, bean);
            for (int i = 0; i < categoryList.size(); i++) {
                ShopClassifyBean shopClassifyBean = categoryList.get(i);
                ShopMainFragment fragment = ShopMainFragment.newInstance(shopClassifyBean);
                fragmentList.add(fragment);
                titleList.add(shopClassifyBean.category_name);
            }

        } else {//没有标签数据
            ArrayList<ShopClassifyBean> oldList = new ArrayList<>();
            oldList.add(bean);
            fragmentList.add(ShopMainFragment.newInstance(bean));
            titleList.add("全部");
        }

        // The fragments and titles were added in the same loop order, so title i labels page i.
        BaseVPAdapter adapter = new BaseVPAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        ZxCommonNavigatorAdapter commonNavigatorAdapter = new ZxCommonNavigatorAdapter(titleList, viewPager, R.color.gray_808080, R.color.main_color);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, tabs keep their natural width and the bar scrolls instead of
        // spreading tabs evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
        //分隔线
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(this, 15));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.shop_main_indicator_divider_shape));
        // Forwards page scroll and selection events to the indicator so the highlighted tab
        // follows swipes.
        ViewPagerHelper.bind(magic_indicator, viewPager);
    }

    /**
     * Expects a non-null list. Each entry's ad_file is used unchanged as the image path, unlike
     * product covers, which get a base path prefix. The loader is set before the images, and start
     * runs last.
     */
    private void initBanner(ArrayList<ShopBannerBean.ShopBannerInfoBean> bannerList) {
        banner.setImageLoader(new RectImageLoader() {
            @Override
            public void displayImage(Context context, Object path, RectImageView imageView) {
                imageView.setCornerRadius(5);//圆角大小
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//设置图片显示方式
                imageView.setBorderWidth(1);
                imageView.setBorderColor(Color.parseColor("#eeeeee"));
                // Placeholder resource 0 is passed, so no placeholder image is supplied.
                ImageUtils.showImage(context, imageView, (String) path, 0);

            }
        });
        ArrayList<String> list = new ArrayList<>();
        for (ShopBannerBean.ShopBannerInfoBean bannerInfoBean : bannerList) {
            list.add(bannerInfoBean.ad_file);
        }
        // A gap of 15 between pages. ZoomOutSlideTransformer animates each page change.
        banner.setPageMargin(15);//设置图片间隔
        banner.setImages(list);
        banner.setBannerAnimation(ZoomOutSlideTransformer.class);
        banner.start();
    }

    /**
     * A null or empty list hides the whole new-goods section. Otherwise a new adapter is built on
     * each call.
     */
    private void initNewListData(ArrayList<ShopInfoBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            newLayout.setVisibility(View.VISIBLE);
            adapter = new BaseQuickAdapter<ShopInfoBean, BaseViewHolder>(R.layout.item_shop_main_header_list) {
                @Override
                protected void convert(BaseViewHolder helper, ShopInfoBean item) {
                    // product_cover holds comma-separated names, and only the first is shown.
                    // Example: "a.jpg,b.jpg" gives the shop image base path followed by "a.jpg"; a
                    // value with no comma is used whole.
                    String[] split = item.product_cover.split(",");
                    String imagePath = split[0];
                    imagePath = DataUtils.getShopImagePath() + imagePath;
                    LogUtils.e(helper.getLayoutPosition() + " 图片路径：" + imagePath);
                    ImageUtils.showImage(mContext, (ImageView) helper.getView(R.id.item_shop_main_header_list_pic), imagePath, R.drawable.zx_logo_defult);
                    helper.setText(R.id.item_shop_main_header_list_titleTxt, item.product_name);
                    helper.setText(R.id.item_shop_main_header_list_typeTxt, item.product_sketch);
                    // Prices come from the first detail entry, so detailList must be non-empty.
                    ShopInfoBean.DetailListBean bean = item.detailList.get(0);
                    AppCompatTextView textView = helper.getView(R.id.item_shop_main_header_list_oldPriceTxt);
                    // Visibility is set in both branches because row views are recycled and may
                    // carry the other state. Equal prices hide the struck-through original price.
                    if (bean.original_price == bean.discount_price) {//不显示优惠
                        textView.setVisibility(View.GONE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText("￥" + StringUtils.priceFormat(bean.original_price, false));
                        // setFlags replaces every paint flag, including anti-aliasing, so
                        // anti-aliasing is switched back on in the next line.
                        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间划线
                        textView.getPaint().setAntiAlias(true);//抗锯齿
                    }
                    helper.setText(R.id.item_shop_main_header_list_priceTxt, StringUtils.priceFormat(bean.discount_price, false));
                }
            };
            RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);
            // The lambda's adapter parameter shadows the field, hence this.adapter. The product's
            // id is passed as a string to ShopInfoActivity.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                ShopInfoBean item = this.adapter.getItem(position);
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("id", "" + item.id);
                jumpActivity(params, ShopInfoActivity.class);
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            newRecyclerView.setLayoutManager(layoutManager);
            // With nested scrolling off, horizontal drags on the strip are not passed to enclosing
            // scrolling parents such as the app bar.
            newRecyclerView.setNestedScrollingEnabled(false);
            newRecyclerView.setAdapter(adapter);
            adapter.setNewData(dataList);
        } else {
            newLayout.setVisibility(View.GONE);
        }
    }


    private ShopMainFragment getFragment(int position) {
        long itemId = adapter.getItemId(position);
        //特定格式
        String tag = "android:switcher:" + viewPager.getId() + ":" + itemId;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof ShopMainFragment) {
            return (ShopMainFragment) fragment;
        }
        return null;
    }

    /**
     * The event is posted before super.finish, so subscribers hear of every close that goes
     * through finish, including the error path.
     */
    @Override
    public void finish() {
        EventBus.getDefault().post(new SwicthPageEvent(0));
        super.finish();
    }
}
