/*
 * Shows one case's HTML detail. The companion info puts the id under "siId"; initViewsAndEvents
 * reads it back, using an empty string if it is missing, and requests the detail from
 * ZxZxClientService.accessSuccessInfo. A reply with code 0 is rendered into siTv. Any other reply,
 * or a failure, shows a toast. The progress dialog is shown before the request and dismissed on
 * every callback path.
 */
package com.talrotor.platform.ui.activity.assess

import android.content.Context
import android.text.Html

import androidx.collection.ArrayMap

import com.talrotor.platform.R
import com.talrotor.platform.base.BaseAppCompatActivity
import com.talrotor.platform.http.api.RequestCallback
import com.talrotor.platform.http.api.forum.ZxZxClientService
import com.talrotor.platform.http.bean.zxzx.AccessSIBean
import com.talrotor.platform.utils.AndroidUtil
import com.talrotor.platform.utils.ToastUtils
import com.talrotor.platform.widget.imageload.ZxImageGetter

import kotlinx.android.synthetic.main.activity_access_si.*

class AccessSIActivity : BaseAppCompatActivity() {

    companion object {
        fun info(context: Context, id: String) {
            val map = ArrayMap<String, String>()
            map["siId"] = id
            AndroidUtil.jumpActivity(context, AccessSIActivity::class.java, map)
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_access_si
    }

    override fun initViewsAndEvents() {
        setDefaultBarTitle(siBar, "案例详情")
        val accessSIId = intent.getStringExtra("siId") ?: ""
        getInfo(accessSIId)
    }

    private fun setInfoData(htmlStr: String?) {
        val imgGetter = ZxImageGetter(this, siTv)
        // A null body renders as empty text; img tags are loaded through ZxImageGetter into siTv,
        // and the null tag handler leaves unknown tags out.
        val spanned = Html.fromHtml(htmlStr ?: "", imgGetter, null)
        siTv.text = spanned
    }

    private fun getInfo(id: String?) {
        showProgressDialog("请稍后...")
        ZxZxClientService.accessSuccessInfo(id, object : RequestCallback<AccessSIBean> {
            override fun onSuccess(t: AccessSIBean?) {
                // A null reply and a non-zero code both end in the toast; for a null reply the
                // message passed on is null.
                if (t != null && t.code == 0) {
                    setInfoData(t.data)
                } else ToastUtils.showSingleToast(t?.message)
                // Dismissed after either branch, so the dialog never stays up after a reply.
                dismissProgressDialog()
            }

            override fun onFailure(msg: String?) {
                ToastUtils.showSingleToast(msg)
                dismissProgressDialog()
            }
        })
    }

}
