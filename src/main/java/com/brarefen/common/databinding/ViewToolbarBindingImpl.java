/*
 * Concrete binding for view_toolbar. The public constructor has mapBindings walk the root and fill
 * a three-slot array, which the private constructor unpacks into the parent's fields. It then
 * clears the root's layout tag, tags the root with this binding and schedules a rebind. Because
 * the layout has no variables, a rebind only resets the dirty flag.
 */
package com.brarefen.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.xmbz.R;

public class ViewToolbarBindingImpl extends ViewToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; 1 and 2 are the views mapped by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_title_back, 1);
    sViewsWithIds.put(R.id.tv_toolbar_title, 2);
  }

  public ViewToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size that mapBindings fills; the id table decides which found view lands in
    // each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root, so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, which here only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single dirty bit; the lock guards mDirtyFlags against executeBindings running
      // on another thread.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs, because invalidateAll sets the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change can dirty the binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound; running only clears the dirty state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
