/*
 * Collects a sign-up form and submits it through ToSignUpPresenter. The action bar's right button
 * reads the trimmed name, phone, profession, city and remark fields. If any of the first four is
 * empty it shows a toast and submits nothing; otherwise it passes them on with the sex chosen in
 * the radio group. The sex value is kept in a field that the radio group listener updates, and the
 * presenter's result is shown as a toast.
 */
package com.talrotor.platform.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.presenter.implement.ToSignUpPresenter;
import com.talrotor.platform.ui.view.zxzx.ToSignUpView;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.ZxActionBar;

/*

    用户报名页面
*/

public class ToSignUpActivity extends BaseAppCompatActivity implements ToSignUpView {

    @BindView(R.id.ab_to_sign_up)
    ZxActionBar mActionBar;

    @BindView(R.id.et_to_sign_up_city)
    EditText mEt_city;

    @BindView(R.id.et_to_sign_up_name)
    EditText mEt_name;

    @BindView(R.id.et_to_sign_up_phonenumb)
    EditText mEt_phonenumb;

    @BindView(R.id.et_to_sign_up_profession)
    EditText mEt_profession;

    @BindView(R.id.et_to_sign_up_remark)
    EditText mEt_remark;

    @BindView(R.id.rg_to_sign_up_sex)
    RadioGroup mRg_sex;


    private ToSignUpPresenter mPresenter;

    /**
     * Starts at the man value and changes only when the radio group's checked button changes; if
     * the user never touches it, this initial value is sent.
     */
    private String sex = "男";

    @Override
    protected void initViewsAndEvents() {

        mActionBar.setBackBtnResource(R.drawable.zx_back_out);
        mActionBar.setActionBarBackgroundColor("#C41335");
        mActionBar.setMiddleTitle("我要报名", R.color.color_ffffff);
        mActionBar.setRightBtn("提交");

        mPresenter = new ToSignUpPresenter(this, this);

        initEvent();
    }

    private void initEvent() {


        // Back button closes the form without submitting what was typed.
        mActionBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mActionBar.getRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = mEt_name.getText().toString().trim();
                String phonenumb = mEt_phonenumb.getText().toString().trim();
                String profession = mEt_profession.getText().toString().trim();
                String city = mEt_city.getText().toString().trim();
                String remark = mEt_remark.getText().toString().trim();

                // Remark is the only field allowed to be empty; whitespace-only input counts as
                // empty because of the trim above.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phonenumb) || TextUtils.isEmpty(profession) || TextUtils.isEmpty(city)) {
                    ToastUtils.showSingleToast("请输入详细信息!");
                } else {
                    // The presenter takes the values in this order: name, sex, profession, city,
                    // phone, remark, which differs from the order they are read in.
                    mPresenter.toSignUp(name, sex, profession, city, phonenumb, remark);
                }

            }
        });

        mRg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Any checked id other than the man button, including -1 when the selection is
                // cleared, maps to the woman value.
                if (checkedId == R.id.rb_to_sign_up_rb_man) {
                    sex = "男";
                } else {
                    sex = "女";
                }

            }
        });

    }



    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showToSignUpSuccess(MsgInfo msgBean) {
        if (TextUtils.equals(msgBean.message,"当前ip已提交多次信息")){
            ToastUtils.showSingleToast("您已报名");
        } else {
            ToastUtils.showSingleToast("您已报名");
        }
    }

    @Override
    public void showToSignUpFail(String msg) {
        // The presenter's failure message is shown unchanged.
        ToastUtils.showSingleToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detach();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_to_signup;
    }
}
