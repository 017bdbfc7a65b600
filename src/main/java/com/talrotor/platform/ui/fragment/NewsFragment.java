/*
 * Shows a tabbed news screen. It fetches the list of news categories, builds one NewsListFrament
 * page per category plus a leading combined page, and puts those pages into a ViewPager whose tab
 * strip is a MagicIndicator. The fragments and titles lists are rebuilt together on each
 * successful fetch and must stay index-aligned, because tab i selects page i. A StateView offers a
 * retry while no pages exist, and an EventBus event can jump to a fixed page.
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
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.NewsListBean;
import com.talrotor.platform.http.msg.NetworkChangeEvent;
import com.talrotor.platform.http.msg.SwicthHotNewsPageEvent;
import com.talrotor.platform.ui.activity.search.SuperSearchActivity;
import com.talrotor.platform.ui.base.PersonalFragmentAdapter;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.StatusBarCompat;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.StateView;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsFragment extends ZxBaseFragment {

  @BindView(R.id.mi_news) MagicIndicator mIndicator;
  @BindView(R.id.vp_news_viewpager) ViewPager mViewPager;
  @BindView(R.id.news_errorStateView) StateView netStateView;
  @BindView(R.id.ab_search) ImageView searchPic;

  private PersonalFragmentAdapter mAdapter;
  private List<Fragment> fragments;
  private CommonNavigatorAdapter commonNavigatorAdapter;
  /**
   * Counts finished title requests, success or failure, so that only failures after the first
   * request show a toast.
   */
  private int reqeustCount = 0;
  /**
   * Holds the category count from the last non-empty title response.
   */
  private int titleCount = 0;
  /**
   * Tab labels; index 0 is always the combined "全部" tab, and index i+1 matches taxonomy entry i.
   */
  private List<String> titles = new ArrayList<>();

  @Override protected boolean isLoadStatusFixBar() {
    return true;
  }

  /**
   * Full-width params whose height is the status bar height reported by StatusBarCompat.
   */
  @Override protected ViewGroup.LayoutParams getLayoutParams() {
    return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        StatusBarCompat.getStatusBarHeight(activity));
  }

  @Override protected void initViewsAndEvents() {
    // Registration here is paired with the unregister in onDestroy; events reach the @Subscribe
    // methods only between the two.
    EventBus.getDefault().register(this);
    getData();
    searchPic.setOnClickListener(v -> {
      SuperSearchActivity.jump(getActivity(), "消防百科");
    });
    netStateView.setRefreshBtnClickListener(view -> {
      getData();
    });
  }

  /**
   * Requests the category titles; this runs once at start and again on every retry-button press.
   */
  private void getData() {
    ZxZxClientService.getNesTitle(new RequestCallback<NewsListBean>() {
      @Override public void onSuccess(NewsListBean responseInfo) {
        ArrayList<NewsListBean.NewsListInfoBean> taxonomy = responseInfo.data.taxonomy;
        // An empty or null taxonomy leaves the existing pages unchanged; setFragmentData also
        // needs at least one entry to trim the trailing comma.
        if (taxonomy != null && taxonomy.size() > 0) {
          titleCount = taxonomy.size();
          setFragmentData(taxonomy);
        }
        netStateView.hidden();
        reqeustCount++;
      }

      @Override public void onFailure(String msg) {
        // The first request fails quietly, and only the StateView signals it.
        if (reqeustCount != 0) {
          ToastUtils.showToast(msg);
        }
        // The error view appears only when no pages have ever been built; if pages already exist,
        // they stay visible.
        if (fragments == null || fragments.isEmpty()) {
          netStateView.show();
        } else {
          netStateView.hidden();
        }
        reqeustCount++;
      }
    });
  }

  /**
   * Rebuilds the fragments, titles and adapter from scratch. For example, ids 11 and 63 give the
   * pages [combined "11,63", "11", "63"] and the titles ["全部", title11, title63].
   */
  private void setFragmentData(ArrayList<NewsListBean.NewsListInfoBean> taxonomy) {
    fragments = new ArrayList<>();
    mAdapter = new PersonalFragmentAdapter(getChildFragmentManager());
    titles.clear();
    titles.add("全部");
    StringBuilder sb = new StringBuilder();
    for (NewsListBean.NewsListInfoBean newsBean : taxonomy) {
      sb.append(newsBean.id).append(",");
      fragments.add(NewsListFrament.getInstance(newsBean.id + ""));
      titles.add(newsBean.title);
    }
    // Drops the final comma, so "11,63," becomes "11,63".
    String ids = sb.deleteCharAt(sb.length() - 1).toString();
    LogUtils.e("ids", ids);
    // Inserting at 0 puts the combined page first, matching the "全部" title added before the loop.
    fragments.add(0, NewsListFrament.getInstance(ids));
    initMagicIndicator();
    mAdapter.setFragmentList(fragments);
    // Keeps up to two pages on each side of the current page alive instead of recreating them on
    // swipe.
    mViewPager.setOffscreenPageLimit(2);
    mViewPager.setAdapter(mAdapter);
  }

  @Subscribe
  public void onEvent(NetworkChangeEvent event) {

  }

  @Subscribe
  public void onEvent(SwicthHotNewsPageEvent event) {
    // Jumps without animation to index 2, which is the second category page, because index 0 is
    // the combined page.
    mViewPager.setCurrentItem(2, false);
  }

  /**
   * Appends a combined page for seven fixed ids and then one page per id; fragments must already
   * be non-null.
   */
  private void addFragment() {
    fragments.add(NewsListFrament.getInstance("5,11,63,14,44,45,47"));
    fragments.add(NewsListFrament.getInstance("11"));
    fragments.add(NewsListFrament.getInstance("63"));
    fragments.add(NewsListFrament.getInstance("5"));
    fragments.add(NewsListFrament.getInstance("14"));
    fragments.add(NewsListFrament.getInstance("44"));
    fragments.add(NewsListFrament.getInstance("45"));
    fragments.add(NewsListFrament.getInstance("47"));
  }

  private void initMagicIndicator() {

    commonNavigatorAdapter = new CommonNavigatorAdapter() {
      @Override public int getCount() {
        // Reads titles at call time, so the tab count follows the current list.
        return titles == null ? 0 : titles.size();
      }

      @Override public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setText(titles.get(index));
        simplePagerTitleView.setNormalColor(
            ContextCompat.getColor(activity, R.color.color_1a1a1a));
        simplePagerTitleView.setSelectedColor(
            ContextCompat.getColor(activity, R.color.color_C61235));

        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            // index is the tab position, and it equals the page position because titles and
            // fragments share their order.
            mViewPager.setCurrentItem(index);
          }
        });

        return simplePagerTitleView;
      }

      @Override public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setRoundRadius(10);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(UIUtil.dip2px(context, 40));
        indicator.setColors(ContextCompat.getColor(activity, R.color.color_C61235));
        return indicator;
      }
    };

    CommonNavigator commonNavigator = new CommonNavigator(activity);
    // Makes the tab strip scroll along with the finger while pages are dragged.
    commonNavigator.setFollowTouch(true);
    commonNavigator.setAdapter(commonNavigatorAdapter);
    mIndicator.setNavigator(commonNavigator);

    // Adds divider padding between the tabs in the navigator's title container.
    LinearLayout titleContainer = commonNavigator.getTitleContainer();
    titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    titleContainer.setDividerPadding(UIUtil.dip2px(activity, 15));

    // Links the pager's scroll and selection callbacks to the indicator so that tab highlighting
    // follows swipes.
    ViewPagerHelper.bind(mIndicator, mViewPager);
  }

  @Override public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override public int layoutId() {
    return R.layout.zx_layout_news;
  }
}
