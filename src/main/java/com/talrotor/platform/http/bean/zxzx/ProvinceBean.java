/*
 * Three-level region tree for a picker: provinces hold cities and cities hold area name strings.
 * getPickerViewText shows the province name.
 */
package com.talrotor.platform.http.bean.zxzx;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ProvinceBean implements IPickerViewData {

    public List<CityBean> city;
    public String name;



    @Override
    public String getPickerViewText() {
        return name;
    }



    public static class CityBean {

        public List<String> area;
        public String name;
    }
}
