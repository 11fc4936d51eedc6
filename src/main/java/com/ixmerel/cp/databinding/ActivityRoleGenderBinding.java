/*
 * Declares references to the eight views of the activity_role_gender layout, two of them of type
 * AvatarView, plus static factories that inflate or bind that layout. The subclass constructor
 * sets every field once from its mapped views. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and pass it to their deprecated counterparts, which call
 * into ViewDataBinding with R.layout.activity_role_gender.
 */
package com.ixmerel.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmerel.cp.R;
import com.ixmerel.cp.widget.AvatarView;

public abstract class ActivityRoleGenderBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView imgBoy;

  @NonNull
  public final AvatarView imgGirl;

  @NonNull
  public final ImageView imgSelectedBoy;

  @NonNull
  public final ImageView imgSelectedGirl;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order matches the field order. imgBoy and imgGirl, and the two selected images,
   * share types, so swapped arguments would compile but bind the wrong views.
   */
  public ActivityRoleGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView imgBoy, AvatarView imgGirl, ImageView imgSelectedBoy, ImageView imgSelectedGirl,
      TextView tvConfirm, TextView tvGender, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBoy = imgBoy;
    this.imgGirl = imgGirl;
    this.imgSelectedBoy = imgSelectedBoy;
    this.imgSelectedGirl = imgSelectedGirl;
    this.tvConfirm = tvConfirm;
    this.tvGender = tvGender;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRoleGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller has to add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoleGenderBinding>inflateInternal(inflater, R.layout.activity_role_gender, null, false, component);
  }

  @NonNull
  public static ActivityRoleGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching requires a non-null root, because the inflater adds the new view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoleGenderBinding>inflateInternal(inflater, R.layout.activity_role_gender, root, attachToRoot, component);
  }

  public static ActivityRoleGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoleGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_role_gender.
    return (ActivityRoleGenderBinding)bind(component, view, R.layout.activity_role_gender);
  }
}
