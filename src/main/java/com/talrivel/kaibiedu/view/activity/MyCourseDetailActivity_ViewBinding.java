/*
 * Binds the course detail activity's nine view fields to views looked up under a source view and
 * wires five click targets. The order row calls order; the homework, rank and group rows share
 * onViewClicked; the download icon calls download. All lookups run once in the constructor, which
 * throws if any id is missing or of the wrong type. unbind nulls the fields and detaches every
 * listener, and a second call throws because target is already null.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class MyCourseDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null.
     */
    private MyCourseDetailActivity target;

    private View view2131296820;
    private View view2131296802;
    private View view2131296827;
    private View view2131296799;
    private View view2131296743;

    public MyCourseDetailActivity_ViewBinding(MyCourseDetailActivity target) {
        // Searches the whole window's decor view, so the ids may sit anywhere in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public MyCourseDetailActivity_ViewBinding(final MyCourseDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // text names the field in that error.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        // The list field is bound to the recycle_view id, so field and id names differ here.
        target.viewMain = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'viewMain'", RecyclerView.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_order, "method 'order'");
        // Each clickable view is stored in its own field so unbind can remove its listener.
        view2131296820 = view;
        // The debouncing listener ignores a repeat click that arrives before clicks are re-enabled
        // on the main thread, so a double tap runs order only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.order();
            }
        });
        // Homework, rank and group pass the clicked view, so onViewClicked must switch on its id
        // to tell them apart.
        view = Utils.findRequiredView(source, R.id.ll_homework, "method 'onViewClicked'");
        view2131296802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rank, "method 'onViewClicked'");
        view2131296827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_group, "method 'onViewClicked'");
        view2131296799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_download, "method 'download'");
        view2131296743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.download();
            }
        });
    }

    @Override
    public void unbind() {
        MyCourseDetailActivity target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views the activity holds.
        target.toolBar = null;
        target.title = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.llHead = null;
        target.tvCount = null;
        target.viewMain = null;
        target.tvOrder = null;
        target.ivOrder = null;

        // Detaching listeners drops the anonymous listeners' references to the activity.
        view2131296820.setOnClickListener(null);
        view2131296820 = null;
        view2131296802.setOnClickListener(null);
        view2131296802 = null;
        view2131296827.setOnClickListener(null);
        view2131296827 = null;
        view2131296799.setOnClickListener(null);
        view2131296799 = null;
        view2131296743.setOnClickListener(null);
        view2131296743 = null;
    }
}
