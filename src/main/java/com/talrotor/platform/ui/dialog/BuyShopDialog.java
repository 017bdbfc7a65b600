/*
 * Presents a bottom purchase sheet where the user picks one colour and one spec, plus a quantity.
 * init shows the first cover image and the first detail's original price, then feeds the "颜色" and
 * "规格" tag groups to BuyShopDialogAdapter. Each selection comes back through select into
 * checkSelectedData. That method builds a spec string, looks it up in detailList, and sets the
 * price, item id, stock flag and quantity limits. Submit forwards selectedStr, selectedTagId and
 * sum to dialogChildClickListener only after a match. When both groups have exactly one option,
 * the match runs at once.
 */
package com.talrotor.platform.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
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
import com.talrotor.platform.ui.adapter.shop.BuyShopDialogAdapter;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.DataUtils;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.ShopCountView;

import java.util.ArrayList;

/**
 * 购买/加入购物车
 */
@Deprecated
public class BuyShopDialog extends BaseDialog<BuyShopDialog> implements BuyShopDialogAdapter.ShopTagSelectListener {

    /**
     * The bean travels in the arguments Bundle under "bean", which init reads back.
     */
    public static BuyShopDialog newInstance(ShopInfoBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("bean",bean);
        BuyShopDialog fragment = new BuyShopDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private ImageView pic;
    private AppCompatTextView priceTxt;
    private AppCompatTextView stockTxt;
    private RecyclerView recyclerView;
    private ShopCountView shopCountView;
    private BuyShopDialogAdapter adapter;
    private SuperTextView submitTxt;
    /**
     * original_price of the first detail; shown at first, and kept when the selection matches no
     * detail.
     */
    private long oldPrice;

    private ShopInfoBean bean;

    /**
     * Set only by checkSelectedData, and true only when a detail matched; it gates submit and the
     * quantity control.
     */
    private boolean hasStorke= false;
    /**
     * True when colour and spec each have exactly one option; the adapter gets it too.
     */
    private boolean isAllHasOne = false;

    @Override
    public Dialog getDialog(Bundle savedInstanceState, int loadType) {
        // The bottom gravity set here, together with the full-width layout in onStart, makes the
        // sheet hug the screen's bottom edge.
        Dialog dialog = new Dialog(getContext(), R.style.Common_Dialog);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        this.bean = (ShopInfoBean) getArguments().getSerializable("bean");

        pic = $(R.id.dialog_shop_buy_pic);
        priceTxt = $(R.id.dialog_shop_buy_priceTxt);
        stockTxt = $(R.id.dialog_shop_buy_stockTxt);
        recyclerView = $(R.id.dialog_shop_buy_recyclerView);
        shopCountView = $(R.id.dialog_shop_buy_countView);
        submitTxt = $(R.id.dialog_shop_buy_nowTxt);

        // product_cover is a comma-separated list; only the first entry is appended to the shop
        // image base path. For "a.jpg,b.jpg" this uses "a.jpg".
        String picUrlPath = bean.product_cover.split(",")[0];
        ImageUtils.showImage(getContext(),pic, DataUtils.getShopImagePath()+picUrlPath,R.drawable.zx_logo_defult);

        //默认属性取第一个
        oldPrice = bean.detailList.get(0).original_price;
        priceTxt.setText(StringUtils.priceFormat(oldPrice,false));
        //默认有库存
        stockTxt.setText("库存有");


        ArrayList<ShopTagBean> list = new ArrayList<>();
        ArrayList<ShopTagBean.ShopTagInfoBean> colorList = new ArrayList<>();
        for (String color : bean.colors) {
            // A tag starts preselected only when it is the sole colour; specs follow the same rule
            // below.
            colorList.add(new ShopTagBean.ShopTagInfoBean(color,"",bean.colors.length>1 ? false : true));
        }
        ArrayList<ShopTagBean.ShopTagInfoBean> specList = new ArrayList<>();
        for (String spec : bean.specs) {
            specList.add(new ShopTagBean.ShopTagInfoBean(spec,"",bean.specs.length<=1));
        }

        ShopTagBean color = new ShopTagBean("颜色",colorList);
        ShopTagBean spec = new ShopTagBean("规格",specList);

        this.isAllHasOne = (color.tags.size() == 1 && spec.tags.size() == 1);

        list.add(color);
        list.add(spec);

        adapter = new BuyShopDialogAdapter(R.layout.item_buy_shop_list,isAllHasOne);
        adapter.setShopTagSelectListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);

        //关闭窗口
        setOnClickListener(R.id.dialog_shop_buy_colsePic, view1 -> dismiss());

        //提交
        submitTxt.setOnClickListener(view2 -> {
            // Submit does nothing until the adapter reports a non-empty selection and the last
            // check found a matching detail.
            ArrayList<ShopTagBean.ShopTagInfoBean> selectedList = adapter.getSelectedData(true);
            if (selectedList == null || selectedList.size() <=0||!hasStorke) {
                return;
            }
            // The receiver reads these three keys: the spec string, the matched detail id as text,
            // and the chosen quantity.
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("selectedStr", selectedStr);
            map.put("selectedTagId", selectedTagId);
            map.put("sum", shopCountView.getSum());

            dialogChildClickListener.childClick(view2,map);

            dismiss();
        });

        /*全部属性都只有一个直接赋值*/
        if (isAllHasOne) {
            ArrayList<ShopTagBean.ShopTagInfoBean> defaultList = new ArrayList<>();
            defaultList.add(color.tags.get(0));
            defaultList.add(spec.tags.get(0));
            checkSelectedData(defaultList);
        }
    }

    /**
     * Both fields are written by checkSelectedData and read by submit. selectedTagId keeps its old
     * value after a failed match, but submit is blocked then.
     */
    private String selectedStr;
    private String selectedTagId;
    private void checkSelectedData(ArrayList<ShopTagBean.ShopTagInfoBean> selectedList) {

        // The list must hold the colour at index 0 and the spec at index 1. For "红" and "L" this
        // builds {"颜色":"红","规格":"L"}, and equals needs spec_detail to have the same key order and
        // spacing.
        selectedStr = "{\"颜色\":\"" + selectedList.get(0).tagName +"\",\"规格\":\""+selectedList.get(1).tagName+"\"}";
        hasStorke = false;

        // The first detail whose spec matches wins; with no match the price stays oldPrice.
        long price = oldPrice;
        for (ShopInfoBean.DetailListBean detail : this.bean.detailList) {
            if (detail.spec_detail.equals(selectedStr)) {
                price = detail.discount_price;
                selectedTagId = ""+detail.id;
                hasStorke = true;
                break;
            }
        }

        // On a match, quantity becomes 1 with a cap of 999 and submit turns the main colour.
        // Otherwise quantity and cap drop to 0, a toast explains, and submit turns gray.
        if (hasStorke) {
            stockTxt.setText("库存有");
            priceTxt.setText(StringUtils.priceFormat(price,false));
            shopCountView.setMaxNum(999);
            shopCountView.setSum(1);
            submitTxt.setSolid(AndroidUtil.getColor(R.color.main_color));
        }else {
            stockTxt.setText("库存无");
            priceTxt.setText(StringUtils.priceFormat(price,false));
            shopCountView.setMaxNum(0);
            shopCountView.setSum(0);
            ToastUtils.showToast("抱歉，该商品暂时不能购买");
            submitTxt.setSolid(Color.parseColor("#bebebe"));
        }

        shopCountView.setCanClick(hasStorke);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();

        if (dialogWindow != null) {
            // Full width, with height following the content.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_shop_buy;
    }

    @Override
    public void select(ArrayList<ShopTagBean.ShopTagInfoBean> selectedList) {
        checkSelectedData(selectedList);
    }

    @Override
    public void isAllOneClick() {
        submitTxt.setSolid(AndroidUtil.getColor(R.color.main_color));
    }
}
