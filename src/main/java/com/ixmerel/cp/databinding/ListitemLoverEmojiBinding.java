/*
 * Gives typed access to the emoji list item's ImageView and TextView, plus static factories that
 * inflate that layout or bind a view already inflated from it. The plain overloads supply
 * DataBindingUtil's default component and forward to overloads that take a component. Those
 * overloads pass this layout's id to the base class, which builds the concrete binding and returns
 * it cast to this type.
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

public abstract class ListitemLoverEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final TextView tvEmoji;

  /**
   * A subclass hands in the two views in this order, image first, then text.
   */
  public ListitemLoverEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmoji, TextView tvEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmoji = imgEmoji;
    this.tvEmoji = tvEmoji;
  }

  public static ListitemLoverEmojiBinding bind(@NonNull View view) {
    // Resolves the default component each time the method is called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemLoverEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree is added to root; otherwise root, if given, only
    // shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLoverEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from the emoji layout, because the layout id selects which binding
    // class is created.
    return (ListitemLoverEmojiBinding)bind(component, view, R.layout.listitem_lover_emoji);
  }

  @Deprecated
  @NonNull
  public static ListitemLoverEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout, binds over the result and returns it for the cast.
    return (ListitemLoverEmojiBinding)inflateInternal(inflater, R.layout.listitem_lover_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemLoverEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root lacks parent-derived layout parameters, so the caller must
    // supply them when adding it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemLoverEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return (ListitemLoverEmojiBinding)inflateInternal(inflater, R.layout.listitem_lover_emoji, null, false, component);
  }
}
