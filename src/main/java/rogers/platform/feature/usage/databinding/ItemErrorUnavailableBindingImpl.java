/*
 * Binds an error or unavailable list item to two inputs: a state object that supplies an icon and
 * texts, and a style object that supplies icons, text appearance, line spacing, padding, margins,
 * backgrounds and heights. Each setter stores its object, sets its own dirty bit, notifies the
 * property and requests a rebind. executeBindings later reads and clears the bits under a lock and
 * pushes only the groups whose bit, or the full-rebind bit, is set. Changing the state therefore
 * leaves style-driven attributes untouched, and changing the style leaves the texts untouched.
 */
package rogers.platform.feature.usage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.feature.usage.ui.overview.overview.adapter.BannerErrorLayoutStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ErrorIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ErrorUnavailableViewState;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ErrorUnavailableViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.DataRowViewBindingAdapter;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;

public class ItemErrorUnavailableBindingImpl extends ItemErrorUnavailableBinding  {

    /**
     * Always read and written inside synchronized(this), so bits set by setters are not lost while
     * executeBindings runs. It starts with every bit set until the constructor's invalidateAll
     * narrows it to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final View mboundView6;

    public ItemErrorUnavailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into a 10-slot array, indexed by the binding positions of
        // the layout; the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private ItemErrorUnavailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The order of these arguments must match the base constructor, and each index selects
        // which mapped view becomes which field.
        super(bindingComponent, root, (ImageView)bindings[2], (ImageView)bindings[6], (TextView)bindings[3], (TextView)bindings[9], (TextView)bindings[7], (LinearLayout)bindings[0], (View)bindings[4], (LinearLayout)bindings[8]);
        this.errorIcon.setTag((Object)null);
        this.secondaryIcon.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.messageText.setTag((Object)null);
        this.actionText.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.divider.setTag((Object)null);
        this.mboundView0 = (RelativeLayout)bindings[1];
        this.mboundView0.setTag((Object)null);
        this.mboundView6 = (View)bindings[5];
        this.mboundView6.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        // invalidateAll schedules the first full bind, so the views get their values even if
        // neither setter is ever called.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is kept; executeBindings treats it as both state-dirty and
            // style-dirty.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the full-rebind bit, is still waiting for
            // executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 4 and 5 are the same ids that setState and setStyle pass to notifyPropertyChanged.
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (4 == variableId) {
            this.setState((ErrorUnavailableViewState)variable);
        } else {
            if (5 != variableId) {
                return false;
            }

            this.setStyle((ErrorUnavailableViewStyle)variable);
        }

        return true;
    }

    @Override
    public void setState(@Nullable ErrorUnavailableViewState state) {
        this.mState = state;
        synchronized(this) {
            // Sets only bit 1, so the next pass rewrites the icon and texts and skips every
            // style-driven attribute.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable ErrorUnavailableViewStyle style) {
        this.mStyle = style;
        synchronized(this) {
            // Sets only bit 2, so the next pass reapplies the style attributes without touching
            // the texts.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields, so a field change never triggers a rebind
        // here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear in one locked step. A setter that runs during the rest of this
            // method sets a fresh bit and requests another pass instead of being swallowed.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ErrorUnavailableViewState state = this.mState;
        ErrorUnavailableViewStyle style = this.mStyle;
        // Flag 1: state changed, flag 2: style changed, flag 4: full rebind
        boolean stateDirty = (dirtyFlags & 5L) != 0L;
        // Example: after setStyle alone the flags are 2, so 2 & 5 = 0 leaves stateDirty false
        // while 2 & 6 = 2 makes styleDirty true; after invalidateAll the flags are 4 and both
        // masks match.
        boolean styleDirty = (dirtyFlags & 6L) != 0L;

        int errorIconRes = 0;
        CharSequence errorMessage = null;
        CharSequence errorTitle = null;
        // A null state whose bit is set keeps resource 0 and null texts, and these are still
        // written below, replacing what was shown before.
        if (stateDirty && state != null) {
            errorIconRes = state.getErrorIcon();
            errorMessage = state.getErrorMessage();
            errorTitle = state.getErrorTitle();
        }

        float paddingLeft = 0.0F;
        float paddingTop = 0.0F;
        float paddingRight = 0.0F;
        float paddingBottom = 0.0F;
        int marginLeft = 0;
        int marginTop = 0;
        int marginRight = 0;
        int marginBottom = 0;
        int background = 0;
        int titleTextAppearance = 0;
        int bannerTitleTextAppearance = 0;
        float bannerTitleLineSpacing = 0.0F;
        int largeDividerHeight = 0;
        int bannerBackground = 0;
        int bannerHeight = 0;
        int dividerBackground = 0;
        int dividerHeight = 0;
        int errorLayoutBackground = 0;
        int errorLayoutHeight = 0;
        int bannerIconRes = 0;
        int messageTextAppearance = 0;
        float messageLineSpacing = 0.0F;
        // Each nested style object is optional. If it, or the whole style, is null, its values
        // stay at their zero defaults, and those zeros are still pushed to the views below.
        if (styleDirty) {
            TextViewTextStyle errorTitleText = null;
            TextViewTextStyle bannerErrorTitleText = null;
            DividerViewStyle largeDividerLineStyle = null;
            BannerErrorLayoutStyle bannerErrorLayoutStyle = null;
            DividerViewStyle dividerLineStyle = null;
            BannerErrorLayoutStyle errorLayoutStyle = null;
            ErrorIconStyle bannerErrorIconStyle = null;
            TextViewTextStyle errorMessageText = null;
            if (style != null) {
                paddingLeft = style.getPaddingLeft();
                marginTop = style.getMarginTop();
                errorTitleText = style.getErrorTitleText();
                paddingRight = style.getPaddingRight();
                bannerErrorTitleText = style.getBannerErrorTitleText();
                largeDividerLineStyle = style.getLargeDividerLineStyle();
                bannerErrorLayoutStyle = style.getBannerErrorLayoutStyle();
                marginBottom = style.getMarginBottom();
                dividerLineStyle = style.getDividerLineStyle();
                paddingTop = style.getPaddingTop();
                marginLeft = style.getMarginLeft();
                errorLayoutStyle = style.getErrorLayoutStyle();
                paddingBottom = style.getPaddingBottom();
                bannerErrorIconStyle = style.getBannerErrorIconStyle();
                errorMessageText = style.getErrorMessageText();
                background = style.getBackground();
                marginRight = style.getMarginRight();
            }

            if (errorTitleText != null) {
                titleTextAppearance = errorTitleText.getTextAppearance();
            }

            if (bannerErrorTitleText != null) {
                bannerTitleTextAppearance = bannerErrorTitleText.getTextAppearance();
                bannerTitleLineSpacing = bannerErrorTitleText.getLineSpacingMultiplier();
            }

            if (largeDividerLineStyle != null) {
                largeDividerHeight = largeDividerLineStyle.getHeight();
            }

            if (bannerErrorLayoutStyle != null) {
                bannerBackground = bannerErrorLayoutStyle.getBackground();
                bannerHeight = bannerErrorLayoutStyle.getHeight();
            }

            if (dividerLineStyle != null) {
                dividerBackground = dividerLineStyle.getDividerBackground();
                dividerHeight = dividerLineStyle.getHeight();
            }

            if (errorLayoutStyle != null) {
                errorLayoutBackground = errorLayoutStyle.getBackground();
                errorLayoutHeight = errorLayoutStyle.getHeight();
            }

            if (bannerErrorIconStyle != null) {
                bannerIconRes = bannerErrorIconStyle.getIconSrc();
            }

            if (errorMessageText != null) {
                messageTextAppearance = errorMessageText.getTextAppearance();
                messageLineSpacing = errorMessageText.getLineSpacingMultiplier();
            }
        }

        // Every style-driven attribute is reapplied together whenever the style bit or the
        // full-rebind bit is set, even if only part of the style changed.
        if (styleDirty) {
            ImageViewBindingAdapter.setImageViewResource(this.errorIcon, bannerIconRes);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.titleText, bannerTitleLineSpacing);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.titleText, bannerTitleTextAppearance);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.messageText, messageLineSpacing);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.messageText, messageTextAppearance);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.actionText, titleTextAppearance);
            ViewBindingAdapter.setPaddingLeft(this.contentLayout, paddingLeft);
            ViewBindingAdapter.setPaddingTop(this.contentLayout, paddingTop);
            ViewBindingAdapter.setPaddingRight(this.contentLayout, paddingRight);
            ViewBindingAdapter.setPaddingBottom(this.contentLayout, paddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, background);
            DataRowViewBindingAdapter.setBottomMargin(this.contentLayout, marginBottom);
            DataRowViewBindingAdapter.setLeftMargin(this.contentLayout, marginLeft);
            DataRowViewBindingAdapter.setRightMargin(this.contentLayout, marginRight);
            DataRowViewBindingAdapter.setTopMargin(this.contentLayout, marginTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.divider, dividerBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.divider, dividerHeight);
            // The banner container takes the banner layout style, while rootLayout takes the
            // separate error layout style.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, bannerBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.mboundView0, bannerHeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.mboundView6, largeDividerHeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, errorLayoutBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.rootLayout, errorLayoutHeight);
        }

        // Runs whenever the state bit or the full-rebind bit is set; otherwise the texts and icon
        // keep their last bound values.
        if (stateDirty) {
            ImageViewBindingAdapter.setImageViewResource(this.secondaryIcon, errorIconRes);
            TextViewBindingAdapter.setText(this.titleText, errorMessage);
            TextViewBindingAdapter.setText(this.messageText, errorMessage);
            TextViewBindingAdapter.setText(this.actionText, errorTitle);
        }

    }
}
