/*
 * Shows a paged list of exam records in a pull-to-refresh list, fetching ten rows per page through
 * ExamRecordPresenter, which reports back through getResultListSuccess or getResultListFile. The
 * shared page counter is reset to 1 by onRefresh or incremented by onLoadMore before requestData
 * runs. The result callbacks read that counter to decide whether to rebuild or extend mDatas,
 * which the adapter displays. initViewsAndEvents must run first, because it reads the type
 * argument and the token and creates the presenter and adapter that every other method uses.
 * Tapping a qualifying row opens AnswerQuestionActivity for that record.
 */
package com.talrotor.platform.ui.fragment.learn;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.app.RxjavaSubscriber;
import com.talrotor.platform.base.ZxBaseFragment;
import com.talrotor.platform.http.bean.zxzx.ExamRecordBean;
import com.talrotor.platform.http.bean.zxzx.ExamRecordInfo;
import com.talrotor.platform.ui.activity.training.AnswerQuestionActivity;
import com.talrotor.platform.ui.adapter.ExamRecordAdapter;
import com.talrotor.platform.ui.presenter.implement.ExamRecordPresenter;
import com.talrotor.platform.ui.view.zxzx.ExamRecordView;
import com.talrotor.platform.utils.ConnectionUtil;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.widget.PullToRefresh.PullToRefreshListener;
import com.talrotor.platform.widget.PullToRefresh.PullToRefreshRecyclerView;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Build instances with getInstance, so that the "type" argument exists when initViewsAndEvents
 * reads getArguments.
 */
@Deprecated
public class ExamRecordFrament extends ZxBaseFragment implements ExamRecordView, PullToRefreshListener {
    @BindView(R.id.rv_exam_record_list)
    PullToRefreshRecyclerView mRecyclerView;
    @BindView(R.id.pb_exam_record_progressBar)
    CommonProgressBar progressBar;
    @BindView(R.id.exam_record_emptyView)
    LinearLayout emptyView;
    /**
     * 当前页
     */
    private int page = 1;
    private String mToken;
    private ExamRecordPresenter mPresenter;
    private ExamRecordAdapter mAdapter;
    /**
     * Rows accumulated across pages; the adapter is given this list, and item clicks index into it
     * by adapter position.
     */
    private List<ExamRecordBean.RowsEntity> mDatas = new ArrayList<>();
    /**
     * Passed unchanged as the last argument of every page request.
     */
    private String type;

    /**
     * Puts type into the arguments Bundle under "type"; initViewsAndEvents reads it back from
     * there, and getArguments would be null on an instance not built here.
     */
    public static ExamRecordFrament getInstance(String type){
        ExamRecordFrament examRecordFrament = new ExamRecordFrament();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        examRecordFrament.setArguments(bundle);
        return examRecordFrament;
    }

    @Override
    protected void initViewsAndEvents() {
        type = getArguments().getString("type");
        // Falls back to an empty string when no token is stored, and that value is still sent with
        // every request.
        mToken = PreferencesUtil.getString(activity, "com.talrotor.platform.token", "");
        mPresenter = new ExamRecordPresenter(activity,this);
        mAdapter = new ExamRecordAdapter(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.displayLastRefreshTime(true);
        mRecyclerView.setPullToRefreshListener(this);
        if (progressBar != null) {
            progressBar.startProgress();
        }
        requestData();
        initEvent();
    }

    /**
     * Skips the network call only when offline and nothing is loaded yet, marking the refresh as
     * failed. With rows already shown it still calls the presenter and leaves errors to
     * getResultListFile. The page size is fixed at "10".
     */
    public void requestData(){
        if (!ConnectionUtil.isConn(activity) && mDatas.size() <= 0) {
            if (progressBar != null) {
                progressBar.stopAnim();
            }
            mRecyclerView.setRefreshFail();
            return;
        }
        mPresenter.getResultList(mToken, String.valueOf(page), "10",type);
    }

    private void  initEvent(){
        mAdapter.setOnItemClickListener(new ExamRecordAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, int position) {
                // Only rows whose tails.type equals "3" react to taps. The record id is both saved
                // in preferences under "ExamID" and passed as the "errorId" extra.
                if (TextUtils.equals(mDatas.get(position).tails.type, "3")) {
                    Intent intent = new Intent(activity, AnswerQuestionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("sign", "2");
                    PreferencesUtil.putInt(activity, "ExamID", mDatas.get(position).id);
                    bundle.putString("errorId", String.valueOf(mDatas.get(position).id));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * These view hooks do nothing; progress and errors are handled in the two result callbacks.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public int layoutId() {
        return R.layout.zx_exam_record_fragment;
    }

    @Override
    protected boolean isLoadStatusFixBar() {
        return false;
    }

    /**
     * Appends the page, then sets the footer and load-more state. For example, records "25" and
     * rowEnd "30" make isLastPage true, and with 6 or more rows a load-end footer is added.
     * Integer.parseInt throws NumberFormatException if page, records or rowEnd is not numeric
     * text.
     */
    @Override
    public void getResultListSuccess(ExamRecordInfo info) {
        progressBar.stopAnim();
        ExamRecordBean data = info.data;
        if (Integer.parseInt(data.page) > 1) {
            mRecyclerView.setLoadingMoreEnabled(true);
        }
        mDatas.addAll(data.rows);
        mRecyclerView.removeAllFooterViews();
        boolean isLastPage = Integer.parseInt(data.records) <= Integer.parseInt(data.rowEnd);
        if (mDatas.size() >= 6 && isLastPage) {
            View inflate = View.inflate(activity, R.layout.zx_item_personal_loadend, null);
            inflate.setLayoutParams(new ViewGroup.LayoutParams(-1,-2));
            mRecyclerView.addFooterView(inflate);
        }
        // For the first page the list is rebuilt from this response alone, replacing the rows just
        // appended, and footers are removed again. The load-end footer therefore stays only after
        // later pages.
        if (page == 1) {
            mDatas.clear();
            mDatas.addAll(data.rows);
            mRecyclerView.setRefreshComplete();
            mRecyclerView.removeAllFooterViews();
            mRecyclerView.setLoadingMoreEnabled(true);
        } else {
            mRecyclerView.setLoadMoreComplete();
            // Turning load-more off at the last page stops onLoadMore from pushing page past the
            // end.
            if (isLastPage) {
                mRecyclerView.setLoadingMoreEnabled(false);
            } else {
                mRecyclerView.setLoadingMoreEnabled(true);
            }
        }
        // An empty result also turns off pull-to-refresh; only getResultListFile turns it back on.
        if (mDatas.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setPullRefreshEnabled(false);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        mAdapter.setData(mDatas);

    }

    /**
     * Undoes onLoadMore's increment so the next attempt asks for the same page again; page never
     * drops below 1.
     */
    @Override
    public void getResultListFile(String msg) {
        if (progressBar != null) {
            progressBar.stopAnim();
        }
        if (page > 1) {
            page--;
        }
        if (emptyView != null && mDatas.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
        mRecyclerView.setPullRefreshEnabled(true);
        // Sleeps two seconds on a new thread, then on the main thread marks both refresh and
        // load-more as failed, so the failure state appears after that delay.
        Flowable.create((FlowableOnSubscribe<String>) emitter -> {
            Thread.sleep(2000);
            emitter.onNext("");
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxjavaSubscriber<String>() {
            @Override
            public void onNext(String aBoolean) {
                mRecyclerView.setRefreshFail();
                mRecyclerView.setLoadMoreFail();
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestData();
    }

    /**
     * The page is incremented before the request, and getResultListFile rolls it back on failure.
     */
    @Override
    public void onLoadMore() {
        page++;
        requestData();
    }
}
