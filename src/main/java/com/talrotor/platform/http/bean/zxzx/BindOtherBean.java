/*
 * Reply envelope listing bind records. Each entry has a text uid, id and user_id as longs, an
 * avatar, a nickname and a numeric type.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class BindOtherBean implements Serializable {

    public boolean success;
    public int code;
    public String message;

    public List<BindInfoBean> data;

    public static class BindInfoBean implements Serializable {
        public String uid;
        public long id, user_id;
        public String avatar;
        public String nickname;
        public int type;
    }
}
