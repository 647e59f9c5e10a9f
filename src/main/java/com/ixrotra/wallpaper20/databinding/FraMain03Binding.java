/*
 * Base type for the third main tab: it exposes ivMb, a TextView, as the single view the click
 * listener reaches, and declares the setter that FraMain03BindingImpl implements.
 */
package com.ixrotra.wallpaper20.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fra_main_03; the click listener goes to the pick-a-photo entry.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final TextView ivMb;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * ivMb comes from slot 1 of the Impl's bindings array.
   */
  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivMb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMb = ivMb;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
