/*
 * Checks the keyboard helpers of JokerKeyboardUtil and VTBStringUtils against Robolectric's input
 * method shadow. It also reads the version name and the storage permission prompts from
 * VTBStringUtils.
 */
package com.ixrotra.wallpaper20.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VTBStringUtilsTest {

    /** Show, close and keep the soft keyboard from showing on focus. */
    @Test
    public void softKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText editText = new EditText(activity);
        activity.setContentView(editText);
        // closeSoftKeyboard receives only the activity, so the EditText is made the activity's
        // focused view for the test.
        shadowOf(activity).setCurrentFocus(editText);
        ShadowInputMethodManager imm = shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));

        JokerKeyboardUtil.showSoftInput(editText);
        assertTrue(imm.isSoftInputVisible());
        VTBStringUtils.closeSoftKeyboard(activity);
        // The order matters: the keyboard is shown, then closed, and each step is checked against
        // the shadow's visibility flag.
        assertFalse(imm.isSoftInputVisible());
        JokerKeyboardUtil.hideSoftInput(editText);
        // hideSoftInput is expected to stop the keyboard from showing when the field is focused.
        // The test checks that flag instead of visibility, which is already false at this point.
        assertFalse(editText.getShowSoftInputOnFocus());
    }

    /** The version from the manifest, and one storage text for callers that ask for READ and WRITE. */
    @Test
    public void appFacts() {
        // The activity is only built, not set up, because these helpers need a Context rather than
        // a running screen.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // 1.0.0 is the versionName the test build's manifest is expected to hold.
        assertEquals("1.0.0", VTBStringUtils.getVersionName(activity));
        Map<String, String> prompts = VTBStringUtils.getPersmissionsPrompt(activity);
        assertNotNull(prompts.get(Manifest.permission.READ_EXTERNAL_STORAGE));
        // READ has a prompt and WRITE has none, so a caller asking for both permissions gets a
        // single storage text.
        assertNull(prompts.get(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }
}
