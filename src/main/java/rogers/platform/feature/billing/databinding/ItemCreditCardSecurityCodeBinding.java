/*
 * Declares the security code item's binding: a label, a helper text and a text input edit text
 * from the item_credit_card_security_code layout, plus a bindable state and style whose setters a
 * subclass supplies. The static bind methods attach to an already inflated view of that layout and
 * return this type.
 */
package rogers.platform.feature.billing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.SecurityCodeViewState;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.SecurityCodeViewStyle;

public abstract class ItemCreditCardSecurityCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextInputEditText securityCodeEditText;

  @Bindable
  public SecurityCodeViewState state;

  @Bindable
  public SecurityCodeViewStyle style;

  public ItemCreditCardSecurityCodeBinding(Object _bindingComponent, View _root,
      TextView helperText, TextInputEditText securityCodeEditText, TextView labelText) {
    // The 1 is the count of observable fields the subclass may watch, one more than the card
    // number binding declares.
    super(_bindingComponent, _root, 1);
    this.helperText = helperText;
    this.securityCodeEditText = securityCodeEditText;
    this.labelText = labelText;
  }

  public abstract void setState(@Nullable SecurityCodeViewState state);

  @Nullable
  public SecurityCodeViewStyle getStyle() {
    return style;
  }

  public abstract void setStyle(@Nullable SecurityCodeViewStyle style);

  public static ItemCreditCardSecurityCodeBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditCardSecurityCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can match the view against this layout before the cast.
    return (ItemCreditCardSecurityCodeBinding)bind(component, view, R.layout.item_credit_card_security_code);
  }
}
