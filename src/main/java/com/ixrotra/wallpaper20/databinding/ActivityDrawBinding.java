/*
 * Holds typed references to the views of the activity_draw layout and a bindable click listener
 * for a subclass to apply. The views are two radio groups and six radio buttons, a start button,
 * card views, constraint and frame containers, a text entry field, images, a recycler view, text
 * views and the nested toolbar binding. The shorter inflate and bind factories pass
 * DataBindingUtil's default component to the deprecated overloads, which hand
 * R.layout.activity_draw to the ViewDataBinding helpers. The constructor calls the base
 * constructor and then only stores the references it is given.
 */
package com.ixrotra.wallpaper20.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzkmmax.xmbz.R;
import com.brarefen.common.databinding.ViewToolbarBinding;
import com.brarefen.common.widget.view.MediumBoldTextView;
import com.brarefen.common.widget.view.StatusBarView;

public abstract class ActivityDrawBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup appTabChangeDegree;

  @NonNull
  public final RadioGroup appTabResolution;

  /**
   * The subclass gives mOnClickListener to this view, to tvAddImg and to the toolbar's root; the
   * other fields receive no bound values.
   */
  @NonNull
  public final Button btStart;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ConstraintLayout clAiIng;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final StatusBarView drStatusBarView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  /**
   * This is a nested binding, not a View; reach its view through getRoot(), which also receives
   * the listener.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RadioButton rbDegree1;

  @NonNull
  public final RadioButton rbDegree2;

  @NonNull
  public final RadioButton rbDegree3;

  @NonNull
  public final RadioButton rbResolution1;

  @NonNull
  public final RadioButton rbResolution2;

  @NonNull
  public final RadioButton rbResolution3;

  @NonNull
  public final RecyclerView rvStyle2;

  @NonNull
  public final MediumBoldTextView textView;

  @NonNull
  public final MediumBoldTextView textView1;

  @NonNull
  public final MediumBoldTextView textView3;

  @NonNull
  public final MediumBoldTextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  /**
   * The subclass fills this from slot 1 of its bindings array, and it is clickable through the
   * shared listener.
   */
  @NonNull
  public final TextView tvAddImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSleep;

  /**
   * Stays null until set; the subclass copies it to its views on the next bind pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments are taken by position, so callers must keep this exact order. Swapping same-typed
   * neighbours, such as the six RadioButtons or four MediumBoldTextViews, still compiles but puts
   * views in the wrong fields.
   */
  protected ActivityDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup appTabChangeDegree, RadioGroup appTabResolution, Button btStart, CardView cardView,
      CardView cardView3, CardView cardView4, ConstraintLayout clAiIng,
      ConstraintLayout constraintLayout, FrameLayout container5, StatusBarView drStatusBarView,
      EditText etText, ImageView imageView4, ImageView imageView5, ImageView imageView6,
      ImageView imageView7, ViewToolbarBinding include, ImageView ivImg, RadioButton rbDegree1,
      RadioButton rbDegree2, RadioButton rbDegree3, RadioButton rbResolution1,
      RadioButton rbResolution2, RadioButton rbResolution3, RecyclerView rvStyle2,
      MediumBoldTextView textView, MediumBoldTextView textView1, MediumBoldTextView textView3,
      MediumBoldTextView textView4, TextView textView5, TextView textView7, TextView tvAddImg,
      TextView tvCount, TextView tvSleep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTabChangeDegree = appTabChangeDegree;
    this.appTabResolution = appTabResolution;
    this.btStart = btStart;
    this.cardView = cardView;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.clAiIng = clAiIng;
    this.constraintLayout = constraintLayout;
    this.container5 = container5;
    this.drStatusBarView = drStatusBarView;
    this.etText = etText;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.include = include;
    this.ivImg = ivImg;
    this.rbDegree1 = rbDegree1;
    this.rbDegree2 = rbDegree2;
    this.rbDegree3 = rbDegree3;
    this.rbResolution1 = rbResolution1;
    this.rbResolution2 = rbResolution2;
    this.rbResolution3 = rbResolution3;
    this.rvStyle2 = rvStyle2;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.tvAddImg = tvAddImg;
    this.tvCount = tvCount;
    this.tvSleep = tvSleep;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind instead of touching views
   * directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lets the root supply layout params without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout id fixed to R.layout.activity_draw.
    return ViewDataBinding.<ActivityDrawBinding>inflateInternal(inflater, R.layout.activity_draw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawBinding>inflateInternal(inflater, R.layout.activity_draw, null, false, component);
  }

  @Deprecated
  public static ActivityDrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDrawBinding)bind(component, view, R.layout.activity_draw);
  }
}
