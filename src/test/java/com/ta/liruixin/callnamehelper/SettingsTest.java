/*
 * Tests the settings pages. checkItems runs the three shared entries (about, feedback and clear
 * cache) against both MainActivity's mine tab and MoreActivity. MoreActivity takes its title,
 * colours and feedback icon from intent extras and falls back to defaults when they are absent.
 * The about and feedback pages are tested on their own: back closes both, and feedback refuses
 * empty text or else starts a mail chooser.
 */
package com.ta.liruixin.callnamehelper;

import static com.ta.liruixin.callnamehelper.Screens.click;
import static com.ta.liruixin.callnamehelper.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rennozo.li.settingsmodule.MorePage.AboutUsActivity;
import rennozo.li.settingsmodule.MorePage.AdviesActivity;
import rennozo.li.settingsmodule.MorePage.MoreActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    //关于我们、意见反馈、清除缓存三项
    static void checkItems(Activity activity) throws Exception {
        // Both entries are clicked before any intent is read.
        click(activity.findViewById(R.id.module_more_aboutUS_layout));
        click(activity.findViewById(R.id.module_more_advise_layout));
        // getNextStartedActivity returns the most recently started intent first. So the feedback
        // page, clicked second, is read before the about page.
        assertEquals(new Intent(activity, AdviesActivity.class).getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
        assertEquals(new Intent(activity, AboutUsActivity.class).getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());

        // The cache holds a file inside a subfolder, plus a file in the external cache. Clearing
        // must remove all of them, including the folder itself, so both cache directories end up
        // empty.
        new File(activity.getCacheDir(), "dir").mkdir();
        new File(activity.getCacheDir(), "dir/a").createNewFile();
        new File(activity.getExternalCacheDir(), "b").createNewFile();
        click(activity.findViewById(R.id.module_more_clearCache_layout));
        assertArrayEquals(new String[0], activity.getCacheDir().list());
        assertArrayEquals(new String[0], activity.getExternalCacheDir().list());
        assertEquals("所有缓存已清理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineTabOpensAboutAndFeedbackAndClearsTheCache() throws Exception {
        Activity main = Screens.launch().get();
        // Switching to the mine tab puts the same item ids into MainActivity's view tree, so
        // checkItems can run on it directly.
        click(main.findViewById(R.id.main_tab_mine));
        checkItems(main);
    }

    @Test
    public void moreActivityTakesItsExtrasOrDefaults() throws Exception {
        // The title, bar colour, background colour and feedback icon are all passed as extras, and
        // each one is checked on the views below.
        Intent intent = new Intent().putExtra("MoreBarTitle", "设置").putExtra("BarColorId", R.color.lan)
                .putExtra("backgroundColorId", R.color.hong).putExtra("adviseImageId", R.drawable.turn_down);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        assertEquals("设置", text(more.getWindow().getDecorView(), R.id.module_more_bar_title));
        assertEquals(more.getColor(R.color.lan), ((ColorDrawable) more.findViewById(R.id.more_bar).getBackground()).getColor());
        assertEquals(more.getColor(R.color.hong), ((ColorDrawable) more.findViewById(R.id.more_layout).getBackground()).getColor());
        ImageView advise = more.findViewById(R.id.module_more_advise_image);
        assertEquals(R.drawable.turn_down, shadowOf(advise.getDrawable()).getCreatedFromResId());
        checkItems(more);

        // Built without extras, the page falls back to the title 更多 and the default bar colour.
        more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        assertEquals("更多", text(more.getWindow().getDecorView(), R.id.module_more_bar_title));
        assertEquals(more.getColor(R.color.colorDefaultBar), ((ColorDrawable) more.findViewById(R.id.more_bar).getBackground()).getColor());
        click(more.findViewById(R.id.module_more_bar_back));
        assertTrue(more.isFinishing());
    }

    @Test
    public void aboutAndFeedbackPages() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        click(about.findViewById(R.id.module_aboutus_bar_back));
        assertTrue(about.isFinishing());

        AdviesActivity advies = Robolectric.buildActivity(AdviesActivity.class).setup().get();
        click(advies.findViewById(R.id.module_advies_send));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // While the text is empty, nothing is started.
        assertEquals(null, shadowOf(advies).getNextStartedActivity());
        ((EditText) advies.findViewById(R.id.module_advies_text)).setText("希望增加导出");
        click(advies.findViewById(R.id.module_advies_send));
        Intent chooser = shadowOf(advies).getNextStartedActivity();
        // createChooser puts the mail intent in EXTRA_INTENT of an ACTION_CHOOSER intent, so the
        // mail intent is read back from there.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("希望增加导出", mail.getStringExtra(Intent.EXTRA_TEXT));
        click(advies.findViewById(R.id.module_advies_bar_back));
        assertTrue(advies.isFinishing());
    }
}
