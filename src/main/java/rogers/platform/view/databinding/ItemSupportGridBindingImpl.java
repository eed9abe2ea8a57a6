/*
 * Implements the support grid binding: views are mapped once at construction, and later changes to
 * callback, state or style only set a bit in a dirty mask and request a rebind. executeBindings
 * takes and clears that mask under the lock, then reapplies just the groups whose bits are set.
 * State drives the two button titles and which button containers are shown; style drives icons,
 * colours, backgrounds, padding and text appearance. Clicks on the two containers come back
 * through _internalCallbackOnClick, which reads the current callback and state at click time and
 * reports the item id with the left or right button id.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import rogers.platform.view.BR;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportGridTextStyle;
import rogers.platform.view.generated.callback.OnClickListener;

/**
 * Implements the click listener interface so the two OnClickListener wrappers built in the
 * constructor can route back to _internalCallbackOnClick with their source id.
 */
public class ItemSupportGridBindingImpl extends ItemSupportGridBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the barrier's view ID to slot 7 of the bindings array; mapBindings fills slots 0 to
        // 6 from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Dirty mask: 0x1 callback, 0x2 state, 0x4 style, 0x8 everything. It starts with every bit
     * set, and the constructor narrows it to 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemSupportGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Scans the root for 8 views; slot 0 is the root layout, and the casts in the private
        // constructor rely on slots 1 to 7 holding the views in the order the layout gives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSupportGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier) bindings[7],
                (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]);
        // The binding tags are no longer needed once the array is built, so they are cleared;
        // setRootTag then stores this binding on the root view.
        this.deviceToolboxImage.setTag(null);
        this.deviceToolboxText.setTag(null);
        this.linearViewOne.setTag(null);
        this.linearViewTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.networkAidImage.setTag(null);
        this.networkAidText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 alone is enough because each group test in
                // executeBindings includes it (0xa for state, 0xc for style, 0x8 for listeners).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 for the callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter; an id other than callback, state or
     * style changes nothing and returns false, while a value of the wrong type makes the cast
     * throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.support.SupportGridViewHolder.SupportGridCallback) variable);
        }
        else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.support.SupportGridViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.support.SupportGridViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not tested in executeBindings; clicks read mCallback when they happen, so a new
     * callback is used on the next click without any view changing.
     */
    public void setCallback(@Nullable rogers.platform.view.adapter.common.support.SupportGridViewHolder.SupportGridCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Marks only the state group (0x2), so the next pass refreshes titles and container visibility
     * and leaves the style-driven views alone.
     */
    public void setState(@Nullable rogers.platform.view.adapter.common.support.SupportGridViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Marks only the style group (0x4), so the next pass reapplies icons, colours, backgrounds,
     * padding and text appearance.
     */
    public void setStyle(@Nullable rogers.platform.view.adapter.common.support.SupportGridViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence stateRightButtonTitle = null;
        boolean stateRightButtonVisibility = false;
        java.lang.CharSequence stateLeftButtonTitle = null;
        // The fields are read once into locals so the whole pass works from one state and one
        // style even if a setter swaps them mid-pass.
        rogers.platform.view.adapter.common.support.SupportGridViewState state = mState;
        int viewVISIBLEViewGONE = 0;
        boolean stateLeftButtonVisibility = false;
        int styleLeftTextStyleTextAppearance = 0;
        int rootContextStyleTextColor = 0;
        float stylePaddingLeft = 0.0f;
        android.content.Context rootContext = null;
        float stylePaddingRight = 0.0f;
        int viewGONEViewVISIBLE = 0;
        float stylePaddingTop = 0.0f;
        SupportGridTextStyle styleLeftTextStyle = null;
        float stylePaddingBottom = 0.0f;
        int styleButtonBackground = 0;
        rogers.platform.view.adapter.common.support.SupportGridViewStyle style = mStyle;
        int styleIconLeftRes = 0;
        int styleBackground = 0;
        int styleIconRightRes = 0;
        int styleTextColor = 0;

        // Runs when state changed (0x2) or on a full rebind (0x8). With a null state, both
        // visibility flags stay false and both titles stay null, so both containers become GONE
        // and both texts receive null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (state != null) {
                    // read stateRightButtonVisibility
                    stateRightButtonVisibility = state.getRightButtonVisibility();
                    // read stateRightButtonTitle
                    stateRightButtonTitle = state.getRightButtonTitle();
                    // read stateLeftButtonTitle
                    stateLeftButtonTitle = state.getLeftButtonTitle();
                    // read stateLeftButtonVisibility
                    stateLeftButtonVisibility = state.getLeftButtonVisibility();
                }


                // read stateRightButtonVisibility ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((stateRightButtonVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read stateLeftButtonVisibility ? View.VISIBLE : View.GONE
                viewGONEViewVISIBLE = ((stateLeftButtonVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if((dirtyFlags & 0xaL) != 0) {
                    if(stateRightButtonVisibility) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(stateLeftButtonVisibility) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        // Runs when style changed (0x4) or on a full rebind. With a null style, every value stays
        // 0, and a null leftTextStyle leaves the text appearance at 0.
        if ((dirtyFlags & 0xcL) != 0) {



                if (style != null) {
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.iconLeftRes
                    styleIconLeftRes = style.getIconLeftRes();
                    // read style.iconRightRes
                    styleIconRightRes = style.getIconRightRes();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.buttonBackground
                    styleButtonBackground = style.getButtonBackground();
                    // read style.leftTextStyle
                    styleLeftTextStyle = style.getLeftTextStyle();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.textColor
                    styleTextColor = style.getTextColor();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.background
                    styleBackground = style.getBackground();
                }


                if (styleLeftTextStyle != null) {
                    // read style.leftTextStyle.textAppearance
                    styleLeftTextStyleTextAppearance = styleLeftTextStyle.getTextAppearance();
                }
                // read root.context
                rootContext = getRoot().getContext();

                // read root.context.getColor(style.textColor)
                rootContextStyleTextColor = rootContext.getColor(styleTextColor);
            }
        // Left values go to the networkAid views and right values to the deviceToolbox views; both
        // containers share one button background and both texts share one colour.
        if ((dirtyFlags & 0xcL) != 0) {
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.deviceToolboxImage, styleIconRightRes);
            this.deviceToolboxText.setTextColor(rootContextStyleTextColor);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.linearViewOne, styleButtonBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.linearViewTwo, styleButtonBackground);
            // paddingLeft and paddingRight are applied as start and end padding, so in a
            // right-to-left layout the left value lands on the right side.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, stylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, stylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.networkAidImage, styleIconLeftRes);
            this.networkAidText.setTextColor(rootContextStyleTextColor);
            // setTextAppearance(int) exists only from API 23, so on older builds it is skipped;
            // both texts take leftTextStyle's appearance, even the right-hand deviceToolbox text.
            if (getBuildSdkInt() >= 23) {
                this.deviceToolboxText.setTextAppearance(styleLeftTextStyleTextAppearance);
                this.networkAidText.setTextAppearance(styleLeftTextStyleTextAppearance);
            }
        }
        // Right-button visibility goes through viewVISIBLEViewGONE to linearViewTwo, and
        // left-button visibility goes through viewGONEViewVISIBLE to linearViewOne. Example: right
        // true and left false give VISIBLE for linearViewTwo and GONE for linearViewOne.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.deviceToolboxText, stateRightButtonTitle);
            this.linearViewOne.setVisibility(viewGONEViewVISIBLE);
            this.linearViewTwo.setVisibility(viewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.networkAidText, stateLeftButtonTitle);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers once; later
        // state or style passes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.linearViewOne.setOnClickListener(mCallback28);
            this.linearViewTwo.setOnClickListener(mCallback29);
        }
    }

    // sourceId 1 is the left button, 2 the right button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        if (sourceId == 1) {
            // The click is dropped unless both callback and state are set; the item id comes from
            // state.getId() and the button id from the left side.
            rogers.platform.view.adapter.common.support.SupportGridViewHolder.SupportGridCallback callback = mCallback;
            rogers.platform.view.adapter.common.support.SupportGridViewState state = mState;

            if ((callback != null) && (state != null)) {
                // callback.onGridActionClicked(state.id, state.leftButtonId)
                callback.onGridActionClicked(state.getId(), state.getLeftButtonId());
            }
        }
        else if (sourceId == 2) {
            // Mirrors the left branch but reports rightButtonId, matching the deviceToolbox
            // container in linearViewTwo.
            rogers.platform.view.adapter.common.support.SupportGridViewState state1 = mState;
            rogers.platform.view.adapter.common.support.SupportGridViewHolder.SupportGridCallback callback1 = mCallback;

            if ((callback1 != null) && (state1 != null)) {
                // callback.onGridActionClicked(state.id, state.rightButtonId)
                callback1.onGridActionClicked(state1.getId(), state1.getRightButtonId());
            }
        }
    }
}
