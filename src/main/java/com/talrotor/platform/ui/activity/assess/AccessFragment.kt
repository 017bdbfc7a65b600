/*
 * Shows one filtered, paged list of access orders, loaded through ZxZxClientService and shown by
 * an AccessAdapter with pull-to-refresh and load-more. The page and state fields are shared
 * between the refresh and load-more listeners and the two response handlers: state 1 makes a
 * response replace the list, and state 2 makes it append. Deletes go to the server first, and only
 * then is the row removed locally. The hosting AccessOrderActivity is then told, so other lists
 * can drop the same id, and EventBus delete events remove ids too.
 */
package com.talrotor.platform.ui.activity.assess

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talrotor.platform.R
import com.talrotor.platform.base.BaseFragment
import com.talrotor.platform.http.api.RequestCallback
import com.talrotor.platform.http.api.forum.ZxZxClientService
import com.talrotor.platform.http.bean.zxzx.AccessOrderBean
import com.talrotor.platform.http.bean.zxzx.AnyBean
import com.talrotor.platform.http.msg.DeleteAccessEvent
import com.talrotor.platform.ui.adapter.AccessAdapter
import com.talrotor.platform.ui.adapter.showAccessDeleteDialog
import com.talrotor.platform.ui.adapter.showAccessPayInfoDialog
import com.talrotor.platform.ui.dialog.permissionShow
import com.talrotor.platform.utils.AndroidUtil
import com.talrotor.platform.utils.ToastUtils
import com.talrotor.platform.widget.StateView
import org.greenrobot.eventbus.Subscribe

class AccessFragment : BaseFragment() {
    /**
     * Filter value sent with every list request; it is read from the "type" argument and defaults
     * to ALL.
     */
    private var type = ALL
    private var page = 1
    /**
     * 1 means the next response replaces the list (first load or refresh); 2 means it is appended
     * as a further page.
     */
    private var state = 1
    private var accessRecyclerView: RecyclerView? = null
    private var accessRefreshLayout: SwipeRefreshLayout? = null

    private var netStateView: StateView? = null
    private var emptyStateView: StateView? = null

    override fun initView() {
        accessRefreshLayout = rootView?.findViewById(R.id.accessRefreshLayout)
        accessRecyclerView = rootView?.findViewById(R.id.accessRecyclerView)
        emptyStateView = rootView?.findViewById(R.id.emptyView)
        netStateView = rootView?.findViewById(R.id.netFailedView)

        type = arguments?.getString("type", ALL) ?: ALL

        accessRefreshLayout?.setColorSchemeColors(AndroidUtil.getColor(R.color.main_color))
        // Load-more is disabled during a refresh so reaching the bottom cannot start a second
        // request with a stale page number.
        accessRefreshLayout?.setOnRefreshListener {
            page = 1
            state = 1
            aAdapter?.setEnableLoadMore(false)
            requestData()
        }
        aAdapter = AccessAdapter()
        aAdapter?.apply {
            deleteBlock = { id, position ->
                fragmentActivity?.showAccessDeleteDialog(id, position) { ni, ps ->
                    delete(ni, ps)
                }
            }
            downloadFile = { file, name ->
                fragmentActivity?.let { activity ->
                    activity.permissionShow {
                        (fragmentActivity as? AccessOrderActivity)?.startDowloadFile(name, file)
                    }
                }
            }
            showPayInfo = {
                fragmentActivity?.showAccessPayInfoDialog(it)
            }

            // When the adapter reports true, the list is cleared and the empty view is shown.
            nullCheck = {
                if (it) {
                    aAdapter?.setNewData(null)
                    emptyStateView?.show()
                }
            }

            // The page is incremented before requesting; if the request fails, setFailedData steps
            // it back. For example, a failed page 3 leaves page at 2, so the next scroll retries
            // page 3.
            setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                page++
                state = 2
                requestData()
            }, accessRecyclerView)
        }

        accessRecyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = aAdapter
        }

    }

    override fun initData() {
        accessRefreshLayout?.isRefreshing = true
        requestData()
        setFirstTag()
    }

    override fun getContentView(): Int {
        return R.layout.fragment_access
    }

    private fun requestData() {
        ZxZxClientService.accessOrderList(page, type, object : RequestCallback<AccessOrderBean> {
            override fun onSuccess(bean: AccessOrderBean?) {
                val list = bean?.data?.rows
                setListData(list)
            }

            override fun onFailure(msg: String) {
                setFailedData(msg)
            }
        })
    }

    private fun setListData(list: List<AccessOrderBean.AccessOrderItemBean>?) {
        // The view field is set in initView, so a response arriving without bound views is
        // ignored.
        if (accessRecyclerView == null) {
            return
        }
        accessRefreshLayout?.isRefreshing = false
        netStateView?.hidden()
        if (state == 1) {
            // Load-more is only switched on once a non-empty first page arrives.
            if (list.isNullOrEmpty()) {
                aAdapter?.setNewData(null)
                emptyStateView?.show()
            } else {
                aAdapter?.setNewData(list)
                aAdapter?.setEnableLoadMore(true)
                emptyStateView?.hidden()
            }
        } else {
            // An empty further page ends load-more; no page-size check is made, so any non-empty
            // page allows one more request.
            if (list.isNullOrEmpty()) {
                aAdapter?.loadMoreEnd()
            } else {
                aAdapter?.addData(list)
                aAdapter?.loadMoreComplete()
            }
        }
    }

    private fun setFailedData(msg: String) {
        if (accessRecyclerView == null) {
            return
        }
        emptyStateView?.hidden()
        // The network-failure view appears only when no rows are shown; existing rows stay visible
        // and just a toast is added.
        if (aAdapter?.data?.isEmpty() == true) {
            netStateView?.show()
        } else {
            netStateView?.hidden()
        }
        ToastUtils.showToast(msg)
        if (state == 2) {
            page--
            aAdapter?.loadMoreFail()
        }
        // Re-enables load-more after any failure, which undoes the disable done by the refresh
        // listener.
        aAdapter?.setEnableLoadMore(true)
        accessRefreshLayout?.isRefreshing = false
    }

    private var aAdapter: AccessAdapter? = null

    companion object {
        /**
         * The type goes into the arguments bundle so it survives recreation and initView can read
         * it back.
         */
        fun newInstance(type: String): AccessFragment {
            val mBundle = Bundle()
            mBundle.putString("type", type)
            return AccessFragment().apply {
                arguments = mBundle
            }
        }

        const val C_PATH = "https://cdn.agency.example/service_agreement.pdf"
        const val C_TEST_PATH =
            "https://cdn.agency.example/help-station/xxpx/livingResidence/b1.png"
        /**
         * Default filter; the other constants are status codes passed as the type.
         */
        const val ALL = "-1"
        const val NO_SING = "0"        //未申请
        const val NO_PAY = "1"        //未缴费
        const val NO_ACCESS = "2"     //未通过
        const val DOWN = "3"          //已通过
    }


    /**
     * A progress dialog covers the request and is dismissed on every outcome. Code 0 counts as
     * success, and any other code has its server message toasted.
     */
    internal fun delete(id: String, position: Int) {
        showDialog("请稍后...")
        ZxZxClientService.accessOrderDelete(id, object : RequestCallback<AnyBean> {
            override fun onSuccess(bean: AnyBean?) {
                if (bean?.code == 0) {
                    deleteCheck(position, id)
                } else {
                    ToastUtils.showSingleToast(bean?.message)
                }
                dismissDialog()
            }

            override fun onFailure(msg: String) {
                dismissDialog()
                ToastUtils.showSingleToast(msg)
            }

        })
    }

    /**
     * Removes the row at the position captured when the delete dialog opened, then passes the id
     * and this list's type to the hosting activity.
     */
    private fun deleteCheck(position: Int, id: String) {
        aAdapter?.remove(position)

        // Shows the empty view once the last row has been removed.
        if (aAdapter?.data.isNullOrEmpty()) {
            aAdapter?.setNewData(null)
            emptyStateView?.show()
        }

        (fragmentActivity as? AccessOrderActivity)?.deleteItemCheck(id, type)
    }


    // Removes an item deleted in a list of another type; the list it was deleted from is skipped.
    fun deleteCheck(id: String, type: String) {
        if (type == this.type) {
            return
        }
        aAdapter?.deleteById(id)
    }


    /**
     * Handles DeleteAccessEvent posted on EventBus by removing the matching id from this list.
     */
    @Subscribe
    fun delete(eb: DeleteAccessEvent) {
        aAdapter?.deleteById(eb.id)
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    override fun isLazy(): Boolean {
        return true
    }
}
