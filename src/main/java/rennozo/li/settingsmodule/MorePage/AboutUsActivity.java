/*
 * Shows the about screen and closes it when the back icon in its bar is tapped.
 */
package rennozo.li.settingsmodule.MorePage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import rennozo.li.settingsmodule.R;

//关于界面
public class AboutUsActivity extends AppCompatActivity {
    ImageView backView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);

        backView = findViewById(R.id.module_aboutus_bar_back);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attached in onResume, so it is set again each time the screen returns to the foreground;
        // tapping back finishes only this activity.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();//返回
            }
        });
    }
}
