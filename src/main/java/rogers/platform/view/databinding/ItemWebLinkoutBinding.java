/*
 * Abstract binding for the item_web_linkout layout: an icon and a text view driven by a bindable
 * click callback, state and style. The static inflate and bind factories go through
 * ViewDataBinding, which returns the concrete binding for this layout id. The overloads without a
 * component use DataBindingUtil's default component. The setters are abstract, so storing each
 * value and scheduling a rebind is done in the subclass.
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

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.WebLinkOutViewHolder;
import rogers.platform.view.adapter.common.WebLinkOutViewState;
import rogers.platform.view.adapter.common.WebLinkOutViewStyle;

public abstract class ItemWebLinkoutBinding extends ViewDataBinding {

    /**
     * The subclass supplies the located views in the order icon then text.
     */
    public ItemWebLinkoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView linkOutIcon, TextView linkOutText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkOutIcon = linkOutIcon;
        this.linkOutText = linkOutText;
    }
    @Bindable
    protected WebLinkOutViewHolder.Callback mCallback;
    @Bindable
    protected WebLinkOutViewState mState;
    @Bindable
    protected WebLinkOutViewStyle mStyle;
    @NonNull
    public final ImageView linkOutIcon;
    @NonNull
    public final TextView linkOutText;

    /**
     * Implementations are expected to store the value, mark it dirty and request a rebind.
     */
    public abstract void setCallback(@Nullable WebLinkOutViewHolder.Callback Callback);


    public abstract void setState(@Nullable WebLinkOutViewState State);


    public abstract void setStyle(@Nullable WebLinkOutViewStyle Style);


    /**
     * Each getter returns the last value set, or null if none has been set.
     */
    @Nullable
    public WebLinkOutViewHolder.Callback getCallback() {
        return mCallback;
    }

    @Nullable
    public WebLinkOutViewState getState() {
        return mState;
    }

    @Nullable
    public WebLinkOutViewStyle getStyle() {
        return mStyle;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ItemWebLinkoutBinding inflate(@NonNull LayoutInflater inflater
                                             , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWebLinkoutBinding inflate(@NonNull LayoutInflater inflater
                                             , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout id maps to a subclass of this type.
        return (ItemWebLinkoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_web_linkout, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWebLinkoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWebLinkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is inflated unattached.
        return (ItemWebLinkoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_web_linkout, null, false,
                bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_web_linkout instead of inflating a new one.
     */
    public static ItemWebLinkoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWebLinkoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemWebLinkoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_web_linkout);
    }
}
