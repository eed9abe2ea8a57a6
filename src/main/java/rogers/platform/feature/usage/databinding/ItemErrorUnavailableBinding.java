/*
 * Declares the binding for the item_error_unavailable row, holding final references to its two
 * icons, its title, message and action texts, its content layout, divider and root layout, plus a
 * bindable state and style. A subclass implements the two setters, and bind() attaches to an
 * already inflated view of that layout.
 */
package rogers.platform.feature.usage.databinding;

import rogers.platform.feature.usage.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.usage.ui.overview.overview.adapter.ErrorUnavailableViewState;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ErrorUnavailableViewStyle;

public abstract class ItemErrorUnavailableBinding extends ViewDataBinding {
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final ImageView secondaryIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Written by the subclass setters; only style has a getter here, so state is read through this
     * field.
     */
    @Bindable
    public ErrorUnavailableViewState mState;
    @Bindable
    public ErrorUnavailableViewStyle mStyle;

    public ItemErrorUnavailableBinding(Object _bindingComponent, View _root
        , ImageView errorIcon
        , ImageView secondaryIcon
        , TextView titleText
        , TextView messageText
        , TextView actionText
        , LinearLayout contentLayout
        , View divider
        , LinearLayout rootLayout
    ) {
        // Zero observable-field slots means state and style are not observed for internal changes;
        // updates arrive only through the setters.
        super(_bindingComponent, _root, 0);
        this.errorIcon = errorIcon;
        this.secondaryIcon = secondaryIcon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.rootLayout = rootLayout;
    }

    public abstract void setState(@Nullable ErrorUnavailableViewState state);

    public abstract void setStyle(@Nullable ErrorUnavailableViewStyle style);
    @Nullable
    public ErrorUnavailableViewStyle getStyle() {
        return mStyle;
    }

    public static ItemErrorUnavailableBinding bind(@NonNull View view) {
        // Uses the default binding component, then delegates to the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemErrorUnavailableBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the view under the item_error_unavailable layout id and casts
        // it to this type.
        return (ItemErrorUnavailableBinding)bind(component, view, R.layout.item_error_unavailable);
    }
}
