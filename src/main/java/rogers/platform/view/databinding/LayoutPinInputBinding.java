/*
 * Binding for layout_pin_input that exposes its PinEditText as editTextNumber and holds a bindable
 * PinInputLayoutInputStyle. Each static inflate and bind variant reduces to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is given, the variants fall back to DataBindingUtil's default component. Applying the style to
 * the field is left to a subclass through setStyle.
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
import rogers.platform.view.widget.PinEditText;
import rogers.platform.view.widget.PinInputLayoutInputStyle;

public abstract class LayoutPinInputBinding extends ViewDataBinding {

    /**
     * Final reference to the PIN entry field, resolved from the inflated tree and supplied by the
     * subclass constructor.
     */
    @NonNull
    public final PinEditText editTextNumber;

    /**
     * Holds the last style given to setStyle; it is null until one is set.
     */
    @Bindable
    protected PinInputLayoutInputStyle mStyle;

    public LayoutPinInputBinding(Object _bindingComponent, View _root, int _localFieldCount, PinEditText editTextNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextNumber = editTextNumber;
    }

    public abstract void setStyle(@Nullable PinInputLayoutInputStyle style);

    @Nullable
    public PinInputLayoutInputStyle getStyle() {
        return this.mStyle;
    }

    @NonNull
    public static LayoutPinInputBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // The root may be null, and attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPinInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPinInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPinInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPinInputBinding>inflateInternal(inflater, R.layout.layout_pin_input, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutPinInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, leaving the caller to place the root view.
        return ViewDataBinding.<LayoutPinInputBinding>inflateInternal(inflater, R.layout.layout_pin_input, null, false, component);
    }

    @Deprecated
    public static LayoutPinInputBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating, then narrows the result to
        // this type.
        return (LayoutPinInputBinding) ViewDataBinding.<LayoutPinInputBinding>bind(component, view, R.layout.layout_pin_input);
    }
}
