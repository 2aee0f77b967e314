/*
 * Reaches QuestionActivity as a user does: open signs in, waits for the wrong-papers list, taps
 * its first row and builds QuestionActivity from the intent that tap started. The tests check the
 * first question's title and options, an image option and its full-screen view, the colours of a
 * chosen row, and how handing in and the report's analysis button recolour the options.
 */
package com.app.szt.activity.tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.szt.R;
import com.app.szt.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.SignIn;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    /**
     * ARGB colours the rows are compared with: GREEN for a chosen row in style 1 and for the right
     * option in analysis, RED for a chosen wrong one, and BLACK for unchosen text.
     */
    private static final int GREEN = 0xFF2E9E4F;
    private static final int RED = 0xFFD93025;
    private static final int BLACK = 0xFF212121;

    /**
     * Kept from open so a test can pause and resume the same activity.
     */
    private ActivityController<QuestionActivity> controller;

    //the first wrong paper, opened from the list
    private QuestionActivity open() throws Exception {
        SignIn.as("1001", "t1001", "7");
        ErroQuestionActivity list = Robolectric.setupActivity(ErroQuestionActivity.class);
        Wait.until(() -> list.recycler.getChildCount() > 0);
        list.recycler.getChildAt(0).performClick();
        controller = Robolectric.buildActivity(QuestionActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        QuestionActivity activity = controller.get();
        // Options come with the paper_question answer, so rows appear only after it arrives.
        Wait.until(() -> activity.lvOptions.getChildCount() > 0);
        return activity;
    }

    private TextView view(QuestionActivity activity, int row, int id) {
        return activity.lvOptions.getChildAt(row).findViewById(id);
    }

    private void choose(QuestionActivity activity, int row) {
        // Fires the activity's item listener with the row's view and position.
        activity.lvOptions.performItemClick(activity.lvOptions.getChildAt(row), row, row);
        Wait.idle();
    }

    private int background(QuestionActivity activity, int row) {
        return ((ColorDrawable) view(activity, row, R.id.tv_name).getBackground()).getColor();
    }

    @Test
    public void opensPaperWithFirstQuestionsOptions() throws Exception {
        QuestionActivity activity = open();
        assertEquals("我的错题", activity.tvTitle.getText().toString());
        assertEquals("哪一个是质数？", activity.tvQuestion.getText().toString());
        assertEquals(4, activity.lvOptions.getChildCount());
        Spanned html = (Spanned) view(activity, 0, R.id.tv_option).getText();
        assertEquals("2", html.toString());
        // Option text is parsed HTML: its first character carries one style span.
        assertEquals(1, html.getSpans(0, 1, StyleSpan.class).length);
        assertEquals(View.GONE, view(activity, 2, R.id.tv_option).getVisibility());
        assertEquals(View.GONE, activity.lvOptions.getChildAt(2).findViewById(R.id.iv_option).getVisibility());
        // A null option list gives no rows rather than an exception.
        assertEquals(0, new OptionsListAdapter(activity, null, activity.lvOptions).getCount());
    }

    @Test
    public void imageOptionShowsPictureAndTapShowsItFull() throws Exception {
        QuestionActivity activity = open();
        ImageView image = activity.lvOptions.getChildAt(1).findViewById(R.id.iv_option);
        assertEquals(View.GONE, view(activity, 1, R.id.tv_option).getVisibility());
        // The picture loads asynchronously from a png that the backend serves.
        Wait.until(() -> image.getDrawable() != null);
        image.performClick();
        // The latest dialog's content frame holds the full-size ImageView as its first child.
        ImageView full = (ImageView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        Wait.until(() -> full.getDrawable() != null);
    }

    @Test
    public void styleOneColoursChosenGreenOthersBlack() throws Exception {
        QuestionActivity activity = open();
        choose(activity, 1);
        assertEquals(GREEN, background(activity, 1));
        assertEquals(BLACK, view(activity, 0, R.id.tv_name).getCurrentTextColor());
        assertEquals(BLACK, view(activity, 0, R.id.tv_option).getCurrentTextColor());
    }

    @Test
    public void handingInOpensReportWhoseAnalysisShowsAnswers() throws Exception {
        QuestionActivity activity = open();
        // One tap reaches the second and last question.
        Wait.click(activity.tvNext);
        assertEquals("交卷", activity.tvNext.getText().toString());
        choose(activity, 1);
        Wait.click(activity.tvNext);
        // The report is only requested here; the test builds it from this intent.
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(HandPaperActivity.class.getName(), report.getComponent().getClassName());

        // Pausing now lets resume run onResume again, which redraws the options after the report
        // changes style.
        controller.pause();
        HandPaperActivity handPaper = Robolectric.buildActivity(HandPaperActivity.class, report).setup().get();
        Wait.click(handPaper.tvAnalysis);
        assertTrue(handPaper.isFinishing());
        controller.resume();
        Wait.idle();
        // In analysis the chosen row 1 is red and row 0 is green.
        assertEquals(RED, background(activity, 1));
        assertEquals(GREEN, background(activity, 0));
    }
}
