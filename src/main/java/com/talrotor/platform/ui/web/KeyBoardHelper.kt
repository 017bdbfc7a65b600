/*
 * Detects the soft keyboard opening and closing from changes in the visible window height of the
 * activity's content view. Construction registers this object as a global layout listener. Each
 * layout pass compares the visible height with a stored baseline and fires isOpen or isClose with
 * the difference, and onDestroy unregisters the listener.
 */
package com.talrotor.platform.ui.web

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.talrotor.platform.utils.LogUtils
import java.lang.ref.SoftReference

/**
 * 软键盘监听帮助类
 */
class KeyBoardHelper(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

  private val softReference = SoftReference(activity)
  private var rootView: View? = null
  private var rootViewHeight: Int = 0
  var isOpen: ((Int) -> Unit)? = null// 键盘弹出回调
  var isClose: ((Int) -> Unit)? = null// 键盘关闭回调

  init {
    softReference.get()?.findViewById<View>(android.R.id.content)?.let {
      rootView = it
      it.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }
  }

  override fun onGlobalLayout() {
    val rV: View = rootView ?: return
    val r = Rect()
    // 获取当前屏幕的可视范围
    rV.getWindowVisibleDisplayFrame(r)
    val height: Int = r.height()// 获取当前窗口可视区域的高度
    // The first layout pass only records the baseline, so no callback fires until the height
    // changes after that.
    if (rootViewHeight == 0) {
      rootViewHeight = height
      return
    }
    if (rootViewHeight == height) {
      // 如果两次高度一致，无需处理
      return
    }
    // Example: a baseline of 1800 and a visible height of 1000 differ by 800, which is over 200,
    // so isOpen(800) fires and 1000 becomes the baseline. A later 1800 then fires isClose(800). A
    // change of 150 fires nothing and keeps the old baseline.
    rootViewHeight = if (rootViewHeight - height > MIN_KEY_BOARD_HEIGHT) {
      // 如果两次高度差大于200
      val keyBoardHeight: Int = rootViewHeight - height
      // 回调：显示软键盘
      isOpen?.invoke(keyBoardHeight)
      LogUtils.e("chromium", "键盘已弹出，键盘高度：$keyBoardHeight")
      height
    } else if (height - rootViewHeight > MIN_KEY_BOARD_HEIGHT) {
      val keyBoardHeight: Int = height - rootViewHeight
      // 回调：隐藏软键盘
      isClose?.invoke(keyBoardHeight)
      LogUtils.e("chromium", "键盘已关闭，键盘高度：$keyBoardHeight")
      height
    } else {
      rootViewHeight
    }
  }

  fun onDestroy() {
    softReference.clear()
    rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
  }

  companion object {
    private const val MIN_KEY_BOARD_HEIGHT = 200// 键盘可视区域最小高度
  }

}
