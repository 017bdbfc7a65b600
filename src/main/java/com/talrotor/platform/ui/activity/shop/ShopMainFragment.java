/*
 * Shows one category page of the shop pager. The category comes from the fragment arguments, and
 * product rows for it are requested ten per page into a vertical list with load-more. The state
 * field tells a first load (1) from an append (2). pageNum moves forward before each load-more
 * request and back when that request fails. The fragment reports itself as lazy to its base class.
 */
package com.talrotor.platform.ui.activity.shop;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseFragment;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.shop.ShopClassifyBean;
import com.talrotor.platform.http.bean.zxzx.shop.ShopInfoBean;
import com.talrotor.platform.http.bean.zxzx.shop.ShopMainBean;
import com.talrotor.platform.utils.DataUtils;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.RecyclerViewUtil;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;

import java.util.ArrayList;

public class ShopMainFragment extends BaseFragment {

    @BindView(R.id.shop_main_emptyView)
    LinearLayout emptyLayout;
    @BindView(R.id.shop_main_recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter<ShopInfoBean, BaseViewHolder> adapter;
    private ShopClassifyBean shopClassifyBean;
    /**
     * Starts at 1, so the first request fetches page 1. It is rolled back on a failed load-more so
     * the retry asks for the same page.
     */
    private int pageNum = 1;
    /**
     * Set to 2 by the first load-more and never set back to 1 here, so every later response is
     * treated as an append.
     */
    private int state = 1;//数据刷新类型：1：刷新，2：加载更多

    /**
     * @param shopClassifyBean 标签分类数据
     * @return A new instance of fragment ShopMainFragment.
     */
    public static ShopMainFragment newInstance(ShopClassifyBean shopClassifyBean) {
        Bundle args = new Bundle();
        args.putSerializable("shopClassifyBean", shopClassifyBean);
        ShopMainFragment fragment = new ShopMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_shop_main;
    }

    @Override
    protected void initView() {
        adapter = new BaseQuickAdapter<ShopInfoBean, BaseViewHolder>(R.layout.item_shop_main_list) {
            @Override
            protected void convert(BaseViewHolder helper, ShopInfoBean item) {
                helper.setText(R.id.item_shop_main_list_nameTxt, item.category_name);
                helper.setText(R.id.item_shop_main_list_contentTxt, item.product_sketch);
                // Takes the first comma-separated cover name and prefixes the shop image base
                // path, as the new-goods strip does.
                String path = item.product_cover.split(",")[0];
                path = DataUtils.getShopImagePath() + path;
                LogUtils.e("fragment" + helper.getLayoutPosition() + " 图片路径：" + path);
                ImageUtils.showImage(mContext, (ImageView) helper.getView(R.id.item_shop_main_list_pic), path, R.drawable.zx_logo_defult);
                // Assumes at least one detail entry, which supplies both prices.
                ShopInfoBean.DetailListBean bean = item.detailList.get(0);
                AppCompatTextView textView = helper.getView(R.id.item_shop_main_list_oldPriceTxt);
                if (bean.original_price == bean.discount_price) {//不显示优惠
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("￥" + StringUtils.priceFormat(bean.original_price, false));
                    // setFlags clears the other paint flags, so anti-aliasing is restored on the
                    // next line.
                    textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间划线
                    textView.getPaint().setAntiAlias(true);//抗锯齿
                }
                helper.setText(R.id.item_shop_main_list_priceTxt, StringUtils.priceFormat(bean.discount_price, false));
            }
        };
        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter);
        // The page is advanced before the request. requestData undoes this if the request fails.
        adapter.setOnLoadMoreListener(() -> {
            pageNum++;
            state = 2;
            requestData();
        }, recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ShopInfoBean item = this.adapter.getItem(position);
            ArrayMap<String, Object> params = new ArrayMap<>();
            // Opens the product by its first detail's goods_id, whereas the activity's new-goods
            // strip passes the item's own id.
            params.put("id", "" + item.detailList.get(0).goods_id);
            jumpActivity(params, ShopInfoActivity.class);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Requires arguments set by newInstance; the bean must be read before requestData uses its
        // id.
        shopClassifyBean = (ShopClassifyBean) getArguments().getSerializable("shopClassifyBean");
        requestData();
        setFirstTag();
    }


    private void requestData() {
        // For the synthetic "全部" tab, the id is whatever default the bean carries.
        ZxZxClientService.getShopMainData(pageNum, 10, shopClassifyBean.id, new RequestCallback<ShopMainBean>() {
            @Override
            public void onSuccess(ShopMainBean bean) {
                if (bean.code == 0) {
                    ArrayList<ShopInfoBean> dataList = bean.data.pageData.rows;
                    setData(dataList);
                } else {
                    ToastUtils.showToast(bean.message);
                    // A failure on the first load only shows a toast and leaves the list as it is.
                    if (state == 2) {
                        pageNum--;
                        adapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(msg);
                if (state == 2) {
                    pageNum--;
                    adapter.loadMoreFail();
                }
            }
        });

    }

    private void setData(ArrayList<ShopInfoBean> dataList) {

        // In the first-load state, an empty result shows the empty view but leaves any rows
        // already in the adapter in place. Load-more is enabled in either case.
        if (state == 1) {
            if (dataList != null && dataList.size() > 0) {
                adapter.setNewData(dataList);
                emptyLayout.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
            adapter.setEnableLoadMore(true);
        } else if (state == 2) {
            // In the append state, a non-empty page is appended and the spinner is reset. An empty
            // page calls loadMoreEnd, which marks the list as fully loaded.
            if (dataList != null && dataList.size() > 0) {
                adapter.addData(dataList);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    protected boolean isLazy() {
        return true;
    }
}
