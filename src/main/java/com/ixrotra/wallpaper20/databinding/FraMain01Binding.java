/*
 * Base type for the main page's first tab: it exposes the banner, the category TabLayout and its
 * ViewPager2 as final fields set once in the constructor, and declares the click-listener setter
 * that FraMain01BindingImpl implements.
 */
package com.ixrotra.wallpaper20.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * Binding for fra_main_01: banner, category tabs and their pager.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpOne;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives the views in the order banner, tabLayout, vpOne; the Impl passes them from slots 1, 2
   * and 3.
   */
  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TabLayout tabLayout, ViewPager2 vpOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.vpOne = vpOne;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
