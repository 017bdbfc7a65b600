/*
 * Shows the screen after a VIP payment completes, with a button labelled for either training or
 * course study. On setup it reads the "in" extra, styles the action bar and posts a
 * GetUserDateEvent on the default EventBus. It then sets the button text and click handling from
 * that value. Each of the three exits (the action-bar back button, the main button and the device
 * back key) sets result 1400 when "in" equals "TrainingCourse" and 1402 otherwise, then finishes.
 * The calling screen can therefore tell the two cases apart by result code.
 */
package com.talrotor.platform.ui.activity.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.msg.GetUserDateEvent;
import com.talrotor.platform.widget.ZxActionBar;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 开通vip支付完成的状态页面
 */
public class OpenUpVipPayStateActivity extends BaseAppCompatActivity {
    @BindView(R.id.ab_open_vip_state)
    ZxActionBar mActionBar;//标题栏
    @BindView(R.id.tv_open_vip_pay_state_login)
    TextView mTv_login;//开始学习/继续学习 按钮
    /**
     * Stays null when the Intent has no extras or no "in" key. TextUtils.equals is null-safe, so
     * null takes the non-training branch: label "开始学习" and result 1402.
     */
    private String mIn;

    /*开通VIP支付状态
     * @param in:"TrainingCourse" 标识是 参加培训-开通VIP支付完成状态页面;
     *in: 其他: 标识是课程学习-开通VIP支付完成状态页面*/

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_open_vip_pay_success;
    }

    @Override
    protected void initViewsAndEvents() {
        /*获取值*/
        Bundle mExtras = getIntent().getExtras();
        // getExtras() returns null when the launching Intent carries no extras, so reading "in"
        // without this check would throw.
        if (null != mExtras) {
            mIn = mExtras.getString("in");
        }
        mActionBar.setBackBtnResource(R.drawable.zx_back_out);//返回按钮左图标
        mActionBar.setActionBarBackgroundColor("#C41335");
        mActionBar.setMiddleTitle("", R.color.color_ffffff);
        // Posted before the label and listeners are set up; nothing here waits for a reply.
        EventBus.getDefault().post(new GetUserDateEvent());
        initView();
        initEvent();
    }

    private void initView() {
        // Example: in = "TrainingCourse" gives "继续学习"; in = null or any other string gives "开始学习".
        if (TextUtils.equals(mIn, "TrainingCourse")) {//参加培训-开通VIP支付完成状态页面
            mTv_login.setText("继续学习");
        } else {//课程学习-开通VIP支付完成页面
            mTv_login.setText("开始学习");
        }
    }

    private void initEvent() {
        //返回
        mActionBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.equals(mIn, "TrainingCourse")) {
                    setResult(1400);
                    finish();
                } else {
                    setResult(1402);
                    finish();
                }
            }
        });/*查看学习*/
        // throttleFirst passes the first click and drops further clicks for 2 seconds, so
        // setResult and finish are not repeated by a quick double tap.
        RxView.clicks(mTv_login).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (TextUtils.equals(mIn, "TrainingCourse")) {
                    setResult(1400);
                    finish();
                } else {
                    setResult(1402);
                    finish();
                }
            }
        });
    }

    /*设备返回按键*/
    @Override
    public void onBackPressed() {
        // Calls finish directly instead of super.onBackPressed, so the result code is set before
        // the screen closes, the same as the other two exits.
        if (TextUtils.equals(mIn, "TrainingCourse")) {
            setResult(1400);
            finish();//参加培训-开通VIP支付完成状态页面;
        } else {
            setResult(1402);
            finish();//课程学习-开通VIP支付完成页面
        }
    }
}
