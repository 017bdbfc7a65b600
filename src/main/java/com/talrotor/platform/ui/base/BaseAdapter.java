/*
 * Holds a list of items for a RecyclerView and leaves it to subclasses to supply the views. The
 * item count is the list size. updateData clears the list and refills it, while appendData only
 * adds to it, and each of them redraws the list. Click listeners are stored here for subclasses to
 * call.
 */
package com.talrotor.platform.ui.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseAdapter<T> extends RecyclerView.Adapter
{
    protected List<T> dataSet = new ArrayList<>();
    protected onRecyclerViewItemClickListener itemClickListener = null;

    /**
     * 用于界面重新加载数据
     *
     * @param data
     */
    public void updateData(List data)
    {
        dataSet.clear();
        // After the clear, a null or empty list means appendData does nothing, so no redraw is
        // requested for the emptied list.
        appendData(data);
    }

    /**
     * 追加数据，数据为空时不做处理
     *
     * @param data
     */
    public void appendData(List data)
    {
        if (data != null && !data.isEmpty())
        {
            dataSet.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 获取数据源
     */
    public List<T> getDataSet()
    {
        return dataSet;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Returns no holder, so a subclass that draws items has to override this.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {

    }

    @Override
    public int getItemCount()
    {
        return dataSet.size();
    }

    /**
     * <p>RecyclerView点击事件</p>
     * 例：
     * adapter.setOnItemClickListener(new BaseAdapter.onRecyclerViewItemClickListener()
     * {
     *
     * @Override public void onItemClick(View view, int pos)
     * {
     * }
     * });
     */
    public interface onRecyclerViewItemClickListener
    {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(onRecyclerViewItemClickListener listener)
    {
        this.itemClickListener = listener;
    }
}
