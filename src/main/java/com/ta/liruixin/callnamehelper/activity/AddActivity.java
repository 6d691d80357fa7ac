/*
 * Saves a new class dated today from a class name and a list of student names entered one per
 * line. onCreate binds the two text fields and wires the save button to save(). save() checks the
 * name, fills in today's year, month and day as text, saves each student, adds it to the class's
 * list, then saves the class and closes the screen.
 */
package com.ta.liruixin.callnamehelper.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ta.liruixin.callnamehelper.R;
import com.ta.liruixin.callnamehelper.bean.ClassBean;
import com.ta.liruixin.callnamehelper.bean.StudentBean;

import java.text.SimpleDateFormat;
import java.util.Date;

//添加今天的班级：班级名称和学生（每行一个）
public class AddActivity extends AppCompatActivity {
    EditText addClassname;
    EditText addStudents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add);
        addClassname = findViewById(R.id.add_classname);
        addStudents = findViewById(R.id.add_students);
        findViewById(R.id.add_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    private void save() {
        String classname = addClassname.getText().toString().trim();
        // A name that is blank after trimming only shows a prompt, so the screen stays open and
        // nothing is written.
        if (classname.isEmpty()) {
            Toast.makeText(this, "请输入班级名称", Toast.LENGTH_SHORT).show();
            return;
        }
        Date date = new Date();
        ClassBean classBean = new ClassBean();
        classBean.setClassname(classname);
        // The date parts are stored as zero-padded strings: 5 January gives year "2020", month
        // "01" and day "05". Screens.saveClass writes them in the same format.
        classBean.setYear(new SimpleDateFormat("yyyy").format(date));
        classBean.setMonth(new SimpleDateFormat("MM").format(date));
        classBean.setDay(new SimpleDateFormat("dd").format(date));
        // Names are trimmed and empty lines are skipped, so the input "张三\n\n李四\n" yields exactly
        // two students.
        for (String name : addStudents.getText().toString().split("\n")) {
            if (!name.trim().isEmpty()) {
                StudentBean studentBean = new StudentBean();
                studentBean.setName(name.trim());
                studentBean.save();
                classBean.getStudentBeanList().add(studentBean);
            }
        }
        classBean.save();
        finish();
    }
}
