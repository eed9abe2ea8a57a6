/*
 * Declares the abstract binding for the item_telephone_grid layout: final references to its two
 * image buttons, an overlapping linear layout and a radio group with two radio buttons, plus
 * bindable callback, state and style fields. The static bind and inflate helpers supply the
 * default binding component and layout id, then cast the result to this type. The setters are
 * abstract, so a concrete subclass decides how new values reach the views. The getters return
 * whatever was last stored.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.telephone.NumberGridViewHolder;
import rogers.platform.view.adapter.common.telephone.NumberGridViewState;
import rogers.platform.view.adapter.common.telephone.NumberGridViewStyle;

public abstract class ItemTelephoneGridBinding extends ViewDataBinding {

    @Bindable
    protected NumberGridViewHolder.NumberGridCallback mCallback;
    @Bindable
    protected NumberGridViewState mState;
    @Bindable
    protected NumberGridViewStyle mStyle;

    @NonNull
    public final AppCompatImageButton leftImageButton;
    @NonNull
    public final LinearLayoutCompat linearLayoutOverlap;
    @NonNull
    public final AppCompatRadioButton radioBtnOne;
    @NonNull
    public final AppCompatRadioButton radioBtnTwo;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final AppCompatImageButton rightImageButton;

    /**
     * The view references are fixed at construction. _localFieldCount is passed through so the
     * base class can size its table of observed fields.
     */
    public ItemTelephoneGridBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton leftImageButton, LinearLayoutCompat linearLayoutOverlap, AppCompatRadioButton radioBtnOne, AppCompatRadioButton radioBtnTwo, RadioGroup radioGroup, AppCompatImageButton rightImageButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImageButton = leftImageButton;
        this.linearLayoutOverlap = linearLayoutOverlap;
        this.radioBtnOne = radioBtnOne;
        this.radioBtnTwo = radioBtnTwo;
        this.radioGroup = radioGroup;
        this.rightImageButton = rightImageButton;
    }

    /**
     * Uses DataBindingUtil's default component when the caller supplies none.
     */
    public static ItemTelephoneGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTelephoneGridBinding bind(@NonNull View view, @Nullable Object obj) {
        // Attaches a binding to an already inflated view of item_telephone_grid, with obj passed
        // as the binding component.
        return (ItemTelephoneGridBinding) bind(obj, view, R.layout.item_telephone_grid);
    }

    @NonNull
    public static ItemTelephoneGridBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTelephoneGridBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTelephoneGridBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemTelephoneGridBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_telephone_grid, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static ItemTelephoneGridBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, leaving it to the caller to add the
        // returned root view.
        return (ItemTelephoneGridBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_telephone_grid, null, false, obj);
    }

    @Nullable
    public NumberGridViewHolder.NumberGridCallback getCallback() {
        // Returns null until a subclass setter has stored a callback.
        return this.mCallback;
    }

    @Nullable
    public NumberGridViewState getState() {
        return this.mState;
    }

    @Nullable
    public NumberGridViewStyle getStyle() {
        return this.mStyle;
    }

    /**
     * Subclasses implement the setters. The getters only read the fields these setters are
     * expected to fill.
     */
    public abstract void setCallback(@Nullable NumberGridViewHolder.NumberGridCallback Numbergridcallback);

    public abstract void setState(@Nullable NumberGridViewState numbergridviewstate);

    public abstract void setStyle(@Nullable NumberGridViewStyle Numbergridviewstyle);
}
