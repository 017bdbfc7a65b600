/*
 * Shows exam records of one type in a SwipeRefreshLayout with adapter-driven load-more, fetching
 * ten rows per page through ZxZxClientService.getResultListNew. Pull-to-refresh, the network state
 * view's retry button and load-more each set page and state before calling requestData. The
 * callbacks then read state to choose between replacing and appending rows. The empty state view
 * appears when a refresh returns no rows, and the network state view appears when a request fails
 * with nothing loaded.
 */
package com.talrotor.platform.ui.fragment.learn;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.ZxBaseFragment;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.NewExamRecordBean;
import com.talrotor.platform.ui.adapter.NewExamRecordAdapter;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.RecyclerViewUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.StateView;

import java.util.ArrayList;

/**
 * @方法描述：题库记录
 */
public class NewExamRecordFragment extends ZxBaseFragment {

    @BindView(R.id.common_refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.common_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.state_empty)
    StateView emptyStateView;
    @BindView(R.id.state_net)
    StateView netStateView;


    private NewExamRecordAdapter adapter;

    private int page = 1;
    /**
     * Set before each request by the trigger that started it; the callbacks branch on this, not on
     * page.
     */
    private int state = 1;//1刷新，2加载
    /**
     * Defaults to 1 when the argument is absent, and is sent to the server as text.
     */
    private int type = 1;

    public static NewExamRecordFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        NewExamRecordFragment fragment = new NewExamRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents() {
        type = getArguments().getInt("type", 1);
        refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color));
        // Load-more is switched off while a refresh runs, so scrolling cannot request another page
        // during it; getResultListSuccess or getResultListFile switches it back on.
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            state = 1;
            adapter.setEnableLoadMore(false);
            requestData();
        });
        adapter = new NewExamRecordAdapter(type, R.layout.item_new_exam_record);
        adapter.setOnLoadMoreListener(() -> {
            page++;
            state = 2;
            requestData();
        }, recyclerView);
        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The retry button repeats the pull-to-refresh steps but starts the spinner itself, since
        // no swipe gesture did.
        netStateView.setRefreshBtnClickListener(v -> {
            refreshLayout.setRefreshing(true);
            page = 1;
            state = 1;
            adapter.setEnableLoadMore(false);
            requestData();
        });
        refreshLayout.setRefreshing(true);
        requestData();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_new_exam_record;
    }

    @Override
    protected boolean isLoadStatusFixBar() {
        return false;
    }

    /**
     * A response whose success flag is false is routed into the failure path with the server's
     * message.
     */
    private void requestData() {
        ZxZxClientService.getResultListNew(UserInfoUtil.getToken()
                , page + ""
                , "10"
                , type + ""
                , new RequestCallback<NewExamRecordBean>() {
                    @Override
                    public void onSuccess(NewExamRecordBean entity) {
                        if (entity.success) {
                            getResultListSuccess(entity);
                        } else {
                            getResultListFile(entity.message);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        getResultListFile(msg);
                    }
                });

    }

    /**
     * Returns early when refreshLayout is null, which is the case after unbind, so a late response
     * touches no views. On load-more, an empty page calls loadMoreEnd instead of appending; for
     * example, state 2 with zero rows ends paging.
     */
    private void getResultListSuccess(NewExamRecordBean entity) {

        if (refreshLayout == null) {
            return;
        }

        netStateView.hidden();

        ArrayList<NewExamRecordBean.ExamRecordInfoBean> rows = entity.data.rows;
        if (state == 1) {
            if (rows != null && rows.size() > 0) {
                adapter.setNewData(rows);
                emptyStateView.hidden();
            } else {
                adapter.setNewData(null);
                emptyStateView.show();
            }

            refreshLayout.setRefreshing(false);
            // Re-enables load-more, which was switched off when the refresh began.
            adapter.setEnableLoadMore(true);
        } else if (state == 2) {
            if (rows != null && rows.size() > 0) {
                adapter.addData(rows);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * Shows a toast and stops both spinners. The network state view appears only when the adapter
     * holds no rows.
     */
    private void getResultListFile(String msg) {

        if (refreshLayout == null) {
            return;
        }

        emptyStateView.hidden();

        // Only a failed load-more rolls back: if page 3 fails, page returns to 2, so the next
        // load-more asks for 3 again.
        if (state == 2 && page > 1) {
            page--;
        }

        if (adapter.getData().isEmpty()) {
            netStateView.show();
        } else {
            netStateView.hidden();
        }

        ToastUtils.showToast(msg);
        refreshLayout.setRefreshing(false);
        adapter.setEnableLoadMore(true);
        adapter.loadMoreFail();
    }
}
