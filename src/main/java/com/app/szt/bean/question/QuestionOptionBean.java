/*
 * One option of a question, filled by Gson from the keys name, description and isTrue.
 */
package com.app.szt.bean.question;

public class QuestionOptionBean {

    private String name;
    private String description;
    private boolean isTrue;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isTrue() {
        return isTrue;
    }
}
