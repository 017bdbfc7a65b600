/*
 * Robolectric tests of the news tab. openFirstArticle signs in and switches to the news tab, then
 * checks that there are five category pages. It selects one by its indicator title and finds that
 * page's fragment by its taxonomyid argument. Finally it opens the first article in a
 * NewsDetailActivity built from the started intent. The tests then check the article's fields or
 * the share flow.
 */
package com.talrotor.platform.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.ui.activity.NewsDetailActivity;
import com.talrotor.platform.ui.activity.ZxMainActivity;
import com.talrotor.platform.ui.dialog.ShareDialog;
import com.talrotor.platform.ui.fragment.NewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The news tab: articles by category and sharing one. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /** Opens the news tab, taps the category title at index and opens that list's first article. */
    private static NewsDetailActivity openFirstArticle(String phone, int index, String taxonomyIds) {
        ZxMainActivity main = HomeApp.signedIn(phone);
        AppTest.click(main, R.id.tag_1);
        NewsFragment news = HomeApp.tab(main, NewsFragment.class);
        ViewPager pager = news.requireView().findViewById(R.id.vp_news_viewpager);
        AppTest.waitFor(() -> pager.getAdapter() != null);
        // The pager must hold exactly five categories, so valid title indexes run from 0 to 4.
        assertEquals(5, pager.getAdapter().getCount());
        HomeApp.tapTitle(news.requireView().findViewById(R.id.mi_news), index);
        // tapTitle idles the main looper, so the pager has already moved when this is checked.
        assertEquals(index, pager.getCurrentItem());
        // If several fragments match, the last one wins; if none matches, tab stays null and the
        // lookup below fails.
        Fragment tab = null;
        for (Fragment f : news.getChildFragmentManager().getFragments()) {
            if (taxonomyIds.equals(f.requireArguments().getString("taxonomyid"))) tab = f;
        }
        RecyclerView list = tab.requireView().findViewById(R.id.common_recyclerView);
        // A count above one means real rows have arrived beside the load-more row.
        AppTest.waitFor(() -> list.getAdapter().getItemCount() > 1);
        assertEquals(2 + 1, list.getAdapter().getItemCount()); // two articles and the load-more row
        list.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, open).setup().get();
        TextView title = detail.findViewById(R.id.tv_news_detail_title);
        // The detail loads after the activity is created, so the title is polled until it is
        // non-empty; the caller then reads the other fields safely loaded.
        AppTest.waitFor(() -> title.getText().length() > 0);
        return detail;
    }

    private static String text(NewsDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void categoryListOpensAnArticle() {
        NewsDetailActivity detail = openFirstArticle("13941000002", 2, "6");
        assertEquals("火场逃生要点", text(detail, R.id.tv_news_detail_title));
        assertEquals("发布日期 : 2024-02-22", text(detail, R.id.tv_news_detail_send_time));
        assertEquals("示例资讯", text(detail, R.id.tv_news_detail_send_source));
        // The content is trimmed, since the view's text may carry surrounding whitespace.
        assertEquals("用湿毛巾捂住口鼻，低姿沿疏散通道撤离，不乘坐电梯。", text(detail, R.id.tv_news_detail_content).trim());
    }

    @Test
    public void sharingAnArticleEndsCancelledOnThisDevice() {
        // Category index 4 is the page whose fragment carries taxonomy id 66.
        NewsDetailActivity detail = openFirstArticle("13941000007", 4, "66");
        AppTest.click(detail, R.id.news_detail_share_pic);
        ShareDialog share = (ShareDialog) detail.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName());
        // Choosing WeChat ends cancelled: the dialog removes itself and the cancel toast appears.
        share.requireView().findViewById(R.id.dialog_share_wechat).performClick();
        AppTest.waitFor(() -> !share.isAdded());
        assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isAdded());
    }
}
