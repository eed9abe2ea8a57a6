/*
 * Concrete binding for the payment method row that copies a state object and a style object onto
 * the row's views. Each setter stores its value, sets one bit in mDirtyFlags under a lock and asks
 * for a rebind. executeBindings then takes and clears those bits, re-reading state, style or both
 * according to which masks match. Clicks on the inner container are routed through a single
 * OnClickListener back into _internalCallbackOnClick, which reads the current callback and state
 * only at click time. mDirtyFlags starts with every bit set, but the constructor's invalidateAll
 * narrows it to 0x8 before the first pass.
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

import rogers.platform.feature.billing.generated.callback.OnClickListener;
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodChevronIconStyle;
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodTextViewStyle;
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodViewContainerStyle;
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodViewHolder;
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodViewState;
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodViewStyle;
import rogers.platform.service.api.v1.billing.response.model.MethodOfPayment;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.TextViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;

/**
 * Implementing OnClickListener.Listener lets one listener object forward clicks here together with
 * its source id, instead of needing an anonymous listener per view.
 */
public class ItemPaymentMethodBindingImpl extends ItemPaymentMethodBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * mboundView1 is the inner container that receives the click listener and container styling,
     * while mboundView0 is the outer root that takes the row-level padding and background.
     */
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * Created once in the constructor with source id 1 and reused on every pass; each state pass
     * re-applies it along with a clickable flag.
     */
    @Nullable
    public final OnClickListener mCallback1;

    public ItemPaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the layout's 6 tagged views into an array
        // indexed 0 to 5; the two nulls mean there are no include or view-stub tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices do not follow the parameter order: index 4 is the edit label, 2 the
        // payment method label, 5 the chevron and 3 the method of payment text. Changing the
        // layout's view tags means updating these indices.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            );
        // Tags were only used by mapBindings to find the views, so clearing them leaves getTag
        // free for other use.
        this.editLabel.setTag(null);
        this.chevronIcon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.paymentMethodLabel.setTag(null);
        this.methodOfPayment.setTag(null);
        // Storing the binding on the root lets a later bind or getBinding call on the same view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Forces a first full pass even though state and style are still null, so the views start
        // from known default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both the state mask 0xa and the style mask 0xc, so this single
                // bit makes the next pass run both blocks. The callback bit 0x1 is left out
                // because no block reads it.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings for later rather than running it now, so several
        // setters in a row cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a bit set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((PaymentMethodViewHolder.Callback) variable);
        }
        else if (4 == variableId) {
            setState((PaymentMethodViewState) variable);
        }
        else if (5 == variableId) {
            setStyle((PaymentMethodViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable PaymentMethodViewHolder.Callback Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x1 is in neither mask, so setting only a callback schedules a pass that updates
            // no view; the click handler reads this.callback directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable PaymentMethodViewState State) {
        this.state = State;
        synchronized(this) {
            // Example: after only setState, dirtyFlags is 0x2; 0x2 & 0xa is 0x2, so the state
            // block runs, while 0x2 & 0xc is 0, so the style block is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable PaymentMethodViewStyle Style) {
        this.style = Style;
        synchronized(this) {
            // Bit 0x4 matches only the style mask 0xc, so a style change re-applies every style
            // value without touching text or click handling.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is zero), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and schedules another pass, so its change is kept.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateEditLabelText = null;
        int statePaymentMethodLabelResId = 0;
        int styleBackground = 0;
        boolean stateIsEditEnabled = false;
        int styleContainerStyleBackground = 0;
        // Local copies keep this pass working on one state and one style object even if a setter
        // replaces the fields partway through.
        PaymentMethodViewState state = this.state;
        PaymentMethodTextViewStyle stylePaymentMethodLabelStyle = null;
        float styleContainerStylePaddingTop = 0f;
        int stateMethodOfPaymentResId = 0;
        PaymentMethodViewStyle style = this.style;
        float stylePaymentMethodButtonStylePaddingTop = 0f;
        float stylePaymentMethodButtonStylePaddingBottom = 0f;
        boolean stateIsEditTextEnabled = false;
        float styleContainerStylePaddingBottom = 0f;
        int stylePaymentMethodStyleTextAppearance = 0;
        float stylePaymentMethodLabelStylePaddingBottomLineSpacingMultiplier = 0f;
        float stylePaymentMethodButtonStylePaddingStart = 0f;
        PaymentMethodChevronIconStyle styleChevronIconStyle = null;
        float stylePaymentMethodButtonStylePaddingEnd = 0f;
        int stylePaymentMethodStyleGravity = 0;
        int stylePaymentMethodStyleMarginTop = 0;
        int stylePaymentMethodStyleMarginBottom = 0;
        int stylePaymentMethodStyleMarginLeft = 0;
        int stylePaymentMethodStyleMarginRight = 0;
        PaymentMethodTextViewStyle stylePaymentMethodStyle = null;
        PaymentMethodViewContainerStyle styleContainerStyle = null;
        int styleChevronIconStyleIconSrc = 0;
        float styleContainerStylePaddingEnd = 0f;
        float styleContainerStylePaddingStart = 0f;
        PaymentMethodTextViewStyle stylePaymentMethodButtonStyle = null;
        int stylePaymentMethodLabelStyleTextAppearance = 0;
        int stylePaymentMethodLabelStyleGravity = 0;
        int stylePaymentMethodLabelStyleMarginTop = 0;
        int stylePaymentMethodLabelStyleMarginBottom = 0;
        int stylePaymentMethodLabelStyleMarginLeft = 0;
        int stylePaymentMethodLabelStyleMarginRight = 0;
        int stylePaymentMethodButtonStyleTextAppearance = 0;
        int stylePaymentMethodButtonStyleGravity = 0;
        int stylePaymentMethodButtonStyleMarginTop = 0;
        int stylePaymentMethodButtonStyleMarginBottom = 0;
        int stylePaymentMethodButtonStyleMarginLeft = 0;
        int stylePaymentMethodButtonStyleMarginRight = 0;
        // Mask 0xa is the state bit 0x2 plus the invalidate-all bit 0x8.
        long dirtyFlagsAndStateIsEditTextEnabled = dirtyFlags & 0xaL;
        if (dirtyFlagsAndStateIsEditTextEnabled != 0) {
            // With a null state the defaults above remain: null edit text, resource ids 0, and
            // both enable flags false.
            if (state != null) {
                // read state.editLabelText
                stateEditLabelText = state.getEditLabelText();
                // read state.paymentMethodLabelResId
                statePaymentMethodLabelResId = state.getPaymentMethodLabelResId();
                // read state.isEditEnabled
                stateIsEditEnabled = state.isEditEnabled();
                // read state.methodOfPaymentResId
                stateMethodOfPaymentResId = state.getMethodOfPaymentResId();
                // read state.isEditTextEnabled
                stateIsEditTextEnabled = state.isEditTextEnabled();
            }
        }
        // Mask 0xc is the style bit 0x4 plus the invalidate-all bit 0x8.
        long dirtyFlagsAndStyle = dirtyFlags & 0xcL;
        if (dirtyFlagsAndStyle != 0) {
            if (style != null) {
                // read style.paymentMethodButtonStyle
                stylePaymentMethodButtonStyle = style.getPaymentMethodButtonStyle();
                // read style.paymentMethodLabelStyle
                stylePaymentMethodLabelStyle = style.getPaymentMethodLabelStyle();
                // read style.chevronIconStyle
                styleChevronIconStyle = style.getChevronIconStyle();
                // read style.paddingTop
                stylePaymentMethodButtonStylePaddingTop = style.getPaddingTop();
                // read style.paddingBottom
                stylePaymentMethodButtonStylePaddingBottom = style.getPaddingBottom();
                // read style.paddingLeft
                stylePaymentMethodButtonStylePaddingStart = style.getPaddingLeft();
                // read style.paddingRight
                stylePaymentMethodButtonStylePaddingEnd = style.getPaddingRight();
                // read style.paymentMethodStyle
                stylePaymentMethodStyle = style.getPaymentMethodStyle();
                // read style.containerStyle
                styleContainerStyle = style.getContainerStyle();
                // read style.background
                styleBackground = style.getBackground();
            }
            // Each nested style is read only if present; a missing one leaves its margins, gravity
            // and text appearance at 0, and those zeros are still applied below.
            if (stylePaymentMethodButtonStyle != null) {
                // read style.paymentMethodButtonStyle values
                stylePaymentMethodButtonStyleMarginTop = stylePaymentMethodButtonStyle.getMarginTop();
                stylePaymentMethodButtonStyleGravity = stylePaymentMethodButtonStyle.getGravity();
                stylePaymentMethodButtonStyleTextAppearance = stylePaymentMethodButtonStyle.getTextAppearance();
                stylePaymentMethodButtonStyleMarginRight = stylePaymentMethodButtonStyle.getMarginRight();
                stylePaymentMethodButtonStyleMarginLeft = stylePaymentMethodButtonStyle.getMarginLeft();
                stylePaymentMethodButtonStyleMarginBottom = stylePaymentMethodButtonStyle.getMarginBottom();
            }
            if (stylePaymentMethodLabelStyle != null) {
                // read style.paymentMethodLabelStyle values
                stylePaymentMethodLabelStyleMarginLeft = stylePaymentMethodLabelStyle.getMarginLeft();
                stylePaymentMethodLabelStyleMarginRight = stylePaymentMethodLabelStyle.getMarginRight();
                stylePaymentMethodLabelStyleMarginBottom = stylePaymentMethodLabelStyle.getMarginBottom();
                stylePaymentMethodLabelStylePaddingBottomLineSpacingMultiplier = stylePaymentMethodLabelStyle.getLineSpacingMultiplier();
                stylePaymentMethodLabelStyleGravity = stylePaymentMethodLabelStyle.getGravity();
                stylePaymentMethodLabelStyleTextAppearance = stylePaymentMethodLabelStyle.getTextAppearance();
                stylePaymentMethodLabelStyleMarginTop = stylePaymentMethodLabelStyle.getMarginTop();
            }
            if (styleChevronIconStyle != null) {
                // read style.chevronIconStyle.iconSrc
                styleChevronIconStyleIconSrc = styleChevronIconStyle.getIconSrc();
            }
            if (stylePaymentMethodStyle != null) {
                // read style.paymentMethodStyle values
                stylePaymentMethodStyleMarginTop = stylePaymentMethodStyle.getMarginTop();
                stylePaymentMethodStyleTextAppearance = stylePaymentMethodStyle.getTextAppearance();
                stylePaymentMethodStyleGravity = stylePaymentMethodStyle.getGravity();
                stylePaymentMethodStyleMarginBottom = stylePaymentMethodStyle.getMarginBottom();
                stylePaymentMethodStyleMarginLeft = stylePaymentMethodStyle.getMarginLeft();
                stylePaymentMethodStyleMarginRight = stylePaymentMethodStyle.getMarginRight();
            }
            // The container's left and right padding are stored as start and end, so they are
            // applied relative to the layout direction.
            if (styleContainerStyle != null) {
                // read style.containerStyle values
                styleContainerStylePaddingTop = styleContainerStyle.getPaddingTop();
                styleContainerStylePaddingBottom = styleContainerStyle.getPaddingBottom();
                styleContainerStylePaddingEnd = styleContainerStyle.getPaddingRight();
                styleContainerStylePaddingStart = styleContainerStyle.getPaddingLeft();
                styleContainerStyleBackground = styleContainerStyle.getBackground();
            }
        }



        // Text, visibility and click wiring change only when state or everything is dirty, never
        // on a style-only change.
        if (dirtyFlagsAndStateIsEditTextEnabled != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLabel, stateEditLabelText);
            // Two separate flags are used: isEditTextEnabled drives the edit label and
            // isEditEnabled drives the chevron, focus and clickability.
            ViewBindingAdapter.setVisibilityGone(this.editLabel, stateIsEditTextEnabled);
            ViewBindingAdapter.setVisibilityGone(this.chevronIcon, stateIsEditEnabled);
            this.mboundView1.setFocusable(stateIsEditEnabled);
            // The androidx setOnClick adapter sets the listener and calls setClickable with the
            // flag, so when editing is off the listener stays attached but the container no longer
            // takes clicks.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback1, stateIsEditEnabled);
            // Both values are string resource ids resolved through the view's resources, not
            // literal text.
            this.paymentMethodLabel.setText(statePaymentMethodLabelResId);
            this.methodOfPayment.setText(stateMethodOfPaymentResId);
        }
        // Every style-driven view property is re-applied together whenever style or everything is
        // dirty.
        if (dirtyFlagsAndStyle != 0) {

            this.editLabel.setGravity(stylePaymentMethodButtonStyleGravity);
            ViewBindingAdapter.setBottomMargin(this.editLabel, stylePaymentMethodButtonStyleMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.editLabel, stylePaymentMethodButtonStyleMarginLeft);
            ViewBindingAdapter.setRightMargin(this.editLabel, stylePaymentMethodButtonStyleMarginRight);
            ViewBindingAdapter.setTopMargin(this.editLabel, stylePaymentMethodButtonStyleMarginTop);
            TextViewBindingAdapter.setTextAppearance(this.editLabel, stylePaymentMethodButtonStyleTextAppearance);
            ImageViewBindingAdapter.setImageViewResource(this.chevronIcon, styleChevronIconStyleIconSrc);
            // The androidx padding adapters take float pixels and round them to whole pixels, for
            // example 12.4 becomes 12 and a positive 0.3 becomes 1, not 0. The style's left and
            // right values are applied as start and end padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, stylePaymentMethodButtonStylePaddingStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaymentMethodButtonStylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, stylePaymentMethodButtonStylePaddingEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaymentMethodButtonStylePaddingBottom);
            // Root background comes from the top-level style; the inner container's background
            // comes from the container style below.
            ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView1, styleContainerStylePaddingStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, styleContainerStylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView1, styleContainerStylePaddingEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, styleContainerStylePaddingBottom);
            ViewBindingAdapter.setBackground(this.mboundView1, styleContainerStyleBackground);
            this.paymentMethodLabel.setGravity(stylePaymentMethodLabelStyleGravity);
            // The label's line spacing multiplier stays 0f when the label style is null, and 0f is
            // then passed on.
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.paymentMethodLabel, stylePaymentMethodLabelStylePaddingBottomLineSpacingMultiplier);
            ViewBindingAdapter.setBottomMargin(this.paymentMethodLabel, stylePaymentMethodLabelStyleMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.paymentMethodLabel, stylePaymentMethodLabelStyleMarginLeft);
            ViewBindingAdapter.setRightMargin(this.paymentMethodLabel, stylePaymentMethodLabelStyleMarginRight);
            ViewBindingAdapter.setTopMargin(this.paymentMethodLabel, stylePaymentMethodLabelStyleMarginTop);
            TextViewBindingAdapter.setTextAppearance(this.paymentMethodLabel, stylePaymentMethodLabelStyleTextAppearance);
            // The method of payment text takes its styling from the separate paymentMethodStyle,
            // not from the label style.
            this.methodOfPayment.setGravity(stylePaymentMethodStyleGravity);
            ViewBindingAdapter.setBottomMargin(this.methodOfPayment, stylePaymentMethodStyleMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.methodOfPayment, stylePaymentMethodStyleMarginLeft);
            ViewBindingAdapter.setRightMargin(this.methodOfPayment, stylePaymentMethodStyleMarginRight);
            ViewBindingAdapter.setTopMargin(this.methodOfPayment, stylePaymentMethodStyleMarginTop);
            TextViewBindingAdapter.setTextAppearance(this.methodOfPayment, stylePaymentMethodStyleTextAppearance);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // callback
        PaymentMethodViewHolder.Callback callback = this.callback;
        // state
        PaymentMethodViewState state = this.state;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // state != null
        boolean stateJavaLangObjectNull = false;



        // sourceId is not checked because only one listener, id 1, exists. A click does nothing
        // unless a callback and a state are both set at that moment.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {

                MethodOfPayment methodOfPayment = state.getMethodOfPayment();
                // Only the payment method's type reaches the callback, and only when the state
                // actually holds a method of payment.
                if (methodOfPayment != null) {
                    callback.onSelectPaymentMethod(methodOfPayment.getType());
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): state
        flag 2 (0x4L): style
        flag 3 (0x8L): null
    flag mapping end*/
}
