/*
 * Declares the binding contract for the logo list item layout: it keeps the last LogoViewState,
 * leaves setState to a subclass and exposes no view fields. The static bind helpers attach to a
 * view that is already inflated rather than inflating one, using the default component unless one
 * is passed.
 */
package com.evlatra.myaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlatra.myaccount.ui.common.adapter.LogoViewState;

public abstract class ItemLogoBinding extends ViewDataBinding {
  public ItemLogoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public LogoViewState mState;

  @Nullable
  public LogoViewState getState() {
    return mState;
  }

  public abstract void setState(@Nullable LogoViewState state);

  public static ItemLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLogoBinding)bind(component, view, com.evlatra.myaccount.R.layout.item_logo);
  }
}
