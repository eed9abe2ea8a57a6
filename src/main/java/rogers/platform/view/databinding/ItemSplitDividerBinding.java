/*
 * Abstract binding for the item_split_divider layout, exposing its left and right divider views
 * and one bindable style variable. Static inflate overloads build the layout, and bind overloads
 * wrap a view already inflated from it. All of them return this type, and setStyle is left to a
 * subclass.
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
import rogers.platform.view.adapter.common.SplitDividerViewStyle;

public abstract class ItemSplitDividerBinding extends ViewDataBinding {

    @NonNull
    public final View leftViewDivider;
    @NonNull
    public final View rightViewDivider;

    @NonNull

    public static ItemSplitDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the overload that names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull

    public static ItemSplitDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSplitDividerBinding)inflateInternal(inflater, R.layout.item_split_divider, root, attachToRoot, bindingComponent);
    }
    @NonNull

    public static ItemSplitDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull

    public static ItemSplitDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the returned root is not attached anywhere.
        return (ItemSplitDividerBinding)inflateInternal(inflater, R.layout.item_split_divider, null, false, bindingComponent);
    }


    public static ItemSplitDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSplitDividerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_split_divider.
        return (ItemSplitDividerBinding)bind(bindingComponent, view, R.layout.item_split_divider);
    }




    /**
     * The two divider views are handed in by the subclass from its mapped views and, being final,
     * stay fixed for the binding's lifetime.
     */
    public ItemSplitDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
, View leftViewDivider, View rightViewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftViewDivider = leftViewDivider;
        this.rightViewDivider = rightViewDivider;
    }
    // variables
    @Bindable
    protected SplitDividerViewStyle mStyle;

    public abstract void setStyle(@Nullable SplitDividerViewStyle Style);

    /**
     * Returns mStyle as stored, which is null until a style is set.
     */
    @Nullable
    public SplitDividerViewStyle getStyle() {
        return mStyle;
    }
}
