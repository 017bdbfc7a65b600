/*
 * Shows a one-page welcome pager before login and sends the user on to ZxLoginActivity when they
 * tap the enter button. While the guide is open, SplashDatePresenter fetches screen-ad data, and
 * showScreenPhotoSuccess keeps the first ad file. The phone number and password from the launching
 * intent are stored too. onHome then forwards all three values to the login screen. NBHelper
 * callbacks resize a spacer view so the layout accounts for the navigation bar when it is shown or
 * hidden.
 */
package com.talrotor.platform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.ScreenBean;
import com.talrotor.platform.ui.activity.user.ZxLoginActivity;
import com.talrotor.platform.ui.base.GeneralPagerAdapter;
import com.talrotor.platform.ui.presenter.implement.SplashDatePresenter;
import com.talrotor.platform.ui.view.zxzx.SplashView;
import com.talrotor.platform.ui.web.NBHelper;
import com.talrotor.platform.utils.AndroidUtil;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.widget.viewpagerindicator.CirclePageIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class GuideActivity extends BaseAppCompatActivity implements SplashView {

    /**
     * Pixel heights for the spacer view, computed in initViewsAndEvents from 10 dp (bar shown,
     * plus the bar height) and 20 dp (bar hidden).
     */
    private int showHeight = 0;
    private int hiddenHeight;
    private ViewPager viewPager;
    private TextView tv_enter;
    private CirclePageIndicator indicator;
    private GeneralPagerAdapter pagerAdapter;
    private SplashDatePresenter mPresenter;
    private String mPhone;
    private String mPassword;
    /**
     * The ad file of the first screen-ad entry; it stays null when the response is empty or has
     * not arrived before onHome runs.
     */
    private String mAd_file;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_guide;
    }

    @Override
    protected void initViewsAndEvents() {
        // The request is started first so the ad result can arrive while the guide is on screen;
        // the result lands in showScreenPhotoSuccess or showScreenPhotoFail.
        mPresenter = new SplashDatePresenter(this, this);
        mPresenter.getScreen();

        // These credentials are not used here; they are only handed on to the login screen in
        // onHome, and a missing bundle leaves both null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPhone = bundle.getString("phoneNumb");
            mPassword = bundle.getString("psd");
        }

        viewPager = (ViewPager) findViewById(R.id.vp_guide);
        tv_enter = (TextView) findViewById(R.id.tv_enter);
        indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        initSplashViewPage();
        indicator.setViewPager(viewPager);
        indicator.setOnPageChangeListener(new PagerChangeListener());
        // An alpha of 30 out of 255 makes the enter button's background mostly transparent.
        tv_enter.getBackground().setAlpha(30);

        /*******鉴定navigation bar 高度　是否隐藏*/
        View space = findViewById(R.id.tv_space);
        hiddenHeight = (int) AndroidUtil.dip2px(20);
        showHeight = (int) AndroidUtil.dip2px(10);
        NBHelper navigationHelper = new NBHelper(this);

        // With the navigation bar hidden, the spacer gets a fixed height of hiddenHeight and a
        // width of 200 px.
        navigationHelper.setHiddenNavigation(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                LinearLayout.LayoutParams layoutParms = new LinearLayout.LayoutParams(200, hiddenHeight);
                space.setLayoutParams(layoutParms);
                return null;
            }
        });

        // With the navigation bar shown, the callback's integer is added to the base height; for
        // example, a showHeight of 30 and a value of 126 give a 156 px spacer.
        navigationHelper.setShowNavigation(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                LinearLayout.LayoutParams layoutParms = new LinearLayout.LayoutParams(200, showHeight + integer);
                space.setLayoutParams(layoutParms);
                return null;
            }
        });
    }

    /**
     * Builds an adapter with exactly one page, so the indicator has a single dot and the pager
     * cannot move past position 0.
     */
    private void initSplashViewPage() {
        pagerAdapter = new GeneralPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setVisibility(View.VISIBLE);
        View view = View.inflate(this, R.layout.zx_layout_guide_0, null);
        ImageView imageView = view.findViewById(R.id.guide_pic);
        // The full-screen check chooses between two background images for the same page.
        boolean flag = AndroidUtil.checkFullScreen(this);

        if (flag) {
            imageView.setImageResource(R.drawable.ic_guide_bg_quan);
        } else {
            imageView.setImageResource(R.drawable.ic_guide_bg);
        }
        pagerAdapter.addView(view);

        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records false under "zxIsFirstLogin" before leaving, so the stored preference
                // reflects that the guide has been passed.
                PreferencesUtil.putBoolean(GuideActivity.this, "zxIsFirstLogin", false);
                onHome();
            }
        });
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoginSuccess(MsgInfo body) {

    }

    @Override
    public void showLoginFail(String message) {

    }

    @Override
    public void showScreenPhotoSuccess(ScreenBean bean) {
        // Only the first entry is read; an empty list or a null bean leaves mAd_file unchanged.
        if (bean != null && bean.data.size() > 0) {
            mAd_file = bean.data.get(0).ad_file;
        }
    }

    @Override
    public void showScreenPhotoFail() {

    }

    /**
     * The adapter has one page, so every scroll callback reports position 0, and any drag reveals
     * the enter button.
     */
    private class PagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position == 0) {
                showbutton();
            }
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Swaps the page indicator for the enter button; once shown, nothing on the shown paths hides
     * the button again.
     */
    private void showbutton() {
        tv_enter.setVisibility(View.VISIBLE);
        indicator.setVisibility(View.GONE);
    }

    private void hidebutton() {
        tv_enter.setVisibility(View.GONE);
        indicator.setVisibility(View.VISIBLE);
    }

    /**
     * Passes the stored values under the same keys the guide received, plus "ad_file", then
     * finishes so that Back on the login screen does not return here.
     */
    public void onHome() {
        Intent intent = new Intent(this, ZxLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumb", mPhone);
        bundle.putString("psd", mPassword);
        bundle.putString("ad_file", mAd_file);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back presses are consumed, so the enter button is the only way off this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter created in initViewsAndEvents once the activity is destroyed.
        mPresenter.detach();
    }
}
