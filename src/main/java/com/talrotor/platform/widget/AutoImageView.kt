/*
 * Image view that sizes itself to a fixed aspect ratio and can load an image from a path.
 * Attributes read at construction give the design width and height, an optional parent width and a
 * reserved margin. onFinishInflate loads the image. onAttachedToWindow, or the public
 * autoSetWidthAndHeight, recomputes the layout width and height from those values.
 */
package com.talrotor.platform.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.talrotor.platform.R
import com.talrotor.platform.utils.AndroidUtil
import com.talrotor.platform.utils.ImageUtils
import com.talrotor.platform.utils.LogUtils

/**
 * 自适应图片高度 [前提是图片的真是高度和宽度必须是固定的]
 * 可设置加载网络的地址
 *
 * 使用注意：
 * 1.在父布局里宽度设置为MATCH_PARENT [不可以设置为wrap_content]
 * 2.父布局的padding可以没有，如果需要使用则只可以在左右使用 （上下的padding必须为0）
 * 3.可以使用autoSetWidthAndHeight重新设置属性
 */
class AutoImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

  /**
   * Last computed layout height in pixels, written by the private autoSetWidthAndHeight.
   */
  var pHeight: Int = 0
  var realWidth = -1 //设计图宽
  var realHeight = -1 //设计图高
  var pWidth = -1f //父布局实际总宽
  var netPath = ""
  var pmValue = 0f// 布局预留值

  init {
    val typedArray: TypedArray =
      context.obtainStyledAttributes(attrs, R.styleable.AutoImageView)
    realWidth = typedArray.getInteger(
      R.styleable.AutoImageView_realWidth,
      -1
    )
    realHeight = typedArray.getInteger(
      R.styleable.AutoImageView_realHeight,
      -1
    )
    pWidth =
      typedArray.getDimension(R.styleable.AutoImageView_pWidth, -1f) //有尺寸意义的属性必须用dimension读取，否则出错
    pmValue = typedArray.getDimension(R.styleable.AutoImageView_pmValue, 0f)
    netPath = typedArray.getString(R.styleable.AutoImageView_netPath) ?: ""

    typedArray.recycle()
  }

  /**
   * 设置区域参数
   */
  fun autoSetWidthAndHeight(
    realWidth: Int = -1,
    realHeight: Int = -1,
    pWidth: Float = -1f,
    pmValue: Float = 0f
  ) {
    // Every argument overwrites its field, so omitted arguments fall back to -1 or 0 rather than
    // keeping earlier values. A realWidth or realHeight of -1 makes the resize do nothing.
    this.realWidth = realWidth
    this.realHeight = realHeight
    this.pWidth = pWidth
    this.pmValue = pmValue
    autoSetWidthAndHeight()
  }

  /**
   * 加载网络图片
   */
  private fun loadImg() {
    // An empty path skips loading and leaves whatever drawable the view already has.
    if (TextUtils.isEmpty(netPath))
      return
    ImageUtils.showImage(context, this, netPath, R.drawable.zx_logo_defult)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    loadImg()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    autoSetWidthAndHeight()
  }

  /**
   * 设置realWidth realHeight pwidth属性
   * 当前加载完毕后，设置布局的宽与高
   */
  private fun autoSetWidthAndHeight() {
    if (realWidth <= 0 || realHeight <= 0) {
      LogUtils.e("AutoImageView realWidth <= 0 or realHeight <= 0")
      return
    }
    val layoutParams: ViewGroup.LayoutParams = layoutParams
    // Without a positive pWidth, the first element of AndroidUtil.getDisplay is used instead;
    // pmValue is subtracted in both cases.
    val pWidth = if (pWidth <= 0) AndroidUtil.getDisplay(context)[0] - pmValue
    else pWidth - pmValue // 设置左右padding
    val newWidth = pWidth.toInt() //计算后父布局的总宽
    // Example: a width of 1080, pmValue 40 and a 750x300 design give newWidth 1040 and pHeight
    // 1040*300/750 = 416. The multiplication comes first, so integer division truncates only the
    // final result.
    pHeight = (newWidth * realHeight / realWidth) // 按照比例计算当前的布局高
    layoutParams.width = newWidth
    layoutParams.height = pHeight
    setLayoutParams(layoutParams)
  }

}
