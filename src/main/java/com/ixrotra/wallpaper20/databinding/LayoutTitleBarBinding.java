/*
 * Base type for the title bar layout: it exposes the back ImageView and the right-hand TextView,
 * set once in the constructor, and carries two bindable values, the title text and the click
 * listener, whose setters LayoutTitleBarBindingImpl implements.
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
 * Binding for layout_title_bar: shows titleStr; the click listener goes to back and the right-hand
 * button.
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * The title TextView is not exposed here; the Impl keeps it privately and copies this string
   * into it.
   */
  @Bindable
  protected String mTitleStr;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleBack, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.tvTitleRight = tvTitleRight;
  }

  public abstract void setTitleStr(@Nullable String titleStr);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
