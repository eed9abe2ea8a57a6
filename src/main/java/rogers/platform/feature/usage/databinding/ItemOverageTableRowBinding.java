/*
 * Holds the views and inputs for one overage table row: final references to the left and right
 * text views and bindable state and style slots. The subclass implements the abstract setters that
 * push those values into the views. bind attaches to an already inflated row; the two-argument
 * form passes an explicit binding component.
 */
package rogers.platform.feature.usage.databinding;

import rogers.platform.feature.usage.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.usage.ui.overage.overage.adapter.OverageTableRowViewState;
import rogers.platform.feature.usage.ui.overage.overage.adapter.OverageTableRowViewStyle;

public abstract class ItemOverageTableRowBinding
        extends ViewDataBinding {

    @NonNull
    public final TextView leftTextView;

    @NonNull
    public final TextView rightTextView;

    @Bindable
    public OverageTableRowViewState state;

    @Bindable
    public OverageTableRowViewStyle style;

    public ItemOverageTableRowBinding(final Object dataBindingComponent,
                                      final View root,
                                      final TextView leftTextView,
                                      final TextView rightTextView) {
        // Zero observed fields, so changes reach the row only through setState and setStyle.
        super(dataBindingComponent, root, 0);
        this.leftTextView = leftTextView;
        this.rightTextView = rightTextView;
    }

    public abstract void setState(@Nullable OverageTableRowViewState state);

    public abstract void setStyle(@Nullable OverageTableRowViewStyle style);

    @Nullable
    public OverageTableRowViewStyle getStyle() {
        return style;
    }

    public static ItemOverageTableRowBinding bind(@NonNull final View view) {
        // Passes DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOverageTableRowBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast relies on the view coming from the item_overage_table_row layout named here.
        return (ItemOverageTableRowBinding) ViewDataBinding.bind(component, view, R.layout.item_overage_table_row);
    }
}
