package com.ixmerel.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmerel.cp.R;

/**
 * Binding for R.layout.activity_lover_chat; each public field is a view from that layout, fixed once at
 * construction.
 */
public abstract class ActivityLoverChatBinding extends ViewDataBinding {

    /**
     * Each field is non-null only while the layout keeps a view with the matching id.
     */
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clQuestion;

    @NonNull
    public final ConstraintLayout clTopic;

    @NonNull
    public final EditText edittext;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RecyclerView rvEmoji;

    @NonNull
    public final RecyclerView rvMessage;

    @NonNull
    public final RecyclerView rvTopic;

    @NonNull
    public final TextView tvEmoji;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTopic;

    @NonNull
    public final TextView tvTrouble;

    /**
     * The view arguments arrive in alphabetical field order, not layout order.
     */
    public ActivityLoverChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clQuestion, ConstraintLayout clTopic, EditText edittext, ImageView imgBack, ImageView imgClose, RecyclerView rvEmoji, RecyclerView rvMessage, RecyclerView rvTopic, TextView tvEmoji, TextView tvName, TextView tvQuestion, TextView tvSend, TextView tvTopic, TextView tvTrouble) {
        // The subclass passes 0 local fields, as the layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clQuestion = clQuestion;
        this.clTopic = clTopic;
        this.edittext = edittext;
        this.imgBack = imgBack;
        this.imgClose = imgClose;
        this.rvEmoji = rvEmoji;
        this.rvMessage = rvMessage;
        this.rvTopic = rvTopic;
        this.tvEmoji = tvEmoji;
        this.tvName = tvName;
        this.tvQuestion = tvQuestion;
        this.tvSend = tvSend;
        this.tvTopic = tvTopic;
        this.tvTrouble = tvTrouble;
    }

    /**
     * With attachToRoot true the inflated tree is added to root.
     */
    @NonNull
    public static ActivityLoverChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoverChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of an inflated activity_lover_chat layout.
     */
    public static ActivityLoverChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoverChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each public inflate ends here with this layout id.
        return ViewDataBinding.<ActivityLoverChatBinding>inflateInternal(inflater, R.layout.activity_lover_chat, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoverChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as above with no parent and no attaching.
        return ViewDataBinding.<ActivityLoverChatBinding>inflateInternal(inflater, R.layout.activity_lover_chat, null, false, component);
    }

    @Deprecated
    public static ActivityLoverChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id picks this binding class.
        return (ActivityLoverChatBinding)bind(component, view, R.layout.activity_lover_chat);
    }
}
