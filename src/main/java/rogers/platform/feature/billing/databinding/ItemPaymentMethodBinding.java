/*
 * Abstract binding for the payment method row, holding the four views of that layout and three
 * bindable variables (callback, state, style) that a concrete subclass turns into view updates. A
 * subclass passes the already located views into the constructor, and each setter it implements
 * marks the binding dirty and schedules a rebind. The static bind methods attach a binding to a
 * view that is already inflated, rather than inflating one.
 */
package rogers.platform.feature.billing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodViewHolder;
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodViewState;
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodViewStyle;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView editLabel;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final TextView paymentMethodLabel;

  @NonNull
  public final TextView methodOfPayment;

  @Bindable
  public PaymentMethodViewHolder.Callback callback;

  @Bindable
  public PaymentMethodViewState state;

  @Bindable
  public PaymentMethodViewStyle style;

  public ItemPaymentMethodBinding(Object _bindingComponent, View _root,
      TextView editLabel, TextView paymentMethodLabel, ImageView chevronIcon,
      TextView methodOfPayment) {
    // The final argument is the number of observable fields this binding watches; zero means only
    // the setters can cause a rebind.
    super(_bindingComponent, _root, 0);
    this.editLabel = editLabel;
    this.chevronIcon = chevronIcon;
    this.paymentMethodLabel = paymentMethodLabel;
    this.methodOfPayment = methodOfPayment;
  }

  public abstract void setCallback(
      @Nullable PaymentMethodViewHolder.Callback callback);

  public abstract void setState(@Nullable PaymentMethodViewState state);

  public abstract void setStyle(@Nullable PaymentMethodViewStyle style);

  @Nullable
  public PaymentMethodViewStyle getStyle() {
    return style;
  }

  public static ItemPaymentMethodBinding bind(@NonNull View view) {
    // Uses the process-wide default component, which may be null when none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which concrete class to build; the cast holds
    // only when the view came from item_payment_method.
    return (ItemPaymentMethodBinding)bind(component, view, R.layout.item_payment_method);
  }
}
