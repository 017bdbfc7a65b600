/*
 * Reports whether the navigation bar is shown by comparing the content view's height with the
 * display's full physical height on each global layout pass. Construction registers the listener.
 * onGlobalLayout updates isShowNavigation and fires hiddenNavigation or showNavigation only when
 * the content height differs from the last one seen, and onDestory unregisters the listener.
 */
package com.talrotor.platform.ui.web

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.Display
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.talrotor.platform.utils.AndroidUtil
import com.talrotor.platform.utils.LogUtils
import java.lang.ref.SoftReference

/**
 * 虚拟导航按键显示/隐藏监听帮助类
 * */
class NBHelper(private var activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

  private val softReference: SoftReference<Activity> by lazy { SoftReference(activity) }

  private var rootViewHeight: Int = 0

  private var rootGroup: ViewGroup? = null

  var isShowNavigation = false
  var hiddenNavigation: (() -> Unit)? = null
  var showNavigation: ((Int) -> Unit)? = null

  init {
    softReference.get()?.findViewById<ViewGroup?>(android.R.id.content)?.let {
      rootGroup = it
      it.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }
  }

  override fun onGlobalLayout() {
    //判断rootView是否存在
    val activityRV: ViewGroup = rootGroup ?: return

    val activityHeight = activityRV.height//获取内容区域的高度
    // The stored height starts at 0, so the first pass with a nonzero height always fires one of
    // the two callbacks; after that, a callback fires only when the height changes.
    if (rootViewHeight != activityHeight) {
      //获取commonRootView高度老情况和新情况对比两种情况：
      // 1、activityHeight < 真实高度 说明上虚拟按键显示
      // 2、activityHeight == 真实高度 说明上虚拟按键隐藏
      rootViewHeight = activityHeight
      if (activityHeight == getRealHeight()) {
        isShowNavigation = false
        LogUtils.e("chromium", "隐藏虚拟按键")
        hiddenNavigation?.invoke()
      } else {
        isShowNavigation = true
        LogUtils.e("chromium", "显示虚拟按键")
        showNavigation?.invoke(getNVHeight())
      }
    }
  }

  fun onDestory() {
    softReference.clear()
    rootGroup?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
  }

  /**
   * Reads the whole display height in pixels through getRealMetrics, which is then compared
   * directly with the content view's height.
   */
  private fun getRealHeight(): Int {
    val windowManager: WindowManager =
      AndroidUtil.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display: Display = windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getRealMetrics(outMetrics);
    return outMetrics.heightPixels
  }

  /**
   * Converts the pixel height from AndroidUtil.getNavigationBarHeight with px2dip and truncates it
   * to an Int, so showNavigation receives dip rather than pixels.
   */
  fun getNVHeight(): Int {
    return AndroidUtil.px2dip(AndroidUtil.getNavigationBarHeight(softReference.get()))
      .toInt()
  }

}
