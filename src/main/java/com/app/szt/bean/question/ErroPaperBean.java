/*
 * One page of papers as mywrongSJ returns it, held in list.
 */
package com.app.szt.bean.question;

import com.app.szt.bean.SubjectTikuListBean;

import java.util.List;

public class ErroPaperBean {

    private List<SubjectTikuListBean> list;

    public List<SubjectTikuListBean> getList() {
        return list;
    }
}
