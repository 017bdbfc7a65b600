/*
 * Shows spec tags as text chips and keeps each position's selection in selectMaps, seeded from
 * isOnlyOne when data is set. Clicking an enabled tag clears every selection, then either leaves
 * all cleared, if that tag was already selected, or selects it alone. The click is reported to
 * SpecTagClickListener as null with isDeSelected true, or as the values taken from each detailList
 * entry whose spec_detail holds the tag name. changeByColorTagClick works the other way, enabling
 * or disabling tags from a list given by the caller. The listener is called without a null check,
 * so it must be set before any click or checkSpecTagCount.
 */
package com.talrotor.platform.ui.adapter.shop;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.shop.ShopInfoBean;
import com.talrotor.platform.http.bean.zxzx.shop.ShopTagBean;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SpecShopAdapter extends BaseQuickAdapter<ShopTagBean.ShopTagInfoBean, BaseViewHolder> {

    /**
     * 记录按钮选中的状态
     */
    private ArrayMap<Integer, Boolean> selectMaps = new ArrayMap<>();

    private SpecTagClickListener specTagClickListener;

    private ArrayList<ShopInfoBean.DetailListBean> detailList;

    public void setSpecTagClickListener(SpecTagClickListener specTagClickListener) {
        this.specTagClickListener = specTagClickListener;
    }

    public SpecShopAdapter(int layoutId, ArrayList<ShopInfoBean.DetailListBean> detailList) {
        super(layoutId);
        this.detailList = detailList;
    }

    @Override
    public void setNewData(List<ShopTagBean.ShopTagInfoBean> data) {
        // data must not be null; a tag with isOnlyOne true starts out selected.
        for (int i = 0; i < data.size(); i++) {
            //默认选中
            selectMaps.put(i, data.get(i).isOnlyOne);
        }
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopTagBean.ShopTagInfoBean item) {
        int position = helper.getLayoutPosition();
        AppCompatTextView tv = helper.getView(R.id.item_by_shop_child_tag_txt);
        if (item.canClick) {
            tv.setBackgroundResource(R.drawable.shop_buy_tag_bg_selector);
            // A selected enabled tag gets the main color, an unselected one black; disabled tags
            // are grey and ignore clicks.
            tv.setTextColor(selectMaps.get(position) ? AndroidUtil.getColor(R.color.main_color) : AndroidUtil.getColor(R.color.color_000000));
            tv.setSelected(selectMaps.get(position));
        } else {
            tv.setTextColor(AndroidUtil.getColor(R.color.color_bebebe));
            tv.setBackgroundResource(R.drawable.shop_buy_tag_bg_can_not_selector);
        }
        tv.setText(item.tagName);
        // canClick is checked again at click time, since changeByColorTagClick may change it after
        // the bind.
        tv.setOnClickListener(v -> {
            if (item.canClick) {
                click(v, item, position);
            }
        });
    }

    private void click(View v, ShopTagBean.ShopTagInfoBean bean, int position) {

        // The old state is read before the reset so a second click on the selected tag turns it
        // off.
        Boolean select = selectMaps.get(position);
        for (int i = 0; i < selectMaps.size(); i++) {
            selectMaps.put(i, false);
        }
        // Rebinds all chips so the reset shows; the clicked view is then set directly.
        notifyDataSetChanged();

        if (select) {
            selectMaps.put(position, false);
            v.setSelected(false);
            specTagClickListener.specTagClick(null, true);
        } else {
            selectMaps.put(position, true);
            v.setSelected(true);
            specTagClickListener.specTagClick(getMatchingData(bean), false);
        }
    }

    /**
     * 根据选中的标签查找匹配的规格数据
     */
    private ArrayList<ShopTagBean.ShopTagInfoBean> getMatchingData(ShopTagBean.ShopTagInfoBean bean) {
        ArrayList<ShopTagBean.ShopTagInfoBean> tempList = new ArrayList<>();
        for (ShopInfoBean.DetailListBean detailListBean : detailList) {
            //匹配到规格数据时，追加规格数据
            if (detailListBean.spec_detail.contains("\"" + bean.tagName + "\"")) {
                // Example: {"size":"L","color":"red"} splits into "size":"L" first, and removing
                // the quotes and the part up to ':' leaves L. The match looks for the quoted tag
                // name, so only a whole value matches.
                String[] spec_detailAry = detailListBean.spec_detail.replace("{", "").replace("}", "").split(",");
                //取规格名称
                String tagStr = spec_detailAry[0].replaceAll("\"", "");
                // Only the first key-value pair of spec_detail is used, and each matching detail
                // adds one entry, so equal values can appear more than once.
                tagStr = tagStr.substring(tagStr.indexOf(":") + 1);
                tempList.add(new ShopTagBean.ShopTagInfoBean(tagStr, "", false,true));
            }
        }
        return tempList;
    }

    /***
     * 根据匹配结果设置规格是否可以点击
     */
    public void changeByColorTagClick(ArrayList<ShopTagBean.ShopTagInfoBean> specSelectedBeans, boolean isSpecSelected) {
        List<ShopTagBean.ShopTagInfoBean> data = getData();
        // True enables every tag whatever the list holds.
        if (isSpecSelected) {
            //还原所有规格
            for (ShopTagBean.ShopTagInfoBean info : data) {
                info.canClick = true;
            }
        } else {
            if (specSelectedBeans != null && specSelectedBeans.size() > 0) {
                for (ShopTagBean.ShopTagInfoBean info : data) {
                    // contains relies on ShopTagInfoBean.equals; tags not found in the list become
                    // unclickable.
                    info.canClick = specSelectedBeans.contains(info);
                }
            } else {
                for (ShopTagBean.ShopTagInfoBean info : data) {
                    // A null or empty list disables every tag.
                    info.canClick = false;
                }
            }
        }
        notifyDataSetChanged();
    }


    public void checkSpecTagCount() {
        // With exactly one tag its matches are reported as if it were clicked, but selectMaps is
        // left unchanged.
        if (getItemCount() == 1) {
            LogUtils.e("规格自动选中，需要判断颜色是否可以点击");
            specTagClickListener.specTagClick(getMatchingData(getItem(0)), false);
        }
    }

    public ShopTagBean.ShopTagInfoBean getSelectedSpecTagBean() {
        // Checks keys 0 to size-1 and returns the lowest selected position's item, or null when
        // none is selected.
        for (int i = 0; i < selectMaps.size(); i++) {
            if (selectMaps.get(i)) {
                return getItem(i);
            }
        }
        return null;
    }

    public interface SpecTagClickListener {
        void specTagClick(ArrayList<ShopTagBean.ShopTagInfoBean> items, boolean isDeSelected);
    }
}
