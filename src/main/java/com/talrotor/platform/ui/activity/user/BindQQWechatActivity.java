/*
 * Shows the QQ or WeChat account passed in by the caller and lets the user unbind it after SMS
 * verification. The submit button opens a DialogBindQQWechat for the user's phone. The dialog
 * reports its clicks back through childClick, which either requests a code or sends the unbind
 * request with the value it received. A successful unbind dismisses the dialog and returns result
 * code 201 with "unBind" set to true. Callbacks return early once bar is null, so late responses
 * do nothing after the views are released.
 */
package com.talrotor.platform.ui.activity.user;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.base.BaseDialog;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.BindOtherBean;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.ui.dialog.DialogBindQQWechat;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.LogUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.ZxActionBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class BindQQWechatActivity extends BaseAppCompatActivity implements BaseDialog.DialogChildClickListener {

    @BindView(R.id.bind_qq_wechat_bar)
    ZxActionBar bar;
    @BindView(R.id.bind_qq_wechat_pic)
    CircleImageView pic;
    @BindView(R.id.bind_qq_wechat_nameTxt)
    AppCompatTextView nameTxt;
    /**
     * Replaced on each submit; the request callbacks use it to start the code animation and to
     * dismiss the dialog.
     */
    DialogBindQQWechat dialogBindQQWechat;
    /**
     * Read from the "bindBean" extra. Its id is sent with the unbind request, and its avatar and
     * nickname fill the header.
     */
    private BindOtherBean.BindInfoBean bindBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_qq_wechat;
    }

    @Override
    protected void initViewsAndEvents() {
        // 1 selects the QQ title and any other value selects WeChat; a missing extra defaults to
        // 1.
        int type = getIntent().getIntExtra("type", 1);
        bindBean = (BindOtherBean.BindInfoBean) getIntent().getSerializableExtra("bindBean");
        setDefaultBarTitle(bar, type == 1 ? "解绑QQ号" : "解绑微信号");
        ImageUtils.showImage(this, pic, bindBean.avatar, R.drawable.zx_owner_personal);
        nameTxt.setText(bindBean.nickname);
    }

    @OnClick(R.id.bind_qq_wechat_btn)
    public void submit(View view) {
        String phone = UserInfoUtil.getPhone(true);
        String tag = DialogBindQQWechat.class.getName();
        // AndroidUtil checks for any fragment already registered under this tag before a new
        // dialog is shown with the same tag.
        AndroidUtil.checkFragmentByTag(getSupportFragmentManager(), tag);
        dialogBindQQWechat = DialogBindQQWechat.newInstance(phone);
        dialogBindQQWechat.setDialogChildClickListener(this);
        dialogBindQQWechat.show(getSupportFragmentManager(), tag);
    }

    @Override
    public void childClick(View childView, Object... arg1) {
        // arg1[0] is cast to String in both branches, so the dialog must pass the code or the
        // phone as its first argument; an empty array would throw here.
        switch (childView.getId()) {
            case R.id.dialog_unbind_wechat_Btn://解绑
                unBind((String) arg1[0]);
                break;
            case R.id.dialog_unbind_wechat_codeView://验证码
                getCode((String) arg1[0]);
                break;
        }
    }

    private void getCode(String phone) {
        ZxZxClientService.getVerificationCode(phone, null, new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo data) {
                if (bar == null) return;
                if (data != null) {
                    if (data.code == 0) {
                        ToastUtils.showToast("短信已发送");
                    } else {
                        ToastUtils.showToast(data.message);
                        LogUtils.e("短信发送失败");
                    }
                    // The dialog's code animation starts for any non-null response, whatever its
                    // code.
                    dialogBindQQWechat.startCodeAnim();
                } else ToastUtils.showToast("短信发送失败");
            }

            @Override
            public void onFailure(String message) {
                if (bar == null) return;
                LogUtils.e(message);
                ToastUtils.showToast("短信发送失败");
            }
        });
    }

    private void unBind(String code) {
        // Appending "" turns the id into a string whatever its declared type.
        ZxZxClientService.unBindQQWechat(bindBean.id + "", code, new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo data) {
                if (bar == null) return;
                if (data != null) {
                    if (data.code == 0 && data.success) {
                        dialogBindQQWechat.dismiss();
                        ToastUtils.showToast("解绑成功");
                        Intent intent = new Intent(BindQQWechatActivity.this, AppSetActivity.class);
                        intent.putExtra("unBind", true);
                        // Result code 201 with "unBind" set to true tells the caller that the
                        // binding has been removed.
                        setResult(201, intent);
                        finish();
                    } else ToastUtils.showToast(data.message);
                } else ToastUtils.showToast("解绑失败");
            }

            @Override
            public void onFailure(String message) {
                if (bar == null) return;
                ToastUtils.showToast("解绑失败");
                LogUtils.e(message);
            }
        });
    }
}
