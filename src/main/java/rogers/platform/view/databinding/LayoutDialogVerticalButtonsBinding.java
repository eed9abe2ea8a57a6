/*
 * Wraps the layout_dialog_vertical_buttons layout so callers get typed references to its negative,
 * neutral and positive TextView buttons, along with a bindable dialog button container style. Each
 * static inflate or bind helper ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. When the caller gives no component, the helpers use DataBindingUtil's
 * default component. The subclass implements setStyle, which records the style in mStyle and
 * schedules the views to be restyled.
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
import rogers.platform.view.dialog.AlertDialogButtonContainerStyle;

public abstract class LayoutDialogVerticalButtonsBinding extends ViewDataBinding {

    @NonNull
    public final TextView buttonDialogNegative;

    @NonNull
    public final TextView buttonDialogNeutral;

    @NonNull
    public final TextView buttonDialogPositive;

    /**
     * Holds the last style passed to setStyle. It is null until one is set, and getStyle returns
     * it as stored.
     */
    @Bindable
    protected AlertDialogButtonContainerStyle mStyle;

    /**
     * The three buttons arrive already resolved from the inflated view tree. The fields are final,
     * so these references never change for the life of the binding.
     */
    public LayoutDialogVerticalButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonDialogNegative, TextView buttonDialogNeutral, TextView buttonDialogPositive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDialogNegative = buttonDialogNegative;
        this.buttonDialogNeutral = buttonDialogNeutral;
        this.buttonDialogPositive = buttonDialogPositive;
    }

    public abstract void setStyle(@Nullable AlertDialogButtonContainerStyle style);

    @Nullable
    public AlertDialogButtonContainerStyle getStyle() {
        return this.mStyle;
    }

    @NonNull
    public static LayoutDialogVerticalButtonsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root. The root may be null, in
        // which case the view is inflated without a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDialogVerticalButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutDialogVerticalButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDialogVerticalButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDialogVerticalButtonsBinding>inflateInternal(inflater, R.layout.layout_dialog_vertical_buttons, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutDialogVerticalButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent and unattached, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<LayoutDialogVerticalButtonsBinding>inflateInternal(inflater, R.layout.layout_dialog_vertical_buttons, null, false, component);
    }

    @Deprecated
    public static LayoutDialogVerticalButtonsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the result of ViewDataBinding.bind to this layout's binding type.
        return (LayoutDialogVerticalButtonsBinding) ViewDataBinding.<LayoutDialogVerticalButtonsBinding>bind(component, view, R.layout.layout_dialog_vertical_buttons);
    }
}
