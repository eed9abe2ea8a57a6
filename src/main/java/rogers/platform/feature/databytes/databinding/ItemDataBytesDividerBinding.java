/*
 * Declares the binding for the data-bytes divider item. A subclass constructor sets a divider text
 * view and two plain divider views once, and the class adds bindable state and style fields whose
 * setters that subclass supplies. getStyle reads the stored style, and bind attaches to a view
 * already inflated from item_data_bytes_divider.
 */
package rogers.platform.feature.databytes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.databytes.R;
import rogers.platform.feature.databytes.ui.adapter.DataBytesDividerViewState;
import rogers.platform.feature.databytes.ui.adapter.DataBytesDividerViewStyle;

public abstract class ItemDataBytesDividerBinding extends ViewDataBinding {
  @NonNull
  public final TextView dividerText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @Bindable
  public DataBytesDividerViewState mState;

  @Bindable
  public DataBytesDividerViewStyle mStyle;

  public ItemDataBytesDividerBinding(Object _bindingComponent, View _root,
      TextView dividerText, View topDivider, View bottomDivider) {
    // Zero observed fields are requested, so changes made inside the state or style objects are
    // not watched by this class.
    super(_bindingComponent, _root, 0);
    this.dividerText = dividerText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setState(@Nullable DataBytesDividerViewState state);

  @Nullable
  public DataBytesDividerViewStyle getStyle() {
    return mStyle;
  }

  public abstract void setStyle(@Nullable DataBytesDividerViewStyle style);

  /**
   * Uses the default component held by DataBindingUtil, then delegates to the two-argument form.
   */
  public static ItemDataBytesDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataBytesDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the binding found for item_data_bytes_divider must be a
    // subclass of it.
    return (ItemDataBytesDividerBinding)ViewDataBinding.bind(component, view, R.layout.item_data_bytes_divider);
  }
}
