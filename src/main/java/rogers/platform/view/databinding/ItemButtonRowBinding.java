/*
 * Declares a two-button row binding with leftButton and rightButton TextViews and bindable
 * callback, state and style fields. The getters are here and the setters are left abstract for an
 * implementing subclass. Static inflate and bind methods create or wrap a binding for
 * R.layout.item_button_row. They fall back to DataBindingUtil's default component when none is
 * passed.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ButtonRowViewHolder;
import rogers.platform.view.adapter.common.ButtonRowViewState;
import rogers.platform.view.adapter.common.ButtonRowViewStyle;

/**
 * The getters return the protected fields as stored, which are null until a setter assigns them.
 */
public abstract class ItemButtonRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView leftButton;
    @NonNull
    public final TextView rightButton;
    @Bindable
    protected ButtonRowViewHolder.Callback mCallback;
    @Bindable
    protected ButtonRowViewState mState;
    @Bindable
    protected ButtonRowViewStyle mStyle;

    /**
     * The subclass hands in both buttons after the layout has been mapped, and the superclass
     * keeps the root, the component and the field count.
     */
    public ItemButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView leftButton
            , TextView rightButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    public abstract void setCallback(@Nullable ButtonRowViewHolder.Callback Callback);

    @Nullable
    public ButtonRowViewHolder.Callback getCallback() {
        return mCallback;
    }

    public abstract void setState(@Nullable ButtonRowViewState State);

    @Nullable
    public ButtonRowViewState getState() {
        return mState;
    }

    public abstract void setStyle(@Nullable ButtonRowViewStyle Style);

    @Nullable
    public ButtonRowViewStyle getStyle() {
        return mStyle;
    }

    @NonNull
    public static ItemButtonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, leaving root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemButtonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_button_row and returns the binding attached to
        // the new root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_button_row, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemButtonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned view is not attached to any ViewGroup.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_button_row, null, false, bindingComponent);
    }

    public static ItemButtonRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemButtonRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind resolves the binding for the view by layout id, and the result is
        // cast to this type.
        return (ItemButtonRowBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_button_row);
    }
}
