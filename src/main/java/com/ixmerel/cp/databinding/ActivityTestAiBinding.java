package com.ixmerel.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmerel.cp.R;
import com.ixmerel.cp.activity.TestAiViewModel;

/**
 * Binding for R.layout.activity_test_ai; no view there has an id, so the binding holds only the
 * testAiViewModel variable.
 */
public abstract class ActivityTestAiBinding extends ViewDataBinding {

    /**
     * Holds whatever was last set, including null. The setter in the subclass writes it directly.
     */
    @Bindable
    protected TestAiViewModel mTestAiViewModel;

    /**
     * Takes no view arguments because no view in the layout has an id.
     */
    public ActivityTestAiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts null. The subclass only stores the reference.
     */
    public abstract void setTestAiViewModel(@Nullable TestAiViewModel testAiViewModel);

    @Nullable
    public TestAiViewModel getTestAiViewModel() {
        // Null until setTestAiViewModel has been called.
        return mTestAiViewModel;
    }

    /**
     * Uses the default component. If root is null, attachToRoot is ignored and the root's layout_*
     * params are not applied.
     */
    @NonNull
    public static ActivityTestAiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to a null root with attachToRoot false.
     */
    @NonNull
    public static ActivityTestAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of an activity_test_ai inflation. The layout id below selects the binding
     * class.
     */
    public static ActivityTestAiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTestAiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTestAiBinding>inflateInternal(inflater, R.layout.activity_test_ai, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTestAiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityTestAiBinding>inflateInternal(inflater, R.layout.activity_test_ai, null, false, component);
    }

    @Deprecated
    public static ActivityTestAiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id names this binding's layout.
        return (ActivityTestAiBinding)bind(component, view, R.layout.activity_test_ai);
    }
}
