/*
 * Lets the user edit a nickname. The current name arrives as the "userName" extra and is shown
 * only as the field's hint. The delete icon empties the field. Back hides the keyboard on a worker
 * thread and finishes on the main thread 200 ms later. The right button saves any non-empty text
 * under "zxusername" in preferences and finishes with result code 1004, so callers get the new
 * name from preferences, not from a result intent.
 */
package com.talrotor.platform.ui.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.talrotor.platform.R;
import com.talrotor.platform.app.RxjavaSubscriber;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.customView.CustomActionBar;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.ToastUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class UpdateUserNameActivity extends BaseAppCompatActivity {

    @BindView(R.id.ab_update_username)
    CustomActionBar mActionBar;
    @BindView(R.id.et_update_username)
    EditText mEt_username;
    @BindView(R.id.iv_update_delete)
    ImageView mIv_delete;

    /**
     * Null when the intent has no extras or no "userName" key; in that case the hint is set to
     * null and the field shows no hint.
     */
    private String userName;
    private InputMethodManager mImm;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_update_username;
    }

    @Override
    protected void initViewsAndEvents() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userName = extras.getString("userName");
        }
        mActionBar.setTitle("设置昵称");
        mEt_username.setHint(userName);
        // Fetched once here and shared by both action-bar handlers; each handler checks it for
        // null before hiding the keyboard.
        mImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initEvent();
    }

    private void initEvent() {
        // throttleFirst keeps the first tap and drops further taps for one second after it. For
        // example, taps at 0 ms, 400 ms and 1100 ms clear the field at 0 ms and at 1100 ms.
        RxView.clicks(mIv_delete)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mEt_username.setText("");
                    }
                });
        mActionBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard hide and the 200 ms wait run on a new thread, so the UI thread is
                // not blocked. The single emitted item is observed on the main thread, so finish()
                // runs there.
                Flowable.create(new FlowableOnSubscribe<String>() {
                    @Override
                    public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                        if (mImm != null && mImm.isActive()) {
                            mImm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        }
                        // Only one item is emitted and onComplete is never called; the delay means
                        // finish() runs 200 ms after the hide request.
                        Thread.sleep(200);
                        emitter.onNext("");
                    }
                }, BackpressureStrategy.BUFFER)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxjavaSubscriber<String>() {
                            @Override
                            public void onNext(String s) {
                                UpdateUserNameActivity.this.finish();
                            }
                        });
            }
        });
        mActionBar.getRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mImm != null && mImm.isActive()) {
                    mImm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                // The text is not trimmed, so a name made only of spaces passes the emptiness
                // check and is saved.
                String s = mEt_username.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    PreferencesUtil.putString(UpdateUserNameActivity.this, "zxusername", s);
                    // No data intent is attached; the result code alone signals that a new name
                    // was stored.
                    setResult(1004);
                    finish();
                } else {
                    ToastUtils.showSingleToast("用户名不能为空！");
                }
            }
        });
    }
}
