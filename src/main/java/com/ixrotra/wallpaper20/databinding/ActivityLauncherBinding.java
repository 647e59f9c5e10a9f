/*
 * Declares the launcher screen binding's two view fields, container and masker. The Impl fills
 * them from the inflated layout; the layout binds no variables.
 */
package com.ixrotra.wallpaper20.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_launcher: the splash container and the touch mask above it.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View masker;

  /**
   * The Impl passes the mapped views in this parameter order, slot 1 then slot 2.
   */
  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View masker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.masker = masker;
  }
}
