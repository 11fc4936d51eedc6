/*
 * Holds one typed, non-null reference for each identified view of the activity_lover_home layout,
 * so callers reach those views without findViewById. Every static factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_lover_home. The short overloads
 * only fill in DataBindingUtil's default component. A subclass constructor locates the views and
 * hands them up to this constructor, and the class keeps no state beyond the final view fields.
 * Callers use inflate when no view exists yet and bind when the layout is already inflated.
 */
package com.ixmerel.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmerel.cp.R;

public abstract class ActivityLoverHomeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clMsg;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final ImageView imgBoyFour;

    @NonNull
    public final ImageView imgBoyOne;

    @NonNull
    public final ImageView imgBoyThree;

    @NonNull
    public final ImageView imgBoyTwo;

    @NonNull
    public final ImageView imgCustom;

    @NonNull
    public final ImageView imgGirlFour;

    @NonNull
    public final ImageView imgGirlOne;

    @NonNull
    public final ImageView imgGirlThree;

    @NonNull
    public final ImageView imgGirlTwo;

    @NonNull
    public final ImageView imgMsgBg;

    @NonNull
    public final ImageView imgMsgPhone;

    @NonNull
    public final LinearLayout llBoyRole;

    @NonNull
    public final LinearLayout llGirlRole;

    /**
     * Stores each view exactly as given. The parameter order must match the subclass call: many
     * parameters share the ImageView type, so a swapped argument would still compile but point a
     * field at the wrong view.
     */
    public ActivityLoverHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clMsg, FrameLayout frameLayout, ImageView imgAvatar, ImageView imgBoyFour,
        ImageView imgBoyOne, ImageView imgBoyThree, ImageView imgBoyTwo, ImageView imgCustom,
        ImageView imgGirlFour, ImageView imgGirlOne, ImageView imgGirlThree, ImageView imgGirlTwo,
        ImageView imgMsgBg, ImageView imgMsgPhone, LinearLayout llBoyRole,
        LinearLayout llGirlRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMsg = clMsg;
        this.frameLayout = frameLayout;
        this.imgAvatar = imgAvatar;
        this.imgBoyFour = imgBoyFour;
        this.imgBoyOne = imgBoyOne;
        this.imgBoyThree = imgBoyThree;
        this.imgBoyTwo = imgBoyTwo;
        this.imgCustom = imgCustom;
        this.imgGirlFour = imgGirlFour;
        this.imgGirlOne = imgGirlOne;
        this.imgGirlThree = imgGirlThree;
        this.imgGirlTwo = imgGirlTwo;
        this.imgMsgBg = imgMsgBg;
        this.imgMsgPhone = imgMsgPhone;
        this.llBoyRole = llBoyRole;
        this.llGirlRole = llGirlRole;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller adds
     * getRoot() itself. With true, the inflated tree is added to root at once.
     */
    @NonNull
    public static ActivityLoverHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
     * against a container; this suits setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityLoverHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoverHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the library can build the binding subclass that matches this layout.
     */
    @Deprecated
    @NonNull
    public static ActivityLoverHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoverHomeBinding>inflateInternal(inflater, R.layout.activity_lover_home, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivityLoverHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLoverHomeBinding>inflateInternal(inflater, R.layout.activity_lover_home, null, false, component);
    }

    /**
     * The cast relies on the library returning a binding for this layout id; both bind overloads
     * end here.
     */
    @Deprecated
    public static ActivityLoverHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoverHomeBinding)bind(component, view, R.layout.activity_lover_home);
    }
}
