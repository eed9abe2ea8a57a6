/*
 * Abstract binding for the card summary item layout. It holds a label, two icon views and two text
 * views, plus bindable style, state and callback fields that subclasses update through the
 * abstract setters. The static bind methods attach to an already inflated root of
 * item_card_summary, with the default binding component when none is given.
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
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryViewHolder;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryViewState;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryViewStyle;

public abstract class ItemCardSummaryBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @Bindable
    public CardSummaryViewStyle mStyle;
    @Bindable
    public CardSummaryViewState mState;
    /**
     * Holds the callback, typed as the view holder's Callback interface. Reading and replacing it
     * goes through getCallback and setCallback.
     */
    @Bindable
    public CardSummaryViewHolder.Callback mCallback;

    public ItemCardSummaryBinding(Object _bindingComponent, View _root, TextView labelText, ImageView firstIcon, ImageView secondIcon, TextView firstText, TextView secondText) {
        // The 0 is the count of observable fields watched by this binding.
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Nullable
    public CardSummaryViewStyle getStyle() {
        return mStyle;
    }

    @Nullable
    public CardSummaryViewState getState() {
        return mState;
    }

    @Nullable
    public CardSummaryViewHolder.Callback getCallback() {
        return mCallback;
    }

    /**
     * Subclasses implement each setter to store the value and schedule a rebind. The getters only
     * return the stored field.
     */
    public abstract void setStyle(@Nullable CardSummaryViewStyle Style);

    public abstract void setState(@Nullable CardSummaryViewState State);

    public abstract void setCallback(@Nullable CardSummaryViewHolder.Callback Callback);

    public static ItemCardSummaryBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardSummaryBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds when the root belongs to item_card_summary, whose binding class extends
        // this one.
        return (ItemCardSummaryBinding) bind(bindingComponent, root, R.layout.item_card_summary);
    }

}
