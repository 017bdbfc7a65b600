/*
 * Runs the Alipay SDK's blocking payV2 call off the main thread. onPreExecute builds the PayTask
 * while the activity can still be reached. doInBackground pays with the first parameter, and
 * onPostExecute passes a non-null result to the listener and then drops the activity reference.
 */
package com.talrotor.platform.pay.util;

import android.app.Activity;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.nostra13.universalimageloader.utils.L;

import java.lang.ref.SoftReference;
import java.util.Map;

/**
 * 支付宝支付异步任务
 */
public final class AliPayTask extends AsyncTask<String, Void, Map<String, String>> {

    private final AliPayListener aliPayListener;
    /**
     * A soft reference, so the task does not keep the activity strongly reachable.
     */
    private SoftReference<Activity> softReference;

    private PayTask payTask;

    public AliPayTask(Activity from, AliPayListener aliPayListener) {
        if (softReference == null) {
            softReference = new SoftReference<>(from);
        }
        this.aliPayListener = aliPayListener;
    }

    @Override
    protected void onPreExecute() {
        // If the activity has been collected, payTask stays null and doInBackground returns null,
        // so the listener is never called.
        Activity activity = softReference.get();
        if (activity != null) {
            payTask = new PayTask(activity);
        }
        super.onPreExecute();
    }

    @Override
    protected Map<String, String> doInBackground(String... payParams) {
        if (payTask != null) {
            // Only the first parameter is used; true asks the SDK to show its loading view.
            return payTask.payV2(payParams[0], true);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Map<String, String> map) {
        // A null result means the listener is not told at all.
        if (map != null) {
            L.i(map.toString());
            aliPayListener.payResult(map);
        }
        softReference.clear();
        softReference = null;
    }

    public interface AliPayListener {
        /**
         * 支付宝支付回调监听结果
         */
        void payResult(@NonNull Map<String, String> resultMap);
    }
}
