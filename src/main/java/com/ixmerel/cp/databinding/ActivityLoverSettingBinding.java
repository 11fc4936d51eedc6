/*
 * Wraps the activity_lover_setting layout as a set of final, non-null view references: four image
 * views, six RelativeLayout rows and four text views. The static inflate and bind methods all
 * resolve to ViewDataBinding's inflateInternal or bind with R.layout.activity_lover_setting. The
 * short forms fill in DataBindingUtil's default component. The constructor receives views already
 * found by a subclass and stores them once. No root field is declared, so the root is reached
 * through getRoot().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmerel.cp.R;

public abstract class ActivityLoverSettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgGender;

    @NonNull
    public final ImageView imgMusicSwitch;

    @NonNull
    public final RelativeLayout rlLink;

    @NonNull
    public final RelativeLayout rlLogoff;

    @NonNull
    public final RelativeLayout rlLogout;

    @NonNull
    public final RelativeLayout rlSecret;

    @NonNull
    public final RelativeLayout rlSuggest;

    @NonNull
    public final RelativeLayout rlUserService;

    @NonNull
    public final TextView tvBoy;

    @NonNull
    public final TextView tvGirl;

    @NonNull
    public final TextView tvMemberEnd;

    @NonNull
    public final TextView tvName;

    /**
     * Order must match the subclass call. With six RelativeLayout and four TextView parameters in
     * a row, a swapped argument compiles yet binds a field to the wrong view.
     */
    public ActivityLoverSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgAvatar, ImageView imgBack, ImageView imgGender, ImageView imgMusicSwitch,
        RelativeLayout rlLink, RelativeLayout rlLogoff, RelativeLayout rlLogout,
        RelativeLayout rlSecret, RelativeLayout rlSuggest, RelativeLayout rlUserService,
        TextView tvBoy, TextView tvGirl, TextView tvMemberEnd, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.imgBack = imgBack;
        this.imgGender = imgGender;
        this.imgMusicSwitch = imgMusicSwitch;
        this.rlLink = rlLink;
        this.rlLogoff = rlLogoff;
        this.rlLogout = rlLogout;
        this.rlSecret = rlSecret;
        this.rlSuggest = rlSuggest;
        this.rlUserService = rlUserService;
        this.tvBoy = tvBoy;
        this.tvGirl = tvGirl;
        this.tvMemberEnd = tvMemberEnd;
        this.tvName = tvName;
    }

    /**
     * attachToRoot true adds the tree to root at once. false uses root only for layout parameters
     * and leaves attaching to the caller.
     */
    @NonNull
    public static ActivityLoverSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root's layout parameters are not resolved against one; this suits
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityLoverSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoverSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoverSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the layout id lets the library pick the binding class that matches this layout.
        return ViewDataBinding.<ActivityLoverSettingBinding>inflateInternal(inflater, R.layout.activity_lover_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoverSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLoverSettingBinding>inflateInternal(inflater, R.layout.activity_lover_setting, null, false, component);
    }

    @Deprecated
    public static ActivityLoverSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding for this layout id; both bind
        // overloads end here.
        return (ActivityLoverSettingBinding)bind(component, view, R.layout.activity_lover_setting);
    }
}
