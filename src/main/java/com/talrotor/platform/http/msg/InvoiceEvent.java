/*
 * Event carrying only the list position of the affected row.
 */
package com.talrotor.platform.http.msg;

/**
 * 发票对应的订单已删除
 */
public class InvoiceEvent {

    public int position;

    public InvoiceEvent(int position) {
        this.position = position;
    }
}
