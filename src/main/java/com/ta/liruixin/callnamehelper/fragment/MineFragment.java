/*
 * A settings page with three rows. Two rows open screens from the settings module, and the third
 * clears the app's caches through CacheUtil and confirms with a toast. Views are bound in
 * onCreateView and released in onDestroyView. context is the host activity captured in onCreate,
 * and it is used for the intents and for the cache call.
 */
package com.ta.liruixin.callnamehelper.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ta.liruixin.callnamehelper.R;

import rennozo.li.settingsmodule.MorePage.AboutUsActivity;
import rennozo.li.settingsmodule.MorePage.AdviesActivity;
import rennozo.li.settingsmodule.Utils.CacheUtil;

public class MineFragment extends Fragment {
    @BindView(R.id.module_more_aboutUS_layout)
    LinearLayout moduleMoreAboutUSLayout;
    @BindView(R.id.module_more_aboutUS_image)
    ImageView moduleMoreAboutUSImage;
    @BindView(R.id.module_more_aboutUS_name)
    TextView moduleMoreAboutUSName;
    @BindView(R.id.module_more_aboutUS_right)
    ImageView moduleMoreAboutUSRight;
    @BindView(R.id.module_more_advise_layout)
    LinearLayout moduleMoreAdviseLayout;
    @BindView(R.id.module_more_advise_image)
    ImageView moduleMoreAdviseImage;
    @BindView(R.id.module_more_advise_name)
    TextView moduleMoreAdviseName;
    @BindView(R.id.module_more_advise_right)
    ImageView moduleMoreAdviseRight;
    @BindView(R.id.module_more_clearCache_layout)
    LinearLayout moduleMoreClearCacheLayout;
    @BindView(R.id.module_more_clearCache_image)
    ImageView moduleMoreClearCacheImage;
    @BindView(R.id.module_more_clearCache_name)
    TextView moduleMoreClearCacheName;
    @BindView(R.id.module_more_clearCache_right)
    ImageView moduleMoreClearCacheRight;
    @BindView(R.id.module_more_bar_title)
    TextView moduleMoreBarTitle;
    @BindView(R.id.more_bar)
    LinearLayout moreBar;
    @BindView(R.id.more_layout)
    LinearLayout moreLayout;
    /**
     * Set in onCreateView and consumed by onDestroyView, which relies on that earlier bind having
     * happened.
     */
    Unbinder unbinder;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once in onCreate, so context is the activity the fragment was attached to when it
        // was created.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler serves all three rows and tells them apart by view id; only these three ids are
     * bound to it, so every call matches a case.
     */
    @OnClick({R.id.module_more_aboutUS_layout, R.id.module_more_advise_layout, R.id.module_more_clearCache_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.module_more_aboutUS_layout:
                startActivity(new Intent(context, AboutUsActivity.class));
                break;
            case R.id.module_more_advise_layout:
                startActivity(new Intent(context, AdviesActivity.class));

                break;
            case R.id.module_more_clearCache_layout:
                //清理缓存。事件
                CacheUtil.clearAllCache(context);
                // The confirmation appears as soon as clearAllCache returns.
                Toast.makeText(context,"所有缓存已清理",Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
