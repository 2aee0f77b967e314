/*
 * Shows the signed-in student's wrong-question papers for the current question-bank subject in a
 * paged list with pull-to-refresh and load-more, and opens QuestionActivity for a tapped paper.
 * init sets the title, builds the adapter, loads page 1, then wires pull-down to reload page 1 and
 * pull-up to fetch the next page. Both loaders send the same student id, token and course id from
 * PreferencesUtils plus the shared page field. That field holds the last page requested, and a
 * failed load-more steps it back so the next attempt asks for the same page.
 */
package com.app.szt.activity.tiku;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.szt.R;
import com.app.szt.base.BaseActivity;
import com.app.szt.base.BaseSubscriber;
import com.app.szt.bean.BasicModel;
import com.app.szt.bean.SubjectTikuListBean;
import com.app.szt.bean.question.ErroPaperBean;
import com.app.szt.util.PreferencesUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErroQuestionActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Created in initRecycler; a refresh replaces its whole list and a load-more appends to it.
     */
    private ErroAdapter erroAdapter;
    /**
     * Page number of the last page loaded. The first request asks for page 1.
     */
    private int page = 1;//页码

    @Override
    protected int getLayout() {
        return R.layout.activity_erro_question;
    }

    @Override
    protected void init() throws Exception {
        initView();
        // The adapter is built before the first request so the response callback, which writes
        // into erroAdapter, finds it set.
        initRecycler();
        initRefreshData();
        initRefresh();
    }

    private void initView() {
        tvTitle.setText("我的错题");
    }

    private void initRecycler() {
        //配置recycler适配器
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        erroAdapter = new ErroAdapter();
        recycler.setAdapter(erroAdapter);
    }

    //刷新加载
    private void initRefreshData() {
        // Resetting to 1 restarts paging after a refresh: after pages 1, 2 and 3 were loaded, a
        // refresh asks for page 1 and the next load-more asks for page 2.
        page = 1;
        Map<String, String> map = new HashMap<>();
        map.put("student_id", PreferencesUtils.userId());
        map.put("token", PreferencesUtils.token());
        map.put("courseId", PreferencesUtils.getTikuSubjectId());
        map.put("page", String.valueOf(page));

        getHttpService().mywrongSJ(map)
                .compose(apply())
                .subscribe(new BaseSubscriber<BasicModel<ErroPaperBean>>() {
                    @Override
                    protected void onDoNext(BasicModel<ErroPaperBean> mode) {
                        List<SubjectTikuListBean> list = mode.getData().getList();
                        // setNewInstance swaps in the new list instead of appending, so rows from
                        // earlier pages are dropped.
                        erroAdapter.setNewInstance(list);
                        refresh.finishRefresh();
                    }
                });
    }

    //加载更多数据
    private void initLoadData() {
        // The page is bumped before the request is sent, so with page at 2 this call asks the
        // server for page 3.
        page += 1;
        Map<String, String> map = new HashMap<>();
        map.put("student_id", PreferencesUtils.userId());
        map.put("token", PreferencesUtils.token());
        map.put("courseId", PreferencesUtils.getTikuSubjectId());
        map.put("page", String.valueOf(page));

        getHttpService().mywrongSJ(map)
                .compose(apply())
                .subscribe(new BaseSubscriber<BasicModel<ErroPaperBean>>() {
                    @Override
                    protected void onDoNext(BasicModel<ErroPaperBean> mode) {
                        List<SubjectTikuListBean> list = mode.getData().getList();
                        // addData appends the new rows after the ones already shown.
                        erroAdapter.addData(list);
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the earlier increment: if the request for page 3 fails, page goes
                        // back to 2 and the next pull-up asks for page 3 again.
                        page -= 1;
                        // Passing false tells the refresh layout that this load-more failed.
                        refresh.finishLoadMore(false);
                    }
                });

    }

    private void initRefresh() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initRefreshData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initLoadData();
            }
        });
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * One row per SubjectTikuListBean, inflated from item_erro_list_item and showing the exam
     * name.
     */
    private class ErroAdapter extends BaseQuickAdapter<SubjectTikuListBean, BaseViewHolder> {

        public ErroAdapter() {
            super(R.layout.item_erro_list_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, final SubjectTikuListBean bean) {
            holder.setText(R.id.tv_name, bean.getExam_name());

            // The listener is set again on every bind, so a recycled row always opens the paper it
            // currently shows.
            holder.getView(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the whole bean as the "subjectTikuListBean" extra and the screen
                    // label "我的错题" as "styleName".
                    startActivity(new Intent(mContext, QuestionActivity.class).putExtra("styleName", "我的错题").putExtra("subjectTikuListBean", bean));
                }
            });
        }
    }
}
