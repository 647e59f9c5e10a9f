/*
 * Concrete photo-frame binding. mapBindings builds the title bar include as a child binding in
 * slot 1, and the views found by id go to slots 2 to 4. The child is registered as local field 0,
 * so its changes, invalidation, pending state and lifecycle owner all follow this binding.
 * executeBindings passes the listener to the child, then runs the child's own pending pass.
 */
package com.ixrotra.wallpaper20.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.xmbz.R;

public class ActivityPhotoFramesBindingImpl extends ActivityPhotoFramesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 5 slots: 0 root; 1 the layout_title_bar include; 2-4 the views mapped by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits directly under the root (index 0); its view becomes a child binding of
    // layout_title_bar in slot 1.
    sIncludes.setIncludes(0,
        new String[] {"layout_title_bar"},
        new int[] {1},
        new int[] {R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sticker, 2);
    sViewsWithIds.put(R.id.layout_img, 3);
    sViewsWithIds.put(R.id.rv_photo_xk, 4);
  }

  public ActivityPhotoFramesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 5 slots; slot 1 holds a binding object, not a view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityPhotoFramesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field i is include i, watched in onFieldChange.
    super(bindingComponent, root, 1
        , (LayoutTitleBarBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.xiaopo.flying.sticker.StickerView) bindings[2]
        );
    // Registers the child as local field 0, so its property changes reach onFieldChange and set
    // bit 0x1.
    setContainedBinding(this.includeTemplate);
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root view so it can be found from that view again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the all bit. The include is invalidated too, so both rebuild on the next pass.
      mDirtyFlags = 0x4L;
    }
    includeTemplate.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either this binding or its include still has work.
    return includeTemplate.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 2 is the variable id this binding answers to, the same id setOnClickListener announces;
    // other ids return false.
    if (2 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    synchronized(this) {
      // 0x2 is the listener bit.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    // Schedules executeBindings instead of applying the listener now.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // fieldId 0 (_all) means the include changed as a whole.
    if (fieldId != 0) {
      return false;
    }
    // Case 0 is includeTemplate. Its flag 0x1 triggers a rebind, but it lies outside the 0x6 mask,
    // so only the include's own pass does anything.
    switch (localFieldId) {
      case 0:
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
    // Forwarded so the include observes the same lifecycle as this binding.
    includeTemplate.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under one lock keeps any bit set meanwhile for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // One listener for every view the screen's onClickCallback switches on; it tells them
    // apart by id.
    if ((dirtyFlags & 0x6L) != 0) {
      // Example: setOnClickListener sets 0x2, and 0x2 & 0x6 is nonzero, so the title bar receives
      // the listener.
      this.includeTemplate.setOnClickListener(onClickListener);
    }
    // Runs after the listener is handed over, so the include applies it in this same pass rather
    // than a later frame.
    executeBindingsOn(includeTemplate);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTemplate
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
