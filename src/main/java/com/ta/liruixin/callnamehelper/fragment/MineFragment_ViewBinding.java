/*
 * Binds views from a MineFragment layout into the fragment's fields and wires three clickable rows
 * (advise, clear cache, about us) to the fragment's onViewClicked. The constructor finds every
 * view under source by id and keeps the three row views in its own fields. unbind later uses those
 * fields to detach the row listeners. unbind also nulls every bound field on the target, and it
 * may succeed only once per binding.
 */
package com.ta.liruixin.callnamehelper.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ta.liruixin.callnamehelper.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; unbind sets this to null, which marks the binding as
     * cleared.
     */
    private MineFragment target;
    /**
     * Advise row view, kept so unbind can remove its click listener.
     */
    private View view2131230905;
    /**
     * Clear-cache row view, kept for the same reason.
     */
    private View view2131230912;
    /**
     * About-us row view, kept for the same reason.
     */
    private View view2131230901;

    /**
     * Touches views, so it must run on the UI thread; source is the root view that every id is
     * searched under.
     */
    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step, so a missing id or a view of another
        // class throws here instead of leaving a null field.
        target.moduleMoreBarTitle = Utils.findRequiredViewAsType(source, R.id.module_more_bar_title, "field 'moduleMoreBarTitle'", TextView.class);
        target.moreBar = Utils.findRequiredViewAsType(source, R.id.more_bar, "field 'moreBar'", LinearLayout.class);
        target.moduleMoreAdviseImage = Utils.findRequiredViewAsType(source, R.id.module_more_advise_image, "field 'moduleMoreAdviseImage'", ImageView.class);
        target.moduleMoreAdviseName = Utils.findRequiredViewAsType(source, R.id.module_more_advise_name, "field 'moduleMoreAdviseName'", TextView.class);
        target.moduleMoreAdviseRight = Utils.findRequiredViewAsType(source, R.id.module_more_advise_right, "field 'moduleMoreAdviseRight'", ImageView.class);
        // The row is first fetched as a plain View so the same reference serves both the typed
        // field and the click listener.
        view2131230905 = Utils.findRequiredView(source, R.id.module_more_advise_layout, "field 'moduleMoreAdviseLayout' and method 'onViewClicked'");
        target.moduleMoreAdviseLayout = Utils.castView(view2131230905, R.id.module_more_advise_layout, "field 'moduleMoreAdviseLayout'", LinearLayout.class);
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a rapid double tap reaches onViewClicked once.
        view2131230905.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three rows share onViewClicked, so the fragment must tell them apart by the
                // id of p0.
                target.onViewClicked(p0);
            }
        });
        target.moduleMoreClearCacheImage = Utils.findRequiredViewAsType(source, R.id.module_more_clearCache_image, "field 'moduleMoreClearCacheImage'", ImageView.class);
        target.moduleMoreClearCacheName = Utils.findRequiredViewAsType(source, R.id.module_more_clearCache_name, "field 'moduleMoreClearCacheName'", TextView.class);
        target.moduleMoreClearCacheRight = Utils.findRequiredViewAsType(source, R.id.module_more_clearCache_right, "field 'moduleMoreClearCacheRight'", ImageView.class);
        view2131230912 = Utils.findRequiredView(source, R.id.module_more_clearCache_layout, "field 'moduleMoreClearCacheLayout' and method 'onViewClicked'");
        target.moduleMoreClearCacheLayout = Utils.castView(view2131230912, R.id.module_more_clearCache_layout, "field 'moduleMoreClearCacheLayout'", LinearLayout.class);
        view2131230912.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.moduleMoreAboutUSImage = Utils.findRequiredViewAsType(source, R.id.module_more_aboutUS_image, "field 'moduleMoreAboutUSImage'", ImageView.class);
        target.moduleMoreAboutUSName = Utils.findRequiredViewAsType(source, R.id.module_more_aboutUS_name, "field 'moduleMoreAboutUSName'", TextView.class);
        target.moduleMoreAboutUSRight = Utils.findRequiredViewAsType(source, R.id.module_more_aboutUS_right, "field 'moduleMoreAboutUSRight'", ImageView.class);
        view2131230901 = Utils.findRequiredView(source, R.id.module_more_aboutUS_layout, "field 'moduleMoreAboutUSLayout' and method 'onViewClicked'");
        target.moduleMoreAboutUSLayout = Utils.castView(view2131230901, R.id.module_more_aboutUS_layout, "field 'moduleMoreAboutUSLayout'", LinearLayout.class);
        view2131230901.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound last and given no listener; it is only a field.
        target.moreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'moreLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A second call throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling here is what makes the check above fire on any later call.
        this.target = null;

        // Every bound field is nulled so the fragment holds no views from a layout that is being
        // released.
        target.moduleMoreBarTitle = null;
        target.moreBar = null;
        target.moduleMoreAdviseImage = null;
        target.moduleMoreAdviseName = null;
        target.moduleMoreAdviseRight = null;
        target.moduleMoreAdviseLayout = null;
        target.moduleMoreClearCacheImage = null;
        target.moduleMoreClearCacheName = null;
        target.moduleMoreClearCacheRight = null;
        target.moduleMoreClearCacheLayout = null;
        target.moduleMoreAboutUSImage = null;
        target.moduleMoreAboutUSName = null;
        target.moduleMoreAboutUSRight = null;
        target.moduleMoreAboutUSLayout = null;
        target.moreLayout = null;

        // The anonymous listeners capture target, so they are removed as well as the row
        // references.
        view2131230905.setOnClickListener(null);
        view2131230905 = null;
        view2131230912.setOnClickListener(null);
        view2131230912 = null;
        view2131230901.setOnClickListener(null);
        view2131230901 = null;
    }
}
