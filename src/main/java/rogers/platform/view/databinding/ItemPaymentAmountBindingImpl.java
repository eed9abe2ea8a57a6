/*
 * Binds one payment amount row: a title TextView, a TextInputEditText for the amount and an error
 * TextView inside a ConstraintLayout, driven by a PaymentAmountViewState and a
 * PaymentAmountViewStyle. setState, setStyle and amount change notifications only record what
 * changed as bits in dirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits under the lock and reapplies just the groups they select. Style bits drive paddings,
 * backgrounds, text appearance and input settings; state bits drive title, error text, error
 * visibility and enabled state; the amount bit only re-binds the edit text. The single observable
 * slot, index 0, follows the current state's payment amount.
 */
package rogers.platform.view.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;

import rogers.platform.view.BR;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.BillingInputViewStyle;
import rogers.platform.view.adapter.common.PaymentAmountErrorViewStyle;
import rogers.platform.view.adapter.common.PaymentAmountViewState;
import rogers.platform.view.adapter.common.PaymentAmountViewStyle;
import rogers.platform.view.adapter.common.TextInputViewInputStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.EditTextBindingAdapter;
import rogers.platform.view.binding.bindables.BindableCurrency;

public class ItemPaymentAmountBindingImpl extends ItemPaymentAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    // 0x1: state.paymentAmount, 0x2: state, 0x4: style, 0x8: invalidate all,
    // 0x10 / 0x20: state.enabled false / true
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only the barrier needs an id lookup, at slot 4; the other four slots are filled by
        // mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_payment_amount, 4);
    }

    public ItemPaymentAmountBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots: the root at 0, TextViews at 1 and 3, the edit text at 2 and the barrier at
        // 4, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPaymentAmountBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the payment amount, is ever
        // registered.
        super(bindingComponent, root, 1, (Barrier) bindings[4], (TextView) bindings[3], (TextInputEditText) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that the data binding layout uses to find its views, so these views
        // carry no binding markers after construction.
        this.rootLayout.setTag(null);
        this.textPaymentAmountError.setTag(null);
        this.textPaymentAmountText.setTag(null);
        this.textPaymentAmountTitle.setTag(null);
        // Links the root view to this binding instance.
        this.setRootTag(root);
        // Sets the 0x8 bit so the first executeBindings applies state, style and amount together.
        this.invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. Only a whole-object notification (BR._all) marks
     * the amount dirty with bit 0x1; any other field id returns false and leaves dirtyFlags
     * unchanged.
     */
    private boolean onChangeStatePaymentAmount(final BindableCurrency paymentAmount, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set by a setter while this pass runs survive
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Either may be null; every getter below is guarded, and a missing value keeps its zero or
        // null default.
        PaymentAmountViewState state = this.mState;
        PaymentAmountViewStyle style = this.mStyle;

        BindableCurrency paymentAmount = null;
        String errorText = null;
        boolean stateEnabled = false;
        CharSequence title = null;
        // 0xb is amount, state or invalidate-all; a new state can hold a different amount, so both
        // re-fetch it. Example: after setState alone the flags are 0x2, so this block and the 0xa
        // block run while the 0xc style block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            if (state != null) {
                paymentAmount = state.getPaymentAmount();
            }
            // Runs even when paymentAmount is null, so slot 0 moves to the new amount or is
            // detached from the old one.
            updateRegistration(0, paymentAmount);

            if ((dirtyFlags & 0xaL) != 0) {
                if (state != null) {
                    stateEnabled = state.isEnabled();
                    title = state.getTitle();
                    errorText = state.getErrorText();
                }
                // Records the enabled value as bit 0x20 or 0x10 in the local copy only; the error
                // check below tests 0x20.
                if (stateEnabled) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        float containerPaddingLeft = 0f;
        float containerPaddingTop = 0f;
        float containerPaddingRight = 0f;
        float containerPaddingBottom = 0f;
        int containerBackground = 0;
        int errorHeight = 0;
        int inputWidth = 0;
        float titlePaddingLeft = 0f;
        float titlePaddingTop = 0f;
        float titlePaddingRight = 0f;
        float titlePaddingBottom = 0f;
        float errorPaddingLeft = 0f;
        float errorPaddingTop = 0f;
        float errorPaddingRight = 0f;
        float errorPaddingBottom = 0f;
        int inputMaxLength = 0;
        int inputEllipsize = 0;
        int inputTextColorHint = 0;
        float inputPaddingLeft = 0f;
        float inputPaddingTop = 0f;
        float inputPaddingRight = 0f;
        float inputPaddingBottom = 0f;
        int inputTextAppearance = 0;
        int inputType = 0;
        int inputGravity = 0;
        int inputBackground = 0;
        int inputImeOptions = 0;
        float inputLineSpacingMultiplier = 0f;
        float titleLineSpacingMultiplier = 0f;
        int titleTextAppearance = 0;
        int titleGravity = 0;
        int errorTextAppearance = 0;
        float errorLineSpacingMultiplier = 0f;
        int errorGravity = 0;
        // With a null style, or a null at any nested level, the zero defaults above are still
        // applied below, for example gravity 0 and padding 0.
        if ((dirtyFlags & 0xcL) != 0) {
            PaymentAmountErrorViewStyle amountErrorStyle = null;
            BillingInputViewStyle amountInputStyle = null;
            TextViewStyle titleStyle = null;
            if (style != null) {
                containerPaddingTop = style.getPaddingTop();
                containerPaddingBottom = style.getPaddingBottom();
                containerPaddingLeft = style.getPaddingLeft();
                amountErrorStyle = style.getAmountErrorStyle();
                amountInputStyle = style.getAmountInputStyle();
                containerPaddingRight = style.getPaddingRight();
                titleStyle = style.getTitleStyle();
                containerBackground = style.getBackground();
            }

            TextViewStyle errorStyle = null;
            if (amountErrorStyle != null) {
                errorStyle = amountErrorStyle.getErrorStyle();
                errorHeight = amountErrorStyle.getHeight();
            }
            TextInputViewInputStyle inputStyle = null;
            if (amountInputStyle != null) {
                inputStyle = amountInputStyle.getInputStyle();
                inputWidth = amountInputStyle.getWidth();
            }
            TextViewTextStyle titleTextStyle = null;
            if (titleStyle != null) {
                titleTextStyle = titleStyle.getTextStyle();
                titlePaddingTop = titleStyle.getPaddingTop();
                titlePaddingBottom = titleStyle.getPaddingBottom();
                titlePaddingLeft = titleStyle.getPaddingLeft();
                titlePaddingRight = titleStyle.getPaddingRight();
            }

            // Nested styles are unwrapped level by level; a null error style leaves its paddings,
            // appearance, spacing and gravity at zero.
            TextViewTextStyle errorTextStyle = null;
            if (errorStyle != null) {
                errorPaddingBottom = errorStyle.getPaddingBottom();
                errorTextStyle = errorStyle.getTextStyle();
                errorPaddingTop = errorStyle.getPaddingTop();
                errorPaddingRight = errorStyle.getPaddingRight();
                errorPaddingLeft = errorStyle.getPaddingLeft();
            }

            if (inputStyle != null) {
                inputMaxLength = inputStyle.getMaxLength();
                inputEllipsize = inputStyle.getEllipsize();
                inputTextColorHint = inputStyle.getTextColorHint();
                inputPaddingBottom = inputStyle.getPaddingBottom();
                inputTextAppearance = inputStyle.getTextAppearance();
                inputType = inputStyle.getInputType();
                inputGravity = inputStyle.getGravity();
                inputBackground = inputStyle.getBackground();
                inputImeOptions = inputStyle.getImeOptions();
                inputPaddingRight = inputStyle.getPaddingRight();
                inputPaddingTop = inputStyle.getPaddingTop();
                inputLineSpacingMultiplier = inputStyle.getLineSpacingMultiplier();
                inputPaddingLeft = inputStyle.getPaddingLeft();
            }

            if (titleTextStyle != null) {
                titleLineSpacingMultiplier = titleTextStyle.getLineSpacingMultiplier();
                titleTextAppearance = titleTextStyle.getTextAppearance();
                titleGravity = titleTextStyle.getGravity();
            }
            if (errorTextStyle != null) {
                errorTextAppearance = errorTextStyle.getTextAppearance();
                errorLineSpacingMultiplier = errorTextStyle.getLineSpacingMultiplier();
                errorGravity = errorTextStyle.getGravity();
            }
        }

        // the error text is only checked while the field is enabled
        boolean errorTextNotEmpty = (dirtyFlags & 0x20L) != 0 ? !TextUtils.isEmpty(errorText) : false;
        // True only when the state block ran, the field is enabled and the error text is
        // non-empty; enabled with "" gives false, and disabled with any text also gives false.
        boolean errorVisible = (dirtyFlags & 0xaL) != 0 ? (stateEnabled ? errorTextNotEmpty : false) : false;

        // Runs for style bit 0x4 or invalidate-all 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setPaddingStart(this.rootLayout, containerPaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.rootLayout, containerPaddingTop);
            ViewBindingAdapter.setPaddingEnd(this.rootLayout, containerPaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.rootLayout, containerPaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, containerBackground);
            this.textPaymentAmountError.setGravity(errorGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.textPaymentAmountError, errorLineSpacingMultiplier);
            ViewBindingAdapter.setPaddingLeft(this.textPaymentAmountError, errorPaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.textPaymentAmountError, errorPaddingTop);
            ViewBindingAdapter.setPaddingRight(this.textPaymentAmountError, errorPaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.textPaymentAmountError, errorPaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewMinHeight(this.textPaymentAmountError, errorHeight);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textPaymentAmountError, errorTextAppearance);
            this.textPaymentAmountText.setGravity(inputGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.textPaymentAmountText, inputLineSpacingMultiplier);
            TextViewBindingAdapter.setMaxLength(this.textPaymentAmountText, inputMaxLength);
            ViewBindingAdapter.setPaddingLeft(this.textPaymentAmountText, inputPaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.textPaymentAmountText, inputPaddingTop);
            ViewBindingAdapter.setPaddingRight(this.textPaymentAmountText, inputPaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.textPaymentAmountText, inputPaddingBottom);
            this.textPaymentAmountText.setHintTextColor(inputTextColorHint);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.textPaymentAmountText, inputBackground);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.textPaymentAmountText, inputEllipsize);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setInputType(this.textPaymentAmountText, inputType);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.textPaymentAmountText, inputWidth);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textPaymentAmountText, inputTextAppearance);
            this.textPaymentAmountTitle.setGravity(titleGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.textPaymentAmountTitle, titleLineSpacingMultiplier);
            ViewBindingAdapter.setPaddingLeft(this.textPaymentAmountTitle, titlePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.textPaymentAmountTitle, titlePaddingTop);
            ViewBindingAdapter.setPaddingRight(this.textPaymentAmountTitle, titlePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.textPaymentAmountTitle, titlePaddingBottom);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textPaymentAmountTitle, titleTextAppearance);
            // setImeOptions is applied only when the build SDK reported by ViewDataBinding is at
            // least 3.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.textPaymentAmountText.setImeOptions(inputImeOptions);
            }
        }
        // The error text is set even when it is hidden; whether it shows comes from errorVisible.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.textPaymentAmountError, errorText);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityInvisible(this.textPaymentAmountError, errorVisible);
            // The enabled value goes both to the view directly and through the project's own
            // adapter.
            this.textPaymentAmountText.setEnabled(stateEnabled);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setEnabled(this.textPaymentAmountText, stateEnabled);
            TextViewBindingAdapter.setText(this.textPaymentAmountTitle, title);
        }
        // A change of the amount alone (0x1) reaches only this call; title, error and style stay
        // as they were.
        if ((dirtyFlags & 0xbL) != 0) {
            EditTextBindingAdapter.bindEditText(this.textPaymentAmountText, paymentAmount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a pending invalidate-all.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: 0x8 alone selects every group, so older bits are not
            // needed.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than state and style; a value of the wrong type for a known
        // id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((PaymentAmountViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((PaymentAmountViewStyle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable final PaymentAmountViewState state) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // state.
        this.mState = state;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Observers of this binding's state property are notified before the rebind is requested.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable final PaymentAmountViewStyle style) {
        // Same sequence as setState, using bit 0x4 and the style property.
        this.mStyle = style;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // Slot 0 is the only one registered, by updateRegistration in executeBindings; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatePaymentAmount((BindableCurrency) observable, fieldId);
        }
        return false;
    }
}
