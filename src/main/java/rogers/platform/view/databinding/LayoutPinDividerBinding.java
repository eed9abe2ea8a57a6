/*
 * Typed handle for the layout_pin_divider layout. It exposes no view fields, only a bindable
 * PinInputLayoutDividerStyle. Each static inflate or bind variant ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when the caller gives none. setStyle is left to the
 * subclass, which records the style and restyles the root view.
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
import rogers.platform.view.widget.PinInputLayoutDividerStyle;

public abstract class LayoutPinDividerBinding extends ViewDataBinding {

    /**
     * Holds the last style handed to setStyle. getStyle returns it, and it is null before any
     * call.
     */
    @Bindable
    protected PinInputLayoutDividerStyle mStyle;

    /**
     * No view arguments are passed, so callers can reach the content only through the root view.
     */
    public LayoutPinDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setStyle(@Nullable PinInputLayoutDividerStyle style);

    @Nullable
    public PinInputLayoutDividerStyle getStyle() {
        return this.mStyle;
    }

    @NonNull
    public static LayoutPinDividerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // The root may be null, and attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPinDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPinDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPinDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPinDividerBinding>inflateInternal(inflater, R.layout.layout_pin_divider, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutPinDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller adds the returned root to a
        // container.
        return ViewDataBinding.<LayoutPinDividerBinding>inflateInternal(inflater, R.layout.layout_pin_divider, null, false, component);
    }

    @Deprecated
    public static LayoutPinDividerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating a new one, then narrows the
        // result to this type.
        return (LayoutPinDividerBinding) ViewDataBinding.<LayoutPinDividerBinding>bind(component, view, R.layout.layout_pin_divider);
    }
}
