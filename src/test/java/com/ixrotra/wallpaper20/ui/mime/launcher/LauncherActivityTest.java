/*
 * Exercises the launch screen's consent dialog. Agreeing starts MainActivity and finishes the
 * launcher, and the choice is remembered, so a second launch goes straight on with no dialog.
 * Disagreeing finishes the activity. Each link in the dialog opens the agreement page, whose
 * WebView must load the matching page.
 */
package com.ixrotra.wallpaper20.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.ixrotra.wallpaper20.ui.mime.main.MainActivity;
import com.lgzkmmax.xmbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private static LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private static String next(android.app.Activity activity) {
        // Takes the next intent the activity started off the shadow's queue and returns its target
        // class name.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void agreeReachesMainAndIsRemembered() {
        LauncherActivity first = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_permissions_yes).performClick();
        assertEquals(MainActivity.class.getName(), next(first));
        assertTrue(first.isFinishing());

        LauncherActivity second = launch();
        // The latest dialog is still the one from the first launch, so the second launch showed
        // none.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), next(second));
    }

    @Test
    public void disagreeEndsTheApp() {
        LauncherActivity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_permissions_no).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The dialog's links open the agreement and privacy pages at their addresses. */
    @Test
    public void agreementAndPrivacyPagesOpenTheirUrls() {
        LauncherActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_permissions_agreement).performClick();
        assertEquals("http://resource.example/agreement.html", loadedUrl(activity));
        // Each click starts its own page, so loadedUrl takes them off the queue in click order.
        dialog.findViewById(R.id.tv_permissions_privacy).performClick();
        assertEquals("http://resource.example/privacy.html", loadedUrl(activity));
    }

    private static String loadedUrl(LauncherActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The page activity is built from the intent the click started, so the URL checked is the
        // one the page itself loaded.
        UserPrivacyOrAgreementActivity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.wv_user_privacy)).getLastLoadedUrl();
    }
}
