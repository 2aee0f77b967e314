/*
 * Checks the report's three figures for a student with answers and for one without, and that
 * continue and back each close the report. report signs in with token t plus the id and waits
 * until the answer count is filled.
 */
package com.app.szt.activity.tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.szt.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.SignIn;

@RunWith(RobolectricTestRunner.class)
public class HandPaperActivityTest {

    private HandPaperActivity report(String studentId) throws Exception {
        SignIn.as(studentId, "t" + studentId, "7");
        // style is static, so a value left by another test is reset first.
        QuestionActivity.style = 1;
        HandPaperActivity activity = Robolectric.setupActivity(HandPaperActivity.class);
        Wait.until(() -> activity.tvAnswerCount.length() > 0);
        return activity;
    }

    private String figures(HandPaperActivity activity) {
        return activity.tvRightPercent.getText() + " " + activity.tvErroCount.getText() + " " + activity.tvAnswerCount.getText();
    }

    @Test
    public void showsFiguresOfTheSubjectsAnswers() throws Exception {
        HandPaperActivity activity = report("1001");
        assertEquals("做题报告", activity.tvTitle.getText().toString());
        assertEquals("40 3 5", figures(activity));
    }

    @Test
    public void noAnswersGiveZeros() throws Exception {
        // With no given answers all three figures are zero; right_percent is 0 rather than a
        // division by zero.
        assertEquals("0 0 0", figures(report("1002")));
    }

    @Test
    public void continueAndBackCloseLeavingStyle() throws Exception {
        HandPaperActivity activity = report("1001");
        Wait.click(activity.tvContinue);
        HandPaperActivity again = report("1001");
        Wait.click(again.llBack);
        assertTrue(activity.isFinishing() && again.isFinishing());
        // Neither button changes style.
        assertEquals(1, QuestionActivity.style);
    }
}
