/*
 * Shows a paged list of exam records of the given type, loaded with a token stored in preferences.
 * It uses a pull-to-refresh recycler view and shows an empty view when there are no records.
 * onRefresh and onLoadMore change page and call requestData, which asks ExamRecordPresenter for
 * the list. The success and failure callbacks then merge the rows into mDatas, set the header,
 * footer and load-more states, and push mDatas to the adapter.
 */
package com.talrotor.platform.ui.fragment.learn;

import android.os.Bundle;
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
import com.talrotor.platform.ui.adapter.ExamRecordFinishedAdapter;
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

@Deprecated
public class ExamRecordFinishedFrament extends ZxBaseFragment implements ExamRecordView, PullToRefreshListener{

    private ExamRecordFinishedAdapter mAdapter;
    @BindView(R.id.rv_exam_record_finished_list)
    PullToRefreshRecyclerView mRecyclerView;
    @BindView(R.id.pb_exam_record_finished_progressBar)
    CommonProgressBar progressBar;
    @BindView(R.id.exam_record_finished_emptyView)
    LinearLayout emptyView;
    private int page = 1;
    private String mToken,type;
    /**
     * Holds every loaded row; the adapter is given this same list after each successful response.
     */
    private List<ExamRecordBean.RowsEntity> mDatas = new ArrayList<ExamRecordBean.RowsEntity>();
    private ExamRecordPresenter mPresenter;


    public static ExamRecordFinishedFrament getInstance(String type){
        ExamRecordFinishedFrament fragment = new ExamRecordFinishedFrament();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isLoadStatusFixBar() {
        return false;
    }

    @Override
    public int layoutId() {
        return R.layout.zx_exam_record_finished_fragment;
    }

    @Override
    protected void initViewsAndEvents() {
        type = (String)getArguments().getString("type");
        // An unset token falls back to an empty string, and the request is still sent with it.
        mToken = PreferencesUtil.getString(activity, "com.talrotor.platform.token", "");
        mPresenter = new ExamRecordPresenter(activity,this);
        mAdapter = new ExamRecordFinishedAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter); //设置Adapter
        mRecyclerView.setLoadingMoreEnabled(true);  //设置上拉加载更多
        mRecyclerView.setPullRefreshEnabled(true);  //设置下拉刷新
        mRecyclerView.displayLastRefreshTime(true); //设置是否显示上次刷新的时间 自定义header
        mRecyclerView.setPullToRefreshListener(this);   //设置上拉和下拉的监听事件
        if (progressBar != null) {
            progressBar.startProgress();
        }
        requestData();
        initEvent();
    }

    public void requestData(){
        // Requests are skipped only when the device is offline and nothing has been loaded yet.
        // When some rows are already shown, the request is sent even while offline, and the
        // failure callback deals with the result.
        if (!ConnectionUtil.isConn(activity)&&mDatas.size() <= 0) {
            if (progressBar != null) {
                progressBar.stopAnim();
            }
            mRecyclerView.setRefreshFail();
            return;
        }
        // Pages hold 10 rows; page and size are sent as strings.
        mPresenter.getResultList(mToken,String.valueOf(page),"10", type);
    }

    private void initEvent() {
        mAdapter.setOnItemClickListener(new ExamRecordFinishedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    @Override
    public void getResultListSuccess(ExamRecordInfo examRecordInfo) {
        progressBar.stopAnim();
        ExamRecordBean mBean = examRecordInfo.data;
        // page, records and rowEnd come back as strings, and parseInt throws on any value that is
        // not a number.
        if (Integer.parseInt(mBean.page) > 1){
            mRecyclerView.setLoadingMoreEnabled(true);
        }
        mDatas.addAll(mBean.rows);
        mRecyclerView.removeAllFooterViews();
        boolean isEnd = false;
        // The last page is reached when the total record count does not exceed the index of the
        // last row returned. For example, records 23 with rowEnd 20 means more rows remain, while
        // records 23 with rowEnd 30 means the end.
        if (Integer.parseInt(mBean.records) <= Integer.parseInt(mBean.rowEnd)){
            isEnd = true;
        } else {
            isEnd = false;
        }
        // The end footer needs at least 6 rows in total. On page 1 the branch below removes
        // footers again, so it only stays after a later page.
        if (mDatas.size() >= 6 && isEnd){
            final View footView = View.inflate(activity, R.layout.zx_item_personal_loadend, null);
            footView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            mRecyclerView.addFooterView(footView);
        }
        if (page == 1) {
            // On page 1 the rows appended above are dropped and added again, so after a refresh
            // the list holds only that one page.
            mDatas.clear();
            mDatas.addAll(mBean.rows);
            mRecyclerView.setRefreshComplete();
            mRecyclerView.removeAllFooterViews();
            mRecyclerView.setLoadingMoreEnabled(true);  //设置上拉加载更多
        } else {
            mRecyclerView.setLoadMoreComplete();
            if (isEnd){
                mRecyclerView.setLoadingMoreEnabled(false);  //关闭上拉加载更多
            } else {
                mRecyclerView.setLoadingMoreEnabled(true);  //设置上拉加载更多
            }
        }
        // With no rows, pull-to-refresh is switched off and the empty view is shown instead.
        if (mDatas.size() <=0){
            emptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setPullRefreshEnabled(false);  //关闭下拉刷新
        }else {
            emptyView.setVisibility(View.GONE);
            mRecyclerView.setPullRefreshEnabled(true);
        }
        mAdapter.setData(mDatas);
    }

    @Override
    public void getResultListFile(String msg) {
        if (progressBar != null) {
            progressBar.stopAnim();
        }
        // Undoes the increment made by onLoadMore, so the failed page is requested again next
        // time; page 1 is never decremented.
        if (page > 1) {
            page--;
        }
        if (emptyView!=null && mDatas.size() <= 0){
            emptyView.setVisibility(View.VISIBLE);
        }
        if (mDatas.size() <= 0) {
            mRecyclerView.setPullRefreshEnabled(false);  //关闭下拉刷新
        }
        // Waits 2 seconds on a new thread and then, on the main thread, marks both refresh and
        // load-more as failed, which keeps the failure state visible for that time.
        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> e) throws Exception {
                Thread.sleep(2000);
                e.onNext("");
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxjavaSubscriber<String>() {
            @Override
            public void onNext(String o) {
                mRecyclerView.setRefreshFail();
                mRecyclerView.setLoadMoreFail();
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
    public void showError(String msg) {

    }


    /**
     * Resets to the first page; the success callback then replaces mDatas with it.
     */
    @Override
    public void onRefresh() {
        page = 1;
        requestData();
    }

    @Override
    public void onLoadMore() {
        page++;
        requestData();
    }
}
