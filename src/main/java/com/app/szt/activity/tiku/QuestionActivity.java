/*
 * Shows one paper's questions in turn: init fetches them from paper_question with the stored
 * student id, token and the intent's paper id, and showQuestion renders the one at index with a
 * fresh OptionsListAdapter. The last question's button opens HandPaperActivity instead of
 * advancing, and the static style, shared with other screens, goes back to 1 whenever a paper
 * opens.
 */
package com.app.szt.activity.tiku;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.szt.R;
import com.app.szt.base.BaseActivity;
import com.app.szt.base.BaseSubscriber;
import com.app.szt.bean.BasicModel;
import com.app.szt.bean.SubjectTikuListBean;
import com.app.szt.bean.question.QuestionBean;
import com.app.szt.util.PreferencesUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A paper's questions, one at a time. The last one hands the paper in and opens the report.
 */
public class QuestionActivity extends BaseActivity {

    //1: 做题; 2: 答案解析 (set by the report)
    public static int style = 1;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.lv_options)
    ListView lvOptions;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private List<QuestionBean> questions;
    /**
     * Starts at 0 and grows by one per next tap, never past questions.size() - 1.
     */
    private int index;//当前题号
    /**
     * Replaced on each showQuestion; it stays null until the first question shows, which onResume
     * checks.
     */
    private OptionsListAdapter optionsAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_question;
    }

    @Override
    protected void init() throws Exception {
        style = 1;
        tvTitle.setText(getIntent().getStringExtra("styleName"));
        SubjectTikuListBean bean = (SubjectTikuListBean) getIntent().getSerializableExtra("subjectTikuListBean");

        // A tap only makes the adapter redraw its rows; the adapter was given lvOptions and styles
        // the rows itself.
        lvOptions.setOnItemClickListener((adapterView, view, i, l) -> optionsAdapter.notifyDataSetChanged());

        Map<String, String> map = new HashMap<>();
        map.put("student_id", PreferencesUtils.userId());
        map.put("token", PreferencesUtils.token());
        map.put("paperId", bean.getId());

        // apply() runs the request off the main thread and delivers its result back on it; on
        // failure BaseSubscriber only shows a Toast and no question appears.
        getHttpService().paper_question(map)
                .compose(apply())
                .subscribe(new BaseSubscriber<BasicModel<List<QuestionBean>>>() {
                    @Override
                    protected void onDoNext(BasicModel<List<QuestionBean>> mode) {
                        questions = mode.getData();
                        showQuestion();
                    }
                });
    }

    private void showQuestion() {
        // Needs at least one question; the next handler keeps index in range.
        QuestionBean question = questions.get(index);
        tvQuestion.setText(Html.fromHtml(question.getTitle()));
        lvOptions.clearChoices();
        optionsAdapter = new OptionsListAdapter(this, question.getOptions(), lvOptions);
        lvOptions.setAdapter(optionsAdapter);
        // For three questions, index 0 and 1 read 下一题 and index 2 reads 交卷; a one-question paper
        // reads 交卷 at once.
        tvNext.setText(index == questions.size() - 1 ? "交卷" : "下一题");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the report, style may have changed.
        if (optionsAdapter != null) {
            optionsAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_next:
                // On the last question a tap never advances; each further tap starts another
                // report while this screen stays beneath it.
                if (index < questions.size() - 1) {
                    index++;
                    showQuestion();
                } else {
                    //交卷
                    startActivity(new Intent(mContext, HandPaperActivity.class));
                }
                break;
        }
    }
}
