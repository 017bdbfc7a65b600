/*
 * Handles JPush broadcast intents by switching on the action string. It logs registration IDs,
 * custom messages and rich-push callbacks, and it reads pushType and pushValue from the JSON
 * extras of received and opened notifications. Connection changes are republished as
 * NetworkChangeEvent on EventBus. Received notifications pass their pushType to
 * byPushTypeDoSomething, which only logs known types. An opened notification of type JBH_ZXZX
 * either posts PushClickBy5_7Event or starts PushInfoActivity, depending on which activity is in
 * front.
 */
package com.talrotor.platform.jpush;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrotor.platform.base.BaseAppManager;
import com.talrotor.platform.http.msg.NetworkChangeEvent;
import com.talrotor.platform.http.msg.PushClickBy5_7Event;
import com.talrotor.platform.ui.SplashActivity;
import com.talrotor.platform.ui.activity.AdvOpenActivity;
import com.talrotor.platform.ui.web.PushInfoActivity;
import com.talrotor.platform.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义接收器
 */
public class ZxJPushReceiver extends BroadcastReceiver {
	private static final String TAG = "JPush";

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		// printBundle runs before the action check, so every delivered broadcast is logged
		// together with all its extras.
		LogUtils.i(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

		String action = intent.getAction();
		// Null or empty actions stop here, because a switch on a null String would throw.
		if (TextUtils.isEmpty(action)) {
			LogUtils.e(TAG, "[MyReceiver] action is null");
			return;
		}
		switch (action) {
			case "cn.jpush.android.intent.REGISTRATION":
				//接收Registration Id
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				LogUtils.i(TAG, "[MyReceiver] 接收Registration Id : " + regId);

				break;
			case "cn.jpush.android.intent.MESSAGE_RECEIVED":
				//通知后台的消息， 一般是透传
				LogUtils.i(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
				break;
			case "cn.jpush.android.intent.NOTIFICATION_RECEIVED":
				//收到通知
				//解析内容附加扩展字段
				JSONObject extrasContent = JSON.parseObject(bundle.getString("cn.jpush.android.EXTRA"));
				// fastjson's getString returns null for an absent key; byPushTypeDoSomething turns
				// a null pushType into "", which reaches its default case.
				String pushType = extrasContent.getString("pushType");
				String pushValue = extrasContent.getString("pushValue");
				LogUtils.i(TAG, "接收到推送下来的通知 ===>>> 内容：" + bundle.getString("cn.jpush.android.ALERT"));
				LogUtils.i(TAG, "pushType ===>>>" + pushType);
				LogUtils.i(TAG, "pushValue ===>>>" + pushValue);

				//自己的业务逻辑
				byPushTypeDoSomething(pushType,pushValue);

				break;
			case "cn.jpush.android.intent.NOTIFICATION_OPENED":
				//点击通知
				try {
					JSONObject extrasContent2 = JSON.parseObject(bundle.getString("cn.jpush.android.EXTRA"));
					String pushType2 = extrasContent2.getString("pushType");
					String pushValue2 = extrasContent2.getString("pushValue");
					LogUtils.i(TAG, "接收到推送下来的通知 ===>>> 内容：" + bundle.getString("cn.jpush.android.ALERT"));
					LogUtils.i(TAG, "pushType ===>>>" + pushType2);
					LogUtils.i(TAG, "pushValue ===>>>" + pushValue2);

					if ("JBH_ZXZX".equals(pushType2)) {
						LogUtils.i("[MyReceiver] 为满足2021-5-7推送需求，临时加的跳转路径");
						Activity forwardActivity = BaseAppManager.getInstance().getForwardActivity();
						//拿到当前显示的activity
						LogUtils.i("[MyReceiver] top activity --->" + forwardActivity.getClass().getSimpleName());
						// While SplashActivity or AdvOpenActivity is in front, the click is posted
						// as PushClickBy5_7Event(true) for EventBus subscribers instead of opening
						// a screen here.
						if ((forwardActivity instanceof SplashActivity) || (forwardActivity instanceof AdvOpenActivity)) {
							EventBus.getDefault().post(new PushClickBy5_7Event(true));
						} else {
							// FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called
							// with a receiver Context rather than an Activity.
							context.startActivity(new Intent(context, PushInfoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
						}
					} else {
						//正常逻辑，暂时不处理pushType、pushValue
						LogUtils.i("[MyReceiver] 用户点击打开了通知");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;
			case "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK":
				LogUtils.i(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

				break;
			case "cn.jpush.android.intent.CONNECTION":
				//接收服务器连接状态改变通知
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				// Subscribers receive the event before the log line, in both the connected and the
				// disconnected case.
				EventBus.getDefault().post(new NetworkChangeEvent(connected));

				if (connected) {
					LogUtils.i(TAG, "网络连接成功");
				} else {
					LogUtils.e(TAG, "网络连接失败");
				}
				break;
			default:
				//暂时不做任何处理
				LogUtils.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
				break;
		}
	}

	//=======================================================================================================

	private void byPushTypeDoSomething(String pushType, String pushValue) {
		// A null or empty pushType becomes "" so the String switch cannot throw; "" then falls to
		// the default branch.
		if (TextUtils.isEmpty(pushType)) {
			pushType = "";
		}

		switch (pushType) {
			case "vip30Days":
				//VIP还有30天到期
				LogUtils.i("VIP还有30天过期");
				break;


			case "vipDue":
				//VIP已过期
				LogUtils.i("VIP已过期");
				break;


			default:
				LogUtils.e("未知的推送类型，不做任何处理");
				break;
		}
	}


	/**
	 * Builds one line per key. NOTIFICATION_ID is read as an int and CONNECTION_CHANGE as a
	 * boolean, because Bundle.getString returns null for non-String values. Every other key is
	 * read as a String.
	 */
	private static String printBundle(Bundle bundle) {
		// An empty bundle returns a fixed marker text instead of an empty string.
		if (bundle.keySet().isEmpty()) {
			return "bundle.keySet() is Null";
		}

		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			switch (key) {
				case "cn.jpush.android.NOTIFICATION_ID":
					sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
					break;
				case "cn.jpush.android.CONNECTION_CHANGE":
					sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
					break;
				default:
					sb.append("\nkey:").append(key).append(", value:").append(bundle.getString(key));
					break;
			}
		}
		return sb.toString();
	}
}
