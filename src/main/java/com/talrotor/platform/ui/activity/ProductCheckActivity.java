/*
 * Screen with a red action bar and an "ask" entry that opens InitiateProblemActivity in
 * product-check mode and waits for a result. When that screen returns result code 1302 for request
 * 1, an AddQuestionEvent is posted on the default EventBus.
 */
package com.talrotor.platform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.msg.AddQuestionEvent;
import com.talrotor.platform.ui.activity.consult.InitiateProblemActivity;
import com.talrotor.platform.widget.ZxActionBar;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ProductCheckActivity extends BaseAppCompatActivity {
    @BindView(R.id.ab_product_check)
    ZxActionBar mActionBar;
    @BindView(R.id.tv_product_check_myasker)
    TextView mTv_myasker;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_product_check;
    }

    @Override
    protected void initViewsAndEvents() {
        mActionBar.setBackBtnResource(R.drawable.zx_back_out);
        mActionBar.setActionBarBackgroundColor("#C41335");
        mActionBar.setMiddleTitle("产品检测",R.color.color_ffffff);

        initEvent();
    }

    private void initEvent(){
        mActionBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // throttleFirst passes the first click in each one-second window; for example, taps at 0.0
        // s, 0.4 s and 1.2 s open the problem screen twice, at 0.0 s and 1.2 s.
        RxView.clicks(mTv_myasker)
                .throttleFirst(1, TimeUnit.SECONDS)//防重复点击
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent intent = new Intent(ProductCheckActivity.this, InitiateProblemActivity.class);
                        Bundle bundle = new Bundle();
                        // These extras are passed unchanged to InitiateProblemActivity; "in" marks
                        // that the request came from this screen.
                        bundle.putInt("problemState",1);
                        bundle.putInt("pid",0);
                        bundle.putString("in","ProductCheck");
                        intent.putExtras(bundle);
                        // Request code 1 is the value that onActivityResult checks for.
                        startActivityForResult(intent, 1);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other request or result, including a cancel, posts nothing.
        if(requestCode==1&&resultCode==1302){
            EventBus.getDefault().post(new AddQuestionEvent());
        }
    }
}
