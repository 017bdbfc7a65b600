/*
 * Covers the fire-safety assessment flow for a freshly signed-in user. The helper home opens the
 * assessment home and waits for its success-case section. The helper fill enters a full request
 * form and drives the address and site pickers through DrawApp. The tests open a case and submit a
 * request with a photo, checking the confirm screen's price and total and the order stored on the
 * stub server. They also check the form's validation order and the fee-standard page. Finally they
 * work through a seeded order list covering pay info, contract download and deletion.
 */
package com.talrotor.platform.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.ui.activity.ZxMainActivity;
import com.talrotor.platform.ui.activity.assess.AccessActivity;
import com.talrotor.platform.ui.activity.assess.AccessConfirmActivity;
import com.talrotor.platform.ui.activity.assess.AccessOrderActivity;
import com.talrotor.platform.ui.activity.assess.AccessOrderInfoActivity;
import com.talrotor.platform.ui.activity.assess.AccessSIActivity;
import com.talrotor.platform.ui.activity.assess.AccessSuccessActivity;
import com.talrotor.platform.ui.activity.drawing.AddDrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Fire-safety assessment: the home with its cases, a request, the fee standard and the orders. */
@RunWith(RobolectricTestRunner.class)
public class AssessTest {

    /**
     * Logs in, builds the main screen, taps the assessment tile and builds the screen that tap
     * started. Returns once the success-case layout is shown.
     */
    private static AccessActivity home(String phone) throws Exception {
        DrawApp.login(phone);
        ZxMainActivity main = Robolectric.buildActivity(ZxMainActivity.class).setup().get();
        // The condition is true at once, so this call serves only for whatever waitFor runs before
        // its first check, ahead of the tile tap.
        AppTest.waitFor(() -> true);
        AppTest.click(main, R.id.rl_home_aqpg);
        AccessActivity home = DrawApp.next(main, AccessActivity.class);
        AppTest.waitFor(() -> home.findViewById(R.id.accessSuccessLayout).isShown());
        return home;
    }

    /** Fills the assessment form; area in m². */
    static AddDrawActivity fill(AddDrawActivity form, String area) throws Exception {
        ((EditText) form.findViewById(R.id.add_draw_companyNameEdit)).setText("示例物业公司");
        ((EditText) form.findViewById(R.id.add_draw_projectNameEdit)).setText("示例大厦");
        // Keeps the dialog that was latest before the tap. The address row is tapped again on each
        // check until a different dialog is the latest, so the loop ends once the address picker
        // is showing.
        Dialog before = ShadowDialog.getLatestDialog();
        AppTest.waitFor(() -> {
            form.findViewById(R.id.add_draw_addressLayout).performClick();
            return ShadowDialog.getLatestDialog() != before;
        });
        // Row 0 is taken in both pickers. In the site picker that row becomes the project_place
        // checked in the request test.
        DrawApp.pick(0);
        ((EditText) form.findViewById(R.id.add_draw_detailAddressEdit)).setText("示例路8号");
        AppTest.click(form, R.id.add_draw_siteLayout);
        DrawApp.pick(0);
        ((EditText) form.findViewById(R.id.add_draw_areaEdit)).setText(area);
        ((EditText) form.findViewById(R.id.add_draw_explainEdit)).setText("年度评估");
        // Returns the same form so that callers can fill it and go on in one expression.
        return form;
    }

    @Test
    public void homeShowsSuccessCasesAndOpensOne() throws Exception {
        AccessActivity home = home("13961200001");
        ((View) DrawApp.findText(home.findViewById(R.id.accessBanner), "某产业园消防安全评估").getParent()).performClick();
        AccessSIActivity info = DrawApp.next(home, AccessSIActivity.class);
        TextView text = info.findViewById(R.id.siTv);
        AppTest.waitFor(() -> text.getText().toString().contains("整改两项后符合要求"));
    }

    @Test
    public void requestAnAssessmentWithAPhoto() throws Exception {
        String phone = "13961200002";
        AccessActivity home = home(phone);
        AppTest.click(home, R.id.accessBtn);
        AddDrawActivity form = fill(DrawApp.next(home, AddDrawActivity.class), "20000");
        View submit = form.findViewById(R.id.add_draw_submitBtn);
        // The submit button stays disabled until a photo is attached.
        assertFalse("no photo yet", submit.isEnabled());
        DrawApp.pickPhoto(form, R.id.add_draw_recyclerView);
        assertTrue(submit.isEnabled());
        submit.performClick();

        AccessConfirmActivity confirm = DrawApp.next(form, AccessConfirmActivity.class);
        // The total is area times unit price: 20000 m² × ￥1.2 = ￥24000.00, shown with two
        // decimals.
        assertEquals("￥1.2", ((TextView) confirm.findViewById(R.id.acPgPriceTxt)).getText().toString());
        assertEquals("￥24000.00", ((TextView) confirm.findViewById(R.id.acPgZjTxt)).getText().toString());
        AppTest.click(confirm, R.id.caConfirmBtn);
        // Confirming must finish this screen before the success screen is built from the intent it
        // started.
        AppTest.waitFor(confirm::isFinishing);

        AccessSuccessActivity done = DrawApp.next(confirm, AccessSuccessActivity.class);
        assertTrue(done.findViewById(R.id.accSuccessLayout).isShown());
        // The stored order keeps the typed project name, the site picker's row 0 as place and the
        // total as a string. Its image name starts with f followed by digits.
        JsonObject order = AppTest.stored(phone).getAsJsonArray("assessments").get(0).getAsJsonObject();
        assertEquals("示例大厦", order.get("project_name").getAsString());
        assertEquals("工业和商业建筑", order.get("project_place").getAsString());
        assertEquals("24000.00", order.get("amount").getAsString());
        assertTrue(order.get("image_urls").getAsString().matches("f\\d+.*"));
    }

    @Test
    public void formChecksAndFeeStandard() throws Exception {
        DrawApp.login("13961200003");
        // Built directly with drawType 1, without going through the home, to check validation
        // alone.
        AddDrawActivity form = Robolectric.buildActivity(AddDrawActivity.class,
                new android.content.Intent().putExtra("drawType", 1)).setup().get();
        AppTest.click(form, R.id.add_draw_submitBtn);
        // An empty form reports the missing company name first. After fill with an empty area, the
        // area is what gets reported, so only the first missing field in order is named.
        assertEquals("请输入单位名称", ShadowToast.getTextOfLatestToast());
        fill(form, "");
        AppTest.click(form, R.id.add_draw_submitBtn);
        assertEquals("请输入项目面积", ShadowToast.getTextOfLatestToast());

        // The fee link opens the success screen in its fee-standard form: the fee picture shows
        // and the success section is gone.
        AppTest.click(form, R.id.add_draw_chargeTxt);
        AccessSuccessActivity fees = DrawApp.next(form, AccessSuccessActivity.class);
        assertNotNull(DrawApp.findText(fees.getWindow().getDecorView(), "收费标准"));
        assertTrue(fees.findViewById(R.id.accPic1).isShown());
        assertEquals(View.GONE, fees.findViewById(R.id.accSuccessLayout).getVisibility());
    }

    @Test
    public void ordersDownloadPayInfoAndDelete() throws Exception {
        String phone = "13961200004";
        AccessActivity home = home(phone);
        // Orders are seeded into the user's stored JSON. The same array is read again at the end,
        // so the deletion is checked on it directly.
        JsonArray orders = new JsonArray();
        AppTest.stored(phone).add("assessments", orders);
        // two requests, one of them signed by the platform's staff and waiting for the remittance
        for (String name : new String[]{"待删项目", "待付项目"}) {
            JsonObject o = new JsonObject();
            // The id and status follow the name. The order to delete gets 95001 and status 0, the
            // order to pay gets 95002 and status 1, and each order number is PG plus the id.
            o.addProperty("id", name.equals("待删项目") ? "95001" : "95002");
            o.addProperty("project_name", name);
            o.addProperty("order_status", name.equals("待删项目") ? "0" : "1");
            o.addProperty("amount", "15000.00");
            o.addProperty("order_no", "PG" + o.get("id").getAsString());
            o.addProperty("contract_file", com.talrotor.platform.BuildConfig.SERVER_ROOT + "fireSafety/service_agreement.pdf");
            orders.add(o);
        }
        // Storage permissions are granted before the contract download below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        DrawApp.clickText(home.getWindow().getDecorView(), "我的订单");
        AccessOrderActivity list = DrawApp.next(home, AccessOrderActivity.class);
        RecyclerView rows = list.findViewById(R.id.accessRecyclerView);
        // Waits for the adapter to exist and hold both seeded orders. The next check also needs
        // both rows laid out, since they are tapped by child index.
        AppTest.waitFor(() -> rows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        assertTrue("rows laid out: " + rows.getChildCount(), rows.getChildCount() >= 2);

        // newest first: the order to pay, then the one to sign
        rows.getChildAt(0).findViewById(R.id.itemAccessBtn2).performClick();
        AppTest.waitFor(() -> true);
        // The pay-info dialog shows the seeded amount 15000.00 with a currency sign.
        assertEquals("￥15000.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogAPIPriceTxt)).getText().toString());

        // Row 1 is the order with status 0. Its first button passes through the permission notice
        // and ends on a dialog offering to open the downloaded contract.
        rows.getChildAt(1).findViewById(R.id.itemAccessBtn1).performClick();
        AppTest.waitFor(() -> true);
        ((androidx.fragment.app.DialogFragment) list.getSupportFragmentManager().findFragmentByTag("PermissionShowDialog"))
                .requireView().findViewById(R.id.dpsDownBtn).performClick();
        AppTest.waitFor(() -> DrawApp.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "合同已经下载至【 文件管理 - 中消合同 】目录中，是否立即打开？") != null);

        // Opening row 1 and deleting it through the confirm dialog finishes the detail screen and
        // leaves only 95002 in the seeded array.
        rows.getChildAt(1).performClick();
        AccessOrderInfoActivity info = DrawApp.next(list, AccessOrderInfoActivity.class);
        AppTest.waitFor(() -> info.getInfoBean() != null);
        AppTest.click(info, R.id.aoiDeleteBtn);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogACDownBtn).performClick();
        AppTest.waitFor(info::isFinishing);
        assertEquals(1, orders.size());
        assertEquals("95002", orders.get(0).getAsJsonObject().get("id").getAsString());
    }
}
