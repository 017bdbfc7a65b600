/*
 * Lists one type of order on a lazily loaded page, fetching ten rows per request into a
 * ShopOrderAdapter with pull-to-refresh and load-more. The fields page and state drive every
 * request. State 1 replaces the list starting at page 1, state 2 appends the next page, and
 * setDatas or setFailedData read state when the asynchronous reply arrives. Row clicks open a
 * detail screen, and the adapter's pay and reload callbacks start a payment or refresh the list.
 * The order's subject decides which path each of them takes.
 */
package com.talrotor.platform.ui.activity.shop.order;

import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseFragment;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.shop.ShopOrderListBean;
import com.talrotor.platform.pay.state.PayDrawOrderListState;
import com.talrotor.platform.pay.state.PayVipOrderListState;
import com.talrotor.platform.pay.util.AWPayHelp;
import com.talrotor.platform.pay.util.PayStateManager;
import com.talrotor.platform.ui.activity.drawing.DrawOrderInfoActivity;
import com.talrotor.platform.ui.activity.shop.pay.ShopPayActivity;
import com.talrotor.platform.ui.adapter.shop.ShopOrderAdapter;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.DataUtils;
import com.talrotor.platform.utils.PayUtil;
import com.talrotor.platform.utils.RecyclerViewUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.StateView;

import java.util.ArrayList;

public class OrderFragment extends BaseFragment implements ShopOrderAdapter.ShopOrderListener {

    @BindView(R.id.order_swipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.order_recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.state_empty)
    StateView emptyStateView;
    @BindView(R.id.state_net)
    StateView netStateView;

    private ShopOrderAdapter shopOrderAdapter;

    /**
     * page is 1-based. state is 1 for a refresh that replaces the rows and 2 for load-more that
     * appends them.
     */
    private int page = 1;
    private int state = 1;

    private int orderType;

    /**
     * The type travels in the fragment arguments, which initView reads back.
     */
    public static OrderFragment newInstance(int orderType) {
        Bundle args = new Bundle();
        args.putInt("orderType", orderType);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getOrderType() {
        return orderType;
    }

    /**
     * shopOrderAdapter exists only after initView, so this must not be called earlier. Load-more
     * stays off until setDatas gets a non-empty first page or setFailedData runs.
     */
    public void reloadData() {
        page = 1;
        state = 1;
        shopOrderAdapter.setEnableLoadMore(false);
        requestData();
    }

    /**
     * position is an index into the adapter's current rows.
     */
    public void removeByPosition(int position){
        shopOrderAdapter.remove(position);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_order;
    }

    @Override
    protected boolean isLazy() {
        return true;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // This relies on the arguments set by newInstance, and falls back to 4 when the key is
        // missing.
        orderType = arguments.getInt("orderType",4);

        refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color));
        // Pull-to-refresh uses the same reset as reloadData: back to page 1, replace mode,
        // load-more off.
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            state = 1;
            shopOrderAdapter.setEnableLoadMore(false);
            requestData();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(fragmentActivity));
        shopOrderAdapter = new ShopOrderAdapter(orderType);
        RecyclerViewUtil.setCommonRecyclerViewAnim(shopOrderAdapter);
        // Load-more advances page before requesting. If the request fails, setFailedData steps it
        // back, so a failed page 3 leaves page at 2 and the next attempt asks for 3 again.
        shopOrderAdapter.setOnLoadMoreListener(() -> {
            page++;
            state = 2;
            requestData();
        }, recyclerView);

        shopOrderAdapter.setShopOrderListener(this);
        shopOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopOrderListBean.ShopOrderInfoBean itemBean = shopOrderAdapter.getItem(position);
            ArrayMap<String, Object> jumpMap = new ArrayMap<>();
            jumpMap.put("position", position);
            // A non-empty subject other than "咨询费" opens OrderInfoActivity with the order id. A
            // null or empty subject, or that exact subject, opens DrawOrderInfoActivity with
            // project_id instead. The row position is passed in both cases.
            if (itemBean.subject!=null && itemBean.subject.length()>0 && !"咨询费".equals(itemBean.subject)){
                jumpMap .put("orderId",itemBean.id );
                jumpActivity(jumpMap, OrderInfoActivity.class);
            }else{
                jumpMap .put("orderId",itemBean.project_id);
                jumpActivity(jumpMap, DrawOrderInfoActivity.class);
            }
        });

        recyclerView.setAdapter(shopOrderAdapter);

        // The retry button on the network error view shows the spinner and then does the same
        // page-1 reload as pull-to-refresh.
        netStateView.setRefreshBtnClickListener(view -> {
            refreshLayout.setRefreshing(true);
            page = 1;
            state = 1;
            shopOrderAdapter.setEnableLoadMore(false);
            requestData();
        });
    }

    @Override
    protected void initData() {
        // The first request runs with the initial values page 1 and state 1, so it replaces the
        // list.
        refreshLayout.setRefreshing(true);
        requestData();
        setFirstTag();
    }

    private void requestData() {
        // Requests ten rows per page. A reply with code 0 goes to setDatas, and any other code
        // goes to setFailedData with the server's message.
        ZxZxClientService.getOrderList(orderType, page, 10, new RequestCallback<ShopOrderListBean>() {
            @Override
            public void onSuccess(ShopOrderListBean orderListBean) {
                if (orderListBean.code == 0) {
                    setDatas(DataUtils.orderDataFormat(orderListBean.data.rows));
                } else {
                    setFailedData(orderListBean.message);
                }
            }

            @Override
            public void onFailure(String msg) {
                setFailedData(msg);
            }
        });
    }

    private void setDatas(ArrayList<ShopOrderListBean.ShopOrderInfoBean> datas) {
        // refreshLayout is null once the bindings have been cleared, so a reply that arrives after
        // the view is gone is ignored.
        if (refreshLayout == null) {
            return;
        }
        netStateView.hidden();
        // In replace mode an empty result clears the adapter and shows the empty view, and
        // load-more stays disabled.
        if (state == 1) {
            //刷新
            if (datas != null && datas.size() > 0) {
                shopOrderAdapter.setNewData(datas);
                shopOrderAdapter.setEnableLoadMore(true);
                emptyStateView.hidden();
            } else {
                shopOrderAdapter.setNewData(null);
                emptyStateView.show();
            }
            refreshLayout.setRefreshing(false);
        } else if (state == 2) {
            //加载更多
            if (datas != null && datas.size() > 0) {
                // A short page still calls loadMoreComplete. For example, 4 rows append normally,
                // and only the next request, returning none, reaches loadMoreEnd.
                shopOrderAdapter.addData(datas);
                shopOrderAdapter.loadMoreComplete();
            } else {//没有更多
                shopOrderAdapter.loadMoreEnd();
            }
        }
    }

    private void setFailedData(String msg) {
        if (refreshLayout == null) {
            return;
        }
        // Undoing the increment made by load-more lets the same page be requested again.
        if (state == 2) {
            page--;
        }
        emptyStateView.hidden();
        // The network error view appears only when there are no rows. Otherwise the existing rows
        // stay visible and only the toast reports the failure.
        if (shopOrderAdapter.getData().isEmpty()) {
            netStateView.show();
        } else {
            netStateView.hidden();
        }
        ToastUtils.showToast(msg);
        refreshLayout.setRefreshing(false);

        // This runs for both modes, so after a failed refresh load-more is enabled again and
        // marked as failed.
        shopOrderAdapter.setEnableLoadMore(true);
        shopOrderAdapter.loadMoreFail();
    }

    @Override
    public void toPay(ShopOrderListBean.ShopOrderInfoBean bean, int position) {
        // "VIP充值" orders save pay values in PayStateManager with a PayVipOrderListState holding
        // the row position, then open the pay-type page. Other non-empty subjects except "咨询费" go
        // to ShopPayActivity with a pay string built from the position. Everything else saves
        // values with the first flag set to true and a PayDrawOrderListState carrying the position
        // and project_id.
        if (bean.subject!=null && bean.subject.length()>0 && !"咨询费".equals(bean.subject)){
            if ("VIP充值".equals(bean.subject)){
                ArrayMap<String, Object> datas = AWPayHelp.setPayValue(bean.id,bean.amount,false,false);
                PayStateManager.getPayManager()
                        .savePayValue(datas)
                        .setPayState(new PayVipOrderListState(position));
                AWPayHelp.jumpToPayTypePage(fragmentActivity, datas);
            }else {
                //商品支付
                String payStr = PayUtil.getOrderListPayStr(position);
                ShopPayActivity.toPay(fragmentActivity, bean.amount, bean.id, false, true, false, payStr);
            }
        }else {
            //效果图支付
            ArrayMap<String, Object> datas = AWPayHelp.setPayValue(bean.id,bean.amount,true,false);
            PayStateManager.getPayManager()
                    .savePayValue(datas)
                    .setPayState(new PayDrawOrderListState(position,bean.project_id));
            AWPayHelp.jumpToPayTypePage(fragmentActivity, datas);
        }
    }

    @Override
    public void reload(ShopOrderListBean.ShopOrderInfoBean bean, int position) {
        // The row arguments are ignored, and the whole list reloads from page 1.
        reloadData();
    }
}
