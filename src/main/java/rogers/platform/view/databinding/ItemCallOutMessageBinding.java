/*
 * Declares the binding for the item_call_out_message layout. It exposes three TextViews (title,
 * addData and dismiss) and holds a callback, a state and a style as bindable fields that a
 * concrete subclass sets through the abstract setters. The static inflate and bind methods create
 * or attach a binding through ViewDataBinding, use the default DataBindingComponent when none is
 * passed, and cast the result to this type.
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
import rogers.platform.view.adapter.common.CallOutMessageViewHolder;
import rogers.platform.view.adapter.common.CallOutMessageViewState;
import rogers.platform.view.adapter.common.CallOutMessageViewStyle;

public abstract class ItemCallOutMessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView addData;
    @NonNull
    public final TextView dismiss;
    /**
     * Bindable fields are written by the subclass setters and read back through the getters below.
     */
    @Bindable
    protected CallOutMessageViewHolder.Callback mCallback;
    @Bindable
    protected CallOutMessageViewState mState;
    @Bindable
    protected CallOutMessageViewStyle mStyle;
    @NonNull
    public final TextView title;

    public abstract void setCallback(@Nullable CallOutMessageViewHolder.Callback Callback);

    public abstract void setState(@Nullable CallOutMessageViewState State);

    public abstract void setStyle(@Nullable CallOutMessageViewStyle Style);

    /**
     * The subclass passes in views it has already looked up from the layout; the field count goes
     * straight to ViewDataBinding.
     */
    public ItemCallOutMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addData, TextView dismiss, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addData = addData;
        this.dismiss = dismiss;
        this.title = title;
    }

    @Nullable
    public CallOutMessageViewHolder.Callback getCallback() {
        return this.mCallback;
    }

    @Nullable
    public CallOutMessageViewState getState() {
        return this.mState;
    }

    @Nullable
    public CallOutMessageViewStyle getStyle() {
        return this.mStyle;
    }

    @NonNull
    public static ItemCallOutMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCallOutMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCallOutMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_call_out_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCallOutMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCallOutMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCallOutMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_call_out_message, null, false, component);
    }

    /**
     * The view must have been inflated from item_call_out_message for the cast to this type to
     * succeed.
     */
    public static ItemCallOutMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCallOutMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCallOutMessageBinding) bind(component, view, R.layout.item_call_out_message);
    }
}
