/*
 * Exposes the views of the activity_lover_login layout as final typed fields, including the root
 * ConstraintLayout as clRoot. The static inflate and bind overloads differ only in whether a
 * parent, an attachment flag or a component is given. The short ones substitute DataBindingUtil's
 * default component, and all of them reach inflateInternal or bind with
 * R.layout.activity_lover_login. A subclass supplies the views through the constructor, after
 * which the fields never change.
 */
package com.ixmerel.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmerel.cp.R;

public abstract class ActivityLoverLoginBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final RelativeLayout rlLogin;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvDivided;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvLoginAccount;

    @NonNull
    public final TextView tvSecret;

    @NonNull
    public final TextView tvUser;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewCheck;

    /**
     * Argument order must match the field order. tvAgree through tvUser are all TextView, so a
     * swap would compile and silently bind the wrong text view.
     */
    public ActivityLoverLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot, ImageView imgCheck, RelativeLayout rlLogin, TextView tvAgree,
        TextView tvDivided, TextView tvLogin, TextView tvLoginAccount, TextView tvSecret,
        TextView tvUser, View viewCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.imgCheck = imgCheck;
        this.rlLogin = rlLogin;
        this.tvAgree = tvAgree;
        this.tvDivided = tvDivided;
        this.tvLogin = tvLogin;
        this.tvLoginAccount = tvLoginAccount;
        this.tvSecret = tvSecret;
        this.tvUser = tvUser;
        this.viewCheck = viewCheck;
    }

    /**
     * With attachToRoot true the tree joins root immediately; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityLoverLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and no attachment, leaving the caller to place getRoot() in a window or
     * container.
     */
    @NonNull
    public static ActivityLoverLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoverLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoverLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoverLoginBinding>inflateInternal(inflater, R.layout.activity_lover_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoverLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLoverLoginBinding>inflateInternal(inflater, R.layout.activity_lover_login, null, false, component);
    }

    @Deprecated
    public static ActivityLoverLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding built for this layout id.
        return (ActivityLoverLoginBinding)bind(component, view, R.layout.activity_lover_login);
    }
}
