/*
 * Runs a paged news search by id and title and lists the results vertically, with pull-to-refresh,
 * load-more and views for empty results or network errors. searchData, pull-to-refresh and the
 * retry button reset to page 1 in refresh mode. The load-more listener advances the page in load
 * mode, and each path calls requestData. setData or setErrorData use the shared page, state and
 * requestCount fields to replace the list, append to it or roll back the page. Tapping an item
 * opens NewsDetailActivity with its id and title.
 */
package com.talrotor.platform.ui.activity.search;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseFragment;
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

import java.util.List;

public class SearchNewsFragment extends BaseFragment {
    @BindView(R.id.empty_state_view)
    StateView emptyStateView;
    @BindView(R.id.net_state_view)
    StateView netStateView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private NewsListAdapter adapter;

    private int page = 1;

    /**
     * Set by searchData and sent with every request, together with title.
     */
    private String id;

    private String title;

    //1:刷新， 2：加载
    private int state = 1;

    /**
     * Counts completed requests of either outcome. Zero means no response has arrived yet, which
     * suppresses the error toast.
     */
    private int requestCount = 0;

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color));
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            state = 1;
            // Load-more stays off during a refresh, because both share the one state flag. The
            // response handlers re-enable it.
            adapter.setEnableLoadMore(false);
            requestData();
        });

        adapter = new NewsListAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // adapter here is the field, since the lambda's own argument is named adapter1.
            HotNewsBean.ListEntity listEntity = adapter.getItem(position);
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("id", listEntity.id);
            params.put("title", listEntity.title);
            jumpActivity(params, NewsDetailActivity.class);
        });
        adapter.setOnLoadMoreListener(() -> {
            page++;
            state = 2;
            requestData();
        }, recyclerView);

        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        netStateView.setRefreshBtnClickListener(v -> {
            page = 1;
            state = 1;
            adapter.setEnableLoadMore(false);
            refreshLayout.setRefreshing(true);
            requestData();
        });
    }

    private void requestData(){
        ZxZxClientService.searchNewsByKey(page + "", title, id, new RequestCallback<HotNewsInfo>() {
            @Override
            public void onSuccess(HotNewsInfo result) {
                setData(result);
            }

            @Override
            public void onFailure(String message) {
                setErrorData(message);
            }
        });
    }

    private void setData(HotNewsInfo data){
        // refreshLayout is nulled on unbind, so responses that arrive late stop here.
        if (refreshLayout == null) return;
        requestCount++;
        netStateView.hidden();
        List<HotNewsBean.ListEntity> newsEntityList = data.data.list;
        // state is read when the response lands. In refresh mode the list is replaced, or the
        // empty view shows when there are no results.
        if (state == 1) {
            if (newsEntityList != null && newsEntityList.size() > 0) {
                adapter.setNewData(newsEntityList);
                emptyStateView.hidden();
            } else {
                adapter.setNewData(null);
                emptyStateView.show();
            }
            adapter.setEnableLoadMore(true);
            refreshLayout.setRefreshing(false);
        } else if (state == 2) {
            if (newsEntityList != null && newsEntityList.size() > 0) {
                adapter.addData(newsEntityList);
                adapter.loadMoreComplete();
            } else {
                // An empty page in load mode means the last page was reached.
                adapter.loadMoreEnd();
            }
        }
    }

    private void setErrorData(String message){
        if (refreshLayout == null) return;
        // A failure of the very first request gets no toast. When the list is empty, the network
        // view alone reports it.
        if (requestCount != 0) {
            ToastUtils.showSingleToast(message);
        }
        emptyStateView.hidden();
        if (adapter.getData().isEmpty()) {
            netStateView.show();
        } else {
            netStateView.hidden();
        }
        refreshLayout.setRefreshing(false);
        adapter.setEnableLoadMore(true);
        // Rolls back a failed load-more's increment so a retry asks for the same page. If page 4
        // fails, page returns to 3 and the retry asks for 4 again.
        if (state == 2) {
            page--;
        }
        adapter.loadMoreFail();
        requestCount++;
    }

    /**
     * Uses adapter and refreshLayout, so initView must have run first.
     */
    public void searchData(String id, String title){
        this.id = id;
        this.title = title;
        page = 1;
        state = 1;
        adapter.setEnableLoadMore(false);
        refreshLayout.setRefreshing(true);
        requestData();
    }

    @Override
    protected boolean isLazy() {
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_new_search;
    }
}
