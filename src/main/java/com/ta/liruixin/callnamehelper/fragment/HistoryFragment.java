/*
 * Shows attendance totals for the classes of one chosen day. Each row lists a class name, its
 * student count, and how many students have status 2, 3 and 4. onResume sets the day to today
 * through setTimeText and then loads it with setRecyleView. Tapping the date bar opens a date
 * picker whose choice overwrites year, month and day and reloads. Every load queries LitePal and
 * builds a new adapter over the result, so the shared list field holds the rows on screen.
 */
package com.ta.liruixin.callnamehelper.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ta.liruixin.callnamehelper.R;
import com.ta.liruixin.callnamehelper.bean.ClassBean;
import com.ta.liruixin.callnamehelper.bean.StudentBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class HistoryFragment extends Fragment {
    @BindView(R.id.history_bar_title)
    TextView historyBarTitle;
    @BindView(R.id.history_bar)
    LinearLayout historyBar;
    @BindView(R.id.pick_text)
    TextView pickText;
    @BindView(R.id.pick_text_image)
    ImageView pickTextImage;
    @BindView(R.id.pick_time_layout)
    LinearLayout pickTimeLayout;
    @BindView(R.id.history_recyle)
    RecyclerView historyRecyle;
    Unbinder unbinder;
    List<ClassBean> list;
    Context context;
    /**
     * Zero-padded date parts for the day being shown; written by setTimeText and by the picker
     * callback, and read by setRecyleView.
     */
    String year, month, day;
    BaseQuickAdapter<ClassBean, BaseViewHolder> baseQuickAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        context = getActivity();
        list = new ArrayList<ClassBean>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the shown day to today on every resume, replacing any date picked earlier; the
        // query that follows depends on these fields being set first.
        setTimeText();
        setRecyleView();
    }


    private void setRecyleView() {
        // No ordering is given, so rows come in the database's default order; true loads the
        // associated students so convert can count them.
        list = LitePal.where("year = ? and month = ? and day = ?", year, month, day).find(ClassBean.class, true);
        baseQuickAdapter = new BaseQuickAdapter<ClassBean, BaseViewHolder>(R.layout.recyle_history_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, ClassBean item) {
                helper.setText(R.id.recyle_history_classname, item.getClassname());
                List<StudentBean> list_child = item.getStudentBeanList();
                int length = list_child.size();
                helper.setText(R.id.recyle_history_count, "" + length);
                // Each student adds to at most one counter: status 2 to kuangke, 3 to chidao, 4 to
                // qingjia, and any other value to none. For statuses 2, 3, 3 and 1, the row shows
                // count 4, kuangke 1, chidao 2 and qingjia 0.
                int chidao = 0, kuangke = 0, qingjia = 0;
                for (int i = 0; i < length; i++) {
                    if (list_child.get(i).getStatus() == 2) {
                        kuangke++;
                    } else {
                        if (list_child.get(i).getStatus() == 3) {
                            chidao++;
                        } else if (list_child.get(i).getStatus() == 4) {
                            qingjia++;
                        }
                    }
                }
                helper.setText(R.id.chidao_renshu, "" + chidao);
                helper.setText(R.id.kuangke_renshu, "" + kuangke);
                helper.setText(R.id.qingjia_renshu, "" + qingjia);

            }
        };
        historyRecyle.setLayoutManager(new LinearLayoutManager(context));
        // Shown in place of rows when no class matches the chosen day.
        View view = LayoutInflater.from(context).inflate(R.layout.emptylayout, null);
        baseQuickAdapter.setEmptyView(view);
        historyRecyle.setAdapter(baseQuickAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }

    private void setTimeText() {
        // Uses the default locale and time zone; MM and dd pad to two digits, the same form the
        // picker callback produces.
        Date date = new Date();
        SimpleDateFormat simpleDateFormat_year = new SimpleDateFormat("yyyy");
        SimpleDateFormat simpleDateFormat_month = new SimpleDateFormat("MM");
        SimpleDateFormat simpleDateFormat_day = new SimpleDateFormat("dd");
        year = simpleDateFormat_year.format(date);
        month = simpleDateFormat_month.format(date);
        day = simpleDateFormat_day.format(date);
        pickText.setText(year + "年" + month + "月" + day + "日");
    }

    /**
     * The arrow switches to turn_down while the picker is open, and the dismiss listener
     * registered below restores turn_right when the picker closes.
     */
    @OnClick(R.id.pick_time_layout)
    public void onViewClicked() {
        //选择时间
        pickTextImage.setImageResource(R.drawable.turn_down);
        //时间选择器
        TimePickerView timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat_year = new SimpleDateFormat("yyyy");
                SimpleDateFormat simpleDateFormat_month = new SimpleDateFormat("MM");
                SimpleDateFormat simpleDateFormat_day = new SimpleDateFormat("dd");
                // Formats the picked date the same way as setTimeText, so a picked day is queried
                // in the same zero-padded form as today.
                year = simpleDateFormat_year.format(date);
                month = simpleDateFormat_month.format(date);
                day = simpleDateFormat_day.format(date);
                pickText.setText(year + "年" + month + "月" + day + "日");
                // Rebuilds the adapter for the picked day right away instead of waiting for
                // onResume.
                setRecyleView();
            }
        }).build();
        timePickerView.show();
        timePickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                pickTextImage.setImageResource(R.drawable.turn_right);
            }
        });
    }
}
