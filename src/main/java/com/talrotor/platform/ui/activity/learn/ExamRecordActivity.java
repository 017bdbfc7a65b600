/*
 * Shows a paged list of exam records with pull-to-refresh and load-more, plus the best score
 * stored in preferences. requestData passes the token and current page to ExamRecordPresenter,
 * which reports back through getResultListSuccess or getResultListFile; onRefresh and onLoadMore
 * only change page before calling requestData. mDatas is the list the adapter and the click
 * listener both read from. Only records with a non-empty end time are kept, and tapping a record
 * whose type is "3" opens AnswerQuestionActivity for that record.
 */
package com.talrotor.platform.ui.activity.learn;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.app.RxjavaSubscriber;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.bean.zxzx.ExamRecordBean;
import com.talrotor.platform.http.bean.zxzx.ExamRecordInfo;
import com.talrotor.platform.ui.activity.training.AnswerQuestionActivity;
import com.talrotor.platform.ui.adapter.ExamRecordAdapter;
import com.talrotor.platform.ui.presenter.implement.ExamRecordPresenter;
import com.talrotor.platform.ui.view.zxzx.ExamRecordView;
import com.talrotor.platform.utils.ConnectionUtil;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.widget.PullToRefresh.PullToRefreshListener;
import com.talrotor.platform.widget.PullToRefresh.PullToRefreshRecyclerView;
import com.talrotor.platform.widget.ZxActionBar;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * @Class: ExamRecordActivity
 * @Description: 模拟考试成绩页面---( 备注：已经作废)
 **/
@Deprecated
public class ExamRecordActivity extends BaseAppCompatActivity implements ExamRecordView, PullToRefreshListener {

    @BindView(R.id.ab_exam_record)
    ZxActionBar mActionBar;
    @BindView(R.id.tv_exam_record_numb)
    TextView mTv_numb;
    @BindView(R.id.rv_activity_exam_record_list)
    PullToRefreshRecyclerView mRecyclerView;
    @BindView(R.id.pb_activity_exam_record_progressBar)
    CommonProgressBar progressBar;
    @BindView(R.id.activity_exam_record_emptyView)
    LinearLayout emptyView;

    private ExamRecordPresenter mPresenter;
    private ExamRecordAdapter mAdapter;
    /**
     * Rows shown on screen, indexed by adapter position in the click listener; it is created in
     * the constructor so that requestData can read its size before any result arrives.
     */
    private List<ExamRecordBean.RowsEntity> mDatas;
    /**
     * 1-based page requested next; getResultListFile rolls it back after a failed load-more.
     */
    private int page = 1;
    private String mToken;

    private List<Fragment> fragments;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    private TextView mTv_date;
    private TextView mTv_name;
    private TextView mTv_record_numb;
    private TextView mTv_state;

    private List<String> titles = new ArrayList<>();

    public ExamRecordActivity() {
        mDatas = new ArrayList<>();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_exam_record;
    }

    @Override
    protected void initViewsAndEvents() {
        mActionBar.setBackBtnResource(R.drawable.zx_back_out);
        mActionBar.setActionBarBackgroundColor("#C41335");
        mActionBar.setMiddleTitle("考试成绩", R.color.color_ffffff);
        // The best score shows "0" when nothing is stored.
        String numb = PreferencesUtil.getString(this, "zx_real_bestScore", "0");
        mToken = PreferencesUtil.getString(this, "com.talrotor.platform.token", "");
        mTv_numb.setText(numb);

        mPresenter = new ExamRecordPresenter(this, this);
        mAdapter = new ExamRecordAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.displayLastRefreshTime(true);
        mRecyclerView.setPullToRefreshListener(this);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.startProgress();
        }
        requestData();
        initEvent();
    }

    /**
     * @Desc: 请求考试记录数据
     */
    public void requestData() {
        // With no connection and no rows shown, no request is sent: the spinner stops and the list
        // reports a refresh failure. If rows are already shown, the request is sent anyway, and
        // any failure comes back through the presenter.
        if (!ConnectionUtil.isConn(this) && mDatas.size() <= 0) {
            if (progressBar != null) {
                progressBar.stopAnim();
                progressBar.setVisibility(View.GONE);
            }
            mRecyclerView.setRefreshFail();
            return;
        }
        // The page number and the page size of 10 are both sent as strings.
        mPresenter.getResultList(mToken, String.valueOf(page), "10", "2");
    }

    private void initEvent() {
        mActionBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new ExamRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 查看错题记录
                if (TextUtils.equals(mDatas.get(position).tails.type, "3")) { //考试成绩
                    Intent intent = new Intent(ExamRecordActivity.this, AnswerQuestionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("sign", "2");
                    PreferencesUtil.putInt(ExamRecordActivity.this, "ExamID", mDatas.get(position).id);
                    bundle.putString("errorId", String.valueOf(mDatas.get(position).id));
                    intent.putExtras(bundle);
                    ExamRecordActivity.this.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getResultListSuccess(ExamRecordInfo data) {
        if (progressBar != null) {
            progressBar.stopAnim();
            progressBar.setVisibility(View.GONE);
        }
        ExamRecordBean bean = data.data;
        // page, records and rowEnd arrive as strings and are parsed here and below, so a
        // non-numeric value throws NumberFormatException.
        if (Integer.parseInt(bean.page) > 1) {//表明此时已经有数据了
            mRecyclerView.setLoadingMoreEnabled(true);
        }

        //此时把有日期的结果筛选出来，没有结束时间的不显示出来
        List<ExamRecordBean.RowsEntity> _data = new ArrayList<>();
        // Rows whose end_time is null or empty are logged and left out of the list.
        for (ExamRecordBean.RowsEntity rowsEntity : bean.rows) {
            ExamRecordBean.RowsEntity.TailsEntity tail = rowsEntity.tails;
            if (tail.end_time != null && tail.end_time.length() > 0) {//有结束时间,有结果
                _data.add(rowsEntity);
            } else {
                LogUtils.e(tail.bank_name + "不存在，不在界面上显示");
            }
        }
        mDatas.addAll(_data);

        //表明没有更多记录
        mRecyclerView.removeAllFooterViews();
        // There are no more pages when the total record count is at most the last row index
        // returned; for example, records 25 and rowEnd 30 give true. The end footer is added only
        // when at least 6 rows are shown.
        boolean isNoMore = Integer.parseInt(bean.records) <= Integer.parseInt(bean.rowEnd);
        if (mDatas.size() >= 6 && isNoMore) {
            View endView = View.inflate(this, R.layout.zx_item_personal_loadend, null);
            endView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mRecyclerView.addFooterView(endView);
        }

        // On page 1 the list is rebuilt from this page's rows alone, the refresh ends and footers
        // are removed; on later pages load-more stays on only while records remain.
        if (page == 1) {
            mDatas.clear();
            mDatas.addAll(_data);
            mRecyclerView.setRefreshComplete();
            mRecyclerView.removeAllFooterViews();
            mRecyclerView.setLoadingMoreEnabled(true);
        } else {
            mRecyclerView.setLoadMoreComplete();
            if (isNoMore) {
                mRecyclerView.setLoadingMoreEnabled(false);
            } else {
                mRecyclerView.setLoadingMoreEnabled(true);
            }
        }

        // The empty view shows only when the list is empty;
        // pull-to-refresh is then switched off.
        if (mDatas.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setPullRefreshEnabled(false);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // The adapter is given the mDatas instance again after every result.
        mAdapter.setData(mDatas);
    }

    @Override
    public void getResultListFile(String msg) {
        if (progressBar != null) {
            progressBar.stopAnim();
            progressBar.setVisibility(View.GONE);
        }
        mRecyclerView.setPullRefreshEnabled(true);
        if (mDatas.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (page > 1) {
            page--;
        }

        // The 2-second wait runs on a new thread so the main thread is not blocked; the result is
        // observed on the main thread because it updates the list's refresh and load-more state.
        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> subscriber) throws Exception {
                Thread.sleep(2000);
                subscriber.onNext("");
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxjavaSubscriber<String>() {
                    @Override
                    public void onNext(String value) {
                        mRecyclerView.setRefreshFail();
                        mRecyclerView.setLoadMoreFail();
                    }
                });
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes getResultListSuccess replace the list instead of appending to
        // it.
        page = 1;
        requestData();
    }

    @Override
    public void onLoadMore() {
        page++;
        // If this page fails, getResultListFile decrements page again so the same page is retried
        // next time.
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detach();
    }
}
