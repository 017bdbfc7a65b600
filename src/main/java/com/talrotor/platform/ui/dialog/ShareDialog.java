/*
 * Bottom sheet with four share targets: WeChat, WeChat Moments, QQ and QZone. Each tap can first
 * report the platform name to dialogChildClickListener. It then either opens
 * ShareCertificateOkDialog, when showPic is set, or shares through ShareUtil with a drawable id or
 * an image URL. ShareUtil reports back through shareListener, which toasts and dismisses only
 * while the dialog is still showing; destroyAll drops that listener.
 */
package com.talrotor.platform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseDialog;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.ShareUtil;
import com.talrotor.platform.utils.ToastUtils;

public class ShareDialog extends BaseDialog<ShareDialog> {

    /**
     * pic is a drawable resource id used only when picUrl is empty; needListener is stored under
     * the key needListen, which init reads back.
     */
    public static ShareDialog newInstance(int pic,String picUrl,String title,String content, String shareUrl,boolean showPic,boolean needListener) {
        ShareDialog dialog = new ShareDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("pic",pic);
        bundle.putString("title",title);
        bundle.putString("picUrl",picUrl);
        bundle.putString("content",content);
        bundle.putString("shareUrl",shareUrl);
        bundle.putBoolean("showPic",showPic);
        bundle.putBoolean("needListen", needListener);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_common_share;
    }

    @Override
    public Dialog getDialog(Bundle savedInstanceState, int theme) {
        return new Dialog(getContext(), R.style.Common_Dialog);
    }

    @Override
    public void init(View v, Bundle savedInstanceState) {
        int pic = getArguments().getInt("pic",0);
        String picUrl = getArguments().getString("picUrl");
        String title = getArguments().getString("title");
        String content = getArguments().getString("content");
        String shareUrl = getArguments().getString("shareUrl");
        // showPic defaults to true when absent, so without arguments each button opens the
        // save-confirmation dialog instead of sharing.
        boolean showPic = getArguments().getBoolean("showPic",true);
        boolean needListener = getArguments().getBoolean("needListen",false);

        v.findViewById(R.id.dialog_share_cancel).setOnClickListener(view -> this.dismiss());

        View wxBtn = v.findViewById(R.id.dialog_share_wechat);
        wxBtn.setOnClickListener(view -> {
            // The listener is told before the branch, so it hears the tap even when no share is
            // started.
            needListen(view,Wechat.NAME, needListener);
            // With showPic set, no ShareUtil call happens and this dialog stays open under
            // ShareCertificateOkDialog. Otherwise a non-empty picUrl takes priority over the pic
            // resource id.
            if (showPic) {
                ShareCertificateOkDialog.newInstance(Wechat.NAME).show(getFragmentManager(),ShareCertificateOkDialog.class.getName());
            } else if (TextUtils.isEmpty(picUrl)){
                ShareUtil.shareWechat(getContext(), pic, title, content, shareUrl, shareListener);
            }else{
                ShareUtil.shareWechat(getContext(), picUrl, title, content, shareUrl, shareListener);
            }
        });

        View wxQuanBtn = v.findViewById(R.id.dialog_share_wechatQuan);
        wxQuanBtn.setOnClickListener(view -> {
            needListen(view, WechatMoments.NAME, needListener);
            if (showPic) {
                // Moments passes the Wechat name, which ShareCertificateOkDialog handles the same
                // as WechatMoments.
                ShareCertificateOkDialog.newInstance(Wechat.NAME).show(getFragmentManager(),ShareCertificateOkDialog.class.getName());
            } else if (TextUtils.isEmpty(picUrl)){
                ShareUtil.shareWechatQuan(getContext(), pic, title, content, shareUrl, shareListener);
            }else{
                ShareUtil.shareWechatQuan(getContext(), picUrl, title, content, shareUrl, shareListener);
            }
        });

        View qqBtn = v.findViewById(R.id.dialog_share_qq);
        qqBtn.setOnClickListener(view -> {
            needListen(view, QQ.NAME, needListener);
            if (showPic) {
                ShareCertificateOkDialog.newInstance(QQ.NAME).show(getFragmentManager(),ShareCertificateOkDialog.class.getName());
            } else if (TextUtils.isEmpty(picUrl)){
                ShareUtil.shareQQ(getContext(), pic, title, content, shareUrl, shareListener);
            }else{
                ShareUtil.shareQQ(getContext(), picUrl, title, content, shareUrl, shareListener);
            }
        });

        View qqZoneBtn = v.findViewById(R.id.dialog_share_qqZone);
        qqZoneBtn.setOnClickListener(view -> {
            needListen(view, QZone.NAME, needListener);
            if (showPic) {
                // QZone likewise passes the QQ name, so the follow-up dialog opens QQ.
                ShareCertificateOkDialog.newInstance(QQ.NAME).show(getFragmentManager(),ShareCertificateOkDialog.class.getName());
            } else if (TextUtils.isEmpty(picUrl)) {
                ShareUtil.shareQzone(getContext(), pic, title, content, shareUrl, shareListener);
            } else {
                ShareUtil.shareQzone(getContext(), picUrl, title, content, shareUrl, shareListener);
            }
        });
    }

    /**
     * Notifies only when the caller asked for it and a listener is set, passing the tapped button
     * view and the platform name.
     */
    private void needListen(View view,String name,boolean needListener){
        if (needListener && dialogChildClickListener != null) {
            dialogChildClickListener.childClick(view,name);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Index 0 of AndroidUtil.getDisplay gives the window its full width; the height wraps the
        // content and the window slides in at the bottom.
        window.setLayout(AndroidUtil.getDisplay(getContext())[0], WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.picker_view_slide_anim);
        window.setGravity(Gravity.BOTTOM);
        // Touches outside the sheet do not dismiss it.
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Each callback checks that the dialog exists and is showing, because a share result can
     * arrive after it was closed, and dismisses only then.
     */
    private ShareUtil.ShareEndListener shareListener = new ShareUtil.ShareEndListener() {
        @Override
        public void shareSuccess() {
          if (getDialog() != null && getDialog().isShowing()){
              ToastUtils.showToast("分享成功");
              dismiss();
          }
        }

        @Override
        public void shareError(Platform platform, int i, Throwable throwable) {
            try {
                if (getDialog() != null && getDialog().isShowing()){
                    // Error code 9 is the only one that shows the install or update toast; other
                    // codes dismiss without a message. Exceptions are printed only when
                    // BuildConfig.LOG_SWITCH is on.
                    if (i == 9){
                        ToastUtils.showToast("该应用未安装或不是最新版本，请下载或更新后再次使用");
                    }
                    dismiss();
                }
            } catch (Exception e) {
                if (BuildConfig.LOG_SWITCH){
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void shareCancel() {
            try {
                if (getDialog() != null && getDialog().isShowing()){
                    ToastUtils.showToast("分享已取消");
                    dismiss();
                }
            } catch (Exception e) {
                if (BuildConfig.LOG_SWITCH){
                    e.printStackTrace();
                }
            }

        }
    };

    @Override
    public void destroyAll() {
        // Cleared before the base teardown so the dialog no longer holds the callback object.
        shareListener = null;
        super.destroyAll();
    }

    @Override
    protected boolean childUserFatherStart() {
        return false;
    }
}
