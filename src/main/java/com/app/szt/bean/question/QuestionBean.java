/*
 * One question: title is HTML, rendered with Html.fromHtml, and options holds its choices.
 */
package com.app.szt.bean.question;

import java.util.List;

public class QuestionBean {

    private String title;
    private List<QuestionOptionBean> options;

    public String getTitle() {
        return title;
    }

    public List<QuestionOptionBean> getOptions() {
        return options;
    }
}
