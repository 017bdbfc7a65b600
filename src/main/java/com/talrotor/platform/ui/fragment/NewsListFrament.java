/*
 * Displays one paged list of news items for a category id string passed in through getInstance.
 * Pages load through NewsPagePresenter, which answers through the NewsListView callbacks. The
 * state field tells those callbacks how to apply a result: 1 replaces the list after a first load,
 * refresh or retry, and 2 appends after a load-more. page holds the number of the page last
 * requested and is stepped back when a load-more fails. Two StateViews cover the empty and
 * network-error cases.
 */
package com.talrotor.platform.ui.fragment;

import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.ZxBaseFragment;
import com.talrotor.platform.http.bean.zxzx.HotNewsBean;
import com.talrotor.platform.http.bean.zxzx.HotNewsInfo;
import com.talrotor.platform.ui.activity.NewsDetailActivity;
import com.talrotor.platform.ui.adapter.NewsListAdapter;
import com.talrotor.platform.ui.presenter.implement.NewsPagePresenter;
import com.talrotor.platform.ui.view.zxzx.NewsListView;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.RecyclerViewUtil;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.StateView;

import java.util.List;

public class NewsListFrament extends ZxBaseFragment implements NewsListView {

  @BindView(R.id.common_recyclerView) RecyclerView recyclerView;
  @BindView(R.id.common_refreshLayout) SwipeRefreshLayout refreshLayout;
  @BindView(R.id.hot_emptyStateView) StateView emptyStateView;
  @BindView(R.id.hot_errorStateView) StateView netStateView;

  private NewsListAdapter adapter;

  private NewsPagePresenter mPresenter;
  private String taxonomyid;
  private int state = 1;
  private int page = 1;

  @Override protected boolean isLoadStatusFixBar() {
    return false;
  }

  /**
   * Stores the id string, either one id or comma-joined ids, in the arguments, where
   * initViewsAndEvents reads it back.
   */
  public static NewsListFrament getInstance(String taxonomyid) {
    NewsListFrament fragment = new NewsListFrament();
    Bundle bundle = new Bundle();
    bundle.putString("taxonomyid", taxonomyid);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected void initViewsAndEvents() {
    taxonomyid = getArguments().getString("taxonomyid");
    mPresenter = new NewsPagePresenter(activity, this);
    adapter = new NewsListAdapter();
    RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);
    LinearLayoutManager manager = new LinearLayoutManager(getContext());
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color));
    // A pull-to-refresh restarts at page 1 and turns load-more off until the response turns it
    // back on.
    refreshLayout.setOnRefreshListener(() -> {
      state = 1;
      page = 1;
      requestData();
      adapter.setEnableLoadMore(false);
    });
    // Increments page before requesting, so from page 1 the request asks for page 2.
    adapter.setOnLoadMoreListener(() -> {
      state = 2;
      page++;
      requestData();
    }, recyclerView);
    recyclerView.setLayoutManager(manager);
    recyclerView.setAdapter(adapter);
    // The first load shows the refresh spinner and uses state 1 and page 1 from the field
    // initialisers.
    refreshLayout.setRefreshing(true);
    requestData();
    // Passes the item's id and title to NewsDetailActivity through jumpActivity.
    adapter.setOnItemClickListener((adapter, view, position) -> {
      HotNewsBean.ListEntity entity = this.adapter.getItem(position);
      ArrayMap<String, Object> arrayMap = new ArrayMap<>();
      arrayMap.put("id", entity.id);
      arrayMap.put("title", entity.title);
      jumpActivity(arrayMap, NewsDetailActivity.class);
    });
    netStateView.setRefreshBtnClickListener(view -> {
      state = 1;
      page = 1;
      adapter.setEnableLoadMore(false);
      refreshLayout.setRefreshing(true);
      requestData();
    });
  }

  public void requestData() {
    mPresenter.getNewsList(UserInfoUtil.getToken(), String.valueOf(page), state, taxonomyid);
  }

  @Override public int layoutId() {
    return R.layout.zx_news_list_fragment;
  }

  @Override public void showError(String msg) {

  }

  @Override public void showLoading(String title) {

  }

  @Override public void hideLoading() {

  }

  @Override public void showNewsListSuccess(HotNewsInfo bean) {
    // A null refreshLayout means unbind has already cleared the views, so late responses are
    // dropped.
    if (refreshLayout == null) {
      return;
    }
    netStateView.hidden();
    HotNewsBean data = bean.data;
    List<HotNewsBean.ListEntity> list = data.list;
    if (state == 1) {
      if (list.isEmpty()) {
        emptyStateView.show();
      } else {
        emptyStateView.hidden();
      }
      adapter.setNewData(list);
      refreshLayout.setRefreshing(false);
      adapter.setEnableLoadMore(true);
    } else if (state == 2) {
      if (data.list.size() > 0) {
        adapter.addData(data.list);
        adapter.loadMoreComplete();
      } else {
        adapter.loadMoreEnd();
      }
    }
  }

  @Override public void showNewsListFaile(String info) {
    // Rolls back the increment from the load-more listener. For example, if page 3 fails, page
    // returns to 2, and the next scroll requests page 3 again. This runs before the view check, so
    // it happens even after unbind.
    if (state == 2 && page > 1) {
      page--;
    }
    if (refreshLayout == null) {
      return;
    }
    emptyStateView.hidden();
    // The error view is shown only when nothing is listed; otherwise the old items stay visible.
    if (adapter.getData().isEmpty()) {
      netStateView.show();
    } else {
      netStateView.hidden();
    }
    adapter.setEnableLoadMore(true);
    refreshLayout.setRefreshing(false);
    adapter.loadMoreFail();
  }
}
