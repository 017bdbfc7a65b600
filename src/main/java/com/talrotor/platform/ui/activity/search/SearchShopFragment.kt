/*
 * Shows a paged, pull-to-refresh grid of shop items that match a search keyword, in two staggered
 * columns filled by HomeShopAdater. A new keyword from doSth, a swipe refresh or the error view's
 * retry button resets to page 1 in refresh state, while reaching the end of the grid advances
 * pageNo in load-more state; all of these call requestData. setData and setErrorData share the
 * state, pageNo and requestCount fields to choose between replacing and appending rows and to
 * decide which status view is shown. Unlike the company list, setErrorData rolls back the page
 * only after confirming the view still exists.
 */
package com.talrotor.platform.ui.activity.search

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talrotor.platform.R
import com.talrotor.platform.base.BaseFragment
import com.talrotor.platform.http.api.RequestCallback
import com.talrotor.platform.http.api.forum.ZxShopClientService
import com.talrotor.platform.http.bean.zxzx.ZxShopBean
import com.talrotor.platform.ui.adapter.HomeShopAdater
import com.talrotor.platform.utils.AndroidUtil
import com.talrotor.platform.utils.RecyclerViewUtil
import com.talrotor.platform.utils.ToastUtils
import com.talrotor.platform.widget.StateView

import kotlinx.android.synthetic.main.fragment_new_search.*

/**
 * 商城信息查询
 */
class SearchShopFragment : BaseFragment() {
    private var adapter: HomeShopAdater? = null
    // Counts finished responses; while it is 0, a failure shows the error view without a toast.
    private var requestCount = 0
    private var pageNo = 1 //当前展示页

    /**
     * 当前所处状态（1、刷新；2、加载更多）
     */
    private var state = 1

    /**
     * 搜索词汇（文字）
     */
    private var keyStr = ""

    override fun getContentView(): Int = R.layout.fragment_new_search

    override fun isLazy(): Boolean = false

    override fun initView() {
        adapter = HomeShopAdater()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        new_search_refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color))
        new_search_refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                pageNo = 1
                state = 1
                // Disabling load-more here keeps a page-2 request from mixing into the page-1
                // reload; setData re-enables it.
                adapter?.setEnableLoadMore(false)
                requestData()
            }
        })

        adapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // Advanced before the request; setErrorData undoes this on failure so the same
                // page is asked for again.
                pageNo++
                state = 2
                requestData()
            }
        }, new_search_recyclerView)

        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter)
        //数据
        new_search_recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        new_search_recyclerView.adapter = adapter

        common_errorStateView.setRefreshBtnClickListener(object : StateView.RefreshBtnClickListener {
            override fun click(v: View?) {
                pageNo = 1
                state = 1
                adapter?.setEnableLoadMore(false)
                // A button press does not start the spinner the way a swipe does, so it is set
                // here.
                new_search_refreshLayout.isRefreshing = true
                requestData()
            }
        })
    }


    override fun initData() {

    }

    private fun requestData() {
        // pageNo is passed as an Int together with the keyword; the result is routed to setData or
        // setErrorData.
        ZxShopClientService.getShopList(pageNo, keyStr, object : RequestCallback<ZxShopBean> {
            override fun onSuccess(t: ZxShopBean?) {
                setData(t)
            }

            override fun onFailure(message: String) {
                setErrorData(message)
            }

        })
    }

    private fun setData(bean: ZxShopBean?) {
        // Null when the fragment's view is gone, which drops a response that arrives late.
        if (new_search_refreshLayout == null) {
            return
        }
        requestCount++
        common_errorStateView.hidden()
        val data = bean?.data?.rows
        if (state == 1) {
            //刷新
            if (null == data || data.isEmpty()) {
                // An empty or missing first page clears the grid and shows the empty view.
                adapter?.setNewData(null)
                common_emptyStateView.show()
            } else {
                adapter?.setNewData(data)
                common_emptyStateView.hidden()
            }
            new_search_refreshLayout.isRefreshing = false
            adapter?.setEnableLoadMore(true)
        } else if (state == 2) {
            //加载更多
            if (null == data || data.isEmpty()) {
                // An empty later page ends paging; pageNo keeps the advanced value.
                adapter?.loadMoreEnd()
            } else {
                adapter?.addData(data)
                adapter?.loadMoreComplete()
            }
        }

    }

    private fun setErrorData(message: String) {
        // Returning here skips the page rollback below, so a failure after the view is gone leaves
        // pageNo advanced.
        if (new_search_refreshLayout == null) {
            return
        }
        if (requestCount != 0) {
            ToastUtils.showSingleToast(message)
        }
        common_emptyStateView.hidden()
        val data = adapter?.data
        // The error view shows only when the grid has no items; otherwise the toast and the failed
        // footer report the error.
        if (data != null) {
            if (data.isEmpty()) {
                common_errorStateView.show()
            } else {
                common_errorStateView.hidden()
            }
        } else {
            common_errorStateView.hidden()
        }
        new_search_refreshLayout.isRefreshing = false
        adapter?.setEnableLoadMore(true)
        // For example, a failed load of page 4 returns pageNo to 3, so the next load-more asks for
        // 4 again.
        if (state == 2 && pageNo > 1) {
            pageNo--
        }
        adapter?.loadMoreFail()
        requestCount++
    }


    override fun doSth(key: Any?) {
        // A null or non-String key is treated as an empty keyword.
        keyStr = key as? String ?: ""
        new_search_refreshLayout.isRefreshing = true
        pageNo = 1
        state = 1
        adapter?.setEnableLoadMore(false)
        requestData()
    }

}
