/*
 * Declares the abstract binding for a payment-history row. It holds the state, style and callback
 * variables and four TextViews that a concrete subclass fills in and binds. The static bind
 * methods attach it to an already inflated item_payment_history_row view.
 */
package rogers.platform.feature.billing.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPaymentHistoryRowBinding extends ViewDataBinding {

    // variables
    @Bindable
    public rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewState mState;
    @Bindable
    public rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewStyle mStyle;
    @Bindable
    public rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewHolder.Callback mCallback;

    /**
     * Passes 0 as the observed-field count to the superclass, so no nested observable in the state
     * is watched. Changes show up only through the setters.
     */
    public ItemPaymentHistoryRowBinding(Object bindingComponent, android.view.View root_, android.widget.TextView dateView, android.widget.TextView referenceView, android.widget.TextView rightView, android.widget.TextView transactionView) {
        super(bindingComponent, root_, 0);
        this.dateView = dateView;
        this.referenceView = referenceView;
        this.rightView = rightView;
        this.transactionView = transactionView;
    }
    // views
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView referenceView;
    @NonNull
    public final android.widget.TextView rightView;
    @NonNull
    public final android.widget.TextView transactionView;

    @Nullable
    public rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewState getState() {
        return mState;
    }

    @Nullable
    public rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewHolder.Callback getCallback() {
        return mCallback;
    }

    /**
     * Each setter implementation is expected to store the value and schedule a rebind, as
     * ItemPaymentHistoryRowBindingImpl does.
     */
    public abstract void setState(@Nullable rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewState state);
    @Nullable
    public rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewStyle getStyle() {
        return mStyle;
    }
    public abstract void setStyle(@Nullable rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewStyle style);
    public abstract void setCallback(@Nullable rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewHolder.Callback callback);

    /**
     * Uses DataBindingUtil's default component.
     */
    public static ItemPaymentHistoryRowBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts whatever binding ViewDataBinding.bind returns for this layout to this type.
     */
    @Deprecated
    public static ItemPaymentHistoryRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemPaymentHistoryRowBinding)bind(bindingComponent, view, rogers.platform.feature.billing.R.layout.item_payment_history_row);
    }
}
