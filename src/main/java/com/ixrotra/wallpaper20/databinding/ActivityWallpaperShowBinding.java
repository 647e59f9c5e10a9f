/*
 * Declares the wallpaper preview binding: the save and set texts, the title bar child binding, the
 * wallpaper image and a click-listener variable. The Impl fills the fields and sets the listener
 * on the texts and the title bar.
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
 * Binding for activity_wallpaper_show; the click listener goes to save, set-as-wallpaper and the
 * title bar include.
 */
public abstract class ActivityWallpaperShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView icSave;

  @NonNull
  public final TextView icSet;

  /**
   * Child binding of the included title bar; it receives the same listener as the two action
   * texts.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageView wallImg;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityWallpaperShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icSave, TextView icSet, LayoutTitleBarBinding include, ImageView wallImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSave = icSave;
    this.icSet = icSet;
    this.include = include;
    this.wallImg = wallImg;
  }

  /**
   * The Impl stores the listener and schedules a rebind rather than applying it at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
