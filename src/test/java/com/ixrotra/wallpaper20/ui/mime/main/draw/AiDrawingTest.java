/*
 * Drives the AI drawing flow against the local AI image service. Setup stores the key and secret
 * that MainActivity would have saved and grants storage permissions. draw opens the start screen,
 * follows it to DrawActivity, types the text, and passes a generated JPEG to the picture picker's
 * result listener. One test follows a successful run until the result screen opens and saves the
 * image. The other two check that a blocked prompt and an error reply each end in their own toast,
 * with the progress panel hidden.
 */
package com.ixrotra.wallpaper20.ui.mime.main.draw;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.utils.SharedPreferencesUtil;
import com.ixrotra.wallpaper20.stubs.StubServers;
import com.lgzkmmax.xmbz.R;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AI drawing and its result screen against the local AI image service (stubs/server). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JVM's TLS, as the stand-in servers use
public class AiDrawingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void servers() throws Exception {
        StubServers.start();
    }

    @Before
    public void keysAndPermissions() {
        // What MainActivity stores from the content server.
        SharedPreferencesUtil.putString(app, "vtb_baidu_type_ai_text_to_img_key", "stubAiKey7f3a");
        SharedPreferencesUtil.putString(app, "vtb_baidu_type_ai_text_to_img_secret", "stubAiSecret91c2");
        // Granted before the flow starts, so no permission request interrupts the taps below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the drawing screen as the avatar tab's entry does, enters the text and picks a w x h picture. */
    private DrawActivity draw(String text, int w, int h) throws Exception {
        DrawStartActivity start = Robolectric.buildActivity(DrawStartActivity.class,
                new Intent().putExtra("title", "AI风格艺术转换")).setup().get();
        // Tapping upload starts the next screen, and back finishes the start screen; the intent
        // that was started is used to build DrawActivity.
        start.findViewById(R.id.tv_uploadImage).performClick();
        start.findViewById(R.id.iv_title_back).performClick();
        assertTrue(start.isFinishing());
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        ((EditText) draw.findViewById(R.id.et_text)).setText(text);
        File picture = new File(app.getCacheDir(), "picked.jpg");
        // The w x h bitmap, saved as a JPEG at quality 90, becomes the picked picture; its size
        // decides how the app scales it before sending.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3a7bd5);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker ignores a tap within 600 ms of its last by SystemClock, which Robolectric restarts each test.
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // -1000 puts the last tap well in the past, so the next tap passes the 600 ms check even
        // when the clock reads zero.
        lastClick.setLong(null, -1000);
        draw.findViewById(R.id.tv_add_img).performClick();
        // The picker's result listener gets one LocalMedia for the file, as if the user had chosen
        // it, so no picker screen runs.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(
                new ArrayList<>(Collections.singletonList(LocalMedia.generateLocalMedia(picture.getPath(), "image/jpeg"))));
        return draw;
    }

    @Test
    public void drawsFromTextPictureAndStyleThenShowsAndSavesTheResult() throws Exception {
        DrawActivity draw = draw("一只小猫坐在窗台上看雨", 64, 48);
        ((RecyclerView) draw.findViewById(R.id.rv_style2)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // After the second style is picked, this selects the third resolution option; the result
        // below is expected at 2560 x 1440.
        draw.findViewById(R.id.rb_resolution3).performClick();
        draw.findViewById(R.id.bt_start).performClick();
        Intent[] shown = new Intent[1];
        // The first query answers RUNNING; the next poll, 5 s later, SUCCESS.
        assertTrue(StubServers.idleUntil(() -> {
            // Each started intent is consumed while polling; those for other screens are skipped
            // until AiShowActivity's intent appears.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(AiShowActivity.class.getName())) shown[0] = next;
            return shown[0] != null;
        }, 20000));
        String path = shown[0].getStringExtra("path");
        // The path extra is a URL on the local server, fetched here to check the size of the full
        // image.
        Bitmap result = BitmapFactory.decodeStream(new URL(path).openStream());
        assertEquals(2560, result.getWidth());
        assertEquals(1440, result.getHeight());

        AiShowActivity show = Robolectric.buildActivity(AiShowActivity.class, shown[0]).setup().get();
        ImageView image = show.findViewById(R.id.iv_ai_drawing);
        // The downloaded image, not the error placeholder (created from a resource id).
        assertTrue(StubServers.idleUntil(() -> image.getDrawable() != null, 5000));
        // -1 means the drawable was not created from a resource.
        assertEquals(-1, shadowOf(image.getDrawable()).getCreatedFromResId());
        show.findViewById(R.id.bt_down).performClick();
        // Tapping download saves the image, and the app confirms with this toast.
        assertTrue(StubServers.idleUntil(() -> ShadowToast.showedToast("图片已保存到相册"), 5000));
    }

    @Test
    public void aBlockedPromptEndsWithTheReviewMessage() throws Exception {
        DrawActivity draw = draw("一幅充满暴力的打斗场面", 64, 48);
        draw.findViewById(R.id.bt_start).performClick();
        // The service refuses this text, and the app shows the failure message as a toast.
        assertTrue(StubServers.idleUntil(() -> ShadowToast.showedToast("文本审核失败：可能包含不合规内容"), 10000));
        // The in-progress panel is hidden again once the run fails.
        assertEquals(View.GONE, draw.findViewById(R.id.cl_ai_ing).getVisibility());
    }

    @Test
    public void anErrorReplyShowsItsMessage() throws Exception {
        // A 1000 x 1 picture is scaled to 8192 x 8, whose short side the service refuses.
        DrawActivity draw = draw("一只小猫坐在窗台上看雨", 1000, 1);
        draw.findViewById(R.id.bt_start).performClick();
        // The toast joins a fixed prefix, a line break and the service's error_msg.
        assertTrue(StubServers.idleUntil(() -> ShadowToast.showedToast("审核失败：\nimage size error: sides must be 15-8192 px"), 10000));
        assertEquals(View.GONE, draw.findViewById(R.id.cl_ai_ing).getVisibility());
    }
}
