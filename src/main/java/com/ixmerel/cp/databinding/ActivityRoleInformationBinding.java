/*
 * Declares references to six views of the activity_role_information layout, including a
 * FrameLayout, plus static factories that inflate or bind that layout. A subclass constructor
 * fills the fields once. The inflate and bind overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). Every path ends in a ViewDataBinding call given
 * R.layout.activity_role_information.
 */
package com.ixmerel.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmerel.cp.R;

public abstract class ActivityRoleInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgCloseBg;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  /**
   * Field order and parameter order match. tvNext and tvPrevious are both TextView, so swapping
   * them would still compile.
   */
  public ActivityRoleInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clClose, FrameLayout frameLayout, ImageView imgCloseBg,
      ImageView imgTitle, TextView tvNext, TextView tvPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClose = clClose;
    this.frameLayout = frameLayout;
    this.imgCloseBg = imgCloseBg;
    this.imgTitle = imgTitle;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  @NonNull
  public static ActivityRoleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoleInformationBinding>inflateInternal(inflater, R.layout.activity_role_information, null, false, component);
  }

  @NonNull
  public static ActivityRoleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null, because the inflater adds the new view to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoleInformationBinding>inflateInternal(inflater, R.layout.activity_role_information, root, attachToRoot, component);
  }

  public static ActivityRoleInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoleInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_role_information, since the layout id decides
    // which binding class is returned.
    return (ActivityRoleInformationBinding)bind(component, view, R.layout.activity_role_information);
  }
}
