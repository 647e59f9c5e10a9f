package com.ixrotra.wallpaper20.stubs;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixrotra.wallpaper20.ui.mime.launcher.LauncherActivity;
import com.ixrotra.wallpaper20.ui.mime.main.MainActivity;
import com.ixrotra.wallpaper20.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.wallpaper20.ui.mime.main.fra.TwoMainFragment;
import com.lgzkmmax.xmbz.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not a test; surefire's patterns skip it):
 * {@code mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}. Starts the stand-in
 * servers, runs the app under Robolectric from LauncherActivity through consent and the splash to
 * MainActivity, and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JVM's TLS, as the stand-in servers use
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServers.start();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        System.out.println("Consent dialog: " + ((TextView) consent.findViewById(R.id.tv_permissions_yes)).getText() + " pressed");
        consent.findViewById(R.id.tv_permissions_yes).performClick();
        StubServers.idleUntil(() -> false, 200);
        Intent toMain = shadowOf(launcher).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        StringBuilder tabs = new StringBuilder("Main screen tabs:");
        for (int id : new int[]{R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my}) {
            RadioButton rb = main.findViewById(id);
            tabs.append(' ').append(rb.getText()).append(rb.isChecked() ? " (selected)" : "");
        }
        System.out.println(tabs);
        Fragment home = null, avatars = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OneMainFragment) home = f;
            if (f instanceof TwoMainFragment) avatars = f;
        }
        Banner<?, ?> banner = home.getView().findViewById(R.id.banner);
        StubServers.idleUntil(() -> banner.getRealCount() > 0, 10000);
        System.out.println("Home banner: " + banner.getRealCount() + " wallpapers");
        print("Wallpaper categories", home);
        main.findViewById(R.id.rb_two).performClick();
        print("Avatar categories", avatars);
    }

    /** Selects each category tab of a page and prints how many items its grid got. */
    private static void print(String title, Fragment page) throws InterruptedException {
        TabLayout tabLayout = page.getView().findViewById(R.id.tab_layout);
        StringBuilder line = new StringBuilder(title + ":");
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).select();
            String type = ((TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).getText().toString();
            int[] count = {0};
            StubServers.idleUntil(() -> {
                for (Fragment f : page.getChildFragmentManager().getFragments()) {
                    if (f.getView() != null && type.equals(f.getArguments().getString("type"))) {
                        count[0] = ((RecyclerView) f.getView().findViewById(R.id.rv_one)).getAdapter().getItemCount();
                    }
                }
                return count[0] > 0;
            }, 5000);
            line.append(' ').append(type).append(' ').append(count[0]).append(',');
        }
        System.out.println(line.substring(0, line.length() - 1));
    }
}
