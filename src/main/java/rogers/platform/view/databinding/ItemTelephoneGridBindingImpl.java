/*
 * Binds one row of a number grid (two radio buttons, two image buttons and an overlay inside a
 * ConstraintLayout) to a state object, a style object and a click callback. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and writes only the affected view properties. Bit 0x1 marks the callback, 0x2 the
 * state, 0x4 the style and 0x8 a full refresh. During a pass, higher bits record which branch of
 * each loading or selected choice is taken, so only the style values that branch needs are read.
 * Button clicks come back through _internalCallbackOnClick as source ids 1 to 4.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.view.BR;
import rogers.platform.view.adapter.common.telephone.NumberGridTextStyle;
import rogers.platform.view.adapter.common.telephone.NumberGridViewState;
import rogers.platform.view.adapter.common.telephone.NumberGridViewStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;

public class ItemTelephoneGridBindingImpl extends ItemTelephoneGridBinding implements rogers.platform.view.generated.callback.OnClickListener.Listener {

    /**
     * The layout pulls in no other layouts, so there are no included bindings to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The radio group is the only mapped view with no binding expression, so it is found by its
     * resource id and placed at slot 6 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(rogers.platform.view.R.id.radio_group, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners, dispatched to _internalCallbackOnClick by id
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 7-slot array: tagged views go to
     * slots 0 to 5 and the radio group goes to slot 6.
     */
    public ItemTelephoneGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTelephoneGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false; the casts assume the slot order that mapBindings
        // produced.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            );
        // Each view's tag is cleared once it has been mapped, so the tags the layout used to
        // locate views do not stay on them.
        this.leftImageButton.setTag(null);
        this.linearLayoutOverlap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioBtnOne.setTag(null);
        this.radioBtnTwo.setTag(null);
        this.rightImageButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new rogers.platform.view.generated.callback.OnClickListener(this, 3);
        // The number passed with each listener is the source id that _internalCallbackOnClick
        // switches on: 1 is the first radio button, 2 the second, 3 the left image button and 4
        // the right image button.
        mCallback5 = new rogers.platform.view.generated.callback.OnClickListener(this, 2);
        mCallback4 = new rogers.platform.view.generated.callback.OnClickListener(this, 1);
        mCallback7 = new rogers.platform.view.generated.callback.OnClickListener(this, 4);
        // This runs after all four listeners exist, because the full-refresh bit it sets is the
        // only thing that makes executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, so it replaces the initial -1. Bit 0x8
                // alone then passes every mask that executeBindings tests for state or style (0xe,
                // 0xa, 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 0x1 from a callback change, even though
            // no view property depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that is not callback, state or style makes this return false. A value of the wrong
        // type for a known id fails in the cast.
        if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.telephone.NumberGridViewHolder.NumberGridCallback) variable);
        }
        else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.telephone.NumberGridViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.telephone.NumberGridViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable rogers.platform.view.adapter.common.telephone.NumberGridViewHolder.NumberGridCallback Callback) {
        // Bit 0x1 appears in none of the masks in executeBindings, so changing the callback
        // rewrites no views; the click handler reads mCallback each time a click happens.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setState(@Nullable rogers.platform.view.adapter.common.telephone.NumberGridViewState State) {
        // Setting the state marks bit 0x2, which covers visibility, titles, enabled flags, loading
        // backgrounds and the selected look in the next pass.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setStyle(@Nullable rogers.platform.view.adapter.common.telephone.NumberGridViewStyle Style) {
        // Setting the style marks bit 0x4, which covers paddings, the root background and every
        // background or text appearance read from the style.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called while views are
            // being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NumberGridViewState state = mState;
        NumberGridViewStyle style = mStyle;
        CharSequence stateRightButtonTitle = null;
        CharSequence stateLeftButtonTitle = null;
        int radioBtnTwoVisibility = 0;
        int radioBtnOneVisibility = 0;
        int linearLayoutOverlapVisibility = 0;
        int leftImageButtonVisibility = 0;
        int rightImageButtonVisibility = 0;
        boolean stateLoadingEnabled = false;
        boolean buttonsEnabled = false;
        NumberGridTextStyle styleLeftTextStyle = null;
        float stylePaddingTop = 0f;
        float stylePaddingBottom = 0f;
        float stylePaddingLeft = 0f;
        float stylePaddingRight = 0f;
        int styleBackground = 0;
        float styleLeftTextStylePaddingLeft = 0f;
        float styleLeftTextStylePaddingRight = 0f;
        float styleLeftTextStylePaddingBottom = 0f;
        float styleLeftTextStylePaddingTop = 0f;
        boolean stateRightButtonSelected = false;
        boolean stateLeftButtonSelected = false;
        int styleImageButtonBackground = 0;
        int styleButtonBackground = 0;
        int styleLoadingBackground = 0;
        int styleLeftTextStyleTextAppearance = 0;
        int styleLeftSelectedTextStyleTextAppearance = 0;
        int styleRadioButtonBackground = 0;
        int styleRadioButtonSelectedBackground = 0;

        // Mask 0xe is state, style or full refresh; mask 0xa, used inside, is state or full
        // refresh.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                boolean stateRightButtonVisibility = false;
                boolean stateOverlayLayoutVisibility = false;
                boolean stateLeftImageButtonVisibility = false;
                boolean stateRightImageButtonVisibility = false;
                boolean stateLeftButtonVisibility = false;
                // With a null state every flag stays false. The second radio button and both image
                // buttons then become INVISIBLE, while the first radio button and the overlay
                // become GONE and give up their layout space.
                if (state != null) {
                    stateRightButtonVisibility = state.getRightButtonVisibility();
                    stateRightButtonTitle = state.getRightButtonTitle();
                    stateLeftButtonTitle = state.getLeftButtonTitle();
                    stateOverlayLayoutVisibility = state.getOverlayLayoutVisibility();
                    stateLeftImageButtonVisibility = state.getLeftImageButtonVisibility();
                    stateRightImageButtonVisibility = state.getRightImageButtonVisibility();
                    stateLeftButtonVisibility = state.getLeftButtonVisibility();
                }
                dirtyFlags |= stateRightButtonVisibility ? 0x8000L : 0x4000L;
                dirtyFlags |= stateOverlayLayoutVisibility ? 0x8000000L : 0x4000000L;
                dirtyFlags |= stateLeftImageButtonVisibility ? 0x20000L : 0x10000L;
                dirtyFlags |= stateRightImageButtonVisibility ? 0x80000L : 0x40000L;
                dirtyFlags |= stateLeftButtonVisibility ? 0x20000000L : 0x10000000L;

                // For example, getRightButtonVisibility() returning false gives radioBtnTwo
                // INVISIBLE, so it keeps its slot in the layout; a false getLeftButtonVisibility()
                // gives radioBtnOne GONE instead.
                radioBtnTwoVisibility = stateRightButtonVisibility ? View.VISIBLE : View.INVISIBLE;
                linearLayoutOverlapVisibility = stateOverlayLayoutVisibility ? View.VISIBLE : View.GONE;
                leftImageButtonVisibility = stateLeftImageButtonVisibility ? View.VISIBLE : View.INVISIBLE;
                rightImageButtonVisibility = stateRightImageButtonVisibility ? View.VISIBLE : View.INVISIBLE;
                radioBtnOneVisibility = stateLeftButtonVisibility ? View.VISIBLE : View.GONE;
            }

            // Loading is read even when only the style changed, because it decides which style
            // backgrounds apply. True adds bits 0x80, 0x200, 0x800, 0x200000, 0x800000 and
            // 0x2000000, which request the loading background and the unselected text appearance.
            // False adds 0x40, 0x100, 0x400, 0x100000, 0x400000 and 0x1000000, which request the
            // normal backgrounds and both selected checks.
            if (state != null) {
                stateLoadingEnabled = state.getLoadingEnabled();
            }
            // marks which background and text appearance values have to be read below
            dirtyFlags |= stateLoadingEnabled ? 0x2a00a80L : 0x1500540L;
            if ((dirtyFlags & 0xaL) != 0) {
                // All four buttons are disabled while loading. The value is applied only under
                // mask 0xa, the same mask that sets it here.
                buttonsEnabled = !stateLoadingEnabled;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
                // These style reads happen only when the style or everything is dirty. After a
                // state-only change, styleLeftTextStyle is still null when it is needed further
                // down.
                if (style != null) {
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.leftTextStyle
                    styleLeftTextStyle = style.getLeftTextStyle();
                    // read style.background
                    styleBackground = style.getBackground();
                }

                // The left text style's paddings are applied below to all four buttons, the
                // right-hand ones included. A null text style leaves them all at 0.
                if (styleLeftTextStyle != null) {
                    // read style.leftTextStyle.paddingLeft
                    styleLeftTextStylePaddingLeft = styleLeftTextStyle.getPaddingLeft();
                    // read style.leftTextStyle.paddingRight
                    styleLeftTextStylePaddingRight = styleLeftTextStyle.getPaddingRight();
                    // read style.leftTextStyle.paddingBottom
                    styleLeftTextStylePaddingBottom = styleLeftTextStyle.getPaddingBottom();
                    // read style.leftTextStyle.paddingTop
                    styleLeftTextStylePaddingTop = styleLeftTextStyle.getPaddingTop();
                }
        }

        // Bits 0x400000 and 0x100000 come only from the not-loading branch, so the right button's
        // selected flag is read only when the buttons are not in the loading look.
        if ((dirtyFlags & 0x500000L) != 0) {
                if (state != null) {
                    // read state.rightButtonSelected
                    stateRightButtonSelected = state.getRightButtonSelected();
                }
            // Bits 0x20 and 0x10 mean the second radio button's background needs the selected or
            // the unselected radio background; bits 0x200000000 and 0x100000000, set below, do the
            // same for its text appearance.
            if((dirtyFlags & 0x400000L) != 0) {
                if(stateRightButtonSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x100000L) != 0) {
                if(stateRightButtonSelected) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        // The left button follows the same scheme as the right: 0x400 leads to a background choice
        // (0x2000 selected, 0x1000 not) and 0x40 leads to a text appearance choice (0x80000000
        // selected, 0x40000000 not).
        if ((dirtyFlags & 0x440L) != 0) {
                if (state != null) {
                    // read state.leftButtonSelected
                    stateLeftButtonSelected = state.getLeftButtonSelected();
                }
            if((dirtyFlags & 0x400L) != 0) {
                if(stateLeftButtonSelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(stateLeftButtonSelected) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }

        // Each getter here runs only when a branch bit asks for it. For example, with loading on,
        // bits 0x800 and 0x200 are set but 0x100 and 0x1000000 are not, so only the loading
        // background is read.
        if ((dirtyFlags & 0x3a00b80L) != 0) {
            if ((dirtyFlags & 0x1000000L) != 0 && style != null) {
                styleImageButtonBackground = style.getImageButtonBackground();
            }
            if ((dirtyFlags & 0x100L) != 0 && style != null) {
                styleButtonBackground = style.getButtonBackground();
            }
            if ((dirtyFlags & 0x2800a00L) != 0 && style != null) {
                styleLoadingBackground = style.getLoadingBackground();
            }
            if ((dirtyFlags & 0x200080L) != 0) {
                if (style != null) {
                    styleLeftTextStyle = style.getLeftTextStyle();
                }
                if (styleLeftTextStyle != null) {
                    styleLeftTextStyleTextAppearance = styleLeftTextStyle.getTextAppearance();
                }
            }
        }

        int imageButtonResource = 0;
        int imageButtonBackground = 0;
        if ((dirtyFlags & 0xeL) != 0) {
            // The image buttons take their image from the image button background and their
            // background from the button background. While loading, both become the loading
            // background.
            imageButtonResource = stateLoadingEnabled ? styleLoadingBackground : styleImageButtonBackground;
            imageButtonBackground = stateLoadingEnabled ? styleLoadingBackground : styleButtonBackground;
        }

        // Mask 0x3c0003030 gathers the eight selected or unselected bits that the two selection
        // blocks set.
        if ((dirtyFlags & 0x3c0003030L) != 0) {
            if ((dirtyFlags & 0x2020L) != 0 && style != null) {
                styleRadioButtonSelectedBackground = style.getRadioButtonSelectedBackground();
            }
            // For example, a selected left button adds 0x80000000, which passes this mask, so the
            // selected text style's appearance is read for radioBtnOne.
            if ((dirtyFlags & 0x280000000L) != 0) {
                NumberGridTextStyle styleLeftSelectedTextStyle = null;
                if (style != null) {
                    styleLeftSelectedTextStyle = style.getLeftSelectedTextStyle();
                }
                if (styleLeftSelectedTextStyle != null) {
                    styleLeftSelectedTextStyleTextAppearance = styleLeftSelectedTextStyle.getTextAppearance();
                }
            }
            if ((dirtyFlags & 0x1010L) != 0 && style != null) {
                styleRadioButtonBackground = style.getRadioButtonBackground();
            }
            if ((dirtyFlags & 0x140000000L) != 0) {
                if (style != null) {
                    styleLeftTextStyle = style.getLeftTextStyle();
                }
                if (styleLeftTextStyle != null) {
                    styleLeftTextStyleTextAppearance = styleLeftTextStyle.getTextAppearance();
                }
            }
        }

        // These per-button picks use the selected flags read above. The values depend on the
        // branch bits being set in the same pass.
        int radioBtnTwoBackground = 0;
        if ((dirtyFlags & 0x400000L) != 0) {
            radioBtnTwoBackground = stateRightButtonSelected ? styleRadioButtonSelectedBackground : styleRadioButtonBackground;
        }
        int radioBtnOneBackground = 0;
        if ((dirtyFlags & 0x400L) != 0) {
            radioBtnOneBackground = stateLeftButtonSelected ? styleRadioButtonSelectedBackground : styleRadioButtonBackground;
        }
        int radioBtnOneTextAppearance = 0;
        // The unselected text appearance comes from the left text style, and the second radio
        // button uses it as well.
        if ((dirtyFlags & 0x40L) != 0) {
            radioBtnOneTextAppearance = stateLeftButtonSelected ? styleLeftSelectedTextStyleTextAppearance : styleLeftTextStyleTextAppearance;
        }
        int radioBtnTwoTextAppearance = 0;
        if ((dirtyFlags & 0x100000L) != 0) {
            radioBtnTwoTextAppearance = stateRightButtonSelected ? styleLeftSelectedTextStyleTextAppearance : styleLeftTextStyleTextAppearance;
        }
        // Without a state, style or full-refresh bit, the per-button values are zeroed, but they
        // are only applied under that same mask, so nothing is written in that case.
        if ((dirtyFlags & 0xeL) != 0) {
            // while loading, both radio buttons use the loading look
            if (stateLoadingEnabled) {
                radioBtnOneTextAppearance = styleLeftTextStyleTextAppearance;
                radioBtnOneBackground = styleLoadingBackground;
                radioBtnTwoTextAppearance = styleLeftTextStyleTextAppearance;
                radioBtnTwoBackground = styleLoadingBackground;
            }
        } else {
            radioBtnOneBackground = 0;
            radioBtnTwoBackground = 0;
            radioBtnOneTextAppearance = 0;
            radioBtnTwoTextAppearance = 0;
        }

        // The root takes the style's own paddings and background, while each button takes the left
        // text style's paddings; both sets are read only in the 0xc block above.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.leftImageButton, styleLeftTextStylePaddingBottom);
            ViewBindingAdapter.setPaddingEnd(this.leftImageButton, styleLeftTextStylePaddingRight);
            ViewBindingAdapter.setPaddingStart(this.leftImageButton, styleLeftTextStylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.leftImageButton, styleLeftTextStylePaddingTop);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
            ViewBindingAdapter.setPaddingEnd(this.mboundView0, stylePaddingRight);
            ViewBindingAdapter.setPaddingStart(this.mboundView0, stylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);
            ViewBindingAdapter.setPaddingBottom(this.radioBtnOne, styleLeftTextStylePaddingBottom);
            ViewBindingAdapter.setPaddingEnd(this.radioBtnOne, styleLeftTextStylePaddingRight);
            ViewBindingAdapter.setPaddingStart(this.radioBtnOne, styleLeftTextStylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.radioBtnOne, styleLeftTextStylePaddingTop);
            ViewBindingAdapter.setPaddingBottom(this.radioBtnTwo, styleLeftTextStylePaddingBottom);
            ViewBindingAdapter.setPaddingEnd(this.radioBtnTwo, styleLeftTextStylePaddingRight);
            ViewBindingAdapter.setPaddingStart(this.radioBtnTwo, styleLeftTextStylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.radioBtnTwo, styleLeftTextStylePaddingTop);
            ViewBindingAdapter.setPaddingBottom(this.rightImageButton, styleLeftTextStylePaddingBottom);
            ViewBindingAdapter.setPaddingEnd(this.rightImageButton, styleLeftTextStylePaddingRight);
            ViewBindingAdapter.setPaddingStart(this.rightImageButton, styleLeftTextStylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.rightImageButton, styleLeftTextStylePaddingTop);
        }
        // Titles, visibility and enabled flags depend only on the state, so a style-only change
        // leaves them untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.leftImageButton.setEnabled(buttonsEnabled);
            this.leftImageButton.setVisibility(leftImageButtonVisibility);
            this.linearLayoutOverlap.setVisibility(linearLayoutOverlapVisibility);
            this.radioBtnOne.setEnabled(buttonsEnabled);
            TextViewBindingAdapter.setText(this.radioBtnOne, stateLeftButtonTitle);
            this.radioBtnOne.setVisibility(radioBtnOneVisibility);
            TextViewBindingAdapter.setText(this.radioBtnTwo, stateRightButtonTitle);
            this.radioBtnTwo.setEnabled(buttonsEnabled);
            this.radioBtnTwo.setVisibility(radioBtnTwoVisibility);
            this.rightImageButton.setEnabled(buttonsEnabled);
            this.rightImageButton.setVisibility(rightImageButtonVisibility);
        }
        // Only the full-refresh bit attaches the listeners. invalidateAll in the constructor
        // guarantees this happens on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.leftImageButton.setOnClickListener(mCallback6);
            this.radioBtnOne.setOnClickListener(mCallback4);
            this.radioBtnTwo.setOnClickListener(mCallback5);
            this.rightImageButton.setOnClickListener(mCallback7);
        }
        // Backgrounds and images are rewritten on a change to either the state or the style, since
        // each value combines the loading flag with style resources.
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageViewResource(this.leftImageButton, imageButtonResource);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.leftImageButton, imageButtonBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.radioBtnOne, radioBtnOneBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.radioBtnTwo, radioBtnTwoBackground);
            ImageViewBindingAdapter.setImageViewResource(this.rightImageButton, imageButtonResource);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.rightImageButton, imageButtonBackground);
            // setTextAppearance(int) exists only from API 23, so on older builds the radio buttons
            // keep their current text appearance.
            if(getBuildSdkInt() >= 23) {
                this.radioBtnOne.setTextAppearance(radioBtnOneTextAppearance);
                this.radioBtnTwo.setTextAppearance(radioBtnTwoTextAppearance);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        rogers.platform.view.adapter.common.telephone.NumberGridViewHolder.NumberGridCallback callback = mCallback;
        // state != null
        boolean stateJavaLangObjectNull = false;
        // callback != null
        boolean callbackJavaLangObjectNull1 = false;
        // state
        rogers.platform.view.adapter.common.telephone.NumberGridViewState state = mState;

        // The callback and state are copied into locals before the switch. A click does nothing if
        // either one is null.
        switch(sourceId) {
            // Source ids 1 (first radio button) and 3 (left image button) both report the left
            // button id.
            case 1: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {


                    stateJavaLangObjectNull = (state) != (null);
                    if (stateJavaLangObjectNull) {




                        callback.onGridActionClicked(state.getId(), state.getLeftButtonId());
                    }
                }
                break;
            }
            // Source ids 2 (second radio button) and 4 (right image button) both report the right
            // button id, paired with the state's own id.
            case 2: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    stateJavaLangObjectNull = (state) != (null);
                    if (stateJavaLangObjectNull) {




                        callback.onGridActionClicked(state.getId(), state.getRightButtonId());
                    }
                }
                break;
            }
            case 3: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {


                    stateJavaLangObjectNull = (state) != (null);
                    if (stateJavaLangObjectNull) {




                        callback.onGridActionClicked(state.getId(), state.getLeftButtonId());
                    }
                }
                break;
            }
            case 4: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    stateJavaLangObjectNull = (state) != (null);
                    if (stateJavaLangObjectNull) {




                        callback.onGridActionClicked(state.getId(), state.getRightButtonId());
                    }
                }
                break;
            }
        }
    }
}
