/*
 * Gives the shop tests a logged-in account and an unpaid order on the test server. login registers
 * a new phone number through the server's SMS and register calls, clears the previous session and
 * re-enables the click debouncer. It then writes the login preferences and logs in through
 * ZxZxClientService, blocking until the callback fires. order writes company details into that
 * phone's stored record, submits an order and returns the stored order object. paid edits that
 * object in place, so later screens see it as paid or shipped. login must come first, since order
 * reads the record kept for the phone.
 */
package com.talrotor.platform.shop;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.MsgInfo;
import com.talrotor.platform.http.bean.zxzx.shop.OrderPayBean;
import com.talrotor.platform.http.bean.zxzx.shop.SubmitOrderBean;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.utils.UserInfoUtil;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** A user of the shop tests: registered on the stand-in server and logged in as the login screen does. */
final class ShopUser {

    /**
     * Added to the clock-based suffix so that two logins within the same microsecond still get
     * different numbers.
     */
    private static int next = 0;

    private ShopUser() {
    }

    /** Registers a fresh phone number (137 00xx xxxx) and logs the app in with it. */
    static String login() throws Exception {
        AppTest.server();
        // The suffix is the microsecond clock plus the counter, modulo one million and padded to
        // six digits: 4_123_456_789 gives 456789, so the phone is "13700456789".
        String phone = String.format("13700%06d", (System.nanoTime() / 1000 + next++) % 1_000_000);
        AppTest.call("account/sendsmsAPP?phone=" + phone);
        // The code read back from the server is the one sent for this phone by the previous call,
        // so registration has to follow sendsmsAPP.
        AppTest.call("account/register?phone=" + phone + "&pwd1=abc123&code=" + AppTest.server().lastSmsCode(phone));
        UserInfoUtil.loginOut(); // the cookie manager outlives a test
        // Reflection sets the listener's static enabled flag to true, so the first tap in this
        // test is not swallowed.
        Field taps = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        taps.setAccessible(true);
        taps.set(null, true); // its re-enabling is lost when a test ends with it still queued
        PreferencesUtil.put("com.talrotor.platform.isLogin", true);
        PreferencesUtil.put("com.talrotor.platform.phonenumb", phone);
        AtomicBoolean done = new AtomicBoolean();
        ZxZxClientService.goLogin(phone, "abc123", null, new RequestCallback<MsgInfo>() {
            @Override
            public void onSuccess(MsgInfo data) {
                done.set(true);
            }

            @Override
            public void onFailure(String msg) {
                throw new AssertionError(msg);
            }
        });
        // Blocks until the success callback has set the flag; a failure raises an AssertionError
        // from the callback instead.
        AppTest.waitFor(done::get);
        return phone;
    }

    /** An unpaid order of one 2kg extinguisher (59.00 + 10.00 freight), placed as ConfirmOrderActivity places it. */
    static JsonObject order(String phone) throws Exception {
        // Added to the phone's stored record before the order is submitted, so it is already there
        // when the order is placed.
        AppTest.stored(phone).add("contractBasic", new Gson().toJsonTree(Map.of("id", 5, "company_name", "示例消防公司",
                "contact_name", "李四", "contact_phone", "13712345678", "email", "li@fire.example", "company_address", "北京")));
        SubmitOrderBean bean = new SubmitOrderBean();
        // The amount is in cents: 59.00 for the goods plus 10.00 freight gives 69.00, which is
        // 6900.
        bean.amount = 6900;
        bean.user_phone = "13712345678";
        bean.tails = new SubmitOrderBean.Tails();
        bean.tails.receiver = "张三";
        bean.tails.detail_address = "示例路1号";
        bean.goodsDetailList = new SubmitOrderBean.GoodsDetailList();
        bean.goodsDetailList.id = 7011;
        bean.goodsDetailList.goods_id = 701;
        bean.goodsDetailList.number = 1;
        AtomicReference<String> id = new AtomicReference<>();
        ZxZxClientService.submitOrder(bean, new RequestCallback<OrderPayBean>() {
            @Override
            public void onSuccess(OrderPayBean data) {
                // A reply without data carries the server's message, which becomes the assertion
                // text.
                if (data.data == null) throw new AssertionError(data.message);
                id.set(data.data.id);
            }

            @Override
            public void onFailure(String msg) {
                throw new AssertionError(msg);
            }
        });
        // The callback only sets the id on success, so this waits until the server has answered
        // with an order id.
        AppTest.waitFor(() -> id.get() != null);
        JsonArray orders = AppTest.stored(phone).getAsJsonArray("orders");
        // The newest order is the last element of the stored array. The returned object is the one
        // the server keeps, which WebShopTest relies on when it waits for the order's channel to
        // change.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    /** Marks the order paid from the test (payments cannot complete here); logistics 1 to ship, 2 shipped. */
    static void paid(JsonObject order, int logistics) {
        order.addProperty("pay_state", "已付款");
        order.addProperty("pay_time", "1709258400");
        order.addProperty("logistics_status", logistics);
        // Only the shipped state (2) gets a send record, and it points back at the order through
        // its id.
        if (logistics == 2) order.add("send", new Gson().toJsonTree(Map.of("id", "1", "pk_order", order.get("id").getAsString(),
                "express_name", "示例快递", "express_number", "SF0001", "create_time", "2024-03-02 10:00:00")));
    }
}
