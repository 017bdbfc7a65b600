/*
 * Base fragment that lets subclasses open a photo picker or the camera and receive the chosen
 * items as ImageDetail objects. It creates a ZPhotoDelegationImpl in onCreate and passes activity
 * results, permission results and destruction on to that delegate. Picks come back through the
 * delegate's photoSelectResult callback. Each pick is converted by changeData and handed to
 * selectResult, which subclasses override.
 */
package com.talrotor.platform.base.photo

import android.content.Intent
import android.os.Bundle

import com.zp.zphoto_lib.content.ZPhotoDetail
import com.talrotor.platform.base.BaseFragment

abstract class PhotoFragment : BaseFragment() {

    /**
     * Null until onCreate runs, so toPhoto and toCamera calls made before then do nothing.
     */
    private var photoDelegation: PhotoDelegation<ZPhotoDetail>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoDelegation = ZPhotoDelegationImpl(this)
        // Picks from the delegate are converted to ImageDetail and then passed to selectResult.
        photoDelegation?.photoSelectResult = {
            selectResult(changeData(it))
        }
        photoDelegation?.onCreate()
    }

    /**
     * JvmOverloads gives Java callers overloads for the trailing defaults. The all flag follows
     * videoSize: the default 50 gives true, and a videoSize of 1 gives false.
     */
    @JvmOverloads
    protected fun toPhoto(
        picSelect: Int = 6,//最大选择图片数
        picSize: Int = 10,//图片大小
        crop: Boolean = false,//是否裁剪
        compress: Boolean = false,//是否压缩
        gif: Boolean = false,//展示Gif
        video: Boolean = false,//是否展示视频
        videoSelect: Int = 1,//最多选择视频数量
        videoSize: Int = 50,//视频大小
        all: Boolean = videoSize > 1,//是否允许图文视频混合选择
        camera: Boolean = false,//是否显示拍摄入口
        userDefaultStyle: Boolean = true,//用户使用默认风格
        xmlAuthority: String = context?.packageName + ".ui.fileprovider"
    ) {
        photoDelegation?.toPhoto(
            picSelect,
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
            xmlAuthority
        )
    }


    /**
     * 拍摄照片
     * @param crop Boolean //需要裁剪图片
     * @param compress Boolean //启用压缩
     */
    @JvmOverloads
    protected fun toCamera(
        crop: Boolean = false,
        compress: Boolean = false,
        xmlAuthority: String = context?.packageName + ".ui.fileprovider"
    ) {
        photoDelegation?.toCamera(crop, compress, xmlAuthority)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker and camera flows return through this fragment, so the delegate only sees
        // their results because they are forwarded here.
        photoDelegation?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        photoDelegation?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        photoDelegation?.onDestroy()
    }

    /**
     * A null list yields an empty list. Each ZPhotoDetail keeps its path, size, GIF flag and
     * parent path.
     */
    private fun changeData(list: List<ZPhotoDetail>?): List<ImageDetail> {
        val dataList: ArrayList<ImageDetail> = ArrayList()
        list?.forEach {
            dataList.add(
                ImageDetail(it.path, it.size, it.isGif, it.parentPath)
            )
        }
        return dataList
    }

    /**
     * 图片选择结果
     *
     * @param list List<ImageDetail>
     */
    protected open fun selectResult(list: List<ImageDetail>) {

    }


}
