/*
 * Butter Knife binding for ErroQuestionActivity: the constructor looks up the back container,
 * title, list and refresh layout in the given root view, stores them in the activity's fields and
 * sends back-container clicks to onViewClicked. unbind clears those fields and the listener, and
 * it may be called only once.
 */
package com.app.szt.activity.tiku;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.szt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ErroQuestionActivity_ViewBinding implements Unbinder {
    private ErroQuestionActivity target;

    /**
     * Kept so unbind can detach the click listener after the activity's field has been nulled.
     */
    private View viewBack;

    public ErroQuestionActivity_ViewBinding(ErroQuestionActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ErroQuestionActivity_ViewBinding(final ErroQuestionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewBack = view;
        // The debouncing listener drops clicks that arrive right after one already handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ErroQuestionActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.recycler = null;
        target.refresh = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
