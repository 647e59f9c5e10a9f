/*
 * Declares the photo-frame screen binding: the title bar child binding, the image frame, the frame
 * list, the sticker view and a click-listener variable. The Impl fills the fields and passes the
 * listener on to the title bar.
 */
package com.ixrotra.wallpaper20.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.StickerView;

/**
 * Binding for activity_photo_frames; the click listener goes to the title bar include (back and
 * save).
 */
public abstract class ActivityPhotoFramesBinding extends ViewDataBinding {
  /**
   * Child binding of the included title bar; its own setOnClickListener receives this binding's
   * listener.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTemplate;

  @NonNull
  public final FrameLayout layoutImg;

  @NonNull
  public final RecyclerView rvPhotoXk;

  @NonNull
  public final StickerView sticker;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPhotoFramesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTemplate, FrameLayout layoutImg, RecyclerView rvPhotoXk,
      StickerView sticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTemplate = includeTemplate;
    this.layoutImg = layoutImg;
    this.rvPhotoXk = rvPhotoXk;
    this.sticker = sticker;
  }

  /**
   * The Impl stores the listener and schedules a rebind rather than applying it at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
