/*
 * Declares the typed handle for the item_ott_service layout. It holds final references to six of
 * that layout's views and three bindable variables: callback, state and style. Every static bind
 * and inflate overload ends in the data binding library's bind or inflateInternal with this layout
 * id, and the shorter forms supply DataBindingUtil's default component. The getters only read the
 * protected fields. The abstract setters leave storing a value and pushing it into the views to a
 * subclass, so callers should go through the setters rather than write the fields.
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
import rogers.platform.view.adapter.common.OttServiceStyle;
import rogers.platform.view.adapter.common.OttServiceViewHolder;
import rogers.platform.view.adapter.common.OttServiceViewState;

public abstract class ItemOttServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final View bottomSpace;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final ImageView ottBrandImage;
    @NonNull
    public final ConstraintLayout titleLayout;
    /**
     * Stays null until a subclass's setCallback stores a value; the subclass reads it when a click
     * has to be forwarded.
     */
    @Bindable
    protected OttServiceViewHolder.OttServiceViewHolderCallback mCallback;
    @Bindable
    protected OttServiceViewState mState;
    @Bindable
    protected OttServiceStyle mStyle;

    /**
     * A subclass calls this after it has located the views, and each argument is stored as given.
     * _localFieldCount tells the superclass how many observable fields it watches.
     */
    public ItemOttServiceBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView arrow, final TextView bodyText, final View bottomSpace, final TextView linkText, final ImageView ottBrandImage, final ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.bodyText = bodyText;
        this.bottomSpace = bottomSpace;
        this.linkText = linkText;
        this.ottBrandImage = ottBrandImage;
        this.titleLayout = titleLayout;
    }

    public static ItemOttServiceBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOttServiceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOttServiceBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast assumes the view's root was inflated from item_ott_service.
        return (ItemOttServiceBinding) bind(component, view, R.layout.item_ott_service);
    }

    @NonNull
    public static ItemOttServiceBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOttServiceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // The parent is null and attach is false, so the caller must add the returned root to a
        // container.
        return (ItemOttServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ott_service, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemOttServiceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return (ItemOttServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ott_service, root, attachToRoot, component);
    }

    @Nullable
    public OttServiceViewHolder.OttServiceViewHolderCallback getCallback() {
        return this.mCallback;
    }

    @Nullable
    public OttServiceViewState getState() {
        return this.mState;
    }

    @Nullable
    public OttServiceStyle getStyle() {
        return this.mStyle;
    }

    /**
     * A subclass must store the value and schedule a rebind; the getters above only read the
     * field.
     */
    public abstract void setCallback(@Nullable final OttServiceViewHolder.OttServiceViewHolderCallback callback);

    public abstract void setState(@Nullable final OttServiceViewState state);

    public abstract void setStyle(@Nullable final OttServiceStyle style);
}
