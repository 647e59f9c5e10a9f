/*
 * Page base class that owns the fragment's data binding and a loading dialog. onAttach records the
 * host activity, onCreateView inflates the layout that onSetLayoutId names, and onViewCreated sets
 * the lifecycle owner and then runs initView and bindEvent. binding is therefore null before
 * onCreateView, and subclasses that use a presenter must set it themselves.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarefen.common.widget.dialog.LoadingDialog;

/**
 * Page base: binds the layout of onSetLayoutId, then runs initView and bindEvent in that order.
 */
public abstract class BaseFragment<B extends ViewDataBinding, P extends BasePresenter> extends Fragment {
    protected B binding;
    protected P presenter;
    protected FragmentActivity mContext;
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity is attached by onAttach, so mContext is set before onCreateView and is
        // used later for dialogs and intents.
        mContext = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view's lifecycle owner, not the fragment's, stops binding updates when the view is
        // destroyed while the fragment is kept, as it is on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initView();
        bindEvent();
    }

    protected void skipAct(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // The dialog is made lazily from the host activity; this version always passes a null
            // message.
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.show(null);
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);
}
