/*
 * Abstract binding for the item_image_grid layout. Its static methods either inflate that layout
 * or bind an existing view, using the default component unless one is passed. It holds the
 * bindable state and style fields, and leaves their setters to a subclass.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemImageGridBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public static ItemImageGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need not supply one. Rendering is left to the
        // returned subclass instance.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageGridBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemImageGridBinding bind(@NonNull android.view.View view) {
        // The view must come from item_image_grid, since the cast after the layout lookup assumes
        // that layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemImageGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemImageGridBinding>inflateInternal(inflater, rogers.platform.view.R.layout.item_image_grid, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemImageGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemImageGridBinding>inflateInternal(inflater, rogers.platform.view.R.layout.item_image_grid, null, false, component);
    }
    @Deprecated
    public static ItemImageGridBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemImageGridBinding)bind(component, view, rogers.platform.view.R.layout.item_image_grid);
    }

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    public ItemImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public rogers.platform.view.adapter.common.ImageGridViewState getState() {
        return mState;
    }
    /**
     * Subclasses store the value and schedule a rebind. A null clears it.
     */
    public abstract void setState(@Nullable rogers.platform.view.adapter.common.ImageGridViewState State);
    @Nullable
    public rogers.platform.view.adapter.common.ImageGridViewStyle getStyle() {
        return mStyle;
    }
    public abstract void setStyle(@Nullable rogers.platform.view.adapter.common.ImageGridViewStyle Style);

    @Bindable protected rogers.platform.view.adapter.common.ImageGridViewState mState;
    @Bindable protected rogers.platform.view.adapter.common.ImageGridViewStyle mStyle;
}
