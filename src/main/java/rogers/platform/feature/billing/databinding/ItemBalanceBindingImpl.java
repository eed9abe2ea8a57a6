/*
 * Binds a balance item's view state and style onto an outer frame, an inner constraint layout and
 * five text views. Each setter records which input changed as a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later copies and clears those bits under the same lock, reads the state
 * and style objects, and pushes text, padding, margins, gravity, text appearance and backgrounds
 * through binding adapters. State bits drive only text and visibility, style bits drive only
 * layout and appearance, and the full-invalidation bit drives both, so the first pass after
 * construction applies everything.
 */
package rogers.platform.feature.billing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBalanceBindingImpl extends ItemBalanceBinding  {

    /**
     * No included layouts, so mapBindings gets null for them and maps no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are matched by id alone; all seven bound views are found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Collects exactly 7 views from the root's hierarchy into an array, which the private
     * constructor indexes 0 through 6. A layout change that adds or drops a bound view must update
     * this count and those indices together.
     */
    public ItemBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Indices 0 and 1 become the two layout fields kept here. The other five go to the superclass
     * in the order 2, 6, 5, 3, 4, which must match its constructor's parameter order. Clearing
     * each view's tag afterward removes the markers used for mapping, and invalidateAll at the end
     * schedules the first full bind.
     */
    private ItemBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        // These five text view fields were assigned by the super call above, so they can be used
        // here.
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        // Attaches this binding to the root view so library lookups from that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with bit 2. Because 0x4 falls inside both masks, 0x5
     * and 0x6, that executeBindings tests, the next pass re-reads state and style and reapplies
     * every view property.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is still set, that is, between a setter or invalidateAll and the
     * executeBindings pass that clears them. The read is locked so it sees the latest bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id: 4 goes to setState and 5 to setStyle, matching the ids
     * those setters pass to notifyPropertyChanged. Any other id returns false so the caller knows
     * this binding has no such variable. A non-null object of the wrong type makes the cast throw
     * ClassCastException, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (4 == variableId) {
                setState((rogers.platform.feature.billing.ui.common.adapter.BalanceViewState) variable);
            }
            else if (5 == variableId) {
                setStyle((rogers.platform.feature.billing.ui.common.adapter.BalanceViewStyle) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the new state, sets bit 0 (0x1) and announces id 4, then asks for a rebind. Several
     * setter calls made before the rebind runs merge into one pass because the bits are ORed
     * together.
     */
    @Override
    public void setState(@Nullable rogers.platform.feature.billing.ui.common.adapter.BalanceViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setState, with bit 1 (0x2) and id 5. A style-only change leaves
     * the state text untouched on the next pass, because 0x2 & 0x5 is zero.
     */
    @Override
    public void setStyle(@Nullable rogers.platform.feature.billing.ui.common.adapter.BalanceViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Always false. No fields of the variables are observed, so a change made inside an existing
     * state or style object is not shown until a setter or invalidateAll is called again.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and then zeroed inside the lock, so a setter running during this
        // pass sets fresh bits that trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null or zero. A null state, style or sub-style therefore binds
        // null text and zero padding, margins, gravity, appearance and background, rather than
        // keeping the previous values.
        java.lang.CharSequence stateBalanceLabel = null;
        java.lang.CharSequence stateAccount = null;
        float stylePaddingTop = 0f;
        rogers.platform.feature.billing.ui.common.adapter.BalanceViewState.PaymentAmount statePaymentAmount = null;
        rogers.platform.feature.billing.ui.common.adapter.BalanceTextViewStyle styleAmountCentStyle = null;
        float stylePaddingBottom = 0f;
        rogers.platform.feature.billing.ui.common.adapter.BalanceTextViewStyle styleAccountStyle = null;
        float stylePaddingLeft = 0f;
        float stylePaddingRight = 0f;
        rogers.platform.feature.billing.ui.common.adapter.BalanceTextViewStyle styleBalanceLabelStyle = null;
        boolean stateAccountNullOrEmpty = false;
        rogers.platform.feature.billing.ui.common.adapter.BalanceTextViewStyle styleAmountDollarStyle = null;
        // The fields are read once into locals, so the whole pass works from one pair even if a
        // setter replaces them meanwhile.
        rogers.platform.feature.billing.ui.common.adapter.BalanceViewState state = this.mState;
        rogers.platform.feature.billing.ui.common.adapter.BalanceViewStyle style = this.mStyle;
        java.lang.CharSequence stateDueDate = null;
        rogers.platform.feature.billing.ui.common.adapter.BalanceTextViewStyle styleDueDateStyle = null;
        rogers.platform.feature.billing.ui.common.adapter.BalanceViewContainerStyle styleContainerStyle = null;

        // Runs for bit 0 or bit 2. Example: after setState alone the flags are 0x1. Since 0x1 &
        // 0x5 = 0x1 this branch runs, while 0x1 & 0x6 = 0 skips the style branch.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null state the four values stay null, and the account flag below is then
                // false because TextUtils.isEmpty treats null as empty. Despite its name,
                // stateAccountNullOrEmpty holds true when the account has text.
                if (state != null) {
                    // read state.balanceLabel
                    stateBalanceLabel = state.getBalanceLabel();
                    // read state.paymentAmount
                    statePaymentAmount = state.getPaymentAmount();
                    // read state.account
                    stateAccount = state.getAccount();
                    // read state.dueDate
                    stateDueDate = state.getDueDate();
                }


                // read !TextUtils.isEmpty(state.account)
                stateAccountNullOrEmpty = !android.text.TextUtils.isEmpty(stateAccount);
        }
        // These are declared outside the style branch because the apply step reads them whenever a
        // style bit is set. Each stays zero when its sub-style is null.
        int styleBalanceLabelStyleMarginBottom = 0;
        int styleBalanceLabelStyleMarginLeft = 0;
        int styleBalanceLabelStyleMarginRight = 0;
        int styleBalanceLabelStyleMarginTop = 0;
        int styleAmountDollarStyleMarginRight = 0;
        int styleAmountDollarStyleMarginTop = 0;
        int styleAmountDollarStyleMarginLeft = 0;
        int styleAmountDollarStyleMarginBottom = 0;
        int styleDueDateStyleMarginRight = 0;
        int styleDueDateStyleMarginBottom = 0;
        int styleDueDateStyleMarginTop = 0;
        int styleDueDateStyleMarginLeft = 0;
        int styleAmountCentStyleMarginRight = 0;
        int styleAmountCentStyleMarginBottom = 0;
        int styleAmountCentStyleMarginTop = 0;
        int styleAmountCentStyleMarginLeft = 0;
        int styleAccountStyleMarginRight = 0;
        int styleAccountStyleMarginBottom = 0;
        int styleAccountStyleMarginTop = 0;
        int styleAccountStyleMarginLeft = 0;
        int styleAmountDollarStyleGravity = 0;
        int styleAccountStyleTextAppearance = 0;
        int styleAmountCentStyleGravity = 0;
        int styleBalanceLabelStyleGravity = 0;
        int styleAccountStyleGravity = 0;
        int styleAmountCentStyleTextAppearance = 0;
        int styleDueDateStyleTextAppearance = 0;
        int styleDueDateStyleGravity = 0;
        int styleBalanceLabelStyleTextAppearance = 0;
        int styleAmountDollarStyleTextAppearance = 0;
        float styleAccountStyleLineSpacingMultiplier = 0;
        int styleBackground = 0;
        int styleContainerStyleBackground = 0;
        float styleContainerStylePaddingBottom = 0f;
        float styleContainerStylePaddingTop = 0f;
        float styleContainerStylePaddingRight = 0f;
        float styleContainerStylePaddingLeft = 0f;

        // Runs for bit 1 or bit 2. It gathers the outer padding and background plus six nested
        // style objects.
        if ((dirtyFlags & 0x6L) != 0) {



                if (style != null) {
                    // read style.amountDollarStyle
                    styleAmountDollarStyle = style.getAmountDollarStyle();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.amountCentStyle
                    styleAmountCentStyle = style.getAmountCentStyle();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.accountStyle
                    styleAccountStyle = style.getAccountStyle();
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.balanceLabelStyle
                    styleBalanceLabelStyle = style.getBalanceLabelStyle();
                    // read style.dueDateStyle
                    styleDueDateStyle = style.getDueDateStyle();
                    // read style.containerStyle
                    styleContainerStyle = style.getContainerStyle();
                    // read style.background
                    styleBackground = style.getBackground();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Each nested style is read only when it is present. A missing one leaves its
                // view's gravity, margins and text appearance at zero for this pass.
                if(styleAmountDollarStyle != null) {
                    // read style.amountDollarStyle.gravity
                    styleAmountDollarStyleGravity = styleAmountDollarStyle.getGravity();
                    // read style.amountDollarStyle.marginRight
                    styleAmountDollarStyleMarginRight = styleAmountDollarStyle.getMarginRight();
                    // read style.amountDollarStyle.textAppearance
                    styleAmountDollarStyleTextAppearance = styleAmountDollarStyle.getTextAppearance();
                    // read style.amountDollarStyle.marginBottom
                    styleAmountDollarStyleMarginBottom = styleAmountDollarStyle.getMarginBottom();
                    // read style.amountDollarStyle.marginTop
                    styleAmountDollarStyleMarginTop = styleAmountDollarStyle.getMarginTop();
                    // read style.amountDollarStyle.marginLeft
                    styleAmountDollarStyleMarginLeft = styleAmountDollarStyle.getMarginLeft();
                }
                if(styleAmountCentStyle != null) {
                    // read style.amountCentStyle.textAppearance
                    styleAmountCentStyleTextAppearance = styleAmountCentStyle.getTextAppearance();
                    // read style.amountCentStyle.marginBottom
                    styleAmountCentStyleMarginBottom = styleAmountCentStyle.getMarginBottom();
                    // read style.amountCentStyle.gravity
                    styleAmountCentStyleGravity = styleAmountCentStyle.getGravity();
                    // read style.amountCentStyle.marginRight
                    styleAmountCentStyleMarginRight = styleAmountCentStyle.getMarginRight();
                    // read style.amountCentStyle.marginTop
                    styleAmountCentStyleMarginTop = styleAmountCentStyle.getMarginTop();
                    // read style.amountCentStyle.marginLeft
                    styleAmountCentStyleMarginLeft = styleAmountCentStyle.getMarginLeft();
                }
                if(styleAccountStyle != null) {
                    // read style.accountStyle.lineSpacingMultiplier
                    styleAccountStyleLineSpacingMultiplier = styleAccountStyle.getLineSpacingMultiplier();
                    // read style.accountStyle.gravity
                    styleAccountStyleGravity = styleAccountStyle.getGravity();
                    // read style.accountStyle.marginRight
                    styleAccountStyleMarginRight = styleAccountStyle.getMarginRight();
                    // read style.accountStyle.marginTop
                    styleAccountStyleMarginTop = styleAccountStyle.getMarginTop();
                    // read style.accountStyle.marginBottom
                    styleAccountStyleMarginBottom = styleAccountStyle.getMarginBottom();
                    // read style.accountStyle.marginLeft
                    styleAccountStyleMarginLeft = styleAccountStyle.getMarginLeft();
                    // read style.accountStyle.textAppearance
                    styleAccountStyleTextAppearance = styleAccountStyle.getTextAppearance();
                }
                if(styleBalanceLabelStyle != null) {
                    // read style.balanceLabelStyle.textAppearance
                    styleBalanceLabelStyleTextAppearance = styleBalanceLabelStyle.getTextAppearance();
                    // read style.balanceLabelStyle.marginLeft
                    styleBalanceLabelStyleMarginLeft = styleBalanceLabelStyle.getMarginLeft();
                    // read style.balanceLabelStyle.gravity
                    styleBalanceLabelStyleGravity = styleBalanceLabelStyle.getGravity();
                    // read style.balanceLabelStyle.marginTop
                    styleBalanceLabelStyleMarginTop = styleBalanceLabelStyle.getMarginTop();
                    // read style.balanceLabelStyle.marginRight
                    styleBalanceLabelStyleMarginRight = styleBalanceLabelStyle.getMarginRight();
                    // read style.balanceLabelStyle.marginBottom
                    styleBalanceLabelStyleMarginBottom = styleBalanceLabelStyle.getMarginBottom();
                }
                if(styleDueDateStyle != null) {
                    // read style.dueDateStyle.textAppearance
                    styleDueDateStyleTextAppearance = styleDueDateStyle.getTextAppearance();
                    // read style.dueDateStyle.marginRight
                    styleDueDateStyleMarginRight = styleDueDateStyle.getMarginRight();
                    // read style.dueDateStyle.marginTop
                    styleDueDateStyleMarginTop = styleDueDateStyle.getMarginTop();
                    // read style.dueDateStyle.gravity
                    styleDueDateStyleGravity = styleDueDateStyle.getGravity();
                    // read style.dueDateStyle.marginLeft
                    styleDueDateStyleMarginLeft = styleDueDateStyle.getMarginLeft();
                    // read style.dueDateStyle.marginBottom
                    styleDueDateStyleMarginBottom = styleDueDateStyle.getMarginBottom();
                }
                // The container style feeds the inner constraint layout. This is separate from the
                // outer padding and background read directly from style, which go to the frame
                // layout.
                if(styleContainerStyle != null) {
                    // read style.containerStyle.paddingBottom
                    styleContainerStylePaddingBottom = styleContainerStyle.getPaddingBottom();
                    // read style.containerStyle.paddingTop
                    styleContainerStylePaddingTop = styleContainerStyle.getPaddingTop();
                    // read style.containerStyle.paddingRight
                    styleContainerStylePaddingRight = styleContainerStyle.getPaddingRight();
                    // read style.containerStyle.paddingLeft
                    styleContainerStylePaddingLeft = styleContainerStyle.getPaddingLeft();
                    // read style.containerStyle.background
                    styleContainerStyleBackground = styleContainerStyle.getBackground();
                }
            }
        }

        // Applies appearance to all seven views, before any text is set below. titleText takes
        // accountStyle, valueText takes amountCentStyle, unitText takes amountDollarStyle,
        // subtitleText takes balanceLabelStyle and captionText takes dueDateStyle. Swapping a pair
        // here would restyle the wrong view.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.frameLayout, stylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.frameLayout, stylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.frameLayout, stylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.frameLayout, stylePaddingTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.frameLayout, styleBackground);

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.constraintLayout, styleContainerStylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.constraintLayout, styleContainerStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.constraintLayout, styleContainerStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.constraintLayout, styleContainerStylePaddingTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.constraintLayout, styleContainerStyleBackground);
            this.titleText.setGravity(styleAccountStyleGravity);
            // Only the account-styled view gets a line spacing multiplier, and it receives 0 when
            // accountStyle is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.titleText, styleAccountStyleLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.titleText, styleAccountStyleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.titleText, styleAccountStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.titleText, styleAccountStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.titleText, styleAccountStyleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.titleText, styleAccountStyleTextAppearance);
            this.valueText.setGravity(styleAmountCentStyleGravity);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.valueText, styleAmountCentStyleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.valueText, styleAmountCentStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.valueText, styleAmountCentStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.valueText, styleAmountCentStyleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.valueText, styleAmountCentStyleTextAppearance);
            this.unitText.setGravity(styleAmountDollarStyleGravity);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.unitText, styleAmountDollarStyleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.unitText, styleAmountDollarStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.unitText, styleAmountDollarStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.unitText, styleAmountDollarStyleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.unitText, styleAmountDollarStyleTextAppearance);
            this.subtitleText.setGravity(styleBalanceLabelStyleGravity);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.subtitleText, styleBalanceLabelStyleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.subtitleText, styleBalanceLabelStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.subtitleText, styleBalanceLabelStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.subtitleText, styleBalanceLabelStyleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.subtitleText, styleBalanceLabelStyleTextAppearance);
            this.captionText.setGravity(styleDueDateStyleGravity);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.captionText, styleDueDateStyleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.captionText, styleDueDateStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.captionText, styleDueDateStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.captionText, styleDueDateStyleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.captionText, styleDueDateStyleTextAppearance);
        }
        // Applies state content: the account text and a visibility flag go to titleText, and the
        // payment amount is split by the billing adapter across valueText (cents) and unitText
        // (dollars). The balance label and due date are set as plain text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stateAccount);
            // Receives true when the account is non-empty. How that value maps to visibility is
            // defined by the adapter.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.titleText, stateAccountNullOrEmpty);
            rogers.platform.feature.billing.ui.common.binding.BalanceViewBindingAdapter.bindCents(this.valueText, statePaymentAmount);
            rogers.platform.feature.billing.ui.common.binding.BalanceViewBindingAdapter.bindDollars(this.unitText, statePaymentAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, stateBalanceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, stateDueDate);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 straight
     * away. Each access in the methods above happens under synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): style
        flag 2 (0x4L): null
    */
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    /**
     * Both layout fields come from indices 0 and 1 of the bindings array. The frame gets the outer
     * padding and background, and the constraint layout gets the container style.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

}
