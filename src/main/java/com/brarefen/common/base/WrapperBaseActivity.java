/*
 * Adds toolbar wiring to BaseActivity. Each time content is set, a click on the back view goes to
 * onClickCallback, and initToolBar later replaces that listener with one that calls finish.
 * onContentChanged accepts layouts without the toolbar, but initToolBar does not.
 */
package com.brarefen.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.xmbz.R;

/**
 * Screen base for layouts that include view_toolbar: its back view goes to onClickCallback, or
 * closes the screen once initToolBar has set the title.
 */
public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View back = findViewById(R.id.iv_title_back);
        // Null when the layout has no toolbar.
        if (back != null) {
            back.setOnClickListener(this::onClickCallback);
        }
    }

    protected void initToolBar(String title) {
        TextView tvTitle = findViewById(R.id.tv_toolbar_title);
        // Throws if the layout has no tv_toolbar_title.
        tvTitle.setText(title);
        getImageViewLeft().setOnClickListener(v -> finish());
    }

    protected ImageView getImageViewLeft() {
        return findViewById(R.id.iv_title_back);
    }
}
