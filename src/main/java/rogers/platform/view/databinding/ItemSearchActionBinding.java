/*
 * Declares the binding for the item_search_action layout, holding its four views and its callback,
 * state and style variables. The setters are abstract, so a subclass decides how each assignment
 * is recorded and applied, and the getters return the last stored field. The inflate overloads
 * inflate that layout through inflateInternal, using either the default component or a given one.
 * bind wraps a view that has already been inflated.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.SearchActionViewHolder;
import rogers.platform.view.adapter.common.SearchActionViewState;
import rogers.platform.view.adapter.common.SearchActionViewStyle;

public abstract class ItemSearchActionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageIconRight;

    @NonNull
    public final ConstraintLayout pageActionLayout;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textTitle;

    /**
     * These fields are written by the subclass setters and read back by the getters.
     */
    @Bindable
    protected SearchActionViewHolder.SearchActionViewHolderCallback mCallback;

    @Bindable
    protected SearchActionViewState mState;

    @Bindable
    protected SearchActionViewStyle mStyle;

    /**
     * The local field count is passed straight to the superclass.
     */
    public ItemSearchActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageIconRight, ConstraintLayout pageActionLayout, TextView textDescription,
        TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIconRight = imageIconRight;
        this.pageActionLayout = pageActionLayout;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    public abstract void setCallback(
        @Nullable SearchActionViewHolder.SearchActionViewHolderCallback callback);

    @Nullable
    public SearchActionViewHolder.SearchActionViewHolderCallback getCallback() {
        return mCallback;
    }

    public abstract void setState(@Nullable SearchActionViewState state);

    @Nullable
    public SearchActionViewState getState() {
        return mState;
    }

    public abstract void setStyle(@Nullable SearchActionViewStyle style);

    @Nullable
    public SearchActionViewStyle getStyle() {
        return mStyle;
    }

    /**
     * The default component is passed, and the root and attachToRoot values are forwarded
     * unchanged.
     */
    @NonNull
    public static ItemSearchActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSearchActionBinding>inflateInternal(inflater, R.layout.item_search_action, root, attachToRoot,
            component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * parent itself.
     */
    @NonNull
    public static ItemSearchActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSearchActionBinding>inflateInternal(inflater, R.layout.item_search_action, null, false, component);
    }

    /**
     * Uses the default component when resolving the binding for an already inflated view.
     */
    public static ItemSearchActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to a binding of this type.
        return (ItemSearchActionBinding)bind(component, view, R.layout.item_search_action);
    }
}
