/*
 * Declares the typed view fields and the click-listener variable of the upload screen's binding.
 * The Impl subclass fills the fields from the inflated views and applies the listener to them.
 */
package com.ixrotra.wallpaper20.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_draw_start; the click listener goes to the upload button.
 */
public abstract class ActivityDrawStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUploadImageBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadImage;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityDrawStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUploadImageBg, TextView tvTitle, TextView tvUploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadImageBg = ivUploadImageBg;
    this.tvTitle = tvTitle;
    this.tvUploadImage = tvUploadImage;
  }

  /**
   * The Impl stores the listener and schedules a rebind rather than setting it on the view at
   * once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
