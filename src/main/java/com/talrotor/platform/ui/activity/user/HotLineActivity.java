/*
 * Shows the customer hotline screen. The back button finishes it, and tapping the call entry opens
 * the phone dialer with the number already filled in.
 */
package com.talrotor.platform.ui.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.widget.ZxActionBar;

public class HotLineActivity extends BaseAppCompatActivity {
    @BindView(R.id.ab_hotline)
    ZxActionBar mActionBar;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_hotline;
    }

    @Override
    protected void initViewsAndEvents() {
        mActionBar.setBackBtnResource(R.drawable.zx_back_out);
        mActionBar.setActionBarBackgroundColor("#C41335");
        mActionBar.setMiddleTitle("客服热线", R.color.color_ffffff);
        initEvent();
    }

    private void initEvent() {
        mActionBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick(R.id.tv_hotline_call_phone)
    public void callPhone() {
        // ACTION_DIAL only fills in the dialer and leaves the user to place the call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:4000000000");
        intent.setData(data);
        startActivity(intent);
    }
}
