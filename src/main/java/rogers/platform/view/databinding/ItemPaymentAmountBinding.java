/*
 * Declares the typed handle for the item_payment_amount layout. It holds a barrier, an error
 * TextView, a TextInputEditText for the amount and a title TextView, plus bindable state and style
 * variables. Unlike the other item bindings in this package it has no callback variable, so only
 * state and style can be set. The bind and inflate overloads all reach bind or inflateInternal
 * with this layout id, and the short forms take DataBindingUtil's default component.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PaymentAmountViewState;
import rogers.platform.view.adapter.common.PaymentAmountViewStyle;

public abstract class ItemPaymentAmountBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierPaymentAmount;
    @NonNull
    public final TextView textPaymentAmountError;
    /**
     * A Material text input field; it is final, so the same view instance serves for the binding's
     * whole life.
     */
    @NonNull
    public final TextInputEditText textPaymentAmountText;
    @NonNull
    public final TextView textPaymentAmountTitle;
    @Bindable
    protected PaymentAmountViewState mState;
    @Bindable
    protected PaymentAmountViewStyle mStyle;

    /**
     * Views are stored in the order given. The two TextViews share a type, so swapping them would
     * compile but bind the error and title the wrong way round.
     */
    public ItemPaymentAmountBinding(final Object bindingComponent, final View root, final int localFieldCount, final Barrier barrierPaymentAmount, final TextView textPaymentAmountError, final TextInputEditText textPaymentAmountText, final TextView textPaymentAmountTitle) {
        super(bindingComponent, root, localFieldCount);
        this.barrierPaymentAmount = barrierPaymentAmount;
        this.textPaymentAmountError = textPaymentAmountError;
        this.textPaymentAmountText = textPaymentAmountText;
        this.textPaymentAmountTitle = textPaymentAmountTitle;
    }

    public static ItemPaymentAmountBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPaymentAmountBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPaymentAmountBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast assumes the view's root was inflated from item_payment_amount.
        return (ItemPaymentAmountBinding) bind(component, view, R.layout.item_payment_amount);
    }

    @NonNull
    public static ItemPaymentAmountBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPaymentAmountBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // The parent is null and attach is false, so the caller must add the returned root to a
        // container.
        return (ItemPaymentAmountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_amount, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemPaymentAmountBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        // With attachToParent true the root is added to parent; with false, parent only supplies
        // layout params.
        return (ItemPaymentAmountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_amount, parent, attachToParent, component);
    }

    @Nullable
    public PaymentAmountViewState getState() {
        return this.mState;
    }

    @Nullable
    public PaymentAmountViewStyle getStyle() {
        return this.mStyle;
    }

    /**
     * A subclass must store the value and schedule a rebind; getState returns only what was stored
     * here.
     */
    public abstract void setState(@Nullable final PaymentAmountViewState state);

    public abstract void setStyle(@Nullable final PaymentAmountViewStyle style);
}
