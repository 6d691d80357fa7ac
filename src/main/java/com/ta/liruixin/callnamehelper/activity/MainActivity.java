/*
 * Hosts the app's three-tab main screen. Each tab view sends its clicks to onClick, which builds a
 * new ClassFragment, HistoryFragment or MineFragment for that view's id and passes it to
 * showFragment. A tab's fragment is therefore rebuilt on every click rather than reused, and
 * clicks from any other view are ignored.
 */
package com.ta.liruixin.callnamehelper.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ta.liruixin.callnamehelper.R;
import com.ta.liruixin.callnamehelper.fragment.ClassFragment;
import com.ta.liruixin.callnamehelper.fragment.HistoryFragment;
import com.ta.liruixin.callnamehelper.fragment.MineFragment;

//主界面：底部三个标签（点名、历史、我的）
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.main_tab_class).setOnClickListener(this);
        findViewById(R.id.main_tab_history).setOnClickListener(this);
        findViewById(R.id.main_tab_mine).setOnClickListener(this);
        // The roll-call tab is shown first; when the activity is recreated, this also replaces
        // whatever fragment was restored, so the class tab always comes back.
        showFragment(new ClassFragment());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_tab_class:
                showFragment(new ClassFragment());
                break;
            case R.id.main_tab_history:
                showFragment(new HistoryFragment());
                break;
            case R.id.main_tab_mine:
                showFragment(new MineFragment());
                break;
        }
    }

    private void showFragment(Fragment fragment) {
        // replace removes every fragment already in main_frame before adding this one, so only one
        // tab's fragment is ever in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, fragment).commit();
    }
}
