/*
 * Gives typed access to fifteen views of the lover-character list item: five ConstraintLayout
 * groups, two ImageViews and eight TextViews. Static factories either inflate that layout or bind
 * a view already inflated from it. The plain overloads supply DataBindingUtil's default component
 * and delegate to overloads that take a component. Those pass this layout's id to the base class,
 * which returns the concrete binding. Callers keep the returned object so they can reach each view
 * without looking it up by id.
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

import com.ixmerel.cp.R;

public abstract class ListitemLoverCharacterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clGroupOne;

  @NonNull
  public final ConstraintLayout clGroupThree;

  @NonNull
  public final ConstraintLayout clGroupTwo;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvFood;

  @NonNull
  public final TextView tvHate;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignature;

  /**
   * Parameters come in the same order as the fields. The subclass picks each one out of its
   * mapped-view array by slot, so any change to this order must be matched there, or views land in
   * the wrong fields or fail their casts.
   */
  public ListitemLoverCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clGroupOne, ConstraintLayout clGroupThree,
      ConstraintLayout clGroupTwo, ConstraintLayout clHead, ImageView imgAvatar, ImageView imgVoice,
      TextView tvCareer, TextView tvConstellation, TextView tvFood, TextView tvHate, TextView tvHobby,
      TextView tvIntroduce, TextView tvName, TextView tvSignature) {
    // Stores the component, the root and the count of observed fields before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clGroupOne = clGroupOne;
    this.clGroupThree = clGroupThree;
    this.clGroupTwo = clGroupTwo;
    this.clHead = clHead;
    this.imgAvatar = imgAvatar;
    this.imgVoice = imgVoice;
    this.tvCareer = tvCareer;
    this.tvConstellation = tvConstellation;
    this.tvFood = tvFood;
    this.tvHate = tvHate;
    this.tvHobby = tvHobby;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
  }

  public static ListitemLoverCharacterBinding bind(@NonNull View view) {
    // Resolves the default component at call time, so a component set later through
    // DataBindingUtil is seen by later calls.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemLoverCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters, which suits list adapters
    // that add the row themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLoverCharacterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the lover-character layout; the layout id lets the base class choose
    // this layout's binding class.
    return (ListitemLoverCharacterBinding)bind(component, view, R.layout.listitem_lover_character);
  }

  @Deprecated
  @NonNull
  public static ListitemLoverCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id through the base class, which then builds the binding over the new
    // tree and returns it as this type.
    return (ListitemLoverCharacterBinding)inflateInternal(inflater, R.layout.listitem_lover_character, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemLoverCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent-derived layout parameters, so the
    // container must supply them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemLoverCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return (ListitemLoverCharacterBinding)inflateInternal(inflater, R.layout.listitem_lover_character, null, false, component);
  }
}
