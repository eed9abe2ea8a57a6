/*
 * Declares the view references and the bindable state and style for an accessory row; the setters
 * are left to the concrete binding. Bind helpers attach an already inflated view. Both overloads
 * end in ViewDataBinding.bind for the item_accessories layout, and the one-argument form uses
 * DataBindingUtil's default component.
 */
package rogers.platform.feature.usage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AccessoriesViewState;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AccessoriesViewStyle;

public abstract class ItemAccessoriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView qtyText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView labelText;

  /**
   * Read by executeBindings in the concrete class; assign it through setState so the dirty bit and
   * rebind request are set too.
   */
  @Bindable
  public AccessoriesViewState mState;

  @Bindable
  public AccessoriesViewStyle mStyle;

  public ItemAccessoriesBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, TextView nameText, TextView priceText, TextView qtyText,
      TextView typeText, TextView labelText) {
    // No observable fields are tracked, so changes inside the state or style objects reach the
    // views only when a setter is called again.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.nameText = nameText;
    this.priceText = priceText;
    this.qtyText = qtyText;
    this.typeText = typeText;
    this.labelText = labelText;
  }

  public abstract void setState(@Nullable AccessoriesViewState state);

  public abstract void setStyle(@Nullable AccessoriesViewStyle style);

  @Nullable
  public AccessoriesViewStyle getStyle() {
    return mStyle;
  }

  public static ItemAccessoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccessoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAccessoriesBinding)ViewDataBinding.<ItemAccessoriesBinding>bind(component, view, R.layout.item_accessories);
  }
}
