/*
 * Screen with a red action bar titled 消防云. Its back button finishes the activity, and its asker
 * button opens InitiateProblemActivity for a result with request code 1. When that screen returns
 * result code 1300 for request 1, an AddQuestionEvent is posted on the default EventBus for its
 * subscribers.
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

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 消防云界面
 */
@Deprecated
public class FireControlActivity extends BaseAppCompatActivity {

    @BindView(R.id.ab_fire_control)
    ZxActionBar mActionBar;
    @BindView(R.id.tv_fire_control_myasker)
    TextView mTv_askerBtn;

    private Map<Integer, String> map_multiple = new HashMap<>();

    @Override
    protected void initViewsAndEvents() {
        mActionBar.setBackBtnResource(R.drawable.zx_back_out);
        mActionBar.setActionBarBackgroundColor("#C41335");
        mActionBar.setMiddleTitle("消防云", R.color.color_ffffff);
        initEvent();
    }

    private void initEvent() {
        mActionBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap opens one screen instead of two.
        RxView.clicks(mTv_askerBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent intent = new Intent(FireControlActivity.this, InitiateProblemActivity.class);
                        Bundle bundle = new Bundle();
                        // InitiateProblemActivity receives problemState 1, pid 0 and the source
                        // string FireControl.
                        bundle.putInt("problemState", 1);
                        bundle.putInt("pid", 0);
                        bundle.putString("in", "FireControl");
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 1);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request and result codes are ignored.
        if (requestCode == 1 && resultCode == 1300) {
            EventBus.getDefault().post(new AddQuestionEvent());
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_fire_control;
    }

}
