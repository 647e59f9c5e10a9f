/*
 * Abstract binding that exposes the toolbar's back image and title text as final fields. The
 * subclass constructor fills them once from views it found in the layout.
 */
package com.brarefen.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_toolbar, the title bar that screens include: back view and title.
 */
public abstract class ViewToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView tvToolbarTitle;

  protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleBack, TextView tvToolbarTitle) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.tvToolbarTitle = tvToolbarTitle;
  }
}
