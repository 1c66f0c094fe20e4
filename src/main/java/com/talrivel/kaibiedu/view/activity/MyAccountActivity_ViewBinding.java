/*
 * Binds MyAccountActivity's toolbar, title and balance fields to views found under a source view.
 * It also sends clicks on four rows (recharge, transaction record, coupon and exchange coupon) to
 * the activity's single onViewClicked handler, which must tell them apart by view id. The
 * constructor does every lookup and listener setup. unbind reverses that work and may run only
 * once.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private MyAccountActivity target;

    private View view2131296829;
    private View view2131296844;
    private View view2131296790;
    private View view2131296794;

    public MyAccountActivity_ViewBinding(MyAccountActivity target) {
        // Uses the window's decor view as the search root, so each id can sit anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is not found or the view is not of the given type; the
        // quoted text names the field in that error.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_recharge, "method 'onViewClicked'");
        // The clickable view is kept in its own field so unbind can later detach its listener.
        view2131296829 = view;
        // DebouncingOnClickListener ignores a second click that arrives before clicks are
        // re-enabled on the main thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_transaction_record, "method 'onViewClicked'");
        view2131296844 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
        view2131296790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_exchange_coupon, "method 'onViewClicked'");
        view2131296794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the activity's fields can still
        // be nulled below.
        MyAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.title = null;
        target.tvBalance = null;

        // Removing each listener drops the anonymous listener's reference to the activity before
        // the view field is cleared.
        view2131296829.setOnClickListener(null);
        view2131296829 = null;
        view2131296844.setOnClickListener(null);
        view2131296844 = null;
        view2131296790.setOnClickListener(null);
        view2131296790 = null;
        view2131296794.setOnClickListener(null);
        view2131296794 = null;
    }
}
