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

import com.ixmerel.cp.R;

/**
 * Binding for R.layout.dialog_lover_login_account; each public field is a view from that layout, fixed once at
 * construction.
 */
public abstract class DialogLoverLoginAccountBinding extends ViewDataBinding {

    /**
     * Non-null and final. The constructor assigns each view once, in alphabetical order.
     */
    @NonNull
    public final ImageView close;

    @NonNull
    public final EditText edittextAccount;

    @NonNull
    public final EditText edittextPassword;

    /**
     * Only holds the view reference; no icon state is kept here.
     */
    @NonNull
    public final ImageView imgPassword;

    @NonNull
    public final TextView tvLogin;

    /**
     * The view arguments arrive in alphabetical field order, not layout order.
     */
    public DialogLoverLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, EditText edittextAccount, EditText edittextPassword, ImageView imgPassword, TextView tvLogin) {
        // No listeners or input types are set here. The references are only stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.edittextAccount = edittextAccount;
        this.edittextPassword = edittextPassword;
        this.imgPassword = imgPassword;
        this.tvLogin = tvLogin;
    }

    /**
     * Uses the default component. A null root makes attachToRoot irrelevant and drops the root's
     * layout_* params.
     */
    @NonNull
    public static DialogLoverLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as a null root with attachToRoot false.
     */
    @NonNull
    public static DialogLoverLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a dialog_lover_login_account inflation; the layout id below
     * selects the binding class.
     */
    public static DialogLoverLoginAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For callers that supply a component; the shorter overloads pass the default one here.
     */
    @Deprecated
    @NonNull
    public static DialogLoverLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLoverLoginAccountBinding>inflateInternal(inflater, R.layout.dialog_lover_login_account, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, with the given component.
     */
    @Deprecated
    @NonNull
    public static DialogLoverLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogLoverLoginAccountBinding>inflateInternal(inflater, R.layout.dialog_lover_login_account, null, false, component);
    }

    @Deprecated
    public static DialogLoverLoginAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id naming this binding's layout.
        return (DialogLoverLoginAccountBinding)bind(component, view, R.layout.dialog_lover_login_account);
    }
}
