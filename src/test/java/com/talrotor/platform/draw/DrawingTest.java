/*
 * Covers the drawing-review flow against the stub server: submitting a project from the home
 * screen, confirming it with a payment method, paying, viewing the order and deleting it. The
 * later tests create their projects through DrawApp.project rather than the form. Each test reads
 * the user's stored projects and orders back from the server to check what the screens sent.
 * Paying through the app leaves orders unpaid here, so a paid state is written straight into the
 * stored order to reach the detail screen's paid view.
 */
package com.talrotor.platform.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.pay.ui.BankPayActivity;
import com.talrotor.platform.pay.ui.PayResultActivity;
import com.talrotor.platform.pay.ui.PayTypeActivity;
import com.talrotor.platform.ui.activity.ZxMainActivity;
import com.talrotor.platform.ui.activity.drawing.AddDrawActivity;
import com.talrotor.platform.ui.activity.drawing.DrawConfirmOrderActivity;
import com.talrotor.platform.ui.activity.drawing.DrawOrderInfoActivity;
import com.talrotor.platform.ui.activity.drawing.MajorCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drawing review: submit a project, confirm and pay it (unpaid here), look at and delete the order. */
@RunWith(RobolectricTestRunner.class)
public class DrawingTest {

    /**
     * Returns the stored order whose pk_project equals the project id. Returns null when none
     * matches or when the user has no orders array yet, so tests can wait for an order to appear.
     */
    private static JsonObject order(String phone, String projectId) {
        JsonObject user = AppTest.stored(phone);
        for (com.google.gson.JsonElement e : user.has("orders") ? user.getAsJsonArray("orders") : new com.google.gson.JsonArray()) {
            if (projectId.equals(e.getAsJsonObject().get("pk_project").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void submitAProjectFromTheHome() throws Exception {
        String phone = "13961200011";
        DrawApp.login(phone);
        ZxMainActivity main = Robolectric.buildActivity(ZxMainActivity.class).setup().get();
        AppTest.waitFor(() -> true);
        // The fire-control tile opens the landing screen, whose submit button opens the form.
        AppTest.click(main, R.id.tv_home_fire_control);
        MajorCheckActivity landing = DrawApp.next(main, MajorCheckActivity.class);
        AppTest.click(landing, R.id.major_check_submitBtn);
        AddDrawActivity form = AssessTest.fill(DrawApp.next(landing, AddDrawActivity.class), "300");
        AppTest.click(form, R.id.add_draw_submitBtn);
        // With every other field filled, submitting without a category reports the category as
        // missing.
        assertEquals("请选择项目类别", ShadowToast.getTextOfLatestToast());
        AppTest.click(form, R.id.add_draw_categoryLayout);
        // Row 2 of the category picker sets the shown price to 1000.00 for this 300 m² form.
        DrawApp.pick(2);
        assertEquals("1000.00", ((TextView) form.findViewById(R.id.add_draw_priceTxt)).getText().toString());
        DrawApp.pickPhoto(form, R.id.add_draw_recyclerView);
        AppTest.click(form, R.id.add_draw_submitBtn);
        // A successful submit finishes the form; the confirm screen is then built from the intent
        // it started.
        AppTest.waitFor(form::isFinishing);

        DrawConfirmOrderActivity confirm = DrawApp.next(form, DrawConfirmOrderActivity.class);
        assertEquals("示例大厦", ((TextView) confirm.findViewById(R.id.draw_confirm_order_shop_nameTxt)).getText().toString());
        // The first stored project carries the picked category as its type, 新建 as its style, a
        // count of 100000 and the unreviewed status.
        JsonObject project = AppTest.stored(phone).getAsJsonArray("projects").get(0).getAsJsonObject();
        assertEquals("休闲娱乐场所", project.get("project_type").getAsString());
        assertEquals("新建", project.get("project_style").getAsString());
        assertEquals(100000, project.get("count").getAsLong());
        assertEquals("未审核", project.get("status").getAsString());
    }

    @Test
    public void confirmAndPayByBankTransfer() throws Exception {
        String phone = "13961200012";
        DrawApp.login(phone);
        // The project is created through the service call, so the confirm screen is built directly
        // with its id, a price of 1500 and its name.
        String id = DrawApp.project("临街门店", "600");
        DrawConfirmOrderActivity confirm = Robolectric.buildActivity(DrawConfirmOrderActivity.class, new Intent()
                .putExtra("drawId", id).putExtra("price", 1500L).putExtra("projectName", "临街门店")).setup().get();
        AppTest.click(confirm, R.id.draw_confirm_order_subimtTxt);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // With no payment method chosen, the toast shows and no order is created.
        assertNull(order(phone, id));

        AppTest.click(confirm, R.id.draw_confirm_order_bankPayLayout);
        AppTest.click(confirm, R.id.draw_confirm_order_subimtTxt);
        // Choosing bank transfer and submitting creates the order. The bank screen shows that
        // order's id as its order number.
        AppTest.waitFor(() -> order(phone, id) != null);
        BankPayActivity bank = DrawApp.next(confirm, BankPayActivity.class);
        String orderId = order(phone, id).get("id").getAsString();
        assertEquals(orderId, ((TextView) bank.findViewById(R.id.bank_wire_orderNoTxt)).getText().toString());
        AppTest.click(bank, R.id.bank_wire_successTxt);
        // Reporting the transfer as sent shows the success dialog and moves the order to the
        // remittance-review status, while it stays unpaid.
        AppTest.waitFor(() -> DrawApp.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功") != null);
        assertEquals("汇款审核中", order(phone, id).get("status").getAsString());
        assertEquals("未付款", order(phone, id).get("pay_state").getAsString());
    }

    @Test
    public void orderInfoPayStaysUnpaidThenDelete() throws Exception {
        String phone = "13961200013";
        DrawApp.login(phone);
        String id = DrawApp.project("街角书店", "400");
        DrawConfirmOrderActivity confirm = Robolectric.buildActivity(DrawConfirmOrderActivity.class, new Intent()
                .putExtra("drawId", id).putExtra("price", 1000L).putExtra("projectName", "街角书店")).setup().get();
        AppTest.click(confirm, R.id.draw_confirm_order_aliPayLayout);
        AppTest.click(confirm, R.id.draw_confirm_order_subimtTxt);
        // The wait also needs the order's channel to read alipay, so it ends only once that
        // channel has been stored.
        AppTest.waitFor(() -> order(phone, id) != null && "alipay".equals(order(phone, id).get("channel").getAsString()));

        // The detail screen takes the project id as orderId, with position 0.
        DrawOrderInfoActivity info = Robolectric.buildActivity(DrawOrderInfoActivity.class,
                new Intent().putExtra("orderId", id).putExtra("position", 0)).setup().get();
        TextView state = info.findViewById(R.id.draw_order_info_stateTxt);
        AppTest.waitFor(() -> "待付款".contentEquals(state.getText()));
        AppTest.click(info, R.id.item_order_list_payNowBtn);
        PayTypeActivity payType = DrawApp.next(info, PayTypeActivity.class);
        // The price passed as 1000L shows as ￥1000.00 on the payment-type screen.
        assertEquals("￥1000.00", ((TextView) payType.findViewById(R.id.pay_type_priceTxt)).getText().toString());
        AppTest.click(payType, R.id.pay_type_aliPayLayout);
        AppTest.click(payType, R.id.pay_type_btn);
        // Paying through the app finishes the payment-type screen and opens a result reporting
        // failure, and the stored order stays unpaid.
        AppTest.waitFor(payType::isFinishing);
        PayResultActivity result = DrawApp.next(payType, PayResultActivity.class);
        assertEquals("订单支付失败", ((TextView) result.findViewById(R.id.pay_result_titleTxt)).getText().toString());
        assertEquals("未付款", order(phone, id).get("pay_state").getAsString());
        // The result screen's retry link starts the payment-type screen again, and its order link
        // finishes the result screen.
        AppTest.click(result, R.id.pay_result_failedTxt);
        DrawApp.next(result, PayTypeActivity.class);
        AppTest.click(result, R.id.pay_result_orderTxt);
        assertTrue(result.isFinishing());

        // paid as the platform would record it: the detail offers an invoice
        order(phone, id).addProperty("pay_state", "已付款");
        order(phone, id).addProperty("pay_time", "2024-05-01 10:00:00");
        DrawOrderInfoActivity paid = Robolectric.buildActivity(DrawOrderInfoActivity.class,
                new Intent().putExtra("orderId", id).putExtra("position", 0)).setup().get();
        AppTest.waitFor(() -> "审批中".contentEquals(((TextView) paid.findViewById(R.id.draw_order_info_stateTxt)).getText()));
        AppTest.click(paid, R.id.item_order_list_makePaymentBtn);
        assertEquals(order(phone, id).get("id").getAsString(), shadowOf(paid).getNextStartedActivity().getStringExtra("orderNo"));
        // The stored order is set back to unpaid before the first detail screen deletes it.
        order(phone, id).addProperty("pay_state", "未付款");

        // Deleting asks for confirmation. Afterwards the screen finishes with a success toast, and
        // both the project and its order are gone from the server.
        AppTest.click(info, R.id.item_order_list_deleteBtn);
        DrawApp.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认删除");
        AppTest.waitFor(info::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppTest.stored(phone).getAsJsonArray("projects").size());
        assertNull(order(phone, id));
    }

    /** A non-number typed as the drawing's area hides the price box instead of closing the form. */
    @Test
    public void aNonNumberAreaHidesThePrice() throws Exception {
        DrawApp.login("13961200015");
        AddDrawActivity form = AssessTest.fill(Robolectric.buildActivity(AddDrawActivity.class,
                new Intent().putExtra("drawType", 0)).setup().get(), "300");
        // With a numeric area the price box is shown.
        assertEquals(View.VISIBLE, form.findViewById(R.id.add_draw_bottomLayout).getVisibility());
        ((EditText) form.findViewById(R.id.add_draw_areaEdit)).setText("abc");
        // Checked straight after setText with no wait, so the box is hidden as the text changes.
        assertEquals(View.GONE, form.findViewById(R.id.add_draw_bottomLayout).getVisibility());
    }
}
