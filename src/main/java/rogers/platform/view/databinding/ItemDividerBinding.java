/*
 * Binds the item_divider layout, which exposes one divider view, to a DividerViewStyle. The
 * concrete binding implements setStyle. The static factories inflate or bind R.layout.item_divider
 * through ViewDataBinding and return that binding typed as this class.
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
import rogers.platform.view.adapter.common.DividerViewStyle;

public abstract class ItemDividerBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor from the mapped views.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Null until setStyle runs; getStyle returns it unchanged.
   */
  @Bindable
  protected DividerViewStyle mStyle;

  /**
   * The concrete binding passes the mapped divider view in as viewDivider.
   */
  public ItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDivider = viewDivider;
  }

  public abstract void setStyle(@Nullable DividerViewStyle style);

  @Nullable
  public DividerViewStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here or in the two-argument form below, and both are keyed to
    // R.layout.item_divider.
    return ViewDataBinding.<ItemDividerBinding>inflateInternal(inflater, R.layout.item_divider, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemDividerBinding>inflateInternal(inflater, R.layout.item_divider, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemDividerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an inflated item_divider layout.
    return (ItemDividerBinding)bind(bindingComponent, view, R.layout.item_divider);
  }
}
