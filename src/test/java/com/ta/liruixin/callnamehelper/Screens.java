/*
 * Test helpers. The tests start the app through launch, act on views through click, read labels
 * through text, and seed the database through saveClass. saveClass writes dates as the same
 * zero-padded year, month and day strings that AddActivity stores.
 */
package com.ta.liruixin.callnamehelper;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ta.liruixin.callnamehelper.activity.MainActivity;
import com.ta.liruixin.callnamehelper.bean.ClassBean;
import com.ta.liruixin.callnamehelper.bean.StudentBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

//测试辅助：按启动器的方式打开应用，点击后让主线程处理完消息，保存测试数据
class Screens {
    static ActivityController<MainActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry, so the tests open the activity the
        // launcher would open.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A Java assert runs only when the JVM has assertions enabled. Otherwise this check is
        // skipped.
        assert intent.getComponent().getClassName().equals(MainActivity.class.getName());
        // setup drives the activity through create, start, resume and making it visible, so its
        // views are laid out and can be clicked.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    static void click(View view) {
        view.performClick();
        // Idling the main looper runs the work the click posted, such as dialogs, toasts and list
        // refreshes, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Each status value adds one student named 学生 plus its index. For example, statuses 3, 4 give
     * 学生0 with code 3 and 学生1 with code 4. No status values gives a class with no students.
     */
    static ClassBean saveClass(String classname, Date date, boolean called, int... statuses) {
        ClassBean classBean = new ClassBean();
        classBean.setClassname(classname);
        classBean.setYear(new SimpleDateFormat("yyyy").format(date));
        classBean.setMonth(new SimpleDateFormat("MM").format(date));
        classBean.setDay(new SimpleDateFormat("dd").format(date));
        classBean.setCalled(called);
        for (int status : statuses) {
            StudentBean studentBean = new StudentBean();
            studentBean.setName("学生" + classBean.getStudentBeanList().size());
            studentBean.setStatus(status);
            classBean.getStudentBeanList().add(studentBean);
        }
        // The students are not saved one by one here. Saving the class writes them too, linked to
        // the class.
        classBean.save();
        return classBean;
    }
}
