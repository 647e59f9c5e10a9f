/*
 * Drives XXPermissionManager's confirm-first storage request on a plain AppCompatActivity. ask
 * starts a request for read and write permission. confirmAndAnswer taps the prompt's positive
 * button, then feeds a reply through onRequestPermissionsResult as the system would. The tests
 * check the boolean that reaches the callback, including that a second request after a grant
 * answers at once with no new prompt.
 */
package com.brarefen.common.utils;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.base.VTBApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = VTBApplication.class)
public class XXPermissionManagerTest {
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Boxed inside an array so the callback lambda can set it; null means the callback has not run
     * yet.
     */
    private final Boolean[] result = {null};
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private void ask() {
        // Reset before each request, so an answer left from an earlier call cannot pass the check.
        result[0] = null;
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(activity, true, true, "", "需要存储权限", true,
                Collections.singletonMap(READ, "存储权限--读取相册"), granted -> result[0] = granted, READ, WRITE);
    }

    /** Confirms the prompt; the system asks the user, who answers with grantResult. */
    private void confirmAndAnswer(int grantResult) {
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-looper work so the permission request started by the click exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (grantResult == PERMISSION_GRANTED) {
            // Granting in the shadow application makes later permission checks pass, which the
            // second ask in the first test relies on.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // One result for each of the two permissions requested.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grantResult, grantResult});
    }

    @Test
    public void grantedThroughThePromptThenStraightAway() {
        ask();
        confirmAndAnswer(PERMISSION_GRANTED);
        assertTrue(result[0]);
        Dialog prompt = ShadowDialog.getLatestDialog();
        ask();
        assertTrue(result[0]);
        // The latest dialog is still the first prompt, so the second request answered without
        // showing a new one.
        assertEquals(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusedIsReported() {
        ask();
        confirmAndAnswer(PERMISSION_DENIED);
        assertFalse(result[0]);
    }
}
