/*
 * Retrofit GET endpoints relative to base_url; each one sends its map's entries as query
 * parameters and yields one BasicModel with a typed payload. paper_question gives a paper's
 * questions, hand_paper the report figures, and mywrongSJ a page of papers.
 */
package com.app.szt.http;

import com.app.szt.bean.BasicModel;
import com.app.szt.bean.question.ErroPaperBean;
import com.app.szt.bean.question.HandPaperBean;
import com.app.szt.bean.question.QuestionBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface HttpService {

    @GET("mywrongSJ")
    Observable<BasicModel<ErroPaperBean>> mywrongSJ(@QueryMap Map<String, String> map);

    @GET("hand_paper")
    Observable<BasicModel<HandPaperBean>> hand_paper(@QueryMap Map<String, String> map);

    @GET("paper_question")
    Observable<BasicModel<List<QuestionBean>>> paper_question(@QueryMap Map<String, String> map);
}
