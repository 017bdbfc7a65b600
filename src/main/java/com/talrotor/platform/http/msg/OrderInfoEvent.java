/*
 * Event pairing an order list position with a type code that selects the list's reaction.
 */
package com.talrotor.platform.http.msg;

/**
 * 订单状态变化，type 决定订单列表删除该行还是重新加载
 */
public class OrderInfoEvent {

    public int position;
    public int type;

    public OrderInfoEvent(int position, int type) {
        this.position = position;
        this.type = type;
    }
}
