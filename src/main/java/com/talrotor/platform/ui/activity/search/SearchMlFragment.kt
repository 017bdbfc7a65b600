/*
 * Shows a paged, pull-to-refresh list of company directory entries that match a search keyword.
 * doSth, the swipe refresh and the error view's retry button each reset to page 1 in refresh state
 * and call requestData, while reaching the end of the list advances pageNo in load-more state.
 * Each response goes to setData or setErrorData, which read the shared state and pageNo fields to
 * decide whether rows replace or extend the list and which of the empty, error and refresh views
 * stay visible. The load-more listener is attached in onViewCreated to the adapter built in
 * initView.
 */
package com.talrotor.platform.ui.activity.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrotor.platform.BuildConfig
import com.talrotor.platform.R
import com.talrotor.platform.base.BaseFragment
import com.talrotor.platform.http.api.RequestCallback
import com.talrotor.platform.http.api.forum.ZxZxClientService
import com.talrotor.platform.http.bean.zxzx.DirectoryBean
import com.talrotor.platform.http.bean.zxzx.DirectoryInfo
import com.talrotor.platform.utils.AndroidUtil
import com.talrotor.platform.utils.ImageUtils
import com.talrotor.platform.utils.RecyclerViewUtil
import com.talrotor.platform.utils.ToastUtils
import com.talrotor.platform.utils.UserInfoUtil
import com.talrotor.platform.widget.StateView

import kotlinx.android.synthetic.main.fragment_new_search.*

/**
 * 企业名录
 */
class SearchMlFragment : BaseFragment() {
    // Binds each row: a logo image plus the company name, region, email and phone.
    private var adapter: BaseQuickAdapter<DirectoryBean.RowsEntity, BaseViewHolder>? = null
    // Counts finished responses, successful or failed; while it is still 0, setErrorData shows no
    // toast, so a failed first request shows only the error view.
    private var requestCount = 0
    private var pageNo = 1 //当前展示页

    /**当前所处状态（1、刷新；2、加载更多）
     *
     */
    private var state = 1

    /**搜索词汇

     */
    private var keyStr = ""

    override fun getContentView(): Int = R.layout.fragment_new_search

    override fun isLazy(): Boolean = false

    override fun initView() {
        adapter = object : BaseQuickAdapter<DirectoryBean.RowsEntity, BaseViewHolder>(R.layout.zx_item_directory_company_list) {
            override fun convert(helper: BaseViewHolder, item: DirectoryBean.RowsEntity) {
                // The logo URL is BuildConfig.SERVER_ROOT, then the renderFile path, then
                // item.pic; zx_logo_defult is passed along with it.
                ImageUtils.showImage(mContext, helper.getView<ImageView>(R.id.sv_item_deirectory_photo), BuildConfig.SERVER_ROOT + "kindeditor/renderFile/" + item.pic, R.drawable.zx_logo_defult)
                helper.setText(R.id.tv_item_deirectory_company, item.ent_name)
                // Each detail line keeps its label and shows 无 when the field is null or empty,
                // since TextUtils.isEmpty is true for both.
                helper.setText(R.id.tv_item_deirectory_local, if (TextUtils.isEmpty(item.ent_region)) "所在地区 : 无" else "所在地区 : " + item.ent_region)
                helper.setText(R.id.tv_item_deirectory_email, if (TextUtils.isEmpty(item.ent_email)) "电子邮箱 : 无" else "电子邮箱 : " + item.ent_email)
                helper.setText(R.id.tv_item_deirectory_phone, if (TextUtils.isEmpty(item.ent_phone)) "联系电话 : 无" else "联系电话 : " + item.ent_phone)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        new_search_refreshLayout.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color))
        new_search_refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                pageNo = 1
                state = 1
                // Load-more stays off while page 1 reloads, so a scroll cannot append to a list
                // that is about to be replaced; setData turns it back on.
                adapter?.setEnableLoadMore(false)
                requestData()
            }
        })

        adapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // pageNo advances before the request; if it fails, setErrorData steps it back, so
                // page 3 failing leaves pageNo at 2 and the next load-more asks for 3 again.
                pageNo++
                state = 2
                requestData()
            }
        }, new_search_recyclerView)

        RecyclerViewUtil.setCommonRecyclerViewAnim(adapter)
        //数据
        new_search_recyclerView.layoutManager = LinearLayoutManager(context)
        new_search_recyclerView.adapter = adapter

        common_errorStateView.setRefreshBtnClickListener(object : StateView.RefreshBtnClickListener {
            override fun click(v: View?) {
                pageNo = 1
                state = 1
                adapter?.setEnableLoadMore(false)
                // A swipe shows the spinner itself, but a button press does not, so the spinner is
                // started here.
                new_search_refreshLayout.isRefreshing = true
                requestData()
            }
        })
    }


    override fun initData() {

    }

    private fun requestData() {
        // The page number is sent as a string; the reply is routed to setData or setErrorData.
        ZxZxClientService.getCompanyDirectory(UserInfoUtil.getToken(), "0", "", keyStr, "10",
                pageNo.toString(), object : RequestCallback<DirectoryInfo> {
            override fun onSuccess(bean: DirectoryInfo?) {
                setData(bean)
            }

            override fun onFailure(message: String) {
                setErrorData(message)
            }
        })
    }

    private fun setData(bean: DirectoryInfo?) {
        // The synthetic view property is null once the fragment has no view, so a late response is
        // dropped.
        if (new_search_refreshLayout == null) {
            return
        }
        requestCount++
        common_errorStateView.hidden()
        val data = bean?.data?.rows
        // state 1 replaces the whole list; state 2 appends to it.
        if (state == 1) {
            //刷新
            if (null == data || data.isEmpty()) {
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
                // An empty page marks the end of the data and shows no further load-more footer;
                // pageNo keeps its advanced value.
                adapter?.loadMoreEnd()
            } else {
                adapter?.addData(data)
                adapter?.loadMoreComplete()
            }
        }

    }

    private fun setErrorData(message: String) {
        // The page rollback happens before the view check, so the counter is restored even when
        // the response arrives after the view is gone.
        if (state == 2 && pageNo > 1) {
            pageNo--
        }
        if (new_search_refreshLayout == null) {
            return
        }
        if (requestCount != 0) {
            ToastUtils.showSingleToast(message)
        }
        common_emptyStateView.hidden()
        val data = adapter?.data
        // The full-screen error view appears only when no rows are showing; with rows already
        // listed, the user gets the toast and the failed load-more footer instead.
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
        adapter?.loadMoreFail()
        requestCount++

    }


    override fun doSth(key: Any?) {
        // A null or non-String key becomes an empty keyword, and the search restarts from page 1.
        keyStr = key as? String ?: ""
        new_search_refreshLayout.isRefreshing = true
        pageNo = 1
        state = 1
        adapter?.setEnableLoadMore(false)
        requestData()
    }

}
