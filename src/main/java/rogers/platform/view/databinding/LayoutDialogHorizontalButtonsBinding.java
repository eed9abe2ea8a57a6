/*
 * Declares the binding for the horizontal dialog button row. It exposes the negative, neutral and
 * positive button TextViews and holds a bindable AlertDialogButtonContainerStyle that a subclass
 * applies to them. The static inflate and bind overloads all end in ViewDataBinding calls with
 * this layout's resource id; the shorter ones supply DataBindingUtil's default component.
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

import rogers.platform.view.dialog.AlertDialogButtonContainerStyle;

public abstract class LayoutDialogHorizontalButtonsBinding extends ViewDataBinding {

    /**
     * Each button field is assigned once in the constructor from the views that the subclass maps
     * out of the layout.
     */
    @NonNull
    public final TextView buttonDialogNegative;
    @NonNull
    public final TextView buttonDialogNeutral;
    @NonNull
    public final TextView buttonDialogPositive;
    /**
     * Marked bindable so that notifyPropertyChanged(BR.style) in the subclass reaches property
     * listeners; it is written only through setStyle.
     */
    @Bindable
    protected AlertDialogButtonContainerStyle mStyle;

    public LayoutDialogHorizontalButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   TextView buttonDialogNegative, TextView buttonDialogNeutral, TextView buttonDialogPositive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDialogNegative = buttonDialogNegative;
        this.buttonDialogNeutral = buttonDialogNeutral;
        this.buttonDialogPositive = buttonDialogPositive;
    }

    /**
     * Implementations must store the style and schedule a rebind so that the views pick it up.
     */
    public abstract void setStyle(@Nullable AlertDialogButtonContainerStyle Style);

    @Nullable
    public AlertDialogButtonContainerStyle getStyle() {
        return mStyle;
    }

    /**
     * root supplies the parent for inflation; when attachToRoot is true, the inflated view is
     * added to it.
     */
    @NonNull
    public static LayoutDialogHorizontalButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied.
     */
    @NonNull
    public static LayoutDialogHorizontalButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout for the cast in the component overload to hold.
     */
    public static LayoutDialogHorizontalButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @Deprecated
    @NonNull
    public static LayoutDialogHorizontalButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes this layout's resource id so that the matching binding class is built for the
        // inflated tree.
        return ViewDataBinding.<LayoutDialogHorizontalButtonsBinding>inflateInternal(inflater, rogers.platform.view.R.layout.layout_dialog_horizontal_buttons, root, attachToRoot, component);
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @Deprecated
    @NonNull
    public static LayoutDialogHorizontalButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutDialogHorizontalButtonsBinding>inflateInternal(inflater, rogers.platform.view.R.layout.layout_dialog_horizontal_buttons, null, false, component);
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @Deprecated
    public static LayoutDialogHorizontalButtonsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of bind for this layout id is cast to this type.
        return (LayoutDialogHorizontalButtonsBinding)bind(component, view, rogers.platform.view.R.layout.layout_dialog_horizontal_buttons);
    }
}
