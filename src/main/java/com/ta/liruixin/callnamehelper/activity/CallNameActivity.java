/*
 * Calls the roll for one saved class, one student at a time. onCreate loads the class and its
 * students by the "id" extra and shows the first name. Each of the four buttons stores a code on
 * the current student, saves it, moves index forward and calls showStudent again. After the last
 * student, showStudent marks the class as called and closes the screen.
 */
package com.ta.liruixin.callnamehelper.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ta.liruixin.callnamehelper.R;
import com.ta.liruixin.callnamehelper.bean.ClassBean;
import com.ta.liruixin.callnamehelper.bean.StudentBean;

import java.util.List;

import org.litepal.LitePal;

//逐个点名：到 1，旷课 2，迟到 3，请假 4；最后一个点完后班级记为已点名
public class CallNameActivity extends AppCompatActivity implements View.OnClickListener {
    TextView callNameStudent;
    ClassBean classBean;
    List<StudentBean> list;
    /**
     * This is the position of the student on screen. It starts at 0 and only grows, one step per
     * button press.
     */
    int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_name);
        callNameStudent = findViewById(R.id.call_name_student);
        findViewById(R.id.call_name_dao).setOnClickListener(this);
        findViewById(R.id.call_name_kuangke).setOnClickListener(this);
        findViewById(R.id.call_name_chidao).setOnClickListener(this);
        findViewById(R.id.call_name_qingjia).setOnClickListener(this);
        // Passing true loads eagerly, so the student list arrives with the class and can be walked
        // without further queries.
        classBean = LitePal.find(ClassBean.class, getIntent().getLongExtra("id", 0), true);
        list = classBean.getStudentBeanList();
        showStudent();
    }

    @Override
    public void onClick(View view) {
        // The present button matches no case and keeps the default code 1.
        int status = 1;
        switch (view.getId()) {
            case R.id.call_name_kuangke:
                status = 2;
                break;
            case R.id.call_name_chidao:
                status = 3;
                break;
            case R.id.call_name_qingjia:
                status = 4;
                break;
        }
        // The code is saved at once for each student, so leaving the screen early keeps the codes
        // already given but does not mark the class as called.
        list.get(index).setStatus(status);
        list.get(index).save();
        index++;
        showStudent();
    }

    private void showStudent() {
        // A class with no students falls straight into the else branch on the first call, so it is
        // marked called and closed without any button being pressed.
        if (index < list.size()) {
            callNameStudent.setText(list.get(index).getName());
        } else {
            classBean.setCalled(true);
            classBean.save();
            finish();
        }
    }
}
