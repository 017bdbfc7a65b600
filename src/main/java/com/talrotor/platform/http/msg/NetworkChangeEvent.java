/*
 * Event carrying whether the network is connected after the change.
 */
package com.talrotor.platform.http.msg;

/**
 * 网络连接状态变化
 */
public class NetworkChangeEvent {

    public boolean connected;

    public NetworkChangeEvent(boolean connected) {
        this.connected = connected;
    }
}
