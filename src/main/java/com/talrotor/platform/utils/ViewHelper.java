/*
 * Enables or disables a view and recolors it to match. The shorter overloads pass 0 for each color
 * not given, and 0 is replaced by a default color from resources. A SuperTextView gets its solid
 * fill and text color set, the project's TextView gets background and text color, and any other
 * view gets only its background. An empty TextWatcher is also provided for callers to subclass.
 */
package com.talrotor.platform.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.widget.TextView;

public class ViewHelper {

    /**
     * 设置一个view是否可以点击，且自动修改颜色
     *
     * @param isEnable true可用，反之
     */
    public static void setViewEnabled(View view,boolean isEnable){
        setViewEnabled(view,isEnable,0);
    }

    /**
     * 设置一个view是否可以点击，且自动修改颜色
     *
     * @param isEnable true可用，反之
     */
    public static void setViewEnabled(View view,boolean isEnable,int enabledBgColor){
        setViewEnabled(view,isEnable,enabledBgColor,0);
    }

    /**
     * 设置一个view是否可以点击，且自动修改颜色
     *
     * @param isEnable true可用，反之
     */
    public static void setViewEnabled(View view,boolean isEnable,int enabledBgColor,int disabledBgColor){
        setViewEnabled(view,isEnable,enabledBgColor,disabledBgColor,0);
    }

    /**
     * 设置一个view是否可以点击，且自动修改颜色
     *
     * @param isEnable true可用，反之
     */
    public static void setViewEnabled(View view,boolean isEnable,int enabledBgColor,int disabledBgColor,int enabledTextColor){
        setViewEnabled(view,isEnable,enabledBgColor,disabledBgColor,enabledTextColor,0);
    }

    /**
     * 设置一个view是否可以点击，且自动修改颜色
     *
     * @param view
     * @param isEnable true可用，反之
     * @param enabledBgColor 可用时，背景颜色
     * @param disabledBgColor 不可用时，背景颜色
     * @param enabledTextColor 可用时，字体颜色
     * @param disabledTextColor 不可用时，字体颜色
     */
    public static void setViewEnabled(View view,boolean isEnable,int enabledBgColor,int disabledBgColor,int enabledTextColor,int disabledTextColor) {
        // Zero means "not given", so a fully transparent 0x00000000 cannot be passed on purpose;
        // it is always replaced with the default.
        if (enabledBgColor==0){
            enabledBgColor= AndroidUtil.getColor(R.color.main_color);
        }
        if (disabledBgColor==0){
            disabledBgColor= AndroidUtil.getColor(R.color.ffcdce);
        }
        if (enabledTextColor==0){
            enabledTextColor= AndroidUtil.getColor(R.color.white);
        }
        if (disabledTextColor==0){
            disabledTextColor= AndroidUtil.getColor(R.color.white);
        }
        // The enabled state is set for every view type before any recoloring.
        view.setEnabled(isEnable);
        if (view instanceof SuperTextView){
            SuperTextView tv=(SuperTextView)view;
            if (isEnable){//可用
                tv.setSolid(enabledBgColor);
                tv.setTextColor(enabledTextColor);
            }else {
                tv.setSolid(disabledBgColor);
                tv.setTextColor(disabledTextColor);
            }
        }else if (view instanceof TextView){
            TextView tv=(TextView) view;
            if (isEnable){//可用
                tv.setBackgroundColor(enabledBgColor);
                tv.setTextColor(enabledTextColor);
            }else {
                tv.setBackgroundColor(disabledBgColor);
                tv.setTextColor(disabledTextColor);
            }
        }else {
            if (isEnable){//可用
                view.setBackgroundColor(enabledBgColor);
            }else {
                view.setBackgroundColor(disabledBgColor);
            }
        }
    }


    /**
     * 用于监听EditText输入
     */
    public static class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
