/*
 * A RecyclerView that wraps the caller's adapter so row 0 is a refresh header and any footer views
 * follow the data rows. Releasing after dragging down more than 60 dp while the list sits at the
 * top shows the header and calls onRefresh; scrolling down until the list cannot scroll further
 * calls onLoadMore. The refreshing and loadingMore flags block repeat triggers until the owner
 * calls the matching complete or fail method.
 */
package com.talrotor.platform.widget.PullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 支持下拉刷新、上拉加载更多和尾部View的 RecyclerView。
 * 列表第 0 行是刷新头（不刷新时高度为 0），数据行从第 1 行开始，尾部View在最后。
 */
public class PullToRefreshRecyclerView extends RecyclerView {

    /** 手指按下时的 rawY，子View消费了按下事件时由外部记录 */
    public static float LastY;

    /**
     * Types at the bottom of the int range keep clear of the usual small view types of the wrapped
     * adapter.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    /**
     * Footer views in display order, each placed in a container row when bound.
     */
    private final List<View> footerViews = new ArrayList<>();
    /**
     * Header text view, zero height until showHeader(true).
     */
    private final TextView headerView;
    /**
     * 60 dp in pixels: the pull threshold and, divided by 4, the header's top and bottom padding;
     * at density 3 that is 180 px and 45 px.
     */
    private final int pullDistance;
    private WrapAdapter wrapAdapter;
    private PullToRefreshListener listener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean displayLastRefreshTime;
    /**
     * refreshing changes only through showHeader; loadingMore is set by the scroll listener and
     * cleared by setLoadMoreComplete or setLoadMoreFail.
     */
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * Zero until the first successful refresh, so no time shows before then.
     */
    private long lastRefreshTime;

    public PullToRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = (int) (60 * getResources().getDisplayMetrics().density);
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires when a downward scroll leaves the list unable to scroll further, with no
                // load or refresh running; loadingMore stays true until the owner clears it, so it
                // fires once per reaching the end.
                if (dy > 0 && loadingMoreEnabled && !loadingMore && !refreshing && listener != null
                        && !canScrollVertically(1)) {
                    loadingMore = true;
                    listener.onLoadMore();
                }
            }
        });
    }

    public void setPullToRefreshListener(PullToRefreshListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    /** 刷新头显示上次刷新的时间 */
    public void displayLastRefreshTime(boolean display) {
        displayLastRefreshTime = display;
    }

    public void setRefreshComplete() {
        // Recording the time before hiding lets the next refresh header show when this refresh
        // finished.
        lastRefreshTime = System.currentTimeMillis();
        showHeader(false);
    }

    public void setRefreshFail() {
        // A failed refresh hides the header but keeps the previous time.
        showHeader(false);
    }

    public void setLoadMoreComplete() {
        // Only clears the flag, so the next scroll to the end can trigger again.
        loadingMore = false;
    }

    public void setLoadMoreFail() {
        loadingMore = false;
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        if (wrapAdapter != null) {
            // A full rebind, so footer rows appear or disappear at once.
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void removeAllFooterViews() {
        footerViews.clear();
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The caller's adapter is wrapped, and getAdapter returns the wrapper, not the original.
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded in dispatch, before any child sees the event, so the pull distance is
                // measured from the real down point.
                LastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // 在列表顶部下拉超过一定距离后松手即刷新
                if (pullRefreshEnabled && !refreshing && listener != null && isOnTop()
                        && ev.getRawY() - LastY > pullDistance) {
                    // The header is shown before onRefresh, so a listener that completes
                    // synchronously hides it afterwards, in the right order.
                    showHeader(true);
                    listener.onRefresh();
                }
                break;
        }
        // The event always continues to normal RecyclerView handling; the refresh check never
        // consumes it.
        return super.dispatchTouchEvent(ev);
    }

    /** 刷新头（第 0 行）在顶部时为 true。刷新头高度为 0，不能用 canScrollVertically 判断 */
    private boolean isOnTop() {
        View first = getChildAt(0);
        // An empty list counts as at the top; otherwise the first child must be row 0 and not
        // pushed above the top padding.
        return first == null || (getChildAdapterPosition(first) == 0 && first.getTop() >= getPaddingTop());
    }

    private void showHeader(boolean show) {
        // refreshing mirrors header visibility, so hiding the header also re-enables pulling and
        // loading more.
        refreshing = show;
        if (show) {
            String text = "正在刷新...";
            if (displayLastRefreshTime && lastRefreshTime > 0) {
                // The time is formatted as month-day and hour:minute in 24-hour time.
                text += "\n上次刷新 " + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(lastRefreshTime));
            }
            headerView.setText(text);
            headerView.setPadding(0, pullDistance / 4, 0, pullDistance / 4);
        }
        // Setting the height on the existing params plus requestLayout resizes the header without
        // notifying the adapter.
        headerView.getLayoutParams().height = show ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        headerView.requestLayout();
    }

    /**
     * Shifts wrapped positions down by one for the header and appends footer rows, forwarding
     * inner change events with the same shift.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {

        private final Adapter<ViewHolder> adapter;

        /**
         * The cast lets the inner adapter's holders pass through unchanged, since it creates and
         * binds them itself.
         */
        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter<?> adapter) {
            this.adapter = (Adapter<ViewHolder>) adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    // Inner position p is row p + 1, e.g. inner items 0..2 show as rows 1..3.
                    notifyItemRangeChanged(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Header plus data plus footers: 10 items and 2 footers give 13 rows.
            return 1 + adapter.getItemCount() + footerViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            // With 10 items, rows 1..10 map to inner 0..9 and rows 11 and up are footers.
            return position > adapter.getItemCount() ? TYPE_FOOTER : adapter.getItemViewType(position - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Header and footer rows get an empty FrameLayout holder, and the real view goes in at
            // bind time.
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
                // 刷新头和尾部View放进容器，绑定时再装入，容器被复用时不会重复添加同一个View
                FrameLayout container = new FrameLayout(parent.getContext());
                container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // An anonymous subclass, because ViewHolder is abstract.
                return new ViewHolder(container) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int index = position - 1;
            if (position == 0) {
                fill((FrameLayout) holder.itemView, headerView);
            } else if (index < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, index);
            } else {
                // The footer index is the row minus header and data, e.g. row 12 with 10 items is
                // footer 1.
                fill((FrameLayout) holder.itemView, footerViews.get(index - adapter.getItemCount()));
            }
        }

        private void fill(FrameLayout container, View view) {
            // A view already in this container needs nothing, so rebinding is cheap.
            if (view.getParent() == container) {
                return;
            }
            // A view can have only one parent, so it leaves any old container first, and this
            // container is emptied of whatever it held before.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.removeAllViews();
            container.addView(view);
        }
    }
}
