/*
 * Shows a privacy consent dialog that the user cannot cancel, with two tappable phrases in its
 * body that open agreement pages. init finds each phrase inside the full content string with
 * indexOf. It wraps each phrase in a ClickableSpan styled bold, without underline and in the main
 * color, then installs LinkMovementMethod so taps reach the spans. Both bottom buttons pass the
 * clicked view to dialogChildClickListener and dismiss, so the listener tells the buttons apart by
 * view. onStart sizes the window to 80% of the display width.
 */
package com.talrotor.platform.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.talrotor.platform.R
import com.talrotor.platform.base.BaseDialog
import com.talrotor.platform.ui.NewWebViewActivity
import com.talrotor.platform.utils.AndroidUtil
import com.talrotor.platform.utils.LogUtils

class PrivacyDialog : BaseDialog<PrivacyDialog>() {

    override fun getDialog(savedInstanceState: Bundle?, style: Int): Dialog {
        return context?.let { Dialog(it, R.style.Common_Dialog) } ?: throw NullPointerException()
    }

    override fun init(view: View, savedInstanceState: Bundle?) {

        val yhxyTxt = AndroidUtil.getString(R.string.str_login_str2)
        val yszcTxt = AndroidUtil.getString(R.string.str_login_str4)
        val tt1Txt = AndroidUtil.getString(R.string.str_privacy_tt1)
        val contentTxt = AndroidUtil.getString(R.string.str_privacy_content)

        // The content resource must contain both phrases, because indexOf returns -1 otherwise and
        // setSpan rejects a negative start.
        val indexYhxy = contentTxt.indexOf(yhxyTxt)
        val indexYszc = contentTxt.indexOf(yszcTxt)
        val indexTt1 = contentTxt.indexOf(tt1Txt)

        val span = SpannableString(contentTxt)
        // The span covers [start, end). For example, a phrase at index 10 with length 4 covers
        // characters 10 through 13, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out
        // of the link.
        span.setSpan(/* what = */object : ClickableSpan() {
            override fun onClick(p0: View) {
                LogUtils.i("${yhxyTxt}点击" )
                NewWebViewActivity.jump(view.context, "https://app.example/recruit/#/service", "服务协议", 0)
            }
            // Copying a fresh Paint into ds replaces the color and underline that super just
            // applied, and sets a 14dp bold sans-serif size.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                val font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
                paint.typeface = font
                paint.isUnderlineText = false
                paint.textSize = AndroidUtil.dip2px(14F).toFloat()
                paint.color = AndroidUtil.getColor(R.color.main_color)
                ds.set(paint)
            }
        }, /* start = */indexYhxy, /* end = */indexYhxy + yhxyTxt.length, /* flags = */
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        span.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                LogUtils.i("${yszcTxt}点击" )
                NewWebViewActivity.jumpByService(context)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                val font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
                paint.typeface = font
                paint.isUnderlineText = false
                paint.textSize = AndroidUtil.dip2px(14F).toFloat()
                paint.color = AndroidUtil.getColor(R.color.main_color)
                ds.set(paint)
            }
        }, /* start = */indexYszc, /* end = */indexYszc + yszcTxt.length, /* flags = */
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans; the
        // highlight color tints a span while it is pressed.
        requireView().findViewById<TextView>(R.id.dialog_privacy_contentTxt).movementMethod =
            LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.dialog_privacy_contentTxt).highlightColor =
            Color.parseColor("#B9B9B9")
        requireView().findViewById<TextView>(R.id.dialog_privacy_contentTxt).setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            14F
        )
        requireView().findViewById<TextView>(R.id.dialog_privacy_contentTxt).text = span

        requireView().findViewById<SuperTextView>(R.id.dialog_privacy_cancelTxt).setOnClickListener {
            dialogChildClickListener?.childClick(it, null)
            dismiss()
        }

        requireView().findViewById<SuperTextView>(R.id.dialog_privacy_downTxt).setOnClickListener {
            dialogChildClickListener?.childClick(it, null)
            dismiss()
        }
    }

    override fun childUserFatherStart(): Boolean {
        return false
    }

    override fun getContentView(): Int {
        return R.layout.dialog_privacy
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps cannot close the dialog, so only the two buttons dismiss
        // it.
        dialog?.setCancelable(false)

        // Index 0 of getDisplay is used as the width. For example, 1080 gives (1080 * 0.8).toInt()
        // = 864 px, while the height wraps the content.
        val width = (AndroidUtil.getDisplay(context)[0] * 0.80f).toInt()
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setWindowAnimations(R.style.picker_view_slide_anim)
    }
}
