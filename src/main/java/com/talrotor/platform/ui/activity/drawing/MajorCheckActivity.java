/*
 * Entry page with a titled action bar and one submit button, which opens AddDrawActivity through
 * its toAdd helper with 0 as the second argument.
 */
package com.talrotor.platform.ui.activity.drawing;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.widget.ZxActionBar;

/**
 * 消防体制建设（在线审图）入口页：提交项目进入 AddDrawActivity（drawType 0），支付完成后也回到这里。
 */
public class MajorCheckActivity extends BaseAppCompatActivity {

    @BindView(R.id.major_check_bar)
    ZxActionBar bar;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_major_check;
    }

    @Override
    protected void initViewsAndEvents() {
        setDefaultBarTitle(bar, "消防体制建设");
    }

    @OnClick(R.id.major_check_submitBtn)
    public void onClick() {
        AddDrawActivity.toAdd(this, 0);
    }
}
