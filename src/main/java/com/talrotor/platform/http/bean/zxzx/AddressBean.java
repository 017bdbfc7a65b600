/*
 * Reply envelope holding a list of addresses; each AddressInfoBean gives a contact name, phone,
 * province, city, area and street address. Only the entry type is Serializable, so a single
 * address can be written with Java serialization while the envelope cannot.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.ArrayList;

public class AddressBean {
    public ArrayList<AddressInfoBean> data;

    public int code;

    public String message;

    /**
     * Named isSuccess here, where the other envelopes use success.
     */
    public boolean isSuccess;

    public static class AddressInfoBean implements Serializable {
        /**
         * 地址ID
         */
        public int id;
        public String user_id;
        public String name;
        public String phone;
        public String province;
        public String city;
        public String area;
        public String address;
        //是否是默认地址
        public int is_default;
    }
}
