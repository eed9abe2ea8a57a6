/*
 * Binds a phone number entry item: a PhoneNumberInputViewState drives the hint, whether the hint
 * shows, and the bound phone number, and a TextInputViewStyle drives padding, background, text
 * appearance and input options on the root FrameLayout, the input layout and the edit text. Each
 * setter, and the phone number's change callback, raises its own bit in mDirtyFlags and requests a
 * rebind. executeBindings then re-reads and re-applies only the groups those bits select. The
 * number object is observed through local field 0, so changes inside it rebind the edit text
 * without touching the hint or any styling.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.view.BR;

/**
 * Reserves one observable slot (local field count 1), which holds the state's number.
 */
public class ItemPhoneNumberInputBindingImpl extends ItemPhoneNumberInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root view, kept private because only its padding is bound.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemPhoneNumberInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at 0, the input layout at 1 and the edit text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhoneNumberInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (rogers.platform.view.widget.PlatformTextInputLayout) bindings[1]
            );
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        // Starts with a full pass pending, so the first bind applies state, style and number and
        // registers the number observer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-pass bit 0x8, which every mask below (0xb, 0xa, 0xc)
                // includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Returns false for any other id without touching either field; a value of the wrong type
        // throws ClassCastException.
        if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.PhoneNumberInputViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.TextInputViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.PhoneNumberInputViewState State) {
        // Bit 0x2 is in masks 0xb and 0xa, so a new state re-reads the hint, whether the hint
        // shows, and the number, but leaves styling alone.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.TextInputViewStyle Style) {
        // Bit 0x4 appears only in mask 0xc, so a new style never re-runs bindEditText or the hint
        // setters.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state's number, registered by updateRegistration in
        // executeBindings; no other ids are used.
        switch (localFieldId) {
            case 0 :
                return onChangeStateNumber((rogers.platform.view.binding.bindables.BindablePhoneNumber) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateNumber(rogers.platform.view.binding.bindables.BindablePhoneNumber StateNumber, int fieldId) {
        // Only a whole-object notification (BR._all) marks the number dirty; a notification for a
        // single property returns false, so no rebind follows from it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter or callback that fires mid-pass
            // sets a fresh bit, and the next pass handles it instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rogers.platform.view.binding.bindables.BindablePhoneNumber StateNumber = null;
        int styleInputMaxLength = 0;
        int styleInputEllipsize = 0;
        int styleInputTextAppearance = 0;
        float styleInputPaddingTop = 0;
        float styleInputPaddingLeft = 0;
        float styleInputPaddingBottom = 0;
        float styleInputLineSpacingMultiplier = 0;
        int styleInputTextColorHint = 0;
        rogers.platform.view.adapter.common.PhoneNumberInputViewState State = mState;
        float styleInputPaddingRight = 0;
        float styleLayoutPaddingRight = 0;
        int styleInputBackground = 0;
        rogers.platform.view.widget.PlatformTextInputLayoutStyle styleLayoutTextInputLayoutStyle = null;
        float styleLayoutPaddingTop = 0;
        boolean styleLayoutPasswordToggleEnabled = false;
        float stylePaddingRight = 0;
        float stylePaddingTop = 0;
        int styleLayoutBackground = 0;
        float stylePaddingBottom = 0;
        float stylePaddingLeft = 0;
        float styleLayoutPaddingBottom = 0;
        int styleLayoutHintTextAppearance = 0;
        float styleLayoutPaddingLeft = 0;
        int styleInputImeOptions = 0;
        rogers.platform.view.adapter.common.TextInputViewInputLayoutStyle styleLayout = null;
        java.lang.String stateLayoutHint = null;
        rogers.platform.view.adapter.common.TextInputViewStyle Style = mStyle;
        int styleInputGravity = 0;
        boolean stateLayoutHintEnabled = false;
        rogers.platform.view.adapter.common.TextInputViewInputStyle styleInput = null;

        // Mask 0xb joins the number bit, the state bit and the full-pass bit. Example: the number
        // notifies and the flags become 0x1; 0x1 & 0xb = 0x1 runs this block, 0x1 & 0xa = 0 skips
        // the hint reads, and 0x1 & 0xc = 0 skips the style work.
        if ((dirtyFlags & 0xbL) != 0) {

                // The hint values are re-read only when the state itself changed or on a full
                // pass, not when just the number changed.
                if ((dirtyFlags & 0xaL) != 0) {

                        // With a null state the hint stays null and showing the hint is set to
                        // false.
                        if (State != null) {
                            // read state.hintEnabled
                            stateLayoutHintEnabled = State.getHintEnabled();
                            // read state.hint
                            stateLayoutHint = State.getHint();
                        }
                }

                if (State != null) {
                    // read state.number
                    StateNumber = State.getNumber();
                }
                // Re-registers local field 0 on the current number on each pass so the observer
                // follows a replaced number; a null state or null number leaves nothing observed
                // in that slot.
                updateRegistration(0, StateNumber);
        }
        // Mask 0xc is the style bit plus the full-pass bit.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null style leaves all outer padding at zero and both sub-styles null.
                if (Style != null) {
                    // read style.inputStyle
                    styleInput = Style.getInputStyle();
                    // read style.inputLayoutStyle
                    styleLayout = Style.getInputLayoutStyle();
                    // read style.paddingLeft
                    stylePaddingLeft = Style.getPaddingLeft();
                    // read style.paddingTop
                    stylePaddingTop = Style.getPaddingTop();
                    // read style.paddingRight
                    stylePaddingRight = Style.getPaddingRight();
                    // read style.paddingBottom
                    stylePaddingBottom = Style.getPaddingBottom();
                }


                // When the input sub-style is missing, gravity, padding, hint color, IME options,
                // background, ellipsize, text appearance and max length all stay zero.
                if (styleInput != null) {
                    // read style.input.lineSpacingMultiplier
                    styleInputLineSpacingMultiplier = styleInput.getLineSpacingMultiplier();
                    // read style.input.gravity
                    styleInputGravity = styleInput.getGravity();
                    // read style.input.paddingLeft
                    styleInputPaddingLeft = styleInput.getPaddingLeft();
                    // read style.input.paddingTop
                    styleInputPaddingTop = styleInput.getPaddingTop();
                    // read style.input.paddingRight
                    styleInputPaddingRight = styleInput.getPaddingRight();
                    // read style.input.paddingBottom
                    styleInputPaddingBottom = styleInput.getPaddingBottom();
                    // read style.input.textColorHint
                    styleInputTextColorHint = styleInput.getTextColorHint();
                    // read style.input.imeOptions
                    styleInputImeOptions = styleInput.getImeOptions();
                    // read style.input.background
                    styleInputBackground = styleInput.getBackground();
                    // read style.input.ellipsize
                    styleInputEllipsize = styleInput.getEllipsize();
                    // read style.input.textAppearance
                    styleInputTextAppearance = styleInput.getTextAppearance();
                    // read style.input.maxLength
                    styleInputMaxLength = styleInput.getMaxLength();
                }


                // When the layout sub-style is missing, the password toggle is false, hint
                // appearance, padding and background are zero, and textInputLayoutStyle is null.
                if (styleLayout != null) {
                    // read style.layout.passwordToggleEnabled
                    styleLayoutPasswordToggleEnabled = styleLayout.getPasswordToggleEnabled();
                    // read style.layout.hintTextAppearance
                    styleLayoutHintTextAppearance = styleLayout.getHintTextAppearance();
                    // read style.layout.paddingLeft
                    styleLayoutPaddingLeft = styleLayout.getPaddingLeft();
                    // read style.layout.paddingTop
                    styleLayoutPaddingTop = styleLayout.getPaddingTop();
                    // read style.layout.paddingRight
                    styleLayoutPaddingRight = styleLayout.getPaddingRight();
                    // read style.layout.paddingBottom
                    styleLayoutPaddingBottom = styleLayout.getPaddingBottom();
                    // read style.layout.background
                    styleLayoutBackground = styleLayout.getBackground();
                    // read style.layout.textInputLayoutStyle
                    styleLayoutTextInputLayoutStyle = styleLayout.getTextInputLayoutStyle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Every style setter runs whenever the style group is dirty, so zero defaults from a
            // null style overwrite earlier values.
            this.editText.setGravity(styleInputGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.editText, styleInputLineSpacingMultiplier);
            TextViewBindingAdapter.setMaxLength(this.editText, styleInputMaxLength);
            // The imported ViewBindingAdapter and TextViewBindingAdapter are the androidx ones
            // here; the project's adapters are written with their full names.
            ViewBindingAdapter.setPaddingBottom(this.editText, styleInputPaddingBottom);
            ViewBindingAdapter.setPaddingLeft(this.editText, styleInputPaddingLeft);
            ViewBindingAdapter.setPaddingRight(this.editText, styleInputPaddingRight);
            ViewBindingAdapter.setPaddingTop(this.editText, styleInputPaddingTop);
            this.editText.setHintTextColor(styleInputTextColorHint);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.editText, styleInputBackground);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.editText, styleInputEllipsize);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.editText, styleInputTextAppearance);
            // Outer padding from the top-level style goes to the root FrameLayout, while the
            // layout sub-style's padding goes to the input layout and the input sub-style's
            // padding to the edit text.
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
            ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft);
            ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
            ViewBindingAdapter.setPaddingBottom(this.textInputLayout, styleLayoutPaddingBottom);
            ViewBindingAdapter.setPaddingLeft(this.textInputLayout, styleLayoutPaddingLeft);
            ViewBindingAdapter.setPaddingRight(this.textInputLayout, styleLayoutPaddingRight);
            ViewBindingAdapter.setPaddingTop(this.textInputLayout, styleLayoutPaddingTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.textInputLayout, styleLayoutBackground);
            this.textInputLayout.setHintTextAppearance(styleLayoutHintTextAppearance);
            rogers.platform.view.binding.adapters.TextInputViewBindingAdapter.setPasswordToggleEnabled(this.textInputLayout, styleLayoutPasswordToggleEnabled);
            rogers.platform.view.binding.adapters.TextInputViewBindingAdapter.setTextInputLayoutStyle(this.textInputLayout, styleLayoutTextInputLayoutStyle);

            // setImeOptions runs only when getBuildSdkInt() reports 3 or higher; otherwise the
            // value read from the style is not applied.
            if(getBuildSdkInt() >= 3) {
                this.editText.setImeOptions(styleInputImeOptions);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // bindEditText runs on number, state and full-pass changes, and receives null when the
            // state or its number is absent.
            rogers.platform.view.binding.adapters.EditTextBindingAdapter.bindEditText(this.editText, StateNumber);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The hint and hint-enabled values are applied together, and only on state or
            // full-pass changes.
            this.textInputLayout.setHint(stateLayoutHint);
            this.textInputLayout.setHintEnabled(stateLayoutHintEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.number
        flag 1 (0x2L): state
        flag 2 (0x4L): style
        flag 3 (0x8L): null
    flag mapping end*/
}
