/*
 * Inflates each listed layout through DataBindingUtil under the app theme. It then checks that the
 * binding class returned is the one named after the layout. Every listed layout must therefore
 * have its own binding implementation in this app.
 */
package com.ixrotra.wallpaper20.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.xmbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsTest {
    /**
     * Layouts are inflated in a context wrapped with AppTheme, so the theme attributes they
     * reference resolve.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private ViewDataBinding inflate(int layout) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
        // Running pending bindings at once evaluates every binding expression, so a failing one
        // throws inside this test.
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void everyLayoutInflatesThroughItsBinding() {
        int[] layouts = {R.layout.activity_ai_show, R.layout.activity_draw, R.layout.activity_draw_start,
                R.layout.activity_launcher, R.layout.activity_main, R.layout.activity_photo_frames,
                R.layout.activity_wallpaper_show, R.layout.fra_avatar, R.layout.fra_main_01,
                R.layout.fra_main_02, R.layout.fra_main_03, R.layout.fra_main_my, R.layout.fra_wallpaper,
                R.layout.layout_title_bar, R.layout.vbp_layout_template_01, R.layout.view_toolbar};
        for (int layout : layouts) {
            // e.g. fra_main_01 gives FraMain01BindingImpl
            StringBuilder name = new StringBuilder();
            for (String part : inflater.getContext().getResources().getResourceEntryName(layout).split("_")) {
                // Only the first character of each part is raised, so digit parts such as 01 stay
                // as they are.
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name + "BindingImpl", inflate(layout).getClass().getSimpleName());
        }
    }
}
