/*
 * Reply envelope for binding an identity card; data gives the stored record with real name, card
 * number, sex and creation and change times. Only CardInfoBean is Serializable, so the record can
 * be written alone.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class BindCardBean {

    public CardInfoBean data;
    public boolean success;
    public int code;
    public String message;

    public static class CardInfoBean implements Serializable {
        /**
         * 身份证ID
         */
        public String id;
        public String user_id;
        public String real_name;
        public String id_card_number;
        public String sex;
        public String created_time;
        public String modified_time;
    }
}
