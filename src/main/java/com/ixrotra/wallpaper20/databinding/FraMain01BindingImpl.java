/*
 * Backs FraMain01Binding for the banner, tab and pager layout, none of which carries a bound
 * expression. The static table maps three view ids to slots 1 to 3, the constructor casts those
 * slots into the base fields, and invalidateAll then marks the single flag and requests a rebind.
 * executeBindings only clears that flag, and the click listener is kept without reaching any view.
 */
package com.ixrotra.wallpaper20.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.xmbz.R;

public class FraMain01BindingImpl extends FraMain01Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 4 slots: 0 root; 1-3 the views mapped by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.vp_one, 3);
  }

  public FraMain01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot count 4 covers the root at 0 plus the three id-mapped views, so it must stay one above
    // the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FraMain01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows sViewsWithIds: 1 banner, 2 tab_layout, 3 vp_one; a cast fails if one of
    // those ids lands on a view of another type.
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Accepts only variable id 2 and routes it to setOnClickListener; other ids return false,
    // telling the caller this layout has no such variable.
    if (2 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;  // no view of this layout takes it
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
