/*
 * Robolectric tests for the daily class list, adding and deleting a class, calling the roll, and
 * the history tab. Each test starts a fresh MainActivity through Screens.launch and writes its
 * data with Screens.saveClass. It then runs main through pause and resume so that rows saved after
 * launch appear in the list. Clicks go through Screens.click, which drains the main looper, so
 * dialogs, toasts and started activities exist by the time the next assertion runs.
 */
package com.ta.liruixin.callnamehelper;

import static com.ta.liruixin.callnamehelper.Screens.click;
import static com.ta.liruixin.callnamehelper.Screens.saveClass;
import static com.ta.liruixin.callnamehelper.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ta.liruixin.callnamehelper.activity.AddActivity;
import com.ta.liruixin.callnamehelper.activity.CallNameActivity;
import com.ta.liruixin.callnamehelper.activity.MainActivity;
import com.ta.liruixin.callnamehelper.bean.ClassBean;
import com.ta.liruixin.callnamehelper.bean.StudentBean;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

//今日班级、添加、删除、点名和历史记录
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own launched
     * MainActivity.
     */
    ActivityController<MainActivity> main = Screens.launch();

    /**
     * This is the class list view. Its children are the row views currently laid out, or the
     * single empty view when there is nothing to show.
     */
    ViewGroup rows() {
        return main.get().findViewById(R.id.class_fragement_recyle);
    }

    String cell(int row, int id) {
        return text(rows().getChildAt(row), id);
    }

    @Test
    public void listsTodaysClassesUncalledFirst() {
        // Before any data is saved, the list's only child is the empty view with its placeholder
        // text.
        assertEquals("暂无数据", ((TextView) rows().getChildAt(0)).getText());
        saveClass("一班", new Date(), true, 1, 1);
        saveClass("二班", new Date(), false, 0);
        // GregorianCalendar months start at 0, so this is 5 January 2020. That is not today, so
        // this class must stay out of the list.
        saveClass("旧班", new GregorianCalendar(2020, 0, 5).getTime(), false);
        main.pause().resume();

        // Only the two classes dated today are shown, and the uncalled 二班 comes first even though
        // it was saved second.
        assertEquals(2, rows().getChildCount());
        assertEquals("二班", cell(0, R.id.recyle_class_layout_classname_tochange));
        // 二班 was saved with one status value, which gives it one student.
        assertEquals("1", cell(0, R.id.recyle_class_layout_studentcount_tochange));
        assertEquals("未点名", cell(0, R.id.recyle_class_layout_dianming_text));
        ImageView mark = rows().findViewById(R.id.recyle_class_layout_dianming_image);
        // The status mark is a plain colour drawable, and it is red for an uncalled class.
        assertEquals(main.get().getColor(R.color.hong), ((ColorDrawable) mark.getDrawable()).getColor());
        assertEquals("一班", cell(1, R.id.recyle_class_layout_classname_tochange));
        assertEquals("已点名", cell(1, R.id.recyle_class_layout_dianming_text));
    }

    @Test
    public void addsAClassForTodayAndRefusesAnEmptyName() {
        click(main.get().findViewById(R.id.class_fragement_add));
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        AddActivity add = Robolectric.buildActivity(AddActivity.class, intent).setup().get();

        // Saving with an empty name must raise the prompt toast and leave the add screen running.
        click(add.findViewById(R.id.add_save));
        assertEquals("请输入班级名称", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());

        ((EditText) add.findViewById(R.id.add_classname)).setText(" 三班 ");
        ((EditText) add.findViewById(R.id.add_students)).setText("张三\n\n李四\n");
        click(add.findViewById(R.id.add_save));
        assertTrue(add.isFinishing());
        main.pause().resume();
        // " 三班 " is trimmed, and the two blank lines are dropped, so the new row reads 三班 with 2
        // students.
        assertEquals("三班", cell(0, R.id.recyle_class_layout_classname_tochange));
        assertEquals("2", cell(0, R.id.recyle_class_layout_studentcount_tochange));
    }

    @Test
    public void deletesAClassOnlyWhenConfirmed() {
        // One uncalled class with two students, both with status 0.
        saveClass("一班", new Date(), false, 0, 0);
        main.pause().resume();

        click(rows().getChildAt(0).findViewById(R.id.recyleview_btnDelete));
        // The negative button cancels, so the row is still there afterwards.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("一班", cell(0, R.id.recyle_class_layout_classname_tochange));

        click(rows().getChildAt(0).findViewById(R.id.recyleview_btnDelete));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // After confirming, the only child is the empty view, which has no delete button, so the
        // lookup gives null.
        assertEquals(null, rows().getChildAt(0).findViewById(R.id.recyleview_btnDelete));
        assertEquals(0, LitePal.where("id > 0").find(ClassBean.class, false).size());
        // Both tables are empty, which shows the class's students were deleted along with it.
        assertEquals(0, LitePal.where("id > 0").find(StudentBean.class, false).size());
    }

    @Test
    public void callsTheRollStudentByStudent() {
        ClassBean classBean = saveClass("一班", new Date(), false, 0, 0);
        saveClass("二班", new Date(), false);
        main.pause().resume();

        // Both classes are uncalled, and 一班 was saved first, so it is row 0. Tapping it starts
        // CallNameActivity, and the test catches that intent.
        click(rows().getChildAt(0));
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        CallNameActivity call = Robolectric.buildActivity(CallNameActivity.class, intent).setup().get();
        TextView student = call.findViewById(R.id.call_name_student);
        assertEquals("学生0", student.getText());
        // Late is code 3 and leave is code 4. Answering the second and last student ends the roll
        // and finishes the activity.
        click(call.findViewById(R.id.call_name_chidao));
        assertEquals("学生1", student.getText());
        click(call.findViewById(R.id.call_name_qingjia));
        assertTrue(call.isFinishing());

        List<StudentBean> students = LitePal.find(ClassBean.class, classBean.getId(), true).getStudentBeanList();
        assertEquals(3, students.get(0).getStatus());
        assertEquals(4, students.get(1).getStatus());
        main.pause().resume();
        // Now that 一班 is called, it moves behind the uncalled 二班.
        assertEquals("二班", cell(0, R.id.recyle_class_layout_classname_tochange));
        assertEquals("已点名", cell(1, R.id.recyle_class_layout_dianming_text));
    }

    @Test
    public void countsEachDaysAttendanceAndPicksAnotherDay() {
        // Six students with codes 2, 3, 3, 4, 1 and 0. That gives a total of 6: two late (3), one
        // absent (2) and one on leave (4). The present (1) and unmarked (0) students are not
        // counted in any of the three fields.
        saveClass("一班", new Date(), true, 2, 3, 3, 4, 1, 0);
        saveClass("旧班", new GregorianCalendar(2020, 0, 5).getTime(), true, 1);
        click(main.get().findViewById(R.id.main_tab_history));
        ViewGroup rows = main.get().findViewById(R.id.history_recyle);
        View row = rows.getChildAt(0);
        // At first only classes dated today are listed, so 旧班 is missing.
        assertEquals(1, rows.getChildCount());
        assertEquals("一班", text(row, R.id.recyle_history_classname));
        assertEquals("6", text(row, R.id.recyle_history_count));
        assertEquals("2", text(row, R.id.chidao_renshu));
        assertEquals("1", text(row, R.id.kuangke_renshu));
        assertEquals("1", text(row, R.id.qingjia_renshu));

        ImageView arrow = main.get().findViewById(R.id.pick_text_image);
        click(main.get().findViewById(R.id.pick_time_layout));
        // While the date dialog is open, the arrow points down.
        assertEquals(R.drawable.turn_down, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate also takes a 0-based month, so this picks 5 January 2020, the date of 旧班.
        picker.updateDate(2020, 0, 5);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2020年01月05日", text(rows.getRootView(), R.id.pick_text));
        assertEquals("旧班", text(rows.getChildAt(0), R.id.recyle_history_classname));
        // After a date is confirmed, the arrow points right again.
        assertEquals(R.drawable.turn_right, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }
}
