/*
 * Base type for the avatar screen's binding: it holds the RecyclerView found in the inflated
 * layout and declares the click-listener setter that FraAvatarBindingImpl fills in.
 */
package com.ixrotra.wallpaper20.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fra_avatar: the avatar grid.
 */
public abstract class FraAvatarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOne;

  /**
   * Set through setOnClickListener; whether any view receives it depends on the subclass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOne = rvOne;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
