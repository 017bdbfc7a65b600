/*
 * A quantity stepper made of a plus label, a count label and a minus label inflated from a layout.
 * Plus and minus clicks change the count by one, clamp it to the range 1 to maxNum, and grey out a
 * label once its limit is reached. setSum and setMaxNum change the same state from code. The count
 * is kept only as the middle label's text, so each read parses it back to an int, and canClick
 * gates every click.
 */
package com.talrotor.platform.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;

import java.util.Locale;

public class ShopCountView extends LinearLayout implements View.OnClickListener {

    private SuperTextView addTxt;
    private SuperTextView sumTxt;
    private SuperTextView subtractTxt;

    /**
     * When false, onClick ignores both labels and leaves their colors unchanged.
     */
    private boolean canClick = true;

    /**
     * The no* colors mark a label at its limit and the can* colors mark an active one.
     */
    private int noClickColor = Color.parseColor("#f9f9f9");
    private int canClickColor = Color.parseColor("#eeeeee");

    private int noTxtColor = Color.parseColor("#bebebe");
    private int canTxtColor = Color.parseColor("#808080");

    /**
     * Upper bound for the count; setSum and the plus click both clamp to it.
     */
    private int maxNum = 999;

    public ShopCountView(Context context) {
        this(context, null);
    }

    public ShopCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopCountView(Context context, AttributeSet attrs, int defStly) {
        super(context, attrs, defStly);
        initView();
    }


    private void initView() {
        inflate(getContext(), R.layout.layout_shop_count, this);
        addTxt = findViewById(R.id.shop_count_addTxt);
        sumTxt = findViewById(R.id.shop_count_sumTxt);
        subtractTxt = findViewById(R.id.shop_count_subtractTxt);
        addTxt.setOnClickListener(this);
        subtractTxt.setOnClickListener(this);
        // The starting count comes from the layout's text, which must parse as an int or
        // construction throws NumberFormatException.
        checkSumState(Integer.parseInt(sumTxt.getText().toString()));
    }

    /**
     * 设置最大数值
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        // This does not clamp the count already shown to the new maximum.
        checkMaxState();
    }

    /**
     * 设置显示数量
     */
    public void setSum(int num) {
        // Only the upper bound is applied here; values below 1 are shown as given and grey the
        // minus label.
        if (num > maxNum) num = maxNum;
        checkSumState(num);
        sumTxt.setText(String.format(Locale.CHINA, "%d", num));
    }

    /**
     * 获取显示数量
     */
    public int getSum() {
        return Integer.parseInt(sumTxt.getText().toString());
    }

    /**
     * 设置是否可点击
     */
    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    /**
     * 当选中的数量小于规定值时所清除的数量不可点击
     */
    private void checkSumState(int num) {
        // This greys the minus label at 1 or below but never re-enables it; the click handler and
        // checkMaxState restore its color.
        if (num <= 1) {
            subtractTxt.setTextColor(noTxtColor);
            subtractTxt.setSolid(noClickColor);
        }
    }

    /**
     * 最大值检测
     */
    private void checkMaxState() {
        // With a maximum of 1 or less the count cannot move either way, so both labels are greyed;
        // otherwise both are shown as active.
        if (maxNum <= 1) {
            addTxt.setTextColor(noTxtColor);
            addTxt.setSolid(noClickColor);
            subtractTxt.setTextColor(noTxtColor);
            subtractTxt.setSolid(noClickColor);
        } else {
            addTxt.setTextColor(canTxtColor);
            addTxt.setSolid(canClickColor);
            subtractTxt.setTextColor(canTxtColor);
            subtractTxt.setSolid(canClickColor);
        }

    }

    @Override
    public void onClick(View v) {
        if (!canClick) return;
        int sum = Integer.parseInt(sumTxt.getText().toString());
        switch (v.getId()) {
            case R.id.shop_count_addTxt:
                // Any increase makes a decrease possible again, so the minus label is reactivated
                // before the bound check.
                subtractTxt.setTextColor(canTxtColor);
                subtractTxt.setSolid(canClickColor);
                sum++;
                // With maxNum 5, a count of 4 becomes 5, hits the bound and greys the plus label;
                // a count of 5 becomes 6 and is clamped back to 5.
                if (sum >= maxNum) {
                    sum = maxNum;
                    addTxt.setTextColor(noTxtColor);
                    addTxt.setSolid(noClickColor);
                } else {
                    addTxt.setTextColor(canTxtColor);
                    addTxt.setSolid(canClickColor);
                }
                break;
            case R.id.shop_count_subtractTxt:
                addTxt.setTextColor(canTxtColor);
                addTxt.setSolid(canClickColor);
                sum--;
                // A count of 2 becomes 1 and greys the minus label; at 1 a further click gives 0,
                // which is clamped back to 1.
                if (sum <= 1) {
                    sum = 1;
                    subtractTxt.setTextColor(noTxtColor);
                    subtractTxt.setSolid(noClickColor);
                } else {
                    subtractTxt.setTextColor(canTxtColor);
                    subtractTxt.setSolid(canClickColor);
                }
                break;
        }
        sumTxt.setText(sum + "");
    }
}
