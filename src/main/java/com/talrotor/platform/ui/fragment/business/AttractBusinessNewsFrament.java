/*
 * Shows a paged list of business items filtered by a time string from the arguments, with
 * pull-to-refresh, load-more and a detail screen opened on tap. The requests go through
 * AttractBusinessPresenter, and the results come back through the ActtractBusinessView callbacks.
 * The page and state fields are shared between the request and the callback: state 1 makes the
 * next response replace the list, and state 2 makes it append.
 */
package com.talrotor.platform.ui.fragment.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.R;
import com.talrotor.platform.base.ZxBaseFragment;
import com.talrotor.platform.http.bean.zxzx.AttractBusinessBean;
import com.talrotor.platform.http.bean.zxzx.AttractBusinessInfo;
import com.talrotor.platform.ui.activity.NewsDetailActivity;
import com.talrotor.platform.ui.presenter.implement.AttractBusinessPresenter;
import com.talrotor.platform.ui.view.zxzx.ActtractBusinessView;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.RecyclerViewUtil;
import com.talrotor.platform.utils.UserInfoUtil;

import java.util.List;

public class AttractBusinessNewsFrament extends ZxBaseFragment implements ActtractBusinessView{


    @BindView(R.id.common_refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.common_recyclerView)
    RecyclerView recyclerView;

    private BaseQuickAdapter<AttractBusinessBean.ListEntity, BaseViewHolder> adapter;
    /**
     * One-based page number sent with each request; refresh resets it to 1, and load-more
     * increments it before sending.
     */
    private int page = 1;
    /**
     * Tells the success callback how to apply the response: 1 replaces the list and stops the
     * refresh spinner, 2 appends to it or ends load-more.
     */
    private int state = 1;
    private String time;
    public static AttractBusinessNewsFrament getInstance(String time){
        AttractBusinessNewsFrament fragment = new AttractBusinessNewsFrament();
        Bundle args = new Bundle();
        args.putString("time",time);
        fragment.setArguments(args);
        return fragment;
    }

    private AttractBusinessPresenter mPresenter;
    @Override
    protected boolean isLoadStatusFixBar() {
        return false;
    }

    @Override
    public int layoutId() {
        return R.layout.zx_attractbusiness_fragment;
    }

    /**
     * Sent as the last argument of every request. It starts out empty and can be set from outside
     * before a refresh.
     */
    public String local = "";

    @Override
    protected void initViewsAndEvents() {
        time = (String)getArguments().getString("time");
        mPresenter = new AttractBusinessPresenter(activity,this);
        refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color));
        // Load-more is switched off during a refresh so that both kinds of request are never in
        // flight at once; a successful refresh switches it back on.
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            state = 1;
            requestData();
            adapter.setEnableLoadMore(false);
        });
        adapter = new BaseQuickAdapter<AttractBusinessBean.ListEntity, BaseViewHolder>(R.layout.zx_item_attractbusiness_list){

            @Override
            protected void convert(BaseViewHolder helper, AttractBusinessBean.ListEntity item) {
                helper.setText(R.id.tv_attract_business_local,item.area);
                helper.setText(R.id.tv_attract_business_content,item.title);
            }
        };
        adapter.setOnLoadMoreListener(() -> {
            page++;
            state = 2;
            requestData();
        },recyclerView);
        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The id is read from the fragment's adapter field rather than the lambda parameter, which
        // shadows it; NewsDetailActivity receives it as the int extra "id".
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(activity, NewsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("id",((AttractBusinessBean.ListEntity)AttractBusinessNewsFrament.this.adapter.getItem(position)).id);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // Only shows the spinner here; the request itself is sent from onResume through onRefresh.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, replacing the list.
        onRefresh();
    }

    public void requestData(){
        // Page size "15" and the fixed "58" go to the presenter as strings along with the token,
        // the time and local.
        mPresenter.getAttractBusiness(UserInfoUtil.getToken(),String.valueOf(page),"15","58",time,local);
    }

    @Override
    public void showAttractBusinessSuccess(AttractBusinessInfo attractBusinessBean) {
        // isExit is set in onDestroy, so a response that arrives after the fragment is destroyed
        // is dropped and does not touch views.
        if (isExit) {
            return;
        }
        List<AttractBusinessBean.ListEntity> datas = attractBusinessBean.data.list;
        if (state == 1){
            adapter.setNewData(datas);
            refreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        }else if (state == 2){
            // An empty or null page ends load-more for good, and page keeps its incremented value.
            // For example, after page 3 comes back empty, page stays 3 and no more load-more
            // requests are made.
            if (datas != null && datas.size() > 0) {
                adapter.addData(datas);
                adapter.loadMoreComplete();
            }else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showAttractBusinessFaile(String msg) {
        if (isExit) {
            return;
        }
        // A failure stops both spinners. The list stays as it is; a failed load-more page is
        // requested again on the next load-more.
        if (state == 2) {
            page--;
        }
        refreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
    }

    @Override
    public void showLoading(String str) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Same reset as the swipe listener, but it leaves the load-more setting unchanged.
     */
    public void onRefresh(){
        page = 1;
        state = 1;
        requestData();
    }

    /**
     * Activity/Fragment是否退出了
     */
    private boolean isExit = false;

    @Override
    public void onDestroy() {
        isExit = true;
        super.onDestroy();
    }
}
