/*
 * Opens WallPaperShowActivity on a local PNG and taps set, which must make it the system
 * wallpaper. It then taps save and confirms, which must write the image to the media store as a
 * JPEG. Both results arrive later, so each is polled with StubServers.idleUntil for up to 5000 ms.
 */
package com.ixrotra.wallpaper20.ui.mime.main.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;

import com.ixrotra.wallpaper20.stubs.StubServers;
import com.lgzkmmax.xmbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * A local image file: set as wallpaper, then saved as a JPG to the gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class WallPaperShowActivityTest {

    /** Glide decodes on its own threads and answers on the main looper, which idleUntil runs. */
    @Test
    public void setsWallpaperAndSavesJpg() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wall.png");
        // The 32 by 48 size has unequal sides, so the later width of 32 shows the wallpaper kept
        // the file's own size and orientation.
        ImageIO.write(new BufferedImage(32, 48, BufferedImage.TYPE_INT_RGB), "png", image);
        Intent intent = new Intent().putExtra("type", "wallpaper").putExtra("path", image.getPath());
        WallPaperShowActivity activity = Robolectric.buildActivity(WallPaperShowActivity.class, intent).setup().get();

        activity.findViewById(R.id.ic_set).performClick();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
        // FLAG_SYSTEM reads the home-screen wallpaper, which stays null until the set call lands.
        assertTrue(StubServers.idleUntil(() -> shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null, 5000));
        assertEquals(32, shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());

        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream jpg = new ByteArrayOutputStream(); // the media store's first row
        // Registering a stream for this URI catches the bytes the save writes after inserting its
        // row; without it the test has no bytes to inspect.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), jpg);
        // Both storage permissions are granted up front, so the confirmed save can write without
        // asking for them.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.ic_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_ok).performClick();
        // The toast is the test's only sign that saving finished, so the poll waits for it.
        assertTrue(StubServers.idleUntil(() -> "已保存至相册".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The first insert's values carry the MIME type, so a save recorded under any other type
        // fails here.
        assertEquals("image/jpeg", resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        // 0xFF 0xD8 is the JPEG start-of-image marker, which shows the bytes were re-encoded from
        // the PNG source.
        assertEquals((byte) 0xFF, jpg.toByteArray()[0]);
        assertEquals((byte) 0xD8, jpg.toByteArray()[1]);
    }
}
