/*
 * Text view that runs a timed number countdown and shows idle text when no countdown is running.
 * Attributes set the idle text and color, the counting suffix and color, and the start and end
 * numbers. startAnim runs a linear integer animator that rewrites the text on each tick and
 * disables clicks. Either the animator's end or a call to endAnim restores the idle text and
 * color.
 */
package com.talrotor.platform.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.annotation.ColorRes
import com.talrotor.platform.R
import com.talrotor.platform.utils.AndroidUtil
import kotlin.math.abs

class VerificationCodeView@JvmOverloads constructor(
  context: Context?,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

  private var anim: ObjectAnimator? = null

  private var initalValue = INITIAL_VALUE
  private var initialValueColor: Int =
    INITIAL_VALUE_COLOR


  private var executeAnimValue = EXECUTE_ANIM_VALUE
  private var executeAnimColor: Int =
    EXECUTE_ANIM_COLOR


  private var endAnimTime: Int =
    END_ANIM_TIME

  private var isAesc: Boolean =
    IS_AESC

  private var startAnimTime: Int =
    START_ANIM_TIME

  init {
    val typedArray: TypedArray = context!!.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView)
    try {
      initialValueColor = typedArray.getColor(
        R.styleable.VerificationCodeView_initialValueColor,
        INITIAL_VALUE_COLOR
      )
      executeAnimColor = typedArray.getColor(
        R.styleable.VerificationCodeView_executeAnimColor,
        EXECUTE_ANIM_COLOR
      )

      startAnimTime = typedArray.getInteger(
        R.styleable.VerificationCodeView_startAnimTime,
        START_ANIM_TIME
      )
      endAnimTime = typedArray.getInteger(
        R.styleable.VerificationCodeView_endAnimTime,
        END_ANIM_TIME
      )

      isAesc = typedArray.getBoolean(
        R.styleable.VerificationCodeView_isAesc,
        IS_AESC
      )
      initalValue = typedArray.getString(R.styleable.VerificationCodeView_initalValue) ?: INITIAL_VALUE
      executeAnimValue = typedArray.getString(R.styleable.VerificationCodeView_executeAnimValue) ?: EXECUTE_ANIM_VALUE
    } catch (e: Exception) {
      initalValue = INITIAL_VALUE
      executeAnimValue = EXECUTE_ANIM_VALUE
    } finally {
      typedArray.recycle()
    }
    text = initalValue
    setTextColor(AndroidUtil.getColor(initialValueColor))
  }

  /**
   * The countdown animator's update listener calls this setter with each animated value.
   */
  @SuppressLint("SetTextI18n")
  private fun setThisText(value: Int) {
    // Each tick shows the current number followed by the executeAnimValue suffix.
    text = "$value$executeAnimValue"
    setTextColor(AndroidUtil.getColor(executeAnimColor))
  }

  /**
   * 开启倒计时
   */
  fun startAnim() {
    // A running countdown is never restarted; anim is cleared only when the animation ends or by
    // endAnim.
    if (anim != null) return
    // With isAesc the value climbs from startAnimTime to endAnimTime; otherwise it falls from
    // endAnimTime to startAnimTime.
    anim = if (isAesc)
      ObjectAnimator.ofInt(this, "thisText", startAnimTime, endAnimTime)
    else
      ObjectAnimator.ofInt(this, "thisText", endAnimTime, startAnimTime)
    anim?.addUpdateListener { setThisText(it.animatedValue as Int) }
    anim?.interpolator = LinearInterpolator()
    // One second per step: the defaults 0 and 60 give 60000 ms, and abs keeps the duration
    // positive when the start number is larger than the end number.
    anim?.duration = (abs((endAnimTime - startAnimTime) * 1000)).toLong()
    anim?.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationStart(animation: Animator) {
        isClickable = false
        setTextColor(AndroidUtil.getColor(executeAnimColor))
      }

      // Clearing anim here lets the next startAnim call begin a new countdown.
      override fun onAnimationEnd(animation: Animator) {
        isClickable = true
        text = initalValue
        setTextColor(AndroidUtil.getColor(initialValueColor))
        anim?.cancel()
        anim = null
      }
    })
    anim?.start()
  }

  fun endAnim() {
    anim?.run {
      // Listeners are removed before end(), so the onAnimationEnd restore of clickability does
      // not run here; the idle text and color are put back below.
      removeAllListeners()
      removeAllUpdateListeners()
      end()
      anim = null
    }
    // The idle text and color are applied even when no countdown is running.
    text = initalValue
    setTextColor(AndroidUtil.getColor(initialValueColor))
  }

  companion object {

    /**
     * With these defaults the countdown rises from 0 to 60 over sixty seconds.
     */
    private const val END_ANIM_TIME = 60

    @ColorRes
    private val INITIAL_VALUE_COLOR =
      R.color.main_color

    private const val INITIAL_VALUE = "获取验证码"

    @ColorRes
    private val EXECUTE_ANIM_COLOR =
      R.color.verificationColor

    private const val EXECUTE_ANIM_VALUE = "s后重发"

    private const val IS_AESC = true

    private const val START_ANIM_TIME = 0
  }

}
