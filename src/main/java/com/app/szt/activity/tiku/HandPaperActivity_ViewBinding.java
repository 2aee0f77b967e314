/*
 * Butter Knife binding for HandPaperActivity. The constructor finds eight views in the given root
 * and stores them in the activity's fields. The back, continue and analysis views each get a
 * debounced listener that hands the clicked view to onViewClicked(View), which then branches on
 * its id. unbind nulls every field and detaches all three listeners, and a second call throws.
 */
package com.app.szt.activity.tiku;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.szt.R;

public class HandPaperActivity_ViewBinding implements Unbinder {
    private HandPaperActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners after the activity's
     * fields have been cleared.
     */
    private View viewBack;

    private View viewContinue;

    private View viewAnalysis;

    public HandPaperActivity_ViewBinding(HandPaperActivity target) {
        // The decor view serves as the lookup root, so the activity's layout must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public HandPaperActivity_ViewBinding(final HandPaperActivity target, View source) {
        this.target = target;

        View view;
        // Throws if ll_back is missing from the layout; the description text names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the clicked view itself so the id switch in onViewClicked can tell the
                // three buttons apart.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightPercent = Utils.findRequiredViewAsType(source, R.id.tv_right_percent, "field 'tvRightPercent'", TextView.class);
        target.tvErroCount = Utils.findRequiredViewAsType(source, R.id.tv_erro_count, "field 'tvErroCount'", TextView.class);
        target.tvAnswerCount = Utils.findRequiredViewAsType(source, R.id.tv_answer_count, "field 'tvAnswerCount'", TextView.class);
        // rlAccuracy is bound only as a field and gets no listener.
        target.rlAccuracy = Utils.findRequiredViewAsType(source, R.id.rl_accuracy, "field 'rlAccuracy'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
        target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
        viewContinue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_analysis, "field 'tvAnalysis' and method 'onViewClicked'");
        target.tvAnalysis = Utils.castView(view, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
        viewAnalysis = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HandPaperActivity target = this.target;
        // Guards against a second unbind; target is nulled right after, so the check trips on any
        // later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tvRightPercent = null;
        target.tvErroCount = null;
        target.tvAnswerCount = null;
        target.rlAccuracy = null;
        target.tvContinue = null;
        target.tvAnalysis = null;

        // Detaching the listeners stops the views from keeping a reference back to the activity
        // through the forwarding callbacks.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewContinue.setOnClickListener(null);
        viewContinue = null;
        viewAnalysis.setOnClickListener(null);
        viewAnalysis = null;
    }
}
