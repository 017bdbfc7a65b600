/*
 * Abstract base for photo-picking helpers that keep their host Activity or Fragment behind a
 * SoftReference and report picked items of type T through photoSelectResult. Hosts forward their
 * lifecycle and result callbacks to the open hooks, and subclasses implement toCamera and toPhoto.
 */
package com.talrotor.platform.base.photo

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import java.lang.ref.SoftReference

abstract class PhotoDelegation<T>(activityOrFragment: Any){

    /**
     * Created on first access; onDestroy clears it, after which getObj returns null.
     */
    private val reference by lazy { SoftReference(activityOrFragment) }

    protected fun getObj(): Any?{
        return reference.get()
    }

    /**
     * Throws IllegalArgumentException when the host has been cleared or is neither an Activity nor
     * a Fragment; a Fragment with no context fails the non-null assertion.
     */
    protected val context: Context get(){
       val obj=getObj()
        if (obj is Activity){
            return obj
        }
        if (obj is Fragment){
            return obj.context!!
        }
        throw IllegalArgumentException(ERROR_MSG)
    }

    open fun onCreate(){}

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){}

    open fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ){}

    open fun onDestroy(){
        reference.clear()
    }

    protected val ERROR_MSG: String get() = "activityOrFragment is not Activity or Fragment"

    var photoSelectResult:((List<T>)->Unit)?=null

    abstract val xmlAuthority: String

    abstract fun toCamera(
        crop: Boolean = false,
        compress: Boolean = false,
        xmlAuthority: String = PhotoDelegation@this.xmlAuthority
    )

    abstract fun toPhoto(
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
        xmlAuthority: String = PhotoDelegation@this.xmlAuthority
    )
}
