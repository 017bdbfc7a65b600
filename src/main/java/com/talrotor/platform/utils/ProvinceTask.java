/*
 * Loads the province.json asset off the main thread and turns it into three parallel lists of
 * provinces, city names and area names. doInBackground parses each array element into a
 * ProvinceBean with fastjson, then derives the city and area lists indexed the same way as the
 * provinces. onPostExecute, on the UI thread, hands all three to the ProvinceListener with a
 * success flag and then clears the held Context reference.
 */
package com.talrotor.platform.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.http.bean.zxzx.ProvinceBean;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import org.json.JSONArray;

public class ProvinceTask extends AsyncTask<Void, Void, Object[]> {
    /**
     * Held softly so the pending task does not keep the Context strongly reachable; soft.get() can
     * yield null once it has been cleared.
     */
    private SoftReference<Context> soft;
    private ProvinceListener provinceListener;

    public ProvinceTask(Context context, ProvinceListener provinceListener) {
        super();
        soft = new SoftReference<>(context);
        this.provinceListener = provinceListener;
    }

    @Override
    protected Object[] doInBackground(Void... voids) {
        ArrayList<ProvinceBean> provinceBeanList = new ArrayList<>();
        ArrayList<ArrayList<String>> cities = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
        try {
            // Any exception in reading or parsing is caught below, and whatever was built up to
            // that point is still returned.
            String province = AndroidUtil.getAssetJson(soft.get(), "province.json");
            JSONArray json = new JSONArray(province);
            for (int i = 0; i < json.length(); i++) {
                provinceBeanList.add(JSON.parseObject(json.get(i).toString(), ProvinceBean.class));
            }

            // cities.get(i) and areas.get(i) line up with provinceBeanList.get(i), and
            // areas.get(i).get(j) holds the areas of cities.get(i).get(j).
            for (int i = 0; i < provinceBeanList.size(); i++) {
                ArrayList<String> city = new ArrayList<>();
                ArrayList<ArrayList<String>> area = new ArrayList<>();
                for (int j = 0; j < provinceBeanList.get(i).city.size(); j++) {
                    city.add(provinceBeanList.get(i).city.get(j).name);
                    ArrayList<String> areaAddition = new ArrayList<>();
                    // A city with a null or empty area list gets one empty-string entry, so every
                    // city has at least one area: cities [c1, c2] with areas [a, b] and null give
                    // areas [[a, b], [""]].
                    if (provinceBeanList.get(i).city.get(j).area != null)
                        if (provinceBeanList.get(i).city.get(j).area.size() != 0) {
                            areaAddition.addAll(provinceBeanList.get(i).city.get(j).area);
                        } else {
                            areaAddition.add("");
                        }
                    else areaAddition.add("");
                    area.add(areaAddition);
                }
                cities.add(city);
                areas.add(area);
            }
        } catch (Exception e) {
            if (BuildConfig.LOG_SWITCH) {
                e.printStackTrace();
            }
        }
        // The order matters: onPostExecute casts indexes 0, 1 and 2 back to these three lists.
        return new Object[]{
                provinceBeanList,
                cities,
                areas
        };
    }

    @Override
    protected void onPostExecute(Object[] objects) {
        ArrayList<ProvinceBean> provinceBeanList = (ArrayList<ProvinceBean>) objects[0];
        ArrayList<ArrayList<String>> cities = (ArrayList<ArrayList<String>>) objects[1];
        ArrayList<ArrayList<ArrayList<String>>> areas = (ArrayList<ArrayList<ArrayList<String>>>) objects[2];
        // False if any list is empty, as after a failure before the first province was added; the
        // lists are passed to the listener either way.
        boolean success = provinceBeanList.size() > 0 && cities.size() > 0 && areas.size() > 0;
        provinceListener.success(success, provinceBeanList, cities, areas);
        // Cleared after the callback, so the Context is let go once the results are delivered.
        soft.clear();
    }

    public interface ProvinceListener {
        void success(boolean success, ArrayList<ProvinceBean> provinceBeanList, ArrayList<ArrayList<String>> cities, ArrayList<ArrayList<ArrayList<String>>> areas);
    }
}
