/*
 * Shows the details of one assessment order and offers actions that depend on the order's state.
 * The caller supplies the id, state and list position through info. initViewsAndEvents reads them
 * back, wires the buttons for that state, then calls reqData, whose success path stores the order
 * in infoBean and fills every view. Handlers that need the loaded order run through isOk, so they
 * do nothing until infoBean has a non-empty id. File downloads go through AccessDowloadHelp, which
 * gets forwarded permission results and is cleared in onDestroy.
 */
package com.talrotor.platform.ui.activity.assess

import android.content.Context
import android.text.Html
import android.view.View

import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager

import com.talrotor.platform.R
import com.talrotor.platform.base.BaseAppCompatActivity
import com.talrotor.platform.base.photo.ImageDetail
import com.talrotor.platform.http.api.RequestCallback
import com.talrotor.platform.http.api.forum.ZxZxClientService
import com.talrotor.platform.http.bean.zxzx.AccessOIBean
import com.talrotor.platform.http.bean.zxzx.AnyBean
import com.talrotor.platform.http.msg.DeleteAccessEvent
import com.talrotor.platform.ui.adapter.CommonPicAdapter
import com.talrotor.platform.ui.adapter.showAccessDeleteDialog
import com.talrotor.platform.ui.adapter.showAccessPayInfoDialog
import com.talrotor.platform.ui.dialog.permissionShow
import com.talrotor.platform.utils.AndroidUtil
import com.talrotor.platform.utils.LogUtils
import com.talrotor.platform.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_access_order_info.*

import org.greenrobot.eventbus.EventBus

class AccessOrderInfoActivity : BaseAppCompatActivity() {
    companion object {
        /**
         * The keys "aId", "aState" and "position" are the ones initViewsAndEvents reads back.
         * position defaults to -1 when the caller has no list row.
         */
        fun info(
            context: Context,
            id: String,
            state: String,
            position: Int = -1
        ) {
            val map = ArrayMap<String, Any>()
            map["aId"] = id
            map["aState"] = state
            map["position"] = position
            AndroidUtil.jumpActivity(context, AccessOrderInfoActivity::class.java, map)
        }
    }

    /**
     * Stays empty until initViewsAndEvents; reqData sends whatever value it holds.
     */
    private var aId = ""
    /**
     * Created in initViewsAndEvents, so every use goes through a null-safe call.
     */
    private var help: AccessDowloadHelp? = null
    private var picAdapter: CommonPicAdapter? = null
    override fun initViewsAndEvents() {
        setDefaultBarTitle(aoiBar, "订单详情 ")
        // setBtnState is called only with this passed value, defaulting to "0". The loaded
        // order_status affects only the status text and the payment rows.
        val state = intent.getStringExtra("aState") ?: "0"
        // Assigns the position field declared further down, which delete reports back in its
        // event.
        position = intent.getIntExtra("position", -1)
        aId = intent.getStringExtra("aId") ?: ""
        aoiBar.rightBtn.text = "收费标准"
        aoiBar.rightBtn.setOnClickListener {
            AccessSuccessActivity.start(this, false)
        }
        help = AccessDowloadHelp(this)
        aoiPgShuoming.text = Html.fromHtml(
            "当您选择项目场所且输入项目面积后，平台根据<font color='#C41335'>《消防安全评估收费标准》</font>进行评估计价；"
        )
        picAdapter = CommonPicAdapter(
            6, 6, 0, 0, false, R.drawable.ic_contract_list_add, false, R.drawable.ic_zyst_close
        )
        aoiPgRv.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        aoiPgRv.isNestedScrollingEnabled = false
        aoiPgRv.adapter = picAdapter
        // Buttons are wired before the order loads. Handlers that read infoBean are wrapped in
        // isOk or fall back to "" until reqData succeeds.
        setBtnState(state)
        reqData()
    }

    private fun reqData() {
        showProgressDialog("请稍后...")
        ZxZxClientService.accessOrderInfo(aId, object : RequestCallback<AccessOIBean> {
            override fun onSuccess(data: AccessOIBean?) {
                // A null response fails this check, so the toast shows a null message; the
                // progress dialog is dismissed on either branch.
                if (data?.code == 0) {
                    setInfoData(data.data)
                } else {
                    ToastUtils.showSingleToast(data?.message)
                }
                dismissProgressDialog()
            }

            override fun onFailure(message: String?) {
                dismissProgressDialog()
                ToastUtils.showSingleToast(message)
            }
        })
    }

    /**
     * Null until reqData succeeds; isOk and isPay both read it.
     */
    var infoBean: AccessOIBean.AccessOrderInfoBean? = null

    private fun setInfoData(data: AccessOIBean.AccessOrderInfoBean?) {
        this.infoBean = data
        // For example, project "A" with order "001" gives "A_001"; with null data the template
        // yields "null_null".
        help?.fileName = "${data?.project_name}_${data?.order_no}"
        aoiOrderNoTxt.text = data?.order_no
        aoiOrderTimeTxt.text = data?.order_time
        // A null or unlisted status falls to str_access_wz.
        aoiOrderStateTxt.setText(
            when (data?.order_status) {
                "0" -> R.string.str_access_dqs
                "1" -> R.string.str_access_dfk
                "2" -> R.string.str_access_dpk
                "3" -> R.string.str_access_ywc
                else -> R.string.str_access_wz
            }
        )

        // isPay reads infoBean, so this must stay after the assignment at the top of this method.
        // Only statuses "2" and "3" show payment values; others show "-".
        val isPayStatus = isPay()

        aoiPayTypeTxt.text = if (isPayStatus) "线下汇款" else "-"
        // A null pay_amount still formats, giving "￥null".
        aoiPayPriceTxt.text = if (isPayStatus) "￥%s".format(data?.pay_amount) else "-"
        aoiPayTimeTxt.text = if (isPayStatus) data?.pay_time else "-"
        aoiPayNoTxt.text = if (isPayStatus) data?.pay_no else "-"
        aoiPgNameTxt.text = data?.unit_name
        aoiPgName2Txt.text = data?.project_name
        aoiPgAddressTxt.text = data?.area
        aoiPgInfoAddressTxt.text = data?.detailed_address
        aoiPgXmcsTxt.text = data?.project_place
        aoiPgXmmjTxt.text = data?.project_area
        aoiPgYysm.text = data?.describe

        // For example, "a.png,,b.png" splits into three parts, the empty one is dropped, and both
        // names get SERVER_ROOT plus "kindeditor/renderFile/" in front. Entries already starting
        // with "http" (including "https") are kept unchanged.
        val list = ArrayList<ImageDetail>()
        data?.image_urls
            ?.split(",")
            ?.filter { it.isNotEmpty() }
            ?.forEach {
                // relative image paths are served from the file server
                val s = if (it.startsWith("http")) it else {
                    com.talrotor.platform.BuildConfig.SERVER_ROOT + "kindeditor/renderFile/" + it
                }
                list += ImageDetail(s, isNet = true)
            }
        picAdapter?.setNewData(list)

        aoiPgPjNameTxt.text = data?.project_name
        aoiPgPjPriceTxt.text = "￥%s".format(data?.unit_price)
        aoiPgPjMj2Txt.text = data?.project_area
        // The same amount field fills both this row and the total below.
        aoiPgPjJgTxt.text = "￥%s".format(data?.amount)
        aoiPgPjZjTxt.text = "￥%s".format(data?.amount)
    }

    /**
     * Handles only "0" to "3"; any other state leaves the buttons as the layout defines them, with
     * no listeners.
     */
    private fun setBtnState(state: String) {
        when (state) {
            "0" -> {
                aoiDeleteBtn.visibility = View.VISIBLE
                aoiAccessBtn1.visibility = View.VISIBLE
                aoiAccessBtn2.visibility = View.GONE

                aoiAccessBtn1.setText(R.string.str_access_xzht)
                aoiDeleteBtn.setOnClickListener {
                    // isOk guarantees infoBean has a non-empty id before the !! runs. The lambda's
                    // position parameter shadows the field and is passed on to delete.
                    isOk {
                        showAccessDeleteDialog(
                            infoBean!!.id,
                            position
                        ) { t, position ->
                            delete(t, position)
                        }
                    }
                }
                aoiAccessBtn1.setOnClickListener {
                    // In state "0" this downloads a fixed agreement from SERVER_ROOT, not a file
                    // taken from the order.
                    dowloadFile(com.talrotor.platform.BuildConfig.SERVER_ROOT + "fireSafety/service_agreement.pdf")
                }
                aoiPic.visibility = View.VISIBLE
            }
            "1" -> {
                aoiDeleteBtn.visibility = View.GONE
                aoiAccessBtn1.visibility = View.VISIBLE
                aoiAccessBtn2.visibility = View.VISIBLE

                aoiAccessBtn1.setText(R.string.str_access_xzht2)
                aoiAccessBtn2.setText(R.string.str_access_fkpz)

                aoiAccessBtn1.setOnClickListener {
                    // A missing contract_file passes "" to the helper.
                    dowloadFile(infoBean?.contract_file ?: "")
                }
                aoiAccessBtn2.setOnClickListener {
                    isOk {
                        showAccessPayInfoDialog(infoBean?.amount ?: "")
                    }
                }
                aoiPic.visibility = View.GONE
            }
            "2" -> {
                aoiDeleteBtn.visibility = View.GONE
                aoiAccessBtn1.visibility = View.VISIBLE
                aoiAccessBtn2.visibility = View.GONE

                aoiAccessBtn1.setText(R.string.str_access_xzht2)
                aoiAccessBtn1.setOnClickListener {
                    dowloadFile(infoBean?.contract_file ?: "")
                }
                aoiPic.visibility = View.GONE
            }
            "3" -> {
                aoiDeleteBtn.visibility = View.GONE
                aoiAccessBtn1.visibility = View.VISIBLE
                aoiAccessBtn2.visibility = View.VISIBLE

                aoiAccessBtn1.setText(R.string.str_access_xzht2)
                aoiAccessBtn2.setText(R.string.str_access_xzpgbg)

                aoiAccessBtn1.setOnClickListener {
                    dowloadFile(infoBean?.contract_file ?: "")
                }
                aoiAccessBtn2.setOnClickListener {
                    dowloadFile(infoBean?.report_file ?: "")
                }
                aoiPic.visibility = View.GONE
            }
        }
    }

    /**
     * permissionShow wraps the download. filePath must be set on help before startDowloadFile
     * reads it.
     */
    private fun dowloadFile(filePath: String) {
        permissionShow {
            help?.filePath = filePath
            help?.startDowloadFile()
        }
    }

    /**
     * -1 unless info was given a row position.
     */
    internal var position = -1
    fun delete(id: String, position: Int) {
        showProgressDialog("请稍后...")
        // On code 0 the deletion is broadcast and the screen closes; on any other code or a
        // failure it stays open and shows the message.
        ZxZxClientService.accessOrderDelete(id, object : RequestCallback<AnyBean> {
            override fun onSuccess(data: AnyBean?) {
                if (data?.code == 0) {
                    // Carries the position this screen was opened with, -1 if none, plus the
                    // deleted id, for any EventBus subscriber.
                    EventBus.getDefault().post(DeleteAccessEvent(position, id))
                    this@AccessOrderInfoActivity.finish()
                } else {
                    ToastUtils.showSingleToast(data?.message)
                }
                dismissProgressDialog()
            }

            override fun onFailure(message: String?) {
                dismissProgressDialog()
                ToastUtils.showSingleToast(message)
            }
        })
    }

    // runs the block only once the order details have been loaded
    internal fun isOk(block: () -> Unit) {
        // isNullOrEmpty is also true when infoBean itself is null, so before loading only the log
        // line runs.
        if (infoBean?.id.isNullOrEmpty()) {
            LogUtils.i("啥也不干。。。")
        } else {
            block()
        }
    }

    /**
     * False while infoBean is null.
     */
    private fun isPay() = infoBean?.order_status == "2" || infoBean?.order_status == "3"

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // AccessDowloadHelp receives the results after super, so a download waiting on permission
        // can continue.
        help?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun getContentViewLayoutID(): Int =
        R.layout.activity_access_order_info

    override fun onDestroy() {
        // Clears the helper before the activity's own teardown.
        help?.clearAll()
        super.onDestroy()
    }
}
