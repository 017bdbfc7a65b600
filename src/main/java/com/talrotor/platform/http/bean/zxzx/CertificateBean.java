/*
 * Reply envelope holding a list of certificates. Each CertificateInfoBean records a certificate
 * number, exam type name, bank id, user id and name, and an int status. It also holds the exam
 * result id and end time, and creation and change times. Only the entry type is Serializable, so
 * one certificate can be written alone with Java serialization.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.ArrayList;

public class CertificateBean {

    public int code;

    public String message;

    public boolean success;

    public ArrayList<CertificateInfoBean> data;

    public static class CertificateInfoBean implements Serializable {

        public int id;
        /**
         * 认证书编号
         */
        public String certificate_number;
        /**
         * 考试类型名称
         */
        public String exam_type_name;
        /**
         * 题库ID
         */
        public int bank_id;
        /**
         * 用户ID
         */
        public int user_id;
        /**
         * 认证状态
         */
        public int status;
        /**
         * 考试结果时间
         */
        public String end_time;
        /**
         * 考试结果ID
         */
        public String exam_result_id;
        /**
         * 用户名称
         */
        public String user_name;
        /**
         * 创建时间
         */
        public String created_time;
        /**
         * 修改时间
         */
        public String modified_time;
    }
}
