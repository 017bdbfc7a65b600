/*
 * Shows one training certificate as a formatted credential and lets the user save it as an image
 * and share it. initViewsAndEvents gets the certificate in one of two ways: from the Serializable
 * item extra, or, when isLookInfo is true, by requesting it with the certificate_id extra. Both
 * paths end in setData. The share button renders shareLayout to a file, and saveCheck copies a
 * successful file into the system photo album before opening ShareDialog on that path.
 */
package com.talrotor.platform.ui.activity.training;

import android.text.Html;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.CertificateBean.CertificateInfoBean;
import com.talrotor.platform.ui.dialog.ShareDialog;
import com.talrotor.platform.utils.BitmapUtil;
import com.talrotor.platform.utils.MyFileUtil;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.ZxActionBar;

import java.io.File;

/**
 * @ClassName CertificateInfoActivity
 * @Description 证书凭证
 */
public class CertificateInfoActivity extends BaseAppCompatActivity {

    @BindView(R.id.certificate_info_bar)
    ZxActionBar bar;
    @BindView(R.id.certificate_info_shareLayout)
    LinearLayout shareLayout;
    @BindView(R.id.certificate_info_nameTxt)
    AppCompatTextView nameTxt;
    @BindView(R.id.certificate_info_contentTxt)
    AppCompatTextView contentTxt;
    @BindView(R.id.certificate_info_dateTxt)
    AppCompatTextView dateTxt;
    @BindView(R.id.certificate_info_noTxt)
    AppCompatTextView noTxt;
    @BindView(R.id.certificate_info_shareBtn)
    SuperTextView btn;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_certificate_info;
    }

    @Override
    protected void initViewsAndEvents() {
        setDefaultBarTitle(bar, "我的证书");

        // CertificateActivity sends isLookInfo false together with the row's bean, and a missing
        // flag also reads as false, so a network request happens only when a caller sets the flag
        // to true.
        if (getIntent().getBooleanExtra("isLookInfo", false))
            requestData(getIntent().getIntExtra("certificate_id", -1));
        else
            setData((CertificateInfoBean) getIntent().getSerializableExtra("item"));

        btn.setOnClickListener(v -> {
            // The image is written under the photo folder resolved by MyFileUtil, and the callback
            // receives the success flag and the saved path.
            String path = MyFileUtil.getInstance().getPathForPath("/photo/");
            BitmapUtil.saveViewToLocal(shareLayout, path, null, 100, (isSuccess, pathTwo) -> {
                saveCheck(isSuccess, pathTwo);
            });
        });
    }

    /**
     * The id is sent as a string, so a missing extra becomes "-1". A failure only shows a toast
     * and leaves the text views as the layout defines them.
     */
    private void requestData(int certificate_id) {
        ZxZxClientService.getCertificateInfoById(certificate_id + "", new RequestCallback<CertificateInfoBean>() {
            @Override
            public void onSuccess(CertificateInfoBean bean) {
                CertificateInfoActivity.this.setData(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    private void setData(CertificateInfoBean infoBean) {
        // The part of created_time before its first space is split on hyphens, so YYYY-MM-DD
        // hh:mm:ss yields year YYYY, month MM and day DD.
        String date = infoBean.created_time.substring(0, infoBean.created_time.indexOf(" "));
        String[] split = date.split("-");
        String year = split[0];
        String month = split[1];
        String day = split[2];
        nameTxt.setText(infoBean.user_name);
        // Html.fromHtml renders the bold tags, so the date parts and the exam name appear bold
        // inside the sentence.
        contentTxt.setText(Html.fromHtml("于<b>" + year + "</b>年<b>" + month + "</b>月<b>" + day + "</b>日参加示例平台<b>"
                + infoBean.exam_type_name + "</b>培训考核，考核成绩合格。"));
        noTxt.setText(infoBean.certificate_number);
        // Only the part of end_time before its first space is shown.
        dateTxt.setText(infoBean.end_time.substring(0, infoBean.end_time.indexOf(" ")));
    }

    private void saveCheck(boolean isSucc, String path) {
        if (isSucc) {
            File file = new File(path);
            // A failed render or a failed copy to the album does nothing at all, so the dialog
            // opens only for an image that reached the gallery.
            if (MyFileUtil.getInstance().savePicToSystemPhoto(this, file)) {
                // runOnUiThread keeps the toast and the dialog on the main thread, whichever
                // thread the save callback runs on.
                runOnUiThread(() -> {
                    ToastUtils.showToast("图片已保存至相册");
                    ShareDialog
                            .newInstance(0, null, "标题", "内容", path, true, false)
                            .show(getSupportFragmentManager(), ShareDialog.class.getName());
                });
            }
        }
    }
}
