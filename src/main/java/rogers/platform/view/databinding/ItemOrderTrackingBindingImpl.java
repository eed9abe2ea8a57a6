/*
 * Binds an order-tracking view state and style onto the item views, and forwards taps on the
 * track-shipment button to a callback. Each setter sets one bit in mDirtyFlags (0x1 callback, 0x2
 * state, 0x4 style) and requests a rebind; invalidateAll sets 0x8 for a full refresh.
 * executeBindings takes and clears those bits under the object lock and re-applies only the groups
 * they select. State is turned into texts and VISIBLE/GONE values, and style into backgrounds, end
 * padding and text appearances. The click handler reads mState and mCallback at click time, so a
 * click reports the latest values set.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;
import rogers.platform.view.adapter.common.ordertracking.OrderTrackingCallBack;
import rogers.platform.view.adapter.common.ordertracking.OrderTrackingTextStyle;
import rogers.platform.view.adapter.common.ordertracking.OrderTrackingViewState;
import rogers.platform.view.adapter.common.ordertracking.OrderTrackingViewStyle;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;

/**
 * Implements the listener interface so that the one OnClickListener built in the constructor,
 * which is given this object and id 1, can deliver clicks to _internalCallbackOnClick.
 */
public class ItemOrderTrackingBindingImpl extends ItemOrderTrackingBinding implements rogers.platform.view.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings receives no included layouts and no id-to-index
        // table for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener;
    /**
     * Starts at -1, with every bit set. Every read and write of this field goes through
     * synchronized(this), and executeBindings copies and clears it in one locked step.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 12 views from the root into an array indexed 0 to 11. Index 0 is the
        // root LinearLayoutCompat, and the other eleven go to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOrderTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to react to. Each index is cast to the type of the field it fills: for example,
        // index 1 becomes broadLine, index 8 buttonTrackShipment and index 7 orderTrackingId.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Each captured view has its tag reset to null once it is held in a field. setRootTag then
        // records this binding on the root view.
        this.broadLine.setTag(null);
        this.buttonTrackShipment.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.orderDetailDescription.setTag(null);
        this.orderDetailTitle.setTag(null);
        this.orderItemDescription.setTag(null);
        this.orderItemTitle.setTag(null);
        this.orderStatus.setTag(null);
        this.orderTrackShipment.setTag(null);
        this.orderTrackShipmentErrorDescription.setTag(null);
        this.orderTrackShipmentErrorTitle.setTag(null);
        this.orderTrackingId.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new rogers.platform.view.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so every view gets its text, visibility and style, and
        // the button gets its click listener, even if no setter is ever called. The listener
        // created just above is built once and reused.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because it lies inside the 0xa
                // state mask and the 0xc style mask and also drives the listener step, so every
                // group is re-applied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work means only that some bit in mDirtyFlags
            // is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a BR id to its typed setter and returns false for any other id, so callers can tell the
     * variable is not part of this layout. A known id given a value of the wrong type fails with
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.ordertracking.OrderTrackingCallBack) variable);
        }
        else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.ordertracking.OrderTrackingViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.ordertracking.OrderTrackingViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no mask in executeBindings tests, so the rebind requested here changes
     * no view. The new callback still takes effect because the click handler reads mCallback when
     * the click happens.
     */
    public void setCallback(@Nullable rogers.platform.view.adapter.common.ordertracking.OrderTrackingCallBack Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which selects the state block (mask 0xa) but not the style block (mask 0xc) or
     * the listener step (0x8).
     */
    public void setState(@Nullable rogers.platform.view.adapter.common.ordertracking.OrderTrackingViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which selects only the style block (mask 0xc), so texts and visibilities are
     * left alone.
     */
    public void setStyle(@Nullable rogers.platform.view.adapter.common.ordertracking.OrderTrackingViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    /**
     * Always false: the base constructor was told there are zero observable local fields, so no
     * field change ever needs handling here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Every local starts at null, false or 0. Those defaults are what reach the views when
        // state or style is null or a getter block is skipped.
        java.lang.CharSequence stateOrderItemTitle = null;
        boolean stateShowTrackShipment = false;
        boolean stateShowErrorForTrackingUrl = false;
        boolean stateShowOrderDetailTitle = false;
        boolean stateShowOrderItemTrackingId = false;
        boolean stateHideOrderItemDetailDescription = false;
        boolean stateHasOrderItemDescription = false;
        java.lang.String stateOrderTrackShipmentId = null;
        java.lang.String stateErrorTrackingUrlTitle = null;
        java.lang.String stateErrorTrackingUrlDescription = null;
        java.lang.String stateOrderDetailTitle = null;
        java.lang.String stateOrderItemDescription = null;
        java.lang.String stateOrderStatusTitle = null;
        java.lang.String stateOrderDetailDescription = null;
        java.lang.String stateOrderTrackShipment = null;
        int stateShowTrackShipmentViewVISIBLEViewGONE = 0;
        int stateShowErrorForTrackingUrlViewVISIBLEViewGONE = 0;
        int stateShowOrderDetailTitleViewVISIBLEViewGONE = 0;
        int stateShowOrderItemTrackingIdViewVISIBLEViewGONE = 0;
        int stateHideOrderItemDetailDescriptionViewGONEViewVISIBLE = 0;
        int stateOrderItemDescriptionViewVISIBLEViewGONE = 0;
        // Each input is read into a local once, so the whole pass uses a single value of style and
        // of state.
        OrderTrackingViewStyle style = mStyle;
        OrderTrackingTextStyle styleOrderTitleTextStyle = null;
        OrderTrackingTextStyle styleOrderStatusTextStyle = null;
        OrderTrackingTextStyle styleOrderTrackingTextStyle = null;
        OrderTrackingTextStyle styleOrderTrackingUrlErrorTextStyle = null;
        OrderTrackingTextStyle styleOrderDetailTitleTextStyle = null;
        OrderTrackingTextStyle styleOrderTitleDescriptionTextStyle = null;
        OrderTrackingTextStyle styleOrderTrackingUrlErrorMessageTextStyle = null;
        OrderTrackingTextStyle styleOrderDetailDescriptionTextStyle = null;
        int styleBackground = 0;
        int styleOrderTitleTextAppearance = 0;
        int styleOrderStatusBackground = 0;
        int styleOrderStatusTextAppearance = 0;
        int styleOrderStatusMarginLeft = 0;
        int styleOrderTrackingTextAppearance = 0;
        int styleOrderTrackingMarginLeft = 0;
        int styleOrderTrackingUrlErrorTextAppearance = 0;
        int styleOrderTrackingUrlErrorMarginLeft = 0;
        int styleOrderDetailTitleTextAppearance = 0;
        int styleOrderTitleDescriptionTextAppearance = 0;
        int styleOrderTrackingUrlErrorMessageMarginLeft = 0;
        int styleOrderTrackingUrlErrorMessageTextAppearance = 0;
        int styleOrderDetailDescriptionTextAppearance = 0;

        // Copying and clearing under the lock means a setter that runs after this point sets a
        // fresh bit, and its own requested rebind handles it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderTrackingViewState state = mState;

        // 0xa covers the state bit 0x2 and the full-refresh bit 0x8. Example: after only setState,
        // dirtyFlags is 0x2. Since 0x2 & 0xa = 0x2 this block runs, while 0x2 & 0xc = 0 skips the
        // style block and 0x2 & 0x8 = 0 skips the listener step.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null state every getter is skipped. Texts stay null and the show flags
                // stay false, so the track-shipment, error, detail-title and tracking-id views go
                // GONE. hide is false as well, so the detail description stays VISIBLE.
                if (state != null) {
                    stateOrderStatusTitle = state.getOrderStatusTitle();
                    stateShowTrackShipment = state.getShowTrackShipment();
                    stateShowErrorForTrackingUrl = state.getShowErrorForTrackingUrl();
                    stateShowOrderDetailTitle = state.getShowOrderDetailTitle();
                    stateErrorTrackingUrlDescription = state.getErrorTrackingUrlDescription();
                    stateOrderItemTitle = state.getOrderItemTitle();
                    stateShowOrderItemTrackingId = state.getShowOrderItemTrackingId();
                    stateOrderDetailTitle = state.getOrderDetailTitle();
                    stateOrderTrackShipmentId = state.getOrderTrackShipmentId();
                    stateErrorTrackingUrlTitle = state.getErrorTrackingUrlTitle();
                    stateHideOrderItemDetailDescription = state.getHideOrderItemDetailDescription();
                    stateOrderItemDescription = state.getOrderItemDescription();
                    stateOrderDetailDescription = state.getOrderDetailDescription();
                    stateOrderTrackShipment = state.getOrderTrackShipment();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateShowTrackShipment) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateShowErrorForTrackingUrl) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateShowOrderDetailTitle) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateShowOrderItemTrackingId) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateHideOrderItemDetailDescription) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // Each show flag maps to View.VISIBLE when true and View.GONE otherwise, so a
                // hidden view takes no layout space.
                stateShowTrackShipmentViewVISIBLEViewGONE = ((stateShowTrackShipment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stateShowErrorForTrackingUrlViewVISIBLEViewGONE = ((stateShowErrorForTrackingUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stateShowOrderDetailTitleViewVISIBLEViewGONE = ((stateShowOrderDetailTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stateShowOrderItemTrackingIdViewVISIBLEViewGONE = ((stateShowOrderItemTrackingId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // This mapping is inverted: hideOrderItemDetailDescription true gives GONE, and
                // false gives VISIBLE.
                stateHideOrderItemDetailDescriptionViewGONEViewVISIBLE = ((stateHideOrderItemDetailDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // the item description is only shown when the state provides one
                stateHasOrderItemDescription = stateOrderItemDescription != null;
                if((dirtyFlags & 0xaL) != 0) {
                    if(stateHasOrderItemDescription) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // An empty string is still non-null, so it keeps the item description VISIBLE;
                // only a null description hides it.
                stateOrderItemDescriptionViewVISIBLEViewGONE = (stateHasOrderItemDescription) ? (View.VISIBLE) : (View.GONE);
        }

        // 0xc covers the style bit 0x4 and the full-refresh bit 0x8, so a state-only change leaves
        // backgrounds, padding and appearances as they were.
        if ((dirtyFlags & 0xcL) != 0) {

                // Each nested text style is null-checked on its own, so a missing one leaves its
                // appearance, margin or background at 0 while the others still apply.
                if (style != null) {
                    styleOrderTitleTextStyle = style.getOrderTitleTextStyle();
                    styleOrderStatusTextStyle = style.getOrderStatusTextStyle();
                    styleOrderTrackingTextStyle = style.getOrderTrackingTextStyle();
                    styleOrderTrackingUrlErrorTextStyle = style.getOrderTrackingUrlErrorTextStyle();
                    styleOrderDetailTitleTextStyle = style.getOrderDetailTitleTextStyle();
                    styleOrderTitleDescriptionTextStyle = style.getOrderTitleDescriptionTextStyle();
                    styleOrderTrackingUrlErrorMessageTextStyle = style.getOrderTrackingUrlErrorMessageTextStyle();
                    styleOrderDetailDescriptionTextStyle = style.getOrderDetailDescriptionTextStyle();
                    styleBackground = style.getBackground();
                }

                if (styleOrderTitleTextStyle != null) {
                    styleOrderTitleTextAppearance = styleOrderTitleTextStyle.getTextAppearance();
                }

                // The status text style is the only nested style read for a background as well as
                // an appearance and a margin.
                if (styleOrderStatusTextStyle != null) {
                    styleOrderStatusBackground = styleOrderStatusTextStyle.getBackground();
                    styleOrderStatusTextAppearance = styleOrderStatusTextStyle.getTextAppearance();
                    styleOrderStatusMarginLeft = styleOrderStatusTextStyle.getMarginLeft();
                }

                if (styleOrderTrackingTextStyle != null) {
                    styleOrderTrackingTextAppearance = styleOrderTrackingTextStyle.getTextAppearance();
                    styleOrderTrackingMarginLeft = styleOrderTrackingTextStyle.getMarginLeft();
                }

                if (styleOrderTrackingUrlErrorTextStyle != null) {
                    styleOrderTrackingUrlErrorTextAppearance = styleOrderTrackingUrlErrorTextStyle.getTextAppearance();
                    styleOrderTrackingUrlErrorMarginLeft = styleOrderTrackingUrlErrorTextStyle.getMarginLeft();
                }

                if (styleOrderDetailTitleTextStyle != null) {
                    styleOrderDetailTitleTextAppearance = styleOrderDetailTitleTextStyle.getTextAppearance();
                }

                if (styleOrderTitleDescriptionTextStyle != null) {
                    styleOrderTitleDescriptionTextAppearance = styleOrderTitleDescriptionTextStyle.getTextAppearance();
                }

                if (styleOrderTrackingUrlErrorMessageTextStyle != null) {
                    styleOrderTrackingUrlErrorMessageMarginLeft = styleOrderTrackingUrlErrorMessageTextStyle.getMarginLeft();
                    styleOrderTrackingUrlErrorMessageTextAppearance = styleOrderTrackingUrlErrorMessageTextStyle.getTextAppearance();
                }

                if (styleOrderDetailDescriptionTextStyle != null) {
                    styleOrderDetailDescriptionTextAppearance = styleOrderDetailDescriptionTextStyle.getTextAppearance();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The status margin is widened to float because the androidx setPaddingEnd adapter
            // takes a float. The same value sets the end padding of both orderItemDescription and
            // orderStatus, and the int margins below widen implicitly.
            float styleOrderStatusMarginLeftFloat = styleOrderStatusMarginLeft;
            // The project's setBackground adapter receives the raw int from the style, which is 0
            // when no style is set.
            ViewBindingAdapter.setBackground(this.broadLine, styleBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.orderItemDescription, styleOrderStatusMarginLeftFloat);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.orderStatus, styleOrderStatusMarginLeftFloat);
            ViewBindingAdapter.setBackground(this.orderStatus, styleOrderStatusBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.orderTrackShipment, styleOrderTrackingMarginLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.orderTrackShipmentErrorDescription, styleOrderTrackingUrlErrorMessageMarginLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.orderTrackShipmentErrorTitle, styleOrderTrackingUrlErrorMarginLeft);
        // TextView.setTextAppearance(int) exists only from API 23. On older builds text
        // appearances are left as they are, while backgrounds and padding above are still applied.
        // orderTrackingId shares the title-description appearance with orderItemDescription.
        if (getBuildSdkInt() >= 23) {
            this.orderDetailDescription.setTextAppearance(styleOrderDetailDescriptionTextAppearance);
            this.orderDetailTitle.setTextAppearance(styleOrderDetailTitleTextAppearance);
            this.orderItemDescription.setTextAppearance(styleOrderTitleDescriptionTextAppearance);
            this.orderItemTitle.setTextAppearance(styleOrderTitleTextAppearance);
            this.orderStatus.setTextAppearance(styleOrderStatusTextAppearance);
            this.orderTrackShipment.setTextAppearance(styleOrderTrackingTextAppearance);
            this.orderTrackShipmentErrorDescription.setTextAppearance(styleOrderTrackingUrlErrorMessageTextAppearance);
            this.orderTrackShipmentErrorTitle.setTextAppearance(styleOrderTrackingUrlErrorTextAppearance);
            this.orderTrackingId.setTextAppearance(styleOrderTitleDescriptionTextAppearance);
        }
        }
        // Only a full refresh attaches the listener. It then stays attached, because no setter
        // ever sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonTrackShipment.setOnClickListener(mOnClickListener);
        }
        // Texts and visibilities are written together. The track-shipment flag drives both the
        // button and its label, and the error flag drives both the error title and the error
        // description.
        if ((dirtyFlags & 0xaL) != 0) {

            this.buttonTrackShipment.setVisibility(stateShowTrackShipmentViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailDescription, stateOrderDetailDescription);
            this.orderDetailDescription.setVisibility(stateHideOrderItemDetailDescriptionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailTitle, stateOrderDetailTitle);
            this.orderDetailTitle.setVisibility(stateShowOrderDetailTitleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderItemDescription, stateOrderItemDescription);
            this.orderItemDescription.setVisibility(stateOrderItemDescriptionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderItemTitle, stateOrderItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatus, stateOrderStatusTitle);
            this.orderTrackShipment.setVisibility(stateShowTrackShipmentViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTrackShipment, stateOrderTrackShipment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTrackShipmentErrorDescription, stateErrorTrackingUrlDescription);
            this.orderTrackShipmentErrorDescription.setVisibility(stateShowErrorForTrackingUrlViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTrackShipmentErrorTitle, stateErrorTrackingUrlTitle);
            this.orderTrackShipmentErrorTitle.setVisibility(stateShowErrorForTrackingUrlViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTrackingId, stateOrderTrackShipmentId);
            this.orderTrackingId.setVisibility(stateShowOrderItemTrackingIdViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // state
        OrderTrackingViewState state = mState;
        // callback
        OrderTrackingCallBack callback = mCallback;

        // Nothing is reported unless both a callback and a state are set at the moment of the
        // click. sourceId is not checked because only the listener with id 1 exists.
        if (callback != null && state != null) {
            int stateId = state.getId();
            if (this.orderTrackShipment != null) {
                // The shipment label, the URL and the wireless flag are read fresh from the state
                // at click time, not from the values last bound.
                java.lang.String stateOrderTrackShipment = state.getOrderTrackShipment();
                java.lang.String stateTrackingShipmentUrl = state.getTrackingShipmentUrl();
                boolean stateIsWirelessShipment = state.isWirelessShipment();
                // The second argument is the id of the orderTrackShipment text view, not the id of
                // buttonTrackShipment, which is the view that received the click.
                callback.onActionClicked(stateId, this.orderTrackShipment.getId(), stateOrderTrackShipment, stateTrackingShipmentUrl, stateIsWirelessShipment);
            }
        }
    }
}
