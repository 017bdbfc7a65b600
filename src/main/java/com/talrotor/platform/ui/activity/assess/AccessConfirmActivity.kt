/*
 * Shows an order-confirmation screen for an assessment request, fills it from a bean passed in the
 * intent, and shows a price computed from the entered area. The companion `confirm` packs the bean
 * under the key "aBean", and `initViewsAndEvents` reads it back before `setDatas` and `callPrice`
 * fill the views. The confirm button chains picture uploads one at a time through callbacks, using
 * the shared `index` and `sb` fields. After the last upload it submits the order with the joined
 * picture titles. The download helper also receives permission results and is cleared in
 * `onDestroy`.
 */
package com.talrotor.platform.ui.activity.assess

import android.content.Context
import android.text.Html
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrotor.platform.R
import com.talrotor.platform.base.BaseAppCompatActivity
import com.talrotor.platform.http.api.RequestCallback
import com.talrotor.platform.http.api.forum.ZxZxClientService
import com.talrotor.platform.http.bean.zxzx.AccessConfirmBean
import com.talrotor.platform.http.bean.zxzx.AccessConfirmBean.AccessConfirmBean2
import com.talrotor.platform.http.bean.zxzx.AddDrawPicBean
import com.talrotor.platform.ui.adapter.CommonPicAdapter
import com.talrotor.platform.utils.AndroidUtil
import com.talrotor.platform.utils.DateUtils
import com.talrotor.platform.utils.LogUtils
import com.talrotor.platform.utils.StringUtils
import com.talrotor.platform.utils.ToastUtils
import java.io.File
import kotlinx.android.synthetic.main.activity_access_confirm.*
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * description:申请评估-确认订单
 */
class AccessConfirmActivity : BaseAppCompatActivity() {
    private var aBean: AccessConfirmBean2? = null
    private var help: AccessDowloadHelp? = null
    private var picAdapter: CommonPicAdapter? = null

    companion object {
        @JvmStatic
        fun confirm(context: Context, bean: AccessConfirmBean2) {
            val map = ArrayMap<String, Any>()
            // This key must match the one read with `getSerializableExtra` in
            // `initViewsAndEvents`.
            map["aBean"] = bean
            AndroidUtil.jumpActivity(context, AccessConfirmActivity::class.java, map)
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_access_confirm
    }

    override fun initViewsAndEvents() {
        // The safe cast yields null instead of throwing when the extra is missing or of another
        // type.
        aBean = intent.getSerializableExtra("aBean") as? AccessConfirmBean2
        setDefaultBarTitle(acBar, "确认订单")
        help = AccessDowloadHelp(this)
        acBar.rightBtn.text = "收费标准"
        acBar.rightBtn.setOnClickListener {
            AccessSuccessActivity.start(this, false)
        }
        setDatas()

        caDownloadBtn.setOnClickListener {
            help?.filePath = com.talrotor.platform.BuildConfig.SERVER_ROOT + "fireSafety/service_agreement.pdf"
            // The name joins the project name and a `yyyyMMddHHmmss` timestamp, so repeated
            // downloads get distinct names.
            help?.fileName = "${aBean?.projectName}_${DateUtils.getDate("yyyyMMddHHmmss")}"
            help?.startDowloadFile()
        }
        caConfirmBtn.setOnClickListener {
            showProgressDialog("请稍后...")
            // Both counters are reset so that a second tap restarts at the first picture with an
            // empty title buffer.
            index = 0
            sb.setLength(0)
            startUploadPic()
        }
    }

    private var index = 0
    private var sb = StringBuilder()

    private fun startUploadPic() {
        // Uploads the picture at `index`; each successful callback advances `index` and calls this
        // method again, so uploads run strictly in sequence.
        val path = picAdapter?.realData?.get(index)?.path
        // A null or empty path ends the chain and closes the dialog without submitting the order.
        if (path.isNullOrEmpty()) {
            dismissProgressDialog()
            return
        }
        val file = File(path)
        val req = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        ZxZxClientService.uploadDrawPic(
            MultipartBody.Part.createFormData("imgFile", file.name, req),
            object : RequestCallback<AddDrawPicBean> {
                override fun onSuccess(msgInfo: AddDrawPicBean?) {
                    if (msgInfo?.code == 0) {
                        // Each returned title gets a trailing comma, so titles "a" and "b" build
                        // "a,b,".
                        sb.append(msgInfo.title).append(",")
                        if (index < picAdapter!!.realData.size - 1) {
                            index++
                            startUploadPic()
                        } else {
                            // This drops the final comma, turning "a,b," into "a,b" before
                            // submission.
                            val str = sb.deleteCharAt(sb.length - 1).toString()
                            LogUtils.e("http", "图片--->>>$str")
                            startSubmitData(str)
                        }
                    } else {
                        // A non-zero code stops the chain without a toast or a submission.
                        dismissProgressDialog()
                    }
                }

                override fun onFailure(message: String) {
                    dismissProgressDialog()
                    ToastUtils.showToast(message)
                }
            })
    }

    private fun startSubmitData(netPics: String) {
        // The comma-joined picture titles are stored on the bean, so they are sent with the order.
        aBean?.netPics = netPics
        ZxZxClientService.saveAccessData(aBean!!, object : RequestCallback<AccessConfirmBean> {
            override fun onSuccess(info: AccessConfirmBean?) {
                if (info?.code == 0) {
                    AccessSuccessActivity.start(this@AccessConfirmActivity, true, info.data)
                    finish()
                } else {
                    ToastUtils.showSingleToast(info?.message)
                }
                // The dialog is closed after either branch of the response.
                dismissProgressDialog()
            }

            override fun onFailure(message: String?) {
                dismissProgressDialog()
                ToastUtils.showSingleToast(message)
            }
        })
    }

    private fun setDatas() {
        picAdapter = CommonPicAdapter(
            6, 6, 0, 0, false,
            R.drawable.ic_contract_list_add, false, R.drawable.ic_zyst_close
        )
        acNameTxt.text = aBean?.companyName
        acName2Txt.text = aBean?.projectName
        // Province, city and area are joined with no separator, and a null part prints as "null".
        acAddressTxt.text = String.format("%s%s%s", aBean?.province, aBean?.city, aBean?.area)
        acInfoAddressTxt.text = aBean?.address
        acXmcsTxt.text = aBean?.siteBean?.name
        acXmmjTxt.text = aBean?.m2
        acShuoming.text = Html.fromHtml("当您选择项目场所且输入项目面积后，平台根据<font color='#C41335'>《消防安全评估收费标准》</font>进行评估计价；")
        acYysm.text = aBean?.explain
        acRv.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }
        acRv.isNestedScrollingEnabled = false
        acRv.adapter = picAdapter
        picAdapter?.setNewData(aBean?.pics)
        callPrice()
    }

    private fun callPrice() {
        acPgNameTxt.text = aBean?.projectName
        acPgMj2Txt.text = aBean?.m2
        // A non-numeric or decimal area falls back to 0.
        val mj2 = aBean?.m2?.toLongOrNull() ?: 0L
        // Amounts are in hundredths, so this minimum total shows as 15000.00 and a rate of 250
        // shows as ￥2.5 per unit.
        val m2 = 1500000L
        val price: Long
        val priceTxt: String
        when {
            // The bands are checked in order, and a negative area fails every band and takes the
            // last branch. For example, 20000 × 120 = 2400000 gives 24000.00.
            0 <= mj2 && 10000 >= mj2 -> {
                price = mj2 * 250
                priceTxt = "￥2.5"
            }
            10001 <= mj2 && 50000 >= mj2 -> {
                price = mj2 * 120
                priceTxt = "￥1.2"
            }
            50001 <= mj2 && 100000 >= mj2 -> {
                price = mj2 * 110
                priceTxt = "￥1.1"
            }
            else -> {
                price = mj2 * 100
                priceTxt = "￥1"
            }
        }
        //小于最小价的默认设定为最小价
        val mPrice: Long = if (price > m2) {
            price
        } else {
            m2
        } //priceTxt 单价  mPrice 总价

        // Dividing by 100 turns hundredths into the display amount, which is shown as both the
        // price and the total.
        val mPriceTxt = StringUtils.doubleFro2(mPrice / 100.0)
        acPgPriceTxt.text = priceTxt
        acPgJgTxt.text = String.format("￥%s", mPriceTxt)
        acPgZjTxt.text = String.format("￥%s", mPriceTxt)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper receives the permission results so it can act on the grant for its download.
        help?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        // The helper is cleared before the activity is torn down.
        help?.clearAll()
        super.onDestroy()
    }
}
