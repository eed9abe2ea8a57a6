/*
 * Binds a payment-history row (a RelativeLayout holding date, reference, right and transaction
 * TextViews) to a state, a style and a click callback. Each setter stores its variable, sets one
 * dirty bit and requests a rebind. executeBindings copies and clears the bits under the lock, sets
 * the four texts when state bits are present, and applies text appearance, padding and background
 * when style bits are present. A click on the root goes through rowClickListener to
 * _internalCallbackOnClick. That method reads mState and mCallback at click time and calls
 * onPaymentHistoryRowClicked with state.getRowId() only when both are non-null.
 */
package rogers.platform.feature.billing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so rowClickListener, built with source id 1, can route clicks back
 * here.
 */
public class ItemPaymentHistoryRowBindingImpl extends ItemPaymentHistoryRowBinding implements rogers.platform.feature.billing.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final rogers.platform.feature.billing.generated.callback.OnClickListener rowClickListener;

    /**
     * Asks mapBindings for 5 views: index 0 is the root, 1 the date, 2 the right text, 3 the
     * reference and 4 the transaction view.
     */
    public ItemPaymentHistoryRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    /**
     * The indices here must match the superclass constructor's parameter order. That is why
     * reference (3) comes before right (2).
     */
    private ItemPaymentHistoryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.dateView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.referenceView.setTag(null);
        this.rightView.setTag(null);
        this.transactionView.setTag(null);
        setRootTag(root);
        // listeners
        rowClickListener = new rogers.platform.feature.billing.generated.callback.OnClickListener(this, 1);
        // Called after the listener exists, so the first bind pass sees bit 0x8 and attaches it to
        // the root.
        invalidateAll();
    }

    /**
     * Assigns 0x8, which both state and style masks (0x9, 0xa) and the listener mask include, so
     * every view is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True for any leftover bit, including 0x4 from setCallback, which no view update depends on.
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
     * Id 4 goes to setState, 5 to setStyle and 1 to setCallback. Any other id returns false and
     * stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setState((rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewState) variable);
        }
        else if (5 == variableId) {
            setStyle((rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewStyle) variable);
        }
        else if (1 == variableId) {
            setCallback((rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewHolder.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested by no mask in executeBindings, so a new callback changes no view. It is
     * only read when a click happens.
     */
    @Override
    public void setCallback(@Nullable rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewHolder.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No fields are registered for observation, so there is never a field change to handle.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads mState and mStyle once into locals. A null state sets all four texts to null, and a
     * null style or nested appearance passes zero to the adapters.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewState state = mState;
        rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewStyle style = mStyle;
        java.lang.CharSequence stateReferenceText = null;
        java.lang.CharSequence stateDateText = null;
        int styleBackground = 0;
        float stylePaddingLeft = 0.0f;
        int styleReferenceTextAppearanceTextAppearance = 0;
        float stylePaddingRight = 0.0f;
        float stylePaddingTop = 0.0f;
        float stylePaddingBottom = 0.0f;
        java.lang.CharSequence stateTransactionText = null;
        java.lang.CharSequence stateRightText = null;
        rogers.platform.view.adapter.common.TextViewTextStyle styleRightTextAppearance = null;
        int styleRightTextAppearanceTextAppearance = 0;
        rogers.platform.view.adapter.common.TextViewTextStyle styleReferenceTextAppearance = null;
        rogers.platform.view.adapter.common.TextViewTextStyle styleLeftTextAppearance = null;
        int styleLeftTextAppearanceTextAppearance = 0;

        // 0x9 is state (0x1) or a full invalidate (0x8). Example: setState alone gives 0x1, so
        // this block and the text block below run, but the style blocks do not.
        if ((dirtyFlags & 0x9L) != 0) {


                if (state != null) {
                    // read state.referenceText
                    stateReferenceText = state.getReferenceText();
                    // read state.dateText
                    stateDateText = state.getDateText();
                    // read state.transactionText
                    stateTransactionText = state.getTransactionText();
                    // read state.rightText
                    stateRightText = state.getRightText();
                }
        }
        // 0xa is style (0x2) or a full invalidate. Each nested appearance is read only if it is
        // non-null, otherwise it stays 0.
        if ((dirtyFlags & 0xaL) != 0) {


                if (style != null) {
                    // read style.background
                    styleBackground = style.getBackground();
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.rightTextAppearance
                    styleRightTextAppearance = style.getRightTextAppearance();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.referenceTextAppearance
                    styleReferenceTextAppearance = style.getReferenceTextAppearance();
                    // read style.leftTextAppearance
                    styleLeftTextAppearance = style.getLeftTextAppearance();
                }


                if (styleRightTextAppearance != null) {
                    // read style.rightTextAppearance.textAppearance
                    styleRightTextAppearanceTextAppearance = styleRightTextAppearance.getTextAppearance();
                }


                if (styleReferenceTextAppearance != null) {
                    // read style.referenceTextAppearance.textAppearance
                    styleReferenceTextAppearanceTextAppearance = styleReferenceTextAppearance.getTextAppearance();
                }


                if (styleLeftTextAppearance != null) {
                    // read style.leftTextAppearance.textAppearance
                    styleLeftTextAppearanceTextAppearance = styleLeftTextAppearance.getTextAppearance();
                }
        }
        // Only invalidateAll sets 0x8, so the click listener is attached once per full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(rowClickListener);
        }
        // Texts are set under the same mask used to read them, so all four always update together.
        if ((dirtyFlags & 0x9L) != 0) {

            this.dateView.setText(stateDateText);
            this.referenceView.setText(stateReferenceText);
            this.rightView.setText(stateRightText);
            this.transactionView.setText(stateTransactionText);
        }
        // Padding and background go on the root, and text appearances go on the four child views.
        if ((dirtyFlags & 0xaL) != 0) {

            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.dateView, styleLeftTextAppearanceTextAppearance);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.rootLayout, stylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.rootLayout, stylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout, stylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rootLayout, stylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, styleBackground);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.referenceView, styleReferenceTextAppearanceTextAppearance);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.rightView, styleRightTextAppearanceTextAppearance);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.transactionView, styleReferenceTextAppearanceTextAppearance);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // state
        rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewState state = mState;
        // callback
        rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewHolder.Callback callback = mCallback;


        // callback != null && state != null
        if ((callback != null) && (state != null)) {


            // callback.onPaymentHistoryRowClicked(state.getRowId())
            callback.onPaymentHistoryRowClicked(state.getRowId());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): style
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
