/*
 * Downloads a remote file for a host activity and offers to open it as a PDF. startDowloadFile
 * first checks storage permissions through EasyPermissions. If the permissions are missing, the
 * request result comes back through onRequestPermissionsResult and, once granted, re-enters
 * startDowloadFile. The download shows a progress dialog, and savePdf then writes the body on a
 * worker thread and posts the result back to the UI thread. Set filePath and fileName before
 * starting, because both are read only when the download runs.
 */
package com.talrotor.platform.ui.activity.assess

import android.Manifest
import androidx.appcompat.app.AlertDialog
import com.talrotor.platform.base.BaseAppCompatActivity
import com.talrotor.platform.http.api.RequestCallback
import com.talrotor.platform.http.api.forum.ZxZxClientService
import com.talrotor.platform.utils.LogUtils
import com.talrotor.platform.utils.MyFileUtil
import com.talrotor.platform.utils.ToastUtils
import java.io.File
import java.lang.ref.WeakReference
import kotlin.concurrent.thread
import okhttp3.ResponseBody
import pub.devrel.easypermissions.EasyPermissions

class AccessDowloadHelp(activity: BaseAppCompatActivity) : EasyPermissions.PermissionCallbacks {
    /**
     * The activity is held weakly so a pending download does not keep a finished screen alive.
     * Every use goes through activity, which may be null.
     */
    private val weakReference: WeakReference<BaseAppCompatActivity> by lazy {
        WeakReference(activity)
    }

    internal val activity: BaseAppCompatActivity? get() = weakReference.get()

    private val permissions: Array<String> by lazy {
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    var filePath: String = ""
    var fileName: String = ""

    private fun isPdf(): Boolean {
        return filePath.lastIndexOf("pdf") > 0 || filePath.lastIndexOf("PDF") > 0
    }

    /**
     * If the permissions are missing, request code 10 is used. The host must forward its
     * permission results to onRequestPermissionsResult or the download never starts.
     */
    fun startDowloadFile() {
        activity?.let {
            if (EasyPermissions.hasPermissions(it, *permissions)) {
                dowloadFile()
            } else {
                EasyPermissions.requestPermissions(it, "下载图片、合同或文件需要存储权限才能使用", 10, *permissions)
            }
        }
    }

    private fun dowloadFile() {
        // Rejecting an empty path here means no dialog is shown that would need dismissing.
        if(filePath.isEmpty()){
            ToastUtils.showSingleToast("文件下载地址有误，请稍后再试！")
            return
        }

        // The dialog cannot be cancelled. It is dismissed in onFailure or after saving in savePdf.
        activity?.showProgressDialog("下载中，请稍后", false)
        ZxZxClientService.dowloadFile(filePath, object : RequestCallback<ResponseBody> {
            override fun onSuccess(t: ResponseBody) {
                savePdf(t)
            }

            override fun onFailure(message: String) {
                ToastUtils.showSingleToast(message)

                activity?.dismissProgressDialog()
            }
        })
    }

    private fun savePdf(t: ResponseBody) {
        // Writing the body is blocking I/O, so it runs off the main thread. The dialog and prompt
        // are then posted back with runOnUiThread.
        thread {
            // The extension is always appended, so fileName "contract" is saved as "contract.pdf"
            // under "/other/".
            val path =
                    MyFileUtil.getInstance().saveResponseBodyToCard(t, "/other/", "$fileName.pdf", true)

            val file = File(path)
            activity?.runOnUiThread {
                activity?.dismissProgressDialog()

                // Existence of the saved file is the only success check between the prompt and the
                // failure toast.
                if (file.exists()) {
                    openFile(file)
                } else {
                    ToastUtils.showSingleToast("保存失败")
                }
            }
        }
    }

    private fun savePic(t: ResponseBody) {
        thread {
            var picPath =
                    MyFileUtil.getInstance().saveResponseBodyToCard(t, "/photo/", MyFileUtil.getInstance().getFileName(".jpg"), false)

            val file = File(picPath)
            if (file.exists()) {
                val flag = MyFileUtil.getInstance()
                        .savePicToSystemPhoto(activity ?: throw NullPointerException(), file)
                activity?.runOnUiThread {
                    if (flag) {
                        ToastUtils.showSingleToast("图片已保存至相册！")
                    } else {
                        ToastUtils.showSingleToast("下载失败，请稍后再试！")
                    }
                    activity?.dismissProgressDialog()
                }
            } else {
                activity?.runOnUiThread {
                    ToastUtils.showSingleToast("下载失败，请稍后再试！")
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // EasyPermissions reads the result and calls onPermissionsGranted or onPermissionsDenied
        // on this object.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

    }

    /**
     * The grant may cover only some of the requested permissions, so both are checked again before
     * restarting.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        activity?.apply {
            if (EasyPermissions.hasPermissions(this, *permissions)) {
                startDowloadFile()
            } else {
                ToastUtils.showSingleToast("您已拒绝权限申请，部分功能将无法使用！")
            }
        }
    }

    /**
     * There is no retry here; the user must start the download again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        LogUtils.e("onPermissionsDenied")
        ToastUtils.showSingleToast("您已拒绝权限申请，部分功能将无法使用！")
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user must choose. Choosing open
     * passes the file with the "application/pdf" type.
     */
    internal fun openFile(file: File) {
        activity?.let {
            AlertDialog.Builder(it).apply {
                setTitle("温馨提示")
                setMessage("合同已经下载至【 文件管理 - 中消合同 】目录中，是否立即打开？")
                setCancelable(false)
                setPositiveButton("打开") { di, i ->
                    di.dismiss()
                    MyFileUtil.getInstance().openFile(it, file, "application/pdf")
                }
                setNegativeButton("取消") { di, i -> di.dismiss() }
            }.show()
        }
    }

    /**
     * After clearing, activity stays null, so results of a pending download are silently dropped.
     * Use a new instance instead.
     */
    fun clearAll() {
        weakReference.clear()
        filePath = ""
        fileName = ""
    }
}
