/*
 * Shows the colour tags of the purchase picker as a single-choice list, and from the start selects
 * every tag flagged isOnlyOne. A click on a clickable tag toggles it. On selection it parses
 * detailList spec_detail strings and sends the second-segment values of entries whose first
 * segment equals the tag name. On deselection it sends null with isShouldClearSpec true. The other
 * direction arrives through changeBySpecTagClick, which sets which colours stay clickable after a
 * specification tag is clicked. checkColorTagCount reports the matches of a lone colour without a
 * click.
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

/**
 * 商城商品详情：我要购买-->>颜色标签适配器
 */
public class ColorShopAdapter extends BaseQuickAdapter<ShopTagBean.ShopTagInfoBean, BaseViewHolder> {

    /**
     * 记录选中的数据
     */
    private ArrayMap<Integer, Boolean> selectMaps = new ArrayMap<>();
    /**
     * 查询过来的商品数据
     */
    private ArrayList<ShopInfoBean.DetailListBean> detailList;

    public void setColorTagClickListener(ColorTagClickListener colorTagClickListener) {
        this.colorTagClickListener = colorTagClickListener;
    }

    /**
     * Must be set before any click or checkColorTagCount call, since both call it without a null
     * check.
     */
    private ColorTagClickListener colorTagClickListener;

    /**
     * 颜色标签点击的监听
     */
    public interface ColorTagClickListener {

        /**
         * 颜色的点击事件
         *
         * @param matchingData      点击后匹配过后的数组数据
         * @param isShouldClearSpec 是否需要更新选择的规格
         */
        void colorTagClick(ArrayList<ShopTagBean.ShopTagInfoBean> matchingData, boolean isShouldClearSpec);
    }

    public ColorShopAdapter(int layoutResId, ArrayList<ShopInfoBean.DetailListBean> detailList) {
        super(layoutResId);
        this.detailList = detailList;
    }

    @Override
    public void setNewData(List<ShopTagBean.ShopTagInfoBean> data) {
        for (int index = 0; index < data.size(); index++) {
            // Initial selection mirrors isOnlyOne. If several tags carry the flag they all start
            // selected, and getSelectedColorTagBean returns the lowest-positioned one.
            selectMaps.put(index, data.get(index).isOnlyOne);
        }
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopTagBean.ShopTagInfoBean item) {
        int position = helper.getLayoutPosition();
        final AppCompatTextView appCompatTextView = helper.getView(R.id.item_by_shop_child_tag_txt);
        if (item.canClick) {
            appCompatTextView.setBackgroundResource(R.drawable.shop_buy_tag_bg_selector);
            // Text colour follows the selection here as well as the background state.
            appCompatTextView.setTextColor(selectMaps.get(position) ? AndroidUtil.getColor(R.color.main_color) : AndroidUtil.getColor(R.color.color_000000));
            appCompatTextView.setSelected(selectMaps.get(position));
        } else {
            appCompatTextView.setTextColor(AndroidUtil.getColor(R.color.color_bebebe));
            appCompatTextView.setBackgroundResource(R.drawable.shop_buy_tag_bg_can_not_selector);
        }
        appCompatTextView.setText(item.tagName);
        appCompatTextView.setOnClickListener(v -> {
            if (item.canClick) {
                click(v, item, position);
            }
        });
    }

    /**
     * 点击
     */
    private void click(View view, ShopTagBean.ShopTagInfoBean data, int position) {

        // Toggle: a selected tag clicked again ends up with every entry false, while any other tag
        // becomes the only selected one.
        Boolean aBoolean = selectMaps.get(position);
        // 点击前先清空
        for (int i = 0; i < selectMaps.size(); i++) {
            selectMaps.put(i, false);
        }
        notifyDataSetChanged();
        if (aBoolean) {
            // 单击取消选中
            selectMaps.put(position, false);
            view.setSelected(false);
            // A null list with true tells the listener the specification side should be cleared
            // rather than narrowed.
            colorTagClickListener.colorTagClick(null, true);
        } else {
            selectMaps.put(position, true);
            view.setSelected(true);
            colorTagClickListener.colorTagClick(getMatchingData(data), false);
        }
    }

    /**
     * 查询匹配的数据
     */
    private ArrayList<ShopTagBean.ShopTagInfoBean> getMatchingData(ShopTagBean.ShopTagInfoBean data) {
        ArrayList<ShopTagBean.ShopTagInfoBean> nextMatchingData = new ArrayList<>();
        for (ShopInfoBean.DetailListBean bean : detailList) {
            // Braces are stripped before splitting, so each value is simply the text after its
            // first colon. For {"k1":"红","k2":"L"} the first segment becomes k1:红 and gives 红, and
            // the second gives L. Each spec_detail needs at least one comma.
            String c = bean.spec_detail.replace("{", "").replace("}", "").split(",")[0];
            c = c.replaceAll("\"", "");
            c = c.substring(c.indexOf(":") + 1);
            if (c.equals(data.tagName)) {
                // 所对应可选择的第二级
                String s = bean.spec_detail.replace("{", "").replace("}", "").split(",")[1];
                s = s.replaceAll("\"", "");
                s = s.substring(s.indexOf(":") + 1);
                ShopTagBean.ShopTagInfoBean bean1 = new ShopTagBean.ShopTagInfoBean(s, "", false, true);
                nextMatchingData.add(bean1);
            }
        }
        return nextMatchingData;
    }

    /**
     * 规格标签点击后更新颜色标签是否可以点击
     *
     * @param matchingData 匹配的数据集合
     * @param isReset      是否将所有属性恢复
     */
    public void changeBySpecTagClick(ArrayList<ShopTagBean.ShopTagInfoBean> matchingData, boolean isReset) {
        // Three cases: reset enables every colour, a non-empty match list enables only the colours
        // equal to a match through ShopTagInfoBean.equals, and a null or empty list disables them
        // all.
        List<ShopTagBean.ShopTagInfoBean> data = getData();
        if (isReset) {
            for (ShopTagBean.ShopTagInfoBean tagInfoBean : data) {
                tagInfoBean.canClick = true;
            }
        } else if (matchingData != null && matchingData.size() > 0) {
            for (ShopTagBean.ShopTagInfoBean tagInfoBean : data) {
                tagInfoBean.canClick = matchingData.contains(tagInfoBean);
            }
        } else {
            for (ShopTagBean.ShopTagInfoBean tagInfoBean : data) {
                tagInfoBean.canClick = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 获取选中的数据
     *
     * @return 没有选中时为null
     */
    public ShopTagBean.ShopTagInfoBean getSelectedColorTagBean() {
        // Returns null when nothing is selected, which differs from ByShopChildApdater's
        // empty-bean fallback.
        ShopTagBean.ShopTagInfoBean tagBean = null;
        for (int index = 0; index < selectMaps.size(); index++) {
            if (selectMaps.get(index)) {
                tagBean = getItem(index);
                break;
            }
        }
        return tagBean;
    }

    /**
     * 判断颜色标签是不是只有一个标签，如果是就自动选中
     */
    public void checkColorTagCount() {
        if (getItemCount() == 1) {
            LogUtils.e("颜色自动选中，需要判断规格是否可以点击");
            // Only reports the matches. The selection itself comes from setNewData, so the lone
            // tag appears selected only if it carried isOnlyOne.
            colorTagClickListener.colorTagClick(getMatchingData(getItem(0)), false);
        }
    }
}
