/*
 * Binds a billing history row's state, style and click callback onto a root RelativeLayout and
 * four child views. Each setter stores its value, ORs a bit into mDirtyFlags (1 state, 2 style, 4
 * callback) and requests a rebind. invalidateAll instead sets the full-rebind bit 8.
 * executeBindings takes a snapshot of the flags and clears them under the object lock, then pushes
 * only the groups whose bits are set: state drives the three texts and the arrow visibility, style
 * drives padding, text appearance, icon and background. Root clicks go through mCallback9 into
 * _internalCallbackOnClick, which reports the current state's row id.
 */
package rogers.platform.feature.billing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.feature.billing.generated.callback.OnClickListener;
import rogers.platform.feature.billing.ui.billing.billinghistory.adapter.BillingHistoryChevronIconStyle;
import rogers.platform.feature.billing.ui.billing.billinghistory.adapter.BillingHistoryRowViewHolder;
import rogers.platform.feature.billing.ui.billing.billinghistory.adapter.BillingHistoryRowViewState;
import rogers.platform.feature.billing.ui.billing.billinghistory.adapter.BillingHistoryRowViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.TextViewBindingAdapter;

/**
 * Implementing OnClickListener.Listener lets mCallback9 call back into _internalCallbackOnClick on
 * this instance.
 */
public class ItemBillingHistoryRowBindingImpl extends ItemBillingHistoryRowBinding implements OnClickListener.Listener {

    @NonNull
    public final RelativeLayout mboundView0;
    @Nullable
    public final OnClickListener mCallback9;
    /**
     * Guarded by this. It starts with every bit set, and the constructor's invalidateAll then
     * replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    public ItemBillingHistoryRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five views of the layout into an array. Indices 0 to 4 are then
        // cast by position in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemBillingHistoryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order. A wrong index
        // hands a different view to a field, or fails the cast.
        super(bindingComponent, root
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
        );
        // The tags served only to find views during mapBindings. They are cleared once the fields
        // hold the views.
        this.labelView.setTag(null);
        this.iconView.setTag(null);
        this.dateView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountView.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding for the root
        // returns this instance.
        setRootTag(root);
        // listeners
        this.mCallback9 = new OnClickListener(this, 1);
        // Without this first invalidation, nothing would ever set bit 8, and the root would never
        // get its click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough: 8 & 0x9 and 8 & 0xa are both nonzero, so bit 8 alone
            // selects every branch in executeBindings.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so callers can tell that the
        // variable was ignored.
        boolean variableSet = true;
        // binding ids: 4 = state, 5 = style, 1 = callback
        if (4 == variableId) {
            // A value of the wrong type for its id throws ClassCastException here.
            setState((BillingHistoryRowViewState) variable);
        } else if (5 == variableId) {
            setStyle((BillingHistoryRowViewStyle) variable);
        } else if (1 == variableId) {
            setCallback((BillingHistoryRowViewHolder.Callback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable BillingHistoryRowViewState State) {
        this.mState = State;
        synchronized (this) {
            // Bit 1 feeds the 0x9 mask, so a state change re-reads and re-applies only texts and
            // arrow visibility.
            mDirtyFlags |= 1;
        }
        // Tells observers of binding id 4 (state) that it changed. The rebind itself comes from
        // requestRebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable BillingHistoryRowViewStyle Style) {
        this.mStyle = Style;
        synchronized (this) {
            // Bit 2 feeds the 0xa mask, so a style change re-applies padding, appearances, icon
            // and background but not texts.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable BillingHistoryRowViewHolder.Callback Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // No mask in executeBindings tests bit 4. The callback is read only at click time, so
            // replacing it needs no view update.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside state or style objects never
        // trigger a rebind; only the setters do.
        return false;
    }

    @Override
    public final void executeBindings() {
        // These defaults are what views receive when state or style is null: null text, 0 for
        // numbers and resources, false for the arrow.
        long dirtyFlags = 0;
        int billingHistoryChevronIconStyleIconSrc = 0;
        CharSequence stateCenterText = null;
        float stylePaddingRight = 0;
        TextViewTextStyle styleRightTextAppearance = null;
        CharSequence stateLeftText = null;
        CharSequence stateRightText = null;
        BillingHistoryChevronIconStyle styleBillingHistoryChevronIconStyle = null;
        float stylePaddingBottom = 0;
        boolean isShowArrow = false;
        int styleLeftTextAppearanceTextAppearance = 0;
        float stylePaddingTop = 0;
        int styleRightTextAppearanceTextAppearance = 0;
        int styleBackground = 0;
        TextViewTextStyle styleLeftTextAppearance = null;
        float stylePaddingLeft = 0;

        // Reading and clearing in one locked step means a setter racing with this pass sets a
        // fresh bit that schedules the next pass, instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied after the flags are cleared. A setter that runs after this point
        // marks its bit again, so its value is not skipped.
        BillingHistoryRowViewState State = this.mState;
        BillingHistoryRowViewStyle Style = this.mStyle;
        // 0x9 is bits 1 and 8. For example, after only setState, dirtyFlags is 1: 1 & 0x9 = 1 runs
        // this block, and 1 & 0xa = 0 skips the style block.
        if ((dirtyFlags & 0x9L) != 0) {

            if (State != null) {
                // read state.centerText
                stateCenterText = State.getCenterText();
                // read state.rightText
                stateRightText = State.getRightText();
                // read state.leftText
                stateLeftText = State.getLeftText();
                // read state.showArrow
                isShowArrow = State.isShowArrow();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            if (Style != null) {
                // read style.paddingLeft
                stylePaddingLeft = Style.getPaddingLeft();
                // read style.leftTextAppearance
                styleLeftTextAppearance = Style.getLeftTextAppearance();
                // read style.paddingRight
                stylePaddingRight = Style.getPaddingRight();
                // read style.paddingTop
                stylePaddingTop = Style.getPaddingTop();
                // read style.paddingBottom
                stylePaddingBottom = Style.getPaddingBottom();
                // read style.background
                styleBackground = Style.getBackground();
                // read style.rightTextAppearance
                styleRightTextAppearance = Style.getRightTextAppearance();
                // read style.billingHistoryChevronIconStyle
                styleBillingHistoryChevronIconStyle = Style.getBillingHistoryChevronIconStyle();
            }


            // Each nested object is checked separately, so a style with no left appearance still
            // applies its padding and leaves the appearance at 0.
            if (styleLeftTextAppearance != null) {
                // read style.leftTextAppearance.textAppearance
                styleLeftTextAppearanceTextAppearance = styleLeftTextAppearance.getTextAppearance();
            }


            if (styleRightTextAppearance != null) {
                // read style.rightTextAppearance.textAppearance
                styleRightTextAppearanceTextAppearance = styleRightTextAppearance.getTextAppearance();
            }


            if (styleBillingHistoryChevronIconStyle != null) {
                // read style.billingHistoryChevronIconStyle.iconSrc
                billingHistoryChevronIconStyleIconSrc = styleBillingHistoryChevronIconStyle.getIconSrc();
            }
        }
        // Uses the same mask as the reading block, so only values read in this pass are pushed.
        if ((dirtyFlags & 0xaL) != 0) {

            // Label, date and amount share top and bottom padding. Label and date use the left
            // text appearance, and amount uses the right one.
            ViewBindingAdapter.setPaddingTop(this.labelView, stylePaddingTop);
            ViewBindingAdapter.setPaddingBottom(this.labelView, stylePaddingBottom);
            TextViewBindingAdapter.setTextAppearance(this.labelView, styleLeftTextAppearanceTextAppearance);
            ImageViewBindingAdapter.setImageViewResource(this.iconView, billingHistoryChevronIconStyleIconSrc);
            ViewBindingAdapter.setPaddingTop(this.dateView, stylePaddingTop);
            ViewBindingAdapter.setPaddingBottom(this.dateView, stylePaddingBottom);
            TextViewBindingAdapter.setTextAppearance(this.dateView, styleLeftTextAppearanceTextAppearance);
            // Left and right padding apply only to the root, not to the child views.
            ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft);
            ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);
            ViewBindingAdapter.setPaddingTop(this.amountView, stylePaddingTop);
            ViewBindingAdapter.setPaddingBottom(this.amountView, stylePaddingBottom);
            TextViewBindingAdapter.setTextAppearance(this.amountView, styleRightTextAppearanceTextAppearance);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // centerText goes to labelView, leftText to dateView and rightText to amountView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, stateCenterText);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibility(this.iconView, isShowArrow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, stateLeftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, stateRightText);
        }
        // Only bit 8 attaches the listener. mCallback9 is final, so it does not need re-attaching
        // when state, style or callback change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(this.mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        BillingHistoryRowViewHolder.Callback callback = this.mCallback;
        // Both fields are read when the click happens, so the row id reported is the one from the
        // latest state, not the state at bind time.
        BillingHistoryRowViewState state = this.mState;
        // A click is dropped silently while either the callback or the state is null.
        if (callback != null && state != null) {
            callback.onBillingHistoryRowClicked(state.getRowId());
        }
    }

}
