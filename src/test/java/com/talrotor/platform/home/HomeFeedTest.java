/*
 * Robolectric tests of the home tab and the screens its tiles start. openHome signs in, waits for
 * the home videos and stores the activity and fragment in fields that tap and the tests use, so it
 * must run first. Each tile tap is checked by the component of the next started intent, and that
 * intent then builds the target activity. The rescue page tests cover its share button and its pay
 * entry, which records the order in PayStateManager. They also cover which URLs the page keeps in
 * its own WebView and which it sends out.
 */
package com.talrotor.platform.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrotor.platform.AppTest;
import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;
import com.talrotor.platform.pay.state.H5PayState;
import com.talrotor.platform.pay.util.AWPayHelp;
import com.talrotor.platform.pay.util.PayStateManager;
import com.talrotor.platform.ui.NewWebViewActivity;
import com.talrotor.platform.ui.activity.NewsDetailActivity;
import com.talrotor.platform.ui.activity.UrgencyCall119Activity;
import com.talrotor.platform.ui.activity.WebViewActivity;
import com.talrotor.platform.ui.activity.ZxMainActivity;
import com.talrotor.platform.ui.activity.business.NewBusinessActivity;
import com.talrotor.platform.ui.dialog.ShareDialog;
import com.talrotor.platform.ui.fragment.HomeFragment;
import com.talrotor.platform.ui.web.DBarWebViewActivity;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home tab and the screens its tiles open: tenders, the 119 programme, the rescue page. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /**
     * Both fields are set by openHome and are null until it runs.
     */
    private ZxMainActivity main;
    private HomeFragment home;

    private void openHome(String phone) {
        main = HomeApp.signedIn(phone);
        home = HomeApp.tab(main, HomeFragment.class);
        RecyclerView videos = home.requireView().findViewById(R.id.home_videoRecyclerView);
        AppTest.waitFor(() -> videos.getAdapter().getItemCount() > 0);
    }

    /** Taps a home tile and opens the screen it starts, as the user would reach it. */
    private <T extends Activity> T tap(int tile, Class<T> screen) {
        home.requireView().findViewById(tile).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The captured intent is passed to buildActivity, so the screen gets the same extras the
        // tile set.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Waits until at least one row is bound; the list id differs from screen to screen.
     */
    private static RecyclerView loadedList(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        AppTest.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void homeShowsHeadlinesVideosAndShopPicks() {
        openHome("13941000001");
        // One second of main-looper time lets the headline switcher show its first text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextSwitcher headline = home.requireView().findViewById(R.id.id_atv_autotext_textSwitcher);
        assertEquals("电动自行车充电安全", ((TextView) headline.getCurrentView()).getText().toString());
        RecyclerView videos = home.requireView().findViewById(R.id.home_videoRecyclerView);
        assertEquals(4, videos.getAdapter().getItemCount());
        assertEquals("责任制解读", ((TextView) videos.getChildAt(0).findViewById(R.id.item_home_video_titleTxt)).getText().toString());
        RecyclerView shop = home.requireView().findViewById(R.id.home_recyclerView);
        assertEquals(4, shop.getAdapter().getItemCount());

        // Tapping the headline area opens the news detail, and the article is identified by the id
        // extra.
        home.requireView().findViewById(R.id.ll_atv_autotext).performClick();
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(2002, article.getIntExtra("id", 0));
    }

    @Test
    public void tenderNoticesListTheirArticles() {
        openHome("13941000004");
        NewBusinessActivity tenders = tap(R.id.iv_home_special_v1, NewBusinessActivity.class);
        RecyclerView list = loadedList(tenders, R.id.common_recyclerView);
        assertEquals("某商场消防改造工程招标公告",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_news_title_s)).getText().toString());
        // Tapping the second row opens that row's article, whose id the started intent carries.
        list.getChildAt(1).performClick();
        assertEquals(2006, shadowOf(tenders).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void programme119PlaysItsVideosAndOpensItsArticles() {
        openHome("13941000005");
        UrgencyCall119Activity programme = tap(R.id.iv_home_special_v2, UrgencyCall119Activity.class);
        RecyclerView videos = loadedList(programme, R.id.call119_recyclerView);
        assertEquals(3, videos.getAdapter().getItemCount());
        JZVideoPlayer first = videos.getChildAt(0).findViewById(R.id.item_call119_jzVideo);
        // Clicking the first player's start button sets the media manager's current source to that
        // item's video file.
        first.startButton.performClick();
        assertEquals("c401.mp4", JZMediaManager.getCurrentDataSource());

        // The first link row opens an article in WebViewActivity, which loads exactly the URL
        // given in the news_url extra.
        AppTest.click(programme, R.id.rl_urgency_call119_link1);
        Intent article = shadowOf(programme).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, article).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(article.getStringExtra("news_url"), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void rescuePageLoadsSharesAndHandsPayCallsToTheApp() {
        openHome("13941000006");
        DBarWebViewActivity rescue = tap(R.id.tv_home_major_check, DBarWebViewActivity.class);
        assertEquals(DBarWebViewActivity.NEW_ZX_RESCUE_URL, shadowOf((WebView) rescue.findViewById(R.id.bar_webView)).getLastLoadedUrl());

        // The right-hand icon opens a ShareDialog, found by its class-name tag. Picking QQ ends
        // cancelled: the dialog is removed and the cancel toast is shown.
        AppTest.click(rescue, R.id.bar_webView_rightPic);
        ShareDialog share = (ShareDialog) rescue.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName());
        share.requireView().findViewById(R.id.dialog_share_qq).performClick();
        AppTest.waitFor(() -> !share.isAdded());
        assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());

        // Paying over the WeChat web channel fails with the not-installed toast. Even so, the
        // order number is stored in the PayStateManager singleton and the pay state is an
        // H5PayState.
        rescue.startPay("wx_wap", "H5-20240301");
        AppTest.waitFor(() -> true);
        assertEquals("微信未安装或不是最新版本，请下载或更新后再使用", ShadowToast.getTextOfLatestToast());
        assertEquals("H5-20240301", PayStateManager.getPayManager().getPayValue().get(AWPayHelp.PAY_KEY_ORDER_NO));
        assertTrue(PayStateManager.getPayManager().getPayState() instanceof H5PayState);

        rescue.newsDetail();
        assertEquals(NewWebViewActivity.class.getName(), shadowOf(rescue).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareButtonSharesOnlyTheRescuePage() {
        AppTest.server();
        // jump starts the activity from the application context, so the intent is read from the
        // application's shadow.
        DBarWebViewActivity.jump(RuntimeEnvironment.getApplication(), BuildConfig.SERVER_ROOT, "页面", R.drawable.ic_share_zf);
        Intent other = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DBarWebViewActivity page = Robolectric.buildActivity(DBarWebViewActivity.class, other).setup().get();
        // On a page that is not the rescue URL, here the server root, a click leaves the icon
        // hidden and no ShareDialog added.
        AppTest.click(page, R.id.bar_webView_rightPic);
        assertEquals(View.GONE, page.findViewById(R.id.bar_webView_rightPic).getVisibility());
        assertEquals(null, page.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName()));
    }

    @Test
    public void rescuePageOpensOtherSitesInTheBrowser() {
        DBarWebViewActivity.jump(RuntimeEnvironment.getApplication(), DBarWebViewActivity.NEW_ZX_RESCUE_URL, "中消救援", R.drawable.ic_share_zf);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DBarWebViewActivity rescue = Robolectric.buildActivity(DBarWebViewActivity.class, open).setup().get();
        WebView web = rescue.findViewById(R.id.bar_webView);
        // The WebViewClient is called directly. The risk URL is loaded in place, while an
        // unrelated host is not loaded: the last loaded URL stays the same and the address goes
        // out as an ACTION_VIEW intent.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, DBarWebViewActivity.NEW_RISK_URL);
        assertEquals(DBarWebViewActivity.NEW_RISK_URL, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/page");
        assertEquals(DBarWebViewActivity.NEW_RISK_URL, shadowOf(web).getLastLoadedUrl());
        assertEquals(Intent.ACTION_VIEW, shadowOf(rescue).getNextStartedActivity().getAction());
    }
}
