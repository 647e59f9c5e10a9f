/*
 * Connects the activity_draw views to one click listener, which goes on btStart, tvAddImg and the
 * included toolbar's root view; every other view is only looked up and stored. Pending work is a
 * long bit set in mDirtyFlags, guarded by synchronized(this): 0x1 marks a toolbar change, 0x2 a
 * new listener and 0x4 a full invalidate. executeBindings takes and clears the bits, reapplies the
 * listener when 0x2 or 0x4 is set, then runs the toolbar binding's own bindings. The toolbar
 * binding is also invalidated, checked for pending work and given the lifecycle owner along with
 * this one.
 */
package com.ixrotra.wallpaper20.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.xmbz.R;

public class ActivityDrawBindingImpl extends ActivityDrawBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 34 slots: 0 is the root, 1 is tvAddImg, 2 is btStart, 3 is the view_toolbar
    // include inside slot 0, and 4 to 33 are the id-mapped views. mapBindings is called with the
    // same count.
    sIncludes = new ViewDataBinding.IncludedLayouts(34);
    sIncludes.setIncludes(0, 
        new String[] {"view_toolbar"},
        new int[] {3},
        new int[] {R.layout.view_toolbar});
    // Each id maps to its slot in the bindings array. For example, R.id.et_text goes to 15, which
    // the constructor casts to EditText for etText; ids and casts must stay in step or a
    // ClassCastException follows.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dr_statusBarView, 4);
    sViewsWithIds.put(R.id.cl_ai_ing, 5);
    sViewsWithIds.put(R.id.textView5, 6);
    sViewsWithIds.put(R.id.tv_sleep, 7);
    sViewsWithIds.put(R.id.textView7, 8);
    sViewsWithIds.put(R.id.constraintLayout, 9);
    sViewsWithIds.put(R.id.iv_img, 10);
    sViewsWithIds.put(R.id.container5, 11);
    sViewsWithIds.put(R.id.imageView4, 12);
    sViewsWithIds.put(R.id.textView, 13);
    sViewsWithIds.put(R.id.cardView, 14);
    sViewsWithIds.put(R.id.et_text, 15);
    sViewsWithIds.put(R.id.tv_count, 16);
    sViewsWithIds.put(R.id.imageView5, 17);
    sViewsWithIds.put(R.id.textView1, 18);
    sViewsWithIds.put(R.id.rv_style2, 19);
    sViewsWithIds.put(R.id.imageView6, 20);
    sViewsWithIds.put(R.id.textView3, 21);
    sViewsWithIds.put(R.id.cardView3, 22);
    sViewsWithIds.put(R.id.app_tab_resolution, 23);
    sViewsWithIds.put(R.id.rb_resolution1, 24);
    sViewsWithIds.put(R.id.rb_resolution2, 25);
    sViewsWithIds.put(R.id.rb_resolution3, 26);
    sViewsWithIds.put(R.id.imageView7, 27);
    sViewsWithIds.put(R.id.textView4, 28);
    sViewsWithIds.put(R.id.cardView4, 29);
    sViewsWithIds.put(R.id.app_tab_change_degree, 30);
    sViewsWithIds.put(R.id.rb_degree1, 31);
    sViewsWithIds.put(R.id.rb_degree2, 32);
    sViewsWithIds.put(R.id.rb_degree3, 33);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private ActivityDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: appTabChangeDegree comes
    // from slot 30 and appTabResolution from slot 23.
    super(bindingComponent, root, 1
        , (android.widget.RadioGroup) bindings[30]
        , (android.widget.RadioGroup) bindings[23]
        , (android.widget.Button) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[22]
        , (androidx.cardview.widget.CardView) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[11]
        , (com.brarefen.common.widget.view.StatusBarView) bindings[4]
        , (android.widget.EditText) bindings[15]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[27]
        , (com.brarefen.common.databinding.ViewToolbarBinding) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.RadioButton) bindings[31]
        , (android.widget.RadioButton) bindings[32]
        , (android.widget.RadioButton) bindings[33]
        , (android.widget.RadioButton) bindings[24]
        , (android.widget.RadioButton) bindings[25]
        , (android.widget.RadioButton) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (com.brarefen.common.widget.view.MediumBoldTextView) bindings[13]
        , (com.brarefen.common.widget.view.MediumBoldTextView) bindings[18]
        , (com.brarefen.common.widget.view.MediumBoldTextView) bindings[21]
        , (com.brarefen.common.widget.view.MediumBoldTextView) bindings[28]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        );
    this.btStart.setTag(null);
    setContainedBinding(this.include);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAddImg.setTag(null);
    setRootTag(root);
    // Dirty flags start at 0x4, so the first pass sets the listener on all three targets even
    // while it is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    include.invalidateAll();
    // requestRebind schedules executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit left set, including 0x1 from the toolbar, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending only in the nested toolbar binding also counts.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the listener. A value of another type throws ClassCastException here, and
    // other ids return false.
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
      // The bit is set before notifying and rebinding, so the scheduled pass sees the new
      // listener.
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
    // Only fieldId 0 sets 0x1. executeBindings runs the toolbar's bindings on every pass
    // regardless of this bit.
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
    // Forwarded so the toolbar binding follows the same lifecycle owner.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing in one locked step keeps changes made during binding for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // Example: a new listener gives 0x2 & 0x6 = 0x2, so the listener is set; a toolbar change
    // alone gives 0x1 & 0x6 = 0, so these calls are skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.btStart.setOnClickListener(onClickListener);
      this.include.getRoot().setOnClickListener(onClickListener);
      this.tvAddImg.setOnClickListener(onClickListener);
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
