/*
 * Binds the on-boarding item (a linear layout holding a banner image, a title and a content text)
 * to a state and a style. setState sets bit 0x1, setStyle sets bit 0x2 and invalidateAll sets 0x4,
 * and each then requests a rebind. executeBindings takes and clears the bits, reads state values
 * when mask 0x5 matches and style values when mask 0x6 matches. It then applies the style
 * (padding, margins, scale type, gravity, line spacing, ellipsize, text appearance) before the
 * state (image, texts, title visibility). No click listeners are set.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogers.platform.view.BR;

public class ItemOnBoardingBindingImpl extends ItemOnBoardingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOnBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root linear layout, 1 the banner image, 2 the title, 3 the content
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order (banner, content, title), not
        // the slot order; a local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared from each mapped view once it has been found.
        this.imageViewBanner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textContent.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both masks: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so a full
                // invalidation reapplies both the state and the style.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, because the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than state or style; a wrong value type fails at
        // the cast.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.OnBoardingViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.OnBoardingViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable rogers.platform.view.adapter.common.OnBoardingViewState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 is the state bit tested with mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        // Schedules a rebind; the views do not change inside this setter.
        super.requestRebind();
    }
    public void setStyle(@Nullable rogers.platform.view.adapter.common.OnBoardingViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x2 is the style bit tested with mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // its change for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent if a setter replaces a field meanwhile.
        rogers.platform.view.adapter.common.OnBoardingViewState state = mState;
        rogers.platform.view.adapter.common.OnBoardingViewStyle style = mStyle;

        java.lang.CharSequence stateContent = null;
        rogers.platform.view.adapter.common.OnBoardingViewBannerStyle styleBannerStyle = null;
        rogers.platform.view.adapter.common.OnBoardingViewTitleStyle styleTitleStyle = null;
        float stylePaddingLeft = 0.0f;
        boolean stateShowTitle = false;
        int stateBannerImage = 0;
        float stylePaddingBottom = 0.0f;
        rogers.platform.view.adapter.common.OnBoardingViewContentStyle styleContentStyle = null;
        java.lang.CharSequence stateTitle = null;
        int styleBannerStyleScaleType = 0;
        float stylePaddingRight = 0.0f;
        float stylePaddingTop = 0.0f;
        float styleContentStyleLineSpacingMultiplier = 0.0f;
        float styleTitleStyleLineSpacingMultiplier = 0.0f;
        int styleBannerStyleMarginLeft = 0;
        int styleContentStyleTextAppearance = 0;
        int styleContentStyleMarginRight = 0;
        int styleContentStyleEllipsize = 0;
        int styleContentStyleMarginBottom = 0;
        int styleTitleStyleTextAppearance = 0;
        int styleTitleStyleMarginTop = 0;
        int styleBannerStyleMarginRight = 0;
        int styleContentStyleGravity = 0;
        int styleContentStyleMarginTop = 0;
        int styleContentStyleMarginLeft = 0;
        int styleBannerStyleMarginBottom = 0;
        int styleTitleStyleMarginLeft = 0;
        int styleTitleStyleMarginRight = 0;
        int styleTitleStyleGravity = 0;
        int styleTitleStyleEllipsize = 0;
        int styleBannerStyleMarginTop = 0;
        int styleTitleStyleMarginBottom = 0;

        // 0x5 is the state bit 0x1 plus the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null state, the texts stay null, the image resource stays 0 and showTitle
                // stays false, and those values are still pushed to the views below.
                if (state != null) {
                    // read state.content
                    stateContent = state.getContent();
                    // read state.bannerImage
                    stateBannerImage = state.getBannerImage();
                    // read state.title
                    stateTitle = state.getTitle();
                    // read state.showTitle
                    stateShowTitle = state.getShowTitle();
                }
        }
        // 0x6 is the style bit 0x2 plus the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null style, the four paddings stay 0.0f and the three sub-styles stay
                // null.
                if (style != null) {
                    // read style.bannerStyle
                    styleBannerStyle = style.getBannerStyle();
                    // read style.titleStyle
                    styleTitleStyle = style.getTitleStyle();
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.contentStyle
                    styleContentStyle = style.getContentStyle();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                }


                // Each sub-style is checked on its own, so a missing banner, title or content
                // style zeroes only that view's margins, scale type, gravity, spacing, ellipsize
                // and appearance.
                if (styleBannerStyle != null) {
                    // read style.bannerStyle.scaleType
                    styleBannerStyleScaleType = styleBannerStyle.getScaleType();
                    // read style.bannerStyle.marginLeft
                    styleBannerStyleMarginLeft = styleBannerStyle.getMarginLeft();
                    // read style.bannerStyle.marginRight
                    styleBannerStyleMarginRight = styleBannerStyle.getMarginRight();
                    // read style.bannerStyle.marginBottom
                    styleBannerStyleMarginBottom = styleBannerStyle.getMarginBottom();
                    // read style.bannerStyle.marginTop
                    styleBannerStyleMarginTop = styleBannerStyle.getMarginTop();
                }
                if (styleTitleStyle != null) {
                    // read style.titleStyle.lineSpacingMultiplier
                    styleTitleStyleLineSpacingMultiplier = styleTitleStyle.getLineSpacingMultiplier();
                    // read style.titleStyle.textAppearance
                    styleTitleStyleTextAppearance = styleTitleStyle.getTextAppearance();
                    // read style.titleStyle.marginTop
                    styleTitleStyleMarginTop = styleTitleStyle.getMarginTop();
                    // read style.titleStyle.marginLeft
                    styleTitleStyleMarginLeft = styleTitleStyle.getMarginLeft();
                    // read style.titleStyle.marginRight
                    styleTitleStyleMarginRight = styleTitleStyle.getMarginRight();
                    // read style.titleStyle.marginBottom
                    styleTitleStyleMarginBottom = styleTitleStyle.getMarginBottom();
                    // read style.titleStyle.gravity
                    styleTitleStyleGravity = styleTitleStyle.getGravity();
                    // read style.titleStyle.ellipsize
                    styleTitleStyleEllipsize = styleTitleStyle.getEllipsize();
                }
                if (styleContentStyle != null) {
                    // read style.contentStyle.lineSpacingMultiplier
                    styleContentStyleLineSpacingMultiplier = styleContentStyle.getLineSpacingMultiplier();
                    // read style.contentStyle.textAppearance
                    styleContentStyleTextAppearance = styleContentStyle.getTextAppearance();
                    // read style.contentStyle.marginRight
                    styleContentStyleMarginRight = styleContentStyle.getMarginRight();
                    // read style.contentStyle.marginBottom
                    styleContentStyleMarginBottom = styleContentStyle.getMarginBottom();
                    // read style.contentStyle.marginTop
                    styleContentStyleMarginTop = styleContentStyle.getMarginTop();
                    // read style.contentStyle.marginLeft
                    styleContentStyleMarginLeft = styleContentStyle.getMarginLeft();
                    // read style.contentStyle.gravity
                    styleContentStyleGravity = styleContentStyle.getGravity();
                    // read style.contentStyle.ellipsize
                    styleContentStyleEllipsize = styleContentStyle.getEllipsize();
                }
        }
        // Within one pass, style changes are applied before state changes; when only the state bit
        // is set, this block is skipped and existing layout settings are kept.
        if ((dirtyFlags & 0x6L) != 0) {

                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.imageViewBanner, styleBannerStyleMarginBottom);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.imageViewBanner, styleBannerStyleMarginLeft);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.imageViewBanner, styleBannerStyleMarginRight);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.imageViewBanner, styleBannerStyleMarginTop);
                rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewScaleType(this.imageViewBanner, styleBannerStyleScaleType);
                // Padding goes to the root layout through the library adapters, which take float
                // values, while margins use the project adapters with int values.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
                // Gravity is set directly, but line spacing, margins, ellipsize and text
                // appearance go through adapters; no SDK level check is made in this method.
                this.textContent.setGravity(styleContentStyleGravity);
                androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.textContent, styleContentStyleLineSpacingMultiplier);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.textContent, styleContentStyleMarginBottom);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.textContent, styleContentStyleMarginLeft);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.textContent, styleContentStyleMarginRight);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.textContent, styleContentStyleMarginTop);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.textContent, styleContentStyleEllipsize);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textContent, styleContentStyleTextAppearance);
                // The title gets the same set of style values as the content text, read from the
                // title sub-style.
                this.textTitle.setGravity(styleTitleStyleGravity);
                androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.textTitle, styleTitleStyleLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.textTitle, styleTitleStyleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.textTitle, styleTitleStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.textTitle, styleTitleStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.textTitle, styleTitleStyleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.textTitle, styleTitleStyleEllipsize);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textTitle, styleTitleStyleTextAppearance);
        }
        // Runs after the style block, so the texts and image are set on views whose margins and
        // appearance are already updated.
        if ((dirtyFlags & 0x5L) != 0) {

            // The banner resource is passed even when it is 0 from a null state.
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.imageViewBanner, stateBannerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, stateContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, stateTitle);
            // The title's visibility follows the state's showTitle flag and is passed as a
            // boolean.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibility(this.textTitle, stateShowTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): style
        flag 2 (0x4L): null
    flag mapping end*/
}
