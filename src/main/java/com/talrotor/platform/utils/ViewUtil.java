/*
 * Converts objects between bean types by serializing them to JSON with Gson and parsing the result
 * as the target type. It also installs a touch listener that records where a finger presses down,
 * for the pull-to-refresh list.
 */
package com.talrotor.platform.utils;

import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.talrotor.platform.widget.PullToRefresh.PullToRefreshRecyclerView;

import java.lang.reflect.Type;
import java.util.List;

public class ViewUtil {

    /**
     * 用于归纳同级别的对象Bean
     *
     * @param typeOfdList 结果集
     * @param <T>         集合里面的对象类型
     * @return 集合
     */
    public static <T> List<T> mapToAnyOne(List<T> typeOfdList, Type type) {
        // Fields are matched by JSON name: source fields the target lacks are dropped, and target
        // fields with no match keep their defaults. The type must be the full list type, for
        // example one obtained from a Gson TypeToken.
        Gson gson = new Gson();
        String json = gson.toJson(typeOfdList);
        return gson.fromJson(json, type);
    }


    /**
     * 用于归纳同级别的对象Bean
     *
     * @param typeOfd 结果
     * @param <T>     对象类型
     * @return 对象
     */
    public static <T> T mapToAnyOne(T typeOfd, Type type) {
        Gson gson = new Gson();
        String json = gson.toJson(typeOfd);
        return gson.fromJson(json, type);
    }

    /**
     * 设置某个组件的TouchEvent，按下时记录手指位置
     */
    public static void setOnTouchEvent_DOWN(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Writes to a static field, so the last press on any view set up this way
                    // overwrites it.
                    PullToRefreshRecyclerView.LastY = event.getRawY();//记录当前手指按下的位置
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        });
    }
}
