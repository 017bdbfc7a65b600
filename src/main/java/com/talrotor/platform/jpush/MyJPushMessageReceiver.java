/*
 * Receives JPush SDK callbacks for custom messages, notification arrival, opening and dismissal,
 * registration and connection state. Each override writes an error-level log line under the tag
 * push and then delegates to the superclass, so the SDK's own handling still runs.
 */
package com.talrotor.platform.jpush;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.talrotor.platform.utils.LogUtils;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
	@Override
	public void onMessage(Context context, CustomMessage customMessage) {
		LogUtils.e("push", "自定义消息回调 onMessage ------------------------> ");
		// Calling super after logging keeps the base receiver's handling; dropping these calls
		// would skip whatever the base class does for each callback.
		super.onMessage(context, customMessage);
	}

	@Override
	public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
		LogUtils.e("push", "收到通知回调 onNotifyMessageArrived ------------------------> ");
		super.onNotifyMessageArrived(context, notificationMessage);
	}

	@Override
	public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
		LogUtils.e("push", "点击通知回调 onNotifyMessageOpened ------------------------> ");
		super.onNotifyMessageOpened(context, notificationMessage);
	}

	@Override
	public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
		LogUtils.e("push", "清除通知回调 onNotifyMessageDismiss ------------------------> ");
		super.onNotifyMessageDismiss(context, notificationMessage);
	}

	@Override
	public void onRegister(Context context, String s) {
		// The registration ID s is written to the log in full.
		LogUtils.e("push", "注册成功回调 onRegister ------------------------> " + s);
		super.onRegister(context, s);
	}

	@Override
	public void onConnected(Context context, boolean b) {
		// The boolean b is the connection state reported by the SDK and is appended to the log
		// text.
		LogUtils.e("push", "长连接状态回调 onRegister ------------------------> " + b);
		super.onConnected(context, b);

	}
}
