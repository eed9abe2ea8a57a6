/*
 * Abstract binding for the card info item layout. It holds the card-type image list, the title and
 * description text views, and bindable state and style fields that subclasses update through the
 * abstract setters. The static bind methods attach to an already inflated root of item_card_info.
 */
package rogers.platform.feature.billing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CardInfoViewState;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CardInfoViewStyle;
import rogers.platform.view.widget.LinearImageListLayout;

public abstract class ItemCardInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearImageListLayout cardTypeImages;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView titleText;
    /**
     * Read by getState and written by the subclass setter, which also marks the state dirty.
     */
    @Bindable
    public CardInfoViewState mState;
    @Bindable
    public CardInfoViewStyle mStyle;

    public ItemCardInfoBinding(Object _bindingComponent, View _root, LinearImageListLayout cardTypeImages, TextView descriptionText, TextView titleText) {
        // The 0 is the count of observable fields watched by this binding.
        super(_bindingComponent, _root, 0);
        this.cardTypeImages = cardTypeImages;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Nullable
    public CardInfoViewState getState() {
        return mState;
    }

    public abstract void setState(@Nullable CardInfoViewState State);

    @Nullable
    public CardInfoViewStyle getStyle() {
        return mStyle;
    }

    public abstract void setStyle(@Nullable CardInfoViewStyle Style);

    public static ItemCardInfoBinding bind(@NonNull View root) {
        // Uses the app-wide default binding component, which may be null when none is configured.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardInfoBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ItemCardInfoBinding) bind(bindingComponent, root, R.layout.item_card_info);
    }

}
