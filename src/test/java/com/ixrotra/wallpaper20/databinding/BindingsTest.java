package com.ixrotra.wallpaper20.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.xmbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private ViewDataBinding inflate(int layout) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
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
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name + "BindingImpl", inflate(layout).getClass().getSimpleName());
        }
    }

    @Test
    public void clickListenerReachesEveryViewTheScreenSwitchesOn() {
        int[][] cases = {
                {R.layout.activity_ai_show, R.id.bt_down, R.id.bt_again},
                {R.layout.activity_draw, R.id.bt_start, R.id.tv_add_img},
                {R.layout.activity_draw_start, R.id.tv_uploadImage},
                {R.layout.activity_photo_frames, R.id.iv_title_back, R.id.tv_title_right},
                {R.layout.activity_wallpaper_show, R.id.iv_title_back, R.id.ic_set, R.id.ic_save},
                {R.layout.fra_main_02, R.id.iv_ai_01, R.id.iv_ai_02, R.id.iv_ai_03},
                {R.layout.fra_main_03, R.id.iv_mb},
                {R.layout.fra_main_my, R.id.ll_yinsi_setting, R.id.ll_mine_message, R.id.ll_mine_about_us,
                        R.id.ll_mine_tiaokuan, R.id.ll_mine_yinsi}};
        for (int[] c : cases) {
            List<Integer> clicked = new ArrayList<>();
            ViewDataBinding binding = inflate(c[0]);
            binding.setVariable(2, (View.OnClickListener) v -> clicked.add(v.getId()));
            binding.executePendingBindings();
            List<Integer> expected = new ArrayList<>();
            for (int i = 1; i < c.length; i++) {
                binding.getRoot().findViewById(c[i]).performClick();
                expected.add(c[i]);
            }
            assertEquals(expected, clicked);
        }
    }
}
