/*
 * Abstract binding for the item_space layout that holds one bindable style variable and offers
 * static factories for creating it. The inflate overloads inflate that layout, and the bind
 * overloads attach to a view already inflated from it. The subclass that implements setStyle
 * decides how the style reaches the view.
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
import rogers.platform.view.adapter.common.SpaceViewStyle;

public abstract class ItemSpaceBinding extends ViewDataBinding {

    @NonNull

    public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the overload that names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull

    public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSpaceBinding)inflateInternal(inflater, R.layout.item_space, root, attachToRoot, bindingComponent);
    }
    @NonNull

    public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull

    public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ItemSpaceBinding)inflateInternal(inflater, R.layout.item_space, null, false, bindingComponent);
    }


    public static ItemSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpaceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view that was inflated from item_space.
        return (ItemSpaceBinding)bind(bindingComponent, view, R.layout.item_space);
    }




    public ItemSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    // variables
    @Bindable
    protected SpaceViewStyle mStyle;

    /**
     * getStyle below returns whatever is stored in mStyle, which is null until a value is set.
     */
    public abstract void setStyle(@Nullable SpaceViewStyle Style);

    @Nullable
    public SpaceViewStyle getStyle() {
        return mStyle;
    }
}
