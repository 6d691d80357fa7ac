/*
 * Wires HistoryFragment's fields to views found by id in the inflated layout and routes taps on
 * the date bar to onViewClicked; unbind clears all of it. Each required lookup fails with the
 * quoted description if the view is absent or of the wrong type. unbind may run only once per
 * instance.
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

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  /**
   * Holds the date bar so unbind can detach the click listener set in the constructor.
   */
  private View view7f0800e2;

  @UiThread
  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    View view;
    target.historyBarTitle = Utils.findRequiredViewAsType(source, R.id.history_bar_title, "field 'historyBarTitle'", TextView.class);
    target.historyBar = Utils.findRequiredViewAsType(source, R.id.history_bar, "field 'historyBar'", LinearLayout.class);
    target.pickText = Utils.findRequiredViewAsType(source, R.id.pick_text, "field 'pickText'", TextView.class);
    target.pickTextImage = Utils.findRequiredViewAsType(source, R.id.pick_text_image, "field 'pickTextImage'", ImageView.class);
    // The date bar serves both as a bound field and as the click source, so it is looked up once
    // and then cast separately.
    view = Utils.findRequiredView(source, R.id.pick_time_layout, "field 'pickTimeLayout' and method 'onViewClicked'");
    target.pickTimeLayout = Utils.castView(view, R.id.pick_time_layout, "field 'pickTimeLayout'", LinearLayout.class);
    view7f0800e2 = view;
    // Debounced, so rapid repeated taps reach onViewClicked once rather than each one opening a
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.historyRecyle = Utils.findRequiredViewAsType(source, R.id.history_recyle, "field 'historyRecyle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    // Throws on a second call rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyBarTitle = null;
    target.historyBar = null;
    target.pickText = null;
    target.pickTextImage = null;
    target.pickTimeLayout = null;
    target.historyRecyle = null;

    // Detaching the listener stops the date bar from keeping the fragment reachable once unbind
    // has run.
    view7f0800e2.setOnClickListener(null);
    view7f0800e2 = null;
  }
}
