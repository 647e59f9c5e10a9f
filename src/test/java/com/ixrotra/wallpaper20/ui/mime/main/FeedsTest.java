/*
 * Runs MainActivity against the local content server, which StubServers.start launches once per
 * class. It checks what the app fetches: the AI key and secret saved to preferences, the home
 * banner, and the wallpaper and avatar tabs. Each tab's grid must hold exactly the entries of the
 * feed JSON the server serves. Tapping a grid item must open WallPaperShowActivity with that
 * entry's image. StubServers.idleUntil waits up to the given milliseconds for a condition and
 * reports whether it came true.
 */
package com.ixrotra.wallpaper20.ui.mime.main;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.utils.SharedPreferencesUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrotra.wallpaper20.stubs.StubServers;
import com.ixrotra.wallpaper20.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.wallpaper20.ui.mime.main.fra.TwoMainFragment;
import com.ixrotra.wallpaper20.ui.mime.main.wallpaper.WallPaperShowActivity;
import com.lgzkmmax.xmbz.R;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The AI keys and the wallpaper and avatar feeds against the local content server (stubs/server). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JVM's TLS, as the stand-in servers use
public class FeedsTest {
    /**
     * An empty folder, new for each test, is used as a data root that holds no feed files.
     */
    @Rule
    public TemporaryFolder emptyData = new TemporaryFolder();

    @BeforeClass
    public static void servers() throws Exception {
        StubServers.start();
    }

    private static List<Map<String, String>> feed(String id) throws Exception {
        // Reads the same JSON the server serves for that feed id, relative to the working
        // directory; expected counts and paths come from it.
        String json = Files.readString(Paths.get("stubs/server/data/www/oss/" + id + ".json"));
        return new Gson().fromJson(json, new TypeToken<List<Map<String, String>>>() {}.getType());
    }

    private static <T extends Fragment> T page(List<Fragment> fragments, Class<T> type) {
        // Returns the first page of the given class, or fails with the class name in the message.
        for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static Fragment grid(Fragment tabs, String type) {
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            // A tab's grid fragment is matched by its type argument; fragments without a view are
            // skipped, and null means that grid is not built yet.
            if (f.getView() != null && type.equals(f.getArguments().getString("type"))) return f;
        }
        return null;
    }

    private static int count(Fragment tabs, String type) {
        Fragment grid = grid(tabs, type);
        // -1 marks a grid that is not yet present, so the wait in checkTabs keeps polling instead
        // of failing.
        return grid == null ? -1 : ((RecyclerView) grid.getView().findViewById(R.id.rv_one)).getAdapter().getItemCount();
    }

    /**
     * Selects each tab and checks that its grid holds the feed's items of the tab's title, then
     * taps the first item of the last tab and checks the screen that opens.
     */
    private static Intent checkTabs(Fragment tabs, List<Map<String, String>> feed, String urlKey) throws Exception {
        TabLayout tabLayout = tabs.getView().findViewById(R.id.tab_layout);
        Set<String> titles = new HashSet<>();
        String type = null;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).select();
            // The tab's title is its type; it selects both the grid to wait for and the feed
            // entries to count.
            type = ((TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).getText().toString();
            titles.add(type);
            // An effectively final copy for the lambdas, since type is reassigned on each pass of
            // the loop.
            String t = type;
            long expected = feed.stream().filter(e -> t.equals(e.get("type"))).count();
            // Grids fill asynchronously, so this waits up to 5 s for the item count to equal the
            // feed's entries of that type.
            assertTrue(type, StubServers.idleUntil(() -> count(tabs, t) == expected, 5000));
        }
        // Every type in the feed must have a tab, and every tab must match a type.
        assertEquals(feed.stream().map(e -> e.get("type")).collect(Collectors.toSet()), titles);
        // After the loop, type holds the last tab's title, so the tap goes to that tab's first
        // item.
        RecyclerView rv = grid(tabs, type).getView().findViewById(R.id.rv_one);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(tabs.requireActivity()).getNextStartedActivity();
        String t = type;
        // The first feed entry of that type gives the expected path, read under urlKey because the
        // two feeds name that field differently.
        assertEquals(feed.stream().filter(e -> t.equals(e.get("type"))).findFirst().get().get(urlKey),
                intent.getStringExtra("path"));
        // The screen that opens loads that image from the server.
        ImageView image = Robolectric.buildActivity(WallPaperShowActivity.class, intent).setup().get()
                .findViewById(R.id.wall_img);
        // The show screen has loaded the image once the view holds a BitmapDrawable.
        assertTrue(StubServers.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable, 5000));
        return intent;
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void mainStoresTheFetchedAiKeyAndSecret() throws Exception {
        MainActivity main = main();
        // MainActivity fetches the AI credentials on start; once the key appears in preferences,
        // the secret is expected beside it.
        assertTrue(StubServers.idleUntil(() -> "stubAiKey7f3a".equals(
                SharedPreferencesUtil.getString(main, "vtb_baidu_type_ai_text_to_img_key", "")), 5000));
        assertEquals("stubAiSecret91c2", SharedPreferencesUtil.getString(main, "vtb_baidu_type_ai_text_to_img_secret", ""));
    }

    @Test
    public void homeFillsBannerAndCategoryGridsAndATapShowsTheWallpaper() throws Exception {
        MainActivity main = main();
        OneMainFragment home = page(main.getSupportFragmentManager().getFragments(), OneMainFragment.class);
        Banner<?, ?> banner = home.getView().findViewById(R.id.banner);
        assertTrue(StubServers.idleUntil(() -> banner.getRealCount() == 5, 5000));
        Intent shown = checkTabs(home, feed("WJJGALFZ1031628920266698752"), "url");
        // Both pages open the same show screen and differ in this type extra: wallpaper here,
        // avatar from the avatar tab.
        assertEquals("wallpaper", shown.getStringExtra("type"));
    }

    @Test
    public void avatarTabFillsCategoryGridsAndATapShowsTheAvatar() throws Exception {
        MainActivity main = main();
        // The avatar page is reached through the bottom bar's second button.
        main.findViewById(R.id.rb_two).performClick();
        TwoMainFragment avatars = page(main.getSupportFragmentManager().getFragments(), TwoMainFragment.class);
        Intent shown = checkTabs(avatars, feed("ZZUFNDUY1013172310041178112"), "imgUrl");
        assertEquals("avatar", shown.getStringExtra("type"));
    }

    @Test
    public void aFeedReplyWithAnotherCodeShowsItsMessageAndReopeningFetchesAgain() throws Exception {
        // With the server pointed at the empty folder, each feed request gets a reply with another
        // code and a message naming the missing id.
        System.setProperty("stubs.data", emptyData.getRoot().getPath());
        try {
            main();
            // Each page shows the server's message as a toast, one for each feed id.
            assertTrue(StubServers.idleUntil(() -> ShadowToast.showedToast("数据不存在：WJJGALFZ1031628920266698752")
                    && ShadowToast.showedToast("数据不存在：ZZUFNDUY1013172310041178112"), 5000));
        } finally {
            // Cleared in finally so the next launch, and later tests, see the normal data even if
            // the wait fails.
            System.clearProperty("stubs.data");
        }
        // Opened again, as the message asks, both pages send their requests once more.
        MainActivity main = main();
        main.findViewById(R.id.rb_two).performClick();
        List<Fragment> pages = main.getSupportFragmentManager().getFragments();
        Banner<?, ?> banner = page(pages, OneMainFragment.class).getView().findViewById(R.id.banner);
        TwoMainFragment avatars = page(pages, TwoMainFragment.class);
        // This passes only if both pages send fresh requests on the new launch rather than keep
        // the failed result.
        assertTrue(StubServers.idleUntil(() -> banner.getRealCount() == 5 && count(avatars, "男生") > 0, 5000));
    }
}
