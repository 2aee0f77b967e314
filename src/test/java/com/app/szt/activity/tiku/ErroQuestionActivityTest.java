/*
 * Checks the wrong-papers screen against the backend: the first page, load more appending page
 * two, refresh bringing back page one, a tap opening QuestionActivity, back closing the screen,
 * and a refused token. open stores the student, the token and subject 7 before the activity is
 * created.
 */
package com.app.szt.activity.tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.app.szt.R;
import com.app.szt.Wait;
import com.app.szt.bean.SubjectTikuListBean;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.SignIn;

@RunWith(RobolectricTestRunner.class)
public class ErroQuestionActivityTest {

    private ErroQuestionActivity open(String token) throws Exception {
        SignIn.as("1001", token, "7");
        return Robolectric.setupActivity(ErroQuestionActivity.class);
    }

    /**
     * Reads an attached row, so i must be below getChildCount.
     */
    private String row(ErroQuestionActivity activity, int i) {
        return ((TextView) activity.recycler.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void showsPageOneOfWrongPapers() throws Exception {
        ErroQuestionActivity activity = open("t1001");
        Wait.until(() -> activity.recycler.getChildCount() > 0);
        assertEquals("我的错题", activity.tvTitle.getText().toString());
        // The backend pages papers two at a time, so page one fills exactly two rows.
        assertEquals(2, activity.recycler.getChildCount());
        assertEquals("第一次模拟考试", row(activity, 0));
        assertEquals("第二次模拟考试", row(activity, 1));
    }

    @Test
    public void loadMoreAppendsNextPageAndRefreshShowsPageOneAgain() throws Exception {
        ErroQuestionActivity activity = open("t1001");
        Wait.until(() -> activity.recycler.getChildCount() == 2);
        activity.refresh.autoLoadMore();
        // Three rows mean page two added one paper after page one's two; RefreshState.None means
        // the load has ended.
        Wait.until(() -> activity.recycler.getChildCount() == 3 && activity.refresh.getState() == RefreshState.None);
        assertEquals("第一次模拟考试", row(activity, 0));
        assertEquals("第三次模拟考试", row(activity, 2));
        activity.refresh.autoRefresh();
        // Checks the adapter's count, since refresh replaces the list with page one instead of
        // appending to it.
        Wait.until(() -> activity.recycler.getAdapter().getItemCount() == 2);
        assertEquals("第二次模拟考试", row(activity, 1));
    }

    @Test
    public void tapOpensPaperAndBackCloses() throws Exception {
        ErroQuestionActivity activity = open("t1001");
        Wait.until(() -> activity.recycler.getChildCount() > 0);
        // The second row is paper id 2; its intent carries the screen title as styleName and the
        // tapped bean.
        activity.recycler.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("我的错题", started.getStringExtra("styleName"));
        assertEquals("2", ((SubjectTikuListBean) started.getSerializableExtra("subjectTikuListBean")).getId());
        Wait.click(activity.llBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedTokenShowsErrorAndNoRows() throws Exception {
        ErroQuestionActivity activity = open("wrong");
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // The backend answers 401 to a token that does not match, and the error's message carries
        // that status.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("401"));
        assertEquals(0, activity.recycler.getAdapter().getItemCount());
    }
}
