/*
 * Runs a paged course search for a keyword and shows the hits in a two-column grid, with
 * pull-to-refresh, load-more and views for empty results or network errors. startSearch,
 * pull-to-refresh and the error view's retry button all reset to page 1 in refresh mode. The
 * adapter's load-more listener advances the page in load mode instead, and every path ends in
 * requestData. setDatas or setErrorData then read the shared page, state and requestCount fields
 * to replace the list, append to it or roll back the page.
 */
package com.talrotor.platform.ui.activity.search;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseFragment;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.SearchCourseBean;
import com.talrotor.platform.http.bean.zxzx.SearchCourseInfo;
import com.talrotor.platform.ui.activity.training.NewSafeTrainingActivity;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.RecyclerViewUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.GridSpacingItemDecoration;
import com.talrotor.platform.widget.StateView;

import java.util.List;

/**
 * 搜索课程界面
 */
public class SearchClassFragment extends BaseFragment {
    @BindView(R.id.empty_state_view)
    StateView emptyStateView;
    @BindView(R.id.net_state_view)
    StateView netStateView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    
    private BaseQuickAdapter<SearchCourseBean.RowsEntity, BaseViewHolder> adapter;
    /**
     * One-based page sent to searchCourse. Load-more increments it before the request, and a
     * failed load-more decrements it again.
     */
    private int page = 1;

    /**
     * Keyword stored by startSearch. Refresh and load-more resend it, so they repeat the last
     * search.
     */
    private String title;

    //1:刷新， 2：加载
    private int state = 1;

    /**
     * Counts finished requests of either outcome. setErrorData treats zero as the first response
     * and shows no toast for it.
     */
    private int requestCount = 0;

    @Override
    protected void initView() {
        refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color));
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            state = 1;
            // Load-more is off while a refresh is in flight, so a page request cannot run under
            // state 1. The response handlers turn it back on.
            adapter.setEnableLoadMore(false);
            requestData();
        });

        (adapter = new BaseQuickAdapter<SearchCourseBean.RowsEntity, BaseViewHolder>(R.layout.zx_item_search_recult_course) {

            @Override
            protected void convert(BaseViewHolder helper, SearchCourseBean.RowsEntity item) {
                helper.setText(R.id.tv_course_video_title1, item.title);

                ImageUtils.showImage(mContext, helper.getView(R.id.iv_course_video_one), item.cover, 0);
            }
        }).setOnLoadMoreListener(() -> {
            page++;
            state = 2;
            requestData();
        }, recyclerView);
        // The lambda's adapter parameter shadows the field, so the row is read through
        // this.adapter. isFree is true only when vip_tag equals 2.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SearchCourseBean.RowsEntity item = this.adapter.getItem(position);
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("isFree", item.vip_tag == 2);
            params.put("topicId", item.bank_id);
            params.put("video_id", item.id);
            jumpActivity(params, NewSafeTrainingActivity.class);
        });

        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);

        // Two columns. The decoration's first argument matches this count.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
        recyclerView.setAdapter(adapter);
        netStateView.setRefreshBtnClickListener(v -> {
            state = 1;
            page = 1;
            refreshLayout.setRefreshing(true);
            adapter.setEnableLoadMore(false);
            requestData();
        });
    }

    private void requestData(){
        ZxZxClientService.searchCourse(UserInfoUtil.getToken(), title, page + "", "10", new RequestCallback<SearchCourseInfo>() {
            @Override
            public void onSuccess(SearchCourseInfo result) {
                setDatas(result);
            }

            @Override
            public void onFailure(String message) {
                setErrorData(message);
            }
        });
    }

    private void setDatas(SearchCourseInfo data){
        // unbind sets the view fields to null, so a response that arrives after that stops here.
        if (refreshLayout == null) return;
        netStateView.hidden();
        requestCount++;
        List<SearchCourseBean.RowsEntity> beans = data.data.rows;
        // state is read when the response arrives, not when the request was sent.
        if (state == 1) {
            if (beans != null && beans.size() > 0) {
                adapter.setNewData(beans);
                emptyStateView.hidden();
            } else {
                adapter.setNewData(null);
                emptyStateView.show();
            }
            refreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        } else if (state == 2) {
            if (beans != null && beans.size() > 0) {
                adapter.addData(beans);
                adapter.loadMoreComplete();
            } else {
                // An empty page in load mode ends the list, so the adapter stops asking for more.
                adapter.loadMoreEnd();
            }
        }
    }

    private void setErrorData(String message){
        if (refreshLayout == null) return;
        // If the very first search fails, requestCount is still 0, so no toast appears and only
        // the network view shows.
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
        // Undoes the page++ of a failed load-more. If page 3 fails, page drops back to 2 and the
        // next load-more asks for 3 again.
        if (state == 2) page--;
        adapter.loadMoreFail();
        requestCount++;
    }

    /**
     * Uses refreshLayout and adapter, so initView must have run first.
     */
    public void startSearch(String title){
        this.title = title;
        state = 1;
        page = 1;
        refreshLayout.setRefreshing(true);
        adapter.setEnableLoadMore(false);
        requestData();
    }

    @Override
    protected boolean isLazy() {
        return false;
    }

    @Override
    public void doSth(Object params) {
        // params must be a String keyword, or the cast fails.
        startSearch((String) params);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_new_search;
    }

    @Override
    protected void initData() {

    }
}
