/*
 * Holds one answer in private boxed fields behind getters and setters. id, result_id and que_id
 * stay null until set, so unboxing an unset one to int throws NullPointerException. The fields
 * mirror ErrorTopicBean.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class ExamListBean implements Serializable {
//答案选项,题目ID
    private String result;
    private Integer id;
    private Integer result_id,que_id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getQue_id() {
        return que_id;
    }

    public void setQue_id(Integer que_id) {
        this.que_id = que_id;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Integer getResult_id() {
        return result_id;
    }

    public void setResult_id(Integer result_id) {
        this.result_id = result_id;
    }
}
