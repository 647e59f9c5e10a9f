package com.brarefen.common.base;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.xmbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = VTBApplication.class)
public class WrapperBaseActivityTest {

    /** A screen like the app's: its back case finishes it. */
    public static class ToolbarActivity extends WrapperBaseActivity<ViewDataBinding, BasePresenter> {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.view_toolbar);
        }

        @Override
        public void initView() {
        }

        @Override
        public void bindEvent() {
        }

        @Override
        public void onClickCallback(View view) {
            if (view.getId() == R.id.iv_title_back) {
                finish();
            }
        }
    }

    @Test
    public void toolbarBackFinishesTheScreen() {
        ToolbarActivity activity = Robolectric.buildActivity(ToolbarActivity.class).setup().get();
        activity.getImageViewLeft().performClick();
        assertTrue(activity.isFinishing());
    }
}
