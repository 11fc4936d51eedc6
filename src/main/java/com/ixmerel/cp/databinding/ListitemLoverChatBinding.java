/*
 * Gives typed access to the views of the lover-chat list item. These are two ConstraintLayout
 * bubbles, one from each side, three ImageViews (an emoji and two avatars) and two TextViews.
 * Static factories inflate that layout or bind an existing view from it. The short overloads add
 * DataBindingUtil's default component and forward to overloads that pass the layout id to the base
 * class to obtain the concrete binding.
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

public abstract class ListitemLoverChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLover;

  @NonNull
  public final ConstraintLayout clMine;

  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final ImageView imgLoverAvatar;

  @NonNull
  public final ImageView imgMineAvatar;

  @NonNull
  public final TextView tvLover;

  @NonNull
  public final TextView tvMine;

  /**
   * The subclass supplies the views in exactly this order from its slot array, so parameter order
   * and slot picks must change together.
   */
  public ListitemLoverChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLover, ConstraintLayout clMine, ImageView imgEmoji, ImageView imgLoverAvatar,
      ImageView imgMineAvatar, TextView tvLover, TextView tvMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLover = clLover;
    this.clMine = clMine;
    this.imgEmoji = imgEmoji;
    this.imgLoverAvatar = imgLoverAvatar;
    this.imgMineAvatar = imgMineAvatar;
    this.tvLover = tvLover;
    this.tvMine = tvMine;
  }

  public static ListitemLoverChatBinding bind(@NonNull View view) {
    // Fetches the default component on each call rather than caching it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemLoverChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false; then the inflated root gets no parent-derived
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLoverChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view inflated from the lover-chat layout, since the layout id decides which binding
    // class the base class creates.
    return (ListitemLoverChatBinding)bind(component, view, R.layout.listitem_lover_chat);
  }

  @Deprecated
  @NonNull
  public static ListitemLoverChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout, binds over the new tree and returns a binding that is
    // cast to this type.
    return (ListitemLoverChatBinding)inflateInternal(inflater, R.layout.listitem_lover_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemLoverChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is used, so the caller adds the returned root wherever it
    // belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemLoverChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form called with a null root and attachToRoot false.
    return (ListitemLoverChatBinding)inflateInternal(inflater, R.layout.listitem_lover_chat, null, false, component);
  }
}
