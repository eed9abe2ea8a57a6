/*
 * Abstract binding for the item_view_details_multiptp layout, exposing its title and description
 * text views and the bindable state and style that fill them. The static inflate and bind
 * factories go through ViewDataBinding, which returns the concrete binding registered for this
 * layout id. The overloads without a component pass DataBindingUtil's default component. Storing a
 * new state or style and scheduling the rebind are left to the subclass's setters.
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
import rogers.platform.view.adapter.common.BoxViewState;
import rogers.platform.view.adapter.common.BoxViewStyle;

public abstract class ItemViewDetailsMultiptpBinding extends ViewDataBinding {

    /**
     * The subclass passes in the views it located, in the order description then title.
     */
    public ItemViewDetailsMultiptpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView description, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.title = title;
    }
    @Bindable
    protected BoxViewState mState;
    @Bindable
    protected BoxViewStyle mStyle;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;

    /**
     * Implementations are expected to store the value and mark it dirty, so the views update on
     * the next binding pass.
     */
    public abstract void setState(@Nullable BoxViewState State);


    public abstract void setStyle(@Nullable BoxViewStyle Style);


    /**
     * Returns the last value given to setState, which may be null.
     */
    @Nullable
    public BoxViewState getState() {
        return mState;
    }

    @Nullable
    public BoxViewStyle getStyle() {
        return mStyle;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ItemViewDetailsMultiptpBinding inflate(@NonNull LayoutInflater inflater
                                             , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewDetailsMultiptpBinding inflate(@NonNull LayoutInflater inflater
                                             , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout id maps to a subclass of this type.
        return (ItemViewDetailsMultiptpBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_view_details_multiptp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemViewDetailsMultiptpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewDetailsMultiptpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the layout is inflated unattached and without parent layout
        // parameters.
        return (ItemViewDetailsMultiptpBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_view_details_multiptp, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ItemViewDetailsMultiptpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewDetailsMultiptpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemViewDetailsMultiptpBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_view_details_multiptp);
    }
}
