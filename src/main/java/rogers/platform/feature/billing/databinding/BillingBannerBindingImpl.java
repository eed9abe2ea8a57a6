/*
 * Implements the billing banner binding. Each setter stores its variable, sets a dirty bit and
 * requests a rebind; executeBindings later reads and clears those bits under a lock and updates
 * only the views the bits cover. Bit 1 is the callback, 2 the state, 4 the style, and 8 is the
 * full-invalidation bit set at construction. State supplies the three texts, style supplies text
 * appearance, colors, the right icon, padding and background, and the two click listeners route
 * through _internalCallbackOnClick back to the callback with an id taken from the state.
 */
package rogers.platform.feature.billing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.generated.callback.OnClickListener;
import rogers.platform.feature.billing.ui.common.adapter.BillingBannerViewHolder;
import rogers.platform.feature.billing.ui.common.adapter.BillingBannerViewState;
import rogers.platform.feature.billing.ui.common.adapter.BillingBannerViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;

public class BillingBannerBindingImpl extends BillingBannerBinding implements OnClickListener.Listener {
    /**
     * Listener for the link text, created with id 1, so a click reports the state's apply-now id.
     */
    @Nullable
    public final OnClickListener mCallback48;
    /**
     * Listener for the right icon, created with id 2, so a click reports the state's cross-icon
     * id.
     */
    @Nullable
    public final OnClickListener mCallback49;
    /**
     * Bitmask of pending changes, guarded by synchronizing on this; the constructor's
     * invalidateAll replaces the initial -1 with 8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Gives slots in the bindings array to views that carry no binding expressions: slot 5 for
     * text_group and slot 6 for the center icon.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_group, 5);
        sViewsWithIds.put(R.id.center_icon, 6);
    }

    public BillingBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array; slots 0 to 4 hold the views with expressions (0 is
        // the root ConstraintLayout), and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be passed to the base constructor.
    private BillingBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the base constructor as 2 description, 3 link, 1 title, 6 center icon, 4
        // right icon.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[4]);
        // Clears the tags the layout used to locate these views; the center icon is found by id
        // instead, so it has no tag to clear.
        this.descriptionText.setTag(null);
        this.linkText.setTag(null);
        this.titleText.setTag(null);
        this.iconRight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // These ids must match the branches in _internalCallbackOnClick: 1 for the link and 2 for
        // the right icon.
        this.mCallback49 = new OnClickListener(this, 2);
        this.mCallback48 = new OnClickListener(this, 1);
        // Sets bit 8, so the first executeBindings runs every branch, including the one that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override // rogers.platform.feature.billing.databinding.BillingBannerBinding
    public void setCallback(@Nullable BillingBannerViewHolder.BillingBannerCallback billingBannerCallback) {
        this.mCallback = billingBannerCallback;
        synchronized (this) {
            // No branch in executeBindings tests bit 1, so a new callback changes no view; clicks
            // read mCallback when they happen.
            this.mDirtyFlags |= 1;
        }
        // The property ids passed here match those in setVariable: 1 callback, 4 state, 5 style.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // rogers.platform.feature.billing.databinding.BillingBannerBinding
    public void setState(@Nullable BillingBannerViewState billingBannerViewState) {
        this.mState = billingBannerViewState;
        synchronized (this) {
            // Bit 2 falls inside mask 10, the text branch of executeBindings.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // rogers.platform.feature.billing.databinding.BillingBannerBinding
    public void setStyle(@Nullable BillingBannerViewStyle billingBannerViewStyle) {
        this.mStyle = billingBannerViewStyle;
        synchronized (this) {
            // Bit 4 falls inside mask 12, the style branch of executeBindings.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the callback-only bit 1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 8 rather than OR-ing it in; every branch of executeBindings
            // tests bit 8 (masks 10, 12 and 8), so this still forces a full rebind.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns false for ids this layout does not declare; a value of the wrong type fails at
        // the cast.
        if (1 == i) {
            setCallback((BillingBannerViewHolder.BillingBannerCallback) obj);
            return true;
        } else if (4 == i) {
            setState((BillingBannerViewState) obj);
            return true;
        } else if (5 == i) {
            setStyle((BillingBannerViewStyle) obj);
            return true;
        } else {
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The base class was given zero observable fields, so no field change ever reaches this
        // method.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the snapshot and clears it under the lock, so a setter called while binding
            // marks new work for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BillingBannerViewState state = this.mState;
        BillingBannerViewStyle style = this.mStyle;
        CharSequence linkTextValue;
        CharSequence titleTextValue;
        CharSequence descriptionTextValue;
        // Mask 10 is state (2) or full invalidation (8). If state is null the three texts stay
        // null, and the update below clears them.
        if ((dirtyFlags & 10) != 0 && state != null) {
            linkTextValue = state.getLinkText();
            titleTextValue = state.getTextTitle();
            descriptionTextValue = state.getTextDescription();
        } else {
            descriptionTextValue = null;
            linkTextValue = null;
            titleTextValue = null;
        }
        float paddingStart;
        float paddingTop;
        float paddingEnd;
        int background;
        int iconRightRes;
        int textColor;
        int linkColor;
        int titleTextAppearance;
        int linkTextAppearance;
        int descriptionTextAppearance;
        // Mask 12 is style (4) or full invalidation (8). A null style gives zero padding, zero
        // resource ids and null text styles.
        if ((dirtyFlags & 12) != 0) {
            TextViewStyle linkTextStyle;
            TextViewStyle bannerTitleAppearance;
            TextViewStyle bannerDescAppearance;
            int bannerTextColor;
            int bannerLinkColor;
            if (style != null) {
                paddingStart = style.getPaddingLeft();
                linkTextStyle = style.getLinkTextStyle();
                bannerTitleAppearance = style.getBannerTitleAppearance();
                paddingEnd = style.getPaddingRight();
                bannerTextColor = style.getBannerTextColor();
                bannerDescAppearance = style.getBannerDescAppearance();
                bannerLinkColor = style.getBannerLinkColor();
                paddingTop = style.getPaddingTop();
                background = style.getBackground();
                iconRightRes = style.getBannerIconRightRes();
            } else {
                paddingStart = 0.0f;
                paddingEnd = 0.0f;
                paddingTop = 0.0f;
                iconRightRes = 0;
                bannerTextColor = 0;
                bannerLinkColor = 0;
                linkTextStyle = null;
                bannerTitleAppearance = null;
                bannerDescAppearance = null;
                background = 0;
            }
            TextViewTextStyle linkTextTextStyle;
            if (linkTextStyle != null) {
                linkTextTextStyle = linkTextStyle.getTextStyle();
            } else {
                linkTextTextStyle = null;
            }
            TextViewTextStyle titleTextStyle;
            if (bannerTitleAppearance != null) {
                titleTextStyle = bannerTitleAppearance.getTextStyle();
            } else {
                titleTextStyle = null;
            }
            // Colors are resolved from resource ids through the root view's context; the single
            // text color serves both description and title.
            textColor = getRoot().getContext().getColor(bannerTextColor);
            linkColor = getRoot().getContext().getColor(bannerLinkColor);
            TextViewTextStyle descriptionTextStyle;
            if (bannerDescAppearance != null) {
                descriptionTextStyle = bannerDescAppearance.getTextStyle();
            } else {
                descriptionTextStyle = null;
            }
            // A null at any level of style, text style or nested text style falls back to
            // appearance 0.
            if (linkTextTextStyle != null) {
                linkTextAppearance = linkTextTextStyle.getTextAppearance();
            } else {
                linkTextAppearance = 0;
            }
            if (titleTextStyle != null) {
                titleTextAppearance = titleTextStyle.getTextAppearance();
            } else {
                titleTextAppearance = 0;
            }
            if (descriptionTextStyle != null) {
                descriptionTextAppearance = descriptionTextStyle.getTextAppearance();
            } else {
                descriptionTextAppearance = 0;
            }
        } else {
            paddingStart = 0.0f;
            paddingTop = 0.0f;
            paddingEnd = 0.0f;
            textColor = 0;
            iconRightRes = 0;
            linkTextAppearance = 0;
            linkColor = 0;
            descriptionTextAppearance = 0;
            titleTextAppearance = 0;
            background = 0;
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, descriptionTextValue);
            TextViewBindingAdapter.setText(this.linkText, linkTextValue);
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 12) != 0) {
            // TextView.setTextAppearance(int) exists only from API 23, so on older platforms the
            // layout's own appearance remains.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.descriptionText.setTextAppearance(descriptionTextAppearance);
                this.linkText.setTextAppearance(linkTextAppearance);
                this.titleText.setTextAppearance(titleTextAppearance);
            }
            this.descriptionText.setTextColor(textColor);
            this.linkText.setTextColor(linkColor);
            this.titleText.setTextColor(textColor);
            ImageViewBindingAdapter.setImageViewResource(this.iconRight, iconRightRes);
            ViewBindingAdapter.setPaddingStart(this.mboundView0, paddingStart);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTop);
            ViewBindingAdapter.setPaddingEnd(this.mboundView0, paddingEnd);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
        // Listeners are attached only when bit 8 is set. They read mCallback and mState at click
        // time, so later setter calls need no new listeners.
        if ((dirtyFlags & 8) != 0) {
            this.linkText.setOnClickListener(this.mCallback48);
            this.iconRight.setOnClickListener(this.mCallback49);
        }
    }

    @Override // rogers.platform.feature.billing.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        // Id 1 is the link listener and reports the apply-now id; id 2 is the right icon and
        // reports the cross-icon id. A click is dropped while either the callback or the state is
        // null.
        if (i == 1) {
            BillingBannerViewHolder.BillingBannerCallback billingBannerCallback = this.mCallback;
            BillingBannerViewState billingBannerViewState = this.mState;
            if (billingBannerCallback != null && billingBannerViewState != null) {
                billingBannerCallback.onViewClicked(billingBannerViewState.getApplyNowId());
            }
        } else if (i == 2) {
            BillingBannerViewHolder.BillingBannerCallback billingBannerCallback2 = this.mCallback;
            BillingBannerViewState billingBannerViewState2 = this.mState;
            if (billingBannerCallback2 != null && billingBannerViewState2 != null) {
                billingBannerCallback2.onViewClicked(billingBannerViewState2.getCrossIconId());
            }
        }
    }
}
