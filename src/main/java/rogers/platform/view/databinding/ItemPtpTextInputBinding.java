/*
 * Declares the binding for the item_ptp_text_input layout: it exposes the edit text, icon and
 * title views as final fields, holds the state and style variables, and offers static factories.
 * bind attaches to a view already inflated from that layout, while inflate creates it through
 * ViewDataBinding.inflateInternal. Each overload without a component forwards to its
 * component-taking counterpart with DataBindingUtil.getDefaultComponent(). Getters read the
 * protected fields directly, while the setters are abstract so the subclass can mark what changed
 * and schedule a rebind.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PtpTextInputViewState;
import rogers.platform.view.adapter.common.PtpTextInputViewStyle;

public abstract class ItemPtpTextInputBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textView;
    /**
     * Written only through the subclass's setState, which also sets a dirty bit; getState returns
     * it as stored.
     */
    @Bindable
    protected PtpTextInputViewState mState;
    @Bindable
    protected PtpTextInputViewStyle mStyle;

    /**
     * _localFieldCount is the number of observable slots the subclass will track; the three views
     * are kept as public fields for direct access by callers.
     */
    public ItemPtpTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText editText, ImageView imageIcon, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.imageIcon = imageIcon;
        this.textView = textView;
    }

    public static ItemPtpTextInputBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_ptp_text_input, using the app-wide default
        // DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPtpTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPtpTextInputBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPtpTextInputBinding) ViewDataBinding.bind(component, view, R.layout.item_ptp_text_input);
    }

    @Deprecated
    @NonNull
    public static ItemPtpTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPtpTextInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ptp_text_input, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPtpTextInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPtpTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPtpTextInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ptp_text_input, null, false, component);
    }

    /**
     * The implementation stores the value and requests a rebind instead of updating views right
     * away.
     */
    public abstract void setState(@Nullable PtpTextInputViewState state);

    @Nullable
    public PtpTextInputViewState getState() {
        return mState;
    }

    public abstract void setStyle(@Nullable PtpTextInputViewStyle style);

    @Nullable
    public PtpTextInputViewStyle getStyle() {
        return mStyle;
    }
}
