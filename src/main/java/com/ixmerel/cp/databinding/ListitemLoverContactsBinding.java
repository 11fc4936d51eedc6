/*
 * Gives typed access to the contact list item's avatar ImageView and its two TextViews for the
 * name and the latest message. Static factories inflate that layout or bind a view already
 * inflated from it. Each short overload fills in the default component and forwards to the
 * overload that passes this layout's id to the base class, which returns the concrete binding.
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

public abstract class ListitemLoverContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvLatestMsg;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes imgAvatar, tvLatestMsg and tvName in this order, taken from its slot
   * array.
   */
  public ListitemLoverContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, TextView tvLatestMsg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.tvLatestMsg = tvLatestMsg;
    this.tvName = tvName;
  }

  public static ListitemLoverContactsBinding bind(@NonNull View view) {
    // Looks up the current default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemLoverContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters for the inflated item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLoverContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from the contacts layout for the base class to produce this
    // binding.
    return (ListitemLoverContactsBinding)bind(component, view, R.layout.listitem_lover_contacts);
  }

  @Deprecated
  @NonNull
  public static ListitemLoverContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both happen inside the base class; only the result is cast here.
    return (ListitemLoverContactsBinding)inflateInternal(inflater, R.layout.listitem_lover_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemLoverContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemLoverContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return (ListitemLoverContactsBinding)inflateInternal(inflater, R.layout.listitem_lover_contacts, null, false, component);
  }
}
