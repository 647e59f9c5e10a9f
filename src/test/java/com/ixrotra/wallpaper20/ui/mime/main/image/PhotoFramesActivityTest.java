package com.ixrotra.wallpaper20.ui.mime.main.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.wallpaper20.common.WallpaperConfig;
import com.lgzkmmax.xmbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/**
 * Job 7: the picked file in a poster template, as ThreeMainFragment opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoFramesActivityTest {

    @Test
    public void switchesTemplateAndSavesPng() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", picked);
        Intent intent = new Intent().putExtra("filePath", picked.getPath()).putExtra("num", 0);
        PhotoFramesActivity activity = Robolectric.buildActivity(PhotoFramesActivity.class, intent).setup().get();

        RecyclerView templates = activity.findViewById(R.id.rv_photo_xk);
        templates.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        templates.layout(0, 0, 1000, 200);
        templates.getChildAt(1).performClick();
        ImageView background = activity.findViewById(R.id.iv_layout);
        assertEquals((int) WallpaperConfig.templateBackgrounds.get(1), shadowOf(background.getDrawable()).getCreatedFromResId());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.tv_title_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_ok).performClick();
        String saved = shadowOf(activity).getResultIntent().getStringExtra("image");
        assertTrue(saved.endsWith(".png"));
        byte[] png = Files.readAllBytes(new File(saved).toPath());
        assertEquals('P', png[1]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingPathIsRefused() {
        PhotoFramesActivity activity = Robolectric.buildActivity(PhotoFramesActivity.class).setup().get();
        assertEquals("图片路径为空", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
