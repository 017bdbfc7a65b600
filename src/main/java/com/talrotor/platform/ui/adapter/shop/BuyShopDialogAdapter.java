/*
 * Shows each attribute group as a row with its own tag flow layout, and tracks the tags picked in
 * each group. tagMaps keys a row position to the set of indices chosen from that row's tags list.
 * The flow layout's selection callback writes into it, and getSelectedData reads it back in row
 * order. When every row holds a selection and the total equals the row count, select receives the
 * combined list.
 */
package com.talrotor.platform.ui.adapter.shop;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.shop.ShopTagBean;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.flowlayout.FlowLayout;
import com.talrotor.platform.widget.flowlayout.TagAdapter;
import com.talrotor.platform.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@Deprecated
public class BuyShopDialogAdapter extends BaseQuickAdapter<ShopTagBean, BaseViewHolder> {
    /**
     * When true, every selection change also calls isAllOneClick on the listener.
     */
    private boolean isAllHasOne;
    private ArrayMap<Integer, Set<Integer>> tagMaps = new ArrayMap<>();

    private ShopTagSelectListener shopTagSelectListener;

    public void setShopTagSelectListener(ShopTagSelectListener shopTagSelectListener) {
        this.shopTagSelectListener = shopTagSelectListener;
    }

    public BuyShopDialogAdapter(int layoutResId, boolean isAllHasOne) {
        super(layoutResId);
        this.isAllHasOne = isAllHasOne;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopTagBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.item_buy_shop_list_tagName, item.tagName);
        TagFlowLayout tagFlowLayout = helper.getView(R.id.item_buy_shop_list_tagLayout);

        // The tag adapter and selection listener are attached only the first time a given flow
        // layout is bound, so both keep the position and item from that first binding.
        if (tagFlowLayout.getAdapter() == null) {
            tagFlowLayout.setAdapter(new TagAdapter<ShopTagBean.ShopTagInfoBean>(item.tags) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTagBean.ShopTagInfoBean shopTagInfoBean) {
                    AppCompatTextView textView2 = (AppCompatTextView) LayoutInflater.from(mContext).inflate(R.layout.item_buy_shop_tag_list, parent, false);
                    textView2.setText(shopTagInfoBean.tagName);
                    return textView2;
                }

                @Override
                public boolean setSelected(int index, ShopTagBean.ShopTagInfoBean shopTagInfoBean) {
                    // A tag marked isOnlyOne replaces the row's stored selection with just its own
                    // index and reports itself selected; other tags defer to the base adapter.
                    if (shopTagInfoBean.isOnlyOne) {
                        Set<Integer> set = new HashSet<>();
                        set.add(index);
                        tagMaps.put(position, set);
                        return true;
                    }
                    return super.setSelected(index, shopTagInfoBean);
                }
            });

            tagFlowLayout.setOnSelectListener((selectPosSet, view) -> {
                if (isAllHasOne) {
                    if (shopTagSelectListener != null)
                        shopTagSelectListener.isAllOneClick();
                }
                tagMaps.put(position, selectPosSet);

                // getSelectedData returns null while any row is empty. With every row filled, the
                // sizes match only when each row has exactly one tag picked and none is null; for
                // example, three rows with sets {1}, {0} and {2} give a list of three.
                int allSize = getItemCount();
                ArrayList<ShopTagBean.ShopTagInfoBean> bean = getSelectedData(false);
                if (bean == null) {
                    return;
                }
                if (bean.size() == allSize) {
                    if (shopTagSelectListener != null)
                        shopTagSelectListener.select(bean);
                }
            });
        }
    }


    public ArrayList<ShopTagBean.ShopTagInfoBean> getSelectedData(boolean isShowToast) {
        ArrayList<ShopTagBean.ShopTagInfoBean> result = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            ShopTagBean shopTagBean = getItem(i);
            ArrayList<ShopTagBean.ShopTagInfoBean> tagsBeans = shopTagBean.tags;
            Set<Integer> shopTagBeans = tagMaps.get(i);
            // A missing or empty set stops the scan at this row and returns null, after an
            // optional toast asking the user to choose this group.
            if (shopTagBeans == null || shopTagBeans.size() <= 0) {
                if (isShowToast)
                    ToastUtils.showToast("请选择" + shopTagBean.tagName);
                return null;
            }
            // Indices come in HashSet order, not tap order, and an index past the end of the row's
            // tags list throws from get.
            for (Integer position : shopTagBeans) {
                ShopTagBean.ShopTagInfoBean tagsBeans2 = tagsBeans.get(position);
                if (tagsBeans2 != null)
                    result.add(tagsBeans2);
            }
        }
        return result;
    }

    public interface ShopTagSelectListener {

        void select(ArrayList<ShopTagBean.ShopTagInfoBean> shopTagInfoBeans);

        void isAllOneClick();
    }
}
