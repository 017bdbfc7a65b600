/*
 * Callbacks a pull-to-refresh list makes when the user triggers a refresh or reaches the end.
 */
package com.talrotor.platform.widget.PullToRefresh;

/**
 * 下拉刷新、上拉加载更多的回调
 */
public interface PullToRefreshListener {

    void onRefresh();

    void onLoadMore();
}
