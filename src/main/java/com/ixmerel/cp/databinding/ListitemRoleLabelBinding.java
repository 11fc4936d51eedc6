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

/**
 * Binding for R.layout.listitem_role_label; each public field is a view from that layout, fixed once at
 * construction.
 */
public abstract class ListitemRoleLabelBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    /**
     * The view arguments arrive in alphabetical field order, not layout order.
     */
    public ListitemRoleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static ListitemRoleLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; pass attachToRoot true only when the label should
        // be added to root right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemRoleLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params declared on the label's root view are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemRoleLabelBinding bind(@NonNull View view) {
        // The view must be the root of a listitem_role_label layout, since the binding is looked
        // up by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemRoleLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every public entry point ends in these overloads, which are the only place that names
        // the layout.
        return ViewDataBinding.<ListitemRoleLabelBinding>inflateInternal(inflater, R.layout.listitem_role_label, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListitemRoleLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ListitemRoleLabelBinding>inflateInternal(inflater, R.layout.listitem_role_label, null, false, component);
    }

    @Deprecated
    public static ListitemRoleLabelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemRoleLabelBinding)bind(component, view, R.layout.listitem_role_label);
    }
}
