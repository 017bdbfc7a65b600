/*
 * Adapts Retrofit's callback into reqSuccess and reqFailed, and can hide a loading indicator and
 * toast errors on a view that is held only softly. onResponse sends 2xx responses to reqSuccess
 * with the body and all others to reqFailed(null). onFailure sends transport errors to reqFailed
 * with the no-network string. Subclasses that override reqFailed call super to keep the
 * hide-and-toast step.
 */
package com.talrotor.platform.http.api;

import android.text.TextUtils;

import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;
import com.talrotor.platform.ui.view.base.BaseView;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.ToastUtils;

import java.lang.ref.SoftReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ZxHttpBack<T> implements Callback<T> {
    //使用软引用，注意内存泄漏
    private SoftReference<BaseView> softReference;

    /**
     * A null view still gets wrapped, so softReference is never null and get simply returns null;
     * in that case no loading is hidden and no toast appears.
     */
    public ZxHttpBack(BaseView baseView) {
        if (softReference == null) {
            softReference = new SoftReference<BaseView>(baseView);
        }
    }

    public ZxHttpBack() {
        this(null);
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        BaseView baseView = softReference.get();
        if (baseView != null) {
            baseView.hideLoading();
        }

        // 如果http请求成功
        if (response.isSuccessful()) {
            reqSuccess(response.body());
        } else {
            // A null message makes reqFailed show the no-network text, so to the user non-2xx
            // replies and network errors look alike.
            reqFailed(null);
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        if (BuildConfig.LOG_SWITCH) {
            t.printStackTrace();
        }

        reqFailed(AndroidUtil.getString(R.string.noNetWork));
    }

    /**
     * 请求成功
     *
     * @param data
     */
    public abstract void reqSuccess(T data);

    /**
     * 失败或者错误
     *
     * @param errMsg
     */
    public void reqFailed(String errMsg) {
        BaseView baseView = softReference.get();
        if (baseView != null) {
            baseView.hideLoading();
            // The toast appears only while a view is still reachable, so with the no-argument
            // constructor nothing is shown.
            ToastUtils.showToast(TextUtils.isEmpty(errMsg) ? AndroidUtil.getString(R.string.noNetWork) : errMsg);
        }
    }
}
