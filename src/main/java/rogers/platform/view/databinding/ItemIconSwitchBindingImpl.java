/*
 * Binds a switch row's data object and style object onto five views: a root ConstraintLayout, an
 * icon, a title, a description and a SwitchCompat. Setters and observable callbacks do no view
 * work. They only OR bits into mDirtyFlags under synchronized(this) and request a rebind.
 * executeBindings later takes and clears those bits, reads only the getters the set bits cover,
 * and pushes the values through binding adapters. The switch's checked and enabled
 * ObservableBooleans are registered as local fields 0 and 1, so their changes come back through
 * onFieldChange as flag bits.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogers.platform.view.BR;

public class ItemIconSwitchBindingImpl extends ItemIconSwitchBinding  {

    /**
     * Null means the layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means there is no extra id table, so each bound view is found only by its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root layout, taken from binding slot 0. The style's row padding and background are
     * applied to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemIconSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views of the layout into an array with 5 slots, which
        // the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIconSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, which must cover the registration ids 0 and 1 used in
        // executeBindings. Slots are passed in the superclass's parameter order (1 icon, 2 switch,
        // 4 description, 3 title), not in index order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view has its tag cleared here once it has been located by that tag.
        this.imageIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchToggle.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings sees flag 0x10 and performs every step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 is present in every mask executeBindings tests
                // (0x17, 0x14, 0x15, 0x16, 0x18), so the next pass reads and applies everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts. This includes the all-ones starting value, so this returns true even
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the two known ids. Any other id returns false, meaning this binding
        // did not accept the variable.
        boolean variableSet = true;
        if (BR.state == variableId) {
            // A value of another type fails the cast with ClassCastException. A null passes and
            // clears the state.
            setState((rogers.platform.view.adapter.common.IconSwitchViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.IconSwitchViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.IconSwitchViewState State) {
        // The field is stored before the flag is set, so the pass triggered below reads the new
        // object.
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 lies inside masks 0x14, 0x15 and 0x16. A new state therefore re-reads the
            // icon, texts and visibility, and re-registers both switch observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.IconSwitchViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x18, so a new style re-applies just the padding,
            // margin, text and tint values and leaves the state-driven views alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for switchEnabled, 1 for
        // switchChecked. Unknown slots return false and set no bits.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSwitchEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStateSwitchChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSwitchEnabled(androidx.databinding.ObservableBoolean StateSwitchEnabled, int fieldId) {
        // Only whole-value changes reported as BR._all count. Any other field id returns false and
        // leaves mDirtyFlags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only masks 0x17 and 0x15. Toggling enablement re-runs just
                    // bindSwitchEnabled, not the text or style work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSwitchChecked(androidx.databinding.ObservableBoolean StateSwitchChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only masks 0x17 and 0x16. A checked change re-runs just
                    // bindSwitchChecked.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A change arriving mid-pass then sets fresh
            // bits for another pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when state, style or a nested style is null,
        // for example padding 0, gravity 0 and null text.
        boolean stateShowIcon = false;
        androidx.databinding.ObservableBoolean stateSwitchEnabledGet = null;
        int stateIcon = 0;
        java.lang.String stateTitle = null;
        rogers.platform.view.adapter.common.IconSwitchViewState state = mState;
        int styleBackground = 0;
        androidx.databinding.ObservableBoolean stateSwitchChecked = null;
        boolean stateShowDescription = false;
        java.lang.String stateDescription = null;
        rogers.platform.view.adapter.common.IconSwitchViewStyle style = mStyle;
        float stylePaddingTop = 0f;
        float stylePaddingBottom = 0f;
        float stylePaddingLeft = 0f;
        float stylePaddingRight = 0f;
        rogers.platform.view.adapter.common.IconSwitchViewIconStyle styleIconStyle = null;
        rogers.platform.view.adapter.common.IconSwitchViewDescriptionStyle styleDescriptionStyle = null;
        rogers.platform.view.adapter.common.SwitchViewTitleStyle styleTitleStyle = null;
        rogers.platform.view.adapter.common.SwitchViewSwitchStyle styleSwitchStyle = null;
        int styleIconStyleMarginTop = 0;
        int styleIconStyleMarginRight = 0;
        int styleIconStyleMarginLeft = 0;
        int styleIconStyleMarginBottom = 0;
        int styleIconStyleWidth = 0;
        int styleIconStyleHeight = 0;
        int styleIconStyleScaleType = 0;
        float styleDescriptionStylePaddingTop = 0f;
        float styleDescriptionStylePaddingBottom = 0f;
        float styleDescriptionStylePaddingLeft = 0f;
        float styleDescriptionStylePaddingRight = 0f;
        float styleDescriptionStyleLineSpacingMultiplier = 0f;
        int styleDescriptionStyleTextAppearance = 0;
        int styleDescriptionStyleEllipsize = 0;
        int styleDescriptionStyleGravity = 0;
        float styleTitleStylePaddingTop = 0f;
        float styleTitleStylePaddingBottom = 0f;
        float styleTitleStylePaddingLeft = 0f;
        float styleTitleStylePaddingRight = 0f;
        float styleTitleStyleLineSpacingMultiplier = 0f;
        int styleTitleStyleTextAppearance = 0;
        int styleTitleStyleEllipsize = 0;
        int styleTitleStyleGravity = 0;
        int styleSwitchStyleMarginTop = 0;
        int styleSwitchStyleMarginRight = 0;
        int styleSwitchStyleMarginLeft = 0;
        int styleSwitchStyleMarginBottom = 0;
        int styleSwitchStyleSwitchTintColor = 0;

        // 0x17 combines the state bit, both observable bits and the invalidate-all bit.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                // A null state leaves showIcon and showDescription false, the icon id 0 and both
                // texts null, and these values are still applied below.
                if (state != null) {
                    // read state.showIcon
                    stateShowIcon = state.getShowIcon();
                    // read state.icon
                    stateIcon = state.getIcon();
                    // read state.title
                    stateTitle = state.getTitle();
                    // read state.showDescription
                    stateShowDescription = state.getShowDescription();
                    // read state.description
                    stateDescription = state.getDescription();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (state != null) {
                    // read state.switchEnabled
                    stateSwitchEnabledGet = state.getSwitchEnabled();
                }
                // Runs even when the observable is null, so slot 0 always tracks the current
                // state's object. Replacing the state moves the listener to the new one.
                updateRegistration(0, stateSwitchEnabledGet);

                if (stateSwitchEnabledGet != null) {
                    // read state.switchEnabled.get()
                    stateSwitchEnabledGet.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (state != null) {
                    // read state.switchChecked
                    stateSwitchChecked = state.getSwitchChecked();
                }
                // Keeps slot 1 pointed at the current checked observable, or at none when it is
                // null.
                updateRegistration(1, stateSwitchChecked);

                if (stateSwitchChecked != null) {
                    // read state.switchChecked.get()
                    stateSwitchChecked.get();
                }
            }
        }
        // 0x18 is the style bit plus the invalidate-all bit. State and observable changes never
        // enter this block.
        if ((dirtyFlags & 0x18L) != 0) {
                if (style != null) {
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.iconStyle
                    styleIconStyle = style.getIconStyle();
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.descriptionStyle
                    styleDescriptionStyle = style.getDescriptionStyle();
                    // read style.titleStyle
                    styleTitleStyle = style.getTitleStyle();
                    // read style.switchStyle
                    styleSwitchStyle = style.getSwitchStyle();
                    // read style.background
                    styleBackground = style.getBackground();
                }

                // Each nested style is checked on its own. A style with a null icon style still
                // applies its padding and background, while the icon margins, size and scale type
                // fall back to 0.
                if (styleIconStyle != null) {
                    styleIconStyleMarginTop = styleIconStyle.getMarginTop();
                    styleIconStyleMarginRight = styleIconStyle.getMarginRight();
                    styleIconStyleMarginLeft = styleIconStyle.getMarginLeft();
                    styleIconStyleWidth = styleIconStyle.getWidth();
                    styleIconStyleHeight = styleIconStyle.getHeight();
                    styleIconStyleScaleType = styleIconStyle.getScaleType();
                    styleIconStyleMarginBottom = styleIconStyle.getMarginBottom();
                }

                if (styleDescriptionStyle != null) {
                    styleDescriptionStylePaddingBottom = styleDescriptionStyle.getPaddingBottom();
                    styleDescriptionStylePaddingLeft = styleDescriptionStyle.getPaddingLeft();
                    styleDescriptionStylePaddingRight = styleDescriptionStyle.getPaddingRight();
                    styleDescriptionStyleTextAppearance = styleDescriptionStyle.getTextAppearance();
                    styleDescriptionStyleEllipsize = styleDescriptionStyle.getEllipsize();
                    styleDescriptionStyleLineSpacingMultiplier = styleDescriptionStyle.getLineSpacingMultiplier();
                    styleDescriptionStyleGravity = styleDescriptionStyle.getGravity();
                    styleDescriptionStylePaddingTop = styleDescriptionStyle.getPaddingTop();
                }

                if (styleTitleStyle != null) {
                    styleTitleStyleEllipsize = styleTitleStyle.getEllipsize();
                    styleTitleStylePaddingTop = styleTitleStyle.getPaddingTop();
                    styleTitleStyleLineSpacingMultiplier = styleTitleStyle.getLineSpacingMultiplier();
                    styleTitleStyleGravity = styleTitleStyle.getGravity();
                    styleTitleStylePaddingBottom = styleTitleStyle.getPaddingBottom();
                    styleTitleStylePaddingLeft = styleTitleStyle.getPaddingLeft();
                    styleTitleStyleTextAppearance = styleTitleStyle.getTextAppearance();
                    styleTitleStylePaddingRight = styleTitleStyle.getPaddingRight();
                }

                if (styleSwitchStyle != null) {
                    styleSwitchStyleMarginRight = styleSwitchStyle.getMarginRight();
                    styleSwitchStyleMarginLeft = styleSwitchStyle.getMarginLeft();
                    styleSwitchStyleMarginBottom = styleSwitchStyle.getMarginBottom();
                    styleSwitchStyleMarginTop = styleSwitchStyle.getMarginTop();
                    styleSwitchStyleSwitchTintColor = styleSwitchStyle.getSwitchTintColor();
                }
        }
        // Uses the same mask as the read block, so every value read above is applied. Zero
        // defaults are also pushed when style is null.
        if ((dirtyFlags & 0x18L) != 0) {
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.imageIcon, styleIconStyleMarginBottom);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.imageIcon, styleIconStyleMarginLeft);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.imageIcon, styleIconStyleMarginRight);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.imageIcon, styleIconStyleMarginTop);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.imageIcon, styleIconStyleHeight);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.imageIcon, styleIconStyleWidth);
                rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewScaleType(this.imageIcon, styleIconStyleScaleType);

                // Row padding goes through the float-taking androidx adapters, while child margins
                // use the int-taking adapters of the project's own package.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);

                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.switchToggle, styleSwitchStyleMarginBottom);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.switchToggle, styleSwitchStyleMarginLeft);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.switchToggle, styleSwitchStyleMarginRight);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.switchToggle, styleSwitchStyleMarginTop);
                rogers.platform.view.binding.adapters.SwitchCompatBindingAdapter.setSwitchTintColor(this.switchToggle, styleSwitchStyleSwitchTintColor);

                // setGravity is called directly. A null description style gives gravity 0.
                this.textDescription.setGravity(styleDescriptionStyleGravity);
                androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.textDescription, styleDescriptionStyleLineSpacingMultiplier);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.textDescription, styleDescriptionStylePaddingLeft);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.textDescription, styleDescriptionStylePaddingTop);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.textDescription, styleDescriptionStylePaddingRight);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.textDescription, styleDescriptionStylePaddingBottom);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.textDescription, styleDescriptionStyleEllipsize);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textDescription, styleDescriptionStyleTextAppearance);

                this.textTitle.setGravity(styleTitleStyleGravity);
                androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.textTitle, styleTitleStyleLineSpacingMultiplier);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.textTitle, styleTitleStylePaddingLeft);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.textTitle, styleTitleStylePaddingTop);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.textTitle, styleTitleStylePaddingRight);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.textTitle, styleTitleStylePaddingBottom);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.textTitle, styleTitleStyleEllipsize);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textTitle, styleTitleStyleTextAppearance);
        }
        // Only the state bit or invalidate-all reaches here. A checked or enabled change alone
        // skips resetting the image and texts.
        if ((dirtyFlags & 0x14L) != 0) {
                rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.imageIcon, stateIcon);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.imageIcon, stateShowIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, stateDescription);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.textDescription, stateShowDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, stateTitle);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                // The ObservableBoolean object itself is passed, and it is null when the state or
                // its checked field is null.
                rogers.platform.view.binding.adapters.SwitchCompatBindingAdapter.bindSwitchChecked(this.switchToggle, stateSwitchChecked);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // Runs after the checked binding whenever both are dirty, for example on a new
                // state or on invalidateAll.
                rogers.platform.view.binding.adapters.SwitchCompatBindingAdapter.bindSwitchEnabled(this.switchToggle, stateSwitchEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.switchEnabled
        flag 1 (0x2L): state.switchChecked
        flag 2 (0x4L): state
        flag 3 (0x8L): style
        flag 4 (0x10L): null
    flag mapping end*/
}
