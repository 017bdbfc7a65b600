/*
 * Delegate that drives the ZPhotoHelp picker for a host activity or fragment. toPhoto and toCamera
 * each build a ZPhotoConfiguration with getConfig, attach a PhotoImageCompress and register this
 * object as the result listener on the instance from ZPhotoHelp.getInstance. They then launch from
 * the host returned by getObj. The host's activity and permission results must be forwarded to
 * onActivityResult and onRequestPermissionsResult, which hand them to that same instance. Only
 * selectSuccess reaches photoSelectResult, and onDestroy resets the instance.
 */
package com.talrotor.platform.base.photo

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.zp.zphoto_lib.common.ZPhotoHelp
import com.zp.zphoto_lib.content.ZImageResultListener
import com.zp.zphoto_lib.content.ZPhotoConfiguration
import com.zp.zphoto_lib.content.ZPhotoDetail
import com.talrotor.platform.utils.LogUtils

class ZPhotoDelegationImpl(activityOrFragment: Any) :
    PhotoDelegation<ZPhotoDetail>(activityOrFragment), ZImageResultListener {

    override fun toPhoto(
        picSelect: Int,
        picSize: Int,
        crop: Boolean,
        compress: Boolean,
        gif: Boolean,
        video: Boolean,
        videoSelect: Int,
        videoSize: Int,
        all: Boolean,
        camera: Boolean,
        userDefaultStyle: Boolean,
        xmlAuthority: String
    ) {
        val config = getConfig(picSelect,
            picSize,
            crop,
            compress,
            gif,
            video,
            videoSelect,
            videoSize,
            all,
            camera,
            userDefaultStyle,
            xmlAuthority)

        // Configuration, compressor and this listener are applied on every call, before the
        // launch.
        val help = ZPhotoHelp.getInstance()
            .config(config)
            .setZImageCompress(PhotoImageCompress())
            .setZImageResultListener(this)
        // Any host that is neither an Activity nor an androidx Fragment, null included, throws
        // IllegalArgumentException.
        when (val obj = getObj()) {
            is Activity -> {
                help.toPhoto(obj)
            }
            is Fragment -> {
                help.toPhoto(obj)
            }
            else -> {
                throw IllegalArgumentException(ERROR_MSG)
            }
        }
    }


    override fun toCamera(
        crop: Boolean,
        compress: Boolean,
        xmlAuthority: String
    ) {
        // Only crop, compression and authority come from the caller. The rest take getConfig
        // defaults, for example up to 6 pictures with size limit 10 and no video.
        val configuration = getConfig(needCrop = crop,
            needCompress = compress,
            xmlAuthority = xmlAuthority
        )
        val help = ZPhotoHelp.getInstance()
            .config(configuration)
            .setZImageCompress(PhotoImageCompress())
            .setZImageResultListener(this)
        when (val obj = getObj()) {
            is Activity -> {
                help.toCamera(obj)
            }
            is Fragment -> {
                help.toCamera(obj)
            }
            else -> {
                throw IllegalArgumentException(ERROR_MSG)
            }
        }
    }

    override fun selectCancel() {
        LogUtils.i("用户取消")

    }

    override fun selectFailure() {
        LogUtils.e("图片选择失败")

    }

    /**
     * list may be null; an empty list is passed on then.
     */
    override fun selectSuccess(list: ArrayList<ZPhotoDetail>?) {
        LogUtils.i("选中的图片：$list")
        // If photoSelectResult is unset, the pick is only logged.
        photoSelectResult?.invoke(list ?: arrayListOf())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With no host from getObj, the result is dropped. Otherwise the host is passed along with
        // the result.
        getObj()?.also {
            ZPhotoHelp.getInstance()
                .onActivityResult(requestCode, resultCode, data, it)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        getObj()?.also {
            ZPhotoHelp.getInstance()
                .onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults,
                    it
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared ZPhotoHelp instance that toPhoto and toCamera configured, after the
        // base class's onDestroy has run.
        ZPhotoHelp.getInstance().reset()
    }

    /**
     * Defaults match PhotoFragment.toPhoto, so calls that omit an argument get the same limits.
     * allSelect follows videoSize: the default 50 gives true, and 1 gives false.
     */
    private fun getConfig(
        picSelect: Int = 6,
        picSize: Int = 10,
        needCrop: Boolean = false,
        needCompress: Boolean = false,
        showGif: Boolean = false,
        showVideo: Boolean = false,
        videoSelect: Int = 1,
        videoSize: Int = 50,
        allSelect: Boolean = videoSize > 1,
        showCamera: Boolean = false,
        userDefaultStyle: Boolean = true,
        xmlAuthority: String = this.xmlAuthority
    ): ZPhotoConfiguration {
        val configuration = ZPhotoConfiguration()
        configuration.setMaxPicSelect(picSelect)
        configuration.setMaxPicSize(picSize)
        configuration.setNeedCrop(needCrop)
        configuration.setNeedCompress(needCompress)
        configuration.setShowGif(showGif)
        configuration.setShowVideo(showVideo)
        configuration.setMaxVideoSelect(videoSelect)
        configuration.setMaxVideoSize(videoSize)
        configuration.setAllSelect(allSelect)
        configuration.setShowCamera(showCamera)
        // The style is passed as an integer code: 1 when userDefaultStyle is true, otherwise 2.
        configuration.setSelectedBoxStyle(if (userDefaultStyle) 1 else 2)
        configuration.setAuthority(xmlAuthority)
        return configuration
    }

    /**
     * Fixed authority used as getConfig's default, unlike PhotoFragment's default, which is built
     * from the host's package name.
     */
    override val xmlAuthority: String get() {
        return "com.talrotor.platform.ui.fileprovider"
    }
}
