/*
 * Walks the signing screen of a shop order. Uploading is refused until the contract PDF has been
 * downloaded to a file named after the order number. The photo list then rejects an empty
 * submission, and accepts one picked image. ShopUser provides the logged-in user and the order.
 * The order JSON it returns is read at the end to see the server's change to the contract status.
 */
package com.talrotor.platform.shop;

import static com.talrotor.platform.shop.ShopBuyTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.utils.UserInfoUtil;
import com.talrotor.platform.base.photo.ImageDetail;
import com.talrotor.platform.base.photo.PhotoActivity;
import com.talrotor.platform.ui.activity.shop.contract.ContractListActivity;
import com.talrotor.platform.ui.activity.shop.contract.SignContractActivity;
import com.talrotor.platform.utils.MyFileUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Download the purchase contract, then upload the signed pages' photos. */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {

    @After
    public void tearDown() {
        AppTest.waitFor(() -> true); // queued work (click debouncing too) runs before the next test
        // Logs out so that the next test starts without a session.
        UserInfoUtil.loginOut();
    }

    @Test
    public void downloadThenUploadTheSignedContract() throws Exception {
        String phone = ShopUser.login();
        JsonObject order = ShopUser.order(phone);
        String orderNo = order.get("id").getAsString();
        // The extras open the screen in signing mode, as reached from the order list, for this
        // order's contract id.
        Intent intent = new Intent().putExtra("isSign", true).putExtra("isOrderList", true).putExtra("orderNo", orderNo)
                .putExtra("contractId", order.get("contractId").getAsInt());
        // The path where the download is expected to appear.
        File pdf = new File(MyFileUtil.getInstance().getPathForPath("/other/") + orderNo + ".pdf");
        pdf.delete(); // order numbers start over with each server
        SignContractActivity sign = Robolectric.buildActivity(SignContractActivity.class, intent).setup().get();
        // Lets the screen's first requests finish before anything is clicked.
        AppTest.waitFor(() -> true);

        AppTest.click(sign, R.id.sign_contract_uploadTxt);
        // Upload opens nothing yet; the dialog it shows instead is dismissed next.
        assertNull(shadowOf(sign).getNextStartedActivity()); // download first
        ShadowDialog.getLatestDialog().dismiss();

        AppTest.click(sign, R.id.sign_contract_downloadTxt);
        // Waits for both the file on disk and the dialog shown once the download ends.
        AppTest.waitFor(() -> pdf.exists() && ShadowDialog.getLatestDialog().isShowing());
        // ISO-8859-1 turns each byte into one char, so the "%PDF" file header is compared byte for
        // byte.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));

        AppTest.click(sign, R.id.sign_contract_uploadTxt);
        ContractListActivity photos = open(sign, ContractListActivity.class);
        AppTest.click(photos, R.id.contract_list_submitBtn);
        // Submitting with no pictures only shows a toast.
        assertEquals("请至少上传一张图片", ShadowToast.getTextOfLatestToast());

        File page = File.createTempFile("page", ".png");
        // Only the first four bytes of a PNG header are written; the page needs an existing file,
        // not a full image.
        Files.write(page.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ImageDetail photo = new ImageDetail();
        photo.setPath(page.getPath());
        Method picked = PhotoActivity.class.getDeclaredMethod("selectResult", List.class); // as the photo picker hands them back
        picked.setAccessible(true);
        // Called on the ContractListActivity instance, which works because that activity's class
        // inherits selectResult from PhotoActivity.
        picked.invoke(photos, List.of(photo));
        AppTest.click(photos, R.id.contract_list_submitBtn);
        AppTest.waitFor(() -> "合同上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The order object from ShopUser.order shows the server's updates, so the contract status
        // can be read here directly.
        assertEquals(1, order.getAsJsonObject("contract").get("status").getAsInt());
    }
}
