/*
 * Covers invoices and shipping addresses against the test server. Each test logs in a fresh shop
 * user whose stored JSON record, reached through AppTest.stored(phone), is read to confirm what
 * the server saved. Form fields are filled by setting text directly, and a region is chosen
 * through the picker dialog by confirming its default. The invoice test saves a profile, requests
 * an invoice for a paid order using that profile, and then opens the request from the invoice
 * list. The address tests add an address and return it to an order, and check that the list
 * empties when the server's record is removed.
 */
package com.talrotor.platform.shop;

import static com.talrotor.platform.shop.ShopBuyTest.clickItem;
import static com.talrotor.platform.shop.ShopBuyTest.open;
import static com.talrotor.platform.shop.ShopBuyTest.tap;
import static com.talrotor.platform.shop.ShopBuyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.http.bean.zxzx.AddressBean;
import com.talrotor.platform.ui.activity.invoice.AddInvoiceActivity;
import com.talrotor.platform.ui.activity.invoice.InvoiceInfoActivity;
import com.talrotor.platform.ui.activity.invoice.InvoiceListActivity;
import com.talrotor.platform.ui.activity.user.AddAddressActivity;
import com.talrotor.platform.ui.activity.user.AddressListActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The invoice profile, an invoice for an order, the invoice list, shipping addresses. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceAddressTest {

    /**
     * Set anew before each test; it is the key of this user's record in the server store.
     */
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
     * Sets text without key events; setText still notifies any attached TextWatcher.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Unlike a substring search, this needs an exact text match. It returns the first match in
     * depth-first order, or null, in which case a later tap on the result throws.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the region picker (once the region list has loaded) and takes its first region. */
    private static void pickRegion(Activity a, int row) {
        // Clicks again on every poll, because the picker opens only once the region list has
        // loaded. The wait ends once the latest dialog is showing.
        AppTest.waitFor(() -> {
            a.findViewById(row).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // The confirm button is found by its exact label inside the dialog's own window.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    /**
     * Fills every field the invoice form needs: title, recipient name and phone, region, then
     * street detail.
     */
    private static void fillInvoice(AddInvoiceActivity form) {
        type(form, R.id.add_invoice_riseEdit, "王五");
        type(form, R.id.add_invoice_peopleNameEdit, "王五");
        type(form, R.id.add_invoice_peoplePhoneEdit, "13712345678");
        pickRegion(form, R.id.add_invoice_addressLayout);
        type(form, R.id.add_invoice_peopleDetailEdit, "示例路3号");
    }

    @Test
    public void invoiceProfileThenAnInvoiceForAnOrderAndItsDetails() throws Exception {
        AddInvoiceActivity profile = Robolectric.buildActivity(AddInvoiceActivity.class).setup().get();
        AppTest.waitFor(() -> true);
        // Submit stays disabled while the form is empty, and is enabled after filling.
        assertFalse(profile.findViewById(R.id.add_invoice_submitTxt).isEnabled());
        fillInvoice(profile);
        assertTrue(profile.findViewById(R.id.add_invoice_submitTxt).isEnabled());
        AppTest.click(profile, R.id.add_invoice_submitTxt);
        AppTest.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Checks the saved title in the user's stored invoiceInfo record on the server.
        assertEquals("王五", AppTest.stored(phone).getAsJsonObject("invoiceInfo").get("invoice_rise").getAsString());

        JsonObject order = ShopUser.order(phone);
        // Marks the order paid with state 1 before an invoice is requested for it.
        ShopUser.paid(order, 1);
        Intent fromOrder = new Intent().putExtra("isFromOrder", true).putExtra("orderNo", order.get("id").getAsString());
        AddInvoiceActivity request = Robolectric.buildActivity(AddInvoiceActivity.class, fromOrder).setup().get();
        // The form opened from an order is filled from the saved profile; the wait is for that
        // fill to arrive.
        AppTest.waitFor(() -> text(request, R.id.add_invoice_riseEdit).equals("王五"));
        AppTest.click(request, R.id.add_invoice_submitTxt);
        // The order JSON is the server's own object, so its invoice state changes in place.
        AppTest.waitFor(() -> "已申请".equals(order.get("invoice_state").getAsString()));

        InvoiceListActivity invoices = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        // Position 0 with id 0 taps the first row itself.
        clickItem(invoices.findViewById(R.id.common_recyclerView), 0, 0);
        InvoiceInfoActivity info = open(invoices, InvoiceInfoActivity.class);
        AppTest.waitFor(() -> text(info, R.id.invoice_info_riseTxt).length() > 0);
        assertEquals("待开票", text(info, R.id.invoice_info_stateTxt));
        assertEquals("王五", text(info, R.id.invoice_info_riseTxt));
    }

    @Test
    public void addAnAddressAndPickItForAnOrder() {
        // With "fromOrder" set, tapping an address returns it to the caller as a result.
        ActivityController<AddressListActivity> c = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("fromOrder", true)).setup();
        AddressListActivity list = c.get();
        AppTest.click(list, R.id.address_list_addAddressTxt);
        AddAddressActivity add = open(list, AddAddressActivity.class);
        // The save button on the add-address form has this id.
        AppTest.click(add, R.id.address_list_addAddressTxt);
        // With every field empty, the name is the check that fails.
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());

        type(add, R.id.add_address_nameEdit, "张三");
        // A seven-digit phone; with all other fields now filled, the phone check is the one that
        // fails.
        type(add, R.id.add_address_phoneEdit, "1371234");
        pickRegion(add, R.id.add_address_addressLayout);
        type(add, R.id.add_address_detailEdit, "示例路1号");
        AppTest.click(add, R.id.address_list_addAddressTxt);
        assertEquals("手机号输入有误", ShadowToast.getTextOfLatestToast());
        type(add, R.id.add_address_phoneEdit, "13712345678");
        AppTest.click(add, R.id.address_list_addAddressTxt);
        AppTest.waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one address is stored on the server after the save.
        assertEquals(1, AppTest.stored(phone).getAsJsonArray("addresses").size());

        // Pausing and resuming the list makes it show the address saved on the other screen.
        c.pause().resume(); // back on the list
        clickItem(list.findViewById(R.id.common_recyclerView), 0, 0);
        // Result code 101 and the tapped address as a serializable "addressBean" extra are what
        // the list hands back.
        assertEquals(101, shadowOf(list).getResultCode());
        AddressBean.AddressInfoBean picked = (AddressBean.AddressInfoBean) shadowOf(list).getResultIntent().getSerializableExtra("addressBean");
        assertEquals("张三", picked.name);
        assertEquals("示例路1号", picked.address);
    }

    /** An address deleted elsewhere is gone from the list on return, which then shows only its empty note. */
    @Test
    public void listEmptiesOnReturnWhenTheLastAddressIsGone() {
        // Seeds one address into the server store before the list first loads.
        AppTest.stored(phone).add("addresses", new com.google.gson.Gson().toJsonTree(java.util.List.of(
                java.util.Map.of("id", "1", "name", "张三", "phone", "13712345678", "province", "北京市", "city", "北京市",
                        "area", "东城区", "address", "示例路1号", "is_default", 1))));
        ActivityController<AddressListActivity> c = Robolectric.buildActivity(AddressListActivity.class).setup();
        AddressListActivity list = c.get();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.common_recyclerView)).getAdapter();
        View empty = list.findViewById(R.id.address_list_emptyLayout);
        // Polls until the list shows one row and its empty note is hidden.
        AppTest.waitFor(() -> rows.getData().size() == 1 && empty.getVisibility() == View.GONE);

        AppTest.stored(phone).getAsJsonArray("addresses").remove(0); // deleted on another device
        // Resuming makes the list reload from the server.
        c.pause().resume();
        AppTest.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // The adapter's data is emptied too, not only the empty note shown.
        assertEquals(0, rows.getData().size());
    }
}
