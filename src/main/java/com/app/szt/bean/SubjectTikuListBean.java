/*
 * One paper, passed between screens as an intent extra, hence Serializable.
 */
package com.app.szt.bean;

import java.io.Serializable;

public class SubjectTikuListBean implements Serializable {

    private String id;
    private String exam_name;

    public String getId() {
        return id;
    }

    public String getExam_name() {
        return exam_name;
    }
}
