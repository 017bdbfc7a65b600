/*
 * Robolectric tests of buying VIP. Each test signs in its own phone number with DrawApp.login and
 * drives the real screens by clicks. It follows each started intent with DrawApp.next or
 * shadowOf(...).getNextStartedActivity. Results are checked on screen and in the user record that
 * AppTest.stored returns. No payment succeeds here: WeChat is reported as not installed and Alipay
 * lands on a failure result, so the VIP order stays unpaid and the user's isVip stays 0.
 */
package com.talrotor.platform.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;
import com.talrotor.platform.pay.ui.PayResultActivity;
import com.talrotor.platform.pay.ui.PayTypeActivity;
import com.talrotor.platform.ui.activity.RankListActivity;
import com.talrotor.platform.ui.activity.ZxMainActivity;
import com.talrotor.platform.ui.activity.pay.NewVipPayActivity;
import com.talrotor.platform.ui.activity.training.NewSafeTrainingActivity;
import com.talrotor.platform.ui.fragment.train.NewSafeTrainingFragment;
import com.talrotor.platform.ui.web.DBarWebViewActivity;
import com.talrotor.platform.ui.web.ShopWebViewActivity;
import com.talrotor.platform.utils.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** VIP and payments: open VIP from the personal centre, the VIP gate, the pay sheet and result, paying from a web page. */
@RunWith(RobolectricTestRunner.class)
public class VipPayTest {

    /**
     * Scans the stored user's orders array for the first entry whose subject equals the VIP top-up
     * subject. It returns null when the user has no orders key and also when no entry matches, so
     * callers that chain .get on it need the order to exist first.
     */
    private static JsonObject vipOrder(String phone) {
        JsonObject user = AppTest.stored(phone);
        if (!user.has("orders")) return null;
        for (JsonElement e : user.getAsJsonArray("orders")) {
            if ("VIP充值".equals(e.getAsJsonObject().get("subject").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void openVipFromThePersonalCentreStaysOff() throws Exception {
        String phone = "13961200021";
        DrawApp.login(phone);
        ZxMainActivity main = Robolectric.buildActivity(ZxMainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.tab_content)).setCurrentItem(3);
        AppTest.waitFor(() -> main.findViewById(R.id.tv_personal_open_vip) != null);
        AppTest.click(main, R.id.tv_personal_open_vip);
        NewVipPayActivity vip = DrawApp.next(main, NewVipPayActivity.class);
        TextView price = vip.findViewById(R.id.new_vip_pay_priceTxt);
        // The price label fills in after the screen opens, so it is polled. By then opening the
        // screen has created the VIP order, which starts out unpaid.
        AppTest.waitFor(() -> price.getText().toString().equals("￥199.00"));
        assertEquals("未付款", vipOrder(phone).get("pay_state").getAsString());

        AppTest.click(vip, R.id.new_vip_pay_btn);
        PayTypeActivity payType = DrawApp.next(vip, PayTypeActivity.class);
        // The bank-card option is hidden on this pay sheet.
        assertEquals(View.GONE, payType.findViewById(R.id.pay_type_bankLayout).getVisibility());
        // Pressing pay before any method is chosen only raises a toast, and the sheet stays open.
        AppTest.click(payType, R.id.pay_type_btn);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // Choosing WeChat ends in the not-installed toast, so the sheet still does not move on.
        AppTest.click(payType, R.id.pay_type_wechatPayLayout);
        AppTest.click(payType, R.id.pay_type_btn);
        assertEquals("微信未安装或不是最新版本，请下载或更新后再使用", ShadowToast.getTextOfLatestToast());
        // Alipay is the method that proceeds: the sheet finishes itself, and its next started
        // activity is the result screen.
        AppTest.click(payType, R.id.pay_type_aliPayLayout);
        AppTest.click(payType, R.id.pay_type_btn);
        AppTest.waitFor(payType::isFinishing);

        PayResultActivity result = DrawApp.next(payType, PayResultActivity.class);
        assertEquals("订单支付失败", ((TextView) result.findViewById(R.id.pay_result_titleTxt)).getText().toString());
        // The VIP screen behind the result is finished as well, so pressing back on the result
        // leaves none of the flow open.
        AppTest.waitFor(vip::isFinishing);
        result.onBackPressed();
        assertTrue(result.isFinishing());
        // After the failed payment the local zx_isVip preference stays false. The order keeps the
        // alipay channel chosen on the sheet and is still unpaid, and the stored user's isVip is
        // 0.
        assertFalse(PreferencesUtil.getBoolean(result, "zx_isVip", false));
        assertEquals("alipay", vipOrder(phone).get("channel").getAsString());
        assertEquals("未付款", vipOrder(phone).get("pay_state").getAsString());
        assertEquals(0, AppTest.stored(phone).get("isVip").getAsInt());
    }

    @Test
    public void vipGatesLeadToOpeningVip() throws Exception {
        DrawApp.login("13961200022");
        // With isFree set to false the paid training list opens, so both its videos and its start
        // button sit behind the VIP gate.
        NewSafeTrainingActivity training = Robolectric.buildActivity(NewSafeTrainingActivity.class,
                new Intent().putExtra("isFree", false)).setup().get();
        ViewPager topics = training.findViewById(R.id.new_safe_training_vp);
        // The pager adapter and the first fragment's data both load asynchronously. The fragment
        // at index 0 of the support manager is taken to be the video list.
        AppTest.waitFor(() -> topics.getAdapter() != null && topics.getAdapter().getCount() > 0);
        NewSafeTrainingFragment videos = (NewSafeTrainingFragment) training.getSupportFragmentManager().getFragments().get(0);
        AppTest.waitFor(() -> videos.getData() != null && !videos.getData().isEmpty());
        // the player's full-screen button past the five-minute preview of a VIP video
        videos.fullScreenBtnClick(0, videos.getData().get(0), 5 * 60 * 1000 + 1);
        // Each gate's open button starts the VIP screen with its own source extra: 258 here, 257
        // for the start button and 259 for the rank list. getNextStartedActivity consumes each
        // intent, so every check sees only the newest one.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_vip_pay_dialog_open).performClick();
        assertEquals(258, shadowOf(training).getNextStartedActivity().getIntExtra("source", 0));
        AppTest.click(training, R.id.new_safe_training_startTxt);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_open_vip_pay_dialog_open).performClick();
        assertEquals(257, shadowOf(training).getNextStartedActivity().getIntExtra("source", 0));

        // For a non-member the rank list's practice button shows no dialog; it starts
        // NewVipPayActivity directly.
        RankListActivity rank = Robolectric.buildActivity(RankListActivity.class).setup().get();
        AppTest.click(rank, R.id.tv_rank_list_start_practice);
        Intent gate = shadowOf(rank).getNextStartedActivity();
        assertEquals(NewVipPayActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals(259, gate.getIntExtra("source", 0));

        // Only the local preference is flipped. A freshly built rank list then sends the user
        // straight to the training screen.
        PreferencesUtil.put("zx_isVip", true); // a member (set by the test only)
        rank = Robolectric.buildActivity(RankListActivity.class).setup().get();
        AppTest.click(rank, R.id.tv_rank_list_start_practice);
        assertEquals(NewSafeTrainingActivity.class.getName(), shadowOf(rank).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void webPagePayEndsUnpaidAndTellsThePage() throws Exception {
        String phone = "13961200023";
        DrawApp.login(phone);
        // The VIP screen is built only so that it creates the VIP order; that order's id then
        // serves as the order number for the web pay calls.
        Robolectric.buildActivity(NewVipPayActivity.class).setup();
        AppTest.waitFor(() -> vipOrder(phone) != null);
        String orderNo = vipOrder(phone).get("id").getAsString();

        DBarWebViewActivity page = Robolectric.buildActivity(DBarWebViewActivity.class, new Intent()
                .putExtra(DBarWebViewActivity.KEY_URL, BuildConfig.SERVER_ROOT + "emergency-support")
                .putExtra(DBarWebViewActivity.KEY_TITLE, "救援").putExtra(DBarWebViewActivity.KEY_RIGHT_PIC, 0)).setup().get();
        // startPay is invoked directly with a channel and the order number.
        page.startPay("wx_wap", orderNo);
        // The condition is already true, so this waitFor is used only as a pause point, letting
        // queued work run before the toast is read.
        AppTest.waitFor(() -> true);
        assertEquals("微信未安装或不是最新版本，请下载或更新后再使用", ShadowToast.getTextOfLatestToast());

        page.startPay("alipay_wap", orderNo);
        // The web Alipay channel reaches the result screen later, so the loop polls for up to 20
        // seconds for a started activity. If none appears it fails, with the last toast in the
        // message; the one-element array keeps the intent it found.
        Intent[] shown = new Intent[1];
        long end = System.currentTimeMillis() + 20_000;
        while ((shown[0] = shadowOf(page).getNextStartedActivity()) == null) {
            assertTrue("no result page; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            AppTest.waitFor(() -> true);
        }
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, shown[0]).setup().get();
        // The web-pay result shows the failure text that tells the user to press back, and it
        // hides the order line.
        assertEquals("订单支付失败，继续操作请点击返回！", ((TextView) result.findViewById(R.id.pay_result_contentTxt)).getText().toString());
        assertEquals(View.GONE, result.findViewById(R.id.pay_result_orderTxt).getVisibility());
        // After back is pressed on the result, the page's WebView has evaluated paySuccess('1'),
        // while the stored order is still unpaid.
        result.onBackPressed();
        AppTest.waitFor(() -> true);
        WebView web = page.findViewById(R.id.bar_webView);
        assertEquals("javascript:paySuccess('1')", shadowOf(web).getLastEvaluatedJavascript());
        assertEquals("未付款", vipOrder(phone).get("pay_state").getAsString());

        // The shop web screen repeats the Alipay path with the same order number and gets the same
        // script call in its own WebView. peekNextStartedActivity waits without consuming the
        // intent, so getNextStartedActivity can take it afterwards.
        ShopWebViewActivity shop = Robolectric.buildActivity(ShopWebViewActivity.class,
                new Intent().putExtra("shopUrl", BuildConfig.SERVER_ROOT + "shop/homePage/goodslist")).setup().get();
        shop.startPay("alipay_wap", orderNo);
        AppTest.waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null);
        Robolectric.buildActivity(PayResultActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get().onBackPressed();
        AppTest.waitFor(() -> true);
        assertEquals("javascript:paySuccess('1')", shadowOf((WebView) shop.findViewById(R.id.shop_webView)).getLastEvaluatedJavascript());
    }
}
