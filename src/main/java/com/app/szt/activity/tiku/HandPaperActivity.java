/*
 * Shows a practice report for the current subject. init sets the title and requests hand_paper
 * with the student id, token and course id, then writes the correct rate, wrong count and answered
 * count into three text views. Back and continue just close the screen. Analysis first sets the
 * static QuestionActivity.style to 2 and then closes.
 */
package com.app.szt.activity.tiku;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.szt.R;
import com.app.szt.base.BaseActivity;
import com.app.szt.base.BaseSubscriber;
import com.app.szt.bean.BasicModel;
import com.app.szt.bean.question.HandPaperBean;
import com.app.szt.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class HandPaperActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_percent)
    TextView tvRightPercent;
    @BindView(R.id.tv_erro_count)
    TextView tvErroCount;
    @BindView(R.id.tv_answer_count)
    TextView tvAnswerCount;
    @BindView(R.id.rl_accuracy)
    RelativeLayout rlAccuracy;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;

    @Override
    protected int getLayout() {
        return R.layout.activity_handpaper;
    }


    @Override
    protected void init() throws Exception {
        initView();

        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("student_id", PreferencesUtils.userId());
        map.put("token", PreferencesUtils.token());
        map.put("courseId", PreferencesUtils.getTikuSubjectId());

        getHttpService().hand_paper(map)
                .compose(apply())
                .subscribe(new BaseSubscriber<BasicModel<HandPaperBean>>() {
                    @Override
                    protected void onDoNext(BasicModel<HandPaperBean> mode) {

                        HandPaperBean bean = mode.getData();
                        // Each number is shown as its String.valueOf text, so a rate of 85 appears
                        // as "85" and no percent sign is added here.
                        tvRightPercent.setText(String.valueOf(bean.getRight_percent()));
                        tvErroCount.setText(String.valueOf(bean.getError_count()));
                        tvAnswerCount.setText(String.valueOf(bean.getWrite_count()));

                    }
                });

    }

    private void initView() {
        tvTitle.setText("做题报告");

    }


    @OnClick({R.id.ll_back, R.id.tv_analysis, R.id.tv_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This case has no break, so back falls through to the continue case and both simply
            // finish the activity.
            case R.id.ll_back:

            case R.id.tv_continue:
                finish();
                break;
            case R.id.tv_analysis:
                // OptionsListAdapter reads this static value, and any style other than 1 makes it
                // colour options by correctness, green for right and red for a wrong pick.
                QuestionActivity.style = 2;
                finish();
                break;
        }
    }
}
