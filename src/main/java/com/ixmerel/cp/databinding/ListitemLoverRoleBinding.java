package com.ixmerel.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmerel.cp.R;

/**
 * Binding for R.layout.listitem_lover_role; each public field is a view from that layout, fixed once at
 * construction.
 */
public abstract class ListitemLoverRoleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clGroupOne;

    @NonNull
    public final ConstraintLayout clGroupThree;

    @NonNull
    public final ConstraintLayout clGroupTwo;

    /**
     * This rvLabel belongs to listitem_lover_role and is separate from the field of the same name
     * in FragmentRoleLabelBinding.
     */
    @NonNull
    public final RecyclerView rvLabel;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvPrompt;

    /**
     * The view arguments arrive in alphabetical field order, not layout order.
     */
    public ListitemLoverRoleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clGroupOne, ConstraintLayout clGroupThree, ConstraintLayout clGroupTwo, RecyclerView rvLabel, TextView tvDesc, TextView tvPrompt) {
        // clGroupThree comes before clGroupTwo because the order is alphabetical. A subclass
        // passing views by layout position would swap those two groups without any error, since
        // both are ConstraintLayouts.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned once here. The base class keeps root and component.
        this.clGroupOne = clGroupOne;
        this.clGroupThree = clGroupThree;
        this.clGroupTwo = clGroupTwo;
        this.rvLabel = rvLabel;
        this.tvDesc = tvDesc;
        this.tvPrompt = tvPrompt;
    }

    @NonNull
    public static ListitemLoverRoleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the deprecated overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemLoverRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from listitem_lover_role, or the cast in the component overload fails.
     */
    public static ListitemLoverRoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload is deprecated, yet the non-deprecated inflate methods route through it.
     */
    @Deprecated
    @NonNull
    public static ListitemLoverRoleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemLoverRoleBinding>inflateInternal(inflater, R.layout.listitem_lover_role, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListitemLoverRoleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false inflate the item detached, so no parent layout params are
        // applied to its root.
        return ViewDataBinding.<ListitemLoverRoleBinding>inflateInternal(inflater, R.layout.listitem_lover_role, null, false, component);
    }

    @Deprecated
    public static ListitemLoverRoleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from listitem_lover_role.
        return (ListitemLoverRoleBinding)bind(component, view, R.layout.listitem_lover_role);
    }
}
