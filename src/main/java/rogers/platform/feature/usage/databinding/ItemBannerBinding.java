/*
 * Declares the banner row binding, holding final references to the row's views plus the bindable
 * state, style and callback, while a subclass implements the setters that apply them. bind()
 * attaches a binding to an already inflated item_banner view, with or without an explicit binding
 * component.
 */
package rogers.platform.feature.usage.databinding;

import rogers.platform.feature.usage.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.usage.ui.overview.overview.adapter.BannerViewHolder;
import rogers.platform.feature.usage.ui.overview.overview.adapter.BannerViewState;
import rogers.platform.feature.usage.ui.overview.overview.adapter.BannerViewStyle;

public abstract class ItemBannerBinding extends ViewDataBinding {
    @NonNull
    public final View rightDivider;
    @NonNull
    public final ImageView leftActionImage;
    @NonNull
    public final ImageView leftActionIcon;
    @NonNull
    public final RelativeLayout leftActionContainer;
    @NonNull
    public final RelativeLayout centerLayout;
    @NonNull
    public final ImageView rightActionImage;
    @NonNull
    public final ImageView rightActionIcon;
    @NonNull
    public final RelativeLayout rightActionContainer;
    /**
     * Subclass setters write these fields, then mark them dirty and request a rebind.
     */
    @Bindable
    public BannerViewState mState;
    @Bindable
    public BannerViewStyle mStyle;
    @Bindable
    public BannerViewHolder.Callback mCallback;

    /**
     * The super call passes 0 observable-field slots, so no observable object is watched through
     * local fields.
     */
    public ItemBannerBinding(Object _bindingComponent, View _root
        , View rightDivider
        , ImageView leftActionImage
        , ImageView leftActionIcon
        , RelativeLayout leftActionContainer
        , RelativeLayout centerLayout
        , ImageView rightActionImage
        , ImageView rightActionIcon
        , RelativeLayout rightActionContainer
    ) {
        super(_bindingComponent, _root, 0);
        this.rightDivider = rightDivider;
        this.leftActionImage = leftActionImage;
        this.leftActionIcon = leftActionIcon;
        this.leftActionContainer = leftActionContainer;
        this.centerLayout = centerLayout;
        this.rightActionImage = rightActionImage;
        this.rightActionIcon = rightActionIcon;
        this.rightActionContainer = rightActionContainer;
    }

    public abstract void setState(@Nullable BannerViewState state);

    public abstract void setStyle(@Nullable BannerViewStyle style);
    /**
     * Returns whatever the last setStyle stored, or null until a style is set.
     */
    @Nullable
    public BannerViewStyle getStyle() {
        return mStyle;
    }

    public abstract void setCallback(@Nullable BannerViewHolder.Callback callback);

    /**
     * Uses the app-wide default binding component, which is null if none was set.
     */
    public static ItemBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the view under the item_banner layout id and casts it to this
        // type.
        return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
    }
}
