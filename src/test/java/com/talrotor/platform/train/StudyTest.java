/*
 * Robolectric tests of the training screen: watching course videos, the VIP gate and free
 * practice. openTraining builds the screen as a non-free session and waits until its pager has its
 * two pages. The video test plays the first course video and moves the looper clock past five
 * minutes, then checks the gate dialog, the paused player and the saved progress. The practice
 * test picks a video from the page's course sheet, then taps start and checks the paper opened and
 * the exam the server recorded.
 */
package com.talrotor.platform.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayerStandard;

import com.google.gson.JsonObject;
import com.talrotor.platform.AppTest;
import com.talrotor.platform.R;
import com.talrotor.platform.ui.activity.training.AnswerQuestionActivity;
import com.talrotor.platform.ui.activity.training.NewSafeTrainingActivity;
import com.talrotor.platform.ui.dialog.NewSafeTrainingDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Training topics and their course videos, and free practice on a topic without VIP. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {

    /**
     * isFree false opens the screen in its normal mode; callers rely on both pager pages existing
     * before they return.
     */
    private static NewSafeTrainingActivity openTraining() {
        NewSafeTrainingActivity screen = Robolectric.buildActivity(NewSafeTrainingActivity.class,
                new Intent().putExtra("isFree", false)).setup().get();
        ViewPager pages = screen.findViewById(R.id.new_safe_training_vp);
        AppTest.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        return screen;
    }

    @Test
    public void watchingACourseVideoStopsAtTheVipGateAfterFiveMinutes() throws Exception {
        TrainApp.login("13610000001");
        // The video is 500 s long, longer than the 300 s gate, so the gate stops it, not the end
        // of the video.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("v301.mp4"), new ShadowMediaPlayer.MediaInfo(500_000, 0));
        NewSafeTrainingActivity screen = openTraining();
        RecyclerView videos = screen.findViewById(R.id.new_safe_training_recyclerView);
        AppTest.waitFor(() -> videos.getAdapter().getItemCount() == 3 && videos.getChildCount() > 0);

        JZVideoPlayerStandard player = videos.getChildAt(0).findViewById(R.id.jz_item_course_list_video);
        player.startButton.performClick();
        AppTest.waitFor(JZMediaManager::isPlaying);
        assertEquals("v301.mp4", JZMediaManager.getCurrentDataSource());

        // 301 s is one second past the 5-minute limit, so the gate's delayed check has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        // The gate is recognised by its open-VIP button, since getLatestDialog returns whichever
        // dialog was shown last.
        assertTrue(gate.findViewById(R.id.tv_open_vip_pay_dialog_open) != null);
        assertFalse(JZMediaManager.isPlaying());
        // the pause saved how far the user got
        AppTest.waitFor(() -> {
            if (!AppTest.stored("13610000001").has("learning")) return false;
            for (com.google.gson.JsonElement e : AppTest.stored("13610000001").getAsJsonArray("learning")) {
                JsonObject record = e.getAsJsonObject();
                // time is in milliseconds, so more than 300000 means the saved position is past
                // the 5-minute mark.
                if (record.get("video_id").getAsInt() == 301 && record.get("time").getAsLong() > 300_000) return true;
            }
            return false;
        });
    }

    @Test
    public void startOnATopicWithoutVipOpensFreePractice() throws Exception {
        TrainApp.login("13610000002");
        NewSafeTrainingActivity screen = openTraining();
        ViewPager pages = screen.findViewById(R.id.new_safe_training_vp);
        // The second page is shown without animation; its videos are listed in the sheet opened
        // below.
        pages.setCurrentItem(1, false);
        AppTest.waitFor(() -> true);
        // the video list sheet: a tap plays that video
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("v305.mp4"), new ShadowMediaPlayer.MediaInfo(230_000, 0));
        // the sheet lists the page's videos, so it opens once the page's reply is in
        View pageTxt = screen.findViewById(R.id.new_safe_training_pageTxt);
        String sheetTag = NewSafeTrainingDialog.class.getName();
        // Taps the page label on each pass until the sheet's fragment exists; performClick returns
        // false when no click listener is set, which also ends the wait.
        AppTest.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(sheetTag) != null || !pageTxt.performClick());
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(sheetTag);
        RecyclerView entries = sheet.requireView().findViewById(R.id.rv_fragment_dialog_course_list);
        AppTest.waitFor(() -> entries.getChildCount() == 2);
        assertEquals("厨房防火", TrainApp.text(entries.getChildAt(1), R.id.tv_course_list_title));
        // The second entry is 厨房防火, backed by v305.mp4, whose media info was registered above so
        // the player can prepare it.
        entries.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppTest.waitFor(JZMediaManager::isPlaying);
        assertEquals("v305.mp4", JZMediaManager.getCurrentDataSource());

        // Starting without VIP opens free practice on the topic rather than the VIP payment
        // screen.
        AppTest.click(screen, R.id.new_safe_training_startTxt);

        AnswerQuestionActivity paper = TrainApp.next(screen, AnswerQuestionActivity.class);
        AppTest.waitFor(() -> ((android.widget.TextView) paper.findViewById(R.id.iv_answer_question_v1)).getText().length() > 0);
        // The counter reads /5, the number of questions in the free paper.
        assertEquals("/5", ((android.widget.TextView) paper.findViewById(R.id.iv_answer_question_v1)).getText().toString());
        JsonObject exam = AppTest.stored("13610000002").getAsJsonArray("exams").get(0).getAsJsonObject();
        assertEquals(12, exam.get("bank_id").getAsInt());
        // Type 3 on bank 12 is the kind of paper RecordTest finds under the practice tab.
        assertEquals(3, exam.get("type").getAsInt());
    }
}
