/*
 * Keeps a text input row in step with a state object and a style object. setState and setStyle
 * store their object, mark a dirty bit and request a rebind, while seven observables read from the
 * state report their own changes through onFieldChange. Bits build up in mDirtyFlags under a lock.
 * executeBindings takes and clears them in one step, reads only the values behind set bits,
 * re-registers on the observables it reads, and pushes the results into the edit text, icon, outer
 * layout and two input layouts. Whether an error is shown picks normal or error backgrounds and
 * hint appearance, so that choice is made before those style values are read.
 */
package rogers.platform.view.databinding;

import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.view.BR;
import rogers.platform.view.adapter.common.TextInputViewInputErrorStyle;
import rogers.platform.view.adapter.common.TextInputViewInputLayoutStyle;
import rogers.platform.view.adapter.common.TextInputViewInputStyle;
import rogers.platform.view.binding.adapters.EditTextBindingAdapter;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.TextInputViewBindingAdapter;
import rogers.platform.view.binding.bindables.BindableString;
import rogers.platform.view.widget.PlatformTextInputLayoutStyle;

public class ItemTextInputBindingImpl extends ItemTextInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Bits 0x1 to 0x40 are the state observables enabled, showIcon, errorMessage,
     * passwordToggleVisible, focusable, text and showError, in the order of registration ids 0 to
     * 6; 0x80 is a new state object, 0x100 a new style object and 0x200 a full refresh. The
     * all-ones start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;

    public ItemTextInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 5 tagged views under root and returns them in an array by index;
        // the include and id tables are null, so nothing else is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private ItemTextInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching the registration ids 0 to 6 used by
        // onFieldChange and executeBindings; array slots 0 to 3 hold the layout root, the platform
        // input layout, the edit text and the icon.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (rogers.platform.view.widget.PlatformTextInputLayout) bindings[1]
            );
        // Tags are cleared once each view has been mapped, so the views no longer carry the
        // layout's binding markers.
        this.editText.setTag(null);
        this.imageIcon.setTag(null);
        this.layoutMain.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; if state and style are still null when it runs, every view
        // gets the local defaults false, 0 or null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask over the low ten bits in
                // executeBindings, so this one bit already forces every read and write there,
                // including the showError branch.
                mDirtyFlags = 0x200L;
        }
        // Called outside the lock so that only the flag update is guarded.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived while a pass was running,
            // means the views lag behind the current values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids other than state and style are ignored and reported with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            // A value of another type fails here with a ClassCastException.
            setState((rogers.platform.view.adapter.common.TextInputViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.TextInputViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable rogers.platform.view.adapter.common.TextInputViewState State) {
        // The field is written before the bit is set, so a pass that sees 0x80 reads the new
        // object; listeners move off the old state's observables only when that pass calls
        // updateRegistration.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.state);
        // Several setter calls before a pass only OR more bits into the flags, so one pass covers
        // them all.
        super.requestRebind();
    }
    public void setStyle(@Nullable rogers.platform.view.adapter.common.TextInputViewStyle Style) {
        // Same steps as setState with bit 0x100; a new style reapplies every style setter and,
        // through mask 0x3c0, the error-dependent backgrounds.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result means a bit was
        // marked and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStateShowIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStateErrorMessage((rogers.platform.view.binding.bindables.BindableString) object, fieldId);
            case 3 :
                return onChangeStatePasswordToggleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeStateFocusable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeStateText((rogers.platform.view.binding.bindables.BindableString) object, fieldId);
            case 6 :
                return onChangeStateShowError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots leave the flags untouched.
        return false;
    }
    private boolean onChangeStateEnabled(androidx.databinding.ObservableBoolean State_enabled, int fieldId) {
        // Only a whole-value notification (BR._all) marks the bit; any other property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowIcon(androidx.databinding.ObservableBoolean State_showIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateErrorMessage(rogers.platform.view.binding.bindables.BindableString State_errorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePasswordToggleVisible(androidx.databinding.ObservableBoolean State_passwordToggleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFocusable(androidx.databinding.ObservableBoolean State_focusable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateText(rogers.platform.view.binding.bindables.BindableString State_text, int fieldId) {
        // Marks 0x20, which makes the next pass hand the text object to bindEditText again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowError(androidx.databinding.ObservableBoolean State_showError, int fieldId) {
        // Marks 0x40, which through mask 0x3c0 also chooses the backgrounds and hint appearance
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change during this pass sets fresh
        // bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // State and style are read once into locals, so a setter running mid-pass cannot mix two
        // objects in one pass.
        rogers.platform.view.adapter.common.TextInputViewState state = mState;
        rogers.platform.view.adapter.common.TextInputViewStyle style = mStyle;

        // These defaults are what the views get when state, style or a nested object is null:
        // false for flags, 0 for resource ids, sizes and codes, null for text, filters and hint.
        boolean stateEnabledGet = false;
        boolean stateShowIconGet = false;
        BindableString stateErrorMessage = null;
        boolean statePasswordToggleVisibleGet = false;
        boolean stateFocusableGet = false;
        BindableString stateText = null;
        InputFilter[] stateFilters = null;
        String stateHint = null;
        boolean stateShowErrorGet = false;

        TextInputViewInputLayoutStyle styleInputLayoutStyle = null;
        TextInputViewInputErrorStyle styleErrorAppearance = null;
        TextInputViewInputStyle styleInputStyle = null;
        int styleIconSrc = 0;
        float stylePaddingLeft = 0.0f;
        float stylePaddingTop = 0.0f;
        float stylePaddingRight = 0.0f;
        float stylePaddingBottom = 0.0f;
        float styleInputLayoutStylePaddingLeft = 0.0f;
        float styleInputLayoutStylePaddingTop = 0.0f;
        float styleInputLayoutStylePaddingRight = 0.0f;
        float styleInputLayoutStylePaddingBottom = 0.0f;
        PlatformTextInputLayoutStyle styleInputLayoutStyleTextInputLayoutStyle = null;
        float styleErrorAppearancePaddingTop = 0.0f;
        int styleInputStyleImeOptions = 0;
        float styleInputStylePaddingLeft = 0.0f;
        float styleInputStylePaddingTop = 0.0f;
        float styleInputStylePaddingRight = 0.0f;
        float styleInputStylePaddingBottom = 0.0f;
        int styleInputStyleGravity = 0;
        int styleInputStyleTextAppearance = 0;
        int styleInputStyleMaxLength = 0;
        int styleInputStyleLines = 0;
        float styleInputStyleLineSpacingMultiplier = 0.0f;
        int styleInputStyleEllipsize = 0;
        int styleInputStyleInputType = 0;
        int styleInputStyleTextColorHint = 0;

        int styleInputLayoutStyleHintTextAppearance = 0;
        int styleInputLayoutStyleBackground = 0;
        int styleErrorAppearanceBackground = 0;
        int styleErrorAppearanceHintTextAppearance = 0;
        int styleInputStyleErrorBackground = 0;
        int styleInputStyleBackground = 0;

        int textInputLayoutBackground = 0;
        int editTextBackground = 0;
        int textInputLayoutHintTextAppearance = 0;

        // All state reads sit behind the ten request bits; the branch bits from 0x400 up are only
        // set further down.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each read runs for its own bit, a new state (0x80) or a full refresh (0x200); for
            // example 0x281 is 0x200 | 0x80 | 0x1.
            if ((dirtyFlags & 0x281L) != 0) {
                ObservableBoolean stateEnabled = null;
                if (state != null) {
                    // read state.enabled
                    stateEnabled = state.getEnabled();
                }
                // Registers slot 0 on the observable just read, so later changes to it reach
                // onChangeStateEnabled.
                updateRegistration(0, stateEnabled);
                if (stateEnabled != null) {
                    // read state.enabled.get()
                    stateEnabledGet = stateEnabled.get();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                ObservableBoolean stateShowIcon = null;
                if (state != null) {
                    // read state.showIcon
                    stateShowIcon = state.getShowIcon();
                }
                updateRegistration(1, stateShowIcon);
                if (stateShowIcon != null) {
                    // read state.showIcon.get()
                    stateShowIconGet = stateShowIcon.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                if (state != null) {
                    // read state.errorMessage
                    stateErrorMessage = state.getErrorMessage();
                }
                // The error message is only registered here; the whole BindableString goes to the
                // error layout's adapter further down.
                updateRegistration(2, stateErrorMessage);
            }
            if ((dirtyFlags & 0x288L) != 0) {
                ObservableBoolean statePasswordToggleVisible = null;
                if (state != null) {
                    // read state.passwordToggleVisible
                    statePasswordToggleVisible = state.getPasswordToggleVisible();
                }
                updateRegistration(3, statePasswordToggleVisible);
                if (statePasswordToggleVisible != null) {
                    // read state.passwordToggleVisible.get()
                    statePasswordToggleVisibleGet = statePasswordToggleVisible.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                ObservableBoolean stateFocusable = null;
                if (state != null) {
                    // read state.focusable
                    stateFocusable = state.getFocusable();
                }
                updateRegistration(4, stateFocusable);
                if (stateFocusable != null) {
                    // read state.focusable.get()
                    stateFocusableGet = stateFocusable.get();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                if (state != null) {
                    // read state.text
                    stateText = state.getText();
                }
                // As with the error message, the text object is registered and later passed on as
                // a whole.
                updateRegistration(5, stateText);
            }
            // Filters and hint have no observable of their own, so they are read again only for a
            // new state or a full refresh.
            if ((dirtyFlags & 0x280L) != 0) {
                if (state != null) {
                    // read state.filters
                    stateFilters = state.getFilters();
                    // read state.hint
                    stateHint = state.getHint();
                }
            }
            // 0x3c0 includes the style bit because the chosen backgrounds come from the style;
            // with no showError observable the non-error branch is taken.
            if ((dirtyFlags & 0x3c0L) != 0) {
                ObservableBoolean stateShowError = null;
                if (state != null) {
                    // read state.showError
                    stateShowError = state.getShowError();
                }
                updateRegistration(6, stateShowError);
                if (stateShowError != null) {
                    // read state.showError.get()
                    stateShowErrorGet = stateShowError.get();
                }
                // the error state decides which backgrounds and hint appearance are read below
                if (stateShowErrorGet) {
                    // Error branch bits: 0x800 inputStyle.errorBackground, 0x2000
                    // errorAppearance.background, 0x8000 errorAppearance.hintTextAppearance.
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    // Normal branch bits: 0x400 inputStyle.background, 0x1000
                    // inputLayoutStyle.background, 0x4000 inputLayoutStyle.hintTextAppearance;
                    // only one value of each pair is read, so the other stays 0.
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // Style values are read only for a new style or a full refresh; a null style leaves every
        // size, resource id and nested style at its default.
        if ((dirtyFlags & 0x300L) != 0) {
            if (style != null) {
                // read style.inputLayoutStyle
                styleInputLayoutStyle = style.getInputLayoutStyle();
                // read style.iconSrc
                styleIconSrc = style.getIconSrc();
                // read style.paddingTop
                stylePaddingTop = style.getPaddingTop();
                // read style.errorAppearance
                styleErrorAppearance = style.getErrorAppearance();
                // read style.paddingBottom
                stylePaddingBottom = style.getPaddingBottom();
                // read style.paddingLeft
                stylePaddingLeft = style.getPaddingLeft();
                // read style.inputStyle
                styleInputStyle = style.getInputStyle();
                // read style.paddingRight
                stylePaddingRight = style.getPaddingRight();
            }
            // Each nested style may be null on its own; a null one leaves its values at 0 or null.
            if (styleInputLayoutStyle != null) {
                styleInputLayoutStylePaddingRight = styleInputLayoutStyle.getPaddingRight();
                styleInputLayoutStylePaddingBottom = styleInputLayoutStyle.getPaddingBottom();
                styleInputLayoutStylePaddingTop = styleInputLayoutStyle.getPaddingTop();
                styleInputLayoutStylePaddingLeft = styleInputLayoutStyle.getPaddingLeft();
                styleInputLayoutStyleTextInputLayoutStyle = styleInputLayoutStyle.getTextInputLayoutStyle();
            }
            if (styleErrorAppearance != null) {
                styleErrorAppearancePaddingTop = styleErrorAppearance.getPaddingTop();
            }
            if (styleInputStyle != null) {
                styleInputStyleImeOptions = styleInputStyle.getImeOptions();
                styleInputStylePaddingRight = styleInputStyle.getPaddingRight();
                styleInputStylePaddingTop = styleInputStyle.getPaddingTop();
                styleInputStyleGravity = styleInputStyle.getGravity();
                styleInputStyleTextAppearance = styleInputStyle.getTextAppearance();
                styleInputStyleMaxLength = styleInputStyle.getMaxLength();
                styleInputStyleLines = styleInputStyle.getLines();
                styleInputStylePaddingLeft = styleInputStyle.getPaddingLeft();
                styleInputStyleLineSpacingMultiplier = styleInputStyle.getLineSpacingMultiplier();
                styleInputStyleEllipsize = styleInputStyle.getEllipsize();
                styleInputStyleInputType = styleInputStyle.getInputType();
                styleInputStyleTextColorHint = styleInputStyle.getTextColorHint();
                styleInputStylePaddingBottom = styleInputStyle.getPaddingBottom();
            }
        }
        // Runs only when one of the branch bits was set, which happens only inside the 0x3c0
        // block.
        if ((dirtyFlags & 0xfc00L) != 0) {

            if((dirtyFlags & 0x5000L) != 0) {
                    // Style and its nested objects are fetched again here because the 0x300 block
                    // is skipped when only showError changed.
                    if(style != null) {
                        // read style.inputLayoutStyle
                        styleInputLayoutStyle = style.getInputLayoutStyle();
                    }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(styleInputLayoutStyle != null) {
                        // read style.inputLayoutStyle.hintTextAppearance
                        styleInputLayoutStyleHintTextAppearance = styleInputLayoutStyle.getHintTextAppearance();
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(styleInputLayoutStyle != null) {
                        // read style.inputLayoutStyle.background
                        styleInputLayoutStyleBackground = styleInputLayoutStyle.getBackground();
                    }
                }
            }
            if((dirtyFlags & 0xa000L) != 0) {
                    if(style != null) {
                        // read style.errorAppearance
                        styleErrorAppearance = style.getErrorAppearance();
                    }
                if((dirtyFlags & 0x2000L) != 0) {
                    if(styleErrorAppearance != null) {
                        // read style.errorAppearance.background
                        styleErrorAppearanceBackground = styleErrorAppearance.getBackground();
                    }
                }
                if((dirtyFlags & 0x8000L) != 0) {
                    if(styleErrorAppearance != null) {
                        // read style.errorAppearance.hintTextAppearance
                        styleErrorAppearanceHintTextAppearance = styleErrorAppearance.getHintTextAppearance();
                    }
                }
            }
            if((dirtyFlags & 0xc00L) != 0) {
                    if(style != null) {
                        // read style.inputStyle
                        styleInputStyle = style.getInputStyle();
                    }
                if((dirtyFlags & 0x800L) != 0) {
                    if(styleInputStyle != null) {
                        // read style.inputStyle.errorBackground
                        styleInputStyleErrorBackground = styleInputStyle.getErrorBackground();
                    }
                }
                if((dirtyFlags & 0x400L) != 0) {
                    if(styleInputStyle != null) {
                        // read style.inputStyle.background
                        styleInputStyleBackground = styleInputStyle.getBackground();
                    }
                }
            }
        }
        // Example: showError turns true and the style is unchanged, so only 0x40 is pending; the
        // branch adds 0x800, 0x2000 and 0x8000, the block above reads the three error values, and
        // these lines pick them, while the 0x300 setters below are skipped.
        if ((dirtyFlags & 0x3c0L) != 0) {
            textInputLayoutBackground = stateShowErrorGet ? styleErrorAppearanceBackground : styleInputLayoutStyleBackground;
            editTextBackground = stateShowErrorGet ? styleInputStyleErrorBackground : styleInputStyleBackground;
            textInputLayoutHintTextAppearance = stateShowErrorGet ? styleErrorAppearanceHintTextAppearance : styleInputLayoutStyleHintTextAppearance;
        }
        // batch finished
        if ((dirtyFlags & 0x290L) != 0) {
            // Mask 0x290: focusable follows its observable, a new state or a full refresh.
            this.editText.setFocusable(stateFocusableGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Every style-driven setter sits in this one block, so any style change reapplies all
            // of them, including those from the nested input, layout and error styles.
            this.editText.setGravity(styleInputStyleGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.editText, styleInputStyleLineSpacingMultiplier);
            TextViewBindingAdapter.setMaxLength(this.editText, styleInputStyleMaxLength);
            ViewBindingAdapter.setPaddingLeft(this.editText, styleInputStylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.editText, styleInputStylePaddingTop);
            ViewBindingAdapter.setPaddingRight(this.editText, styleInputStylePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.editText, styleInputStylePaddingBottom);
            this.editText.setHintTextColor(styleInputStyleTextColorHint);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.editText, styleInputStyleEllipsize);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setInputType(this.editText, styleInputStyleInputType);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setLines(this.editText, styleInputStyleLines);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.editText, styleInputStyleTextAppearance);
            ImageViewBindingAdapter.setImageViewResource(this.imageIcon, styleIconSrc);
            ViewBindingAdapter.setPaddingLeft(this.layoutMain, stylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.layoutMain, stylePaddingTop);
            ViewBindingAdapter.setPaddingRight(this.layoutMain, stylePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.layoutMain, stylePaddingBottom);
            // The error layout's top padding comes from errorAppearance, not from inputStyle.
            ViewBindingAdapter.setPaddingTop(this.mboundView4, styleErrorAppearancePaddingTop);
            ViewBindingAdapter.setPaddingLeft(this.textInputLayout, styleInputLayoutStylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.textInputLayout, styleInputLayoutStylePaddingTop);
            ViewBindingAdapter.setPaddingRight(this.textInputLayout, styleInputLayoutStylePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.textInputLayout, styleInputLayoutStylePaddingBottom);
            TextInputViewBindingAdapter.setTextInputLayoutStyle(this.textInputLayout, styleInputLayoutStyleTextInputLayoutStyle);
            // api target 3
            if (getBuildSdkInt() >= 3) {
                this.editText.setImeOptions(styleInputStyleImeOptions);
            }
        }
        if ((dirtyFlags & 0x3c0L) != 0) {
            // These run after setTextInputLayoutStyle, so where both set the same property of
            // textInputLayout, the values here are the ones left in place.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.editText, editTextBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.textInputLayout, textInputLayoutBackground);
            this.textInputLayout.setHintTextAppearance(textInputLayoutHintTextAppearance);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // The BindableString object itself is passed, not its text; a null state passes null.
            EditTextBindingAdapter.bindEditText(this.editText, stateText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setFilters(this.editText, stateFilters);
            // With a null state both filters and hint are passed as null.
            this.textInputLayout.setHint(stateHint);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.imageIcon.setEnabled(stateEnabledGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.imageIcon, stateShowIconGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // The error message goes to the input layout at index 4, not to textInputLayout.
            TextInputViewBindingAdapter.bindEditText(this.mboundView4, stateErrorMessage);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // The password toggle is off when the state or its observable is null.
            TextInputViewBindingAdapter.setPasswordToggleEnabled(this.textInputLayout, statePasswordToggleVisibleGet);
        }
    }
}
