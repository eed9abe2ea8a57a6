/*
 * Declares the binding for the item_radio_button layout: it holds a RadioGroupViewState.Item and a
 * RadioGroupItemViewStyle, leaves both setters to a subclass, and offers static inflate and bind
 * helpers. The helpers without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one, and those call inflateInternal or bind with the layout id.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.RadioGroupItemViewStyle;
import rogers.platform.view.adapter.common.RadioGroupViewState;

public abstract class ItemRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, so the view comes back unattached and with no
    // parent layout params applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public RadioGroupViewState.Item getItem() {
    // Returns whatever setItem last stored, or null before any call.
    return mItem;
  }

  public abstract void setStyle(@Nullable RadioGroupItemViewStyle style);

  @NonNull
  @Deprecated
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemRadioButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_radio_button, null, false, bindingComponent);
  }

  public static ItemRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setItem(@Nullable RadioGroupViewState.Item item);

  @Nullable
  public RadioGroupItemViewStyle getStyle() {
    return mStyle;
  }

  @Deprecated
  public static ItemRadioButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the lookup which binding to create for the view; the result is then cast
    // to this type.
    return (ItemRadioButtonBinding)bind(bindingComponent, view, R.layout.item_radio_button);
  }

  @NonNull
  @Deprecated
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemRadioButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_radio_button, root, attachToRoot, bindingComponent);
  }

  /**
   * Written by the subclass setters and read back by the getters and during rebinding.
   */
  @Bindable
  protected RadioGroupViewState.Item mItem;
  @Bindable
  protected RadioGroupItemViewStyle mStyle;

  /**
   * _localFieldCount sets how many observable slots the binding can register;
   * ItemRadioButtonBindingImpl passes 1.
   */
  public ItemRadioButtonBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
