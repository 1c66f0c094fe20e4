/*
 * Binds AddressActivity's views by id when constructed and releases them in unbind. Each lookup
 * fills a field of the activity, and a lookup fails if the layout lacks that id. The two clear
 * icons and the area row get a debouncing listener that forwards the clicked view to
 * onViewClicked(View), which tells them apart by id.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the two fields below serve the same
   * purpose.
   */
  private View view2131296752;

  private View view2131296753;

  private View view2131296784;

  /**
   * The window's decor view is the lookup root, so the activity's content view must already be
   * set.
   */
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    target.etPeople = Utils.findRequiredViewAsType(source, R.id.et_people, "field 'etPeople'", EditText.class);
    // The same view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_people, "field 'ivPeople' and method 'onViewClicked'");
    target.ivPeople = Utils.castView(view, R.id.iv_people, "field 'ivPeople'", ImageView.class);
    view2131296752 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding them to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind throws instead of running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references in both directions between the views
    // and the activity.
    target.toolBar = null;
    target.title = null;
    target.etPeople = null;
    target.ivPeople = null;
    target.etPhone = null;
    target.ivPhone = null;
    target.tvArea = null;
    target.llArea = null;
    target.etDetail = null;

    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
  }
}
