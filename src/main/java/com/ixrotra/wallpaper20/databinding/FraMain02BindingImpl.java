/*
 * Binds the second tab's layout, where the only expression is the click listener on the three AI
 * entries. setOnClickListener stores the listener, sets flag 0x1, announces property 2 and
 * requests a rebind; executeBindings later snapshots and clears the flags under the lock and, if
 * either the listener flag or the full-invalidate flag 0x2 is set, hands the same listener to all
 * three entries. The constructor ends with invalidateAll, so the first pass always assigns the
 * listener, even while it is still null.
 */
package com.ixrotra.wallpaper20.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.xmbz.R;

public class FraMain02BindingImpl extends FraMain02Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 7 slots: 0 root; 1 ivAi01, 2 ivAi02, 3 ivAi03 (tagged binding_N); 4-6 the views mapped by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.vp_two, 6);
  }

  public FraMain02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FraMain02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    // The entries were found through their binding tags rather than ids, so those tags are reset
    // to null here after mapBindings has read them.
    this.ivAi01.setTag(null);
    this.ivAi02.setTag(null);
    this.ivAi03.setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      // Only the listener bit is raised, and it is ORed in so a pending full invalidation with 0x2
      // is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing under the lock means a setter that runs during the pass marks a fresh
      // dirty bit for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // One listener for every view the screen's onClickCallback switches on; it tells them
    // apart by id.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivAi01.setOnClickListener(onClickListener);
      this.ivAi02.setOnClickListener(onClickListener);
      this.ivAi03.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
