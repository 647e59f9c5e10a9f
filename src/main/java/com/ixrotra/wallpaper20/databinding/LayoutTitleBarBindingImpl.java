/*
 * Binds the title bar, which has two expressions: the title string shown in a private TextView and
 * the click listener shared by the back icon and the right-hand text. Each setter raises its own
 * dirty bit (0x1 title, 0x2 listener), notifies its property id and requests a rebind;
 * invalidateAll raises 0x4. executeBindings takes and clears the flags under the lock and updates
 * only the views whose bit, or the 0x4 bit, is set.
 */
package com.ixrotra.wallpaper20.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 4 slots: 0 root; 1 the title, 2 ivTitleBack, 3 tvTitleRight (tagged binding_N).
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Slot 1, the title TextView; it has no field in the base, so it is held here and only this
   * class writes to it.
   */
  @NonNull
  private final android.widget.TextView mboundView1;

  public LayoutTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.ivTitleBack.setTag(null);
    this.tvTitleRight.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Variable id 4 is the title and 2 the listener, the same ids each setter passes to
    // notifyPropertyChanged.
    if (4 == variableId) {
      setTitleStr((String) variable);
    } else if (2 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setTitleStr(@Nullable String titleStr) {
    this.mTitleStr = titleStr;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String titleStr = mTitleStr;
    // Mask 0x5 is the title bit plus the invalidate bit. Example: calling only setTitleStr gives
    // 0x1, and 0x1 & 0x5 = 0x1, so the text updates, while 0x1 & 0x6 = 0 skips the listener block.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleStr);
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // One listener for every view the screen's onClickCallback switches on; it tells them
    // apart by id.
    if ((dirtyFlags & 0x6L) != 0) {
      // After invalidateAll, dirtyFlags is 0x4, so both masks match and the title and listener are
      // applied in the same pass.
      this.ivTitleBack.setOnClickListener(onClickListener);
      this.tvTitleRight.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleStr
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
