/*
 * Connects ClassFragment's fields to views found by id in the inflated layout and routes taps on
 * the add image to onViewClicked. As an Unbinder, its unbind method clears everything the
 * constructor set and may run only once per instance.
 */
package com.ta.liruixin.callnamehelper.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ta.liruixin.callnamehelper.R;

public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View view7f080044;

  @UiThread
  public ClassFragment_ViewBinding(final ClassFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing from source or the view
    // has the wrong type.
    target.moduleMoreBarTitle = Utils.findRequiredViewAsType(source, R.id.module_more_bar_title, "field 'moduleMoreBarTitle'", TextView.class);
    target.classFragementBar = Utils.findRequiredViewAsType(source, R.id.class_fragement_bar, "field 'classFragementBar'", LinearLayout.class);
    target.classFragementRiqi = Utils.findRequiredViewAsType(source, R.id.class_fragement_riqi, "field 'classFragementRiqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.class_fragement_add, "field 'classFragementAdd' and method 'onViewClicked'");
    target.classFragementAdd = Utils.castView(view, R.id.class_fragement_add, "field 'classFragementAdd'", ImageView.class);
    view7f080044 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.classFragementRecyle = Utils.findRequiredViewAsType(source, R.id.class_fragement_recyle, "field 'classFragementRecyle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassFragment target = this.target;
    // A second call throws instead of running again on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moduleMoreBarTitle = null;
    target.classFragementBar = null;
    target.classFragementRiqi = null;
    target.classFragementAdd = null;
    target.classFragementRecyle = null;

    // Clearing the listener stops the add view from holding a reference to the fragment after the
    // fields are released.
    view7f080044.setOnClickListener(null);
    view7f080044 = null;
  }
}
