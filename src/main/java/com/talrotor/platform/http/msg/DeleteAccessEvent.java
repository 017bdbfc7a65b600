/*
 * Event carrying the list position and id of the deleted assessment order.
 */
package com.talrotor.platform.http.msg;

/**
 * 评估订单已删除
 */
public class DeleteAccessEvent {

    public int position;
    public String id;

    public DeleteAccessEvent(int position, String id) {
        this.position = position;
        this.id = id;
    }
}
