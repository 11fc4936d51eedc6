/*
 * Declares view handles for activity_lover_character, with no bindable variables. The handles are
 * two constraint layouts, three plain views, two images, a ViewPager2 and a text view. The static
 * inflate and bind methods reach ViewDataBinding.inflateInternal or bind with that layout id.
 * Overloads lacking a component argument fill it from DataBindingUtil.getDefaultComponent. Unlike
 * the other layouts here, clRoot is itself the root view, so the root is reachable as a typed
 * field.
 */
package com.ixmerel.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixmerel.cp.R;

public abstract class ActivityLoverCharacterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View imgCircleLeft;

  @NonNull
  public final View imgCircleMidden;

  @NonNull
  public final View imgCircleRight;

  @NonNull
  public final ImageView imgCloseBg;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView tvChat;

  /**
   * Each handle is stored once. Callers must follow this parameter order, which is not the slot
   * order of the layout's ids.
   */
  public ActivityLoverCharacterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clClose, ConstraintLayout clRoot, View imgCircleLeft,
      View imgCircleMidden, View imgCircleRight, ImageView imgCloseBg, ImageView imgVideo,
      ViewPager2 pager, TextView tvChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClose = clClose;
    this.clRoot = clRoot;
    this.imgCircleLeft = imgCircleLeft;
    this.imgCircleMidden = imgCircleMidden;
    this.imgCircleRight = imgCircleRight;
    this.imgCloseBg = imgCloseBg;
    this.imgVideo = imgVideo;
    this.pager = pager;
    this.tvChat = tvChat;
  }

  /**
   * Delegates to the deprecated overload with the default component.
   */
  @NonNull
  public static ActivityLoverCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true and parent is non-null, LayoutInflater adds the root to parent.
   */
  @NonNull
  public static ActivityLoverCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoverCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoverCharacterBinding>inflateInternal(inflater, R.layout.activity_lover_character, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoverCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoverCharacterBinding>inflateInternal(inflater, R.layout.activity_lover_character, null, false, component);
  }

  public static ActivityLoverCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the bound result, so view must be the root of activity_lover_character.
   */
  @Deprecated
  public static ActivityLoverCharacterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoverCharacterBinding)bind(component, view, R.layout.activity_lover_character);
  }
}
