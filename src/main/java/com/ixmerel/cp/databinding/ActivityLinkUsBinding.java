/*
 * Declares view handles for activity_link_us: an icon image, a head view and two text views, with
 * no bindable variables. Static inflate and bind methods create or attach an instance for that
 * layout through ViewDataBinding. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent.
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

public abstract class ActivityLinkUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final View llHead;

  @NonNull
  public final TextView tvContactNo;

  @NonNull
  public final TextView tvLogoff;

  /**
   * The subclass supplies each view in this parameter order, and the fields never change
   * afterwards.
   */
  public ActivityLinkUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, View llHead, TextView tvContactNo, TextView tvLogoff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.llHead = llHead;
    this.tvContactNo = tvContactNo;
    this.tvLogoff = tvLogoff;
  }

  /**
   * Shortest entry point; it ends in the deprecated two-argument overload below.
   */
  @NonNull
  public static ActivityLinkUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLinkUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkUsBinding>inflateInternal(inflater, R.layout.activity_link_us, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and no attachment, returning a detached root.
   */
  @NonNull
  @Deprecated
  public static ActivityLinkUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkUsBinding>inflateInternal(inflater, R.layout.activity_link_us, null, false, component);
  }

  public static ActivityLinkUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view passed must be the root of activity_link_us.
   */
  @Deprecated
  public static ActivityLinkUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLinkUsBinding)bind(component, view, R.layout.activity_link_us);
  }
}
