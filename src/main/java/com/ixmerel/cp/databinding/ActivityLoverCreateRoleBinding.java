package com.ixmerel.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmerel.cp.R;

/**
 * Binding for R.layout.activity_lover_create_role; each public field is a view from that layout, fixed once at
 * construction.
 */
public abstract class ActivityLoverCreateRoleBinding extends ViewDataBinding {

    /**
     * All view fields are non-null and final. The constructor assigns each one once, in
     * alphabetical order.
     */
    @NonNull
    public final EditText edittextDesc;

    @NonNull
    public final EditText edittextName;

    @NonNull
    public final EditText edittextPrologue;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView rvLabel;

    @NonNull
    public final TextView tvBoy;

    @NonNull
    public final TextView tvCreate;

    @NonNull
    public final TextView tvDescCharacter;

    @NonNull
    public final TextView tvGirl;

    @NonNull
    public final TextView tvPrologueCharacter;

    /**
     * The view arguments arrive in alphabetical field order, not layout order.
     */
    public ActivityLoverCreateRoleBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edittextDesc, EditText edittextName, EditText edittextPrologue, ImageView imgAdd, ImageView imgBack, RecyclerView rvLabel, TextView tvBoy, TextView tvCreate, TextView tvDescCharacter, TextView tvGirl, TextView tvPrologueCharacter) {
        // Only stores references; no listener or text is set here.
        super(_bindingComponent, _root, _localFieldCount);
        this.edittextDesc = edittextDesc;
        this.edittextName = edittextName;
        this.edittextPrologue = edittextPrologue;
        this.imgAdd = imgAdd;
        this.imgBack = imgBack;
        this.rvLabel = rvLabel;
        this.tvBoy = tvBoy;
        this.tvCreate = tvCreate;
        this.tvDescCharacter = tvDescCharacter;
        this.tvGirl = tvGirl;
        this.tvPrologueCharacter = tvPrologueCharacter;
    }

    /**
     * Uses the default binding component. attachToRoot only matters when root is non-null. Without
     * a root, the layout_* params of the root view are ignored.
     */
    @NonNull
    public static ActivityLoverCreateRoleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to a null root with attachToRoot false.
     */
    @NonNull
    public static ActivityLoverCreateRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass the root view of an activity_lover_create_role inflation. The layout id below decides
     * which binding class comes back.
     */
    public static ActivityLoverCreateRoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For callers that supply their own component. The shorter overloads arrive here with the
     * default component.
     */
    @Deprecated
    @NonNull
    public static ActivityLoverCreateRoleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoverCreateRoleBinding>inflateInternal(inflater, R.layout.activity_lover_create_role, root, attachToRoot, component);
    }

    /**
     * Same as the overload above, with no parent and no attaching.
     */
    @Deprecated
    @NonNull
    public static ActivityLoverCreateRoleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLoverCreateRoleBinding>inflateInternal(inflater, R.layout.activity_lover_create_role, null, false, component);
    }

    @Deprecated
    public static ActivityLoverCreateRoleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id names this binding's layout.
        return (ActivityLoverCreateRoleBinding)bind(component, view, R.layout.activity_lover_create_role);
    }
}
