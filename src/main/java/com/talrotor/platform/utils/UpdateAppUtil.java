/*
 * Checks the server for a newer app build and, when the server's version code is higher than the
 * installed one, shows a dialog that cannot be dismissed. Tapping its action clears stored login
 * data, downloads the APK into the cache directory, and launches the system installer. Download
 * progress goes from the download callback through a Handler to the dialog's progress bar. The
 * activity and this helper are both held through soft references. The expected order is: construct
 * on a thread with a Looper, call checkNewApp(), and call clear() when the activity goes away,
 * after which progress callbacks are dropped.
 */
package com.talrotor.platform.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppManager;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.AppUpdateBean;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

public class UpdateAppUtil {

    /**
     * Soft reference to the host activity, so this helper does not keep it alive on its own;
     * getContext() returns null once it has been cleared.
     */
    private SoftReference<Activity> softReference;

    private UpdateHandler updateHandler;
    private Dialog update_dialog;
    private File newAppFile;

    /**
     * Public request code; none of the methods here use it.
     */
    public static final int UPDARE_NEW_REQUEST_CODE = 7777;

    public UpdateAppUtil(Activity context) {
        if (softReference==null){
            softReference=new SoftReference<>(context);
        }
        // The no-argument Handler constructor binds to the current thread's Looper, so the
        // constructor must run on a thread that has one, normally the main thread.
        updateHandler = new UpdateHandler(this);
    }

    /**
     * 检查新软件版本
     */
    public void checkNewApp() {
        // Nothing is shown on failure; the error is only logged and no dialog appears.
        ZxZxClientService.getUpdateInfo(new RequestCallback<AppUpdateBean>() {
            @Override
            public void onSuccess(AppUpdateBean result) {
                checkData(result);
            }

            @Override
            public void onFailure(String error) {
                LogUtils.e("检查更新失败：" + error);
            }
        });
    }

    /**
     * clear
     */
    public void clear() {
        if (update_dialog != null) {
            update_dialog.dismiss();
            update_dialog = null;
        }
        newAppFile = null;
        // After this, getContext() returns null, so no other method may be called on this
        // instance.
        softReference.clear();
        updateHandler.removeMessages(0);
        updateHandler.removeCallbacksAndMessages(null);
        // Setting the handler to null is what makes onLoading stop posting progress after clear().
        updateHandler = null;
    }

    private Activity getContext() {
        return softReference.get();
    }

    /**
     * Static nested class with a soft reference, so a queued message does not hold an implicit
     * reference to the outer helper.
     */
    private static class UpdateHandler extends Handler {

        private SoftReference<UpdateAppUtil> softReference;

        UpdateHandler(UpdateAppUtil appUtil) {
            if (softReference == null) {
                softReference = new SoftReference<>(appUtil);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the boxed percentage built in onLoading.
            softReference.get().updateLoadingProgress(msg.obj);
        }
    }

    /**
     * 校验数据
     */
    private void checkData(AppUpdateBean newData) {
        String version_str = newData.data.version_code;//服务器版本
        int versionCode = AndroidUtil.getVersionCode(getContext());//本地版本

        // The server sends the version as a string. For example, "42" against a local 41 shows the
        // dialog, while an equal or lower value only logs. A non-numeric value makes parseInt
        // throw.
        if (Integer.parseInt(version_str) > versionCode) {
            showUpdateDialog(newData);
        } else {
            LogUtils.e("已是最新版本");
        }
    }

    /**
     * showUpdateDialog
     */
    private void showUpdateDialog(final AppUpdateBean newData) {
        //显示 dialog
        update_dialog=new Dialog(getContext(),R.style.dialog);
        update_dialog.setContentView(R.layout.zx_app_update_dialog);

        final TextView update_action = update_dialog.findViewById(R.id.tv_update_update);
        // isClick lets only one download start at a time; onFailure sets it back to true so the
        // user can retry.
        update_action.setOnClickListener(v -> {
            //只能点击一次
            if (isClick){
                //清空用户信息
                UserInfoUtil.loginOut();
                //从新下载最新app 并安装
                download(newData, update_action);
                isClick = false;
            }
        });
        update_dialog.setCancelable(false);
        update_dialog.setCanceledOnTouchOutside(false);
        // Returning true consumes every key, including Back. Together with the two non-cancelable
        // settings, the user cannot leave the dialog without updating.
        update_dialog.setOnKeyListener((dialog, keyCode, event) -> true);
        update_dialog.show();
    }

    private boolean isClick=true;

    /**
     * 下载最新app
     */
    private void download(AppUpdateBean newApp, final TextView update_action) {
        FinalHttp fh = new FinalHttp();
        // The APK is always written to the same name, temp.apk, in the cache directory, so each
        // download replaces the previous one.
        fh.download(newApp.data.app_url, getContext().getCacheDir().getAbsolutePath() + "/temp.apk",
                false, new AjaxCallBack<File>() {

                    @Override
                    public void onFailure(Throwable t, int errorNo, String strMsg) {
                        super.onFailure(t, errorNo, strMsg);
                        update_action.setText("更新失败");

                        isClick=true;
                    }

                    @Override
                    public void onLoading(long count, long current) {
                        if (updateHandler == null) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 0;
                        // The multiplication is done in long before the cast. For example, current
                        // 512 of count 2048 gives 512*100/2048 = 25.
                        msg.obj = (int) (current * 100 / count);
                        updateHandler.sendMessage(msg);
                        update_action.setText("正在更新...");
                    }

                    @Override
                    public void onSuccess(File t) {
                        super.onSuccess(t);
                        String[] commands = {"chmod", "644", t.getAbsolutePath()};
                        ProcessBuilder builder = new ProcessBuilder(commands);
                        try {
                            builder.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        update_action.setText("更新完成");
                        if (update_dialog != null && update_dialog.isShowing()) {
                            update_dialog.dismiss();
                        }
                        // newAppFile must be set before installApp, because startInstallApp builds
                        // the URI from this field.
                        newAppFile = t;
                        installApp(getContext());
                    }
                });
    }

    /**
     * updateLoadingProgress
     */
    private void updateLoadingProgress(final Object obj) {
        ProgressBar progress = update_dialog.findViewById(R.id.id_app_update_progress);
        if (obj == null || progress == null) return;
        progress.setProgress((int) obj);
    }

    /**
     * installApp
     */
    public void installApp(Activity context) {
        startInstallApp(context);
    }

    /**
     * 安装app
     */
    private void startInstallApp(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data;
            // 判断版本大于等于7.0
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // "7.0以下"
                data = Uri.fromFile(newAppFile);
            } else {
                // "7.0以上"
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                data = FileProvider.getUriForFile(context, "com.talrotor.platform.ui.fileprovider", newAppFile);
            }
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The installer is started from the held activity, not from the context parameter.
            getContext().startActivity(intent);
            // Only when the caller passed an Activity does it finish, clear the managed activity
            // stack and exit the process.
            if(context instanceof Activity){
                ((Activity)context).finish();
                BaseAppManager.getInstance().clear();
                System.exit(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("更新失败");
        }
    }
}
