/*
 * Lists training certificates from ZxZxClientService in a pull-to-refresh RecyclerView, and opens
 * CertificateInfoActivity when a row is tapped. initViewsAndEvents wires the adapter, the swipe
 * gesture and the network-error retry button. The swipe and retry paths set state to 1 and call
 * requestData, and the first load relies on the field's default of 1. A response with code 0 goes
 * to setDatas and anything else goes to error. Both methods use the state field and the adapter's
 * current rows to decide whether to replace or append rows and which state view to show.
 */
package com.talrotor.platform.ui.activity.training;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.CertificateBean;
import com.talrotor.platform.http.bean.zxzx.CertificateBean.CertificateInfoBean;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.RecyclerViewUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.StateView;
import com.talrotor.platform.widget.ZxActionBar;

import java.util.ArrayList;

/**
 * @ClassName CertificateActivity
 * @Description 我的证书
 */
public class CertificateActivity extends BaseAppCompatActivity {

    @BindView(R.id.certificate_list_bar)
    ZxActionBar bar;
    @BindView(R.id.common_refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.common_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.state_empty_view_image_id)
    StateView emptyStateView;
    @BindView(R.id.state_net_error_view_refresh_id)
    StateView netStateView;

    /**
     * Row adapter built in initViewsAndEvents. The error method also reads its data list to decide
     * whether the error view should cover an empty screen.
     */
    private BaseQuickAdapter<CertificateInfoBean, BaseViewHolder> adapter;

    // 1 = refresh, 2 = load more
    private int state = 1;
    private int page;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_certificate;
    }

    @Override
    protected void initViewsAndEvents() {
        setDefaultBarTitle(bar, "培训证书");
        (adapter = new BaseQuickAdapter<CertificateInfoBean, BaseViewHolder>(R.layout.item_certificate_list) {
            @Override
            protected void convert(BaseViewHolder helper, CertificateInfoBean bean) {
                    helper.setText(R.id.item_certificate_list_titleTxt, bean.exam_type_name);
                    helper.setText(R.id.item_certificate_list_noTxt, "证书编号：" + bean.certificate_number);
                helper.setText(R.id.item_certificate_list_dateTxt, "证书有效期：" + bean.end_time);
                // A status of exactly 1 picks ic_kaos, and every other value, including 0, picks
                // ic_kaos2.
                helper.setImageResource(R.id.item_certificate_list_yesPic, bean.status == 1 ? R.drawable.ic_kaos : R.drawable.ic_kaos2);
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // These keys match the extras CertificateInfoActivity reads: with isLookInfo false it
            // renders this bean directly instead of requesting it by id.
            ArrayMap<String, Object> map = new ArrayMap<>();
                    // this.adapter names the typed field, because the lambda parameter with the
                    // same name shadows it.
                    map.put("item", this.adapter.getItem(position));
            map.put("isLookInfo", false);
            jumpActivity(map, CertificateInfoActivity.class);
        });
        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);

        refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color));
        refreshLayout.setOnRefreshListener(() -> {
            state = 1;
            page = 1;
            // Load-more stays off while a refresh is running, and setDatas or error turns it back
            // on once the response arrives.
            adapter.setEnableLoadMore(false);
            requestData();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(CertificateActivity.this));
        recyclerView.setAdapter(adapter);
        netStateView.setRefreshBtnClickListener(v -> {
            // The spinner is started by hand here because a button tap, unlike the swipe gesture,
            // does not start the refresh animation.
            refreshLayout.setRefreshing(true);
            page = 1;
            state = 1;
            adapter.setEnableLoadMore(false);
            requestData();
        });
        // The spinner is shown before the first request so that setDatas or error has something to
        // stop.
        refreshLayout.setRefreshing(true);
        requestData();
    }

    private void requestData() {
        ZxZxClientService.getCertificateListData(new RequestCallback<CertificateBean>() {
            @Override
            public void onSuccess(CertificateBean bean) {
                // Only code 0 is success; any other code is handled as a failed load with the
                // server message.
                if (bean.code == 0) {
                    CertificateActivity.this.setDatas(bean.data);
                } else CertificateActivity.this.error(bean.message);
            }

            @Override
            public void onFailure(String errorMsg) {
                CertificateActivity.this.error(errorMsg);
            }
        });
    }

    private void setDatas(ArrayList<CertificateInfoBean> data) {
        // After unbind the bound views are null, so a response that arrives once the screen is
        // gone returns here without touching any view.
        if (refreshLayout == null) return;
        netStateView.hidden();
        // State 1 replaces the whole list, while state 2 appends a page and tells the adapter
        // whether more pages may follow.
        if (state == 1) {
            if (data != null && data.size() > 0) {
                emptyStateView.hidden();
                adapter.setNewData(data);
            } else {
                emptyStateView.show();
                // Passing null clears the rows so that old certificates do not stay visible behind
                // the empty view.
                adapter.setNewData(null);
            }
            refreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        } else if (state == 2) {
            if (data != null && data.size() > 0) {
                adapter.addData(data);
                adapter.loadMoreComplete();
            } else adapter.loadMoreEnd();
        }
    }

    private void error(String error) {
        if (refreshLayout == null) return;
        emptyStateView.hidden();
        // If rows are already shown, the list stays visible and only the toast reports the
        // failure; the full-screen error view appears only when nothing has loaded.
        if (adapter.getData().isEmpty()) netStateView.show();
        else netStateView.hidden();
        ToastUtils.showToast(error);
        refreshLayout.setRefreshing(false);
        adapter.setEnableLoadMore(true);
        adapter.loadMoreFail();
    }
}
