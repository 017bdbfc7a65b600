/*
 * Shows a paged news list fetched from ZxZxClientService.getNewNewsList, with pull-to-refresh and
 * load-more. All requests go through requestData. The state field decides whether a response
 * replaces the list or is appended to it, and page holds the page that was asked for. An empty
 * view and a network-error view are shown or hidden to match the outcome. Tapping an item opens
 * NewsDetailActivity with that item's id and title.
 */
package com.talrotor.platform.ui.activity.business;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.HotNewsBean;
import com.talrotor.platform.http.bean.zxzx.HotNewsInfo;
import com.talrotor.platform.ui.activity.NewsDetailActivity;
import com.talrotor.platform.ui.adapter.NewsListAdapter;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.RecyclerViewUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.StateView;
import com.talrotor.platform.widget.ZxActionBar;

import java.util.List;

public class NewBusinessActivity extends BaseAppCompatActivity {

    @BindView(R.id.new_business_bar)
    ZxActionBar bar;
    @BindView(R.id.common_refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.common_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_stateView)
    StateView emptyStateView;
    @BindView(R.id.net_stateView)
    StateView netStateView;

    private NewsListAdapter adapter;

    /**
     * Set before each request and read when the response arrives. An answer therefore follows the
     * most recent request kind.
     */
    private int state = 1;//1刷新 2加载更多
    /**
     * Page numbers start at 1 and are sent to the server as a string.
     */
    private int page = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_new_business;
    }

    @Override
    protected void initViewsAndEvents() {
        setDefaultBarTitle(bar, "招标公示");

        adapter = new NewsListAdapter();
        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color));
        refreshLayout.setOnRefreshListener(() -> {
            //下拉刷新
            state = 1;
            page = 1;
            requestData();
            // Load-more stays off while a refresh is running. setData or onFailure turns it back
            // on.
            adapter.setEnableLoadMore(false);
        });
        adapter.setOnLoadMoreListener(() -> {
            state = 2;
            // The page is raised before the request. onFailure lowers it again, so if loading page
            // 3 fails, the next try asks for page 3 again.
            page++;
            requestData();
        }, recyclerView);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // The first load uses the default values, state 1 and page 1, and shows the spinner.
        refreshLayout.setRefreshing(true);
        netStateView.setRefreshBtnClickListener(v -> {
            refreshLayout.setRefreshing(true);
            state = 1;
            page = 1;
            requestData();
            adapter.setEnableLoadMore(false);
        });
        requestData();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Uses this.adapter because the lambda's adapter parameter hides the field.
            HotNewsBean.ListEntity item = this.adapter.getItem(position);
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("id", item.id);
            map.put("title", item.title);
            jumpActivity(map, NewsDetailActivity.class);
        });
    }

    private void requestData() {
        ZxZxClientService.getNewNewsList(page + "", "66", new RequestCallback<HotNewsInfo>() {
            @Override
            public void onSuccess(HotNewsInfo o) {
                setData(o);
            }

            @Override
            public void onFailure(String s) {
                if (state == 2) {
                    page--;
                }
                ToastUtils.showToast(s);
                // A null refreshLayout means the views were unbound, so no UI updates are made
                // after that.
                if (refreshLayout != null) {
                    emptyStateView.hidden();
                    // The network-error view appears only when no items are loaded yet. Otherwise
                    // the items already shown stay visible.
                    if (adapter.getData().isEmpty()) {
                        netStateView.show();
                    } else {
                        netStateView.hidden();
                    }
                    refreshLayout.setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                    // Marks the load-more footer as failed, so the user can retry.
                    adapter.loadMoreFail();
                }
            }
        });
    }

    private void setData(HotNewsInfo info) {
        // Skips the update if the views were already unbound.
        if (refreshLayout == null) {
            return;
        }
        netStateView.hidden();
        HotNewsBean data = info.data;
        List<HotNewsBean.ListEntity> list = data.list;

        // A refresh replaces the whole list. An empty or null page shows the empty view and clears
        // the items.
        if (state == 1) {
            if (list != null && list.size() > 0) {
                emptyStateView.hidden();
                adapter.setNewData(list);
            } else {
                emptyStateView.show();
                adapter.setNewData(null);
            }
            refreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        } else if (state == 2) {
            if (list != null && list.size() > 0) {
                adapter.addData(data.list);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }
}
