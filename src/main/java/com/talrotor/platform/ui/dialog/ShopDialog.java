/*
 * Shows a bottom sheet for choosing one spec tag and one colour tag of a product, then reports the
 * matching detail entry and a quantity. init reads the product argument, finds the views, builds
 * two tag adapters over the product's detail list and fills them through setData. When either
 * adapter's selection changes, the dialog passes that selection to the other adapter and reprices
 * from the detail entry whose spec_detail matches the pair. submit needs both tags chosen; it
 * hands selectedStr, selectedTagId and sum to dialogChildClickListener and then dismisses.
 */
package com.talrotor.platform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseDialog;
import com.talrotor.platform.http.bean.zxzx.shop.ShopInfoBean;
import com.talrotor.platform.http.bean.zxzx.shop.ShopTagBean;
import com.talrotor.platform.ui.adapter.shop.ColorShopAdapter;
import com.talrotor.platform.ui.adapter.shop.SpecShopAdapter;
import com.talrotor.platform.utils.DataUtils;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.StringUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.ShopCountView;
import com.talrotor.platform.widget.TagLayoutManager;

import java.util.ArrayList;

public class ShopDialog extends BaseDialog<ShopDialog> implements SpecShopAdapter.SpecTagClickListener, ColorShopAdapter.ColorTagClickListener {

    private ImageView pic;
    private AppCompatTextView priceTxt;
    private AppCompatTextView stockTxt;
    private ShopCountView shopCountView;
    private SuperTextView submitTxt;

    /**
     * Read back in init, before setData, submit or setPriceByTag use it.
     */
    private ShopInfoBean bean;
    private SpecShopAdapter specAdapter;
    private ColorShopAdapter colorAdapter;

    private boolean hasStorke = false;
    /**
     * original_price of the first detail entry, shown at first and kept as the fallback when no
     * entry matches the chosen pair.
     */
    private long oldPrice;

    /**
     * Stores the product under the key "bean", which init reads back; putSerializable means
     * ShopInfoBean must be Serializable.
     */
    public static ShopDialog newInstance(ShopInfoBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        ShopDialog fragment = new ShopDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_shop;
    }

    @Override
    public Dialog getDialog(Bundle savedInstanceState, int themeResId) {
        Dialog dialog = new Dialog(getContext(), R.style.Common_Dialog);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public void init(View view, Bundle bundle) {
        // getArguments() is read with no null check, so the dialog must be built through
        // newInstance.
        bean = (ShopInfoBean) getArguments().getSerializable("bean");

        $(R.id.dialog_shop_colsePic).setOnClickListener(view1 -> dismiss());

        pic = (ImageView) $(R.id.dialog_shop_pic);
        priceTxt = (AppCompatTextView) $(R.id.dialog_shop_priceTxt);
        stockTxt = (AppCompatTextView) $(R.id.dialog_shop_stockTxt);
        shopCountView = (ShopCountView) $(R.id.dialog_shop_countView);
        submitTxt = (SuperTextView) $(R.id.dialog_shop_nowTxt);
        submitTxt.setOnClickListener(this::submit);

        // Both adapters start from the same detailList and report changes back here, which is how
        // a spec choice reaches the colour list and the reverse.
        specAdapter = new SpecShopAdapter(R.layout.item_by_shop_child_tag, bean.detailList);
        specAdapter.setSpecTagClickListener(this);
        RecyclerView specRecyclerView = (RecyclerView) $(R.id.dialog_shop_specRrecyclerView);
        TagLayoutManager specLayoutManager = new TagLayoutManager();
        specLayoutManager.setAutoMeasureEnabled(true);
        specRecyclerView.setNestedScrollingEnabled(false);
        specRecyclerView.setLayoutManager(specLayoutManager);
        specRecyclerView.setAdapter(specAdapter);

        colorAdapter = new ColorShopAdapter(R.layout.item_by_shop_child_tag, bean.detailList);
        colorAdapter.setColorTagClickListener(this);
        RecyclerView colorRecyclerView = (RecyclerView) $(R.id.dialog_shop_colorRecyclerView);
        colorRecyclerView.setNestedScrollingEnabled(false);
        TagLayoutManager colorLayoutManager = new TagLayoutManager();
        colorLayoutManager.setAutoMeasureEnabled(true);
        colorRecyclerView.setLayoutManager(colorLayoutManager);
        colorRecyclerView.setAdapter(colorAdapter);

        // Runs last because it writes into pic, priceTxt and both adapters, which exist only from
        // this point.
        setData();
    }

    private void setData() {
        // Only the first comma-separated cover entry is shown, e.g. "a.jpg,b.jpg" loads the shop
        // image path plus "a.jpg".
        String imgUrl = bean.product_cover.split(",")[0];
        ImageUtils.showImage(getContext(), pic, DataUtils.getShopImagePath() + imgUrl, R.drawable.zx_logo_defult);

        // Requires at least one detail entry, since an empty detailList throws here.
        ShopInfoBean.DetailListBean detail = bean.detailList.get(0);
        oldPrice = detail.original_price;
        priceTxt.setText(StringUtils.priceFormat(oldPrice, false));
        stockTxt.setText("库存有");

        String[] specs = bean.specs;
        ArrayList<ShopTagBean.ShopTagInfoBean> specList = new ArrayList<>();
        // The third argument is true only when there is a single spec, e.g. ["S"] gives one tag
        // with true and ["S","M"] gives two with false; colours follow the same rule.
        for (String i : specs) {
            specList.add(new ShopTagBean.ShopTagInfoBean(i,"", specs.length > 1 ? false : true));
        }

        String[] colors = bean.colors;
        ArrayList<ShopTagBean.ShopTagInfoBean> colorList = new ArrayList<>();
        for (String i : colors) {
            colorList.add(new ShopTagBean.ShopTagInfoBean(i,"", colors.length > 1 ? false : true));
        }
        specAdapter.setNewData(specList);
        colorAdapter.setNewData(colorList);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.picker_view_slide_anim);
        }
        specAdapter.checkSpecTagCount();
        colorAdapter.checkColorTagCount();
    }

    private void submit(View view) {

        ShopTagBean.ShopTagInfoBean specBean = specAdapter.getSelectedSpecTagBean();
        // Spec is checked before colour, so with neither chosen only the spec toast appears.
        if (specBean == null) {
            ToastUtils.showToast("请选择规格");
            return;
        }

        ShopTagBean.ShopTagInfoBean colorBean = colorAdapter.getSelectedColorTagBean();
        if (colorBean == null) {
            ToastUtils.showToast("请选择颜色");
            return;
        }

        // Colour comes before spec and there are no spaces, e.g. 红 and L give {"颜色":"红","规格":"L"},
        // which matches a spec_detail of {"颜色": "红", "规格": "L"} once its spaces are removed.
        String selectedStr = "{\"颜色\":\"" + colorBean.tagName + "\",\"规格\":\"" + specBean.tagName + "\"}";
        // Stays empty when no entry matches; the break keeps the first match.
        String selectedTagId = "";
        for (ShopInfoBean.DetailListBean i : bean.detailList){
            String dStr = i.spec_detail.replaceAll(" ","");
            if (dStr.equals(selectedStr)){
                selectedTagId = "" + i.id;
                break;
            }
        }

        ArrayMap<String, Object> result = new ArrayMap<>();
        result.put("selectedStr", selectedStr);
        result.put("selectedTagId", selectedTagId);
        result.put("sum", shopCountView.getSum());

        // dismiss runs only after the listener returns, so an exception there leaves the dialog
        // open.
        dialogChildClickListener.childClick(view, result);

        dismiss();
    }

    @Override
    public void specTagClick(ArrayList<ShopTagBean.ShopTagInfoBean> selectedList, boolean isAuto) {
        colorAdapter.changeBySpecTagClick(selectedList, isAuto);
        setPriceByTag();
    }

    @Override
    public void colorTagClick(ArrayList<ShopTagBean.ShopTagInfoBean> selectedList, boolean isAuto) {
        specAdapter.changeByColorTagClick(selectedList, isAuto);
        setPriceByTag();
    }

    private void setPriceByTag() {
        ShopTagBean.ShopTagInfoBean specBean = specAdapter.getSelectedSpecTagBean();
        ShopTagBean.ShopTagInfoBean colorBean = colorAdapter.getSelectedColorTagBean();

        // With either tag unchosen, the price text keeps its last value.
        if (specBean == null || colorBean == null)return;

        String selectedStr = "{\"颜色\":\"" + colorBean.tagName + "\",\"规格\":\"" + specBean.tagName + "\"}";

        long discountPrice = 0 ;
        long basePrice = oldPrice;
        // Matching works as in submit, e.g. an entry with discount_price 1500 and original_price
        // 1999 shows 1500, or 1999 if discount_price is 0.
        for (ShopInfoBean.DetailListBean i : bean.detailList){
            String dStr = i.spec_detail.replaceAll(" ","");
            if (dStr.equals(selectedStr)){
                discountPrice = i.discount_price;
                basePrice = i.original_price;
                hasStorke = true;
                break;
            }
        }
        // A missing match falls back to oldPrice. A matched discount of 0 or less falls back to
        // that matched entry's own original_price.
        long newPrice = discountPrice <= 0 ? basePrice : discountPrice;
        priceTxt.setText(StringUtils.priceFormat(newPrice, false));
    }
}
