/*
 * Binds a titled text-input item: a RelativeLayout root with a title TextView, a
 * TextInputEditText, a TextInputLayout and an ImageView icon, driven by a PtpTextInputViewState
 * and a PtpTextInputViewStyle. setState and setStyle set dirty bits and request a rebind. Six
 * observables inside the state (focusable, enabled, showIcon, errorMessage, text, showError) are
 * registered by executeBindings in slots 0 to 5, and their change callbacks set bits too.
 * executeBindings takes and clears mDirtyFlags, reads state values, then style values, then picks
 * the edit text background from showError, and writes only the views whose bits are set.
 */
package rogers.platform.view.databinding;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rogers.platform.view.BR;
import rogers.platform.view.adapter.common.PtpTextInputViewInputErrorStyle;
import rogers.platform.view.adapter.common.PtpTextInputViewInputStyle;
import rogers.platform.view.adapter.common.PtpTextInputViewState;
import rogers.platform.view.adapter.common.PtpTextInputViewStyle;
import rogers.platform.view.adapter.common.PtpTextTitleLayoutStyle;
import rogers.platform.view.binding.adapters.EditTextBindingAdapter;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.TextInputViewBindingAdapter;
import rogers.platform.view.binding.bindables.BindableString;

public class ItemPtpTextInputBindingImpl extends ItemPtpTextInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Receives the error message binding and the top padding from the style's error appearance.
     */
    @NonNull
    private final TextInputLayout mboundView4;
    /* flag mapping
        flag 0 (0x1L): state.focusable
        flag 1 (0x2L): state.enabled
        flag 2 (0x4L): state.showIcon
        flag 3 (0x8L): state.errorMessage
        flag 4 (0x10L): state.text
        flag 5 (0x20L): state.showError
        flag 6 (0x40L): state
        flag 7 (0x80L): style
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): showError is false
        flag 10 (0x400L): showError is true
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemPtpTextInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views: 0 the root RelativeLayout, 1 the title TextView, 2 the
        // TextInputEditText, 3 the ImageView and 4 the TextInputLayout; the casts below follow
        // that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPtpTextInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one for each updateRegistration id used in
        // executeBindings and each case in onFieldChange.
        super(bindingComponent, root, 6, (TextInputEditText) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        this.editText.setTag(null);
        this.imageIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Sets only bit 8 (256), which every mask in executeBindings includes, so the first pass
        // reads and applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((PtpTextInputViewState) variable);
        } else if (BR.style == variableId) {
            setStyle((PtpTextInputViewStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable PtpTextInputViewState state) {
        this.mState = state;
        synchronized (this) {
            // 64 is bit 6 (0x40), and every state-related mask includes it, so replacing the state
            // object re-reads all its values and moves the listeners onto the new observables.
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable PtpTextInputViewStyle style) {
        this.mStyle = style;
        synchronized (this) {
            // 128 is bit 7 (0x80); it drives the style block and also the 0x1e0 showError check,
            // because the chosen background comes from the style.
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Called by the binding library when an observable registered with updateRegistration
        // changes; localFieldId is the slot given there, and returning true makes the library
        // request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeStateFocusable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeStateEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeStateShowIcon((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeStateErrorMessage((BindableString) object, fieldId);
            case 4:
                return onChangeStateText((BindableString) object, fieldId);
            case 5:
                return onChangeStateShowError((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStateFocusable(final ObservableBoolean state, final int fieldId) {
        // Only notifications carrying BR._all mark the field dirty; any other property id returns
        // false and causes no rebind. The five handlers below follow the same pattern, each with
        // its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateEnabled(final ObservableBoolean state, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateShowIcon(final ObservableBoolean state, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateErrorMessage(final BindableString state, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateText(final BindableString state, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateShowError(final ObservableBoolean state, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock lets changes that arrive during this pass set new
        // bits for the next rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into locals so the whole pass works from the same state and style even if a
        // setter runs meanwhile.
        PtpTextInputViewState state = this.mState;
        PtpTextInputViewStyle style = this.mStyle;
        PtpTextInputViewInputStyle inputStyle = null;
        boolean focusable;
        boolean enabled;
        boolean showIcon;
        BindableString errorMessage;
        BindableString text;
        String titleText;
        boolean showError;
        InputFilter[] filters;
        String hint;
        // 0x1ff covers bits 0 to 8, so this section runs for any change except the internal
        // background bits; each inner test narrows to one field plus bit 6 (state) and bit 8
        // (invalidate all).
        if ((dirtyFlags & 0x1ffL) != 0L) {
            if ((dirtyFlags & 0x141L) != 0L) {
                ObservableBoolean focusableObservable = state != null ? state.getFocusable() : null;
                // Re-registering moves slot 0's listener from any earlier observable to this one,
                // or drops it when null; a null state or observable leaves focusable false.
                updateRegistration(0, focusableObservable);
                focusable = focusableObservable != null ? focusableObservable.get() : false;
            } else {
                focusable = false;
            }
            if ((dirtyFlags & 0x142L) != 0L) {
                ObservableBoolean enabledObservable = state != null ? state.getEnabled() : null;
                updateRegistration(1, enabledObservable);
                enabled = enabledObservable != null ? enabledObservable.get() : false;
            } else {
                enabled = false;
            }
            if ((dirtyFlags & 0x144L) != 0L) {
                ObservableBoolean showIconObservable = state != null ? state.getShowIcon() : null;
                updateRegistration(2, showIconObservable);
                showIcon = showIconObservable != null ? showIconObservable.get() : false;
            } else {
                showIcon = false;
            }
            // The error message and text are BindableString objects that are registered here but
            // handed whole to the adapters instead of being unwrapped.
            if ((dirtyFlags & 0x148L) != 0L) {
                errorMessage = state != null ? state.getErrorMessage() : null;
                updateRegistration(3, errorMessage);
            } else {
                errorMessage = null;
            }
            if ((dirtyFlags & 0x150L) != 0L) {
                text = state != null ? state.getText() : null;
                updateRegistration(4, text);
            } else {
                text = null;
            }
            // titleText, filters and hint come from plain getters with no listener, so the views
            // pick up new values only when setState or invalidateAll is called.
            if ((dirtyFlags & 0x140L) != 0L && state != null) {
                titleText = state.getTitleText();
                filters = state.getFilters();
                hint = state.getHint();
            } else {
                titleText = null;
                filters = null;
                hint = null;
            }
            // 0x1e0 is showError, state, style or invalidate-all. Example: showError flips to
            // true, its callback sets 0x20, this test passes, and the local flags gain 0x400, so
            // only the error background is fetched below.
            if ((dirtyFlags & 0x1e0L) != 0L) {
                ObservableBoolean showErrorObservable = state != null ? state.getShowError() : null;
                updateRegistration(5, showErrorObservable);
                showError = showErrorObservable != null ? showErrorObservable.get() : false;
                // pick which background gets read below
                if (showError) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            } else {
                showError = false;
            }
        } else {
            errorMessage = null;
            filters = null;
            hint = null;
            text = null;
            titleText = null;
            showError = false;
            focusable = false;
            showIcon = false;
            enabled = false;
        }
        // 0x180 is style or invalidate-all; when it is zero every style value stays 0 and none of
        // the style setters run.
        long styleFlags = dirtyFlags & 0x180L;
        float errorPaddingTop = 0.0f;
        float paddingLeft;
        float paddingRight;
        int iconSrc;
        int titleTextAppearance;
        float paddingBottom;
        int imeOptions;
        float inputPaddingRight;
        float lineSpacingMultiplier;
        float inputPaddingTop;
        int gravity;
        int ellipsize;
        int inputType;
        int inputTextAppearance;
        int maxLength;
        int lines;
        int textColorHint;
        float inputPaddingBottom;
        float inputPaddingLeft;
        if (styleFlags != 0L) {
            PtpTextInputViewInputErrorStyle errorAppearance;
            PtpTextTitleLayoutStyle textTitleStyle;
            // A null style also leaves inputStyle null, so every input value below falls to 0 as
            // well.
            if (style != null) {
                paddingLeft = style.getPaddingLeft();
                inputStyle = style.getInputStyle();
                paddingRight = style.getPaddingRight();
                iconSrc = style.getIconSrc();
                errorAppearance = style.getErrorAppearance();
                paddingBottom = style.getPaddingBottom();
                textTitleStyle = style.getTextTitleStyle();
            } else {
                errorAppearance = null;
                textTitleStyle = null;
                paddingLeft = 0.0f;
                paddingRight = 0.0f;
                paddingBottom = 0.0f;
                iconSrc = 0;
            }
            if (inputStyle != null) {
                imeOptions = inputStyle.getImeOptions();
                inputPaddingRight = inputStyle.getPaddingRight();
                lineSpacingMultiplier = inputStyle.getLineSpacingMultiplier();
                inputPaddingTop = inputStyle.getPaddingTop();
                gravity = inputStyle.getGravity();
                ellipsize = inputStyle.getEllipsize();
                inputType = inputStyle.getInputType();
                inputTextAppearance = inputStyle.getTextAppearance();
                maxLength = inputStyle.getMaxLength();
                lines = inputStyle.getLines();
                textColorHint = inputStyle.getTextColorHint();
                inputPaddingBottom = inputStyle.getPaddingBottom();
                inputPaddingLeft = inputStyle.getPaddingLeft();
            } else {
                inputPaddingRight = 0.0f;
                lineSpacingMultiplier = 0.0f;
                inputPaddingTop = 0.0f;
                inputPaddingBottom = 0.0f;
                inputPaddingLeft = 0.0f;
                imeOptions = 0;
                gravity = 0;
                ellipsize = 0;
                inputType = 0;
                inputTextAppearance = 0;
                maxLength = 0;
                lines = 0;
                textColorHint = 0;
            }
            // Only the error appearance's top padding is used; without an error appearance it
            // stays 0.
            if (errorAppearance != null) {
                errorPaddingTop = errorAppearance.getPaddingTop();
            }
            if (textTitleStyle != null) {
                titleTextAppearance = textTitleStyle.getTextAppearance();
            } else {
                titleTextAppearance = 0;
            }
        } else {
            inputPaddingBottom = 0.0f;
            paddingBottom = 0.0f;
            paddingLeft = 0.0f;
            inputPaddingRight = 0.0f;
            paddingRight = 0.0f;
            inputPaddingLeft = 0.0f;
            lineSpacingMultiplier = 0.0f;
            errorPaddingTop = 0.0f;
            inputPaddingTop = 0.0f;
            iconSrc = 0;
            titleTextAppearance = 0;
            imeOptions = 0;
            gravity = 0;
            ellipsize = 0;
            inputType = 0;
            inputTextAppearance = 0;
            maxLength = 0;
            lines = 0;
            textColorHint = 0;
        }
        int errorBackground;
        int background;
        // Runs whenever showError was evaluated. inputStyle is fetched again because, when only
        // showError or state changed, the style block above was skipped and left it null.
        if ((dirtyFlags & 0x600L) != 0L) {
            if (style != null) {
                inputStyle = style.getInputStyle();
            }
            // Only the background matching showError is read; the other one stays 0.
            errorBackground = (dirtyFlags & 0x400L) != 0L && inputStyle != null ? inputStyle.getErrorBackground() : 0;
            if ((dirtyFlags & 0x200L) != 0L && inputStyle != null) {
                background = inputStyle.getBackground();
            } else {
                background = 0;
            }
        } else {
            errorBackground = 0;
            background = 0;
        }
        long showErrorFlags = dirtyFlags & 0x1e0L;
        // Resolves to 0 when showError was not evaluated, but it is only applied under that same
        // condition further down.
        int editTextBackground = showErrorFlags != 0L ? showError ? errorBackground : background : 0;
        // Each write below is guarded by the same mask that computed its value, so a view is
        // touched only when its inputs may have changed.
        if ((dirtyFlags & 0x141L) != 0L) {
            this.editText.setFocusable(focusable);
        }
        if (styleFlags != 0L) {
            this.editText.setGravity(gravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.editText, lineSpacingMultiplier);
            TextViewBindingAdapter.setMaxLength(this.editText, maxLength);
            ViewBindingAdapter.setPaddingLeft(this.editText, inputPaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.editText, inputPaddingTop);
            ViewBindingAdapter.setPaddingRight(this.editText, inputPaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.editText, inputPaddingBottom);
            this.editText.setHintTextColor(textColorHint);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.editText, ellipsize);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setInputType(this.editText, inputType);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setLines(this.editText, lines);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.editText, inputTextAppearance);
            ImageViewBindingAdapter.setImageViewResource(this.imageIcon, iconSrc);
            ViewBindingAdapter.setPaddingLeft(this.mboundView0, paddingLeft);
            ViewBindingAdapter.setPaddingRight(this.mboundView0, paddingRight);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottom);
            ViewBindingAdapter.setPaddingTop(this.mboundView4, errorPaddingTop);
            // setImeOptions needs build SDK 3 or later, and the int-only
            // TextView.setTextAppearance needs API 23, so below 23 the title's text appearance is
            // not set here.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.editText.setImeOptions(imeOptions);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.textView.setTextAppearance(titleTextAppearance);
            }
        }
        // Bit 6 or 8: hint, input filters and title text from the state object.
        if ((dirtyFlags & 0x140L) != 0L) {
            this.editText.setHint(hint);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setFilters(this.editText, filters);
            TextViewBindingAdapter.setText(this.textView, titleText);
        }
        if (showErrorFlags != 0L) {
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.editText, editTextBackground);
        }
        if ((dirtyFlags & 0x150L) != 0L) {
            // Passes the BindableString itself, not its current value, to EditTextBindingAdapter.
            EditTextBindingAdapter.bindEditText(this.editText, text);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            // The enabled flag is applied to the icon, not to the edit text.
            this.imageIcon.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.imageIcon, showIcon);
        }
        if ((dirtyFlags & 0x148L) != 0L) {
            // The error message is bound to the TextInputLayout rather than to the edit text.
            TextInputViewBindingAdapter.bindEditText(this.mboundView4, errorMessage);
        }
    }
}
