/*
 * Declares the binding for the phone header layout: it holds the four views found in that layout
 * plus the bindable state and style, while a concrete subclass supplies setState and setStyle. The
 * bind and inflate methods without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding with R.layout.item_phone_header and cast the
 * result to this type.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PhoneHeaderViewState;
import rogers.platform.view.adapter.common.PhoneHeaderViewStyle;

public abstract class ItemPhoneHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View headerBackground;
    @NonNull
    public final LinearLayout subLayoutId;
    @NonNull
    public final TextView textTitleId;
    @NonNull
    public final FrameLayout mainLayoutId;

    /**
     * Protected so a subclass setter can store into it; getState returns it as is, null included.
     */
    @Bindable
    protected PhoneHeaderViewState mState;
    @Bindable
    protected PhoneHeaderViewStyle mStyle;

    public static ItemPhoneHeaderBinding bind(@NonNull final View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPhoneHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPhoneHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPhoneHeaderBinding bind(@NonNull final View root, @Nullable final Object bindingComponent) {
        return (ItemPhoneHeaderBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.item_phone_header);
    }
    @Deprecated
    @NonNull
    public static ItemPhoneHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object bindingComponent) {
        // The parent supplies layout params, and attachToParent decides whether the inflated root
        // is added to it.
        return (ItemPhoneHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_phone_header, parent, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemPhoneHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // No parent and no attach, so the root is inflated on its own.
        return (ItemPhoneHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_phone_header, null, false, bindingComponent);
    }

    /**
     * The argument order is headerBackground, mainLayoutId, subLayoutId, textTitleId, unlike the
     * field order, so subclasses must pass views in this order; localFieldCount goes straight to
     * ViewDataBinding.
     */
    public ItemPhoneHeaderBinding(final Object bindingComponent, final View root, final int localFieldCount, final View headerBackground, final FrameLayout mainLayoutId, final LinearLayout subLayoutId, final TextView textTitleId) {
        super(bindingComponent, root, localFieldCount);
        this.headerBackground = headerBackground;
        this.subLayoutId = subLayoutId;
        this.textTitleId = textTitleId;
        this.mainLayoutId = mainLayoutId;
    }

    public abstract void setState(@Nullable final PhoneHeaderViewState state);
    public abstract void setStyle(@Nullable final PhoneHeaderViewStyle style);

    @Nullable
    public PhoneHeaderViewState getState() {
        return this.mState;
    }
    /**
     * Returns the last stored style, or null if none was set.
     */
    @Nullable
    public PhoneHeaderViewStyle getStyle() {
        return this.mStyle;
    }
}
