/*
 * Holds the views and inputs for the offer-banner row layout. It keeps final references to the
 * icon, title and message views and three bindable slots for state, style and click callback. The
 * subclass implements the abstract setters that copy those slots into the views. Callers get an
 * instance through bind, which attaches to an already inflated view; the two overloads differ only
 * in which binding component is passed along.
 */
package rogers.platform.feature.usage.databinding;

import rogers.platform.feature.usage.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.usage.ui.overview.overview.adapter.OfferBannerViewHolder;
import rogers.platform.feature.usage.ui.overview.overview.adapter.OfferBannerViewState;
import rogers.platform.feature.usage.ui.overview.overview.adapter.OfferBannerViewStyle;

public abstract class ItemOfferBannerBinding
        extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView bannerIcon;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView titleView;

    @Bindable
    public OfferBannerViewState state;

    @Bindable
    public OfferBannerViewStyle style;

    @Bindable
    public OfferBannerViewHolder.OfferBannerCallback callback;

    public ItemOfferBannerBinding(final Object dataBindingComponent,
                                  final View root,
                                  final AppCompatImageView bannerIcon,
                                  final TextView messageView,
                                  final TextView titleView) {
        // The 0 tells the base class that no observable fields are watched, which matches
        // onFieldChange in the subclass returning false, so updates arrive only through the
        // setters.
        super(dataBindingComponent, root, 0);
        this.bannerIcon = bannerIcon;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    public abstract void setState(@Nullable OfferBannerViewState state);

    public abstract void setStyle(@Nullable OfferBannerViewStyle style);

    public abstract void setCallback(@Nullable OfferBannerViewHolder.OfferBannerCallback callback);

    @Nullable
    public OfferBannerViewStyle getStyle() {
        return style;
    }

    public static ItemOfferBannerBinding bind(@NonNull final View view) {
        // Delegates with whatever default component DataBindingUtil currently holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOfferBannerBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast relies on the view having been inflated from item_offer_banner, the layout id
        // passed here.
        return (ItemOfferBannerBinding) ViewDataBinding.bind(component, view, R.layout.item_offer_banner);
    }
}
