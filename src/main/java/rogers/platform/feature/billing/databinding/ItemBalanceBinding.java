/*
 * Declares the abstract data-binding class for the balance item layout. It holds that layout's
 * five text views and two bindable variables, state and style, whose setters a concrete subclass
 * implements. Unlike the banner binding, it has no callback variable. Static bind methods attach
 * an already inflated view to the item_balance layout, through the default binding component
 * unless one is given.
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
import rogers.platform.feature.billing.ui.common.adapter.BalanceViewState;
import rogers.platform.feature.billing.ui.common.adapter.BalanceViewStyle;

public abstract class ItemBalanceBinding extends ViewDataBinding {
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    public BalanceViewState mState;
    @Bindable
    public BalanceViewStyle mStyle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView valueText;

    @Nullable
    public BalanceViewState getState() {
        return mState;
    }

    public abstract void setState(@Nullable BalanceViewState balanceViewState);

    public abstract void setStyle(@Nullable BalanceViewStyle balanceViewStyle);

    /**
     * Passes zero observable fields to the base class; the views arrive in the order title, value,
     * unit, subtitle, caption.
     */
    public ItemBalanceBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, 0);
        this.titleText = textView;
        this.valueText = textView2;
        this.unitText = textView3;
        this.subtitleText = textView4;
        this.captionText = textView5;
    }

    @Nullable
    public BalanceViewStyle getStyle() {
        return this.mStyle;
    }

    public static ItemBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of ViewDataBinding.bind is cast to this type, so the view is expected to come
     * from the item_balance layout.
     */
    @Deprecated
    public static ItemBalanceBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemBalanceBinding) bind(obj, view, R.layout.item_balance);
    }
}
