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
 * Binding for R.layout.listitem_dialog_lover_chat; each public field is a view from that layout, fixed once at
 * construction.
 */
public abstract class ListitemDialogLoverChatBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    /**
     * The view arguments arrive in alphabetical field order, not layout order.
     */
    public ListitemDialogLoverChatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
        // The base class keeps root and component. Only tvContent is stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static ListitemDialogLoverChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the deprecated overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemDialogLoverChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be from listitem_dialog_lover_chat for the cast in the component overload to
     * hold.
     */
    public static ListitemDialogLoverChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload is deprecated, but the non-deprecated inflate methods forward to it.
     */
    @Deprecated
    @NonNull
    public static ListitemDialogLoverChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemDialogLoverChatBinding>inflateInternal(inflater, R.layout.listitem_dialog_lover_chat, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListitemDialogLoverChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false inflates the item detached, with no parent layout params
        // applied.
        return ViewDataBinding.<ListitemDialogLoverChatBinding>inflateInternal(inflater, R.layout.listitem_dialog_lover_chat, null, false, component);
    }

    @Deprecated
    public static ListitemDialogLoverChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from listitem_dialog_lover_chat.
        return (ListitemDialogLoverChatBinding)bind(component, view, R.layout.listitem_dialog_lover_chat);
    }
}
