package rogers.platform.feature.topup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.topup.R;
import rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewHolder;
import rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewState;
import rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewStyle;

/**
 * Base binding for the item_data_line_item layout: the action text (firstText), the left text
 * (secondText) and the right text (thirdText). ItemDataLineItemBindingImpl binds them.
 */
public abstract class ItemDataLineItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    @Bindable
    @Nullable
    protected DataLineItemViewHolder.Callback mCallback;

    @Bindable
    @Nullable
    protected DataLineItemViewState mState;

    @Bindable
    @Nullable
    protected DataLineItemViewStyle mStyle;

    protected ItemDataLineItemBinding(Object bindingComponent, View root, TextView firstText,
            TextView secondText, TextView thirdText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setCallback(@Nullable DataLineItemViewHolder.Callback callback);

    @Nullable
    public DataLineItemViewHolder.Callback getCallback() {
        return mCallback;
    }

    public abstract void setState(@Nullable DataLineItemViewState state);

    @Nullable
    public DataLineItemViewState getState() {
        return mState;
    }

    public abstract void setStyle(@Nullable DataLineItemViewStyle style);

    @Nullable
    public DataLineItemViewStyle getStyle() {
        return mStyle;
    }

    @NonNull
    public static ItemDataLineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDataLineItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDataLineItemBinding) ViewDataBinding.bind(component, view, R.layout.item_data_line_item);
    }
}
