/*
 * Opens the permission dialog from any FragmentActivity and runs downBlock only after its confirm
 * button is clicked; cancelling runs nothing.
 */
@file:JvmName("PermissionShowDialogKt")

package com.talrotor.platform.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.talrotor.platform.base.BaseDialog

fun FragmentActivity.permissionShow(
    type: Int = PermissionShowDialog.TYPE_PHOTO,
    downBlock: () -> Unit
) {
    val dialogFragment = PermissionShowDialog.newInstance(type)
    dialogFragment.setDialogChildClickListener(object : BaseDialog.DialogChildClickListener {
        // The clicked view and the extra arguments are ignored.
        override fun childClick(view: View?, vararg os: Any?) {
            downBlock.invoke()
        }
    })
    dialogFragment.show(
        supportFragmentManager,
        "PermissionShowDialog"
    )
}
