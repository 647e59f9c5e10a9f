/*
 * Tests PhotoFramesActivity, the screen that puts a chosen picture into a poster template. Reached
 * from the frame tab, it goes through the storage prompt, the permission grant and a picker result
 * handed in through the picker's static config. It must then show the chosen template's background
 * and save a PNG whose path it returns. With storage refused it must save nothing and stay open,
 * and with no path it must toast and close.
 */
package com.ixrotra.wallpaper20.ui.mime.main.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.wallpaper20.common.WallpaperConfig;
import com.ixrotra.wallpaper20.ui.mime.main.MainActivity;
import com.lgzkmmax.xmbz.R;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

/**
 * The picked file in a poster template, from the frame tab.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoFramesActivityTest {

    /** From the frame tab: the prompt, the system request, the picker's result, then the screen it opens. */
    private static PhotoFramesActivity openFromTab(File picked) throws Exception {
        // rb_three selects the frame tab, whose iv_mb button begins the picking flow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_three).performClick();
        // The picker ignores a tap within 600 ms of its last by SystemClock, which Robolectric restarts each test.
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Setting -1000 means that, at any clock reading from 0, at least 1000 ms seem to have
        // passed, more than the 600 ms window, so the next tap is not dropped.
        lastClick.setLong(null, -1000);
        main.findViewById(R.id.iv_mb).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The prompt's positive button leads to the permission request; idling the main looper
        // runs whatever that click posted before the request is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Robolectric does not answer a permission request itself. The grant makes later
        // permission checks succeed, and the test calls onRequestPermissionsResult by hand. The
        // results array assumes exactly two permissions were asked for.
        shadowOf(main.getApplication()).grantPermissions(request.requestedPermissions);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The picker's stored result listener is called directly with one PNG entry at the picked
        // path, as if the user had chosen that file in the picker.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(
                new ArrayList<>(Collections.singletonList(LocalMedia.generateLocalMedia(picked.getPath(), "image/png"))));
        Intent next;
        // Started intents are popped until PhotoFramesActivity's appears, discarding earlier ones
        // such as the picker's own. If none matches, getNextStartedActivity returns null and the
        // loop throws NullPointerException.
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (!next.getComponent().getClassName().equals(PhotoFramesActivity.class.getName()));
        // The picture's path travels as the filePath extra; refusedStorageSavesNothing builds such
        // an intent directly.
        assertEquals(picked.getPath(), next.getStringExtra("filePath"));
        return Robolectric.buildActivity(PhotoFramesActivity.class, next).setup().get();
    }

    @Test
    public void switchesTemplateAndSavesPng() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // A 40 by 40 black PNG is enough for the screen to load; its pixels are never compared.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", picked);
        PhotoFramesActivity activity = openFromTab(picked);

        RecyclerView templates = activity.findViewById(R.id.rv_photo_xk);
        // Laying the template list out at 1000 by 200 makes its item views exist; getChildAt(1) is
        // the second template.
        templates.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        templates.layout(0, 0, 1000, 200);
        templates.getChildAt(1).performClick();
        ImageView background = activity.findViewById(R.id.iv_layout);
        // The background must come from templateBackgrounds at the same index, 1. The cast unboxes
        // the list's Integer resource id so the two values compare as numbers.
        assertEquals((int) WallpaperConfig.templateBackgrounds.get(1), shadowOf(background.getDrawable()).getCreatedFromResId());

        // The title bar's right button asks for confirmation, and tv_confirm_ok in that dialog
        // starts the save.
        activity.findViewById(R.id.tv_title_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_ok).performClick();
        // The saved file's path comes back in the result intent's image extra.
        String saved = shadowOf(activity).getResultIntent().getStringExtra("image");
        assertTrue(saved.endsWith(".png"));
        byte[] png = Files.readAllBytes(new File(saved).toPath());
        // Byte 1 of every PNG is 'P', from the signature's ASCII "PNG" after the leading 0x89
        // byte, so this checks the file's format and not only its name.
        assertEquals('P', png[1]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedStorageSavesNothing() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", picked);
        // Built directly from an intent with filePath and num 0, skipping the tab flow, which this
        // test does not need.
        PhotoFramesActivity activity = Robolectric.buildActivity(PhotoFramesActivity.class,
                new Intent().putExtra("filePath", picked.getPath()).putExtra("num", 0)).setup().get();
        activity.findViewById(R.id.tv_title_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_ok).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Answering both permissions with DENIED must leave no result intent and keep the screen
        // open, so a refusal neither saves nor closes.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getResultIntent());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void missingPathIsRefused() {
        // Built with no extras, the screen is expected to toast the empty-path message and finish
        // during setup.
        PhotoFramesActivity activity = Robolectric.buildActivity(PhotoFramesActivity.class).setup().get();
        assertEquals("图片路径为空", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
