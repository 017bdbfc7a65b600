/*
 * EditText that can sit inside a scrolling parent. While a finger moves over it, the parent is
 * kept from taking the gesture as long as the text itself can scroll vertically; the parent gets
 * the gesture back otherwise, and when the finger lifts.
 */
package com.talrotor.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class NestedEditText extends EditText {
    public NestedEditText(Context context) {
        super(context);
    }

    public NestedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int y = (int) event.getY();

        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Claimed on down so the parent cannot start its own scroll before the move check
                // runs.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                boolean canScroll = canVerticalScroll(this);
                if (canScroll) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;

            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Default handling still runs for the cursor, selection and text scrolling.
        return super.onTouchEvent(event);
    }

    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();

        //textEdit的总高度，包含文本内容超出显示的部分
        int scrollRange = editText.getLayout().getHeight();

        //textEdit的高度，不包含文本内容超出显示的部分
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();

        //文本超出的 高度
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }

        // With a layout height of 500 and a 300 px box padded 20 top and bottom, the extent is 260
        // and the difference is 240, so scrolling is allowed; text only 100 high gives a
        // difference of -160, and at scrollY 0 the result is false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
