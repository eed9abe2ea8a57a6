/*
 * Declares the binding type for R.layout.item_custom_divider: three divider views held as final
 * fields, a bindable CustomDividerViewStyle in mStyle, and static inflate and bind helpers. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which go through ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast. A subclass
 * implements setStyle to store the style and schedule a rebind, while getStyle only returns the
 * stored field.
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
import rogers.platform.view.adapter.common.CustomDividerViewStyle;

public abstract class ItemCustomDividerBinding extends ViewDataBinding {
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerLeft;

  @NonNull
  public final View viewDividerRight;

  @Bindable
  protected CustomDividerViewStyle mStyle;

  /**
   * The three views arrive already resolved from the layout; the base class only stores them.
   */
  public ItemCustomDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewDivider, View viewDividerLeft, View viewDividerRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDivider = viewDivider;
    this.viewDividerLeft = viewDividerLeft;
    this.viewDividerRight = viewDividerRight;
  }

  @NonNull
  public static ItemCustomDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCustomDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCustomDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_divider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCustomDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCustomDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_divider, null, false, component);
  }

  @Deprecated
  public static ItemCustomDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomDividerBinding)ViewDataBinding.bind(component, view, R.layout.item_custom_divider);
  }

  /**
   * The implementation in ItemCustomDividerBindingImpl stores the value in mStyle, raises its
   * dirty bit, notifies observers and requests a rebind.
   */
  public abstract void setStyle(@Nullable CustomDividerViewStyle Style);

  /**
   * Returns the value used for binding expressions if provided.
   */
  @Nullable
  public CustomDividerViewStyle getStyle() {
    // Returns whatever was last passed to setStyle, or null before any call.
    return mStyle;
  }
}
