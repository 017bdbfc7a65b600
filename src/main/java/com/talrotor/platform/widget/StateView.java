/*
 * A status page with an image, a title, a content line and a retry button, inflated from a layout
 * and filled from styleable attributes that default to network-error resources. The constructor
 * reads the attributes into fields, setData pushes them to the child views, and the public setters
 * change fields and views afterwards. Tapping retry first hides the whole view when autoDismiss is
 * true and then notifies the registered listener. show and hidden only toggle this view's own
 * visibility.
 */
package com.talrotor.platform.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.utils.AndroidUtil;

/**
 * 异常View：展示异常等状态页
 * <p>1、可选择单独Abb至自己布局使用，可设置图片、文字、重试按钮显示与否</p>
 * <p>2、布局模式适合整体个性化设置</p>
 */
public class StateView extends LinearLayout {

    /**
     * Callback for the retry button; it receives the clicked view.
     */
    public interface RefreshBtnClickListener {
        void click(View view);
    }

    private AppCompatImageView pic;
    private AppCompatTextView titleTxt;
    private AppCompatTextView contentTxt;
    private SuperTextView refreshBtn;

    private RefreshBtnClickListener refreshBtnClickListener;//重试按钮点击 - 观察者

    private int picRes;
    private String title;
    private boolean showTitle;
    private String content;
    private boolean showRefreshBtn;
    private boolean autoDismiss = true;//点击重试按钮后是否自动隐藏 - false - 则需要手动控制隐藏状态 - 默认为true

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_state_view, this);
        pic = findViewById(R.id.state_pic);
        titleTxt = findViewById(R.id.state_titleTxt);
        contentTxt = findViewById(R.id.state_contentTxt);
        refreshBtn = findViewById(R.id.state_refreshBtn);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StateView);
        // Attributes are read by index into the StateView styleable array, so indices 0 to 4
        // follow that array's attribute order; each falls back to a network-error image or string.
        picRes = typedArray.getResourceId(3, R.drawable.zx_default_page_network_notconnect);
        // Title and content are read as string resource ids and resolved through AndroidUtil, so a
        // literal text value in the attribute yields the default string instead.
        title = AndroidUtil.getString(typedArray.getResourceId(4, R.string.state_title_net));
        showTitle = typedArray.getBoolean(1, true);
        content = AndroidUtil.getString(typedArray.getResourceId(2, R.string.state_content_net));
        showRefreshBtn = typedArray.getBoolean(0, true);
        // The TypedArray is recycled only after its last read.
        typedArray.recycle();
        setData();
        // Set here rather than in onFinishInflate, which runs only for a StateView inflated from
        // XML, so one created in code gets the retry listener too.
        refreshBtn.setOnClickListener((v) -> {
            // Hiding runs before the listener, so a listener that calls show() leaves the view
            // visible.
            if (autoDismiss)
                hidden();
            if (refreshBtnClickListener != null)
                refreshBtnClickListener.click(v);
        });
    }

    public void setRefreshBtnClickListener(RefreshBtnClickListener refreshBtnClickListener) {
        this.refreshBtnClickListener = refreshBtnClickListener;
    }

    /**
     * 设置需要的默认数据
     */
    private void setData() {
        pic.setImageResource(picRes);
        // Hiding the title also clears its text, while the stored title field is kept for a later
        // showTitle(true).
        if (showTitle) {
            titleTxt.setText(title);
            titleTxt.setVisibility(VISIBLE);
        } else {
            titleTxt.setText("");
            titleTxt.setVisibility(GONE);
        }
        contentTxt.setText(content);
        if (showRefreshBtn)
            refreshBtn.setVisibility(VISIBLE);
        else
            refreshBtn.setVisibility(GONE);
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    /**
     * 设置图片资源
     */
    public void setPicRes(@DrawableRes int resId) {
        picRes = resId;
        pic.setImageResource(resId);
    }

    /**
     * 设置标题资源
     */
    public void setTitle(@NonNull String title) {
        // This only stores the title; it reaches the screen on the next showTitle(true), unlike
        // setContent, which updates the text at once.
        this.title = title;
    }

    /**
     * 是否展示标题
     */
    public void showTitle(boolean isShow) {
        showTitle = isShow;
        if (isShow) {
            titleTxt.setText(title);
            titleTxt.setVisibility(VISIBLE);
        } else {
            titleTxt.setText("");
            titleTxt.setVisibility(GONE);
        }
    }

    public void setContent(@NonNull String content) {
        this.content = content;
        contentTxt.setText(content);
    }

    /**
     * 设置刷新按钮是否显示
     */
    public void showRefreshBtn(boolean showRefreshBtn) {
        this.showRefreshBtn = showRefreshBtn;
        if (showRefreshBtn)
            refreshBtn.setVisibility(VISIBLE);
        else
            refreshBtn.setVisibility(GONE);

    }

    /**
     * Only this view's visibility changes; the child content stays as last set.
     */
    public void show() {
        setVisibility(VISIBLE);
    }

    public void hidden() {
        setVisibility(GONE);
    }
}
