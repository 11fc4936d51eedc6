/*
 * Gives typed, non-null access to the views of the activity_lover_role layout, among them a
 * ViewPager2 and two ConstraintLayouts, one of which is the layout root. Every static factory
 * resolves to ViewDataBinding's inflateInternal or bind with R.layout.activity_lover_role. The
 * short forms add DataBindingUtil's default component. A subclass locates the views and passes
 * them to the constructor, which stores them in final fields that never change afterwards.
 */
package com.ixmerel.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixmerel.cp.R;

public abstract class ActivityLoverRoleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clClose;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final ImageView imgAvatarBg;

    /**
     * The three circle fields are typed as plain View rather than ImageView, so image calls on
     * them need a cast.
     */
    @NonNull
    public final View imgCircleLeft;

    @NonNull
    public final View imgCircleMidden;

    @NonNull
    public final View imgCircleRight;

    @NonNull
    public final ImageView imgCloseBg;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvName;

    /**
     * Parameter order must match the subclass call. clClose and clRoot share a type, as do several
     * ImageView and View parameters, so a swap compiles but points fields at the wrong views.
     */
    public ActivityLoverRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clClose, ConstraintLayout clRoot, ImageView imgAvatar,
        ImageView imgAvatarBg, View imgCircleLeft, View imgCircleMidden, View imgCircleRight,
        ImageView imgCloseBg, ViewPager2 pager, TextView tvChat, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clClose = clClose;
        this.clRoot = clRoot;
        this.imgAvatar = imgAvatar;
        this.imgAvatarBg = imgAvatarBg;
        this.imgCircleLeft = imgCircleLeft;
        this.imgCircleMidden = imgCircleMidden;
        this.imgCircleRight = imgCircleRight;
        this.imgCloseBg = imgCloseBg;
        this.pager = pager;
        this.tvChat = tvChat;
        this.tvName = tvName;
    }

    /**
     * With attachToRoot true the inflated tree is added to root immediately; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityLoverRoleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the caller must attach getRoot() wherever it is shown.
     */
    @NonNull
    public static ActivityLoverRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoverRoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoverRoleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoverRoleBinding>inflateInternal(inflater, R.layout.activity_lover_role, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoverRoleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLoverRoleBinding>inflateInternal(inflater, R.layout.activity_lover_role, null, false, component);
    }

    @Deprecated
    public static ActivityLoverRoleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoverRoleBinding)bind(component, view, R.layout.activity_lover_role);
    }
}
