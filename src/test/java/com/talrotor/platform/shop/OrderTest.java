/*
 * Tests the order list screen, whose fragments each show one order type, together with the order
 * details screen. Orders are created and moved between states through ShopUser on the test server.
 * The returned order JSON changes as the server acts on the app's requests, so checks read it
 * directly. The helpers find a tab's RecyclerView, count its rows, and confirm the latest alert;
 * ShopBuyTest's helpers tap rows and open the activity started next.
 */
package com.talrotor.platform.shop;

import static com.talrotor.platform.shop.ShopBuyTest.clickItem;
import static com.talrotor.platform.shop.ShopBuyTest.open;
import static com.talrotor.platform.shop.ShopBuyTest.tap;
import static com.talrotor.platform.shop.ShopBuyTest.text;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.ui.activity.shop.order.OrderActivity;
import com.talrotor.platform.ui.activity.shop.order.OrderFragment;
import com.talrotor.platform.ui.activity.shop.order.OrderInfoActivity;
import com.talrotor.platform.ui.activity.shop.pay.ShopPayActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My orders by status, an order's details, and what can be done with an order; paying from the list. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    private String phone;

    @Before
    public void setUp() throws Exception {
        phone = ShopUser.login();
    }

    @After
    public void tearDown() {
        AppTest.waitFor(() -> true); // queued work (click debouncing too) runs before the next test
        UserInfoUtil.loginOut();
    }

    /**
     * Looks through the activity's fragments for the OrderFragment of the given type. It throws if
     * that tab's fragment is not attached.
     */
    private static RecyclerView list(OrderActivity orders, int type) {
        for (androidx.fragment.app.Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && ((OrderFragment) f).getOrderType() == type) {
                return f.requireView().findViewById(R.id.order_recyclerView);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    private static OrderActivity orders(int type) {
        Intent intent = new Intent().putExtra("orderType", type);
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    /**
     * Gives -1 while there is no adapter, so a wait for 0 rows cannot pass before the list has
     * loaded.
     */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * The latest dialog must be an androidx AlertDialog; its positive button is tapped and queued
     * work is drained.
     */
    static void confirm() {
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void unpaidTabListsAndCancelsOrders() throws Exception {
        JsonObject first = ShopUser.order(phone), second = ShopUser.order(phone);
        // The "orderType" extra picks the starting tab; 0 is the unpaid tab.
        OrderActivity orders = orders(0);
        RecyclerView unpaid = list(orders, 0);
        AppTest.waitFor(() -> rows(unpaid) == 2);

        // Row 1 is the earlier order, because the list shows the newer one first; the checks on
        // first and second below rely on this.
        clickItem(unpaid, 1, R.id.item_order_list_payNowBtn);
        ShopPayActivity pay = open(orders, ShopPayActivity.class);
        AppTest.click(pay, R.id.shop_pay_btn);
        // Paying with no method chosen only shows a toast.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        AppTest.click(pay, R.id.shop_pay_aliPayLayout);
        AppTest.click(pay, R.id.shop_pay_btn);
        AppTest.waitFor(() -> "alipay".equals(first.get("channel").getAsString()));
        assertEquals("未付款", first.get("pay_state").getAsString()); // the payment SDK answers unpaid

        clickItem(unpaid, 0, R.id.item_order_list_cancelBtn);
        confirm();
        AppTest.waitFor(() -> "失效".equals(second.get("order_state").getAsString()));
        // The cancelled order drops out of the unpaid tab, leaving the other one.
        AppTest.waitFor(() -> rows(unpaid) == 1);
        assertEquals("有效", first.get("order_state").getAsString());
    }

    @Test
    public void detailsRemindConfirmReceiptAndDelete() throws Exception {
        JsonObject order = ShopUser.order(phone);
        // Paid state 1 puts the order on tab 1, the orders still to be shipped.
        ShopUser.paid(order, 1);
        OrderActivity orders = orders(1);
        RecyclerView toShip = list(orders, 1);
        clickItem(toShip, 0, R.id.item_order_list_sendOutBtn);
        AppTest.waitFor(() -> "我们会尽快给您发货的，请稍后...".equals(ShadowToast.getTextOfLatestToast()));
        // Each reminder adds one to the order's stored count.
        assertEquals(1, order.get("remind_count").getAsInt());

        ShopUser.paid(order, 2); // shipped
        // Position 0 with id 0 opens the details screen of the now-shipped order.
        clickItem(toShip, 0, 0);
        OrderInfoActivity info = open(orders, OrderInfoActivity.class);
        AppTest.waitFor(() -> text(info, R.id.order_info_orderNoTxt).contains(order.get("id").getAsString()));
        assertEquals("待收货", text(info, R.id.order_info_stateTxt));
        AppTest.click(info, R.id.item_order_list_receivingBtn);
        confirm();
        // Confirming receipt closes the details screen.
        AppTest.waitFor(info::isFinishing);
        // Receipt sets the order's logistics status to 3.
        assertEquals(3, order.get("logistics_status").getAsInt());

        // A new OrderActivity, opened on tab 3, lists the order that has been received.
        RecyclerView done = list(orders(3), 3);
        AppTest.waitFor(() -> rows(done) == 1);
        clickItem(done, 0, R.id.item_order_list_deleteBtn);
        confirm();
        AppTest.waitFor(() -> rows(done) == 0);
        // Deleting removes the order from the server's store, not only from the list.
        AppTest.waitFor(() -> AppTest.stored(phone).getAsJsonArray("orders").size() == 0);
    }
}
