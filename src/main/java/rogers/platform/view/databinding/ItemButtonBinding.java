/*
 * Declares the button item's three view references and its three bindable variables (callback,
 * state and style), with getters here and setters left abstract for a subclass. The static inflate
 * and bind methods create a binding for R.layout.item_button or attach one to an existing view.
 * The overloads without a component argument fill in DataBindingUtil's default component.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ButtonViewHolder;
import rogers.platform.view.adapter.common.ButtonViewState;
import rogers.platform.view.adapter.common.ButtonViewStyle;

/**
 * The setters are abstract. The getters just return the protected fields, which stay null until a
 * setter assigns them.
 */
public abstract class ItemButtonBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final ImageView buttonIcon;
    @NonNull
    public final TextView buttonText;
    /**
     * The fields are protected so the implementing class can write them in its setters and read
     * them while binding.
     */
    @Bindable
    protected ButtonViewHolder.Callback mCallback;
    @Bindable
    protected ButtonViewState mState;
    @Bindable
    protected ButtonViewStyle mStyle;

    /**
     * The three views are supplied by the subclass after the layout has been mapped.
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
     */
    public ItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout buttonContainer
            , ImageView buttonIcon
            , TextView buttonText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.buttonIcon = buttonIcon;
        this.buttonText = buttonText;
    }

    public abstract void setCallback(@Nullable ButtonViewHolder.Callback Callback);

    @Nullable
    public ButtonViewHolder.Callback getCallback() {
        return mCallback;
    }

    public abstract void setState(@Nullable ButtonViewState State);

    @Nullable
    public ButtonViewState getState() {
        return mState;
    }

    public abstract void setStyle(@Nullable ButtonViewStyle Style);

    @Nullable
    public ButtonViewStyle getStyle() {
        return mStyle;
    }

    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, passing root and
        // attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_button and returns the binding for it;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_button, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned view is not attached to any ViewGroup.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_button, null, false, bindingComponent);
    }

    public static ItemButtonBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind resolves the binding by layout id, and the result is cast to this
        // type.
        return (ItemButtonBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_button);
    }
}
