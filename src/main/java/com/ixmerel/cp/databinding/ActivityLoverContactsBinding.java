package com.ixmerel.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmerel.cp.R;

/**
 * Binding for R.layout.activity_lover_contacts; each public field is a view from that layout, fixed once at
 * construction.
 */
public abstract class ActivityLoverContactsBinding extends ViewDataBinding {

    /**
     * Non-null and final: the constructor sets each view once and nothing reassigns it afterwards.
     */
    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout llContacts;

    @NonNull
    public final LinearLayout llMsg;

    @NonNull
    public final RecyclerView rvContacts;

    /**
     * The view arguments arrive in alphabetical field order, not layout order.
     */
    public ActivityLoverContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, LinearLayout llContacts, LinearLayout llMsg, RecyclerView rvContacts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.llContacts = llContacts;
        this.llMsg = llMsg;
        this.rvContacts = rvContacts;
    }

    /**
     * Uses the default binding component. With a null root, attachToRoot has no effect and the
     * layout_* params of the root view are not applied.
     */
    @NonNull
    public static ActivityLoverContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, the same as passing a null root and false.
     */
    @NonNull
    public static ActivityLoverContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_lover_contacts inflation; the layout id below picks
     * the binding class.
     */
    public static ActivityLoverContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For callers that supply their own component; the shorter overloads reach this one with the
     * default component.
     */
    @Deprecated
    @NonNull
    public static ActivityLoverContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoverContactsBinding>inflateInternal(inflater, R.layout.activity_lover_contacts, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoverContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLoverContactsBinding>inflateInternal(inflater, R.layout.activity_lover_contacts, null, false, component);
    }

    @Deprecated
    public static ActivityLoverContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id naming this binding's layout.
        return (ActivityLoverContactsBinding)bind(component, view, R.layout.activity_lover_contacts);
    }
}
