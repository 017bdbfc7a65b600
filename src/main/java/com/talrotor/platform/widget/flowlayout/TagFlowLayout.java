/*
 * FlowLayout whose children come from a TagAdapter and which tracks selected positions in a set.
 * setAdapter registers a rebuild callback and builds at once. Each rebuild removes all tags,
 * clears the set, asks the adapter which tags start selected and wires a click handler for each
 * position. A click changes the selection only when a select listener is set, and then notifies
 * the tag click listener.
 */
package com.talrotor.platform.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * 由 {@link TagAdapter} 生成标签的流式布局。设置了 OnSelectListener 时标签可单选（再点一次取消），
 * 选中的标签 isSelected() 为 true。
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        /**
         * @param selectPosSet 选中标签的位置
         * @param view         被点击的标签
         */
        void onSelected(Set<Integer> selectPosSet, View view);
    }

    private final Set<Integer> selected = new HashSet<>();
    private TagAdapter tagAdapter;
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        // Registers the rebuild, so adapter.notifyDataChanged regenerates the tags here.
        tagAdapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        // Selection is reset on every rebuild; only the adapter's setSelected answers restore it.
        selected.clear();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            Object item = tagAdapter.getItem(i);
            View tag = tagAdapter.getView(this, i, item);
            if (tagAdapter.setSelected(i, item)) {
                selected.add(i);
            }
            tag.setSelected(selected.contains(i));
            final int position = i;
            tag.setOnClickListener(v -> onTagClick(v, position));
            addView(tag);
        }
    }

    private void onTagClick(View tag, int position) {
        if (onSelectListener != null) {
            // Single choice with toggle: with {2} selected, clicking 2 leaves {} and clicking 4
            // leaves {4}.
            boolean select = !selected.contains(position);
            selected.clear();
            if (select) {
                selected.add(position);
            }
            // Every child is refreshed, because the tag selected before must be cleared.
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(selected.contains(i));
            }
            // Passes a copy, so the listener cannot change the internal set.
            onSelectListener.onSelected(new HashSet<>(selected), tag);
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tag, position, this);
        }
    }
}
