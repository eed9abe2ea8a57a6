/*
 * Binds a card summary row: a callback, a view state and a view style are pushed into a
 * FrameLayout, a ConstraintLayout, two text views for the card number and expiry date, an edit
 * label and two icons. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and touches only the views
 * tied to the bits that were set. State supplies the texts, the card icon and its description, and
 * style supplies margins, paddings, backgrounds, text appearances and the chevron icon. A non-null
 * callback makes the container clickable, so taps reach onEditCardClicked.
 */
package rogers.platform.feature.billing.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import rogers.platform.feature.billing.generated.callback.OnClickListener;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryCardIconStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryChevronIconStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryViewContainerStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryViewHolder;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryViewState;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;

/**
 * Implements OnClickListener.Listener so the one click listener it creates can route clicks back
 * into _internalCallbackOnClick.
 */
public class ItemCardSummaryBindingImpl extends ItemCardSummaryBinding implements OnClickListener.Listener {

    /**
     * Dirty bits are 0x1 callback, 0x2 state, 0x4 style and 0x8 everything. The value starts at
     * -1, all bits set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout favoriteCardLayout;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * One click listener, created once in the constructor with source id 1 and reused on every
     * bind. The callback block of executeBindings either attaches it as active or marks the
     * container not clickable.
     */
    @Nullable
    public final OnClickListener mCallback74;

    public ItemCardSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks ViewDataBinding.mapBindings to collect the layout's seven bound views into an
        // array, slots 0 to 6, with no included layouts and no views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemCardSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Slots 2 to 6 go to the parent's view fields; the parent constructor's parameter order
        // decides which field receives which view.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Each bound view's layout tag is cleared once the view has been located in the bindings
        // array.
        this.labelText.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.favoriteCardLayout = (FrameLayout) bindings[0];
        this.favoriteCardLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view even if no setter
        // is ever called. With all variables still null, that pass writes null texts and zero
        // resources, margins and paddings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches all three masks in
                // executeBindings (0x9, 0xa, 0xc), so the other bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter after the last executeBindings, means
            // the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 1 callback, 4 state, 5 style
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((CardSummaryViewHolder.Callback) variable);
        }
        else if (4 == variableId) {
            setState((CardSummaryViewState) variable);
        }
        else if (5 == variableId) {
            setStyle((CardSummaryViewStyle) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable CardSummaryViewHolder.Callback Callback) {
        // Stores the callback, flags 0x1, notifies observers of property id 1 and schedules a
        // rebind. Only the container's focusable state and click handling depend on it.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable CardSummaryViewState State) {
        // Flags 0x2; on the next bind only the label, card number, expiry date, card icon and its
        // description are refreshed.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable CardSummaryViewStyle Style) {
        // Flags 0x4; on the next bind only the margins, paddings, backgrounds, text appearances
        // and the chevron icon are refreshed.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so this always returns false and views change
        // only through the setters.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs during this pass
        // leaves its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so every view in this pass uses the same values
        // even if a setter replaces a field meanwhile.
        CardSummaryViewHolder.Callback callback = mCallback;
        CardSummaryViewState state = mState;
        CardSummaryViewStyle style = mStyle;
        boolean callbackNotNull = false;
        String stateExpiryDate = null;
        String stateCardIconDesc = null;
        String stateEditLabel = null;
        String stateCardNumber = null;
        int stateCardIconResId = 0;
        TextViewStyle styleCardNumberStyle = null;
        CardSummaryCardIconStyle styleCardIconStyle = null;
        CardSummaryChevronIconStyle styleCardSummaryChevronIconStyle = null;
        TextViewStyle styleButtonStyle = null;
        TextViewStyle styleExpiryStyle = null;
        CardSummaryViewContainerStyle styleContainerStyle = null;
        TextViewTextStyle styleCardNumberStyleTextStyle = null;
        TextViewTextStyle styleButtonStyleTextStyle = null;
        TextViewTextStyle styleExpiryStyleTextStyle = null;
        float stylePaddingTop = 0;
        float stylePaddingBottom = 0;
        float stylePaddingLeft = 0;
        float stylePaddingRight = 0;
        int styleBackground = 0;
        int styleCardNumberStyleMarginBottom = 0;
        int styleCardNumberStyleMarginTop = 0;
        int styleCardNumberStyleMarginLeft = 0;
        int styleCardNumberStyleMarginRight = 0;
        int styleCardNumberStyleTextStyleTextAppearance = 0;
        int styleCardIconStyleMarginLeft = 0;
        int styleCardIconStyleMarginBottom = 0;
        int styleCardIconStyleMarginTop = 0;
        int styleCardIconStyleMarginRight = 0;
        int styleChevronIconSrc = 0;
        int styleButtonStyleMarginLeft = 0;
        int styleButtonStyleMarginRight = 0;
        int styleButtonStyleMarginBottom = 0;
        int styleButtonStyleMarginTop = 0;
        int styleButtonStyleTextStyleTextAppearance = 0;
        int styleExpiryStyleMarginBottom = 0;
        int styleExpiryStyleMarginLeft = 0;
        int styleExpiryStyleMarginTop = 0;
        int styleExpiryStyleMarginRight = 0;
        int styleExpiryStyleTextStyleTextAppearance = 0;
        float styleContainerStylePaddingBottom = 0;
        float styleContainerStylePaddingTop = 0;
        float styleContainerStylePaddingRight = 0;
        float styleContainerStylePaddingLeft = 0;
        int styleContainerStyleBackground = 0;

        // Mask 0x9 means callback or full refresh. Example: after only setStyle, dirtyFlags is
        // 0x4, and 0x4 & 0x9 is 0, so this step and the click block are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                // read callback != null
                callbackNotNull = callback != null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null state all five values keep their defaults, so the texts and the icon
                // description become null and the card icon resource becomes 0.
                if (state != null) {
                    // read state.expiryDate
                    stateExpiryDate = state.getExpiryDate();
                    // read state.cardIconDesc
                    stateCardIconDesc = state.getCardIconDesc();
                    // read state.editLabel
                    stateEditLabel = state.getEditLabel();
                    // read state.cardNumber
                    stateCardNumber = state.getCardNumber();
                    // read state.cardIconResId
                    stateCardIconResId = state.getCardIconResId();
                }
        }
        // Mask 0xc means style or full refresh. With a null style every nested style stays null,
        // and each margin, padding, background, text appearance and icon below falls back to 0.
        if ((dirtyFlags & 0xcL) != 0) {
                if (style != null) {
                    // read style.cardNumberStyle
                    styleCardNumberStyle = style.getCardNumberStyle();
                    // read style.cardIconStyle
                    styleCardIconStyle = style.getCardIconStyle();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.cardSummaryChevronIconStyle
                    styleCardSummaryChevronIconStyle = style.getCardSummaryChevronIconStyle();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.buttonStyle
                    styleButtonStyle = style.getButtonStyle();
                    // read style.expiryStyle
                    styleExpiryStyle = style.getExpiryStyle();
                    // read style.containerStyle
                    styleContainerStyle = style.getContainerStyle();
                    // read style.background
                    styleBackground = style.getBackground();
                }

                // Each nested style is checked on its own, so a style whose card number style is
                // null still applies its other parts, with zeros for the card number margins and
                // text appearance.
                if (styleCardNumberStyle != null) {
                    styleCardNumberStyleTextStyle = styleCardNumberStyle.getTextStyle();
                    styleCardNumberStyleMarginBottom = styleCardNumberStyle.getMarginBottom();
                    styleCardNumberStyleMarginTop = styleCardNumberStyle.getMarginTop();
                    styleCardNumberStyleMarginLeft = styleCardNumberStyle.getMarginLeft();
                    styleCardNumberStyleMarginRight = styleCardNumberStyle.getMarginRight();
                }
                if (styleCardIconStyle != null) {
                    styleCardIconStyleMarginLeft = styleCardIconStyle.getMarginLeft();
                    styleCardIconStyleMarginBottom = styleCardIconStyle.getMarginBottom();
                    styleCardIconStyleMarginTop = styleCardIconStyle.getMarginTop();
                    styleCardIconStyleMarginRight = styleCardIconStyle.getMarginRight();
                }
                // read style.cardSummaryChevronIconStyle == null ? 0 : style.cardSummaryChevronIconStyle.iconSrc
                styleChevronIconSrc = ((styleCardSummaryChevronIconStyle) == (null)) ? (0) : (styleCardSummaryChevronIconStyle.getIconSrc());
                if (styleButtonStyle != null) {
                    styleButtonStyleMarginLeft = styleButtonStyle.getMarginLeft();
                    styleButtonStyleTextStyle = styleButtonStyle.getTextStyle();
                    styleButtonStyleMarginRight = styleButtonStyle.getMarginRight();
                    styleButtonStyleMarginBottom = styleButtonStyle.getMarginBottom();
                    styleButtonStyleMarginTop = styleButtonStyle.getMarginTop();
                }
                if (styleExpiryStyle != null) {
                    styleExpiryStyleMarginBottom = styleExpiryStyle.getMarginBottom();
                    styleExpiryStyleMarginLeft = styleExpiryStyle.getMarginLeft();
                    styleExpiryStyleMarginTop = styleExpiryStyle.getMarginTop();
                    styleExpiryStyleMarginRight = styleExpiryStyle.getMarginRight();
                    styleExpiryStyleTextStyle = styleExpiryStyle.getTextStyle();
                }
                if (styleContainerStyle != null) {
                    styleContainerStylePaddingBottom = styleContainerStyle.getPaddingBottom();
                    styleContainerStylePaddingTop = styleContainerStyle.getPaddingTop();
                    styleContainerStylePaddingRight = styleContainerStyle.getPaddingRight();
                    styleContainerStylePaddingLeft = styleContainerStyle.getPaddingLeft();
                    styleContainerStyleBackground = styleContainerStyle.getBackground();
                }
                // A sub-style with no text style yields text appearance 0.
                styleCardNumberStyleTextStyleTextAppearance = ((styleCardNumberStyleTextStyle) == (null)) ? (0) : (styleCardNumberStyleTextStyle.getTextAppearance());
                styleButtonStyleTextStyleTextAppearance = ((styleButtonStyleTextStyle) == (null)) ? (0) : (styleButtonStyleTextStyle.getTextAppearance());
                styleExpiryStyleTextStyleTextAppearance = ((styleExpiryStyleTextStyle) == (null)) ? (0) : (styleExpiryStyleTextStyle.getTextAppearance());
        }
        // Example: setState leaves dirtyFlags at 0x2, and 0x2 & 0xa is 0x2, so this block runs.
        // Meanwhile 0x2 & 0xc and 0x2 & 0x9 are both 0, so the style and click blocks do not.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, stateEditLabel);
            // The card icon comes from state and the chevron icon from style, so each is refreshed
            // only by its own bit.
            ImageViewBindingAdapter.setImageViewResource(this.secondIcon, stateCardIconResId);
            TextViewBindingAdapter.setText(this.firstText, stateCardNumber);
            TextViewBindingAdapter.setText(this.secondText, stateExpiryDate);
            // The content description is applied only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.secondIcon.setContentDescription(stateCardIconDesc);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBottomMargin(this.labelText, styleButtonStyleMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.labelText, styleButtonStyleMarginLeft);
            ViewBindingAdapter.setRightMargin(this.labelText, styleButtonStyleMarginRight);
            ViewBindingAdapter.setTopMargin(this.labelText, styleButtonStyleMarginTop);
            // Text appearance goes through the platform's own TextViewBindingAdapter, not the
            // androidx one used for the text values above.
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.labelText, styleButtonStyleTextStyleTextAppearance);
            ImageViewBindingAdapter.setImageViewResource(this.firstIcon, styleChevronIconSrc);
            ViewBindingAdapter.setBottomMargin(this.secondIcon, styleCardIconStyleMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.secondIcon, styleCardIconStyleMarginLeft);
            ViewBindingAdapter.setRightMargin(this.secondIcon, styleCardIconStyleMarginRight);
            ViewBindingAdapter.setTopMargin(this.secondIcon, styleCardIconStyleMarginTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.favoriteCardLayout, stylePaddingBottom);
            // The style's left and right paddings are applied as start and end, so they swap sides
            // in a right-to-left layout. The same holds for the container's paddings below.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.favoriteCardLayout, stylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.favoriteCardLayout, stylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.favoriteCardLayout, stylePaddingTop);
            ViewBindingAdapter.setBackground(this.favoriteCardLayout, styleBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, styleContainerStylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, styleContainerStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, styleContainerStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, styleContainerStylePaddingTop);
            ViewBindingAdapter.setBackground(this.mboundView0, styleContainerStyleBackground);
            ViewBindingAdapter.setBottomMargin(this.firstText, styleCardNumberStyleMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.firstText, styleCardNumberStyleMarginLeft);
            ViewBindingAdapter.setRightMargin(this.firstText, styleCardNumberStyleMarginRight);
            ViewBindingAdapter.setTopMargin(this.firstText, styleCardNumberStyleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.firstText, styleCardNumberStyleTextStyleTextAppearance);
            ViewBindingAdapter.setBottomMargin(this.secondText, styleExpiryStyleMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.secondText, styleExpiryStyleMarginLeft);
            ViewBindingAdapter.setRightMargin(this.secondText, styleExpiryStyleMarginRight);
            ViewBindingAdapter.setTopMargin(this.secondText, styleExpiryStyleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.secondText, styleExpiryStyleTextStyleTextAppearance);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null callback makes the container neither focusable nor clickable. The same
            // listener object is passed either way, with callbackNotNull as the clickable flag.
            this.mboundView0.setFocusable(callbackNotNull);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, this.mCallback74, callbackNotNull);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CardSummaryViewHolder.Callback callback = mCallback;
        // A click that arrives after the callback was cleared does nothing. sourceId is not
        // checked, since mCallback74 is the only listener this class creates.
        if (callback != null) {
            callback.onEditCardClicked();
        }
    }

}
