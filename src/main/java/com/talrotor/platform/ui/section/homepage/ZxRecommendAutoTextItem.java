/*
 * Horizontal layout that rotates HTML strings through an AutoTextView, one every 4000 ms.
 * setAutoTextData stores the list and, on its first call, posts the first message. EventHandler
 * then shows the entry at mLoopCount modulo the list size, increments the counter and reposts
 * itself through mEventHandler. The loop stops when clear removes pending messages and drops the
 * handler, or when a tick finds no view or an empty list. The handler reaches the view through a
 * weak reference, so queued messages do not hold it.
 */
package com.talrotor.platform.ui.section.homepage;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.talrotor.platform.R;
import com.talrotor.platform.widget.AutoTextView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * AutoText
 */

public class ZxRecommendAutoTextItem extends LinearLayout {

    private AutoTextView autoTextView;
    private LinearLayout view;

    //自定义Handler内部类
    private static final int FLAG = 1;
    public Handler mEventHandler;
    /**
     * Never reset, so the modulo wraps it: with three strings, ticks 0, 1, 2, 3 show entries 0, 1,
     * 2, 0.
     */
    public int mLoopCount = 0;

    // 自定初始化数据集合数据
    public List<String> stringArray;


    /**
     * True until the first setAutoTextData call; nothing sets it back.
     */
    private boolean isRun = true;

    public ZxRecommendAutoTextItem(Context context) {
        super(context);
        initViews();
    }

    public ZxRecommendAutoTextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ZxRecommendAutoTextItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.zx_item_recommend_autotext, this);
        view = (LinearLayout) findViewById(R.id.ll_atv_autotext);
        autoTextView = (AutoTextView) findViewById(R.id.id_atv_autotext_textSwitcher);
    }


    // 在需要时，任意控制它的下标
    public int getNextIndex() {
        // Needs a non-empty list set first, since the index is mLoopCount modulo its size.
        return (mLoopCount % stringArray.size());
    }

    /**
     * Returns the outer LinearLayout, not the AutoTextView.
     */
    public LinearLayout getAutoTextView() {
        return view;
    }

    public void setAutoTextData(List<String> stringArray) {
        this.stringArray = stringArray;
        if (mEventHandler == null) {
            mEventHandler = new EventHandler(this);
        }
        // Only the first call starts the loop, after 500 ms. Later calls just swap the list and
        // keep the same handler, and the running loop uses the new list on its next tick.
        if (isRun) {
            mEventHandler.sendEmptyMessageDelayed(FLAG, 500);
            isRun = false;
        }

    }

    /**
     * Afterwards setAutoTextData builds a new handler but does not restart the loop, because isRun
     * stays false.
     */
    public void clear() {
        if (mEventHandler != null) {
            mEventHandler.removeCallbacksAndMessages(null);
        }
        mEventHandler = null;
    }

    static class EventHandler extends Handler {
        public int i;
        private WeakReference<ZxRecommendAutoTextItem> wr;

        EventHandler(ZxRecommendAutoTextItem autoTextView) {
            wr = new WeakReference<>(autoTextView);
        }

        @Override
        public void handleMessage(Message msg) {
            ZxRecommendAutoTextItem autoTextView = wr.get();
            // A failed guard drops the message without reposting, which ends the loop, and
            // setAutoTextData will not start it again.
            if (msg.what == FLAG && autoTextView != null && autoTextView.stringArray != null && autoTextView.stringArray.size() > 0) {

                // For example, mLoopCount 5 over three strings gives i = 2.
                i = autoTextView.mLoopCount % autoTextView.stringArray.size();
                autoTextView.autoTextView.next();
                wr.get().autoTextView.setClickable(false);
                autoTextView.autoTextView.setText(Html.fromHtml(autoTextView.stringArray.get(i)));
                autoTextView.mLoopCount++;
                autoTextView.mEventHandler.sendEmptyMessageDelayed(FLAG, 4000);
            }
        }
    }
}
