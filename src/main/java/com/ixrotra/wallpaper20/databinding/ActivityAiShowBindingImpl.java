/*
 * Connects the activity_ai_show views to one click listener, which goes on the two text buttons
 * and on the included toolbar's root view. Pending work is a bit set in mDirtyFlags, read and
 * written under synchronized(this): setOnClickListener sets 0x2, invalidateAll sets 0x4, and a
 * change reported by the toolbar binding sets 0x1. executeBindings snapshots and clears the bits,
 * reapplies the listener if 0x2 or 0x4 was set, then runs the toolbar binding's own pending work.
 * Invalidation, pending checks and the lifecycle owner are forwarded to that nested binding.
 */
package com.ixrotra.wallpaper20.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.xmbz.R;

public class ActivityAiShowBindingImpl extends ActivityAiShowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root, 1 and 2 the buttons, 3 the included view_toolbar inside the
    // root, and 4 to 6 the id-mapped views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"view_toolbar"},
        new int[] {3},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dr_statusBarView, 4);
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(R.id.iv_ai_drawing, 6);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityAiShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAiShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the included toolbar binding, observed as field 0. Slot 2
    // becomes btAgain and slot 1 becomes btDown.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (com.brarefen.common.widget.view.StatusBarView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.brarefen.common.databinding.ViewToolbarBinding) bindings[3]
        , (android.widget.ImageView) bindings[6]
        );
    this.btAgain.setTag(null);
    this.btDown.setTag(null);
    setContainedBinding(this.include);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags start at 0x4, so the first bind pass applies the listener even while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here, because 0x4 alone passes the 0x6 mask in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the listener variable; any other id returns false to show the value was not taken.
    if (2 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeInclude((com.brarefen.common.databinding.ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.brarefen.common.databinding.ViewToolbarBinding Include, int fieldId) {
    // Only fieldId 0 sets the include bit and returns true; other ids leave the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change made while binding sets a fresh bit for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // Mask 0x6 covers a new listener (0x2) and a full invalidate (0x4). A toolbar-only change
    // gives 0x1 & 0x6 = 0, so the listener is not reapplied.
    if ((dirtyFlags & 0x6L) != 0) {
      this.btAgain.setOnClickListener(onClickListener);
      this.btDown.setOnClickListener(onClickListener);
      this.include.getRoot().setOnClickListener(onClickListener);
    }
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
