/*
 * Builds the home screen and keeps it in step with the presenter and the user's scrolling. Setup
 * registers for bus events, configures pull-to-refresh, the shop grid, video grid and video pager,
 * then asks the presenter for the banner, hot news and video list. Each pull repeats those three
 * requests. The presenter answers through the HomePageView callbacks, which fill the rotating news
 * text and the video grid and stop the spinner. Once a banner answer arrives, scrolling fades the
 * search header and releases video playback when the pager leaves view.
 */
package com.talrotor.platform.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.nineoldandroids.view.ViewHelper;
import com.talrotor.platform.R;
import com.talrotor.platform.base.ZxBaseFragment;
import com.talrotor.platform.http.bean.zxzx.BannerBean;
import com.talrotor.platform.http.bean.zxzx.HomeVideoListInfo;
import com.talrotor.platform.http.bean.zxzx.HotNewsBean;
import com.talrotor.platform.http.msg.MsgPointStateEvent;
import com.talrotor.platform.qiyu.QiyuHelp;
import com.talrotor.platform.ui.activity.NewsDetailActivity;
import com.talrotor.platform.ui.activity.UrgencyCall119Activity;
import com.talrotor.platform.ui.activity.assess.AccessActivity;
import com.talrotor.platform.ui.activity.business.NewBusinessActivity;
import com.talrotor.platform.ui.activity.drawing.MajorCheckActivity;
import com.talrotor.platform.ui.activity.message.MessageCenterActivity;
import com.talrotor.platform.ui.activity.search.SuperSearchActivity;
import com.talrotor.platform.ui.activity.training.NewSafeTrainingActivity;
import com.talrotor.platform.ui.adapter.HomeShopAdater;
import com.talrotor.platform.ui.adapter.HomeVideoAdapter;
import com.talrotor.platform.ui.adapter.HomeVpAdapter;
import com.talrotor.platform.ui.presenter.implement.HomePagePresenter;
import com.talrotor.platform.ui.section.homepage.ZxRecommendAutoTextItem;
import com.talrotor.platform.ui.view.zxzx.HomePageView;
import com.talrotor.platform.ui.web.DBarWebViewActivity;
import com.talrotor.platform.ui.web.ShopWebViewActivity;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.ColorUtil;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.StatusBarCompat;
import com.talrotor.platform.widget.RoundImageBgView;
import com.talrotor.platform.widget.SuperNestedScrollView;
import com.talrotor.platform.widget.VpSwipeRefreshLayout;
import com.talrotor.platform.widget.jzvd.Jzvd;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends ZxBaseFragment implements HomePageView {

    //region VIEW_AND_Vars
    @BindView(R.id.home_refreshLayout)
    VpSwipeRefreshLayout refreshLayout;
    @BindView(R.id.home_search_topLayout)
    View searchRootLayout;
    @BindView(R.id.id_iv_no_bindTel)
    View bindTel;
    @BindView(R.id.ll_home_auto_tv_item)
    ZxRecommendAutoTextItem mLl_auto;
    @BindView(R.id.sv_home_scroll)
    SuperNestedScrollView mScrollView;
    @BindView(R.id.iv_home_special_v1)
    RoundImageBgView mIv_business_one;
    @BindView(R.id.iv_home_special_v2)
    RoundImageBgView mIv_business_two;
    @BindView(R.id.home_viewPager)
    ViewPager videoVP;
    @BindView(R.id.home_topPic)
    ImageView topPic;

    @BindView(R.id.home_recyclerView)
    RecyclerView shopRV;
    @BindView(R.id.home_videoRecyclerView)
    RecyclerView videoRV;
    private List<String> images = new ArrayList<>();
    private List<Integer> images1 = new ArrayList<>();
    /**
     * Text fed to the rotating news view; after a hot-news success it holds one title per mList
     * entry, and after a failure it holds four copies of a placeholder.
     */
    private List<String> auto_date = new ArrayList<>();

    private HomePagePresenter mPresenter;
    private HomeShopAdater shopAdater;
    private HomeVideoAdapter videoAdapter;
    private HomeVpAdapter homeVpAdapter;

    /**
     * Hot news entries from the last successful load; set to null on failure so a tap on the
     * rotating text returns early instead of opening a detail screen.
     */
    private List<HotNewsBean.ListEntity> mList;
    private List<BannerBean.DataEntity> mData;
    //endregion

    private float maxScrollHeight = 0;
    /**
     * Extra height in pixels that isCover adds to the pager's visible height; it stays 0 until
     * setBanner sets it to 200dp.
     */
    private int mVideoHeight;
    /**
     * Only scroll(int) does work; the other callbacks are left empty.
     */
    private final SuperNestedScrollView.NestedScrollListener scrollListener =
            new SuperNestedScrollView.NestedScrollListener() {
                @Override
                public void scrolling() {
                }

                @Override
                public void scrollByOrientation(int orientation, int movedDistanceY) {
                }

                @Override
                public void startScroll() {
                }

                @Override
                public void stopScroll() {
                }

                @Override
                public void scroll(int scrollY) {
                    animateView(scrollY);
                    // Every scroll step re-evaluates the pager, so all players are released as
                    // soon as isCover reports the pager as mostly off screen.
                    if (videoVP != null && isCover(videoVP)) {
                        Jzvd.releaseAllVideos();
                    }
                }
            };

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {
        // Header spacer layout: full width, exactly as tall as the status bar.
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarCompat.getStatusBarHeight(activity));
    }


    @Override
    protected void initViewsAndEvents() {
        // Paired with the unregister in onDestroy; EventBus rejects a second register of the same
        // subscriber, so this must run once per instance.
        EventBus.getDefault().register(this);
        // Token is read once with an empty default; the refresh lambda captures this value, so
        // later pulls reuse it even if the stored token changes.
        String mToken = PreferencesUtil.getString(activity, "com.talrotor.platform.token", "");
        refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color));
        // Spinner end target is the status bar height plus twice 45dp, e.g. with a 72px status bar
        // and dip2px(45) giving 135, the offset is 72 + 270 = 342px.
        int mOffset = (int) (AndroidUtil.getStatusBarHeight(getContext()) + AndroidUtil.dip2px(45) * 2);
        refreshLayout.setProgressViewEndTarget(true, mOffset);
        // Refers to mPresenter, which is assigned a few lines later; this is fine because the
        // listener only runs on a user pull, and setRefreshing(true) below does not invoke it.
        refreshLayout.setOnRefreshListener(() -> {
            mPresenter.getBanner(mToken);
            mPresenter.getHotNews(mToken);
            mPresenter.getVideoListIndex(mToken);
        });
        // Adapters must exist before the presenter can answer, since getVideoListIndexSuccess
        // writes into videoAdapter.
        initRV();
        mPresenter = new HomePagePresenter(activity, this);
        // Header starts fully transparent, matching scroll position zero.
        setSearchAlpha(0);
        //请求数据
        refreshLayout.setRefreshing(true);
        mPresenter.getBanner(mToken);
        mPresenter.getHotNews(mToken);
        mPresenter.getVideoListIndex(mToken);
    }

    /**
     * Wires the two grids and the pager; nested scrolling is off on both grids so the outer scroll
     * view handles all vertical scrolling.
     */
    private void initRV() {
        shopAdater = new HomeShopAdater();
        shopRV.setNestedScrollingEnabled(false);
        shopRV.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        shopRV.setAdapter(shopAdater);
        // The shop grid is filled from data the adapter supplies itself, not from a network
        // answer.
        shopAdater.setNewData(shopAdater.getHomeShopData());

        videoAdapter = new HomeVideoAdapter();
        videoRV.setNestedScrollingEnabled(false);
        videoRV.setLayoutManager(new GridLayoutManager(getContext(), 2));
        videoRV.setAdapter(videoAdapter);

        homeVpAdapter = new HomeVpAdapter(requireContext());
        videoVP.setAdapter(homeVpAdapter);
        videoVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages releases every player, so a video on the page being left does
                // not keep playing.
                Jzvd.releaseAllVideos();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    //region Utils
    private void setBanner(boolean isSuccess) {
        // A late presenter answer can arrive after the views are unbound; the early return avoids
        // touching null views.
        if (mScrollView == null || mLl_auto == null) {
            return;
        }
        // The scroll listener is attached only here, so fade and playback-release effects start
        // only after a banner answer.
        mScrollView.setNestedScrollListener(scrollListener);
        mVideoHeight = (int) AndroidUtil.dip2px(200);

        initEvent();
    }

    /**
     * 点击文字跳详情
     */
    private void initEvent() {
        mLl_auto.getAutoTextView().setOnClickListener(v -> {
            if (mList == null || mList.size() <= 0) {
                return;
            }
            // The rotating view reports the index it will show next, so the item on screen is one
            // before it, wrapping: with 5 titles, next 0 gives 4 and next 3 gives 2.
            int next = mLl_auto.getNextIndex();
            int last = next == 0 ? mList.size() - 1 : next - 1;
            // Guards against an index outside mList if the list was replaced while the text view
            // still holds older data.
            try {
                HotNewsBean.ListEntity mEntity = mList.get(last);
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("title", mEntity.title);
                map.put("id", mEntity.id);
                jumpActivity(map, NewsDetailActivity.class);
            } catch (Exception e) {
                if (LogUtils.LOG_SWITCH) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Receives scrollY divided by maxScrollHeight, which is not clamped and can exceed 1.
     */
    private void setSearchAlpha(float alpha) {
        ViewHelper.setAlpha(stateBarFixer, alpha);
    }


    private void animateView(float scrollY) {
        // Threshold is 150dp minus the status bar height, e.g. 450 - 72 = 378px when dip2px(150)
        // gives 450.
        if (maxScrollHeight <= 0) {
            maxScrollHeight = AndroidUtil.dip2px(150) - AndroidUtil
                    .getStatusBarHeight(getContext());
        }

        // Past the threshold the search header and the back-to-top image appear; below it the
        // image is removed from layout.
        if (scrollY >= maxScrollHeight) {
            searchRootLayout.setVisibility(View.VISIBLE);
            topPic.setVisibility(View.VISIBLE);
        } else {
            searchRootLayout.setVisibility(View.INVISIBLE);
            topPic.setVisibility(View.GONE);
        }

        // Fraction of the threshold scrolled, e.g. scrollY 189 over 378 gives 0.5; only the colour
        // blend below clamps it to 1.
        float scrollAlpha = scrollY / maxScrollHeight;
        //以下代码为改变颜色的百分比渐变
        int startColor = AndroidUtil.getColor(R.color.bm_color_black_000000);
        int endColor = AndroidUtil.getColor(R.color.color_bebebe);
        //通过算法计算渐变的颜色值
        ColorUtil.caculateColor(startColor, endColor, Math.min(scrollAlpha, 1));
        setSearchAlpha(scrollAlpha);
    }


    /**
     * Covered means the view has no visible part on screen, or its visible height plus
     * mVideoHeight is still below its measured height. With 600px slack and a 900px pager, 250px
     * visible gives 850 < 900, so it is covered; 300px visible gives 900, so it is not.
     */
    protected boolean isCover(View view) {
        Rect rect = new Rect();
        boolean localVisibleRect = view.getGlobalVisibleRect(rect);
        if (localVisibleRect && rect.height() + mVideoHeight >= view.getMeasuredHeight()) {
            return !localVisibleRect;
        } else {
            return true;
        }
    }


    //endregion

    @OnClick({R.id.home_searchLayout, R.id.home_searchLayout2, R.id.home_telPic,
            R.id.home_topPic, R.id.id_iv_search_email,
            R.id.rl_home_hot_learn_title_tv, R.id.rl_home_free_learn_title_tv, R.id.tv_home_product_check,
            R.id.tv_home_safe_training, R.id.tv_home_fire_control, R.id.tv_home_major_check, R.id.rl_home_aqpg, R.id.iv_home_special_v1, R.id.iv_home_special_v2})
    public void onClick(View view) {
        // Both search layouts share one case; the two list entries below open the same training
        // screen, differing only in the isFree flag.
        switch (view.getId()) {
            case R.id.home_searchLayout:
            case R.id.home_searchLayout2:
                //跳转到搜索界面
                SuperSearchActivity.jump(requireActivity());
                break;
            case R.id.home_telPic:
                QiyuHelp.openPage(requireContext(), "ZxHomeFragment", "首页");
                break;
            case R.id.home_topPic:
                // The back-to-top image scrolls the outer view to the top with animation.
                mScrollView.toTop(true);
                break;
            case R.id.id_iv_search_email:
                jumpActivity(MessageCenterActivity.class);
                break;

            case R.id.tv_home_product_check://监督抽查
                ArrayMap<String, Object> intent = new ArrayMap<>();
                intent.put("isFree", false);
                jumpActivity(intent, NewSafeTrainingActivity.class);
                break;
            case R.id.tv_home_safe_training://安全培训
                AndroidUtil.toZxShopApp(requireContext(),null);
                break;
            case R.id.tv_home_fire_control://消防体制建设
                jumpActivity(MajorCheckActivity.class);
                break;
            case R.id.tv_home_major_check://中消救援
                DBarWebViewActivity.jump(getContext(), DBarWebViewActivity.NEW_ZX_RESCUE_URL, "中消救援", R.drawable.ic_share_zf);
                break;
            case R.id.rl_home_hot_learn_title_tv://热门课程
                ShopWebViewActivity.jump(getContext(),
                        "https://m.zxzx119.com/homePage/goodslist?type=1&isApp=1&fCids=-1&sCids=-1&tCids=-1");
                break;
            case R.id.rl_home_free_learn_title_tv://免费学习
                System.gc();
                ArrayMap<String, Object> intentMap = new ArrayMap<>();
                intentMap.put("isFree", true);
                jumpActivity(intentMap, NewSafeTrainingActivity.class);
                break;
            case R.id.rl_home_aqpg:
                jumpActivity(AccessActivity.class);
                break;
            case R.id.iv_home_special_v1: //Special V1
                startActivity(new Intent(activity, NewBusinessActivity.class));
                break;
            case R.id.iv_home_special_v2: //Special V2
                startActivity(new Intent(activity, UrgencyCall119Activity.class));
                break;
        }
    }


    @Subscribe
    public void onEvent(MsgPointStateEvent event) {
        // Any nonzero count, negative included, shows the badge view; only zero hides it.
        if (event.getMessageNumb() != 0) {
            bindTel.setVisibility(View.VISIBLE);
        } else {
            bindTel.setVisibility(View.INVISIBLE);
        }
    }

    //region View_Way

    @Override
    public void showMainBannerSuccess(BannerBean bean) {
        // Stores the banner data and attaches the scroll effects; the refresh spinner is left
        // running.
        mData = bean.data;
        setBanner(true);

    }

    @Override
    public void showMainBannerFaile(String code) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showMainHotNewsSuccess(HotNewsBean bean) {
        // An empty or null list keeps the previous mList and titles and leaves the spinner
        // running.
        if (bean.list == null || bean.list.size() <= 0) {
            LogUtils.e("Low DYS --->>> Hot News Or \"mLl_auto\" is Null");
            return;
        }
        mList = bean.list;
        // titles must stay index-aligned with mList
        auto_date.clear();
        for (int i = 0; i < mList.size(); i++) {
            auto_date.add(mList.get(i).title);
        }
        // The list was checked non-empty above, so this else branch is taken only when the text
        // view is already unbound; the failure path then clears mList.
        if (auto_date != null && auto_date.size() > 0 && mLl_auto != null) {
            mLl_auto.setAutoTextData(auto_date);
        } else {
            showMainHotNewsFaile("");
        }

    }


    @Override
    public void showMainHotNewsFaile(String code) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        String tip = "暂无数据（&#062;.&#060;）您的数据飘走了~~";
        // Clearing mList makes taps on the placeholder text return early in the tap handler.
        mList = null;
        auto_date.clear();
        auto_date.add(tip);
        auto_date.add(tip);
        auto_date.add(tip);
        auto_date.add(tip);
        if (mLl_auto != null) {
            mLl_auto.setAutoTextData(auto_date);
        }
    }

    @Override
    public void getVideoListIndexSuccess(HomeVideoListInfo mInfo) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        // A null data block keeps whatever the grid already shows; only the hot entries are
        // displayed.
        if (mInfo.data != null) {
            videoAdapter.setNewData(mInfo.data.hot);
        }
    }

    @Override
    public void getVideoListIndexFail(String code) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showError(String msg) {

    }


    //endregion

    @Override
    protected boolean isLoadStatusFixBar() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.zx_fragment_home;
    }

    @Override
    public void onDestroy() {
        // The rotating text view is cleared before the base class tears down; the scroll view is
        // cleared after it, and the bus registration is released last.
        mLl_auto.clear();
        super.onDestroy();
        if (mScrollView != null) {
            mScrollView.clear();
        }
        EventBus.getDefault().unregister(this);
    }
}
