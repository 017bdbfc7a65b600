/*
 * Lists the user's learning records in a paged RecyclerView with pull-to-refresh and load-more,
 * and opens a training screen for a tapped record. Every request goes through requestData with the
 * current page and a page size of 10. The state field tells showLearningRecordSuccess whether the
 * reply replaces the list (1, refresh) or is appended (2, load more). The first load,
 * pull-to-refresh and the network view's retry button all start again at page 1; load-more moves
 * the page forward and steps it back on failure. Once onDestroy sets isExit, replies are ignored.
 */
package com.talrotor.platform.ui.activity.learn;

import android.view.View;
import android.widget.ImageView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.jzvd.JZUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.bean.zxzx.LearningRecordBean;
import com.talrotor.platform.http.bean.zxzx.LearningRecordInfo;
import com.talrotor.platform.ui.activity.training.NewSafeTrainingActivity;
import com.talrotor.platform.ui.presenter.implement.LearningRecordPresenter;
import com.talrotor.platform.ui.view.zxzx.LearningRecordView;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.RecyclerViewUtil;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.StateView;
import com.talrotor.platform.widget.ZxActionBar;

import java.util.List;

/**
 * 学习记录
 */
public class LearningRecordActivity extends BaseAppCompatActivity implements LearningRecordView {

    @BindView(R.id.ab_learning_record)
    ZxActionBar mActionBar;
    @BindView(R.id.common_refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.common_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.state_error_view)
    StateView emptyStateView;
    @BindView(R.id.state_error_layout)
    StateView netStateView;

    private LearningRecordPresenter mPresenter;
    private BaseQuickAdapter<LearningRecordBean.RowsEntity, BaseViewHolder> adapter;

    //refresh为1, loadMore为2
    private int state = 1;
    /**
     * 1-based page sent to the presenter. After a successful load-more it stays at the page just
     * loaded; a failed load-more decrements it.
     */
    private int page = 1;

    /**
     * Set at the start of onDestroy so replies that arrive later return before touching any views.
     */
    private boolean isExit = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_learning_record;
    }

    @Override
    protected void initViewsAndEvents() {
        setDefaultBarTitle(mActionBar, "学习记录");
        mPresenter = new LearningRecordPresenter(this, this);

        refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color));
        // Load-more is disabled while the refresh runs, so a load-more cannot set state to 2
        // before the refresh reply arrives; both result callbacks enable it again.
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            state = 1;

            requestData();
            adapter.setEnableLoadMore(false);
        });

        adapter = new BaseQuickAdapter<LearningRecordBean.RowsEntity, BaseViewHolder>(R.layout.zx_item_learning_record) {
            @Override
            protected void convert(BaseViewHolder helper, LearningRecordBean.RowsEntity item) {
                ImageView view = helper.getView(R.id.sv_item_learning_record_photo);
                // Cover, title, bank name and duration all come from the row's tails object, and
                // zx_logo_defult is passed as the fallback image.
                ImageUtils.showImage(view.getContext(), view, item.tails.cover, R.drawable.zx_logo_defult);
                helper.setText(R.id.tv_item_learning_record_title, item.tails.title)
                        .setText(R.id.tv_item_learning_record_type, item.tails.bank_name)
                        .setText(R.id.tv_item_learning_record_total_time, item.tails.duration)
                        .setText(R.id.tv_item_learning_record_time,
                                item.time == 0 ? "已观看00:00" : JZUtils.stringForTime(item.time));
            }
        };
        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        // The page moves forward before the request, so a failure must undo it. Example: with page
        // 3 loaded, scrolling asks for 4; if that fails, page returns to 3 and the next attempt
        // asks for 4 again.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            state = 2;

            requestData();
        }, recyclerView);

        // Retry runs the same steps as pull-to-refresh, and also shows the spinner by hand because
        // no swipe started it.
        netStateView.setRefreshBtnClickListener(v -> {
            refreshLayout.setRefreshing(true);
            page = 1;
            state = 1;
            requestData();
            adapter.setEnableLoadMore(false);
        });

        // The first load uses the field defaults, page 1 and state 1, so it takes the refresh
        // path, with the spinner shown by hand.
        refreshLayout.setRefreshing(true);
        requestData();


        initEvent();
    }

    /**
     * 获取学习记录
     */
    public void requestData() {
        // The page size is fixed at 10 and sent as a string, together with the stored token.
        mPresenter.getLearningRecord(UserInfoUtil.getToken(), String.valueOf(page), "10");
    }

    private void initEvent() {
        mActionBar.getBackBtn().setOnClickListener(v -> finish());
        // A row whose vip_tag is 2 is passed as isFree true, together with its bank_id as topicId
        // and its video_id, to NewSafeTrainingActivity.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            LearningRecordBean.RowsEntity entity = adapter.getItem(position);
            ArrayMap<String, Object> mMap = new ArrayMap<>();
            mMap.put("isFree", entity.tails.vip_tag == 2);
            mMap.put("topicId",entity.bank_id);
            mMap.put("video_id",entity.video_id);

            jumpActivity(mMap, NewSafeTrainingActivity.class);
        });
    }

    /**
     * These three callbacks are left empty; the spinner and the two state views report loading and
     * errors instead.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLearningRecordSuccess(LearningRecordInfo mLearningRecord) {
        if (isExit) return;

        netStateView.hidden();
        // mLearningRecord.data must not be null here; only rows is checked for null or empty
        // below.
        List<LearningRecordBean.RowsEntity> datas = mLearningRecord.data.rows;
        // Refresh: a non-empty page replaces the list, while an empty or null page clears it and
        // shows the empty view. Load-more is enabled again in both cases.
        if (this.state == 1) {
            if (datas != null && datas.size() > 0) {
                adapter.setNewData(datas);
                emptyStateView.hidden();
            } else {
                adapter.setNewData(null);
                emptyStateView.show();
            }
            refreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        } else if (this.state == 2) {
            // Load more: rows are appended and the loader is reset for the next page; an empty
            // page calls loadMoreEnd to mark that there is no more data.
            if (datas != null && datas.size() > 0) {
                adapter.addData(datas);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showLearningRecordFail(String str) {
        if (isExit) return;

        emptyStateView.hidden();

        // The network error view only covers an empty list; when rows are already shown, they stay
        // visible and only the loader reports the failure.
        if (adapter.getData().isEmpty()) {
            netStateView.show();
        } else {
            netStateView.hidden();
        }

        refreshLayout.setRefreshing(false);
        adapter.setEnableLoadMore(true);
        // Undoes the page++ from the load-more listener. After a failed refresh, page stays at 1.
        if (state == 2) page--;
        adapter.loadMoreFail();
    }

    @Override
    protected void onDestroy() {
        // isExit is set before super.onDestroy and before the presenter is detached, so any reply
        // delivered during teardown is already ignored.
        isExit = true;
        super.onDestroy();
        mPresenter.detach();
    }
}
