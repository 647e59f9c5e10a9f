/*
 * Drives DrawActivity the way a user reaches it, through MainActivity and then DrawStartActivity,
 * and types the prompt into it. It then checks two things. The start button refuses a prompt that
 * is too short or has no picture. Choosing a style, a resolution and a degree changes the
 * activity's private fields, which the test reads by reflection because the activity offers no
 * getters for them.
 */
package com.ixrotra.wallpaper20.ui.mime.main.draw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.wallpaper20.common.WallpaperConfig;
import com.ixrotra.wallpaper20.ui.mime.main.MainActivity;
import com.lgzkmmax.xmbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The drawing screen's checks before a task is created (the first use is free; each test starts
 * afresh). The key and feed requests of the main screen fail here: no server.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawActivityTest {

    /** From the avatar tab's second AI entry through DrawStartActivity. */
    private static DrawActivity open(String text) {
        // setup() takes the new MainActivity through create, start and resume, so its views exist
        // before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_ai_02).performClick();
        // getNextStartedActivity pops the intent the click queued without starting it, so the test
        // builds each next screen itself from that intent. The title check makes sure the second
        // AI entry was the one tapped.
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals("人物/风景风格滤镜", start.getStringExtra("title"));
        DrawStartActivity startActivity = Robolectric.buildActivity(DrawStartActivity.class, start).setup().get();
        // The upload button's started intent is the one DrawActivity is built from, so the extras
        // the start screen puts on it reach DrawActivity.
        startActivity.findViewById(R.id.tv_uploadImage).performClick();
        Intent intent = shadowOf(startActivity).getNextStartedActivity();
        DrawActivity activity = Robolectric.buildActivity(DrawActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_text)).setText(text);
        return activity;
    }

    /**
     * Reads a private DrawActivity field by name. A renamed field fails the test with
     * NoSuchFieldException rather than passing with a wrong value.
     */
    private static Object field(DrawActivity activity, String name) throws Exception {
        Field field = DrawActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(activity);
    }

    @Test
    public void shortTextIsRefusedAndChoicesTakeEffect() throws Exception {
        DrawActivity activity = open("一只猫");
        // The counter shows the text's length over 100. The three-character prompt gives 3/100,
        // below the floor of 5 that the refusal toast names.
        assertEquals("3/100", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
        activity.findViewById(R.id.bt_start).performClick();
        assertEquals("请输入5-100个字符", ShadowToast.getTextOfLatestToast());

        assertEquals(WallpaperConfig.styleNames02[0], field(activity, "style"));
        RecyclerView styles = activity.findViewById(R.id.rv_style2);
        // Measuring and laying out at 800 by 800 makes the RecyclerView bind its item views, so
        // getChildAt(2) finds the third style; the space must fit at least three items.
        styles.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        styles.layout(0, 0, 800, 800);
        styles.getChildAt(2).performClick();
        assertEquals(WallpaperConfig.styleNames02[2], field(activity, "style"));
        // The third resolution button is expected to set width 2560 and height 1440, with width
        // the larger side.
        activity.findViewById(R.id.rb_resolution3).performClick();
        assertEquals(2560, field(activity, "width"));
        assertEquals(1440, field(activity, "height"));
        activity.findViewById(R.id.rb_degree3).performClick();
        // The third degree button is expected to set changeDegree to 9; the test pins the number,
        // not the button's label.
        assertEquals(9, field(activity, "changeDegree"));
    }

    @Test
    public void missingImageIsRefused() {
        // The ten-character prompt passes the 5-100 length check, so the refusal that shows is the
        // one for having no chosen picture.
        open("一只在草地上奔跑的猫").findViewById(R.id.bt_start).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
    }
}
