/*
 * Binds the item_pin_input layout to a PIN input state and a style object. The state and style
 * fields hold the last values passed to the abstract setters, which ItemPinInputBindingImpl
 * implements to mark them dirty and schedule a rebind, and the getters read those fields back.
 * Every static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.item_pin_input, passing DataBindingUtil's default component when the caller gives none.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PinInputViewState;
import rogers.platform.view.adapter.common.PinInputViewStyle;

public abstract class ItemPinInputBinding extends ViewDataBinding {
    @Bindable
    protected PinInputViewState mState;
    @Bindable
    protected PinInputViewStyle mStyle;

    /**
     * _localFieldCount is the number of observable slots the subclass may register for change
     * callbacks; ItemPinInputBindingImpl passes 1, for the state's pin.
     */
    public ItemPinInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable PinInputViewState state);

    @Nullable
    public PinInputViewState getState() {
        return mState;
    }

    public abstract void setStyle(@Nullable PinInputViewStyle style);

    @Nullable
    public PinInputViewStyle getStyle() {
        return mStyle;
    }

    @NonNull
    public static ItemPinInputBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so root and
        // attachToRoot decide where the inflated view goes.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPinInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an item_pin_input layout, because the result is cast to this
     * type.
     */
    public static ItemPinInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPinInputBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        return (ItemPinInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pin_input,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPinInputBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ItemPinInputBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_pin_input, null, false, component);
    }

    @Deprecated
    public static ItemPinInputBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPinInputBinding) bind(component, view, R.layout.item_pin_input);
    }
}
