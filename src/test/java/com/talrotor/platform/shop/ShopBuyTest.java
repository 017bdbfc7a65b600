/*
 * Buys a product from the shop home through to payment. The test also serves as the home of static
 * helpers that the other shop tests import. open takes the intent the last screen started and
 * builds that activity. tap clicks and then drains queued work, and clickItem lays out a list so
 * that its row views exist. toConfirmOrder drives the home page, the product page, its picture
 * viewer, share and the spec dialog to the confirm-order screen. The tests then seed the user's
 * server record (address, contract details, credits) and check the amounts the server stored.
 */
package com.talrotor.platform.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonObject;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.ui.activity.shop.ShopInfoActivity;
import com.talrotor.platform.ui.activity.shop.ShopMainActivity;
import com.talrotor.platform.ui.activity.shop.pic_info.PicInfoActivity;
import com.talrotor.platform.ui.activity.shop.contract.ContractActivity;
import com.talrotor.platform.ui.activity.shop.order.ConfirmOrderActivity;
import com.talrotor.platform.ui.activity.shop.pay.BankWireActivity;
import com.talrotor.platform.ui.activity.shop.pay.ShopPayResultActivity;
import com.talrotor.platform.ui.dialog.NewBuyShopDialog;
import com.talrotor.platform.ui.dialog.ShareDialog;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Browse the shop, open a product (pictures, share), choose it, give the contract parties, confirm and pay. */
@RunWith(RobolectricTestRunner.class)
public class ShopBuyTest {

    private String phone;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh logged-in shop user, keyed by phone in the server store.
        phone = ShopUser.login();
    }

    @After
    public void tearDown() {
        AppTest.waitFor(() -> true); // queued work (click debouncing too) runs before the next test
        UserInfoUtil.loginOut();
    }

    /**
     * Takes the intent the from activity started and checks its target class, then builds that
     * class with the same intent so its extras arrive. It throws if nothing was started.
     */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps row position of a list, or the view id inside it (0: the row itself). */
    static void clickItem(RecyclerView list, int position, int id) {
        // Waits until the adapter holds more than position items.
        AppTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // An unmeasured RecyclerView creates no view holders, so without the measure and layout
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 taps the row itself; any other id taps that child view.
        tap(id == 0 ? row : row.findViewById(id));
    }

    /**
     * Depth-first: returns the first ImageView found, or null. The ViewGroup check sits in the
     * loop condition, so leaf views skip the loop.
     */
    private static android.view.View firstPicture(android.view.View v) {
        if (v instanceof android.widget.ImageView) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = firstPicture(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Whether v's first picture has come from the server (v is laid out first: a banner adds its pictures then). */
    private static boolean loaded(android.view.View v) {
        v.measure(0, 0);
        // Uses a fixed 1080 by 480 frame.
        v.layout(0, 0, 1080, 480);
        android.view.View first = firstPicture(v);
        // A GlideBitmapDrawable means Glide has set a decoded bitmap, which a placeholder or an
        // empty view does not provide.
        return first != null && ((ImageView) first).getDrawable() instanceof GlideBitmapDrawable;
    }

    /**
     * After the click, queued work runs, so the toasts and started activities it causes can be
     * checked on the next line.
     */
    static void tap(android.view.View view) {
        view.performClick();
        AppTest.waitFor(() -> true);
    }

    /** The shop home to the confirmed order: the goods line priced by the server's catalogue. */
    private ConfirmOrderActivity toConfirmOrder(int sum) {
        ShopMainActivity shop = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        AppTest.waitFor(() -> loaded(shop.findViewById(R.id.shop_main_banner))); // the shop's ad
        clickItem(shop.findViewById(R.id.shop_main_newRecyclerView), 0, 0);
        ShopInfoActivity info = open(shop, ShopInfoActivity.class);
        AppTest.waitFor(() -> text(info, R.id.shop_info_titleTxt).length() > 0);
        // The first new product has to be this one.
        assertEquals("手提式干粉灭火器", text(info, R.id.shop_info_titleTxt));
        android.view.View banner = info.findViewById(R.id.shop_info_banner);
        AppTest.waitFor(() -> loaded(banner)); // the product's picture
        // Tapping the first banner picture opens the picture viewer.
        tap(firstPicture(banner));
        PicInfoActivity pictures = open(info, PicInfoActivity.class);
        // The viewer holds the product's single picture.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) pictures.findViewById(R.id.pic_info_viewPager)).getAdapter().getCount());
        AppTest.click(info, R.id.shop_info_shareLayout);
        // The share dialog is found under the full class name as its tag.
        assertTrue(info.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName()) != null);

        AppTest.click(info, R.id.shop_info_buyTxt);
        // The buy dialog is likewise looked up by its full class name.
        DialogFragment dialog = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag(NewBuyShopDialog.class.getName());
        tap(dialog.requireView().findViewById(R.id.dialog_shop_nowTxt));
        // Buying with no choices made asks for a spec before a colour.
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        clickItem(dialog.requireView().findViewById(R.id.dialog_shop_specRrecyclerView), 0, R.id.item_by_shop_child_tag_txt);
        tap(dialog.requireView().findViewById(R.id.dialog_shop_nowTxt));
        assertEquals("请选择颜色", ShadowToast.getTextOfLatestToast());
        clickItem(dialog.requireView().findViewById(R.id.dialog_shop_colorRecyclerView), 0, R.id.item_by_shop_child_tag_txt);
        for (int i = 1; i < sum; i++) dialog.requireView().findViewById(R.id.shop_count_addTxt).performClick();
        tap(dialog.requireView().findViewById(R.id.dialog_shop_nowTxt));
        ConfirmOrderActivity confirm = open(info, ConfirmOrderActivity.class);
        // The total is filled in once the server has priced the order.
        AppTest.waitFor(() -> text(confirm, R.id.confirm_order_countPriceTxt).length() > 0);
        return confirm;
    }

    @Test
    public void buyByBankWire() throws Exception {
        JsonObject me = AppTest.stored(phone);
        // Seeds a default shipping address so the confirm screen has one.
        me.add("addresses", new com.google.gson.Gson().toJsonTree(java.util.List.of(
                java.util.Map.of("id", "1", "name", "张三", "phone", "13712345678", "province", "北京市", "city", "北京市",
                        "area", "东城区", "address", "示例路1号", "is_default", 1))));
        ConfirmOrderActivity confirm = toConfirmOrder(2);
        assertEquals("共2商品", text(confirm, R.id.confirm_order_countShopTxt));

        AppTest.click(confirm, R.id.confirm_order_subimtTxt);
        // Submitting without contract details is refused first.
        assertEquals("请填写合同信息", ShadowToast.getTextOfLatestToast());

        AppTest.click(confirm, R.id.confirm_order_contractLayout);
        ContractActivity contract = open(confirm, ContractActivity.class);
        ((TextView) contract.findViewById(R.id.contract_companyNameEdit)).setText("示例消防公司");
        ((TextView) contract.findViewById(R.id.contract_nameEdit)).setText("李四");
        ((TextView) contract.findViewById(R.id.contract_phoneEdit)).setText("13712345678");
        ((TextView) contract.findViewById(R.id.contract_emailEdit)).setText("li@fire.example");
        ((TextView) contract.findViewById(R.id.contract_companyAddressEdit)).setText("北京市示例路2号");
        AppTest.click(contract, R.id.contract_save);
        // Saving stores the contract details on the server and closes the screen.
        AppTest.waitFor(contract::isFinishing);
        assertEquals("示例消防公司", AppTest.stored(phone).getAsJsonObject("contractBasic").get("company_name").getAsString());
        // Robolectric does not pass results between activities built on their own, so the contract
        // screen's result intent is given to the confirm screen by hand, with 201 as the request
        // code.
        shadowOf(confirm).receiveResult(new Intent(confirm, ContractActivity.class), 201, shadowOf(contract).getResultIntent());
        assertEquals("示例消防公司", text(confirm, R.id.confirm_order_contractTxt));

        AppTest.click(confirm, R.id.confirm_order_subimtTxt);
        // With the contract set, the payment method is the next thing required.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        AppTest.click(confirm, R.id.confirm_order_bankPayLayout);
        AppTest.click(confirm, R.id.confirm_order_subimtTxt);
        // Confirms the submit alert.
        tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // peek leaves the intent in place so that open can take it.
        AppTest.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        BankWireActivity bank = open(confirm, BankWireActivity.class);
        JsonObject order = AppTest.stored(phone).getAsJsonArray("orders").get(0).getAsJsonObject();
        // Two items at 5900 each plus 1000: 11800 + 1000 = 12800.
        assertEquals(2 * 5900 + 1000, order.get("amount").getAsLong());
        assertEquals(order.get("id").getAsString(), text(bank, R.id.bank_wire_orderNoTxt));

        AppTest.click(bank, R.id.bank_wire_successTxt);
        // The bank-wire confirmation only moves the order to under review; it stays unpaid.
        AppTest.waitFor(() -> "汇款审核中".equals(order.get("status").getAsString()));
        assertEquals("未付款", order.get("pay_state").getAsString());
    }

    @Test
    public void fullCreditsPayTheOrder() throws Exception {
        // Enough credits to cover the whole price.
        AppTest.stored(phone).addProperty("credit", 20000);
        JsonObject me = AppTest.stored(phone);
        me.add("addresses", new com.google.gson.Gson().toJsonTree(java.util.List.of(
                java.util.Map.of("id", "1", "name", "张三", "phone", "13712345678", "province", "北京市", "city", "北京市",
                        "area", "东城区", "address", "示例路1号", "is_default", 1))));
        // Seeds saved contract details so the contract step needs no input.
        me.add("contractBasic", new com.google.gson.Gson().toJsonTree(java.util.Map.of("id", 5, "company_name", "示例消防公司",
                "contact_name", "李四", "contact_phone", "13712345678", "email", "li@fire.example", "company_address", "北京")));
        ConfirmOrderActivity confirm = toConfirmOrder(1);
        // 20000 credits are offered against the ¥69 price of one item.
        assertEquals("可用20000积分抵扣￥69", text(confirm, R.id.confirm_order_integralTxt));
        AppTest.click(confirm, R.id.confirm_order_integralSwitch);
        // With the credits switched on, the total to pay drops to 0.00.
        assertEquals("0.00", text(confirm, R.id.confirm_order_countPriceTxt));
        AppTest.click(confirm, R.id.confirm_order_subimtTxt);
        tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppTest.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        ShopPayResultActivity result = open(confirm, ShopPayResultActivity.class);
        JsonObject order = AppTest.stored(phone).getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("已付款", order.get("pay_state").getAsString());
        // Only the price in credits is taken: 20000 − 6900 leaves 13100.
        assertEquals(20000 - 6900, AppTest.stored(phone).get("credit").getAsLong());
        assertEquals("订单支付成功", text(result, R.id.shop_pay_resultTxt));
    }

    /** A failed shop payment's page, reused for the paid retry, shows the success (only a test makes a payment complete). */
    @Test
    public void aReusedPayResultPageShowsThePaidState() {
        // Starts the page in its failed state for a list payment.
        Intent failed = new Intent().putExtra("paySuccess", false).putExtra("payStr", "OrderListPay#0");
        ActivityController<ShopPayResultActivity> page = Robolectric.buildActivity(ShopPayResultActivity.class, failed).setup();
        // newIntent delivers the success intent to the same instance, which has to redraw from it.
        page.newIntent(new Intent(failed).putExtra("paySuccess", true));
        assertEquals("订单支付成功", text(page.get(), R.id.shop_pay_resultTxt));
        // isShown also needs every parent to be visible, so this checks what is really on screen.
        assertFalse(page.get().findViewById(R.id.shop_pay_resultFailedTxt).isShown());
        assertTrue(page.get().findViewById(R.id.shop_pay_resultSuccessTxt).isShown());
    }
}
