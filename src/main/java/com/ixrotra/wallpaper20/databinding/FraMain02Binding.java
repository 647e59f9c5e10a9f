/*
 * Base type for the second main tab: it holds a FrameLayout container, three AI entry TextViews, a
 * TabLayout and a ViewPager2, all set once by the constructor, plus the click listener that the
 * Impl pushes onto the three entries when bindings run.
 */
package com.ixrotra.wallpaper20.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fra_main_02; the click listener goes to the three AI entries.
 */
public abstract class FraMain02Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * ivAi01 to ivAi03 are TextViews despite the iv prefix, and they are the views that receive the
   * click listener in FraMain02BindingImpl.
   */
  @NonNull
  public final TextView ivAi01;

  @NonNull
  public final TextView ivAi02;

  @NonNull
  public final TextView ivAi03;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpTwo;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView ivAi01, TextView ivAi02, TextView ivAi03, TabLayout tabLayout,
      ViewPager2 vpTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivAi01 = ivAi01;
    this.ivAi02 = ivAi02;
    this.ivAi03 = ivAi03;
    this.tabLayout = tabLayout;
    this.vpTwo = vpTwo;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
