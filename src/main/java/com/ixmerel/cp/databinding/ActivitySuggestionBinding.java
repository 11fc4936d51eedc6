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
 * Binding for R.layout.activity_suggestion; each public field is a view from that layout, fixed once at
 * construction.
 */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {

    /**
     * View fields are non-null and final, assigned once in alphabetical order by the constructor.
     */
    @NonNull
    public final EditText editText;

    @NonNull
    public final EditText editTextContact;

    @NonNull
    public final ImageView imgAdd;

    /**
     * Typed only as View. Callers need a cast before using anything beyond View methods.
     */
    @NonNull
    public final View llHead;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final TextView tvCharacterNum;

    @NonNull
    public final TextView tvSubmit;

    /**
     * The view arguments arrive in alphabetical field order, not layout order.
     */
    public ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, EditText editTextContact, ImageView imgAdd, View llHead, RecyclerView rvImg, RecyclerView rvType, TextView tvCharacterNum, TextView tvSubmit) {
        // Stores the references only. Adapters and listeners are left to the caller.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.editTextContact = editTextContact;
        this.imgAdd = imgAdd;
        this.llHead = llHead;
        this.rvImg = rvImg;
        this.rvType = rvType;
        this.tvCharacterNum = tvCharacterNum;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Uses the default component. With a null root, attachToRoot does nothing and the root's
     * layout_* params are dropped.
     */
    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as a null root with attachToRoot false.
     */
    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_suggestion inflation; the layout id below selects
     * the binding class.
     */
    public static ActivitySuggestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For callers with their own component; the overloads without one end up here.
     */
    @Deprecated
    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, with a caller-supplied component.
     */
    @Deprecated
    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, null, false, component);
    }

    @Deprecated
    public static ActivitySuggestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id naming this binding's layout.
        return (ActivitySuggestionBinding)bind(component, view, R.layout.activity_suggestion);
    }
}
