/*
 * Stores search history rows in the local LitePal database, keyed by type, phone and value, with
 * duration as the sort key. changeData inserts or updates one entry. getData reads up to ten
 * entries with the largest durations for a type and phone, and deleteData removes all entries for
 * that pair.
 */
package com.talrotor.platform.http.bean.zxzx;

import com.talrotor.platform.utils.LogUtils;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class SearchHistoryBean extends LitePalSupport {

    private static final String TAG = "db";
    public String type;
    public String value;
    public String phone;
    public long duration;


    public SearchHistoryBean(String type, String value, String phone, long duration) {
        this.type = type;
        this.value = value;
        this.phone = phone;
        this.duration = duration;
    }


    public SearchHistoryBean() {
    }

    /**
     * 修改数据 不存在就新增 存在就修改
     */
    public static void changeData(SearchHistoryBean query) {

        // A row counts as existing only if all three key columns match, so the same value under
        // another type or phone is stored as a new row.
        List<SearchHistoryBean> list = LitePal.where("type=? and phone=? and value=?", query.type, query.phone, query.value).find(SearchHistoryBean.class);
        if (list == null || list.size() <= 0) {
            // save() returns false on failure, and in that case nothing is logged.
            if (query.save()) {
                LogUtils.e(TAG, "新增数据成功");
            }
        } else {
            // updateAll uses the same three conditions, so if several rows match, all of them are
            // rewritten and their count is logged.
            LogUtils.e(TAG, "修改数据 受影响的行数 --->>> " + query.updateAll("type=? and phone=? and value=?", query.type, query.phone, query.value));
        }
    }


    /**
     * 数据 根据手机号 和  类型  获取数据  最多返回十条
     */
    public static List<SearchHistoryBean> getData(String type, String phone) {
        List<SearchHistoryBean> list = LitePal.where("type=? and phone=?", type, phone).order("duration desc").find(SearchHistoryBean.class);

        LogUtils.e(TAG, "获取数据 ---> " + list.size());
        // Example: 15 rows come back sorted by duration descending, and subList keeps indices 0 to
        // 9, which are the ten largest durations.
        if (list.size() > 10) {
            list = list.subList(0, 10);
            LogUtils.e(TAG, "获取数据2 ---> " + list.size());
        }
        return list;

    }


    /**
     * 数据 根据手机号 和  类型  删除数据
     */
    public static void deleteData(String type, String phone) {
        // Removes every row for this type and phone, whatever its value, and logs how many were
        // deleted.
        LogUtils.e(TAG, "清空数据库  受影响的行数  ---> " + LitePal.deleteAll(SearchHistoryBean.class, "type=? and phone=?", type, phone));

    }
}
