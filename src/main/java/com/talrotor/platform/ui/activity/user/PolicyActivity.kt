/*
 * Builds the privacy policy screen by turning the paragraphs of several text views into styled,
 * clickable text. Each setTxtN step loads a paragraph string resource and finds the first
 * occurrence of its sub-strings. It hands those ranges to click, which attaches a ClickableSpan
 * with bold, underline, size, color and an optional action. setTxt then installs
 * LinkMovementMethod so the spans receive taps. initViewsAndEvents runs every step once, and must
 * run after this layout is set, because each step looks up its views with findViewById.
 */
package com.talrotor.platform.ui.activity.user

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.talrotor.platform.R
import com.talrotor.platform.base.BaseAppCompatActivity
import com.talrotor.platform.ui.NewWebViewActivity
import com.talrotor.platform.utils.AndroidUtil
import com.talrotor.platform.widget.ZxActionBar

/**
 * 隐私政策页面
 */
@Deprecated("不再使用")
class PolicyActivity : BaseAppCompatActivity() {
    /**
     * Layout that must contain policy_bar and policy_txt0 to policy_txt7, since the setTxt steps
     * look up those ids.
     */
    override fun getContentViewLayoutID(): Int =
        R.layout.activity_policy

    /**
     * Marks startIndex until endIndex of spannable, with the end excluded. Both indices must lie
     * inside the text with start not after end, or setSpan throws. A sub-string missing from its
     * paragraph gives indexOf -1 and hits that case. The defaults give bold, underlined 14 text in
     * the black color resource, with no action.
     */
    private fun click(
        spannable: SpannableString,
        startIndex: Int,
        endIndex: Int,
        bold: Boolean = true,
        lineText: Boolean = true,
        txtColor: Int = R.color.bm_color_black_000000,
        txtSize: Float = 14f,
        clickBlock: (() -> Unit)? = null
    ) {
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // A span without a clickBlock still takes taps but does nothing; the bold headings
                // in setTxt1 to setTxt6 work this way.
                clickBlock?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // ds.set copies every field of this fresh Paint onto ds, so the link color and
                // underline just applied by super are replaced and only the settings below remain.
                ds.set(Paint().apply {
                    isAntiAlias = true
                    //加粗
                    if (bold) {
                        typeface = Typeface.create(
                            Typeface.SANS_SERIF,
                            Typeface.BOLD
                        )
                    }
                    // 文本下划线
                    isUnderlineText = lineText
                    // txtSize goes through AndroidUtil.dip2px before it is used as this range's
                    // size, which overrides the view's own text size.
                    textSize = AndroidUtil.dip2px(txtSize).toFloat()
                    // txtColor is a color resource id, not a color value; it is resolved each time
                    // the span is drawn.
                    color = AndroidUtil.getColor(txtColor)
                })
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun initViewsAndEvents() {
        setDefaultBarTitle(findViewById<ZxActionBar>(R.id.policy_bar), "隐私政策")
        setTxt1()
        setTxt2()
        setTxt3()
        setTxt4()
        setTxt5()
        setTxt6()
        setTxt7()
    }

    /**
     * c1 and c2 become bold, non-underlined spans with no action, and c3 becomes a blue,
     * underlined span. Only the first occurrence of each sub-string is marked. For example, if c3
     * has 10 characters and starts at index 18, its span covers 18 until 28.
     */
    private fun setTxt1() {
        val content = AndroidUtil.getString(R.string.str_policy_tt1)
        val string = SpannableString(content)
        val c1 = AndroidUtil.getString(R.string.str_policy_tt1_1)
        val c2 = AndroidUtil.getString(R.string.str_policy_tt1_2)
        val c3 = AndroidUtil.getString(R.string.str_policy_tt1_3)
        val index1 = content.indexOf(c1)
        val index2 = content.indexOf(c2)
        val index3 = content.indexOf(c3)
        click(string, index1, index1 + c1.length, true, false)
        click(string, index2, index2 + c2.length, true, false)
        // c3 is both the text shown and the address passed to ACTION_VIEW, so the resource must
        // hold a full URI. startActivity throws ActivityNotFoundException when no app can handle
        // that URI.
        click(string, index3, index3 + c3.length, false, true, R.color.text_blue, clickBlock = {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(c3)))
        })
        val txt1 = findViewById<TextView>(R.id.policy_txt1)
        setTxt(txt1, string)
    }

    /**
     * setTxt2 to setTxt6 repeat the steps of setTxt1 with their own numbered resources and views,
     * so a change to one usually belongs in all of them.
     */
    private fun setTxt2() {
        val content = AndroidUtil.getString(R.string.str_policy_tt2)
        val string = SpannableString(content)
        val c1 = AndroidUtil.getString(R.string.str_policy_tt2_1)
        val c2 = AndroidUtil.getString(R.string.str_policy_tt2_2)
        val c3 = AndroidUtil.getString(R.string.str_policy_tt2_3)
        val index1 = content.indexOf(c1)
        val index2 = content.indexOf(c2)
        val index3 = content.indexOf(c3)
        click(string, index1, index1 + c1.length, true, false)
        click(string, index2, index2 + c2.length, true, false)
        click(string, index3, index3 + c3.length, false, true, R.color.text_blue, clickBlock = {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(c3)))
        })
        val txt2 = findViewById<TextView>(R.id.policy_txt2)
        setTxt(txt2, string)
    }

    private fun setTxt3() {
        val content = AndroidUtil.getString(R.string.str_policy_tt3)
        val string = SpannableString(content)
        val c1 = AndroidUtil.getString(R.string.str_policy_tt3_1)
        val c2 = AndroidUtil.getString(R.string.str_policy_tt3_2)
        val c3 = AndroidUtil.getString(R.string.str_policy_tt3_3)
        val index1 = content.indexOf(c1)
        val index2 = content.indexOf(c2)
        val index3 = content.indexOf(c3)
        click(string, index1, index1 + c1.length, true, false)
        click(string, index2, index2 + c2.length, true, false)
        click(string, index3, index3 + c3.length, false, true, R.color.text_blue, clickBlock = {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(c3)))
        })
        val txt3 = findViewById<TextView>(R.id.policy_txt3)
        setTxt(txt3, string)
    }

    private fun setTxt4() {
        val content = AndroidUtil.getString(R.string.str_policy_tt4)
        val string = SpannableString(content)
        val c1 = AndroidUtil.getString(R.string.str_policy_tt4_1)
        val c2 = AndroidUtil.getString(R.string.str_policy_tt4_2)
        val c3 = AndroidUtil.getString(R.string.str_policy_tt4_3)
        val index1 = content.indexOf(c1)
        val index2 = content.indexOf(c2)
        val index3 = content.indexOf(c3)
        click(string, index1, index1 + c1.length, true, false)
        click(string, index2, index2 + c2.length, true, false)
        click(string, index3, index3 + c3.length, false, true, R.color.text_blue, clickBlock = {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(c3)))
        })
        val txt4 = findViewById<TextView>(R.id.policy_txt4)
        setTxt(txt4, string)
    }

    private fun setTxt5() {
        val content = AndroidUtil.getString(R.string.str_policy_tt5)
        val string = SpannableString(content)
        val c1 = AndroidUtil.getString(R.string.str_policy_tt5_1)
        val c2 = AndroidUtil.getString(R.string.str_policy_tt5_2)
        val c3 = AndroidUtil.getString(R.string.str_policy_tt5_3)
        val index1 = content.indexOf(c1)
        val index2 = content.indexOf(c2)
        val index3 = content.indexOf(c3)
        click(string, index1, index1 + c1.length, true, false)
        click(string, index2, index2 + c2.length, true, false)
        click(string, index3, index3 + c3.length, false, true, R.color.text_blue, clickBlock = {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(c3)))
        })
        val txt5 = findViewById<TextView>(R.id.policy_txt5)
        setTxt(txt5, string)
    }

    private fun setTxt6() {
        val content = AndroidUtil.getString(R.string.str_policy_tt6)
        val string = SpannableString(content)
        val c1 = AndroidUtil.getString(R.string.str_policy_tt6_1)
        val c2 = AndroidUtil.getString(R.string.str_policy_tt6_2)
        val c3 = AndroidUtil.getString(R.string.str_policy_tt6_3)
        val index1 = content.indexOf(c1)
        val index2 = content.indexOf(c2)
        val index3 = content.indexOf(c3)
        click(string, index1, index1 + c1.length, true, false)
        click(string, index2, index2 + c2.length, true, false)
        click(string, index3, index3 + c3.length, false, true, R.color.text_blue, clickBlock = {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(c3)))
        })
        val txt6 = findViewById<TextView>(R.id.policy_txt6)
        setTxt(txt6, string)
    }

    /**
     * The whole paragraph is one blue, underlined span that calls NewWebViewActivity.jumpByService
     * with this activity.
     */
    private fun setTxt7() {
        val content = AndroidUtil.getString(R.string.str_policy_tt7_1)
        val string = SpannableString(content)
        click(
            string, 0, content.length,
            false,
            true,
            R.color.text_blue,
            clickBlock = {
                NewWebViewActivity.jumpByService(this)
            })
        val txt7 = findViewById<TextView>(R.id.policy_txt7)
        setTxt(txt7, string)
        // The same SpannableString, and so the same span object, is set on a second view,
        // policy_txt0.
        val txt = findViewById<TextView>(R.id.policy_txt0)
        setTxt(txt, string)
    }

    private fun setTxt(txt: TextView, spannableString: SpannableString) {
        // Without LinkMovementMethod, taps never reach ClickableSpan.onClick.
        txt.movementMethod = LinkMovementMethod.getInstance()
        //设置高亮色
        txt.highlightColor = Color.parseColor("#B9B9B9")
        // Sets the base size of the view; the sizes set in click replace it over each span's
        // range.
        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        txt.setText(spannableString)
    }
}
