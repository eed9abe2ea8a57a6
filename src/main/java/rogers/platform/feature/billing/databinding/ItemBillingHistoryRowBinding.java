/*
 * Defines the binding contract for a billing history row: four views (label, amount and date text
 * plus an icon) held as final fields, and bindable state, style and callback variables that
 * concrete subclasses set through the abstract setters. The static bind methods attach a binding
 * to a view already inflated from the item_billing_history_row layout.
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
import rogers.platform.feature.billing.ui.billing.billinghistory.adapter.BillingHistoryRowViewHolder;
import rogers.platform.feature.billing.ui.billing.billinghistory.adapter.BillingHistoryRowViewState;
import rogers.platform.feature.billing.ui.billing.billinghistory.adapter.BillingHistoryRowViewStyle;

public abstract class ItemBillingHistoryRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final ImageView iconView;

    /**
     * The getters return these fields as they are; updating them and triggering a rebind is left
     * to the abstract setters.
     */
    @Bindable
    public BillingHistoryRowViewState mState;

    @Bindable
    public BillingHistoryRowViewStyle mStyle;

    @Bindable
    public BillingHistoryRowViewHolder.Callback mCallback;

    /**
     * The 0 passed to super means no observable fields are tracked. The parameter order puts
     * iconView before dateView, unlike the field declarations, so callers must pass the views in
     * this order.
     */
    public ItemBillingHistoryRowBinding(Object _bindingComponent, View _root,
            TextView labelView, TextView amountView, ImageView iconView, TextView dateView) {
        super(_bindingComponent, _root, 0);
        this.labelView = labelView;
        this.amountView = amountView;
        this.iconView = iconView;
        this.dateView = dateView;
    }

    @Nullable
    public BillingHistoryRowViewState getState() {
        return mState;
    }

    @Nullable
    public BillingHistoryRowViewHolder.Callback getCallback() {
        return mCallback;
    }

    public abstract void setState(@Nullable BillingHistoryRowViewState state);

    @Nullable
    public BillingHistoryRowViewStyle getStyle() {
        return mStyle;
    }

    public abstract void setStyle(@Nullable BillingHistoryRowViewStyle style);

    public abstract void setCallback(@Nullable BillingHistoryRowViewHolder.Callback callback);

    /**
     * Uses the default binding component registered with DataBindingUtil.
     */
    public static ItemBillingHistoryRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBillingHistoryRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBillingHistoryRowBinding)ViewDataBinding.bind(component, view, R.layout.item_billing_history_row);
    }
}
