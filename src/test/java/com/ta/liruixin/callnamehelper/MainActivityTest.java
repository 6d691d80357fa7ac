/*
 * Besides saving the picture, the test checks three things. The today tab shows the current date
 * as MM月dd日, and the history tab shows it in full as yyyy年MM月dd日. After switching to the mine tab,
 * that date text is gone from the window.
 */
package com.ta.liruixin.callnamehelper;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ta.liruixin.callnamehelper.activity.MainActivity;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

//也是 README 的启动命令：按启动器打开 MainActivity，并把首屏画到 target/start.png
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Test
    public void launcherShowsTodayAndSwitchesTabs() throws Exception {
        MainActivity main = Screens.launch().get();
        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. In NATIVE graphics mode, draw fills it
        // with real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(new SimpleDateFormat("MM月dd日").format(new Date()), Screens.text(screen, R.id.class_fragement_riqi));

        Screens.click(main.findViewById(R.id.main_tab_history));
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), Screens.text(screen, R.id.pick_text));

        Screens.click(main.findViewById(R.id.main_tab_mine));
        // The history tab's views have left the hierarchy, so the lookup returns null.
        assertEquals(null, main.findViewById(R.id.pick_text));
    }
}
