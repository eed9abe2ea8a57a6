/*
 * Declares the data-binding contract for the onboarding fragment layout: the action and close
 * buttons, a page indicator view, the bindable button callback and onboarding view state, and
 * static inflate helpers. Setting either variable is left to a subclass, and only the state has a
 * getter here.
 */
package com.evlatra.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlatra.myaccount.ui.onboarding.onboarding.OnboardingViewState;

import rogers.platform.view.adapter.common.ButtonViewHolder;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final View pageIndicator;

  @Bindable
  public ButtonViewHolder.Callback mCallback;

  @Bindable
  public OnboardingViewState mState;

  public FragmentOnboardingBinding(Object _bindingComponent, View _root,
      TextView actionButton, TextView closeButton, View pageIndicator) {
    // Two local fields let the subclass watch the state's close-button flag and action text as
    // observables, so in-place changes rebind without a new setState call.
    super(_bindingComponent, _root, 2);
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.pageIndicator = pageIndicator;
  }

  public abstract void setCallback(@Nullable ButtonViewHolder.Callback callback);

  @Nullable
  public OnboardingViewState getState() {
    return mState;
  }

  public abstract void setState(@Nullable OnboardingViewState state);

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, com.evlatra.myaccount.R.layout.fragment_onboarding, root, attachToRoot, component);
  }
}
