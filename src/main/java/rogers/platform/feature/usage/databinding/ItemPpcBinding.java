/*
 * Holds the views and inputs for the PPC card layout: final references to the title, value and
 * subtitle text views and the icon. It also has bindable style, state and callback slots whose
 * abstract setters a subclass implements. bind attaches to an already inflated item_ppc view, by
 * default using DataBindingUtil's default component.
 */
package rogers.platform.feature.usage.databinding;

import rogers.platform.feature.usage.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.usage.ui.plan.adapter.PpcCardViewHolder;
import rogers.platform.feature.usage.ui.plan.adapter.PpcCardViewState;
import rogers.platform.feature.usage.ui.plan.adapter.PpcCardViewStyle;

public abstract class ItemPpcBinding
        extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView subtitleText;

    @Bindable
    public PpcCardViewStyle style;

    @Bindable
    public PpcCardViewState state;

    @Bindable
    public PpcCardViewHolder.Callback callback;

    /**
     * Parameters arrive as title, value, icon, subtitle, an order that differs from the field
     * declarations, so callers must pass the views in this order.
     */
    public ItemPpcBinding(final Object dataBindingComponent,
                          final View root,
                          final TextView titleText,
                          final TextView valueText,
                          final ImageView iconImage,
                          final TextView subtitleText) {
        // Zero observed fields, so updates reach the card only through the setters.
        super(dataBindingComponent, root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }

    public abstract void setStyle(@Nullable PpcCardViewStyle style);

    public abstract void setState(@Nullable PpcCardViewState state);

    public abstract void setCallback(@Nullable PpcCardViewHolder.Callback callback);

    @Nullable
    public PpcCardViewStyle getStyle() {
        return style;
    }

    public static ItemPpcBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPpcBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast expects a view inflated from item_ppc.
        return (ItemPpcBinding) ViewDataBinding.bind(component, view, R.layout.item_ppc);
    }
}
