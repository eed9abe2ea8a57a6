/*
 * Declares the binding contract for the landing image list item layout. It keeps the last
 * LandingImageViewState, leaves setState to a subclass and exposes no view fields, and its bind
 * helpers attach to a view that is already inflated, with the local field count supplied by the
 * subclass.
 */
package com.evlatra.myaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlatra.myaccount.ui.common.adapter.LandingImageViewState;

public abstract class ItemLandingImageBinding extends ViewDataBinding {
  public ItemLandingImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public LandingImageViewState mState;

  @Nullable
  public LandingImageViewState getState() {
    return mState;
  }

  public abstract void setState(@Nullable LandingImageViewState state);

  public static ItemLandingImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLandingImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout is of this type.
    return (ItemLandingImageBinding)bind(component, view, com.evlatra.myaccount.R.layout.item_landing_image);
  }
}
