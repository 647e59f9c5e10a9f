/*
 * Generated data-binding base class for the vbp_layout_template_01 layout. It holds the layout's
 * two id'd views as final fields and offers static factories that either inflate the layout or
 * bind a view that already exists. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads then call into ViewDataBinding,
 * which creates the concrete binding.
 */
package com.ixrotra.wallpaper20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.xmbz.R;
import com.ixrotra.wallpaper20.widget.view.ImgPingJieItemView;

@SuppressWarnings("unused")
public abstract class VbpLayoutTemplate01Binding extends ViewDataBinding {
  @NonNull
  public final ImgPingJieItemView itemPingjieOne;

  @NonNull
  public final ImageView ivLayout;

  /**
   * The view fields are set only here, and the subclass supplies them after pulling them out of
   * the inflated hierarchy.
   */
  protected VbpLayoutTemplate01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImgPingJieItemView itemPingjieOne, ImageView ivLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPingjieOne = itemPingjieOne;
    this.ivLayout = ivLayout;
  }

  @NonNull
  public static VbpLayoutTemplate01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpLayoutTemplate01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id picks which layout is inflated; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<VbpLayoutTemplate01Binding>inflateInternal(inflater, R.layout.vbp_layout_template_01, root, attachToRoot, component);
  }

  public static VbpLayoutTemplate01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpLayoutTemplate01Binding bind(@NonNull View view, @Nullable Object component) {
    // The resource id tells the library which layout the view is expected to come from, and the
    // result is cast to this type.
    return (VbpLayoutTemplate01Binding)bind(component, view, R.layout.vbp_layout_template_01);
  }

  @NonNull
  public static VbpLayoutTemplate01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpLayoutTemplate01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached, so the layout params of a
    // parent are not applied.
    return ViewDataBinding.<VbpLayoutTemplate01Binding>inflateInternal(inflater, R.layout.vbp_layout_template_01, null, false, component);
  }
}
