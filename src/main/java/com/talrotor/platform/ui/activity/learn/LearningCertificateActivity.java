/*
 * Shows a training certificate image and lets the user save it to the gallery with the action
 * bar's right button. initViewsAndEvents styles the action bar, creates the presenter, loads
 * pic_url into the image view and wires the two buttons in initEvent. A save fetches the bitmap
 * through Glide on a new background thread, then hands it to the UI thread for SaveImageUtils. The
 * presenter's callbacks hide the progress bar, and on failure or error they replace the image with
 * the empty view; onDestroy detaches the presenter.
 */
package com.talrotor.platform.ui.activity.learn;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.bean.zxzx.TestInfo;
import com.talrotor.platform.ui.presenter.implement.LearningCertificatePresenter;
import com.talrotor.platform.ui.view.zxzx.LearningCertificateView;
import com.talrotor.platform.utils.ImageUtils;
import com.talrotor.platform.utils.SaveImageUtils;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.widget.ZxActionBar;
import com.talrotor.platform.widget.refreshload.CommonProgressBar;

/**
 * 培训证书-展示
 */
@Deprecated
public class LearningCertificateActivity extends BaseAppCompatActivity implements LearningCertificateView {


    /**
     * These four views are assigned by LearningCertificateActivity_ViewBinding, which is why they
     * have package access; its unbind sets them back to null.
     */
    @BindView(R.id.ab_learning_certificate)
    ZxActionBar mActionBar;
    @BindView(R.id.iv_learning_certificate_photo)
    ImageView mTv_photo;
    @BindView(R.id.learning_certificate_activity_emptyView)
    LinearLayout emptyView;
    @BindView(R.id.pb_learning_certificate_progressBar)
    CommonProgressBar mProgressbar;

    private LearningCertificatePresenter mPresenter;
    /**
     * Time in ms of the last click on the save button, whether or not that click saved. Because
     * every click moves it, quick taps keep blocking saves: a save at 10000, a tap at 11000 (1000
     * ms later, skipped) and a tap at 12500 (1500 ms after 11000, skipped) give only one save.
     */
    private long lastTime;

    /**
     * Source of both the displayed and the saved image; savePic starts no thread when it is null.
     */
    private String pic_url = "http://pic.58pic.com/58pic/13/77/34/52858PICc7M_1024.jpg";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_learning_certificate;
    }

    @Override
    protected void initViewsAndEvents() {
        mActionBar.setBackBtnResource(R.drawable.zx_back_out);
        mActionBar.setActionBarBackgroundColor("#C41335");
        mActionBar.setMiddleTitle("培训证书", R.color.color_ffffff);
        mActionBar.setRightBtn("保存图片");
        // The activity is passed for both constructor arguments; it implements
        // LearningCertificateView, so the presenter can call the show* callbacks below.
        mPresenter = new LearningCertificatePresenter(this, this);


        // Saving does not read the bitmap from this image view; savePic asks Glide for the image
        // again on its own.
        ImageUtils.showImage(this, mTv_photo, pic_url, 0);
        initEvent();
    }

    private void initEvent() {
        mActionBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mActionBar.getRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saves are throttled by click spacing. A save runs only if at least 2050 ms have
                // passed since the previous click. lastTime starts at 0, so the first click always
                // saves.
                // The result toast comes from the save itself, once it is known.
                if (System.currentTimeMillis() - lastTime >= 2050) {
                    savePic();
                }

                lastTime = System.currentTimeMillis();
            }
        });
    }

    private void savePic() {
        if (pic_url != null) {

            // Glide's get() blocks until the bitmap is ready, so it must run off the main thread;
            // each accepted click starts its own thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The saved image is center-cropped to 500 x 500 pixels. If loading fails,
                        // the exception is printed, nothing is saved and a failure toast shows.
                        final Bitmap myBitmap = Glide.with(getApplication()).load(pic_url).asBitmap().centerCrop().into(500, 500).get();
                        // The bitmap is posted back to the UI thread, so the gallery save runs on
                        // the main thread with the activity as context.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SaveImageUtils.saveImageToGallerys(LearningCertificateActivity.this, myBitmap);
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        // This catch runs on the background thread, so the toast is posted to the
                        // UI thread as well.
                        runOnUiThread(() -> ToastUtils.showSingleToast("保存失败"));
                    }
                }
            }).start();
        }
    }

    /**
     * Success only stops and hides the progress bar; the image view keeps what was loaded from
     * pic_url.
     */
    @Override
    public void showGetLearningCertificateSuccess(TestInfo mCertificateInfo) {
        // The views are null after unbind, so this check keeps a late callback from throwing on
        // the progress bar.
        if (mProgressbar != null) {
            mProgressbar.stopAnim();
            mProgressbar.setVisibility(View.GONE);
        }
    }

    /**
     * Identical to showError: hide the progress bar, then swap the certificate image for the empty
     * view.
     */
    @Override
    public void showGetLearningCertificateFail() {
        if (mProgressbar != null) {
            mProgressbar.stopAnim();
            mProgressbar.setVisibility(View.GONE);
        }
        mTv_photo.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(String title) {
        if (mProgressbar != null) {
            mProgressbar.setVisibility(View.VISIBLE);
            mProgressbar.startProgress();
        }
    }

    /**
     * Left empty; the result callbacks hide the progress bar instead.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
        if (mProgressbar != null) {
            mProgressbar.stopAnim();
            mProgressbar.setVisibility(View.GONE);
        }
        mTv_photo.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is assigned in initViewsAndEvents, so this call depends on that having run
        // before destruction.
        mPresenter.detach();
    }
}
