/*
 * Base activity that hands photo picking and camera capture to a PhotoDelegation created in
 * onCreate and passes the picks on as ImageDetail lists. Subclasses call toPhoto or toCamera, and
 * the activity forwards its activity-result, permission-result and destroy callbacks to the
 * delegation. The delegation reports ZPhotoDetail items through photoSelectResult, changeData
 * copies them into ImageDetail objects, and subclasses receive those by overriding selectResult.
 */
package com.talrotor.platform.base.photo

import android.content.Intent
import android.os.Bundle

import com.zp.zphoto_lib.content.ZPhotoDetail
import com.talrotor.platform.base.BaseAppCompatActivity

import java.util.ArrayList

abstract class PhotoActivity:BaseAppCompatActivity() {

    /**
     * Stays null until onCreate runs, so toPhoto and toCamera do nothing if they are called before
     * that.
     */
    private var photoDelegation: PhotoDelegation<ZPhotoDetail>?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoDelegation=ZPhotoDelegationImpl(this)
        photoDelegation?.onCreate()
        // Each list the delegation reports is converted first and then passed to selectResult.
        photoDelegation?.photoSelectResult= fun (list:List<ZPhotoDetail>){
            selectResult(changeData(list))
        }
    }

    /**
     * With the defaults, all is true because videoSize 50 is greater than 1; passing videoSize 1
     * makes it false unless all is also given.
     */
    @JvmOverloads
    protected fun toPhoto(
        picSelect: Int = 6,
        picSize: Int = 10,
        crop: Boolean = false,
        compress: Boolean = false,
        gif: Boolean = false,
        video: Boolean = false,
        videoSelect: Int = 1,
        videoSize: Int = 50,
        all: Boolean = videoSize > 1,
        camera: Boolean = false,
        userDefaultStyle: Boolean = true,
        xmlAuthority: String = "$packageName.ui.fileprovider"
    ){
        photoDelegation?.toPhoto(picSelect,picSize,crop,compress,gif,video,videoSelect,videoSize,all,camera,userDefaultStyle,xmlAuthority)
    }

    @JvmOverloads
    protected fun toCamera(
        crop: Boolean = false,
        compress: Boolean = false,
        xmlAuthority: String = "$packageName.ui.fileprovider"
    ){
        photoDelegation?.toCamera(crop,compress,xmlAuthority)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        photoDelegation?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        photoDelegation?.onRequestPermissionsResult(requestCode,permissions,grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        photoDelegation?.onDestroy()
    }

    protected open fun selectResult(list:List<ImageDetail>){}

    /**
     * A null list gives an empty result, and each item becomes an ImageDetail with isNet set to
     * false.
     */
    private fun changeData(list: List<ZPhotoDetail>?): List<ImageDetail> {
        val list1= ArrayList<ImageDetail>()
        if (list != null) {
            for (zPhotoDetail in list){
                list1.add(ImageDetail(
                    zPhotoDetail.path,
                    zPhotoDetail.size,
                    zPhotoDetail.isGif,
                    zPhotoDetail.parentPath,
                    false
                ))
            }
        }
        return list1
    }
}
