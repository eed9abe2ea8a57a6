/*
 * Binds one row of an active add-on list. A state object supplies the texts, the visibility
 * switches and the selectable flag. A style object supplies paddings, backgrounds, margins,
 * gravity, text appearances and icon resources, and a callback object receives clicks on the row.
 * Each setter stores its object, sets one dirty bit and asks for a rebind. executeBindings later
 * takes and clears those bits under the instance lock, calls only the getters the bits require,
 * and writes the results into the views. A click on the inner container, enabled only while the
 * state is selectable, reads the current callback and state and passes three state values to the
 * callback.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogers.platform.view.BR;

/**
 * Implements the click Listener so that the single OnClickListener wrapper built in the
 * constructor can send clicks back into _internalCallbackOnClick.
 */
public class ItemActiveAddonBindingImpl extends ItemActiveAddonBinding implements rogers.platform.view.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null, so mapBindings gets no included-layout table and no id-to-index
     * table, and fills the binding array from the view tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Dirty bits are 0x1 callback, 0x2 state, 0x4 style and 0x8 full invalidation. executeBindings
     * also adds 0x10/0x20 (activation date null or non-null), 0x40/0x80 (plain or yellow header
     * icon) and 0x100/0x200 (expiry date null or non-null), but only to its local copy. Starting
     * at -1 marks every bit dirty until the constructor's invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback30;


    /**
     * Public entry point. It collects the ten tagged views of the inflated row, indices 0 to 9,
     * from root and hands that array to the private constructor.
     */
    public ItemActiveAddonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemActiveAddonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight entries of the array go to the base class. Indices 0 and 1 stay here as the outer
        // FrameLayout and the inner ConstraintLayout, which is the view that later receives the
        // click listener.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag is cleared once mapBindings has used it to find that view. setRootTag
        // then records this binding on root so it can be looked up from the row view.
        this.chevronRight.setTag(null);
        this.headerIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textActiveAddonActivationDate.setTag(null);
        this.textActiveAddonDeviceImeiDescription.setTag(null);
        this.textActiveAddonDeviceNameDescription.setTag(null);
        this.textActiveAddonExpiryDate.setTag(null);
        this.textActiveAddonPrice.setTag(null);
        this.textActiveAddonTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new rogers.platform.view.generated.callback.OnClickListener(this, 1);
        // The listener built on the line above, with source id 1, must exist before the first
        // binding pass, because that pass attaches it to the inner container.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of ORing it in. 0x8 falls inside every mask executeBindings tests (0xe,
     * 0xa and 0xc), so the next pass reads all state and style getters and rewrites every view.
     * The callback bit is not needed, because no view reads the callback.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. That includes 0x1 from setCallback, even though a
     * callback change alone updates no view.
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
     * Maps a generic variable id to the typed setter. A value of the wrong type throws
     * ClassCastException from the cast, while null passes through to the setter. Unknown ids
     * return false, so the caller learns that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.ActiveAddonViewHolder.Callback) variable);
        }
        else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.ActiveAddonViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.ActiveAddonViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the callback and sets bit 0x1. Every mask tested in executeBindings excludes 0x1, so
     * the rebind this triggers writes no view. Clicks still reach the new object, because the
     * click handler reads the field when the click happens.
     */
    @Override
    public void setCallback(@Nullable rogers.platform.view.adapter.common.ActiveAddonViewHolder.Callback Callback) {
        // The field is written before the bit is set, so any pass that sees the bit also reads the
        // new object.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for BR.callback. requestRebind schedules
        // executeBindings rather than running it immediately, so several setters called in a row
        // end in one pass.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. The next pass rewrites the texts, the visibility, focus and click settings,
     * and the header icon, but leaves the style-driven paddings, margins and appearances as they
     * were.
     */
    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.ActiveAddonViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. The next pass rewrites paddings, backgrounds, margins, gravity, text
     * appearances, the chevron and the header icon, but not the texts or the visibility.
     */
    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.ActiveAddonViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so this always reports no change. Only the three setters
     * and invalidateAll start a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in three stages: read state values, read style values, then write views. Each stage is
     * guarded by a mask over the dirty bits, so a pass touches only what its bits require.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass. Its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null and false. With a null state, every text is written as null and
        // every visibility flag is passed as false.
        java.lang.CharSequence stateLeftIconContentDescription = null;
        java.lang.CharSequence stateExpiryDate = null;
        // state and style are read into locals once, so the whole pass uses one consistent pair
        // even if a setter replaces a field in the meantime.
        rogers.platform.view.adapter.common.ActiveAddonViewState state = mState;
        rogers.platform.view.adapter.common.ActiveAddonViewStyle style = mStyle;
        boolean stateShowPrice = false;
        java.lang.CharSequence stateAddonPrice = null;
        boolean stateShowYellowLeftIcon = false;
        java.lang.CharSequence stateAddonDeviceImei = null;
        java.lang.CharSequence stateAddonDeviceName = null;
        boolean stateShowDeviceName = false;
        java.lang.CharSequence stateActivationDate = null;
        java.lang.CharSequence stateAddonTitle = null;
        boolean stateSelectable = false;
        boolean stateShowLeftIcon = false;
        boolean stateShowDeviceImei = false;
        boolean stateSelectable1 = false;
        boolean stateExpiryDateNotNull = false;
        boolean stateActivationDateNotNull = false;

        // Runs when state, style or full invalidation is dirty (0x2, 0x4 or 0x8). Only the inner
        // 0xa part reads the state texts. The yellow-icon flag is read whenever either object
        // changed, because the header icon depends on both.
        if ((dirtyFlags & 0xeL) != 0) {

            // 0xa is the state bit or the full-invalidation bit. A style-only change skips every
            // read in this block.
            if ((dirtyFlags & 0xaL) != 0) {

                // With a null state every read is skipped, and the two null checks below then give
                // false for both date rows.
                if (state != null) {
                    // read state.leftIconContentDescription
                    stateLeftIconContentDescription = state.getLeftIconContentDescription();
                    // read state.showPrice
                    stateShowPrice = state.getShowPrice();
                    // read state.expiryDate
                    stateExpiryDate = state.getExpiryDate();
                    // read state.selectable
                    stateSelectable = state.isSelectable();
                    // read state.addonPrice
                    stateAddonPrice = state.getAddonPrice();
                    // read state.showDeviceImei
                    stateShowDeviceImei = state.getShowDeviceImei();
                    // read state.addonDeviceImei
                    stateAddonDeviceImei = state.getAddonDeviceImei();
                    // read state.addonDeviceName
                    stateAddonDeviceName = state.getAddonDeviceName();
                    // read state.activationDate
                    stateActivationDate = state.getActivationDate();
                    // read state.selectable
                    stateSelectable1 = state.isSelectable();
                    // read state.showDeviceName
                    stateShowDeviceName = state.getShowDeviceName();
                    // read state.addonTitle
                    stateAddonTitle = state.getAddonTitle();
                    // read state.showLeftIcon
                    stateShowLeftIcon = state.getShowLeftIcon();
                }


                // read !(null == state.expiryDate)
                stateExpiryDateNotNull = !(null == stateExpiryDate);
                // read !(null == state.activationDate)
                stateActivationDateNotNull = !(null == stateActivationDate);
                // The outcome of each null check is recorded as a bit in the local dirty copy:
                // 0x200 or 0x100 for the expiry date, and 0x20 or 0x10 for the activation date.
                // The repeated 0xa test always holds inside this block.
                if((dirtyFlags & 0xaL) != 0) {
                    if(stateExpiryDateNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(stateActivationDateNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }

                // Read even when only the style changed, because the header icon chosen below
                // depends on this flag. With a null state it stays false.
                if (state != null) {
                    // read state.showYellowLeftIcon
                    stateShowYellowLeftIcon = state.getShowYellowLeftIcon();
                }

            // Turns the flag into a branch bit, 0x80 for yellow and 0x40 for plain. The 0xc0 block
            // then fetches only the icon resource it needs. Example: setStyle alone gives 0x4, so
            // 0xe matches and 0xa does not. No text is re-read, and a true flag adds 0x80, giving
            // 0x84.
            if((dirtyFlags & 0xeL) != 0) {
                if(stateShowYellowLeftIcon) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // The style locals start at null and 0. A null style or a null sub-style therefore pushes
        // 0 for each padding, margin, gravity, text appearance and icon value it would have
        // supplied.
        rogers.platform.view.adapter.common.ActiveAddonChevronIconStyle styleActiveAddonChevronIconStyle = null;
        rogers.platform.view.adapter.common.ActiveAddonTextViewStyle styleActiveAddonTitleStyle = null;
        rogers.platform.view.adapter.common.ActiveAddonTextViewStyle styleActiveAddOnExpiryDateStyle = null;
        rogers.platform.view.adapter.common.ActiveAddonTextViewStyle styleActiveAddonDescriptionStyle = null;
        rogers.platform.view.adapter.common.ActiveAddonViewContainerStyle styleContainerStyle = null;
        rogers.platform.view.adapter.common.ActiveAddonTextViewStyle styleActiveAddOnDeviceDetailsStyle = null;
        rogers.platform.view.adapter.common.ActiveAddonHeaderIconStyle styleActiveAddonHeaderIconStyle = null;
        int styleActiveAddonChevronIconStyleIconSrc = 0;
        float stylePaddingTop = 0;
        float stylePaddingBottom = 0;
        float stylePaddingLeft = 0;
        float stylePaddingRight = 0;
        int styleBackground = 0;
        int styleActiveAddonTitleStyleMarginLeft = 0;
        int styleActiveAddonTitleStyleMarginTop = 0;
        int styleActiveAddonTitleStyleTextAppearance = 0;
        int styleActiveAddonTitleStyleMarginRight = 0;
        float styleActiveAddonTitleStyleLineSpacingMultiplier = 0;
        int styleActiveAddonTitleStyleGravity = 0;
        int styleActiveAddonTitleStyleMarginBottom = 0;
        int styleActiveAddOnExpiryDateStyleMarginBottom = 0;
        int styleActiveAddOnExpiryDateStyleMarginLeft = 0;
        int styleActiveAddOnExpiryDateStyleMarginRight = 0;
        int styleActiveAddOnExpiryDateStyleGravity = 0;
        int styleActiveAddOnExpiryDateStyleMarginTop = 0;
        int styleActiveAddOnExpiryDateStyleTextAppearance = 0;
        int styleActiveAddonDescriptionStyleMarginRight = 0;
        int styleActiveAddonDescriptionStyleMarginBottom = 0;
        int styleActiveAddonDescriptionStyleMarginLeft = 0;
        int styleActiveAddonDescriptionStyleTextAppearance = 0;
        int styleActiveAddonDescriptionStyleGravity = 0;
        int styleActiveAddonDescriptionStyleMarginTop = 0;
        float styleContainerStylePaddingTop = 0;
        float styleContainerStylePaddingBottom = 0;
        float styleContainerStylePaddingRight = 0;
        float styleContainerStylePaddingLeft = 0;
        int styleContainerStyleBackground = 0;
        int styleActiveAddOnDeviceDetailsStyleMarginLeft = 0;
        int styleActiveAddOnDeviceDetailsStyleMarginRight = 0;
        int styleActiveAddOnDeviceDetailsStyleMarginBottom = 0;
        int styleActiveAddOnDeviceDetailsStyleMarginTop = 0;
        int styleActiveAddOnDeviceDetailsStyleTextAppearance = 0;
        int styleActiveAddOnDeviceDetailsStyleGravity = 0;
        int styleActiveAddonHeaderIconStyleIconSrc = 0;
        int styleActiveAddonHeaderIconStyleYellowIconSrc = 0;
        int stateShowYellowLeftIconHeaderIconSrc = 0;

        // 0xc is the style bit or full invalidation. The top-level getters are read first, then
        // the getters of each sub-style.
        if ((dirtyFlags & 0xcL) != 0) {
            if(style != null) {
                // read style.activeAddonChevronIconStyle
                styleActiveAddonChevronIconStyle = style.getActiveAddonChevronIconStyle();
                // read style.paddingTop
                stylePaddingTop = style.getPaddingTop();
                // read style.paddingBottom
                stylePaddingBottom = style.getPaddingBottom();
                // read style.activeAddonTitleStyle
                styleActiveAddonTitleStyle = style.getActiveAddonTitleStyle();
                // read style.activeAddOnExpiryDateStyle
                styleActiveAddOnExpiryDateStyle = style.getActiveAddOnExpiryDateStyle();
                // read style.paddingLeft
                stylePaddingLeft = style.getPaddingLeft();
                // read style.paddingRight
                stylePaddingRight = style.getPaddingRight();
                // read style.activeAddonDescriptionStyle
                styleActiveAddonDescriptionStyle = style.getActiveAddonDescriptionStyle();
                // read style.containerStyle
                styleContainerStyle = style.getContainerStyle();
                // read style.activeAddOnDeviceDetailsStyle
                styleActiveAddOnDeviceDetailsStyle = style.getActiveAddOnDeviceDetailsStyle();
                // read style.background
                styleBackground = style.getBackground();
            }


            // Each sub-style is null-checked on its own. A missing one leaves only its own values
            // at 0, while the others still apply.
            if(styleActiveAddonChevronIconStyle != null) {
                // read style.activeAddonChevronIconStyle.iconSrc
                styleActiveAddonChevronIconStyleIconSrc = styleActiveAddonChevronIconStyle.getIconSrc();
            }
            if(styleActiveAddonTitleStyle != null) {
                // read style.activeAddonTitleStyle margins, text appearance, line spacing and gravity
                styleActiveAddonTitleStyleMarginLeft = styleActiveAddonTitleStyle.getMarginLeft();
                styleActiveAddonTitleStyleMarginTop = styleActiveAddonTitleStyle.getMarginTop();
                styleActiveAddonTitleStyleTextAppearance = styleActiveAddonTitleStyle.getTextAppearance();
                styleActiveAddonTitleStyleMarginRight = styleActiveAddonTitleStyle.getMarginRight();
                styleActiveAddonTitleStyleLineSpacingMultiplier = styleActiveAddonTitleStyle.getLineSpacingMultiplier();
                styleActiveAddonTitleStyleGravity = styleActiveAddonTitleStyle.getGravity();
                styleActiveAddonTitleStyleMarginBottom = styleActiveAddonTitleStyle.getMarginBottom();
            }
            if(styleActiveAddOnExpiryDateStyle != null) {
                // read style.activeAddOnExpiryDateStyle margins, gravity and text appearance
                styleActiveAddOnExpiryDateStyleMarginBottom = styleActiveAddOnExpiryDateStyle.getMarginBottom();
                styleActiveAddOnExpiryDateStyleMarginLeft = styleActiveAddOnExpiryDateStyle.getMarginLeft();
                styleActiveAddOnExpiryDateStyleMarginRight = styleActiveAddOnExpiryDateStyle.getMarginRight();
                styleActiveAddOnExpiryDateStyleGravity = styleActiveAddOnExpiryDateStyle.getGravity();
                styleActiveAddOnExpiryDateStyleMarginTop = styleActiveAddOnExpiryDateStyle.getMarginTop();
                styleActiveAddOnExpiryDateStyleTextAppearance = styleActiveAddOnExpiryDateStyle.getTextAppearance();
            }
            if(styleActiveAddonDescriptionStyle != null) {
                // read style.activeAddonDescriptionStyle margins, text appearance and gravity
                styleActiveAddonDescriptionStyleMarginRight = styleActiveAddonDescriptionStyle.getMarginRight();
                styleActiveAddonDescriptionStyleMarginBottom = styleActiveAddonDescriptionStyle.getMarginBottom();
                styleActiveAddonDescriptionStyleMarginLeft = styleActiveAddonDescriptionStyle.getMarginLeft();
                styleActiveAddonDescriptionStyleTextAppearance = styleActiveAddonDescriptionStyle.getTextAppearance();
                styleActiveAddonDescriptionStyleGravity = styleActiveAddonDescriptionStyle.getGravity();
                styleActiveAddonDescriptionStyleMarginTop = styleActiveAddonDescriptionStyle.getMarginTop();
            }
            if(styleContainerStyle != null) {
                // read style.containerStyle paddings and background
                styleContainerStylePaddingTop = styleContainerStyle.getPaddingTop();
                styleContainerStylePaddingBottom = styleContainerStyle.getPaddingBottom();
                styleContainerStylePaddingRight = styleContainerStyle.getPaddingRight();
                styleContainerStylePaddingLeft = styleContainerStyle.getPaddingLeft();
                styleContainerStyleBackground = styleContainerStyle.getBackground();
            }
            if(styleActiveAddOnDeviceDetailsStyle != null) {
                // read style.activeAddOnDeviceDetailsStyle margins, text appearance and gravity
                styleActiveAddOnDeviceDetailsStyleMarginLeft = styleActiveAddOnDeviceDetailsStyle.getMarginLeft();
                styleActiveAddOnDeviceDetailsStyleMarginRight = styleActiveAddOnDeviceDetailsStyle.getMarginRight();
                styleActiveAddOnDeviceDetailsStyleMarginBottom = styleActiveAddOnDeviceDetailsStyle.getMarginBottom();
                styleActiveAddOnDeviceDetailsStyleMarginTop = styleActiveAddOnDeviceDetailsStyle.getMarginTop();
                styleActiveAddOnDeviceDetailsStyleTextAppearance = styleActiveAddOnDeviceDetailsStyle.getTextAppearance();
                styleActiveAddOnDeviceDetailsStyleGravity = styleActiveAddOnDeviceDetailsStyle.getGravity();
            }
        }

        // 0xc0 is set whenever the 0xe block above ran, since that block always adds 0x40 or 0x80.
        // The header icon style is read here rather than in the 0xc block, because a state-only
        // change needs it too.
        if ((dirtyFlags & 0xc0L) != 0) {

            if(style != null) {
                // read style.activeAddonHeaderIconStyle
                styleActiveAddonHeaderIconStyle = style.getActiveAddonHeaderIconStyle();
            }

            // Only the branch chosen above is fetched: 0x40 reads iconSrc and 0x80 reads
            // yellowIconSrc. The other value stays 0, and the selection below never picks it.
            if((dirtyFlags & 0x40L) != 0 && styleActiveAddonHeaderIconStyle != null) {
                // read style.activeAddonHeaderIconStyle.iconSrc
                styleActiveAddonHeaderIconStyleIconSrc = styleActiveAddonHeaderIconStyle.getIconSrc();
            }
            if((dirtyFlags & 0x80L) != 0 && styleActiveAddonHeaderIconStyle != null) {
                // read style.activeAddonHeaderIconStyle.yellowIconSrc
                styleActiveAddonHeaderIconStyleYellowIconSrc = styleActiveAddonHeaderIconStyle.getYellowIconSrc();
            }
        }
        // Picks the yellow or the plain resource. For example, a true flag with a yellowIconSrc
        // value R passes R to the header icon. A null style or header icon style passes 0.
        if ((dirtyFlags & 0xeL) != 0) {

                // read state.showYellowLeftIcon ? style.activeAddonHeaderIconStyle.yellowIconSrc : style.activeAddonHeaderIconStyle.iconSrc
                stateShowYellowLeftIconHeaderIconSrc = stateShowYellowLeftIcon ? styleActiveAddonHeaderIconStyleYellowIconSrc : styleActiveAddonHeaderIconStyleIconSrc;
        }
        // Writes every state-driven view. This block runs only for a state change or full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            // The chevron's visibility and the container's focus and click settings follow the
            // same isSelectable value, which is read twice into two locals in the same pass.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.chevronRight, stateSelectable);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.headerIcon, stateShowLeftIcon);
            this.mboundView1.setFocusable(stateSelectable1);
            // Attaches mCallback30 and sets clickable from the flag. When the flag is false, the
            // listener stays attached but the view is marked not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback30, stateSelectable1);
            // The two date rows are shown according to whether their text is null, not by a show
            // flag from the state. Device, IMEI, price and icon rows use explicit show flags.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.textActiveAddonActivationDate, stateActivationDateNotNull);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.textActiveAddonDeviceImeiDescription, stateShowDeviceImei);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.textActiveAddonDeviceNameDescription, stateShowDeviceName);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.textActiveAddonExpiryDate, stateExpiryDateNotNull);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.textActiveAddonPrice, stateShowPrice);
            // setContentDescription exists from API level 4 onward, so the call is guarded by the
            // build SDK level.
            if (getBuildSdkInt() >= 4) {
                this.headerIcon.setContentDescription(stateLeftIconContentDescription);
            }
            // Texts are set even on rows that are hidden. A null state writes null into all six
            // text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textActiveAddonActivationDate, stateActivationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textActiveAddonDeviceImeiDescription, stateAddonDeviceImei);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textActiveAddonDeviceNameDescription, stateAddonDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textActiveAddonExpiryDate, stateExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textActiveAddonPrice, stateAddonPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textActiveAddonTitle, stateAddonTitle);
        }
        // Writes every style-driven view. This block runs only for a style change or full
        // invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.chevronRight, styleActiveAddonChevronIconStyleIconSrc);
            // The left and right paddings are applied as start and end, so in a right-to-left
            // layout the left value lands on the right side.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, stylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, stylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);
            // The inner container takes its paddings and background from containerStyle, not from
            // the top-level style values used for the outer frame.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView1, styleContainerStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, styleContainerStylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView1, styleContainerStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, styleContainerStylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, styleContainerStyleBackground);
            // The activation date row uses the expiry-date style, so both date rows share gravity,
            // margins and text appearance.
            this.textActiveAddonActivationDate.setGravity(styleActiveAddOnExpiryDateStyleGravity);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.textActiveAddonActivationDate, styleActiveAddOnExpiryDateStyleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.textActiveAddonActivationDate, styleActiveAddOnExpiryDateStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.textActiveAddonActivationDate, styleActiveAddOnExpiryDateStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.textActiveAddonActivationDate, styleActiveAddOnExpiryDateStyleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textActiveAddonActivationDate, styleActiveAddOnExpiryDateStyleTextAppearance);
            // The IMEI and device name rows both take the device-details style.
            this.textActiveAddonDeviceImeiDescription.setGravity(styleActiveAddOnDeviceDetailsStyleGravity);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.textActiveAddonDeviceImeiDescription, styleActiveAddOnDeviceDetailsStyleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.textActiveAddonDeviceImeiDescription, styleActiveAddOnDeviceDetailsStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.textActiveAddonDeviceImeiDescription, styleActiveAddOnDeviceDetailsStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.textActiveAddonDeviceImeiDescription, styleActiveAddOnDeviceDetailsStyleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textActiveAddonDeviceImeiDescription, styleActiveAddOnDeviceDetailsStyleTextAppearance);
            this.textActiveAddonDeviceNameDescription.setGravity(styleActiveAddOnDeviceDetailsStyleGravity);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.textActiveAddonDeviceNameDescription, styleActiveAddOnDeviceDetailsStyleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.textActiveAddonDeviceNameDescription, styleActiveAddOnDeviceDetailsStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.textActiveAddonDeviceNameDescription, styleActiveAddOnDeviceDetailsStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.textActiveAddonDeviceNameDescription, styleActiveAddOnDeviceDetailsStyleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textActiveAddonDeviceNameDescription, styleActiveAddOnDeviceDetailsStyleTextAppearance);
            this.textActiveAddonExpiryDate.setGravity(styleActiveAddOnExpiryDateStyleGravity);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.textActiveAddonExpiryDate, styleActiveAddOnExpiryDateStyleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.textActiveAddonExpiryDate, styleActiveAddOnExpiryDateStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.textActiveAddonExpiryDate, styleActiveAddOnExpiryDateStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.textActiveAddonExpiryDate, styleActiveAddOnExpiryDateStyleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textActiveAddonExpiryDate, styleActiveAddOnExpiryDateStyleTextAppearance);
            // The price row uses the description style.
            this.textActiveAddonPrice.setGravity(styleActiveAddonDescriptionStyleGravity);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.textActiveAddonPrice, styleActiveAddonDescriptionStyleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.textActiveAddonPrice, styleActiveAddonDescriptionStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.textActiveAddonPrice, styleActiveAddonDescriptionStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.textActiveAddonPrice, styleActiveAddonDescriptionStyleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textActiveAddonPrice, styleActiveAddonDescriptionStyleTextAppearance);
            // The title is the only view that gets a line spacing multiplier. A null title style
            // passes 0.
            this.textActiveAddonTitle.setGravity(styleActiveAddonTitleStyleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.textActiveAddonTitle, styleActiveAddonTitleStyleLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.textActiveAddonTitle, styleActiveAddonTitleStyleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.textActiveAddonTitle, styleActiveAddonTitleStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.textActiveAddonTitle, styleActiveAddonTitleStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.textActiveAddonTitle, styleActiveAddonTitleStyleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textActiveAddonTitle, styleActiveAddonTitleStyleTextAppearance);
        }
        // The header icon is rewritten whenever the state or the style changed, because its
        // resource is chosen from the state flag and the style's icon pair together.
        if ((dirtyFlags & 0xeL) != 0) {

            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.headerIcon, stateShowYellowLeftIconHeaderIconSrc);
        }
    }
    /**
     * Only one wrapper, built with source id 1, routes clicks here, so sourceId is not inspected.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        rogers.platform.view.adapter.common.ActiveAddonViewHolder.Callback callback = mCallback;
        // The fields are copied to locals so that a setter on another thread cannot set them to
        // null between the null check and the call.
        rogers.platform.view.adapter.common.ActiveAddonViewState state = mState;

        // A click is ignored if either the callback or the state is missing.
        if (callback != null && state != null) {
            // These values are read at click time, so a state set after the last binding pass is
            // the one whose values reach the callback. The Integer is passed on exactly as
            // returned.
            java.lang.Integer stateAddonItem = state.getAddonItem();
            boolean stateActiveAddOn = state.isActiveAddOn();
            java.lang.CharSequence stateAddonCategory = state.getAddonCategory();
            callback.onSelectActiveAddon(stateAddonItem, stateActiveAddOn, stateAddonCategory);
        }
    }
}
