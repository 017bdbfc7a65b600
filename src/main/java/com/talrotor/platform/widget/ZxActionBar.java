/*
 * Title bar built by inflating zx_view_action_bar into this RelativeLayout and binding its child
 * views through ButterKnife. Each setter shows its view when given usable content and hides it
 * otherwise. Hidden titles, buttons and the check box use INVISIBLE and keep their space, while
 * the download marker uses GONE. String colors go through Color.parseColor, which throws
 * IllegalArgumentException on text it cannot parse, and int colors are color resource ids. The
 * getters hand out bound views so callers can attach listeners.
 */
package com.talrotor.platform.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrotor.platform.R;

/**
 * @Description 自定义标题部分
 * @Class ZxActionBar
 */

public class ZxActionBar extends RelativeLayout {

    /**
     * Every constructor inflates and binds, so the bound fields are set before any setter can be
     * called.
     */
    public ZxActionBar(Context context) {
        super(context);
        initView(context);
    }

    public ZxActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ZxActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Uses the four-argument RelativeLayout constructor, which exists only from API 21.
     */
    public ZxActionBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Filled by ZxActionBar_ViewBinding during ButterKnife.bind, which assigns these fields
     * directly, so they cannot be private.
     */
    @BindView(R.id.id_ib_view_actionBar_back)
    ImageButton backBtn;
    @BindView(R.id.id_tv_view_actionBar_rightBtn)
    android.widget.TextView rightBtn;
    @BindView(R.id.id_tv_view_actionBar_leftTitle)
    android.widget.TextView leftTitle;
    @BindView(R.id.id_tv_view_actionBar_middleTitle)
    android.widget.TextView middleTitle;
    @BindView(R.id.id_check_box_actionBar_rightCb)
    CheckBox checkBox;
    @BindView(R.id.id_rl_view_actionBar_container)
    RelativeLayout backContainer;
    @BindView(R.id.id_iv_have_download)
    ImageView idIvHaveDownload;

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's views under this bar and returns the
        // bar itself, which then serves as the lookup source for binding.
        View rootView = LayoutInflater.from(context).inflate(R.layout.zx_view_action_bar, this);
        ButterKnife.bind(this, rootView);
    }

    public void setHasDownload(boolean hasImg) {
        if (hasImg) {
            idIvHaveDownload.setVisibility(VISIBLE);
        } else {
            idIvHaveDownload.setVisibility(GONE);
        }

    }

    /**
     * Description:设置返回键图片资源
     */
    public void setBackBtnResource(int resourceId) {
        // 0 is not a valid resource id, so it hides the button instead of loading an image.
        if (resourceId != 0) {
            backBtn.setVisibility(VISIBLE);
            backBtn.setImageResource(resourceId);
        } else {
            backBtn.setVisibility(INVISIBLE);
        }
    }

    /**
     * Description:设置ActionBar背景颜色
     */
    public void setActionBarBackgroundColor(String color) {
        // setBackground exists from API 16, hence the SDK check; older levels use the deprecated
        // setBackgroundDrawable with the same drawable.
        if (Build.VERSION.SDK_INT > 15) {
            backContainer.setBackground(new ColorDrawable(Color.parseColor(color)));
        } else {
            backContainer.setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));
        }
    }

    /**
     * Description:设置左侧标题演示
     */
    public void setLeftTitle(String title, String colorString) {
        // Both text and color must be non-empty, or the title is hidden and keeps its previous
        // text and color.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(colorString)) {
            leftTitle.setText(title);
            leftTitle.setTextColor(Color.parseColor(colorString));
            leftTitle.setVisibility(VISIBLE);
        } else {
            leftTitle.setVisibility(INVISIBLE);
        }

    }

    /**
     * Description:设置中间标题演示
     */
    public void setMiddleTitle(String title, int color) {
        if (!TextUtils.isEmpty(title)) {
            middleTitle.setText(title);
            // color is a color resource id resolved against this view's context, not an ARGB
            // value.
            middleTitle.setTextColor(ContextCompat.getColor(getContext(), color));
            middleTitle.setVisibility(VISIBLE);
        } else {
            middleTitle.setVisibility(INVISIBLE);
        }

    }

    /**
     * Description:设置中间标题演示
     */
    public void setMiddleTitle(String title, String color) {
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(color)) {
            middleTitle.setText(title);
            middleTitle.setTextColor(Color.parseColor(color));
            middleTitle.setVisibility(VISIBLE);
        } else {
            middleTitle.setVisibility(INVISIBLE);
        }

    }

    /**
     * Description:设置中间标题演示
     */
    public void setMiddleTitle(int title, String color) {
        // title is a string resource id, and 0 hides the title. color must be parseable whenever
        // title is non-zero.
        if (title != 0) {
            middleTitle.setText(title);
            middleTitle.setTextColor(Color.parseColor(color));
            middleTitle.setVisibility(VISIBLE);
        } else {
            middleTitle.setVisibility(INVISIBLE);
        }

    }

    /**
     * Description:设置右侧按钮标题
     */
    public void setRightBtn(String title) {
        if (!TextUtils.isEmpty(title)) {
            rightBtn.setText(title);
            rightBtn.setVisibility(VISIBLE);
        } else {
            rightBtn.setVisibility(INVISIBLE);
        }
    }

    /**
     * Description:设置右侧按钮标题
     */
    public void setRightBtn(String title, Drawable drawable) {
        if (!TextUtils.isEmpty(title)) {
            rightBtn.setText(title);
            // setCompoundDrawables draws at the drawable's current bounds, so they are set to its
            // minimum size first. drawable must be non-null when title is non-empty, and the
            // padding is 2 raw pixels.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
            rightBtn.setCompoundDrawables(null, null, drawable, null);
            rightBtn.setCompoundDrawablePadding(2);
            rightBtn.setVisibility(VISIBLE);
        } else {
            rightBtn.setVisibility(INVISIBLE);
        }
    }
    /**
     * Description:设置右侧按钮标题
     */
    public void setRightBtn(String title, int colorId) {
        if (!TextUtils.isEmpty(title)) {
            rightBtn.setText(title);
            rightBtn.setTextColor(ContextCompat.getColor(getContext(), colorId));
            rightBtn.setVisibility(VISIBLE);
        } else {
            rightBtn.setVisibility(INVISIBLE);
        }
    }

    /**
     * Description:设置右侧多选框内容
     */
    public void setCheckBoxText(String title, int colorId) {
        // Hiding the check box leaves its checked state as it was.
        if (!TextUtils.isEmpty(title)) {
            checkBox.setText(title);
            checkBox.setTextColor(ContextCompat.getColor(getContext(), colorId));
            checkBox.setVisibility(VISIBLE);
        } else {
            checkBox.setVisibility(INVISIBLE);
        }
    }

    /**
     * Exposed for callers to set click handlers; returns null after the binding is unbound.
     */
    public ImageButton getBackBtn() {
        return backBtn;
    }

    public android.widget.TextView getRightBtn() {
        return rightBtn;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

}
