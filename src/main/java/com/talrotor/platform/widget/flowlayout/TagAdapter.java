/*
 * Holds a list of items for TagFlowLayout, builds a view for each one and reports which start
 * selected. notifyDataChanged calls the single listener the layout registers, which rebuilds every
 * tag from the list.
 */
package com.talrotor.platform.widget.flowlayout;

import android.view.View;

import java.util.List;

/**
 * {@link TagFlowLayout} 的数据与标签View
 */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    /**
     * The list is kept as given, not copied, so edits to it show after notifyDataChanged.
     */
    private final List<T> datas;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    public int getCount() {
        // A null list counts as empty, so the layout builds no tags.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * @return 该标签初始是否为选中状态
     */
    public boolean setSelected(int position, T t) {
        // By default no tag starts selected.
        return false;
    }

    /** 数据变化后重新生成所有标签 */
    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }
}
