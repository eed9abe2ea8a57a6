/*
 * Declares the abstract data-binding class for the billing banner layout. It holds the layout's
 * five views as final fields and three bindable variables: callback, state and style. The setters
 * for those variables are abstract, so a concrete subclass supplies the dirty tracking and
 * rebinding. Static bind methods attach an already inflated view to the billing_banner layout
 * through the default or a given binding component.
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
import rogers.platform.feature.billing.ui.common.adapter.BillingBannerViewHolder;
import rogers.platform.feature.billing.ui.common.adapter.BillingBannerViewState;
import rogers.platform.feature.billing.ui.common.adapter.BillingBannerViewStyle;

public abstract class BillingBannerBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final TextView linkText;
    /**
     * Read by the subclass only when a link or icon is clicked, so it can be replaced without
     * rebinding the views.
     */
    @Bindable
    public BillingBannerViewHolder.BillingBannerCallback mCallback;
    @Bindable
    public BillingBannerViewState mState;
    @Bindable
    public BillingBannerViewStyle mStyle;
    @NonNull
    public final TextView titleText;

    @Nullable
    public BillingBannerViewHolder.BillingBannerCallback getCallback() {
        return mCallback;
    }

    @Nullable
    public BillingBannerViewState getState() {
        return mState;
    }

    public abstract void setCallback(@Nullable BillingBannerViewHolder.BillingBannerCallback billingBannerCallback);

    public abstract void setState(@Nullable BillingBannerViewState billingBannerViewState);

    public abstract void setStyle(@Nullable BillingBannerViewStyle billingBannerViewStyle);

    /**
     * Passes zero observable fields to the base class. The views must arrive in the order
     * description, link, title, center icon, right icon, which differs from the order the fields
     * are declared.
     */
    public BillingBannerBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, ImageView imageView, ImageView imageView2) {
        super(obj, view, 0);
        this.descriptionText = textView;
        this.linkText = textView2;
        this.titleText = textView3;
        this.centerIcon = imageView;
        this.iconRight = imageView2;
    }

    @Nullable
    public BillingBannerViewStyle getStyle() {
        return this.mStyle;
    }

    public static BillingBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed straight through to ViewDataBinding.bind, and the result is cast to
     * this type, so the view is expected to come from the billing_banner layout.
     */
    @Deprecated
    public static BillingBannerBinding bind(@NonNull View view, @Nullable Object obj) {
        return (BillingBannerBinding) bind(obj, view, R.layout.billing_banner);
    }
}
