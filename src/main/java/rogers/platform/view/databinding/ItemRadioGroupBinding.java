/*
 * Declares the binding for the item_radio_group layout: a FrameLayout container holding a
 * RadioGroup, driven by a RadioGroupViewState and a RadioGroupViewStyle whose setters a subclass
 * supplies. Static inflate and bind helpers without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call
 * inflateInternal or bind with the layout id.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.RadioGroupViewState;
import rogers.platform.view.adapter.common.RadioGroupViewStyle;

public abstract class ItemRadioGroupBinding extends ViewDataBinding {
  @NonNull
  public static ItemRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public RadioGroupViewState getState() {
    // Null until setState stores a value.
    return mState;
  }

  public abstract void setStyle(@Nullable RadioGroupViewStyle style);

  @NonNull
  @Deprecated
  public static ItemRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemRadioGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_radio_group, null, false, bindingComponent);
  }

  public static ItemRadioGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setState(@Nullable RadioGroupViewState state);

  @Nullable
  public RadioGroupViewStyle getStyle() {
    return mStyle;
  }

  @Deprecated
  public static ItemRadioGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemRadioGroupBinding)bind(bindingComponent, view, R.layout.item_radio_group);
  }

  @NonNull
  @Deprecated
  public static ItemRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemRadioGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_radio_group, root, attachToRoot, bindingComponent);
  }

  /**
   * Stored by the subclass setters and read during rebinding.
   */
  @Bindable
  protected RadioGroupViewState mState;
  @Bindable
  protected RadioGroupViewStyle mStyle;
  /**
   * Outer container; ItemRadioGroupBindingImpl applies the style's padding, margins and background
   * here.
   */
  @NonNull
  public final FrameLayout containerRadioGroup;
  /**
   * Receives orientation, divider and the radio items from state and style.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The views arrive already cast from the mapped bindings array; this class only stores them.
   */
  public ItemRadioGroupBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, FrameLayout containerRadioGroup, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRadioGroup = containerRadioGroup;
    this.radioGroup = radioGroup;
  }
}
