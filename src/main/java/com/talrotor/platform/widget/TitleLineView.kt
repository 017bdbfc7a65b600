/*
 * Title row view that inflates its own layout and shows text taken from the title attribute or
 * from setTitle.
 */
package com.talrotor.platform.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrotor.platform.R

/**
 * 通用标题（如：联系人 查找好友 等）
 */
class TitleLineView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private var titleTv: AppCompatTextView? = null
  private var title: String = ""

  /**
   * The layout is attached to this view here, but its text view is only looked up later, in
   * onFinishInflate.
   */
  init {
    LayoutInflater.from(context).inflate(R.layout.layout_title_line, this, true)
    val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleLineView)
    title = typedArray.getString(R.styleable.TitleLineView_title) ?: ""
    typedArray.recycle()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    titleTv = findViewById(R.id.titleLineTitle)
    setTitle(title)
  }

  /**
   * Until onFinishInflate has found the text view, the title is only stored, and it is shown when
   * that callback runs.
   */
  fun setTitle(title: String) {
    this.title = title
    titleTv?.text = title
  }

}
