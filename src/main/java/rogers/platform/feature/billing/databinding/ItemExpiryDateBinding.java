/*
 * Declares the binding for an expiry-date row: a label view and two text inputs, month and year,
 * plus bindable callback, state and style fields. Subclasses store those fields and apply them
 * through the abstract setters. The static bind methods attach the binding to a view already
 * inflated from item_expiry_date.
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
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewHolder;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewState;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewStyle;

public abstract class ItemExpiryDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextInputEditText monthInput;
    @NonNull
    public final TextInputEditText yearInput;
    @Bindable
    public ExpiryDateViewHolder.Callback mCallback;
    @Bindable
    public ExpiryDateViewState mState;
    @Bindable
    public ExpiryDateViewStyle mStyle;

    public ItemExpiryDateBinding(Object _bindingComponent, View _root, TextInputEditText monthInput,
                                 TextView labelView, TextInputEditText yearInput) {
        // The 2 is the number of observable field slots the base class reserves for subclass
        // registrations.
        super(_bindingComponent, _root, 2);
        this.monthInput = monthInput;
        this.labelView = labelView;
        this.yearInput = yearInput;
    }

    /**
     * Delegates to the two-argument overload with the default binding component.
     */
    public static ItemExpiryDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExpiryDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the item_expiry_date layout that this class
        // binds.
        return (ItemExpiryDateBinding)ViewDataBinding.bind(component, view, R.layout.item_expiry_date);
    }

    @Nullable
    public ExpiryDateViewStyle getStyle() {
        return mStyle;
    }

    @Nullable
    public ExpiryDateViewHolder.Callback getCallback() {
        return mCallback;
    }

    @Nullable
    public ExpiryDateViewState getState() {
        return mState;
    }

    /**
     * The three setters are abstract. Subclasses decide how each value is stored and applied,
     * while the getters above return the stored fields as they are.
     */
    public abstract void setCallback(@Nullable ExpiryDateViewHolder.Callback Callback);

    public abstract void setState(@Nullable ExpiryDateViewState State);

    public abstract void setStyle(@Nullable ExpiryDateViewStyle Style);
}
