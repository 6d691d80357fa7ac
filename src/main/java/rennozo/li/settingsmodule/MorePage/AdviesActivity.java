/*
 * Feedback screen. The back arrow closes it, and the send button passes the trimmed text to a mail
 * app picked from a chooser. Empty text is refused with a prompt.
 */
package rennozo.li.settingsmodule.MorePage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import rennozo.li.settingsmodule.R;

//意见反馈：把反馈内容交给邮件应用发送
public class AdviesActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView backView;
    EditText adviesText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advies);

        backView = findViewById(R.id.module_advies_bar_back);
        adviesText = findViewById(R.id.module_advies_text);
        backView.setOnClickListener(this);
        findViewById(R.id.module_advies_send).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow and the send button are given this listener, so any other click here
        // is a send.
        if (view.getId() == R.id.module_advies_bar_back) {
            finish();//返回
            return;
        }
        String text = adviesText.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_SENDTO with a bare mailto: URI matches only apps that handle mailto links. No
        // recipient is filled in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "意见反馈");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the intent in a chooser makes the system ask which mail app to use each time,
        // instead of using a saved default.
        startActivity(Intent.createChooser(intent, "选择邮件应用"));
    }
}
