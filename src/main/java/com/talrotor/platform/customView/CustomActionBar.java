/*
 * A custom title bar that inflates its own layout into itself, binds a left text, a centre title,
 * a right text and a background container, and lets callers fill or hide each part. Every
 * constructor funnels into initView, so the bound fields are set once construction returns. The
 * setters hide a part with INVISIBLE when given empty text, which keeps its space in the layout.
 * The getters hand out the same views for direct changes.
 */
package com.talrotor.platform.customView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrotor.platform.R;

public class CustomActionBar extends RelativeLayout {

    /**
     * Bound fields stay package-visible because CustomActionBar_ViewBinding assigns them directly;
     * they are null until initView has run.
     */
    @BindView(R.id.tv_update_username_cancel)
    TextView mTv_cancel;

    @BindView(R.id.tv_update_username_title)
    TextView mTv_title;

    @BindView(R.id.tv_update_username_login)
    TextView mTv_login;

    @BindView(R.id.id_custom_actionBar_container)
    RelativeLayout backContainer;

    public CustomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomActionBar(Context context) {
        super(context);
        initView(context);
    }

    public CustomActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CustomActionBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    /**
     * inflate with this as root attaches the layout's children to this view and returns this, so
     * ButterKnife looks the ids up inside the bar itself.
     */
    private void initView(Context context) {
        ButterKnife.bind(this, inflate(context, R.layout.zx_view_custom_action_bar, this));
    }


    public void setActionBarBackgroundColor(String colorStr) {
        // setBackground exists only from API 16 on, so older versions fall back to
        // setBackgroundDrawable. Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"
        // and throws IllegalArgumentException on anything else, for example "#F00".
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            backContainer.setBackground(new ColorDrawable(Color.parseColor(colorStr)));
        } else {
            backContainer.setBackgroundDrawable(new ColorDrawable(Color.parseColor(colorStr)));
        }
    }

    /**
     * 设置titleBar
     * @param title
     * @param color
     */
    public void setTitle(String title, String color) {
        // Both text and color are required: if either is empty the title is hidden, and its
        // previous text and color stay set underneath.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(color)) {
            mTv_title.setVisibility(INVISIBLE);
        } else {
            mTv_title.setText(title);
            mTv_title.setTextColor(Color.parseColor(color));
            mTv_title.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置titleBar
     * @param title
     */
    public void setTitle(String title) {
        // Leaves the current text color unchanged, unlike the two-argument overload.
        if (TextUtils.isEmpty(title)) {
            mTv_title.setVisibility(INVISIBLE);
        } else {
            mTv_title.setText(title);
            mTv_title.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置titleBar
     * @param title
     * @param colorId
     */
    public void setLeftTextView(String title, int colorId) {
        if (TextUtils.isEmpty(title)) {
            mTv_cancel.setVisibility(INVISIBLE);
        } else {
            mTv_cancel.setText(title);
            // colorId is a color resource id resolved against this view's context, not a packed
            // ARGB value.
            mTv_cancel.setTextColor(ContextCompat.getColor(getContext(),colorId));
            mTv_cancel.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置titleBar
     * @param title
     */
    public void setLeftTextView(String title) {
        if (TextUtils.isEmpty(title)) {
            mTv_cancel.setVisibility(INVISIBLE);
        } else {
            mTv_cancel.setText(title);
            mTv_cancel.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置titleBar
     * @param title
     */
    public void setRightTextView(String title) {
        if (TextUtils.isEmpty(title)) {
            mTv_login.setVisibility(INVISIBLE);
        } else {
            mTv_login.setText(title);
            mTv_login.setVisibility(VISIBLE);
        }
    }


    /**
     * 设置titleBar
     * @param title
     * @param colorId
     */
    public void setRightTextView(String title, int colorId) {
        if (TextUtils.isEmpty(title)) {
            mTv_login.setVisibility(INVISIBLE);
        } else {
            mTv_login.setText(title);
            mTv_login.setTextColor(ContextCompat.getColor(getContext(),colorId));
            mTv_login.setVisibility(VISIBLE);
        }
    }

   /**
    * These getters return the bound views so callers can change them beyond what the setters
    * cover.
    */
   public TextView getBackBtn(){
        return mTv_cancel;
    }

   public TextView getTitle(){
        return mTv_title;
    }

   public TextView getRightBtn(){
        return mTv_login;
    }
}
