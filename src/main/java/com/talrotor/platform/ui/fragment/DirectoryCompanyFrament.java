/*
 * Shows one paged list of directory companies for a category string read from the fragment
 * arguments. It loads ten rows per request through CompanyDirectoryPresenter and gets results back
 * through the CompanyDirectoryView callbacks. Pull-to-refresh resets to page 1 in mode 1, and the
 * adapter's load-more callback moves to the next page in mode 2. The success callback then
 * replaces or appends rows by that mode, so state, page and requestCount are shared between the
 * triggers and both result callbacks. A failed load-more rolls the page back, and an empty list
 * after a failure shows the network-error view with its retry button.
 */
package com.talrotor.platform.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;
import com.talrotor.platform.base.ZxBaseFragment;
import com.talrotor.platform.http.bean.zxzx.DirectoryBean;
import com.talrotor.platform.http.bean.zxzx.DirectoryInfo;
import com.talrotor.platform.ui.presenter.implement.CompanyDirectoryPresenter;
import com.talrotor.platform.ui.view.zxzx.CompanyDirectoryView;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.RecyclerViewUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.StateView;

import java.util.List;

public class DirectoryCompanyFrament extends ZxBaseFragment implements CompanyDirectoryView {
    /**
     * Holds every row shown so far; the failure callback uses whether its data is empty to choose
     * between showing and hiding the network-error view.
     */
    private BaseQuickAdapter<DirectoryBean.RowsEntity, BaseViewHolder> adapter;
    @BindView(R.id.common_refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.common_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.state_none)
    StateView  emptyStateView;
    @BindView(R.id.state_net_error)
    StateView  netStateView;
    private CompanyDirectoryPresenter mPresenter;
    private String type;

    /**
     * 1 : 刷新  2 ：加载
     */
    private int state                = 1;
    /**
     * One-based page number sent with each request. Refresh resets it to 1 and load-more raises it
     * before requesting; a failed load-more lowers it again, e.g. page 3 fails, it returns to 2,
     * and the next scroll asks for 3 again.
     */
    private int page                 = 1;
    /**
     * Set in onDestroy so that a success result arriving afterwards is dropped before it touches
     * any view.
     */
    private boolean isExit           = false;
    /**
     * Counts finished requests, successful or failed; while it is still 0 a failure shows no
     * toast, so only failures after the first completed request raise one.
     */
    private int     requestCount     = 0;

    /**
     * Stores the category in the arguments, where initViewsAndEvents reads it back, including
     * after the system recreates the fragment.
     */
    public static DirectoryCompanyFrament getInstance(String type) {
        DirectoryCompanyFrament fragment = new DirectoryCompanyFrament();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents() {

        // The value is passed unchanged as the category parameter of every request this fragment
        // makes.
        type=getArguments().getString("type");
        mPresenter = new CompanyDirectoryPresenter(getContext(), this);
        adapter = new BaseQuickAdapter<DirectoryBean.RowsEntity, BaseViewHolder>(R.layout.zx_item_directory_company_list) {
            @Override
            protected void convert(BaseViewHolder helper, DirectoryBean.RowsEntity item) {
                // Builds the logo URL from the server root plus the row's pic path and falls back
                // to the default logo drawable.
                ImageUtils.showImage(
                        mContext,
                        helper.getView(R.id.sv_item_deirectory_photo),
                        BuildConfig.SERVER_ROOT + "kindeditor/renderFile/" + item.pic,
                        R.drawable.zx_logo_defult);
                helper.setText(R.id.tv_item_deirectory_company, item.ent_name);
                // Each contact line shows its label with the value, or the label followed by 无
                // when the value is null or empty.
                helper.setText(R.id.tv_item_deirectory_local, TextUtils.isEmpty(item.ent_region)?"所在地区 : 无":"所在地区 : "+item.ent_region);
                helper.setText(R.id.tv_item_deirectory_email, TextUtils.isEmpty(item.ent_email)?"电子邮箱 : 无":"电子邮箱 : "+item.ent_email);
                helper.setText(R.id.tv_item_deirectory_phone, TextUtils.isEmpty(item.ent_phone)?"联系电话 : 无":"联系电话 : "+item.ent_phone);

            }
        };
        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);
        refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color));

        // Load-more is turned off during a refresh so a scroll cannot switch state and page while
        // the refresh is pending; both result callbacks turn it back on.
        refreshLayout.setOnRefreshListener(() -> {
            state = 1;
            page = 1;
            requestData();
            adapter.setEnableLoadMore(false);
        });
        // Switches to mode 2 and asks for the next page; recyclerView is passed so the adapter can
        // watch its scrolling.
        adapter.setOnLoadMoreListener(() -> {
            state = 2;
            page = page + 1;
            requestData();
        }, recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The first request runs with the field defaults, state 1 and page 1, under the refresh
        // spinner.
        refreshLayout.setRefreshing(true);
        requestData();

        // Retry repeats the request with whatever state and page are current.
        netStateView.setRefreshBtnClickListener(v -> {
            refreshLayout.setRefreshing(true);
            requestData();
        });
    }

    @Override
    protected boolean isLoadStatusFixBar() {
        return false;
    }


    /**
     * Asks for ten rows of the current page with the stored token and category, passing the two
     * empty strings as they are.
     */
    public void requestData() {
        mPresenter.getCompanyDirectory(UserInfoUtil.getToken(),type, "", "", "10", String.valueOf(page));
    }

    @Override
    public int layoutId() {
        return R.layout.zx_directory_fragment;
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


    @Override
    public void showCompanyDirectorySuccess(DirectoryInfo response) {
        if (isExit) return;
        netStateView.hidden();
        // An empty rows list is what signals either no data at all (mode 1) or no further pages
        // (mode 2).
        List<DirectoryBean.RowsEntity> rows = response.data.rows;
        //刷新数据
        if (state == 1) {
            if (!rows.isEmpty()) {
                this.adapter.setNewData(rows);
                emptyStateView.hidden();
            } else {
                this.adapter.setNewData(null);
                //没有数据显示
                emptyStateView.show();
            }
            refreshLayout.setRefreshing(false);
            // Turns back on the load-more that the refresh listener switched off.
            this.adapter.setEnableLoadMore(true);
        } else if (state == 2) {//加载数据
            if (!rows.isEmpty()) {
                // A non-empty page keeps load-more open, while an empty page calls loadMoreEnd, so
                // no more pages are requested until the next refresh.
                this.adapter.addData(rows);
                this.adapter.loadMoreComplete();
            } else {
                this.adapter.loadMoreEnd();
            }
        }
        requestCount++;
    }

    @Override
    public void showCompanyDirectoryFaile(String info) {
        if (requestCount != 0) {//第2+次请求失败，显示吐丝
            ToastUtils.showToast(info);
        }
        emptyStateView.hidden();
        if (adapter.getData().isEmpty()) {//显示网络异常
            netStateView.show();
        } else {
            netStateView.hidden();
        }
        requestCount++;
        // Undoes the increment made by the load-more listener so the same page is requested on the
        // next attempt.
        if (state == 2) {
            page = page - 1;
        }
        // Stops both the refresh spinner and the load-more footer, whichever started the request,
        // and re-enables load-more in case a refresh had disabled it.
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }

    @Override
    public void onDestroy() {
        isExit=true;
        super.onDestroy();
    }
}
