/*
 * Shows the user's invoice records as a paged list with pull-to-refresh and load-more, fetching
 * ten rows per page through ZxZxClientService.getInvoiceList. The fields page and state are shared
 * by the refresh, load-more and retry listeners and by the two result handlers: state 1 means the
 * next result replaces the list, and state 2 means it is appended. Tapping a row opens
 * InvoiceInfoActivity, while the row's detail link opens DrawOrderInfoActivity or
 * OrderInfoActivity depending on the subject. An InvoiceEvent received over EventBus marks the row
 * at its position as deleted, so the activity registers during setup and unregisters in onDestroy.
 */
package com.talrotor.platform.ui.activity.invoice;

import android.widget.ImageView;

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
import com.talrotor.platform.http.bean.zxzx.shop.InvoiceListBean;
import com.talrotor.platform.http.bean.zxzx.shop.ShopOrderListBean;
import com.talrotor.platform.http.msg.InvoiceEvent;
import com.talrotor.platform.ui.activity.drawing.DrawOrderInfoActivity;
import com.talrotor.platform.ui.activity.shop.order.OrderInfoActivity;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.DataUtils;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.RecyclerViewUtil;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.StateView;
import com.talrotor.platform.widget.ZxActionBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：发票列表
 **/
public class InvoiceListActivity extends BaseAppCompatActivity {

    @BindView(R.id.invoice_list_bar)
    ZxActionBar bar;
    @BindView(R.id.common_refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.common_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.common_emptyStateView)
    StateView emptyStateView;
    @BindView(R.id.common_netStateView)
    StateView netStateView;

    /**
     * Holds the order rows; showRankListFail checks whether its data list is empty to choose
     * between the network error view and keeping the current rows.
     */
    private BaseQuickAdapter<ShopOrderListBean.ShopOrderInfoBean, BaseViewHolder> adapter;
    /**
     * 1-based page sent to the server; load-more increments it, and showRankListFail rolls it back
     * when a later page fails.
     */
    private int page = 1;
    /**
     * 1 for a fresh first-page load and 2 for an appended page; showRankListSuccess and
     * showRankListFail branch on it.
     */
    private int state = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_invoice_list;
    }

    @Override
    protected void initViewsAndEvents() {

        // Registered before any event can arrive so that onEvent receives InvoiceEvent; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        setDefaultBarTitle(bar, "发票列表");

        adapter = new BaseQuickAdapter<ShopOrderListBean.ShopOrderInfoBean, BaseViewHolder>(R.layout.item_invoice_list) {
            @Override
            protected void convert(final BaseViewHolder holder, final ShopOrderListBean.ShopOrderInfoBean bean) {

                holder.setText(R.id.item_invoice_list_orderNoTxt, "订单号：" + bean.id);
                // Any invoice_state other than "已申请" is shown as "已开票", and that includes null.
                holder.setText(R.id.item_invoice_list_orderStateTxt, "已申请".equals(bean.invoice_state) ? "待开票" : "已开票");

                // The detail link is visible only when the order is not "已删除", because setGone
                // hides the view when its second argument is false.
                holder.setGone(R.id.item_invoice_list_lookOrderTxt, !"已删除".equals(bean.order_state));

                ShopOrderListBean.TAILS tails = bean.tails;//商品
                DataUtils.getShopImagePath();

                String product_cover = tails.product_cover;//商品图片地址

                // "咨询费" rows show a fixed drawable, the body text, the total amount and a count of
                // 1; other rows take the cover, name, unit price and quantity from tails.
                if ("咨询费".equals(bean.subject)) {
                    //图片
                    ImageUtils.showImage(mContext,
                            (ImageView) holder.getView(R.id.item_invoice_list_pic),
                            "", R.drawable.ic_zysti);
                    holder.setText(R.id.item_invoice_list_shopNameTxt, bean.body);//商品名字
                    holder.setText(R.id.item_invoice_list_moneyTxt, "￥" +
                            StringUtils.priceFormat(bean.amount, true));
                    holder.setText(R.id.item_invoice_list_countTxt, "X1");//个数
                } else {
                    ImageUtils.showImage(mContext,
                            (ImageView) holder.getView(R.id.item_invoice_list_pic),
                            product_cover, R.drawable.zx_logo_defult);
                    holder.setText(R.id.item_invoice_list_shopNameTxt, tails.product_name);
                    holder.setText(R.id.item_invoice_list_moneyTxt, "￥" +
                            StringUtils.priceFormat(tails.unit_price, true));
                    holder.setText(R.id.item_invoice_list_countTxt, "X" + tails.number);
                }
                //总额
                holder.setText(R.id.item_invoice_list_allMoneyTxt, StringUtils.priceFormat(bean.amount, true));
                //查看详情
                holder.getView(R.id.item_invoice_list_lookOrderTxt).setOnClickListener(v -> {
                    ArrayMap<String, Object> map = new ArrayMap<>();
                    // The layout position is read when the click happens rather than when the row
                    // is bound, so it is still correct after rows shift.
                    map.put("position", holder.getLayoutPosition());
                    // Consultation-fee rows open DrawOrderInfoActivity with their project id;
                    // other rows open OrderInfoActivity with their order id and isFromInvoice set.
                    if ("咨询费".equals(bean.subject)) {
                        map.put("orderId", bean.pk_project);
                        AndroidUtil.jumpActivity(mContext, DrawOrderInfoActivity.class, map);
                    } else {
                        map.put("orderId", bean.id);
                        map.put("isFromInvoice", true);
                        AndroidUtil.jumpActivity(mContext, OrderInfoActivity.class, map);
                    }
                });
            }
        };

        //点击item进入发票详情
        adapter.setOnItemClickListener((adapter, view, i) -> {
            // The lambda parameter named adapter shadows the field, so the field is reached
            // through this.
            ShopOrderListBean.ShopOrderInfoBean item = this.adapter.getItem(i);
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("orderId", item.id);
            map.put("position", i);
            // Passes both the order id and the project id, plus the deleted and consultation-fee
            // flags, to the invoice detail screen.
            map.put("isDelete", "已删除".equals(item.order_state));
            map.put("isDraw", "咨询费".equals(item.subject));
            map.put("projectId", item.pk_project);
            jumpActivity(map, InvoiceInfoActivity.class);
        });

        refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color));
        // A pull refresh restarts at page 1 and disables load-more until the result arrives, so
        // reaching the bottom cannot start a second request mid-refresh; both result handlers turn
        // load-more back on.
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            state = 1;
            adapter.setEnableLoadMore(false);
            requestData();
        });

        // Load-more advances to the next page and switches to append mode; if the request fails,
        // the page is decremented again.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            state = 2;
            requestData();
        }, recyclerView);

        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        // The retry button repeats the pull-refresh steps and starts the spinner itself, because
        // no swipe triggered it.
        netStateView.setRefreshBtnClickListener(v -> {
            refreshLayout.setRefreshing(true);
            page = 1;
            state = 1;
            adapter.setEnableLoadMore(false);
            requestData();
        });

        refreshLayout.setRefreshing(true);
        requestData();
    }

    private void requestData() {

        // Requests 10 rows of the current page; both callbacks return early when refreshLayout is
        // null, which unbind causes, so no view is touched after the bindings are cleared.
        ZxZxClientService.getInvoiceList(10, page, new RequestCallback<InvoiceListBean>() {
            @Override
            public void onSuccess(InvoiceListBean data) {
                if (refreshLayout == null) {
                    return;
                }
                // Code 0 means success; any other code shows the server message and takes the
                // failure path.
                if (data.code == 0) {
                    showRankListSuccess(data.data.rows);
                } else {
                    ToastUtils.showToast(data.message);
                    showRankListFail();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (refreshLayout == null) {
                    return;
                }
                ToastUtils.showToast(errorMsg);
                showRankListFail();
            }
        });
    }

    /**
     * In state 1 the list is replaced, and both null and an empty list clear it and show the empty
     * view; in state 2 a non-empty page is appended, while an empty one ends load-more.
     */
    public void showRankListSuccess(ArrayList<ShopOrderListBean.ShopOrderInfoBean> data) {
        netStateView.hidden();
        if (state == 1) {
            if (data != null && data.size() > 0) {
                emptyStateView.hidden();
                adapter.setNewData(data);
            } else {
                adapter.setNewData(null);
                emptyStateView.show();
            }
            adapter.setEnableLoadMore(true);
            refreshLayout.setRefreshing(false);
        } else if (state == 2) {
            if (data != null && data.size() > 0) {
                adapter.addData(data);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * Example: page 3 fails during load-more, so page goes back to 2 and the next load-more asks
     * for page 3 again. The network error view appears only when no rows are shown; otherwise the
     * rows stay and the footer shows the load-more failure.
     */
    public void showRankListFail() {
        if (state == 2 && page > 1) {
            page--;
        }
        emptyStateView.hidden();
        if (adapter.getData().isEmpty()) {
            netStateView.show();
        } else {
            netStateView.hidden();
        }
        refreshLayout.setRefreshing(false);
        adapter.setEnableLoadMore(true);
        adapter.loadMoreFail();
    }

    /**
     * Marks the row at the event's position as deleted and redraws only that row, which hides its
     * detail link through the check in convert.
     */
    @Subscribe
    public void onEvent(InvoiceEvent event) {
        int position = event.position;
        adapter.getItem(position).order_state = "已删除";
        adapter.notifyItemChanged(position);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
