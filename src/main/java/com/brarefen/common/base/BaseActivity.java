/*
 * Screen base class that ties a data binding, an optional presenter and a loading dialog to an
 * activity. binding stays null until a subclass calls setDataBindingLayout, which installs the
 * layout and then runs the subclass's initView and bindEvent hooks. presenter is also null until
 * createPresenter hands one in, because nothing here builds it.
 */
package com.brarefen.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.widget.dialog.LoadingDialog;

/**
 * Screen base: binds its layout, then runs initView and bindEvent in that order.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {
    protected B binding;
    protected P presenter;
    protected Activity mContext;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        // With the activity as lifecycle owner, LiveData used in the layout updates the views only
        // while the activity is active.
        binding.setLifecycleOwner(this);
        // initView runs before bindEvent, and both see a non-null binding.
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    public void showLoadingDialog(String message) {
        // The dialog is made on first use and then reused; a null message is passed to
        // LoadingDialog.show as it is.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show(message);
    }

    public void hideLoadingDialog() {
        // Does nothing if no dialog was ever shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Network state hook for screens that want it; nothing to do by default.
     */
    public void networkstateChange(boolean connected) {
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);
}
