/*
 * Serves two screens, chosen by the "isSuccess" extra: a confirmation after an order is submitted,
 * or a fee-standard page showing two pictures. start leaves isSuccess false and the id empty
 * unless they are given, which opens the fee page. On the confirmation screen, the back button
 * finishes, and the order button opens AccessOrderInfoActivity for accessId with "0" before
 * finishing. finish is overridden so that leaving the confirmation screen by any path that calls
 * it posts CloseAccessEvent.
 */
package com.talrotor.platform.ui.activity.assess

import android.content.Context
import android.text.Html
import android.view.View

import androidx.collection.ArrayMap

import com.talrotor.platform.R
import com.talrotor.platform.base.BaseAppCompatActivity
import com.talrotor.platform.http.msg.CloseAccessEvent
import com.talrotor.platform.utils.AndroidUtil

import kotlinx.android.synthetic.main.activity_access_success.*

import org.greenrobot.eventbus.EventBus

class AccessSuccessActivity : BaseAppCompatActivity() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, isSuccess: Boolean = false, id: String = "") {
            val map = ArrayMap<String, Any>()
            map["isSuccess"] = isSuccess
            map["accessId"] = id
            AndroidUtil.jumpActivity(context, AccessSuccessActivity::class.java, map)
        }
    }

    /**
     * Read by finish, so it must be set before any finish call; it defaults to the fee-page mode.
     */
    private var isSuccess = false
    private var accessId = ""

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_access_success
    }

    override fun initViewsAndEvents() {
        // A missing extra counts as false and shows the fee-standard pictures.
        isSuccess = intent.getBooleanExtra("isSuccess", false)
        accessId = intent.getStringExtra("accessId") ?: ""
        if (isSuccess) {
            setDefaultBarTitle(accBar, "提交订单")
            accPic1.visibility = View.GONE
            accPic2.visibility = View.GONE
            accSuccessLayout.visibility = View.VISIBLE
            accContentTxt.text = Html.fromHtml(
                "我们会尽快与您联系，请保持手机畅通！如有疑问请拨打客服热线：<font color='#C41335'>400-000-0000</font>"
            )
            accBackBtn.setOnClickListener { finish() }
            accOrderBtn.setOnClickListener {
                // The order detail is started before finish, so the event from finish is posted
                // after the new screen has been requested.
                AccessOrderInfoActivity.info(this, accessId, "0")
                finish()
            }
        } else {
            setDefaultBarTitle(accBar, "收费标准")
            accPic1.visibility = View.VISIBLE
            accPic2.visibility = View.VISIBLE
            accSuccessLayout.visibility = View.GONE
        }
    }

    override fun finish() {
        // Posted only in confirmation mode; closing the fee page posts nothing.
        if (isSuccess) EventBus.getDefault().post(CloseAccessEvent())
        super.finish()
    }
}
