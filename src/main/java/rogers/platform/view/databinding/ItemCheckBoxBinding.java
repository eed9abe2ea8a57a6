/*
 * Declares the abstract binding for the item_check_box layout. It holds the check box and its text
 * view, keeps the bindable state and style values, and offers static inflate and bind entry
 * points. The non-deprecated entry points pass the library's default binding component to the
 * deprecated overloads, which do the actual inflation or lookup against the layout resource.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.CheckBoxViewState;
import rogers.platform.view.adapter.common.CheckBoxViewStyle;

public abstract class ItemCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView checkBoxText;

  /**
   * getState returns this field as last stored; the constructor leaves it null, so it stays null
   * until a state is set.
   */
  @Bindable
  protected CheckBoxViewState mState;

  @Bindable
  protected CheckBoxViewStyle mStyle;

  /**
   * Stores the two views passed in; the local field count goes to ViewDataBinding unchanged.
   */
  public ItemCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, TextView checkBoxText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkBoxText = checkBoxText;
  }

  public abstract void setState(@Nullable CheckBoxViewState state);

  @Nullable
  public CheckBoxViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable CheckBoxViewStyle style);

  @Nullable
  public CheckBoxViewStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ItemCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckBoxBinding>inflateInternal(inflater, R.layout.item_check_box, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemCheckBoxBinding>inflateInternal(inflater, R.layout.item_check_box, null, false, component);
  }

  @Deprecated
  public static ItemCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id with the view so the lookup is for this layout's binding, then casts
    // the result to this type.
    return (ItemCheckBoxBinding)bind(component, view, R.layout.item_check_box);
  }
}
