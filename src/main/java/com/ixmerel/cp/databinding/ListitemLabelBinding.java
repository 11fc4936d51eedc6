/*
 * Gives typed access to the one TextView of the label list-item layout, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. Each short overload
 * fills in the default binding component and forwards to an overload that takes a component. That
 * overload hands the layout id to the data binding base class, which builds and returns the
 * matching concrete binding.
 */
package com.ixmerel.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmerel.cp.R;

public abstract class ListitemLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The subclass finds the view and passes it in. The base constructor records the component, the
   * root view and how many observable fields the binding watches.
   */
  public ListitemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public static ListitemLabelBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil currently holds as the default, so any custom
    // adapters set there apply to this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root; if false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which layout the view belongs to, so it can create this
    // layout's concrete binding for it.
    return (ListitemLabelBinding)bind(component, view, R.layout.listitem_label);
  }

  @Deprecated
  @NonNull
  public static ListitemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListitemLabelBinding)inflateInternal(inflater, R.layout.listitem_label, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent to inflate against, the root view gets no layout parameters from one, so
    // whatever container adds it must set them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListitemLabelBinding)inflateInternal(inflater, R.layout.listitem_label, null, false, component);
  }
}
