/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter (not served): a RecyclerView
 * adapter over a data list that inflates one item layout and binds each item through convert,
 * with item clicks, a load-more footer (built in code) and item-enter animations.
 */
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.animation.BaseAnimation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int LOAD_MORE_VIEW = 0x00000222;
    private static final int LOAD_IDLE = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_FAIL = 2;
    private static final int LOAD_END = 3;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;

    private final int layoutResId;
    private List<T> data = new ArrayList<>();
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private int loadState = LOAD_IDLE;
    private BaseAnimation animation;
    private boolean firstOnly = true;
    private int notDoAnimationCount;
    private int lastAnimatedPosition = -1;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    /** The item at position, or null when there is none. */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size() + (loadMoreShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return loadMoreShown() && position == data.size() ? LOAD_MORE_VIEW : super.getItemViewType(position);
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        // Unlike the library's setNewData, which turns load-more back on whenever a listener is
        // set, this stub leaves loadMoreEnabled as it was, so a list where
        // setEnableLoadMore(false) was called keeps its footer hidden after new data.
        loadState = LOAD_IDLE;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        addData(data.size(), item);
    }

    public void addData(int position, T item) {
        boolean footer = loadMoreShown();
        data.add(position, item);
        inserted(position, 1, footer);
    }

    public void addData(Collection<? extends T> newData) {
        addData(data.size(), newData);
    }

    public void addData(int position, Collection<? extends T> newData) {
        boolean footer = loadMoreShown();
        data.addAll(position, newData);
        inserted(position, newData.size(), footer);
    }

    public void remove(int position) {
        boolean footer = loadMoreShown();
        data.remove(position);
        if (footer != loadMoreShown()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, data.size() - position);
        }
    }

    private void inserted(int position, int count, boolean footerBefore) {
        if (footerBefore != loadMoreShown()) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(position, count);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
    }

    /** The view with viewId in the item shown at position, or null when that item is not laid out. */
    public View getViewByPosition(int position, int viewId) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    // ---- load more: a footer row that asks the listener for the next page when it is bound

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
        loadState = LOAD_IDLE;
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        boolean before = loadMoreShown();
        loadMoreEnabled = enable;
        if (before != loadMoreShown()) {
            notifyDataSetChanged();
        }
    }

    /** The page asked for has arrived; the footer may ask for the next one. */
    public void loadMoreComplete() {
        setLoadState(LOAD_IDLE);
    }

    /** There are no more pages; the footer says so and asks no more. */
    public void loadMoreEnd() {
        setLoadState(LOAD_END);
    }

    /** Loading failed; a tap on the footer asks again. */
    public void loadMoreFail() {
        setLoadState(LOAD_FAIL);
    }

    private void setLoadState(int state) {
        loadState = state;
        if (loadMoreShown()) {
            notifyItemChanged(data.size());
        }
    }

    private boolean loadMoreShown() {
        return loadMoreListener != null && loadMoreEnabled && !data.isEmpty();
    }

    private void requestLoadMore() {
        loadState = LOAD_LOADING;
        // posted: the listener changes the data, which must not happen while the list is laid out
        handler.post(() -> {
            if (loadMoreListener != null && loadMoreEnabled) {
                loadMoreListener.onLoadMoreRequested();
            }
        });
    }

    // ---- animation of items coming into view

    public void openLoadAnimation(BaseAnimation animation) {
        this.animation = animation;
    }

    /** true: each position animates only the first time it appears. */
    public void isFirstOnly(boolean firstOnly) {
        this.firstOnly = firstOnly;
    }

    /** Positions below count never animate. */
    public void setNotDoAnimationCount(int count) {
        // The library stores count as the last animated position, so only positions above count
        // animate, and only while firstOnly is on. In this stub, positions below count never
        // animate, position count itself does, and this holds whatever firstOnly is.
        notDoAnimationCount = count;
    }

    // ---- RecyclerView.Adapter

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == LOAD_MORE_VIEW) {
            TextView footer = new TextView(mContext);
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.setGravity(Gravity.CENTER);
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setOnClickListener(v -> {
                if (loadState == LOAD_FAIL) {
                    requestLoadMore();
                    setLoadState(LOAD_LOADING);
                }
            });
            return createBaseViewHolder(footer);
        }
        K holder = createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getLayoutPosition();
            if (onItemClickListener != null && position >= 0 && position < data.size()) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != LOAD_MORE_VIEW) {
            convert(holder, data.get(position));
            return;
        }
        if (loadState == LOAD_IDLE) {
            requestLoadMore();
        }
        TextView footer = (TextView) holder.itemView;
        footer.setText(loadState == LOAD_FAIL ? "加载失败，点击重试" : loadState == LOAD_END ? "没有更多数据了" : "正在加载...");
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (animation == null || holder.getItemViewType() == LOAD_MORE_VIEW || position < notDoAnimationCount) {
            return;
        }
        if (!firstOnly || position > lastAnimatedPosition) {
            for (Animator animator : animation.getAnimators(holder.itemView)) {
                // This stub starts each animator exactly as the BaseAnimation built it. The
                // library first sets the adapter's duration (300 ms by default) and a linear
                // interpolator on each one.
                animator.start();
            }
            lastAnimatedPosition = Math.max(lastAnimatedPosition, position);
        }
    }
}
