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
 * Binding for R.layout.fragment_role_finish; each public field is a view from that layout, fixed once at
 * construction.
 */
public abstract class FragmentRoleFinishBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFinish;

    /**
     * The view arguments arrive in alphabetical field order, not layout order.
     */
    public FragmentRoleFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFinish) {
        // Only the RecyclerView reference is stored here. The base class holds the root and
        // component.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFinish = rvFinish;
    }

    @NonNull
    public static FragmentRoleFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the deprecated overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoleFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must belong to fragment_role_finish, or the cast in the component overload fails.
     */
    public static FragmentRoleFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload is deprecated, yet the non-deprecated inflate methods depend on it.
     */
    @Deprecated
    @NonNull
    public static FragmentRoleFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRoleFinishBinding>inflateInternal(inflater, R.layout.fragment_role_finish, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRoleFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false give a detached view without parent layout params.
        return ViewDataBinding.<FragmentRoleFinishBinding>inflateInternal(inflater, R.layout.fragment_role_finish, null, false, component);
    }

    @Deprecated
    public static FragmentRoleFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the fragment_role_finish layout.
        return (FragmentRoleFinishBinding)bind(component, view, R.layout.fragment_role_finish);
    }
}
