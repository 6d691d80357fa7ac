/*
 * Shows today's classes from the LitePal database in a list. The user can delete a class after
 * confirming, open one for roll call, or go to the add screen. The lifecycle fixes the order of
 * work: onCreate sets context and an empty list, and onCreateView binds the views and fills year,
 * month and day with today's date. Each onResume then re-queries with those three fields and
 * builds a fresh adapter, so changes made on the screens this fragment starts appear on return.
 * The list field is shared by the query, the adapter, the click handler and the delete dialog, and
 * positions from clicks index into it.
 */
package com.ta.liruixin.callnamehelper.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ta.liruixin.callnamehelper.R;
import com.ta.liruixin.callnamehelper.activity.AddActivity;
import com.ta.liruixin.callnamehelper.activity.CallNameActivity;
import com.ta.liruixin.callnamehelper.bean.ClassBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.litepal.LitePal;

public class ClassFragment extends Fragment {
    static final String TAG = "ClassFragment";
    @BindView(R.id.module_more_bar_title)
    TextView moduleMoreBarTitle;
    @BindView(R.id.class_fragement_bar)
    LinearLayout classFragementBar;
    @BindView(R.id.class_fragement_riqi)
    TextView classFragementRiqi;
    @BindView(R.id.class_fragement_add)
    ImageView classFragementAdd;
    @BindView(R.id.class_fragement_recyle)
    RecyclerView classFragementRecyle;
    /**
     * Zero-padded date parts written by setTimeText and used as the query arguments in
     * setRecyleView; they stay null until onCreateView has run.
     */
    String year, month, day;
    Unbinder unbinder;
    Context context;
    /**
     * Replaced by every query in setRecyleView; the adapter, the click positions and the delete
     * dialog all work on whichever list was loaded last.
     */
    List<ClassBean> list;
    BaseQuickAdapter<ClassBean, BaseViewHolder> baseQuickAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        list = new LinkedList<ClassBean>();
    }


    @Override
    public void onResume() {
        super.onResume();
        setRecyleView();
    }

    private void setRecyleView() {
        // Passing true to find loads each class's associated rows eagerly, which convert needs for
        // getStudentBeanList; results are sorted ascending on isCalled.
        list = LitePal.order("isCalled").where("year = ? and month = ? and day = ?", year, month, day).find(ClassBean.class, true);
        baseQuickAdapter = new BaseQuickAdapter<ClassBean, BaseViewHolder>(R.layout.recyle_class_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, ClassBean item) {
                helper.setText(R.id.recyle_class_layout_classname_tochange, item.getClassname());
                // Student count for the row; a class with no students shows 0.
                int s = item.getStudentBeanList().size();
                Log.i(TAG, "ss:" + s);
                helper.setText(R.id.recyle_class_layout_studentcount_tochange, s + "");
                // The called flag picks both the label and the colour: R.color.lan with one label
                // when true, R.color.hong with the other when false.
                if (item.getCalled()) {
                    helper.setText(R.id.recyle_class_layout_dianming_text, "已点名");
                    helper.setImageResource(R.id.recyle_class_layout_dianming_image, R.color.lan);
                } else {
                    helper.setText(R.id.recyle_class_layout_dianming_text, "未点名");
                    helper.setImageResource(R.id.recyle_class_layout_dianming_image, R.color.hong);
                }
                // Registers both the delete button and the row body as child click targets, so the
                // listener below can tell them apart by view id.
                helper.addOnClickListener(R.id.recyleview_btnDelete);
                helper.addOnClickListener(R.id.recyle_class_cons_layout);
            }
        };
        classFragementRecyle.setLayoutManager(new LinearLayoutManager(context));
        classFragementRecyle.setAdapter(baseQuickAdapter);
        // The adapter shows this layout in place of rows when the query finds no class for today.
        View emptyview = LayoutInflater.from(context).inflate(R.layout.emptylayout, null);
        baseQuickAdapter.setEmptyView(emptyview);
        baseQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.recyleview_btnDelete:
                        // position comes from the adapter and is used directly as an index into
                        // list, so it relies on list being the one handed to this adapter.
                        xunwenshanchu(list.get(position));
                        break;
                    case R.id.recyle_class_cons_layout:
                        Intent intent = new Intent(context, CallNameActivity.class);
                        // Passes only the database id of the clicked class, under the key id.
                        intent.putExtra("id", list.get(position).getId());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Asks for confirmation first; choosing the negative button dismisses the dialog and changes
     * nothing.
     */
    private void xunwenshanchu(final ClassBean classBean) {
        AlertDialog.Builder dailog = new AlertDialog.Builder(context).setIcon(R.mipmap.logo512)
                .setTitle("删除")
                .setMessage("是否删除这条信息")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Drops the bean from the in-memory list passed to the adapter, deletes
                        // its database row, then asks the adapter to redraw, so the row disappears
                        // without a new query.
                        list.remove(classBean);
                        classBean.delete();
                        baseQuickAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dailog.create().show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must run before onResume's query, because setRecyleView reads the year, month and day
        // set here.
        setTimeText();

        return view;
    }

    private void setTimeText() {
        Date date = new Date();
        // A SimpleDateFormat built from a pattern alone uses the device's default locale and time
        // zone; MM and dd pad to two digits, so the fifth day of a month gives day "05".
        SimpleDateFormat simpleDateFormat_year = new SimpleDateFormat("yyyy");
        SimpleDateFormat simpleDateFormat_month = new SimpleDateFormat("MM");
        SimpleDateFormat simpleDateFormat_day = new SimpleDateFormat("dd");
        year = simpleDateFormat_year.format(date);
        month = simpleDateFormat_month.format(date);
        day = simpleDateFormat_day.format(date);
        classFragementRiqi.setText(month + "月" + day + "日");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; a later onCreateView binds a fresh set.
        unbinder.unbind();
    }

    @OnClick(R.id.class_fragement_add)
    public void onViewClicked() {
        // Any change the add screen makes is picked up by the reload in onResume when this
        // fragment returns.
        Intent intent = new Intent(context, AddActivity.class);
        startActivity(intent);
    }
}
