/*
 * Report figures from hand_paper; Gson fills each field from the JSON key of the same name.
 */
package com.app.szt.bean.question;

public class HandPaperBean {

    private int right_percent;
    private int error_count;
    private int write_count;

    public int getRight_percent() {
        return right_percent;
    }

    public int getError_count() {
        return error_count;
    }

    public int getWrite_count() {
        return write_count;
    }
}
