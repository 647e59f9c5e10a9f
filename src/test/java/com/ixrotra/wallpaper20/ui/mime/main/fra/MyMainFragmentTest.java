/*
 * Opens the Mine tab of MainActivity and checks three things. The personal-recommendation switch
 * keeps its value into a newly built screen. Each entry row starts the expected intent with its
 * extras. Feedback submitted from the feedback screen thanks the user and closes that screen.
 */
package com.ixrotra.wallpaper20.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.ixrotra.wallpaper20.common.App;
import com.ixrotra.wallpaper20.ui.mime.main.MainActivity;
import com.lgzkmmax.xmbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The Mine page in the main screen (the key and feed requests fail here: no server).
 */
@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    /**
     * rb_my shows the Mine page. Each call builds a separate MainActivity, which is how the test
     * sees state that was persisted rather than held in a view.
     */
    private static MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_my).performClick();
        return activity;
    }

    private static Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void switchPersistsAndEntriesOpenTheirScreens() {
        MainActivity activity = open();
        CompoundButton gxh = activity.findViewById(R.id.st_gxh);
        // The switch starts checked in this test's fresh app state. One click turns it off, and a
        // second, newly built activity showing it off proves the value was stored.
        assertTrue(gxh.isChecked());
        gxh.performClick();
        assertFalse(((CompoundButton) open().findViewById(R.id.st_gxh)).isChecked());

        // The privacy settings row opens the system's app details page, so only the action is
        // compared, not a component.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, click(activity, R.id.ll_yinsi_setting).getAction());
        assertEquals(AboutActivity.class.getName(), click(activity, R.id.ll_mine_about_us).getComponent().getClassName());
        Intent terms = click(activity, R.id.ll_mine_tiaokuan);
        // Terms and privacy open the same screen class. The type extra, which holds the enum
        // constant's name, and the URL under its own key tell the two apart.
        assertEquals(UserPrivacyOrAgreementActivity.PRIVACY.agreement.name(), terms.getStringExtra("type"));
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));
        Intent privacy = click(activity, R.id.ll_mine_yinsi);
        assertEquals(UserPrivacyOrAgreementActivity.PRIVACY.privacy.name(), privacy.getStringExtra("type"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));

        Intent feedback = click(activity, R.id.ll_mine_message);
        // The feedback screen is built from the row's intent. With text entered, submit is
        // expected to toast the thanks string and finish the screen.
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, feedback).setup().get();
        ((EditText) screen.findViewById(R.id.et_feedback)).setText("壁纸很好看");
        screen.findViewById(R.id.bt_feedback_submit).performClick();
        assertEquals(screen.getString(R.string.common_feedback_thanks), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
