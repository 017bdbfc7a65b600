/*
 * Shows an emergency-call-119 page: an action bar, two images, a list of videos from the
 * presenter, seven article rows that open in a web view, and a sign-up button. initViewsAndEvents
 * converts fixed dp heights to pixels, asks the presenter for the video list with the user token,
 * and wires the RecyclerView and the scroll listener. The presenter answers through
 * showCall119VideoSuccess, which fills the adapter. While the user scrolls, the listener compares
 * the scroll distance with the summed heights above the adapter's playing item and releases all
 * players once that item passes the computed threshold. Players are also released on pause, and
 * the scroll view, adapter and presenter are cleared on destroy.
 */
package com.talrotor.platform.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.bean.zxzx.Call119VideoBean;
import com.talrotor.platform.http.bean.zxzx.Call119VideoInfo;
import com.talrotor.platform.ui.adapter.Call119Adapter;
import com.talrotor.platform.ui.presenter.implement.Call119VideoPresenter;
import com.talrotor.platform.ui.view.zxzx.Call119VideoView;
import com.talrotor.platform.utils.ToastUtils;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.widget.SuperNestedScrollView;
import com.talrotor.platform.widget.ZxActionBar;

import java.util.List;

public class UrgencyCall119Activity extends BaseAppCompatActivity implements Call119VideoView {
    /**
     * Each link constant appends a news ID to this base, and onClick passes one of them as the
     * "news_url" extra.
     */
    private static final String ROOT_URL = "http://app.anping-news.example/recruit/#/news-detail?newsID=";
    private static final String URL_LINK1 = ROOT_URL + "2277";
    private static final String URL_LINK2 = ROOT_URL + "1237";
    private static final String URL_LINK3 = ROOT_URL + "1196";
    private static final String URL_LINK4 = ROOT_URL + "1181";
    private static final String URL_LINK5 = ROOT_URL + "986";
    private static final String URL_LINK6 = ROOT_URL + "973";
    private static final String URL_LINK7 = ROOT_URL + "947";
    @BindView(R.id.ab_urgency_call119)
    ZxActionBar mActionBar;
    @BindView(R.id.zxNestedScrollView)
    SuperNestedScrollView nestedScrollView;
    @BindView(R.id.zx_emp_pic1)
    ImageView pic1;
    @BindView(R.id.zx_emp_pic2)
    ImageView pic2;
    @BindView(R.id.call119_recyclerView)
    RecyclerView recyclerView;

    private Call119Adapter call119Adapter;
    /**
     * Pixel heights filled by checkHeightData; 0 means the view has not been measured yet.
     */
    private int pic1Height;
    private int pic2Height;
    private int scrollViewHeight;
    private Call119VideoPresenter mPresenter;
    /**
     * Fixed dp heights converted to pixels once in initViewsAndEvents and used in the scroll
     * thresholds.
     */
    private int topHeight;
    private int videoHeight;

    @Override
    protected void initViewsAndEvents() {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, at density 2.0,
        // 630 dp gives 1260.5, which becomes 1260, and 233 dp gives 466.5, which becomes 466.
        topHeight = (int) (630 * getResources().getDisplayMetrics().density + 0.5f);
        videoHeight = (int) (233 * getResources().getDisplayMetrics().density + 0.5f);
        setDefaultBarTitle(mActionBar, "紧急呼叫119");
        mPresenter = new Call119VideoPresenter(this, this);
        mPresenter.getCall119Video(UserInfoUtil.getToken());
        // 设置滑动效果
        final LinearLayoutManager helper = new LinearLayoutManager(this);
        helper.setSmoothScrollbarEnabled(true);
        helper.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(helper);
        // With nested scrolling off, the list scrolls only as part of the outer
        // SuperNestedScrollView, so that view's listener sees the distances used in initEvent.
        recyclerView.setNestedScrollingEnabled(false);
        call119Adapter = new Call119Adapter();
        recyclerView.setAdapter(call119Adapter);

        initEvent();
    }

    private void initEvent() {
        // Only scrollByOrientation acts; the other callbacks are left empty.
        nestedScrollView.setNestedScrollListener(new SuperNestedScrollView.NestedScrollListener() {
            @Override
            public void scrollByOrientation(int distance, int direction) {
                // 正在播放的视频滑出可见区域后释放播放器
                switch (direction) {
                    // For direction 256, the threshold is the bottom edge of the playing item:
                    // everything above it plus its own height. With density 2, pic heights 300 and
                    // 200, and playPosition 1, this gives 1260 + 300 + 200 + 2 * 466 = 2692, so a
                    // distance of 2692 or more releases the player. With no item playing
                    // (playPosition below 0), the threshold stays 0, so any distance of 0 or more
                    // releases.
                    case 256:
                        checkHeightData();
                        int playPosition = call119Adapter.playPosition;
                        int rvHeight = 0;
                        if (playPosition >= 0) {
                            rvHeight += topHeight + pic1Height + pic2Height + (playPosition + 1) * videoHeight;
                        }
                        if (distance >= rvHeight) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                        break;
                    // For direction 257, height is the top edge of the playing item. The player is
                    // released when the distance is at most the gap between that edge and the
                    // scroll view's height. With the numbers above, scrollViewHeight 1800 and pp 1
                    // give a height of 2226 and a gap of 426, so distances up to 426 release.
                    case 257:
                        checkHeightData();
                        int pp = call119Adapter.playPosition;
                        int height = topHeight + pic1Height + pic2Height + pp * videoHeight;
                        if (distance <= Math.abs(scrollViewHeight - height)) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                        break;
                }
            }

            @Override
            public void startScroll() {

            }

            @Override
            public void stopScroll() {

            }

            @Override
            public void scrolling() {

            }

            @Override
            public void scroll(int distance) {

            }
        });
    }

    /**
     * getHeight returns 0 until layout has run, so each height is read again on every call while
     * it is still 0. Once a height is nonzero it is kept, and later size changes are not picked
     * up.
     */
    private void checkHeightData() {
        if (pic1Height == 0) {
            pic1Height = pic1.getHeight();
        }
        if (pic2Height == 0) {
            pic2Height = pic2.getHeight();
        }
        if (scrollViewHeight == 0) {
            scrollViewHeight = nestedScrollView.getHeight();
        }
    }

    /**
     * Each article row opens WebViewActivity with its URL, a "formCall119" flag set to true, and a
     * title for sharing. The sign-up button starts ToSignUpActivity with request code 1, whose
     * result is handled in onActivityResult.
     */
    @OnClick({R.id.rl_urgency_call119_link1, R.id.rl_urgency_call119_link2, R.id.rl_urgency_call119_link3, R.id.rl_urgency_call119_link4, R.id.rl_urgency_call119_link5, R.id.rl_urgency_call119_link6, R.id.rl_urgency_call119_link7, R.id.tv_call119_signin})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_urgency_call119_link1:
                intent = new Intent(UrgencyCall119Activity.this, WebViewActivity.class);
                intent.putExtra("news_url", URL_LINK1);
                intent.putExtra("formCall119", true);
                intent.putExtra("shareTitle", "风雨无阻,《紧急呼叫119》上海医院篇完美落幕!");
                startActivity(intent);
                break;
            case R.id.rl_urgency_call119_link2:
                intent = new Intent(UrgencyCall119Activity.this, WebViewActivity.class);
                intent.putExtra("news_url", URL_LINK2);
                intent.putExtra("formCall119", true);
                intent.putExtra("shareTitle", "安平资讯:《紧急呼叫119》上海篇进行中!");
                startActivity(intent);
                break;
            case R.id.rl_urgency_call119_link3:
                intent = new Intent(UrgencyCall119Activity.this, WebViewActivity.class);
                intent.putExtra("news_url", URL_LINK3);
                intent.putExtra("formCall119", true);
                intent.putExtra("shareTitle", "《紧急呼叫119》,2018安平打响第一枪!");
                startActivity(intent);
                break;
            case R.id.rl_urgency_call119_link4:
                intent = new Intent(UrgencyCall119Activity.this, WebViewActivity.class);
                intent.putExtra("news_url", URL_LINK4);
                intent.putExtra("formCall119", true);
                intent.putExtra("shareTitle", "《紧急呼叫119》12月28日开拍!");
                startActivity(intent);
                break;
            case R.id.rl_urgency_call119_link5:
                intent = new Intent(UrgencyCall119Activity.this, WebViewActivity.class);
                intent.putExtra("news_url", URL_LINK5);
                intent.putExtra("formCall119", true);
                intent.putExtra("shareTitle", "《紧急呼叫119》专题协调会在上海消防总队召开!");
                startActivity(intent);
                break;
            case R.id.rl_urgency_call119_link6:
                intent = new Intent(UrgencyCall119Activity.this, WebViewActivity.class);
                intent.putExtra("news_url", URL_LINK6);
                intent.putExtra("formCall119", true);
                intent.putExtra("shareTitle", "《紧急呼叫119》震撼上线!");
                startActivity(intent);
                break;
            case R.id.rl_urgency_call119_link7:
                intent = new Intent(UrgencyCall119Activity.this, WebViewActivity.class);
                intent.putExtra("news_url", URL_LINK7);
                intent.putExtra("formCall119", true);
                intent.putExtra("shareTitle", "紧急呼叫119:大型互动消防真人秀");
                startActivity(intent);
                break;
            case R.id.tv_call119_signin:
                Intent toSignUpIntent = new Intent(UrgencyCall119Activity.this, ToSignUpActivity.class);
                startActivityForResult(toSignUpIntent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 from the sign-up screen is handled. Result 1007 shows a success
        // toast, 1008 a failure toast, and any other result code shows nothing.
        if (requestCode == 1) {
            if (resultCode == 1007) {
                ToastUtils.showSingleToast("报名成功！");
            } else if (resultCode == 1008) {
                ToastUtils.showSingleToast("报名失败！");
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        // Layout resource for this screen, supplied to the base activity.
        return R.layout.zx_layout_urgency_call119;
    }

    @Override
    public void onBackPressed() {
        // The video player gets the back press first, and the activity closes only when backPress
        // returns false.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases playback whenever the screen goes to the background, so no video keeps playing
        // behind another activity.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCall119VideoSuccess(Call119VideoInfo call119VideoInfo) {
        // A null or empty row list leaves the adapter unchanged and shows the response message as
        // a toast instead.
        List<Call119VideoBean.RowsEntity> data = call119VideoInfo.data.rows;
        if (data != null && data.size() > 0) {
            call119Adapter.setData(data);
        } else {
            ToastUtils.showToast(call119VideoInfo.message);
        }
    }

    @Override
    public void showCall119VideoFail(String message) {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    protected void onDestroy() {
        // The scroll view is cleared before super.onDestroy. After it, saved playback progress is
        // cleared, the adapter is emptied, and the view is detached from the presenter.
        nestedScrollView.clear();
        super.onDestroy();
        JZUtils.clearSavedProgress(this, null);
        call119Adapter.clear();
        mPresenter.detach();
    }
}
