/*
 * Data-binding lookup for this module. Given a layout id and an inflated root view, it checks the
 * view's tag to pick the binding class, and getLayoutId maps a layout tag back to its id. Only
 * view_toolbar is known, so every other id or tag yields null or 0.
 */
package com.brarefen.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.xmbz.R;
import com.brarefen.common.databinding.ViewToolbarBindingImpl;

/**
 * Maps this module's one data-binding layout, view_toolbar, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_VIEW_TOOLBAR = "layout/view_toolbar_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.view_toolbar) {
      return null;
    }
    final Object tag = view.getTag();
    // A root that went through the data-binding layout step carries this tag, so a view without
    // one was not inflated from a binding layout.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (TAG_VIEW_TOOLBAR.equals(tag)) {
      return new ViewToolbarBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views are not mapped, so the array form always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_VIEW_TOOLBAR.equals(tag) ? R.layout.view_toolbar : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is the catch-all _all id of data binding; this module names no other ids.
    return localId == 0 ? "_all" : null;
  }
}
