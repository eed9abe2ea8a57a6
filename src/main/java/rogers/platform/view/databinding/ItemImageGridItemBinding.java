/*
 * Declares the item and style that a single grid cell binds to, and the ways to obtain a binding
 * for the item_image_grid_item layout. Inflate overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads that take one. bind attaches
 * to a view that is already inflated. Subclasses supply the setters.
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
import rogers.platform.view.adapter.common.ImageGridItemViewStyle;
import rogers.platform.view.adapter.common.ImageGridViewState;

public abstract class ItemImageGridItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass setters and returned as-is by the getters; null is allowed.
     */
    @Bindable
    protected ImageGridViewState.Item mItem;

    @Bindable
    protected ImageGridItemViewStyle mStyle;

    public ItemImageGridItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public ImageGridViewState.Item getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable ImageGridViewState.Item item);

    @Nullable
    public ImageGridItemViewStyle getStyle() {
        return mStyle;
    }

    public abstract void setStyle(@Nullable ImageGridItemViewStyle style);

    /**
     * Inflates item_image_grid_item under root. When attachToRoot is false, root only supplies
     * layout params and the caller must add the view itself.
     */
    @NonNull
    public static ItemImageGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImageGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        // The cast assumes the binding created for item_image_grid_item is of this type.
        return (ItemImageGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_grid_item,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root view has no layout
     * params from a parent.
     */
    @NonNull
    public static ItemImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImageGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemImageGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_grid_item,
                null, false, bindingComponent);
    }

    /**
     * For a view already inflated from item_image_grid_item. The cast in the overload relies on
     * the binding found for that layout being of this type.
     */
    public static ItemImageGridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageGridItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemImageGridItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_image_grid_item);
    }
}
