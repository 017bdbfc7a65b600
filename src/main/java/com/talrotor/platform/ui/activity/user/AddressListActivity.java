/*
 * Shows the user's shipping addresses in a pull-to-refresh list loaded from the server, with
 * per-row edit and delete actions and a button to add a new address. requestData fetches the list
 * and hands it to setData, which replaces the rows and toggles the empty view. The fetch runs on
 * every resume, so returning from the add/edit screen reloads the list. When opened with the
 * fromOrder extra, tapping a row returns that address to the caller as a result. Deletion asks for
 * confirmation and removes the row locally only after the server reports success.
 */
package com.talrotor.platform.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.AddressBean;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.activity.shop.order.ConfirmOrderActivity;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.RecyclerViewUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.ZxActionBar;

import java.util.ArrayList;

/**
 * 收货地址列表
 */
public class AddressListActivity extends BaseAppCompatActivity {


    @BindView(R.id.address_list_bar)
    ZxActionBar bar;
    @BindView(R.id.address_list_emptyLayout)
    LinearLayout emptyView;
    @BindView(R.id.common_refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.common_recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the rows shown by the RecyclerView; setData replaces or appends its data and delete
     * removes single rows from it.
     */
    private BaseQuickAdapter<AddressBean.AddressInfoBean, BaseViewHolder> adapter;
    private int page = 1;
    /**
     * Selects how setData applies a response: 1 replaces all rows, 2 appends them for load-more,
     * and any other value makes setData ignore the response.
     */
    private int state = 1;

    /**
     * Set from the fromOrder intent extra; a row tap sends the address back and closes the screen
     * only when this is true.
     */
    private boolean fromOrder = false;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initViewsAndEvents() {
        setDefaultBarTitle(bar, "收货地址");
        fromOrder = getIntent().getBooleanExtra("fromOrder", false);
        adapter = new BaseQuickAdapter<AddressBean.AddressInfoBean, BaseViewHolder>(R.layout.item_address_list) {
            @Override
            protected void convert(BaseViewHolder helper, AddressBean.AddressInfoBean item) {
                helper.setText(R.id.item_address_list_nameTxt, item.name);
                helper.setText(R.id.item_address_list_phoneTxt, item.phone);
                // The detail line joins province, city, area and street with no separator, so
                // parts "A", "B", "C", "D" render as "ABCD".
                helper.setText(R.id.item_address_list_detailTxt, item.province + item.city + item.area + item.address);
                // The default tag's visibility follows whether is_default equals 1.
                helper.setGone(R.id.item_address_list_defaultTxt, item.is_default == 1);

                helper.setOnClickListener(R.id.item_address_list_delLayout, v -> {
                    // The position is read when the delete button is tapped and carried through
                    // the dialog to delete, which removes that row once the server succeeds.
                    deleteAddress(item, helper.getLayoutPosition());
                });
                helper.setOnClickListener(R.id.item_address_list_editLayout, v -> {
                    // The edit screen gets this row's bean under "item" with isAdd false, while
                    // addAddress passes only isAdd true.
                    ArrayMap<String, Object> map = new ArrayMap<>();
                    map.put("item", item);
                    map.put("isAdd", false);
                    jumpActivity(map, AddAddressActivity.class);
                });
            }
        };

        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (fromOrder) {
                Intent intent = new Intent(AddressListActivity.this, ConfirmOrderActivity.class);
                Bundle bundle = new Bundle();
                // The chosen bean goes into the result as a Serializable under addressBean with
                // result code 101, and the screen then closes through onBackPressed so the caller
                // receives it.
                bundle.putSerializable("addressBean", this.adapter.getItem(position));
                intent.putExtras(bundle);
                setResult(101, intent);
                AddressListActivity.this.onBackPressed();
            }
        });

        refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color));
        // A pull resets to the first page and replace mode, and load-more stays off until setData
        // turns it back on after the reply.
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            state = 1;
            adapter.setEnableLoadMore(false);
            requestData();
        });
        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
        // The spinner is shown up front and is cleared by setData in replace mode or by the
        // failure callback in requestData.
        refreshLayout.setRefreshing(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in the add/edit screen appear on return.
        requestData();
    }

    @OnClick(R.id.address_list_addAddressTxt)
    public void addAddress(View view) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("isAdd", true);
        jumpActivity(map, AddAddressActivity.class);
    }

    private void requestData() {
        // On failure the server message is toasted and the spinner stopped; on success the spinner
        // is stopped inside setData, and only in replace mode.
        ZxZxClientService.getAddressList(new RequestCallback<AddressBean>() {
            @Override
            public void onSuccess(AddressBean result) {
                ArrayList<AddressBean.AddressInfoBean> data = result.data;
                setData(data);
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(message);
                refreshLayout.setRefreshing(false);
            }
        });
    }

    private void setData(ArrayList<AddressBean.AddressInfoBean> data) {
        // For null or empty data, the empty view is shown and rows already in the adapter are
        // cleared.
        if (state == 1) {
            if (null != data && data.size() > 0) {
                adapter.setNewData(data);
                emptyView.setVisibility(View.GONE);
            } else {
                adapter.setNewData(new ArrayList<>());
                emptyView.setVisibility(View.VISIBLE);
            }
            refreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        } else if (state == 2) {
            if (null != data && data.size() > 0) {
                adapter.addData(data);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    private void deleteAddress(AddressBean.AddressInfoBean itemBean, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("是否要删除地址");
        // The dialog cannot be dismissed by tapping outside, so the user must pick confirm or
        // cancel; only confirm starts the server delete.
        builder.setCancelable(false);
        builder.setPositiveButton("确认", (dialog, which) -> {
            dialog.dismiss();
            delete(itemBean, position);
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        }).show();
    }

    private void delete(AddressBean.AddressInfoBean itemBean, int position) {
        ZxZxClientService.deleteAddressById(itemBean.id, new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo result) {
                // Code 0 means the server deleted the address; any other code leaves the list
                // unchanged and shows the server's message.
                if (result.code == 0) {
                    adapter.remove(position);
                    // The empty view returns once the last row is gone, e.g. one item, removed,
                    // count 0, so VISIBLE.
                    emptyView.setVisibility(adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
                } else {
                    ToastUtils.showToast(result.message);
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(message);
            }
        });
    }
}
