/*
 * Declares the binding for the item_tnc_number_row layout: it holds the seven views of the row,
 * three bindable variables (callback, state and style) whose setters a subclass supplies, and
 * static factories that inflate or bind the layout. Each factory without a component argument
 * forwards to its deprecated counterpart, passing DataBindingUtil's default component.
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
import rogers.platform.view.adapter.common.telephone.TelephoneNumberViewHolder;
import rogers.platform.view.adapter.common.telephone.TelephoneNumberViewState;
import rogers.platform.view.adapter.common.telephone.TelephoneNumberViewStyle;

public abstract class ItemTncNumberRowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageDivider;
    @NonNull
    public final android.widget.RelativeLayout leftTncLyt;
    @NonNull
    public final android.widget.RelativeLayout rightTncLyt;
    @NonNull
    public final android.widget.RelativeLayout tnc;
    @NonNull
    public final android.widget.ImageView tncIcon;
    @NonNull
    public final android.widget.TextView tncText;
    @NonNull
    public final android.widget.TextView tncTextNumber;
    /**
     * Protected so that the subclass setter can store the value; the getters only return what is
     * stored and never cause a rebind.
     */
    @Bindable
    protected TelephoneNumberViewHolder.Callback mCallback;
    @Bindable
    protected TelephoneNumberViewState mState;
    @Bindable
    protected TelephoneNumberViewStyle mStyle;
    /**
     * _localFieldCount is passed on to the base class as the number of observable slots; the views
     * arrive already located and are kept as final fields.
     */
    public ItemTncNumberRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageDivider
        , android.widget.RelativeLayout leftTncLyt
        , android.widget.RelativeLayout rightTncLyt
        , android.widget.RelativeLayout tnc
        , android.widget.ImageView tncIcon
        , android.widget.TextView tncText
        , android.widget.TextView tncTextNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDivider = imageDivider;
        this.leftTncLyt = leftTncLyt;
        this.rightTncLyt = rightTncLyt;
        this.tnc = tnc;
        this.tncIcon = tncIcon;
        this.tncText = tncText;
        this.tncTextNumber = tncTextNumber;
    }
    /**
     * Abstract so the subclass decides how a new state is stored and applied; getState returns
     * null until one is set.
     */
    public abstract void setState(@Nullable TelephoneNumberViewState State);
    @Nullable
    public TelephoneNumberViewState getState() {
        return mState;
    }
    public abstract void setStyle(@Nullable TelephoneNumberViewStyle Style);
    @Nullable
    public TelephoneNumberViewStyle getStyle() {
        return mStyle;
    }

    public static @NonNull ItemTncNumberRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ItemTncNumberRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout params.
        return (ItemTncNumberRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tnc_number_row,
                root, attachToRoot, bindingComponent);
    }

    public static @NonNull ItemTncNumberRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ItemTncNumberRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the row's root gets no layout params
        // from a parent.
        return (ItemTncNumberRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tnc_number_row,
                null, false, bindingComponent);
    }

    public static ItemTncNumberRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTncNumberRowBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ItemTncNumberRowBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_tnc_number_row);
    }
    /**
     * Stored like state and style; getCallback returns the last value set, or null.
     */
    public abstract void setCallback(@Nullable TelephoneNumberViewHolder.Callback Callback);
    @Nullable
    public TelephoneNumberViewHolder.Callback getCallback() {
        return mCallback;
    }
}
