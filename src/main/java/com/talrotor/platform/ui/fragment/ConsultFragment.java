/*
 * Lists the user's consultation questions with pull-to-refresh and paged load-more, backed by
 * QuestionListPresenter, which answers through the QuestionListView callbacks. The fields state
 * and page are set before each request and read back in those callbacks to decide between
 * replacing rows, appending rows or rolling the page back. Clicking a row tells the server it was
 * read when it has unread messages, then opens its detail screen. The fragment is registered with
 * EventBus from initViewsAndEvents until onDestroy; a posted AddQuestionEvent reloads the first
 * page.
 */
package com.talrotor.platform.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.ZxBaseFragment;
import com.talrotor.platform.http.bean.zxzx.ConsultBean;
import com.talrotor.platform.http.bean.zxzx.ConsultInfo;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.msg.AddQuestionEvent;
import com.talrotor.platform.http.msg.GetUserDateEvent;
import com.talrotor.platform.ui.activity.consult.AskerDetailActivity;
import com.talrotor.platform.ui.activity.consult.InitiateProblemActivity;
import com.talrotor.platform.ui.adapter.consult.ConsultAdapter;
import com.talrotor.platform.ui.presenter.implement.QuestionListPresenter;
import com.talrotor.platform.ui.view.zxzx.QuestionListView;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.RecyclerViewUtil;
import com.talrotor.platform.utils.StatusBarCompat;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.StateView;
import com.talrotor.platform.widget.ZxActionBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConsultFragment extends ZxBaseFragment implements QuestionListView {

    @BindView(R.id.ab_consult)
    ZxActionBar backActionBar;
    @BindView(R.id.common_refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.common_recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.stateView_empty)
    StateView emptyStateView;
    @BindView(R.id.stateView_net)
    StateView netStateView;

    private ConsultAdapter adapter;

    /**
     * 1 marks a refresh from page 1 and 2 a load-more; the result callbacks read it to choose
     * between replacing and appending rows.
     */
    private int state = 1;
    /**
     * One-based page sent with a fixed size of 10; load-more raises it before the request and a
     * failed load-more lowers it again, e.g. 3 becomes 4 and falls back to 3.
     */
    private int page = 1;

    private QuestionListPresenter mPresenter;

    //控制第一次加载数据
    private int requestCount = 0;

    /**
     * Row last clicked; showclearConsultInfoSuccess refreshes this row, so a second click before
     * the reply arrives moves that refresh to the newer row.
     */
    private int mPosition;

    @Override
    public int layoutId() {
        return R.layout.zx_layout_consult;
    }

    @Override
    protected void initViewsAndEvents() {
        EventBus.getDefault().register(this);
        backActionBar.setBackBtnResource(R.drawable.zx_back_out);
        backActionBar.getBackBtn().setOnClickListener(v -> getActivity().finish());
        backActionBar.setActionBarBackgroundColor("#C41335");
        backActionBar.setMiddleTitle("我的咨询", R.color.color_ffffff);
        backActionBar.setRightBtn("发起问题");

        // Created before initView, which sends the first request through it.
        mPresenter = new QuestionListPresenter(activity, this);

        // initView must run first because it creates the adapter that initEvent attaches listeners
        // to.
        initView();
        initEvent();
    }

    /**
     * 初始化 View
     */
    private void initView() {
        adapter = new ConsultAdapter(R.layout.zx_item_consult_list);

        refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color));
        refreshLayout.setOnRefreshListener(() -> {
            state = 1;
            page = 1;
            requestData();
            adapter.setEnableLoadMore(false); //这里的作用是防止下拉刷新时还可以上拉加载
        });
        adapter.setOnLoadMoreListener(() -> {
            state = 2;
            page = page + 1;
            requestData();
        }, recyclerView);

        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        refreshLayout.setRefreshing(true); //初次加载显示

        // The retry button on the network-error view repeats a pull-to-refresh and also shows the
        // spinner.
        netStateView.setRefreshBtnClickListener(view -> {
            refreshLayout.setRefreshing(true);
            state = 1;
            page = 1;
            requestData();
            adapter.setEnableLoadMore(false); //这里的作用是防止下拉刷新时还可以上拉加载
        });

        requestData();
    }

    /**
     * 请求网络数据
     */
    public void requestData() {
        // The reply arrives later in showMyQuestionSuccess or showMyQuestionFail, which use the
        // state current at that time.
        mPresenter.questionList(UserInfoUtil.getToken(), String.valueOf(page), "10");
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        backActionBar.getRightBtn().setOnClickListener(v->{
            Intent intent = new Intent(getContext(), InitiateProblemActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("problemState", 1);
            bundle.putInt("pid", 0);
            bundle.putString("in", "");
            intent.putExtras(bundle);
            startActivity(intent);
        });


        adapter.setOnItemClickListener((adapter, view, position) -> {
            mPosition = position;
            //第一步 将点heard tip清空
            if (((ConsultBean.QuestionEntity.RowsEntity) adapter.getItem(position)).unread_number == 0) {
            } else {
                //请求接口，告知服务器端用户已读
                mPresenter.clearConsultInfo(UserInfoUtil.getToken(), String.valueOf(((ConsultBean.QuestionEntity.RowsEntity) adapter.getItem(position)).id));
            }

            //第二步 开启详情页面
            Intent intent = new Intent(activity, AskerDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(((ConsultBean.QuestionEntity.RowsEntity) adapter.getItem(position)).id));
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    @Override
    protected boolean isLoadStatusFixBar() {
        return false;
    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {
        // -1 is MATCH_PARENT for the width, and the height equals the status bar height.
        return new LinearLayout.LayoutParams(-1, StatusBarCompat.getStatusBarHeight(activity));
    }

    @Subscribe
    public void onEvent(AddQuestionEvent event) {
        ToastUtils.showSingleToast("发起问题成功！");

        // Reloads page 1 without showing the refresh spinner.
        state = 1;
        page = 1;
        requestData();

        //发送更新信息
        EventBus.getDefault().post(new GetUserDateEvent());
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showLoading(String string) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMyQuestionSuccess(ConsultInfo infoBean) {
        // infoBean.data.question must be non-null; only rows may be null, and null rows are
        // handled like an empty list.
        List<ConsultBean.QuestionEntity.RowsEntity> consultBeans = infoBean.data.question.rows;
        netStateView.hidden();
        //下拉刷新
        if (state == 1) {
            // A refresh with rows replaces the adapter data. An empty or null result clears the
            // rows and shows the empty view.
            if (consultBeans != null && consultBeans.size() > 0) {
                adapter.setNewData(consultBeans);

                emptyStateView.hidden();
            } else {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                emptyStateView.show();
            }
            refreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        }
        //上拉加载
        else if (state == 2) {
            // An empty page ends load-more, and page stays at the number that came back empty.
            if (consultBeans != null && consultBeans.size() > 0) {
                adapter.addData(consultBeans);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
        // Counted after every reply, success or failure, so only a failure of the very first
        // request skips the toast.
        requestCount++;
    }

    @Override
    public void showMyQuestionFail(String error) {

        // Undoes the increment from the load-more listener so that a retry asks for the same page.
        if (state == 2) {
            page = page - 1;
        }

        if (requestCount != 0) {
            ToastUtils.showToast(error);
        }

        // The network view shows only when no rows are listed, so rows already loaded stay visible
        // after a failure.
        emptyStateView.hidden();

        if (adapter.getData().isEmpty()) {
            netStateView.show();
        } else {
            netStateView.hidden();
        }


        // Every failure stops the spinner and marks load-more as failed, whichever request failed.
        refreshLayout.setRefreshing(false);
        adapter.setEnableLoadMore(true);
        adapter.loadMoreFail();
        requestCount++;
    }

    @Override
    public void showclearConsultInfoSuccess(MsgInfo infoBean) {
        // Uses the mPosition captured on click to update that row's unread marker.
        adapter.refreshPointState(mPosition);

        //发送更新信息
        EventBus.getDefault().post(new GetUserDateEvent());
    }

    @Override
    public void showclearConsultInfoFail(String error) {

    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initViewsAndEvents.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
