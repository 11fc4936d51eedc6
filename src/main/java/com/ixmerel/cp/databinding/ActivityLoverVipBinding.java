/*
 * Declares typed, non-null references to the views of the activity_lover_vip layout, plus static
 * entry points that create or attach a binding for that layout. A subclass's constructor fills
 * every field once. Each inflate overload and each bind overload ends in a library call given
 * R.layout.activity_lover_vip, so the result is always tied to that one layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and their deprecated
 * twins take the component explicitly.
 */
package com.ixmerel.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmerel.cp.R;

/**
 * Abstract because a subclass supplies the view lookup and the binding logic. This class only
 * keeps the references and the factory methods.
 */
public abstract class ActivityLoverVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgCloseBg;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llGroupOne;

  @NonNull
  public final LinearLayout llGroupThree;

  @NonNull
  public final LinearLayout llGroupTwo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llWay;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RelativeLayout rlForever;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvForever;

  @NonNull
  public final TextView tvForeverPrice;

  @NonNull
  public final TextView tvForeverUnit;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvMonthUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginForeverPrice;

  @NonNull
  public final TextView tvOriginMonthPrice;

  @NonNull
  public final TextView tvOrignYearPrice;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearPrice;

  @NonNull
  public final TextView tvYearUnit;

  /**
   * Arguments come in the same alphabetical order as the fields, and a caller must keep that
   * order, because several neighbours share a type and a swap would compile yet point fields at
   * the wrong views. _localFieldCount is passed through to ViewDataBinding as the number of
   * observable fields.
   */
  public ActivityLoverVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClose, ConstraintLayout clTop, ImageView imgAvatar, ImageView imgCloseBg,
      ImageView imgTopBg, LinearLayout llAli, LinearLayout llGroupOne, LinearLayout llGroupThree,
      LinearLayout llGroupTwo, LinearLayout llPrice, LinearLayout llWay, LinearLayout llWx,
      RelativeLayout rlForever, RelativeLayout rlMonth, RelativeLayout rlYear, TextView tvDiscount,
      TextView tvForever, TextView tvForeverPrice, TextView tvForeverUnit, TextView tvMember,
      TextView tvMonth, TextView tvMonthPrice, TextView tvMonthUnit, TextView tvName,
      TextView tvOriginForeverPrice, TextView tvOriginMonthPrice, TextView tvOrignYearPrice,
      TextView tvPackage, TextView tvPay, TextView tvTips, TextView tvYear, TextView tvYearPrice,
      TextView tvYearUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClose = clClose;
    this.clTop = clTop;
    this.imgAvatar = imgAvatar;
    this.imgCloseBg = imgCloseBg;
    this.imgTopBg = imgTopBg;
    this.llAli = llAli;
    this.llGroupOne = llGroupOne;
    this.llGroupThree = llGroupThree;
    this.llGroupTwo = llGroupTwo;
    this.llPrice = llPrice;
    this.llWay = llWay;
    this.llWx = llWx;
    this.rlForever = rlForever;
    this.rlMonth = rlMonth;
    this.rlYear = rlYear;
    this.tvDiscount = tvDiscount;
    this.tvForever = tvForever;
    this.tvForeverPrice = tvForeverPrice;
    this.tvForeverUnit = tvForeverUnit;
    this.tvMember = tvMember;
    this.tvMonth = tvMonth;
    this.tvMonthPrice = tvMonthPrice;
    this.tvMonthUnit = tvMonthUnit;
    this.tvName = tvName;
    this.tvOriginForeverPrice = tvOriginForeverPrice;
    this.tvOriginMonthPrice = tvOriginMonthPrice;
    this.tvOrignYearPrice = tvOrignYearPrice;
    this.tvPackage = tvPackage;
    this.tvPay = tvPay;
    this.tvTips = tvTips;
    this.tvYear = tvYear;
    this.tvYearPrice = tvYearPrice;
    this.tvYearUnit = tvYearUnit;
  }

  @NonNull
  public static ActivityLoverVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoverVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means the layout's root layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ActivityLoverVipBinding>inflateInternal(inflater, R.layout.activity_lover_vip, null, false, component);
  }

  @NonNull
  public static ActivityLoverVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoverVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoverVipBinding>inflateInternal(inflater, R.layout.activity_lover_vip, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, rather than inflating a new one.
   */
  public static ActivityLoverVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoverVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_lover_vip, since the library picks the binding
    // class from the layout id given here.
    return (ActivityLoverVipBinding)bind(component, view, R.layout.activity_lover_vip);
  }
}
