/*
 * Abstract binding for an add-line row: it holds the root RelativeLayout, two icons and a label,
 * plus bindable state, style and callback whose setters the concrete class supplies. The bind
 * helpers attach an already inflated view. The one-argument form uses DataBindingUtil's default
 * component, and both cast the result of ViewDataBinding.bind for the item_add_line layout.
 */
package rogers.platform.feature.usage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineViewHolder;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineViewState;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineViewStyle;

public abstract class ItemAddLineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView labelText;

  @Bindable
  public AddLineViewState mState;

  @Bindable
  public AddLineViewStyle mStyle;

  @Bindable
  public AddLineViewHolder.Callback mCallback;

  public ItemAddLineBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout, ImageView leadingIcon, ImageView trailingIcon, TextView labelText) {
    // Zero observed local fields: changes inside the state, style or callback do not rebind on
    // their own, so the setters must be called again.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.labelText = labelText;
  }

  public abstract void setState(@Nullable AddLineViewState state);

  public abstract void setStyle(@Nullable AddLineViewStyle style);

  @Nullable
  public AddLineViewStyle getStyle() {
    return mStyle;
  }

  /**
   * The callback is bindable like the state and style, and as with those two, setting it is left
   * to the concrete class.
   */
  public abstract void setCallback(@Nullable AddLineViewHolder.Callback callback);

  public static ItemAddLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddLineBinding)ViewDataBinding.<ItemAddLineBinding>bind(component, view, R.layout.item_add_line);
  }
}
