/*
 * Drives the two search screens against the stub server with a signed-in user. The newer screen
 * runs one query across three result pages and bumps hot-word counters on the server. It keeps a
 * per-user history that can be cleared through a confirmation dialog, and it rejects blank and
 * punctuated input. The older screen is opened from the homepage search view and offers category
 * tags. It stores its history in a preferences file of its own, which stays apart from the other
 * search screen's file. Helpers type and submit a query, count a page's rows, and read a hot
 * word's counter.
 */
package com.talrotor.platform.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.http.bean.zxzx.SearchHistoryBean;
import com.talrotor.platform.ui.activity.message.MessageCenterActivity;
import com.talrotor.platform.ui.activity.search.NewSearchActivity;
import com.talrotor.platform.ui.activity.search.SearchClassFragment;
import com.talrotor.platform.ui.activity.search.SearchMlFragment;
import com.talrotor.platform.ui.activity.search.SearchNewsFragment;
import com.talrotor.platform.ui.activity.search.SuperSearchActivity;
import com.talrotor.platform.ui.activity.search.ZxSearchActivity;
import com.talrotor.platform.widget.view.ZxHomepageSearchView;
import com.talrotor.stubserver.AppServer;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Searching the wiki, training and companies and the older search screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Touches the stub server before each test so it exists before any screen is built.
     */
    @Before
    public void setUp() {
        AppTest.server();
    }

    /**
     * Finds the first attached fragment of the given class and returns how many items its adapter
     * holds. The SearchMlFragment page keeps its list under a different view id from the others.
     * Throws AssertionError when no such fragment is attached.
     */
    private static int rows(FragmentActivity screen, Class<? extends Fragment> page) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                RecyclerView list = f.requireView().findViewById(f instanceof SearchMlFragment ? R.id.new_search_recyclerView : R.id.recyclerView);
                return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /**
     * Types the query and fires the keyboard's search action on the field. It then runs the main
     * looper's queued tasks, so toasts and posted work happen before the caller asserts.
     */
    private static void search(Activity screen, int editId, String text) {
        EditText edit = screen.findViewById(editId);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads the stub server's private global object by reflection. Returns the search_num of the
     * hot word that matches both type and word, or 0 when none matches, so an unknown word reads
     * the same as one never searched.
     */
    private static long searchCount(String type, String word) throws Exception {
        Field global = AppServer.class.getDeclaredField("global");
        global.setAccessible(true);
        for (JsonElement e : ((JsonObject) global.get(AppTest.server())).getAsJsonArray("hotWords")) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("word_type").getAsString().equals(type) && w.get("word").getAsString().equals(word)) {
                return w.get("search_num").getAsLong();
            }
        }
        return 0;
    }

    @Test
    public void searchFillsAllThreePagesAndKeepsHistory() throws Exception {
        String phone = "13966000021";
        ConsultUser.login(phone);
        SuperSearchActivity screen = Robolectric.buildActivity(SuperSearchActivity.class).setup().get();
        ViewGroup hot = screen.findViewById(R.id.new_search_tag_hotLayout);
        // The hot-word tags load asynchronously; the stub data gives two.
        AppTest.waitFor(() -> hot.getChildCount() == 2);

        search(screen, R.id.searchEdit, "消防");
        // One search fills all three pages: 3 rows in the news page, 1 in the class page and 1 in
        // the third page.
        AppTest.waitFor(() -> rows(screen, SearchNewsFragment.class) == 3 && rows(screen, SearchClassFragment.class) == 1
                && rows(screen, SearchMlFragment.class) == 1);
        // The same word is counted once under type 5 and once under type 7.
        assertEquals(1, searchCount("5", "消防"));
        assertEquals(1, searchCount("7", "消防"));

        // Tapping the first hot tag searches again. The news page then holds 1 row, and the
        // history for type 5 grows to 2 entries, shown as one tag each in the history layout.
        hot.getChildAt(0).performClick();
        AppTest.waitFor(() -> rows(screen, SearchNewsFragment.class) == 1);
        assertEquals(2, SearchHistoryBean.getData("5", phone).size());
        ViewGroup history = screen.findViewById(R.id.new_search_tag_historyLayout);
        assertEquals(2, history.getChildCount());

        // Clearing history goes through a confirmation dialog. Only its positive button empties
        // both the stored history and the tag layout.
        screen.findViewById(R.id.new_search_tag_delPic).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否要清空搜索历史信息？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the button tap before the history is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(SearchHistoryBean.getData("5", phone).isEmpty());
        assertEquals(0, history.getChildCount());
    }

    @Test
    public void searchTextMustBeChineseLettersOrDigits() {
        ConsultUser.login("13966000022");
        SuperSearchActivity screen = Robolectric.buildActivity(SuperSearchActivity.class).setup().get();
        // A lone space is reported as empty input. A word with punctuation is refused with a
        // different toast.
        search(screen, R.id.searchEdit, " ");
        assertEquals("输入的内容不能为空", ShadowToast.getTextOfLatestToast());
        search(screen, R.id.searchEdit, "消防!");
        assertEquals("只能输入中文、英文和数字", ShadowToast.getTextOfLatestToast());
        // Neither rejected query reaches the stored history.
        assertTrue(SearchHistoryBean.getData("5", "13966000022").isEmpty());
    }

    @Test
    public void olderSearchScreenFromTheHomepageSearchView() {
        ConsultUser.login("13966000023");
        // A plain activity is enough to host the homepage search view. Its icon opens the message
        // centre, and its text starts the older search screen, which is built from that intent.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ZxHomepageSearchView bar = new ZxHomepageSearchView(home);
        bar.getMyImageView().performClick();
        assertEquals(MessageCenterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        bar.getSearchTxt().performClick();
        Intent open = shadowOf(home).getNextStartedActivity();

        NewSearchActivity screen = Robolectric.buildActivity(NewSearchActivity.class, open).setup().get();
        ViewGroup classify = screen.findViewById(R.id.new_search_tag_classifyLayout);
        // Four category tags are expected once loaded, and the empty query is checked only after
        // they appear.
        AppTest.waitFor(() -> classify.getChildCount() == 4);
        search(screen, R.id.new_search_edit, "");
        assertEquals("输入的内容不能为空", ShadowToast.getTextOfLatestToast());

        search(screen, R.id.new_search_edit, "灭火器");
        AppTest.waitFor(() -> rows(screen, SearchClassFragment.class) == 1 && rows(screen, SearchNewsFragment.class) == 1);
        // History is read back from a preferences file named after the screen. The whole map is
        // turned into a string and searched, so the check holds whatever key the word is stored
        // under.
        String kept = screen.getSharedPreferences("NewSearchActivity", Context.MODE_PRIVATE).getAll().toString();
        assertTrue(kept, kept.contains("灭火器"));

        // The tapped category replaces the earlier results, giving 2 news rows.
        classify.getChildAt(1).performClick(); // 消防知识: the category's news, with no keyword
        AppTest.waitFor(() -> rows(screen, SearchNewsFragment.class) == 2);
    }

    /** A word searched on the older search screen stays in its own history after the other search screen has opened. */
    @Test
    public void olderSearchScreenKeepsItsHistoryWhenTheOtherSearchScreenOpens() {
        ConsultUser.login("13966000024");
        NewSearchActivity screen = Robolectric.buildActivity(NewSearchActivity.class).setup().get();
        // Builds the other search screen after the older one exists, then searches on the older
        // one, so opening the other screen happens first.
        Robolectric.buildActivity(ZxSearchActivity.class).setup();
        search(screen, R.id.new_search_edit, "灭火器");
        String kept = screen.getSharedPreferences("NewSearchActivity", Context.MODE_PRIVATE).getAll().toString();
        assertTrue(kept, kept.contains("灭火器"));
        // The other screen's preferences file must not contain the word.
        String other = screen.getSharedPreferences("ZxSearchActivity", Context.MODE_PRIVATE).getAll().toString();
        assertFalse(other, other.contains("灭火器"));
    }
}
