/*
 * Shows shop tag groups, each row giving a group name and a nested RecyclerView of that group's
 * tags laid out by TagLayoutManager. Every bind builds a new ByShopChildApdater from the full
 * group list, detailList, the stored first and second selection indices, the row position and
 * isFatherFirst, and registers this adapter as its listener. The child reports back through
 * change(), which stores both indices and, when asked, rebinds every row so the new values reach
 * fresh child adapters. Selection callbacks are passed on to the OnTagSelectListener, and
 * setTagData can reset the indices to 0 before new data is shown.
 */
package com.talrotor.platform.ui.adapter.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.shop.ShopInfoBean;
import com.talrotor.platform.http.bean.zxzx.shop.ShopTagBean;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.widget.TagLayoutManager;
import com.talrotor.platform.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Comment 我要买
 *
 */
@Deprecated
public class NewByShopAdapter extends BaseQuickAdapter<ShopTagBean, BaseViewHolder> implements ByShopChildApdater.ShopChildChangeListener {

    /**
     * 默认选择第一行
     * 如果不是第一个 需要改变标识
     */
    private boolean isFatherFirst = true;
    /**
     * -1 until setTagData or change() writes a value; both indices are read by each child adapter
     * created in convert.
     */
    private int firstSelectedIndex = -1;
    private int secondSelectedIndex = -1;

    /**
     * Handed unchanged to every child adapter.
     */
    private ArrayList<ShopInfoBean.DetailListBean> detailList;

    public NewByShopAdapter(int layoutResId, ArrayList<ShopInfoBean.DetailListBean> detailList) {
        super(layoutResId);
        this.detailList = detailList;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopTagBean shopTagBean) {
        // The row's layout position, passed to the child adapter as its parent position.
        int position = holder.getLayoutPosition();
        holder.setText(R.id.item_buy_shop_list_tagName, shopTagBean.tagName);
        //普通的展示布局
        TagFlowLayout tagLayoutItem = holder.getView(R.id.item_buy_shop_list_tagLayout);
        // The flow layout is hidden in every row; the tags are shown by the RecyclerView below
        // instead.
        tagLayoutItem.setVisibility(View.GONE);

        //支持多行展示布局
        RecyclerView recyclerView = holder.getView(R.id.item_buy_shop_list_tagRecyclerView);
        // A new layout manager and child adapter on every bind, so a rebind starts from the
        // current index fields rather than from state an earlier child adapter held.
        TagLayoutManager tagLayoutManager = new TagLayoutManager();
        /**
         * 取消MATCH_PARENT限制逻辑
         */
        tagLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(tagLayoutManager);
        // Index values are copied at bind time, so a later change() only reaches rows that are
        // bound again.
        ByShopChildApdater byShopChildApdater = new ByShopChildApdater(getData(), detailList, firstSelectedIndex, secondSelectedIndex, position, isFatherFirst, R.layout.item_by_shop_child_tag);

        byShopChildApdater.setShopChildChangeListener(this);

        recyclerView.setAdapter(byShopChildApdater);
        byShopChildApdater.setNewData(shopTagBean.tags);
    }

    public ShopTagBean.ShopTagInfoBean getSelectedData(int position, boolean isSpec) {
        // The row must have a bound view holder, since the selection is read from the child
        // adapter attached to its RecyclerView.
        RecyclerView recyclerView = (RecyclerView) getViewByPosition(position, R.id.item_buy_shop_list_tagRecyclerView);
        ByShopChildApdater byShopChildApdater = (ByShopChildApdater) recyclerView.getAdapter();
        return byShopChildApdater.getSelectedData(position, isSpec);
    }

    //接口  设置是否选中
    @Override
    public void change(int firstSelectedIndex, int secondSelectedIndex, boolean isNotify) {
        this.firstSelectedIndex = firstSelectedIndex;
        this.secondSelectedIndex = secondSelectedIndex;
        // True rebinds all rows with the new indices; false only stores them and logs.
        if (isNotify) {
            notifyDataSetChanged();
        } else {
            LogUtils.e("父类 ====>>> firstSelectedIndex：" + firstSelectedIndex + " secondSelectedIndex：" + secondSelectedIndex);
        }
    }

    /**
     * 子类点击后回调给父类，父类再通知监听者
     */
    @Override
    public void selected(int first, int second) {
        // The first and second values are not passed on; the listener only learns that a selection
        // happened.
        if (onTagSelectListener != null) onTagSelectListener.selected();
    }

    /**
     * 将选中的标签回调给监听者
     */
    @Override
    public void firstSelected(ShopTagBean.ShopTagInfoBean first, ShopTagBean.ShopTagInfoBean second) {
        if (onTagSelectListener != null) onTagSelectListener.firstSelected(first, second);
    }

    public void setOnTagSelectListener(NewByShopAdapter.OnTagSelectListener onTagSelectListener) {
        this.onTagSelectListener = onTagSelectListener;
    }

    private OnTagSelectListener onTagSelectListener;

    public interface OnTagSelectListener {

        void selected();

        void firstSelected(ShopTagBean.ShopTagInfoBean first, ShopTagBean.ShopTagInfoBean second);
    }

    /**
     * Example: useFirst true and useSecond false sets firstSelectedIndex to 0 and keeps
     * secondSelectedIndex from last time; both false keeps both values.
     */
    public void setTagData(List<ShopTagBean> tagData, boolean useFirst, boolean useSecond) {
        //里面的参数：不需要重置就取上次的值
        if (useFirst && useSecond) {
            firstSelectedIndex = 0;
            secondSelectedIndex = 0;
        } else if (useFirst) {
            firstSelectedIndex = 0;
        } else if (useSecond) {
            secondSelectedIndex = 0;
        }
        super.setNewData(tagData);
    }

    /**
     * Only sets the flag to false and nothing sets it back; it reaches child adapters created in
     * later binds.
     */
    public void setFatherFirst() {
        isFatherFirst = false;
        LogUtils.e("setFatherFirst");
    }
}
