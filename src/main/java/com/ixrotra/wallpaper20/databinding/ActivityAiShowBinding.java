/*
 * Holds typed references to the views of the activity_ai_show layout, plus a bindable click
 * listener that a subclass applies to them. The shorter inflate and bind factories pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand
 * R.layout.activity_ai_show to the ViewDataBinding helpers and return the binding for the inflated
 * or existing view. The constructor calls the base constructor and then only stores the views it
 * is given.
 */
package com.ixrotra.wallpaper20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.xmbz.R;
import com.brarefen.common.databinding.ViewToolbarBinding;
import com.brarefen.common.widget.view.StatusBarView;

public abstract class ActivityAiShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView btAgain;

  @NonNull
  public final TextView btDown;

  @NonNull
  public final StatusBarView drStatusBarView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivAiDrawing;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view argument must already be resolved from the inflated tree. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ActivityAiShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btAgain, TextView btDown, StatusBarView drStatusBarView, ImageView image,
      ViewToolbarBinding include, ImageView ivAiDrawing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgain = btAgain;
    this.btDown = btDown;
    this.drStatusBarView = drStatusBarView;
    this.image = image;
    this.include = include;
    this.ivAiDrawing = ivAiDrawing;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so views get it on the
   * next bind pass rather than at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener has been set.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAiShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAiShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiShowBinding>inflateInternal(inflater, R.layout.activity_ai_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return ViewDataBinding.<ActivityAiShowBinding>inflateInternal(inflater, R.layout.activity_ai_show, null, false, component);
  }

  @Deprecated
  public static ActivityAiShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiShowBinding)bind(component, view, R.layout.activity_ai_show);
  }
}
