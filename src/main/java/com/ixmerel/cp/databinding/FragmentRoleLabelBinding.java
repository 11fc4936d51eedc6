package com.ixmerel.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmerel.cp.R;

/**
 * Binding for R.layout.fragment_role_label; each public field is a view from that layout, fixed once at
 * construction.
 */
public abstract class FragmentRoleLabelBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvLabel;

    /**
     * The view arguments arrive in alphabetical field order, not layout order.
     */
    public FragmentRoleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLabel) {
        // The base class keeps root and component. Only rvLabel is stored here, once.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLabel = rvLabel;
    }

    @NonNull
    public static FragmentRoleLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the deprecated overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoleLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be from fragment_role_label for the cast in the component overload to hold.
     */
    public static FragmentRoleLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload is deprecated, but the non-deprecated inflate methods route through it.
     */
    @Deprecated
    @NonNull
    public static FragmentRoleLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRoleLabelBinding>inflateInternal(inflater, R.layout.fragment_role_label, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRoleLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false inflates detached, so no parent layout params are applied.
        return ViewDataBinding.<FragmentRoleLabelBinding>inflateInternal(inflater, R.layout.fragment_role_label, null, false, component);
    }

    @Deprecated
    public static FragmentRoleLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_role_label.
        return (FragmentRoleLabelBinding)bind(component, view, R.layout.fragment_role_label);
    }
}
