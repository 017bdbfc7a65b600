/*
 * Drives one row of a two-level specification picker, where fatherPosition 0 is the first level
 * and 1 is the second, with single-choice selection held in selectMaps by position. A click on a
 * clickable tag toggles it. For the first level, the click parses detailList spec_detail strings
 * into the second-level tag names paired with that tag, then rewrites canClick on the second-level
 * tags held in fatherData in place. Each click reports the indices through
 * ShopChildChangeListener.change, and a new selection also calls selected. setNewData restores the
 * indices passed to the constructor and auto-selects single-option rows, while
 * getSelectedData(int, boolean) returns the chosen tag or null after an optional toast.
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
import com.talrotor.platform.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台商城：我要购买-->>规格的子类
 */
@Deprecated
public class ByShopChildApdater extends BaseQuickAdapter<ShopTagBean.ShopTagInfoBean, BaseViewHolder> {

    /**
     * 当前父类的下标
     */
    private int fatherPosition;
    /**
     * 父类的所有数据
     */
    private List<ShopTagBean> fatherData;
    /**
     * 所有的商品数据
     */
    private ArrayList<ShopInfoBean.DetailListBean> detailList;
    /**
     * 当前第一选中的下标
     */
    private int firstSelectedIndex = -1;
    /**
     * 当前第二选中的下标
     */
    private int secondSelectedIndex = -1;
    /**
     * 选中集合
     */
    private ArrayMap<Integer, Boolean> selectMaps = new ArrayMap<>();
    /**
     * Optional, and each call in this class checks it for null, so the adapter runs without a
     * listener, but then change, selected and firstSelected reports are simply dropped.
     */
    private ShopChildChangeListener shopChildChangeListener;

    public void setShopChildChangeListener(ShopChildChangeListener shopChildChangeListener) {
        this.shopChildChangeListener = shopChildChangeListener;
    }

    /**
     * 是否是父类第一个
     */
    private boolean isFatherFirst;

    /**
     * The two indices restore a previous choice in setNewData. When fatherPosition is 0,
     * fatherData must hold a second group at index 1, because the first-level logic always reads
     * fatherData.get(fatherPosition + 1).
     */
    public ByShopChildApdater(List<ShopTagBean> fatherData, ArrayList<ShopInfoBean.DetailListBean> detailList,
                              int firstSelectedIndex, int secondSelectedIndex, int fatherPosition, boolean isFatherFirst, int layoutResId) {
        super(layoutResId);
        this.fatherData = fatherData;
        this.detailList = detailList;
        this.firstSelectedIndex = firstSelectedIndex;
        this.secondSelectedIndex = secondSelectedIndex;
        this.isFatherFirst = isFatherFirst;
        this.fatherPosition = fatherPosition;
    }

    @Override
    public void setNewData(List<ShopTagBean.ShopTagInfoBean> data) {

        // Every position is first set to unselected, so convert and the selection getters find a
        // Boolean for each index before the remembered index is switched on.
        for (int index = 0; index < data.size(); index++) {
            selectMaps.put(index, false);
        }
        // 恢复上次选中的下标
        if (firstSelectedIndex != -1 && fatherPosition == 0) {
            selectMaps.put(firstSelectedIndex, true);
        }
        // A remembered second-level choice is restored only if that tag is still clickable, and
        // secondSelectedIndex must be inside data or get throws.
        if (secondSelectedIndex != -1 && fatherPosition == 1 && data.get(secondSelectedIndex).canClick) {
            selectMaps.put(secondSelectedIndex, true);
        }

        // data must be non-empty, since the first tag is read unconditionally and its isOnlyOne
        // flag decides both the default selection and the later callbacks.
        ShopTagBean.ShopTagInfoBean data1 = data.get(0);
        // 只有父类第一个才要走下面的验证
        if (isFatherFirst) {
            // 一级
            if (fatherPosition == 0) {
                // A lone first-level option is auto-selected and immediately narrows the second
                // level, as if it had been clicked, but without sending change or selected.
                if (data1.isOnlyOne) {
                    selectMaps.put(0, true);// 默认选中
                    // 求出一级对应的可选择的二级标签
                    ArrayList<ShopTagBean.ShopTagInfoBean> nextMatchingData = getNextMatchingData(data1);
                    // 二级标签
                    ArrayList<ShopTagBean.ShopTagInfoBean> data2 = fatherData.get(fatherPosition + 1).tags;
                    // Equal counts are taken to mean every second-level tag is available, so
                    // canClick is left alone. Otherwise the matching tags are enabled and the rest
                    // disabled, or all are disabled when nothing matches.
                    if (nextMatchingData.size() == data2.size()) {
                        LogUtils.e("父类所对应的子类商品标签全部都包含，不需要做任何操作");
                    } else if (nextMatchingData.size() > 0) {
                        for (ShopTagBean.ShopTagInfoBean tagInfoBean : data2) {
                            // contains compares the freshly built match objects with the existing
                            // tags through ShopTagInfoBean.equals, so enabling depends on how that
                            // class defines equality.
                            tagInfoBean.canClick = nextMatchingData.contains(tagInfoBean);
                        }
                    } else {
                        for (ShopTagBean.ShopTagInfoBean tagInfoBean : data2) {
                            tagInfoBean.canClick = false;
                        }
                    }
                }
            } else {
                // 二级的情况下
                if (data1.isOnlyOne) {
                    if (data1.canClick) {
                        // 默认选中
                        selectMaps.put(0, true);
                    }
                }
            }
        }

        /***************************    更新未点击状态   ***************************/
        super.setNewData(data);

        // 只有一个属性的判断
        if (data1.isOnlyOne) {
            // 一级
            if (fatherPosition == 0) {
                // 一级、二级都只有一个属性的
                if (fatherData.get(fatherPosition + 1).tags.get(0).isOnlyOne) {
                    // When both levels have exactly one option, the pair is reported after
                    // super.setNewData so the listener can treat the purchase as already
                    // specified.
                    if (shopChildChangeListener != null) {
                        shopChildChangeListener.firstSelected(fatherData.get(0).tags.get(0), fatherData.get(1).tags.get(0));
                    }
                    LogUtils.e("一级、二级都只有一个属性的");
                } else {
                    LogUtils.e("一级只有个一个属性的");
                }
            } else {
                LogUtils.e("二级只有个一个属性的");
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopTagBean.ShopTagInfoBean item) {
        // The position is captured at bind time and reused by the click lambda. selectMaps must
        // hold an entry for it, because unboxing a missing Boolean throws.
        int position = helper.getLayoutPosition();
        final AppCompatTextView appCompatTextView = helper.getView(R.id.item_by_shop_child_tag_txt);
        if (item.canClick) {
            appCompatTextView.setBackgroundResource(R.drawable.shop_buy_tag_bg_selector);
            appCompatTextView.setSelected(selectMaps.get(position));
        } else {
            // Unclickable tags get grey text and the disabled background, and their selected state
            // is not touched. Clicks on them are ignored below.
            appCompatTextView.setTextColor(AndroidUtil.getColor(R.color.color_bebebe));
            appCompatTextView.setBackgroundResource(R.drawable.shop_buy_tag_bg_can_not_selector);
        }
        appCompatTextView.setText(item.tagName);
        appCompatTextView.setOnClickListener(v -> {
            if (item.canClick) {
                setMaps(v, item, position);
            }
        });
    }

    /**
     * Single-choice toggle. With tags A and B and A selected, clicking B reads false, clears every
     * entry, marks B, and at the first level sets firstSelectedIndex to 1 and narrows the second
     * level. Clicking A again instead reads true, leaves everything cleared and resets the index
     * to -1.
     */
    private void setMaps(View view, ShopTagBean.ShopTagInfoBean data, int position) {

        Boolean aBoolean = selectMaps.get(position);
        // 点击前先清空
        for (int i = 0; i < selectMaps.size(); i++) {
            selectMaps.put(i, false);
        }
        // The whole list is rebound so the previously selected view loses its state, and the
        // clicked view is also updated directly through setSelected.
        notifyDataSetChanged();
        if (aBoolean) {
            selectMaps.put(position, false);
            view.setSelected(false);
            if (fatherPosition == 0) {
                // Deselecting a first-level tag still computes that tag's matches.
                // checkUnSelectedData uses them to decide whether the remembered second-level
                // choice survives.
                firstSelectedIndex = -1;
                // 求出所对应的可选择的第二级标签
                ArrayList<ShopTagBean.ShopTagInfoBean> nextMatchingData = getNextMatchingData(data);
                // 二级标签
                ArrayList<ShopTagBean.ShopTagInfoBean> data2 = fatherData.get(fatherPosition + 1).tags;
                checkUnSelectedData(nextMatchingData, data2);
            } else {
                secondSelectedIndex = -1;
                telFatherSaveChildSelectedIndex(true);
            }
        } else {
            selectMaps.put(position, true);
            view.setSelected(true);
            if (fatherPosition == 0) {
                firstSelectedIndex = position;
                // 求出所对应的可选择的第二级标签
                ArrayList<ShopTagBean.ShopTagInfoBean> nextMatchingData = getNextMatchingData(data);
                // 二级标签
                ArrayList<ShopTagBean.ShopTagInfoBean> data2 = fatherData.get(fatherPosition + 1).tags;
                checkSelectedData(nextMatchingData, data2);
            } else {
                secondSelectedIndex = position;
                telFatherSaveChildSelectedIndex(true);
            }
            // selected fires only when a tag becomes selected. A deselection is reported only
            // through change.
            if (shopChildChangeListener != null) {
                // 选择发生改变
                shopChildChangeListener.selected(firstSelectedIndex, secondSelectedIndex);
            }
        }
    }

    /**
     * 求出所对应的可选择的第二级标签
     */
    private ArrayList<ShopTagBean.ShopTagInfoBean> getNextMatchingData(ShopTagBean.ShopTagInfoBean data) {
        ArrayList<ShopTagBean.ShopTagInfoBean> nextMatchingData = new ArrayList<>();
        for (ShopInfoBean.DetailListBean bean : detailList) {
            // The first comma segment's value, after the first colon, must equal the tag name.
            // Each spec_detail must hold at least one comma.
            String first = bean.spec_detail.split(",")[0].replaceAll("\"", "");
            if (first.substring(first.indexOf(':') + 1).equals(data.tagName)) {
                // 所对应可选择的第二级
                String s = bean.spec_detail.split(",")[1];
                s = s.replaceAll("\"", "");
                // After quotes are removed, the second segment loses its first three and its last
                // character, so k2:L} becomes L. This relies on a two-character key and a trailing
                // brace in that segment.
                s = s.substring(3, s.length() - 1);
                ShopTagBean.ShopTagInfoBean bean1 = new ShopTagBean.ShopTagInfoBean(s, "", false, true);
                nextMatchingData.add(bean1);
            }
        }
        return nextMatchingData;
    }

    /**
     * 父类选中的情况下对象处理和子类选中的判断逻辑
     *
     * @param nextMatchingData 所对应的可选择的第二级标签
     * @param data2            所有第二级标签
     */
    private void checkSelectedData(ArrayList<ShopTagBean.ShopTagInfoBean> nextMatchingData,
                                   ArrayList<ShopTagBean.ShopTagInfoBean> data2) {

        /*******************************   以下是选中的判断逻辑   *******************************/
        if (nextMatchingData.size() == data2.size()) {
            // flag records whether any second-level tag was disabled. Both branches send the same
            // change report and differ only in re-enabling every tag first.
            boolean flag = true;
            for (ShopTagBean.ShopTagInfoBean data : data2) {
                if (!data.canClick) {
                    flag = false;
                    break;
                }
            }
            if (!flag) {
                LogUtils.e("选中检测--->>>父类所对应的子类商品标签全部都包含，不需要做任何操作，但是之前有不能点击的，所以需要刷新界面");
                for (ShopTagBean.ShopTagInfoBean data : data2) {
                    data.canClick = true;
                }
                telFatherSaveChildSelectedIndex(true);
            } else {
                LogUtils.e("选中检测--->>>父类所对应的子类商品标签全部都包含，不需要做任何操作");
                telFatherSaveChildSelectedIndex(true);
            }
        } else if (nextMatchingData.size() > 0) {
            for (ShopTagBean.ShopTagInfoBean tagInfoBean : data2) {
                tagInfoBean.canClick = nextMatchingData.contains(tagInfoBean);
            }
            telFatherSaveChildSelectedIndex(true);
        } else {
            for (ShopTagBean.ShopTagInfoBean tagInfoBean : data2) {
                tagInfoBean.canClick = false;
            }
            // The chosen first-level tag has no second-level partner, so any remembered second
            // choice is dropped along with every second-level tag being disabled.
            secondSelectedIndex = -1;
            telFatherSaveChildSelectedIndex(true);
        }
    }

    /**
     * 父类取消选中的逻辑
     *
     * @param nextMatchingData 所对应的可选择的第二级标签
     * @param data2            所有第二级标签
     */
    private void checkUnSelectedData(ArrayList<ShopTagBean.ShopTagInfoBean> nextMatchingData,
                                     ArrayList<ShopTagBean.ShopTagInfoBean> data2) {

        if (nextMatchingData.size() == data2.size()) {
            LogUtils.e("未选中检测--->>>父类所对应的子类商品标签全部都包含，不需要做任何操作");
            telFatherSaveChildSelectedIndex(true);
        } else {
            // With no first-level choice left to constrain anything, every tag on both levels
            // becomes clickable again.
            resetFatherData();
            // 处理第二级
            int selectedIndex = secondSelectedIndex;
            // The remembered second choice survives only if its name is among the deselected tag's
            // matches. With matches M and L and L remembered, M sets -1, then L restores the index
            // and breaks. An empty match list leaves the index unchanged.
            if (selectedIndex >= 0) {
                ShopTagBean.ShopTagInfoBean selectedData = data2.get(selectedIndex);
                for (ShopTagBean.ShopTagInfoBean tagInfoBean : nextMatchingData) {
                    String selectedTagName = selectedData.tagName;
                    String tagName = tagInfoBean.tagName;
                    if (tagName.equals(selectedTagName)) {
                        // 选中了之前选中相同的
                        secondSelectedIndex = selectedIndex;
                        break;
                    } else {
                        // 选中了之前未选中相同的
                        secondSelectedIndex = -1;
                    }
                }
            }
            telFatherSaveChildSelectedIndex(true);
        }
    }

    /**
     * 通知父类保存选中的下标
     */
    private void telFatherSaveChildSelectedIndex(boolean isClick) {
        // Every call in this class passes true for isClick.
        if (shopChildChangeListener != null) {
            shopChildChangeListener.change(firstSelectedIndex, secondSelectedIndex, isClick);
        }
    }

    /**
     * 将所有点击属性重置为可点击
     */
    private void resetFatherData() {
        for (ShopTagBean fatherBeans : fatherData) {
            for (ShopTagBean.ShopTagInfoBean tagInfoBeans : fatherBeans.tags) {
                tagInfoBeans.canClick = true;
            }
        }
    }

    /**
     * 是否有选中的数据，选中集合为空时也视为有
     */
    private boolean hasSelectedData() {
        // Reads keys 0 to size-1 in order, so a gap in the keys would unbox null and throw.
        for (int index = 0; index < selectMaps.size(); index++) {
            if (selectMaps.get(index)) {
                return true;
            }
        }
        return selectMaps.size() == 0;
    }

    /**
     * 返回选中的那个数据
     */
    private ShopTagBean.ShopTagInfoBean getSelectedData() {
        // Falls back to a new empty bean, not null, which is what callers receive when selectMaps
        // is empty and hasSelectedData still reports true.
        ShopTagBean.ShopTagInfoBean data = new ShopTagBean.ShopTagInfoBean();
        for (int index = 0; index < selectMaps.size(); index++) {
            if (selectMaps.get(index)) {
                data = getItem(index);
                break;
            }
        }
        return data;
    }

    /**
     * 获取选中的数据
     *
     * @param fatherPosition 父类的下标
     * @param isShowToast    异常时候是否需要提示
     * @return 不为null代表可以选中
     */
    public ShopTagBean.ShopTagInfoBean getSelectedData(int fatherPosition, boolean isShowToast) {
        // The parameter, not the field, chooses the group name shown in the toast, while the log
        // prints the field.
        LogUtils.e("获取已选中的数据   fatherPosition--->>> " + this.fatherPosition);
        if (hasSelectedData()) {
            return getSelectedData();
        } else {
            if (isShowToast) {
                ToastUtils.showToast("请选择" + fatherData.get(fatherPosition).tagName);
            }
            return null;
        }
    }

    public interface ShopChildChangeListener {
        /**
         * 选择发生变化
         */
        void selected(int firstIndex, int secondIndex);

        /**
         * 改变父类标签是否可以选择
         *
         * @param firstIndex  第一次点击的下标
         * @param secondIndex 第二次点击的下标
         * @param isClick     是否点击了状态
         */
        void change(int firstIndex, int secondIndex, boolean isClick);

        /**
         * 第一个父类选中的时候回调处理其他标签
         */
        void firstSelected(ShopTagBean.ShopTagInfoBean firstData, ShopTagBean.ShopTagInfoBean bean);
    }
}
