/*
 * Shared helpers for the drawing, assessment and payment tests. They log in through AppTest and
 * build the activity the last tap started, after checking its class. They drive picker and photo
 * dialogs by finding views inside dialog windows, and they submit a drawing project straight
 * through the service call. Two depth-first searches, one by exact text and one by view class,
 * back the picker and tap helpers.
 */
package com.talrotor.platform.draw;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.http.api.RequestCallback;
import com.talrotor.platform.http.api.forum.ZxZxClientService;
import com.talrotor.platform.http.bean.zxzx.AddDrawResultBean;

import java.io.File;
import java.nio.file.Files;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the drawing, assessment and payment tests share: a signed-in user, pickers, photos, started screens. */
final class DrawApp {

    private DrawApp() {
    }

    static void login(String phone) throws Exception {
        AppTest.login(phone);
    }

    /** Opens the screen the last tap in from started, as the user would see it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next started intent from the shadow, so each started screen is consumed once.
        // Fails if nothing was started or if the intent names another class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen started from " + from, intent != null);
        assertTrue(intent.getComponent().getClassName(), type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Picks row index in the first column of the showing picker and confirms. */
    static void pick(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // Uses the first NumberPicker found depth-first in the dialog, so only the first column
        // moves, and it is set to index as given.
        NumberPicker first = find(root, NumberPicker.class);
        first.setValue(index);
        // The confirm button is found by its label in the same dialog window.
        clickText(root, "确定");
    }

    /** Taps the button of the permission notice, the choice sheet's gallery row, and hands back a picture file. */
    static void pickPhoto(FragmentActivity activity, int itemId) throws Exception {
        ((ViewGroup) activity.findViewById(itemId)).getChildAt(0).findViewById(R.id.item_common_picPic).performClick();
        // After tapping the picture slot of the list's first item, each later tap waits for queued
        // work. The taps go to the notice's button and then to the gallery row of the choice
        // dialog, in that order.
        AppTest.waitFor(() -> true);
        DialogFragment notice = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PermissionShowDialog");
        notice.requireView().findViewById(R.id.dpsDownBtn).performClick();
        AppTest.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_camear_select_toPhoto).performClick();
        AppTest.waitFor(() -> true);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // A small temporary .png file is written and handed back with RESULT_OK as the data URI
        // for the picking intent.
        File photo = File.createTempFile("site", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppTest.waitFor(() -> true);
    }

    /** A drawing project of m2 square metres submitted through the app's call; answers its id. */
    static String project(String name, String m2) {
        // A one-element array carries the id out of the callback. The wait ends once onSuccess has
        // set it, and a failure message becomes a test failure.
        String[] id = new String[1];
        ZxZxClientService.submitDraw3("示例餐饮公司", name, "北京市北京市东城区", "示例街1号", "沿街商铺", "改造", "门店装修",
                m2, "f1.png", new RequestCallback<AddDrawResultBean>() {
                    @Override
                    public void onSuccess(AddDrawResultBean bean) {
                        id[0] = bean.data.project_id;
                    }

                    @Override
                    public void onFailure(String message) {
                        throw new AssertionError(message);
                    }
                });
        AppTest.waitFor(() -> id[0] != null);
        return id[0];
    }

    static void clickText(View root, String text) {
        View v = findText(root, text);
        assertTrue("no " + text, v != null);
        v.performClick();
        AppTest.waitFor(() -> true);
    }

    static View findText(View root, String text) {
        // contentEquals compares the text as a CharSequence, so styled text matches on its
        // characters. Only the exact whole text matches, and the first match in depth-first order
        // is returned, or null when none matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = findText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static <V extends View> V find(View root, Class<V> type) {
        // Returns root itself when it is of the type; otherwise returns the first match among its
        // descendants in depth-first order, or null.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }
}
