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
 * Binding for R.layout.listitem_lover_topic; each public field is a view from that layout, fixed once at
 * construction.
 */
public abstract class ListitemLoverTopicBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTopic;

    /**
     * The view arguments arrive in alphabetical field order, not layout order.
     */
    public ListitemLoverTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTopic = tvTopic;
    }

    @NonNull
    public static ListitemLoverTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; pass attachToRoot true only when the row should be
        // added to root right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemLoverTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params declared on the row's root view are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemLoverTopicBinding bind(@NonNull View view) {
        // The view must be the root of a listitem_lover_topic layout, since the binding is looked
        // up by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemLoverTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every public entry point ends in these overloads, which are the only place that names
        // the layout.
        return ViewDataBinding.<ListitemLoverTopicBinding>inflateInternal(inflater, R.layout.listitem_lover_topic, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListitemLoverTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ListitemLoverTopicBinding>inflateInternal(inflater, R.layout.listitem_lover_topic, null, false, component);
    }

    @Deprecated
    public static ListitemLoverTopicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemLoverTopicBinding)bind(component, view, R.layout.listitem_lover_topic);
    }
}
