/*
 * Lets the user choose a gender. The int extra "mSex" (default 0) sets which item is marked: 0
 * marks neither, 1 marks man, any other value marks woman. Tapping an item finishes the screen
 * with result code 1006 and an intent whose "sex" extra is 1 for man or 2 for woman.
 */
package com.talrotor.platform.ui.activity.user;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.customView.UserInfoItem;
import com.talrotor.platform.widget.ZxActionBar;

public class UpdateUserSexActivity extends BaseAppCompatActivity {
    @BindView(R.id.ab_setting_sex)
    ZxActionBar mActionBar;
    @BindView(R.id.ll_setting_sex_man)
    UserInfoItem mLl_man;
    @BindView(R.id.ll_setting_sex_woman)
    UserInfoItem mLl_woman;

    /**
     * Read once from the intent. It only drives the initial marks and is not updated by taps.
     */
    private int isManOrWoman;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_setting_sex;
    }

    @Override
    protected void initViewsAndEvents() {
        mActionBar.setBackBtnResource(R.drawable.zx_back_out);
        mActionBar.setActionBarBackgroundColor("#C41335");
        mActionBar.setMiddleTitle("选择性别", R.color.color_ffffff);
        Intent intent = getIntent();
        // Defaults to 0, showing neither item marked, when the extra is missing.
        isManOrWoman = intent.getIntExtra("mSex", 0);
        showSex();
        initEvent();
    }

    private void showSex() {
        // For example, mSex = 2 or any value other than 0 and 1 falls to default and marks woman.
        switch (isManOrWoman) {
            case 0:
                mLl_man.setItem("男", false);
                mLl_woman.setItem("女", false);
                break;
            case 1:
                mLl_man.setItem("男", true);
                mLl_woman.setItem("女", false);
                break;
            default:
                mLl_man.setItem("男", false);
                mLl_woman.setItem("女", true);
                break;
        }
    }

    private void initEvent() {
        mActionBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.ll_setting_sex_man, R.id.ll_setting_sex_woman})
    public void onClick(View view){
        // The intent is only handed to setResult as result data; it is never started, so the
        // SettingActivity component has no effect on delivery.
        Intent intent = new Intent(UpdateUserSexActivity.this, SettingActivity.class);
        switch (view.getId()){
            case R.id.ll_setting_sex_man:
                intent.putExtra("sex", 1);
                break;
            case R.id.ll_setting_sex_woman:
                intent.putExtra("sex", 2);
                break;
        }
        // Both ids set "sex" before this, so the result always carries 1 or 2.
        setResult(1006,intent);
        finish();
    }
}
