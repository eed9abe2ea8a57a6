/*
 * Declares the card number item's binding: the layout's edit text and text input layout, plus a
 * bindable state and style. Their setters are left to a subclass, which must also rebind the
 * views. The static bind methods attach to an already inflated view of the item_credit_card_number
 * layout.
 */
package rogers.platform.feature.billing.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CreditCardNumberViewState;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CreditCardNumberViewStyle;

public abstract class ItemCreditCardNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText cardNumberEditText;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @Bindable
  public CreditCardNumberViewState state;

  @Bindable
  public CreditCardNumberViewStyle style;

  public ItemCreditCardNumberBinding(Object _bindingComponent, View _root,
      EditText cardNumberEditText, TextInputLayout cardNumberLayout) {
    // The 0 is the count of observable fields this binding watches, so it reacts only to its
    // setters.
    super(_bindingComponent, _root, 0);
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberLayout = cardNumberLayout;
  }

  public abstract void setState(@Nullable CreditCardNumberViewState state);

  @Nullable
  public CreditCardNumberViewStyle getStyle() {
    return style;
  }

  public abstract void setStyle(@Nullable CreditCardNumberViewStyle style);

  public static ItemCreditCardNumberBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditCardNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can match the view against this layout before the cast.
    return (ItemCreditCardNumberBinding)bind(component, view, R.layout.item_credit_card_number);
  }
}
