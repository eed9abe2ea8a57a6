/*
 * Declares the three views and three bindable variables of the sort-by row layout, along with the
 * abstract setters that ItemSortByBindingImpl implements. The view fields are fixed once in the
 * constructor. State, style and callback live in the m-prefixed fields and are read back through
 * plain getters. bind attaches a binding to a view inflated from R.layout.item_sort_by, using the
 * default component unless a component is passed.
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
import rogers.platform.feature.billing.ui.common.adapter.SortByViewHolder;
import rogers.platform.feature.billing.ui.common.adapter.SortByViewState;
import rogers.platform.feature.billing.ui.common.adapter.SortByViewStyle;

public abstract class ItemSortByBinding extends ViewDataBinding {
    @NonNull
    public final ImageView downArrowImage;
    @NonNull
    public final TextView sortByText;
    @NonNull
    public final TextView sortMethodText;
    @Bindable
    public SortByViewState mState;
    @Bindable
    public SortByViewStyle mStyle;
    @Bindable
    public SortByViewHolder.Callback mCallback;
    public ItemSortByBinding(final Object _bindingComponent,
                             final View _root,
                             ImageView downArrowImage, TextView sortByText, TextView sortMethodText) {
        // Passing 0 declares no observable fields, which matches an onFieldChange that never
        // rebinds.
        super(_bindingComponent, _root, 0);
        this.downArrowImage = downArrowImage;
        this.sortByText = sortByText;
        this.sortMethodText = sortMethodText;
    }
    @Nullable
    public SortByViewState getState() {
        return mState;
    }

    @Nullable
    public SortByViewHolder.Callback getCallback() {
        return mCallback;
    }

    public abstract void setState(@Nullable SortByViewState state);

    @Nullable
    public SortByViewStyle getStyle() {
        return mStyle;
    }

    public abstract void setStyle(@Nullable SortByViewStyle style);

    public abstract void setCallback(@Nullable SortByViewHolder.Callback callback);

    public static ItemSortByBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSortByBinding bind(@NonNull final View view,
                                         @Nullable final Object bindingComponent) {
        // The cast assumes the view was inflated from item_sort_by, the layout id passed here.
        return (ItemSortByBinding)bind(bindingComponent, view, R.layout.item_sort_by);
    }
}
