/*
 * Declares the binding for the phone number input item. It exposes the edit text and the input
 * layout around it, keeps the bindable state and style objects, and offers static helpers that
 * inflate the item_phone_number_input layout or bind an existing view. The setters are left to a
 * subclass, which must store the value and schedule a rebind; the getters only return what was
 * last stored.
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

import com.google.android.material.textfield.TextInputEditText;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PhoneNumberInputViewState;
import rogers.platform.view.adapter.common.TextInputViewStyle;
import rogers.platform.view.widget.PlatformTextInputLayout;

public abstract class ItemPhoneNumberInputBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final PlatformTextInputLayout textInputLayout;
    @Bindable
    protected PhoneNumberInputViewState mState;
    @Bindable
    protected TextInputViewStyle mStyle;

    /**
     * Only stores the two views; the local field count goes to the base class, which sizes its
     * observer slots from it.
     */
    public ItemPhoneNumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText editText, PlatformTextInputLayout textInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.textInputLayout = textInputLayout;
    }

    public abstract void setState(@Nullable PhoneNumberInputViewState state);

    @Nullable
    public PhoneNumberInputViewState getState() {
        return mState;
    }

    public abstract void setStyle(@Nullable TextInputViewStyle style);

    @Nullable
    public TextInputViewStyle getStyle() {
        return mStyle;
    }

    @NonNull
    public static ItemPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one has been
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPhoneNumberInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPhoneNumberInputBinding>inflateInternal(inflater, R.layout.item_phone_number_input, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemPhoneNumberInputBinding>inflateInternal(inflater, R.layout.item_phone_number_input, null, false, component);
    }

    @Deprecated
    public static ItemPhoneNumberInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is created for the view; the cast relies on
        // the view having been inflated from this layout.
        return (ItemPhoneNumberInputBinding)bind(component, view, R.layout.item_phone_number_input);
    }
}
