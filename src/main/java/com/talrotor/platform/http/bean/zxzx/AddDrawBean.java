/*
 * Picker entry pairing a display name with a numeric id. It implements the picker library's
 * IPickerViewData so a picker can list it, and Serializable so it can be held inside
 * AccessConfirmBean2.
 */
package com.talrotor.platform.http.bean.zxzx;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class AddDrawBean implements IPickerViewData, Serializable {

    public String name;
    public int id;

    public AddDrawBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Leaves name null and id 0, for code that fills the fields afterwards.
     */
    public AddDrawBean() {
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
