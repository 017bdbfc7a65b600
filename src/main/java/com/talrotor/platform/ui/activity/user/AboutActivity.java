/*
 * Shows the about screen with the version label and five tappable rows: dial the support number,
 * open the service agreement, open the privacy agreement, open a browser page, or start account
 * cancellation. Cancellation is a chain of calls: onClick shows a first warning, its positive
 * button calls showConfimDialog, and that dialog's positive button calls startZx, which sends the
 * request. On a zero result code startZx calls zxSuccess. zxSuccess wipes the stored login, score
 * and cookie data, then a non-cancelable farewell dialog opens the login screen and closes this
 * activity.
 */
package com.talrotor.platform.ui.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.okhttp.NewCookieManager;
import com.talrotor.platform.ui.NewWebViewActivity;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.ZxActionBar;

/**
 * 关于界面
 */
public class AboutActivity extends BaseAppCompatActivity {

    @BindView(R.id.about_bar)
    ZxActionBar bar;
    @BindView(R.id.about_versionTxt)
    AppCompatTextView versionTxt;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViewsAndEvents() {
        String title = "关于示例在线";
        setDefaultBarTitle(bar, title);
        // Prefixes "V" to the version name, so a version name of 2.1.0 shows as V2.1.0.
        String txt = "V" + AndroidUtil.getAppVersionName(this);
        versionTxt.setText(txt);
    }


    @OnClick({R.id.about_telLayout, R.id.about_xyLayout, R.id.about_ysLayout, R.id.app_set_zxTxt, R.id.app_set_bhaTxt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.about_telLayout:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:4005550100");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.about_xyLayout://服务协议
                NewWebViewActivity.jump(this, "https://app.platform.example/recruit/#/service", "服务协议", 0);
                break;
            case R.id.about_ysLayout://隐私协议
                NewWebViewActivity.jumpByService(this);
                break;
            case R.id.app_set_zxTxt://注销账号
                // The wording of the first warning depends on whether the user still has an active
                // membership; both versions end with the same confirmation question.
                String txt = UserInfoUtil.isVip() ? "您的账号会员还未到期，账号注销后，将失去示例会员权益！无法正常使用，您确定要注销账号吗？" : "您的账号注销后，将失去示例平台权益！无法正常使用，您确定要注销账号吗？";
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("温馨提示");
                builder.setMessage(txt);
                builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                // Continuing opens a second, stronger confirmation instead of cancelling at once,
                // so two positive taps are needed before any request is sent.
                builder.setPositiveButton("继续注销", (dialog, which) -> {
                    showConfimDialog();
                    dialog.dismiss();
                });
                builder.show();
                break;
            case R.id.app_set_bhaTxt:
                AndroidUtil.openBrowser(this, "https://beian.miit.gov.cn/");
                break;
        }
    }

    /**
     * 再次提示对话框
     */
    private void showConfimDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("再次提示");
        String txt = "账号注销后，该账号下的所有信息都会被清除！您确定要注销账号吗？";
        builder.setMessage(txt);
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton("确定注销", (dialog, which) -> {
            dialog.dismiss();
            startZx();
        });
        builder.show();
    }

    /**
     * 注销账号
     */
    private void startZx() {
        // The progress dialog is dismissed in both callbacks, after the result is handled, so it
        // stays up for the whole request.
        showProgressDialog("", true);
        ZxZxClientService.writtenOff(new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo result) {
                // A code of 0 means the server accepted the cancellation; any other code shows the
                // server's message and leaves all local data in place.
                if (result.code == 0) {
                    zxSuccess();
                } else {
                    ToastUtils.showToast(result.message);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 注销账号成功
     */
    private void zxSuccess() {
        //注销成功
        //清空缓存数据
        PreferencesUtil.remove("zx_bestScore");
        // Local data is removed only here, after the server has confirmed, so a failed request
        // keeps the user logged in with their scores.
        PreferencesUtil.remove("zx_real_bestScore");
        PreferencesUtil.remove("ent");
        //取消登录状态
        PreferencesUtil.remove("com.talrotor.platform.isLogin");
        // Both login-flag keys are removed, so neither key still marks the user as logged in.
        PreferencesUtil.remove("com.talrotor.platform.isLogin2_3_2_7");
        //清空cookie
        NewCookieManager.getCookieManager().clearCookie();

        // The saved phone number and password are removed too, so none of the removed account's
        // credentials stay in preferences.
        PreferencesUtil.remove("com.talrotor.platform.phonenumb");
        PreferencesUtil.remove("com.talrotor.platform.password");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        // The dialog cannot be dismissed by back or an outside tap, so the only way out is the
        // button that leads to the login screen.
        builder.setCancelable(false);
        builder.setMessage("您的账号已注销，感谢您使用示例在线。如有疑问，请拨打400-5550-100，再见！");
        builder.setPositiveButton("再见", (dialog, which) -> {
            dialog.dismiss();
            // Opens the login screen first, then finishes this activity so that back does not
            // return to the about page of a removed account.
            jumpActivity(ZxLoginActivity.class);
            finish();
        });
        builder.show();
    }
}
