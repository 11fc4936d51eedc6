/*
 * Declares typed view handles for the activity_ai_chat layout plus one bindable AiChatViewModel
 * slot. It also offers static entry points that inflate or bind that layout through
 * ViewDataBinding. Callers get an instance from inflate or bind and then read the final view
 * fields directly. The concrete subclass supplies the views to the constructor and implements
 * setAiChatViewModel. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads that accept one.
 */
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmerel.cp.R;
import com.ixmerel.cp.viewmodel.AiChatViewModel;

public abstract class ActivityAiChatBinding extends ViewDataBinding {
  @NonNull
  public final View back;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ConstraintLayout clSend;

  @NonNull
  public final View divided;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvBottomNotice;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Holds the view model last given to setAiChatViewModel. getAiChatViewModel reads it directly,
   * and it may be null.
   */
  @Bindable
  public AiChatViewModel mAiChatViewModel;

  /**
   * Stores each view handle as passed. The subclass must pass them in this parameter order, which
   * differs from the order of the layout's id slots.
   */
  public ActivityAiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back, ConstraintLayout clHead, ConstraintLayout clNotice, ConstraintLayout clSend,
      View divided, EditText editQuery, ImageView imgRefresh, ImageView imgSend,
      ImageView imgVoice, RecyclerView rvChat, TextView tvBottomNotice, TextView tvNotice,
      TextView tvTitle, TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clHead = clHead;
    this.clNotice = clNotice;
    this.clSend = clSend;
    this.divided = divided;
    this.editQuery = editQuery;
    this.imgRefresh = imgRefresh;
    this.imgSend = imgSend;
    this.imgVoice = imgVoice;
    this.rvChat = rvChat;
    this.tvBottomNotice = tvBottomNotice;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  public abstract void setAiChatViewModel(@Nullable AiChatViewModel aiChatViewModel);

  @Nullable
  public AiChatViewModel getAiChatViewModel() {
    return mAiChatViewModel;
  }

  /**
   * Inflates with no parent and no attachment, ending in the deprecated two-argument overload.
   */
  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true and parent is non-null, LayoutInflater adds the inflated root to
   * parent.
   */
  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiChatBinding>inflateInternal(inflater, R.layout.activity_ai_chat, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiChatBinding>inflateInternal(inflater, R.layout.activity_ai_chat, null, false, component);
  }

  /**
   * Binds an already inflated view. The cast on the result assumes the view is the root of
   * activity_ai_chat.
   */
  public static ActivityAiChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiChatBinding)bind(component, view, R.layout.activity_ai_chat);
  }
}
