/*
 * Shows a paged ranking list with pull-to-refresh and load-more, above a header with the signed-in
 * user's photo, name, rank, score and time. A RankListPresenter fetches both the list and the user
 * info with the stored token. It then calls back into showRankListSuccess, showRankListFail and
 * showUserInfoSuccess. The listeners and those callbacks share the fields state and page: state 1
 * replaces the list, state 2 appends to it, and page is the page number sent with a fixed size of
 * 10. A refresh turns load-more off and a load-more turns refresh off, and the matching callback
 * turns it back on, so the two gestures don't overlap.
 */
package com.talrotor.platform.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.bean.zxzx.RankListBean;
import com.talrotor.platform.http.bean.zxzx.RankListInfo;
import com.talrotor.platform.http.bean.zxzx.UserBean;
import com.talrotor.platform.http.bean.zxzx.UserInfo;
import com.talrotor.platform.ui.activity.pay.NewVipPayActivity;
import com.talrotor.platform.ui.activity.training.NewSafeTrainingActivity;
import com.talrotor.platform.ui.adapter.RankListAdapter;
import com.talrotor.platform.ui.presenter.implement.RankListPresenter;
import com.talrotor.platform.ui.view.zxzx.RankListView;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.RecyclerViewUtil;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.StateView;
import com.talrotor.platform.widget.ZxActionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RankListActivity extends BaseAppCompatActivity implements RankListView {


    @BindView(R.id.ab_rank_list)
    ZxActionBar mActionBar;

    @BindView(R.id.common_refreshLayout)
    SwipeRefreshLayout refreshLayout;


    @BindView(R.id.common_recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rl_rank_list_top_view)
    LinearLayout mLl_top_view;

    @BindView(R.id.tv_rank_list_open_vip)
    TextView mTv_open_vip;

    @BindView(R.id.iv_rank_list_photo)
    CircleImageView mIv_photo;

    @BindView(R.id.tv_rank_list_username)
    TextView mTv_username;

    @BindView(R.id.tv_rank_list_score)
    TextView mTv_score;

    @BindView(R.id.tv_rank_list_time)
    TextView mTv_time;

    @BindView(R.id.tv_rank_list_ranknumb)
    TextView mTv_rankNumb;

    @BindView(R.id.tv_rank_list_start_practice)
    TextView mTv_practice;

    @BindView(R.id.empty_state_view)
    StateView emptyStateView;

    @BindView(R.id.net_state_view)
    StateView netStateView;

    /**
     * Adapter for the rows; whether it holds any data decides if a failed load shows the network
     * error view.
     */
    private RankListAdapter adapter;
    private RankListPresenter mPresenter;

    /**
     * Stays 2 after a load-more until a refresh or the retry button sets it back to 1.
     */
    private int state = 1;//1刷新 2加载更多
    /**
     * One-based page number, reset to 1 on refresh and lowered again when a load-more fails: page
     * 2 failing returns it to 1, so the next load-more asks for page 2 again.
     */
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        setDefaultBarTitle(mActionBar, "VIP排行榜");
        mPresenter = new RankListPresenter(this, this);
        initView();
        initEvent();
    }

    private void initView() {
        adapter = new RankListAdapter(R.layout.zx_item_rank_list);
        refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color));
        // Refresh starts again from page 1 and blocks load-more until showRankListSuccess or
        // showRankListFail re-enables it.
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            state = 1;
            adapter.setEnableLoadMore(false);
            requestData();
        });

        adapter.setOnLoadMoreListener(() -> {
            // Moves to the next page before the request; showRankListFail undoes the increment.
            page++;
            state = 2;
            // Pull-to-refresh stays off until this page's response or failure arrives.
            refreshLayout.setEnabled(false);
            requestData();
        }, recyclerView);
        //RecyclerView动画
        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Retry from the network error view reloads page 1 and, unlike the swipe refresh, also
        // reloads the user header.
        netStateView.setRefreshBtnClickListener(view -> {
            refreshLayout.setRefreshing(true);
            page = 1;
            state = 1;
            adapter.setEnableLoadMore(false);
            requestData();
            mPresenter.getUserInfo(UserInfoUtil.getToken());
        });

        // Only shows the spinner; the first request is sent from onResume, since state starts at
        // 1.
        refreshLayout.setRefreshing(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // User info is fetched again on every resume, so the header is refreshed each time the
        // screen returns to the front.
        mPresenter.getUserInfo(UserInfoUtil.getToken());
        // Pages added by load-more are kept as they are on return.
        if (state == 1) {
            requestData();
        }
    }

    public void requestData() {
        // Page number and the fixed page size of 10 are sent as strings together with the stored
        // token.
        mPresenter.getRankList(String.valueOf(page), "10", UserInfoUtil.getToken());
    }

    private void initEvent() {
        // throttleFirst drops further taps within one second of the first, so a double tap opens
        // one screen.
        RxView.clicks(mTv_open_vip)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> NewVipPayActivity.jumpToOpenVipPage(RankListActivity.this, 259));
        RxView.clicks(mTv_practice)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // VIP status here comes from the stored preference, not from the isVip value
                    // of the last user info response; non-VIP users are sent to the VIP page
                    // instead of training.
                    if (PreferencesUtil.getBoolean(RankListActivity.this, "zx_isVip", false)) {
                        ArrayMap<String, Object> map = new ArrayMap<>();
                        map.put("isFree", false);
                        jumpActivity(map, NewSafeTrainingActivity.class);
                    } else {
                        NewVipPayActivity.jumpToOpenVipPage(RankListActivity.this, 259);
                    }
                });
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showRankListSuccess(RankListInfo rankListInfo) {

        // Returns early once the bound views have been cleared, since unbind sets refreshLayout to
        // null.
        if (refreshLayout == null) {
            return;
        }
        netStateView.hidden();
        List<RankListBean.RowsEntity> rows = rankListInfo.data.rows;
        switch (state) {
            case 1:
                // An empty or null first page clears the adapter and shows the empty view.
                if (rows != null && rows.size() > 0) {
                    adapter.setNewData(rows);
                    emptyStateView.hidden();
                } else {
                    adapter.setNewData(null);
                    emptyStateView.show();
                }

                adapter.setEnableLoadMore(true);
                refreshLayout.setRefreshing(false);

                break;
            case 2:
                // A non-empty page is appended; an empty one marks the end of the list for the
                // adapter's load-more.
                if (rows != null && rows.size() > 0) {
                    adapter.addData(rows);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                // Re-enables pull-to-refresh, which the load-more listener disabled.
                refreshLayout.setEnabled(true);
                break;
        }
    }

    @Override
    public void showRankListFail(String msg) {
        if (refreshLayout == null) {
            return;
        }
        emptyStateView.hidden();

        // The network error view replaces the list only when nothing has been loaded yet; rows
        // already on screen stay visible.
        if (adapter.getData().isEmpty()) {
            netStateView.show();
        } else {
            netStateView.hidden();
        }

        if (state == 2) {
            page--;
        }
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);
        // Both gestures are re-enabled so either one can retry.
        adapter.setEnableLoadMore(true);
        adapter.loadMoreFail();
    }


    @Override
    public void showUserInfoSuccess(UserInfo userInfoBean) {
        if (refreshLayout == null) {
            return;
        }

        UserBean.TailsEntity tails = userInfoBean.data.tails;
        ImageUtils.showImage(RankListActivity.this, mIv_photo, BuildConfig.SERVER_ROOT + "kindeditor/renderFile/" + userInfoBean.data.head, R.drawable.zx_owner_personal);
        // isVip 0 shows the top view with the first practice label; a VIP user, or a response
        // without tails, hides the top view.
        if (tails != null && tails.isVip == 0) {
            mTv_practice.setText("开始练习");
            mLl_top_view.setVisibility(View.VISIBLE);
        } else {
            mLl_top_view.setVisibility(View.GONE);
            mTv_practice.setText("继续练习");
        }

        if (tails != null && tails.myRank != null) {
            // Time is shown only when both start and end times are present, with "00:" put before
            // the time value.
            if (!TextUtils.isEmpty(tails.myRank.end_time) && !TextUtils.isEmpty(tails.myRank.start_time)) {
                mTv_time.setText("00:" + tails.myRank.time);
            }
            // Without rank details the name falls back to the stored nickname, and the rank number
            // keeps its previous text.
            if (tails.myRank.tails != null) {
                mTv_username.setText(tails.myRank.tails.NAME);
                mTv_rankNumb.setText(String.valueOf(tails.myRank.tails.rank));
            } else {
                mTv_username.setText((String) PreferencesUtil.get("zx_nickname", ""));
            }
            if (!TextUtils.isEmpty(tails.myRank.score)) {
                mTv_score.setText(tails.myRank.score + "分");
            }
        } else {
            // With no rank record at all only the name is filled; score, time and rank keep their
            // previous text.
            mTv_username.setText((String) PreferencesUtil.get("zx_nickname", ""));
        }
    }

    @Override
    public void showUserInfoFail(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detach();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_rank_list;
    }
}
