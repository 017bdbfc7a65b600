/*
 * Shows news search results for a keyword and an ids filter as a vertical list with
 * pull-to-refresh and incremental loading. The refresh and load-more listeners set page and state
 * and call requestData, which sends them through ZxZxClientService.searchNewsByKey with an inline
 * callback. That callback replaces the list when state is 1 and appends when it is 2. On failure
 * it restores the page and marks load-more failed. Tapping an item opens NewsDetailActivity with
 * the item's id and title.
 */
package com.talrotor.platform.ui.fragment.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.ZxBaseFragment;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.HotNewsBean;
import com.talrotor.platform.http.bean.zxzx.HotNewsInfo;
import com.talrotor.platform.ui.activity.NewsDetailActivity;
import com.talrotor.platform.ui.adapter.NewsListAdapter;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.RecyclerViewUtil;
import com.talrotor.platform.utils.ToastUtils;

import java.util.List;

/**
 * 热点新闻
 *
 */

@Deprecated
public class SearchResultNewsFrament extends ZxBaseFragment {

    @BindView(R.id.common_refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.common_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.result_news_activity_emptyView)
    LinearLayout emptyView;
    private NewsListAdapter adapter;
    private int state = 1;
    private int page = 1;
    public String title = "";
    /**
     * Extra filter sent with every search next to the keyword title; it is passed as is, even when
     * empty.
     */
    public String ids = "";

    @Override
    public int layoutId() {
        return R.layout.zx_search_result_news_fragment;
    }


    /**
     * Number of responses seen; a failure that arrives before any response is counted shows no
     * toast.
     */
    private int requestCount = 0;

    @Override
    protected void initViewsAndEvents() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color));
        // Unlike the course list, load-more is switched off before the request is sent; the
        // first-page response switches it on again.
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            state = 1;
            adapter.setEnableLoadMore(false);
            requestData();
        });
        adapter = new NewsListAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            HotNewsBean.ListEntity item = (HotNewsBean.ListEntity) adapter.getItem(position);
            ArrayMap map = new ArrayMap();
            map.put("id", item.id);
            map.put("title", item.title);
            jumpActivity(map, NewsDetailActivity.class);
        });
        // Advances to the next page in append mode; the page number is sent as a string built from
        // this int.
        adapter.setOnLoadMoreListener(() -> {
            page = (page + 1);
            state = 2;
            requestData();
        }, recyclerView);
        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setRefreshing(true);
        requestData();
    }

    @Override
    protected boolean isLoadStatusFixBar() {
        return false;
    }

    public void requestData() {
        // No page size is passed here, so the number of items per page is not set by this class.
        ZxZxClientService.searchNewsByKey(page + "", title, ids, new RequestCallback<HotNewsInfo>() {

            @Override
            public void onSuccess(HotNewsInfo info) {
                // The count rises even when the view is gone, so a later failure will show its
                // toast.
                requestCount++;
                // unbind sets refreshLayout to null, so a response arriving after the views are
                // released returns here without touching them.
                if (refreshLayout == null) {
                    return;
                }
                List<HotNewsBean.ListEntity> list = info.data.list;
                if (state == 1) {
                    if (list != null && list.size() > 0) {
                        adapter.setNewData(list);
                        emptyView.setVisibility(View.GONE);
                    } else {
                        // Clearing the data with null leaves only the empty view showing when page
                        // 1 has no rows.
                        adapter.setNewData(null);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    adapter.setEnableLoadMore(true);
                    refreshLayout.setRefreshing(false);
                } else if (state == 2) {
                    if (list != null && list.size() > 0) {
                        adapter.addData(list);
                        adapter.loadMoreComplete();

                    } else {
                        // A further page with no rows ends load-more rather than completing it.
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failure after unbind returns before requestCount is increased, so it does not
                // count as a response.
                if (refreshLayout == null) {
                    return;
                }
                if (requestCount != 0) {
                    ToastUtils.showToast(msg);
                }
                refreshLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
                // Load-more is marked failed so the adapter can retry. A failed later page steps
                // the page number back so the retry asks for the same page.
                if (state == 2) {
                    page--;
                }
                adapter.loadMoreFail();
                requestCount++;
            }

        });
    }

    /**
     * Reloads page 1 in replace mode without the spinner or the load-more switch-off that the pull
     * gesture uses.
     */
    public void onRefresh() {
        state = 1;
        page = 1;
        requestData();
    }
}
