package com.ixmerel.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmerel.cp.R;

/**
 * Binding for R.layout.fragment_role_constellation; each public field is a view from that layout, fixed once at
 * construction.
 */
public abstract class FragmentRoleConstellationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvConstellation;

    @NonNull
    public final TextView tvAgeMax;

    /**
     * The name tvAgeMidden must stay in step with the tv_age_midden id, because renaming one
     * without the other breaks the mapping.
     */
    @NonNull
    public final TextView tvAgeMidden;

    @NonNull
    public final TextView tvAgeMin;

    /**
     * The view arguments arrive in alphabetical field order, not layout order.
     */
    public FragmentRoleConstellationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvConstellation, TextView tvAgeMax, TextView tvAgeMidden, TextView tvAgeMin) {
        // The base class keeps the component and root. This constructor only stores the four view
        // references, each assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvConstellation = rvConstellation;
        this.tvAgeMax = tvAgeMax;
        this.tvAgeMidden = tvAgeMidden;
        this.tvAgeMin = tvAgeMin;
    }

    @NonNull
    public static FragmentRoleConstellationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. The deprecated four-argument overload does the real
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoleConstellationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from fragment_role_constellation, because the component overload casts
     * the result to this type.
     */
    public static FragmentRoleConstellationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload is deprecated, but every non-deprecated inflate forwards here, so removing it
     * breaks them.
     */
    @Deprecated
    @NonNull
    public static FragmentRoleConstellationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRoleConstellationBinding>inflateInternal(inflater, R.layout.fragment_role_constellation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRoleConstellationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false inflates the view detached. No parent layout
        // params are applied to the root.
        return ViewDataBinding.<FragmentRoleConstellationBinding>inflateInternal(inflater, R.layout.fragment_role_constellation, null, false, component);
    }

    @Deprecated
    public static FragmentRoleConstellationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_role_constellation.
        return (FragmentRoleConstellationBinding)bind(component, view, R.layout.fragment_role_constellation);
    }
}
