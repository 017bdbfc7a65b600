/*
 * Tells the user the picture has been saved and offers to open QQ or WeChat so they can share it
 * from the album. The shareType argument, compared against the share SDK platform names, picks the
 * title, the message and which app the down button launches through AndroidUtil.jumpToOtherApp.
 */
package com.talrotor.platform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseDialog;
import com.talrotor.platform.utils.AndroidUtil;

/**
 * 保存证书成功去分享
 */
public class ShareCertificateOkDialog extends BaseDialog<ShareCertificateOkDialog> {

    /**
     * shareType is expected to be one of the QQ, QZone, Wechat or WechatMoments platform names;
     * ShareDialog passes only the QQ or Wechat name.
     */
    public static ShareCertificateOkDialog newInstance(String shareType) {
        ShareCertificateOkDialog dialog = new ShareCertificateOkDialog();
        Bundle bundle = new Bundle();
        bundle.putString("shareType", shareType);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_share_certificate_ok;
    }

    @Override
    public Dialog getDialog(Bundle savedInstanceState, int theme) {
        return new Dialog(getContext(), R.style.Fillet_Dialog);
    }

    /**
     * Package and launcher activity pairs handed to AndroidUtil.jumpToOtherApp to start the target
     * app directly.
     */
    private static final String SINA_PKG = "com.sina.weibo";
    private static final String SINA_CLS = "com.sina.weibo.SplashActivity";

    private static final String WE_CHAT_PKG = "com.tencent.mm";
    private static final String WE_CHAT_CLS = "com.tencent.mm.ui.LauncherUI";

    private static final String QQ_PKG = "com.tencent.mobileqq";
    private static final String QQ_CLS = "com.tencent.mobileqq.activity.SplashActivity";

    @Override
    public void init(View v, Bundle savedInstanceState) {
        AppCompatTextView titleTxt,msgTxt;
        SuperTextView downBtn;
        titleTxt = v.findViewById(R.id.dialog_share_certificate_ok_titleTxt);
        msgTxt = v.findViewById(R.id.dialog_share_certificate_ok_msgTxt);
        downBtn = v.findViewById(R.id.dialog_share_certificate_ok_downBtn);

        String type = getArguments().getString("shareType");
        // QZone is grouped with QQ and Moments with WeChat, since each pair opens the same app.
        // Any other type leaves the layout text and gives the down button no listener.
        if (QQ.NAME.equals(type) || QZone.NAME.equals(type)) {
            titleTxt.setText("分享到QQ");
            msgTxt.setText("图片已保存。请打开QQ，从相册中选择图片进行分享");
            downBtn.setOnClickListener(view -> {
                AndroidUtil.jumpToOtherApp(getContext(), QQ_PKG, QQ_CLS);
                dismiss();
            });
        } else if (Wechat.NAME.equals(type) || WechatMoments.NAME.equals(type)) {
            titleTxt.setText("分享到微信");
            msgTxt.setText("图片已保存。请打开微信，从相册中选择图片进行分享");
            downBtn.setOnClickListener(view -> {
                AndroidUtil.jumpToOtherApp(getContext(), WE_CHAT_PKG, WE_CHAT_CLS);
                dismiss();
            });
        }

        // Cancel dismisses in every case without launching anything.
        v.findViewById(R.id.dialog_share_certificate_ok_cancelBtn).setOnClickListener(view -> dismiss());
    }


}
