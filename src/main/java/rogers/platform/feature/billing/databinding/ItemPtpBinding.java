/*
 * Abstract binding for the item_ptp row layout, holding its six views (two images, a container and
 * three text views) and three bindable variables: callback, state and style. A concrete subclass
 * supplies the located views through the constructor and implements the three setters that push
 * state and style onto them. The static bind methods attach a binding to a view that is already
 * inflated instead of inflating one.
 */
package rogers.platform.feature.billing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.common.adapter.PtpViewHolder;
import rogers.platform.feature.billing.ui.common.adapter.PtpViewState;
import rogers.platform.feature.billing.ui.common.adapter.PtpViewStyle;

public abstract class ItemPtpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @Bindable
  public PtpViewHolder.Callback callback;

  @Bindable
  public PtpViewState state;

  @Bindable
  public PtpViewStyle style;

  public ItemPtpBinding(Object _bindingComponent, View _root,
      ImageView logoImage, ImageView checkIcon, LinearLayout container, TextView titleText,
      TextView subtitleText, TextView amountText) {
    // Zero observable fields means only the setters can schedule a rebind.
    super(_bindingComponent, _root, 0);
    this.logoImage = logoImage;
    this.checkIcon = checkIcon;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
  }

  public abstract void setCallback(@Nullable PtpViewHolder.Callback callback);

  public abstract void setState(@Nullable PtpViewState state);

  public abstract void setStyle(@Nullable PtpViewStyle style);

  @Nullable
  public PtpViewStyle getStyle() {
    return style;
  }

  public static ItemPtpBinding bind(@NonNull View view) {
    // Passes the process-wide default component, which can be null when none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_ptp, since that layout id selects the
    // concrete binding class.
    return (ItemPtpBinding)bind(component, view, R.layout.item_ptp);
  }
}
