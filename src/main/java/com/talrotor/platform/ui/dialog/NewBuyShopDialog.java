/*
 * A bottom-anchored purchase sheet for one product: it shows the cover image and price, lets the
 * user pick one colour and one spec, and reports the picked combination and quantity to the
 * caller. init builds two tag groups from the bean and hands them to the adapter, and the adapter
 * calls back through selected() and firstSelected(). Those callbacks post this Runnable with a
 * delay, and run() turns the shared msgType into a message for ByShopHandler, which recomputes the
 * price. The price comes from matching the picked tags against each detail entry's spec_detail
 * JSON text.
 */
package com.talrotor.platform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseDialog;
import com.talrotor.platform.http.bean.zxzx.shop.ShopInfoBean;
import com.talrotor.platform.http.bean.zxzx.shop.ShopTagBean;
import com.talrotor.platform.ui.adapter.shop.NewByShopAdapter;
import com.talrotor.platform.utils.DataUtils;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.widget.ShopCountView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 单个规格商品继续加入到购物车或者购买
 */
@Deprecated
public class NewBuyShopDialog extends BaseDialog<NewBuyShopDialog> implements NewByShopAdapter.OnTagSelectListener, Runnable {
    private ImageView pic;
    private ShopInfoBean bean;
    private RecyclerView recyclerView;
    private NewByShopAdapter shopAdapter;
    private AppCompatTextView priceTxt, stockTxt;
    private ShopCountView shopCountView;
    private SuperTextView submitTxt;
    /**
     * Created in init and set to null in onDestroy, so it is only usable between those two calls.
     */
    private ByShopHandler handler;
    private long oldPrice;
    /**
     * Read only when run() fires, so the value at that moment decides which message is sent, not
     * the value at posting time.
     */
    private int msgType = 0;
    private boolean hasStorke = false, isOnlyOneByColor = false, isOnlyOneBySpec = false;

    /**
     * Holds the dialog through a SoftReference, so a message that arrives after the dialog has
     * been reclaimed is dropped by the null check.
     */
    static class ByShopHandler extends Handler {
        static final int MSG_TYPE_FIRST = 0;//第一次初始化数据
        static final int MSG_TYPE_SELECTED = 1;//点击了其中一个标签之后
        private SoftReference<NewBuyShopDialog> softReference;

        ByShopHandler(NewBuyShopDialog rewardDetailFragment) {
            softReference = new SoftReference<>(rewardDetailFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            NewBuyShopDialog dialog = softReference.get();
            if (null != dialog) {
                switch (msg.what) {
                    case MSG_TYPE_FIRST:
                        dialog.shopAdapter.setFatherFirst();
                        break;
                    case MSG_TYPE_SELECTED:
                        setSelectData(dialog);
                        break;
                }
            }
        }

        /**
         * Does nothing until both group 0 (colour) and group 1 (spec) have a selection.
         */
        private void setSelectData(NewBuyShopDialog dialog) {
            ShopTagBean.ShopTagInfoBean colorTagInfo = dialog.shopAdapter.getSelectedData(0, false);
            if (null == colorTagInfo) {//没有在颜色里面选中任何标签
                return;
            }
            ShopTagBean.ShopTagInfoBean specTagInfo = dialog.shopAdapter.getSelectedData(1, false);
            if (null != specTagInfo) {//所有子项已经都选择完，并且存在对应的选中颜色和规格，就计算金额
                //当前选中的所有title数据
                String selectStr = "{\"颜色\":\"" + colorTagInfo.tagName + "\",\"规格\":\"" + specTagInfo.tagName + "\"}";
                //查询出对应的选项数据
                long price = 0;
                for (ShopInfoBean.DetailListBean detailBean : dialog.bean.detailList) {
                    String specDetail = detailBean.spec_detail.replaceAll(" ", "");
                    if (specDetail.equals(selectStr)) {
                        price = detailBean.discount_price;
                        dialog.hasStorke = true;
                        break;
                    }
                }
                // No matching entry, or a match with a discount_price of 0, falls back to the
                // first entry's original_price.
                if (price <= 0) {
                    price = dialog.oldPrice;
                }
                LogUtils.e("price--->>>" + price);
                dialog.priceTxt.setText(StringUtils.priceFormat(price, false));
            }
        }
    }

    public static NewBuyShopDialog newInstance(ShopInfoBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        NewBuyShopDialog fragment = new NewBuyShopDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog getDialog(Bundle savedInstanceState, int style) {
        Dialog dialog = new Dialog(getContext(), R.style.Common_Dialog);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_shop_buy;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        handler = new ByShopHandler(this);

        // detailList must be non-empty, because oldPrice below reads index 0.
        bean = (ShopInfoBean) getArguments().getSerializable("bean");
        pic = (ImageView) $(R.id.dialog_shop_buy_pic);
        $(R.id.dialog_shop_buy_colsePic).setOnClickListener(v -> dismiss());
        priceTxt = (AppCompatTextView) $(R.id.dialog_shop_buy_priceTxt);
        stockTxt = (AppCompatTextView) $(R.id.dialog_shop_buy_stockTxt);
        recyclerView = (RecyclerView) $(R.id.dialog_shop_buy_recyclerView);
        shopCountView = (ShopCountView) $(R.id.dialog_shop_buy_countView);
        submitTxt = (SuperTextView) $(R.id.dialog_shop_buy_nowTxt);
        submitTxt.setOnClickListener(view1 -> submit(view1));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        shopAdapter = new NewByShopAdapter(R.layout.item_buy_shop_list, bean.detailList);
        shopAdapter.setOnTagSelectListener(this);
        recyclerView.setAdapter(shopAdapter);
        shopAdapter.bindToRecyclerView(recyclerView);

        // Java evaluates arguments left to right, so getDatas() sets both isOnlyOne flags before
        // they are read as the next arguments.
        shopAdapter.setTagData(getDatas(), isOnlyOneByColor, isOnlyOneBySpec);
        msgType = ByShopHandler.MSG_TYPE_FIRST;
        // After 500 ms, run() sends MSG_TYPE_FIRST, which makes the handler call setFatherFirst on
        // the adapter.
        handler.postDelayed(this, 500);

        // Only the first comma-separated cover path is shown; a value without commas is used
        // whole.
        String url = bean.product_cover.split(",")[0];
        ImageUtils.showImage(getContext(), pic, DataUtils.getShopImagePath() + url, R.drawable.zx_logo_defult);

        oldPrice = bean.detailList.get(0).original_price;
        priceTxt.setText(StringUtils.priceFormat(oldPrice, false));
        stockTxt.setText("库存有");
    }

    /**
     * Returns silently unless both groups have a selection. The callback still fires when no
     * detail entry matches, and in that case selectedTagId is "".
     */
    private void submit(View view) {
        //获取选中数据--> 如果为null，就是没有选中，直接返回
        //获取选中数据--> 不为null，就把选中的规格、ID和数量回调出去
        ShopTagBean.ShopTagInfoBean colorTag = shopAdapter.getSelectedData(0, true);
        if (colorTag == null) {
            return;
        }
        ShopTagBean.ShopTagInfoBean specTag = shopAdapter.getSelectedData(1, true);
        if (specTag == null) {
            return;
        }
        String selectStr = "{\"颜色\":\"" + colorTag.tagName + "\",\"规格\":\"" + specTag.tagName + "\"}";
        String tagId = "";
        for (ShopInfoBean.DetailListBean detailBean : bean.detailList) {
            String specDetail = detailBean.spec_detail.replaceAll(" ", "");
            if (specDetail.equals(selectStr)) {
                tagId = detailBean.id + "";
                hasStorke = true;
                break;
            }
        }

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("selectedStr", selectStr);
        map.put("selectedTagId", tagId);
        map.put("sum", shopCountView.getSum());
        dialogChildClickListener.childClick(view, map);
        this.dismiss();
    }

    /**
     * Builds the groups in a fixed order, colour at index 0 and spec at index 1, which are the
     * indexes passed to getSelectedData. A group with zero or one value is flagged isOnlyOne, and
     * every tag in it is created with that flag.
     */
    private List<ShopTagBean> getDatas() {
        List<ShopTagBean> listData = new ArrayList<>();

        String[] colors = bean.colors;
        isOnlyOneByColor = colors.length > 1 ? false : true;
        ArrayList<ShopTagBean.ShopTagInfoBean> colorList = new ArrayList<>();
        for (String color : colors) {
            colorList.add(new ShopTagBean.ShopTagInfoBean(color, "", isOnlyOneByColor));
        }
        ShopTagBean colorTag = new ShopTagBean("颜色", colorList);

        String[] specs = bean.specs;
        isOnlyOneBySpec = specs.length > 1 ? false : true;
        ArrayList<ShopTagBean.ShopTagInfoBean> specList = new ArrayList<>();
        for (String spec : specs) {
            specList.add(new ShopTagBean.ShopTagInfoBean(spec, "", isOnlyOneBySpec));
        }
        ShopTagBean specTag = new ShopTagBean("规格", specList);

        listData.add(colorTag);
        listData.add(specTag);

        return listData;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (null != window) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.picker_view_slide_anim);
        }
    }

    @Override
    public void selected() {
        msgType = ByShopHandler.MSG_TYPE_SELECTED;
        handler.postDelayed(this, 300);
    }

    @Override
    public void firstSelected(ShopTagBean.ShopTagInfoBean topSelected, ShopTagBean.ShopTagInfoBean subSelected) {
        String selectStr = "{\"颜色\":\"" + topSelected.tagName + "\",\"规格\":\"" + subSelected.tagName + "\"}";
        long price = 0;
        for (ShopInfoBean.DetailListBean detailBean : bean.detailList) {
            String specDetail = detailBean.spec_detail.replaceAll(" ", "");
            if (specDetail.equals(selectStr)) {
                price = detailBean.discount_price;
                hasStorke = true;
                break;
            }
        }
        if (price <= 0) {
            price = oldPrice;
        }
        priceTxt.setText(StringUtils.priceFormat(price, false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(ByShopHandler.MSG_TYPE_FIRST);
        handler.removeMessages(ByShopHandler.MSG_TYPE_SELECTED);
        handler.removeCallbacks(this);
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public void run() {
        handler.sendEmptyMessage(msgType);
    }
}
