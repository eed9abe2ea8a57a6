/*
 * Abstract data-binding base for the view-details list item. It holds the icon and label views and
 * the three bindable fields: style, click callback and state. Concrete setters are left to a
 * subclass. The static bind methods attach an existing view to this binding through the
 * item_view_details layout, and the one-argument form uses the default binding component.
 */
package rogers.platform.feature.usage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ViewDetailsViewHolder;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ViewDetailsViewState;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ViewDetailsViewStyle;

public abstract class ItemViewDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @Bindable
    public ViewDetailsViewStyle style;
    @Bindable
    public ViewDetailsViewHolder.Callback callback;
    @Bindable
    public ViewDetailsViewState state;

    public ItemViewDetailsBinding(
            final Object bindingComponent,
            final View root,
            final ImageView icon,
            final TextView label) {
        // The trailing 0 registers no observable fields, which matches the implementation's
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.label = label;
    }

    @Nullable
    public ViewDetailsViewStyle getStyle() {
        return style;
    }

    public abstract void setStyle(@Nullable ViewDetailsViewStyle style);

    public abstract void setCallback(@Nullable ViewDetailsViewHolder.Callback callback);

    public abstract void setState(@Nullable ViewDetailsViewState state);

    public static ItemViewDetailsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewDetailsBinding bind(
            @NonNull final View view, @Nullable final Object bindingComponent) {
        // The cast assumes the view was inflated from item_view_details, so the binding created
        // for it is of this type.
        return (ItemViewDetailsBinding) bind(bindingComponent, view, R.layout.item_view_details);
    }
}
