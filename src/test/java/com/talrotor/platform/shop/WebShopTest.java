/*
 * Robolectric tests of the web mall screen and of the Home tile that opens the shop. The first
 * test logs in and creates an order through ShopUser, then opens ShopWebViewActivity and calls its
 * bridge methods directly. It checks the dial intent, the share dialog fragment and the order's
 * payment channel, then fires the WebView's download listener and waits for the PDF file and a
 * dialog. The second test taps the tile once with no partner app installed and once after a
 * launcher activity is registered for the partner package. tearDown drains queued work and logs
 * out, so no session carries into the next test.
 */
package com.talrotor.platform.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.ui.activity.ZxMainActivity;
import com.talrotor.platform.ui.dialog.ShareDialog;
import com.talrotor.platform.ui.web.ShopWebViewActivity;
import com.talrotor.platform.utils.MyFileUtil;
import com.talrotor.platform.utils.UserInfoUtil;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The web mall and its JavaScript bridge; the partner shop app from Home. */
@RunWith(RobolectricTestRunner.class)
public class WebShopTest {

    @After
    public void tearDown() {
        AppTest.waitFor(() -> true); // queued work (click debouncing too) runs before the next test
        UserInfoUtil.loginOut();
    }

    @Test
    public void webMallLoadsAndItsPageReachesTheApp() throws Exception {
        String phone = ShopUser.login();
        JsonObject order = ShopUser.order(phone);
        // The order id names both the payment target and the downloaded PDF file.
        String orderNo = order.get("id").getAsString();
        Intent intent = new Intent().putExtra("shopUrl", ShopWebViewActivity.SHOP_URL);
        ShopWebViewActivity mall = Robolectric.buildActivity(ShopWebViewActivity.class, intent).setup().get();
        WebView web = mall.findViewById(R.id.shop_webView);
        // The shadow records the last URL given to loadUrl, so this checks that the intent's
        // shopUrl extra is the page that was loaded.
        assertEquals(ShopWebViewActivity.SHOP_URL, shadowOf(web).getLastLoadedUrl());

        mall.callService("4000000000");
        // Lets posted work run before the started activity is read.
        AppTest.waitFor(() -> true);
        Intent dial = shadowOf(mall).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        mall.share("", "灭火器", "家庭必备", "https://m.shop.example/goodsdetail?goodsId=701");
        AppTest.waitFor(() -> true);
        assertNotNull(mall.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName()));

        mall.startPay("alipay_wap", orderNo);
        // The wait reads the order object the server keeps; it ends once the server has stored the
        // payment channel on it.
        AppTest.waitFor(() -> "alipay".equals(order.get("channel").getAsString()));
        assertEquals("未付款", order.get("pay_state").getAsString()); // the payment SDK answers unpaid

        // The file is expected in the app's "/other/" directory, named after the order number with
        // a .pdf suffix.
        File pdf = new File(MyFileUtil.getInstance().getPathForPath("/other/") + orderNo + ".pdf");
        pdf.delete(); // order numbers start over with each server
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted before the download starts, since the PDF is
        // written to storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(web).getDownloadListener().onDownloadStart("https://m.shop.example/company/zxOrder/downSalesContract?orderId=" + orderNo,
                "", "", "application/pdf", 0);
        // The file write and the dialog can complete after the listener returns, so all three
        // conditions are polled together.
        AppTest.waitFor(() -> pdf.exists() && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(pdf.length() > 0);
    }

    @Test
    public void homeOpensThePartnerAppOrElseItsPage() throws Exception {
        ShopUser.login();
        com.talrotor.platform.utils.PreferencesUtil.put("com.talrotor.platform.isLogin2_3_2_7", true);
        ZxMainActivity main = Robolectric.buildActivity(ZxMainActivity.class).setup().get();
        // Waits until the main screen's layout contains the tile before it is tapped.
        AppTest.waitFor(() -> main.findViewById(R.id.tv_home_safe_training) != null);
        main.findViewById(R.id.tv_home_safe_training).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        // With no partner app known to the package manager, the tap opens the web mall with the
        // shop URL as its extra.
        assertEquals(ShopWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ShopWebViewActivity.SHOP_URL, page.getStringExtra("shopUrl"));

        ComponentName partner = new ComponentName("com.talrotor.shop", "com.talrotor.shop.MainActivity");
        // Registers an activity in the partner package with a MAIN/LAUNCHER filter, so the package
        // manager now reports a launchable activity for it.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(partner);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(partner, launcher);
        AppTest.waitFor(() -> true); // the tile takes taps again
        main.findViewById(R.id.tv_home_safe_training).performClick();
        // With the partner activity present, the same tap starts an activity in the partner
        // package instead of the web mall.
        assertEquals("com.talrotor.shop", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
    }
}
