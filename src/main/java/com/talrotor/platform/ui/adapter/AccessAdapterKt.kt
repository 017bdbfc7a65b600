/*
 * Shows two BuildDialog popups from a FragmentActivity: a payment notice with a price, and a
 * delete confirmation that hands the row id and position back. Both popups share one style and
 * take their width from the first value of getDisplay.
 */
@file:JvmName("AccessAdapterKt")

package com.talrotor.platform.ui.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.talrotor.platform.R
import com.talrotor.platform.base.BuildDialog
import com.talrotor.platform.utils.AndroidUtil

//展示付款信息的Dialog
fun FragmentActivity.showAccessPayInfoDialog(price: String) {
    // Width is 80% of that first value, truncated by toInt; for example, 1080 gives 864.
    val d = AndroidUtil.getDisplay(this)[0].toDouble()
    BuildDialog.create()
        .setContentView(R.layout.dialog_access_pay_info)
        .setDialogFM(supportFragmentManager)
        .setDialogInitLogic { viewRoot, baseDialog ->
            viewRoot.findViewById<AppCompatTextView>(R.id.dialogAPIPriceTxt).text =
                "￥%s".format(price)
            // The close icon only dismisses and reports nothing back.
            viewRoot.findViewById<View>(R.id.dialogAPIClosePic).setOnClickListener {
                baseDialog.dismiss()
            }
        }
        .setDialogStyle(R.style.Common_Dialog)
        .setDialogWH((d * 0.8).toInt(), 0).show()
}

fun FragmentActivity.showAccessDeleteDialog(id: String, position: Int, deleteBlock: (String, Int) -> Unit) {
    val d = AndroidUtil.getDisplay(this)[0].toDouble()
    BuildDialog.create()
        .setContentView(R.layout.dialog_access_confirm)
        .setDialogFM(supportFragmentManager)
        .setDialogInitLogic { viewRoot, baseDialog ->
            viewRoot.findViewById<View>(R.id.dialogACCancelBtn).setOnClickListener {
                baseDialog.dismiss()
            }
            // Confirm runs the callback before dismissing and passes id and position through
            // unchanged. Cancel calls nothing.
            viewRoot.findViewById<View>(R.id.dialogACDownBtn).setOnClickListener {
                deleteBlock.invoke(id, position)
                baseDialog.dismiss()
            }
        }
        .setDialogStyle(R.style.Common_Dialog)
        .setDialogWH((d * 0.8).toInt(), 0).show()
}
