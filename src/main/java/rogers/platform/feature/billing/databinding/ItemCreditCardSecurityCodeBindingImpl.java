/*
 * Binds a security-code row (a constraint-layout root, a label, a code input field and a helper
 * text) to a SecurityCodeViewState for content and a SecurityCodeViewStyle for looks. setState,
 * setStyle and changes to the observable code each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and reapplies only the groups of view
 * properties whose inputs changed. The bits are 0x1 for the code object, 0x2 for state, 0x4 for
 * style and 0x8 for a full refresh.
 */
package rogers.platform.feature.billing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.SecurityCodeViewState;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.SecurityCodeViewStyle;
import rogers.platform.view.adapter.common.BillingInputViewStyle;
import rogers.platform.view.adapter.common.TextInputViewInputStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.EditTextBindingAdapter;
import rogers.platform.view.binding.bindables.BindableString;

public class ItemCreditCardSecurityCodeBindingImpl extends ItemCreditCardSecurityCodeBinding {

    /**
     * Gives the layout's barrier the fixed slot 4 in the bindings array; it has no layout tag for
     * mapBindings to number.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_security_code, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCreditCardSecurityCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a five-slot array: the root and the three tagged views go in slots 0
        // to 3, and the id table adds slot 4. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemCreditCardSecurityCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices passed here must follow the layout's tag numbering. A mismatch would hand a
        // view to the wrong field or fail the cast.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover tag values.
        this.rootLayout.setTag(null);
        this.helperText.setTag(null);
        this.securityCodeEditText.setTag(null);
        this.labelText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so every view is bound once on the first pass. Without it, the views would
        // keep their layout defaults until a setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x8 falls inside every mask that
                // executeBindings tests (0xb, 0xa and 0xc). That makes it cover all pending work
                // on its own.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. This binding holds no child bindings, so the flags are the
        // only thing it checks.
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
        // Ids 4 and 5 are the same ids that setState and setStyle pass to notifyPropertyChanged.
        // Any other id returns false and leaves both fields untouched.
        if (4 == variableId) {
            setState((rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.SecurityCodeViewState) variable);
        }
        else if (5 == variableId) {
            setStyle((rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.SecurityCodeViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.SecurityCodeViewState State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.SecurityCodeViewStyle Style) {
        this.style = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateCode((rogers.platform.view.binding.bindables.BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCode(rogers.platform.view.binding.bindables.BindableString StateCode, int fieldId) {
        // Only fieldId 0, a change to the code object as a whole, sets bit 0x1. Any other field id
        // returns false, and no rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under one lock. A setter that runs during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so a single pass uses one pair of state and style even if a
        // setter replaces them partway through.
        SecurityCodeViewState state = this.state;
        SecurityCodeViewStyle style = this.style;
        // These defaults are what reach the views when state, style or any nested style is null.
        // Texts and the code become null, and every number, including paddings, gravity and max
        // length, becomes 0.
        java.lang.CharSequence stateDescription = null;
        java.lang.CharSequence stateTitle = null;
        int stateLength = 0;
        BindableString stateCode = null;
        TextViewStyle styleDetailsStyle = null;
        BillingInputViewStyle styleCodeInputStyle = null;
        TextViewStyle styleTitleStyle = null;
        float stylePaddingTop = 0;
        float stylePaddingBottom = 0;
        float stylePaddingLeft = 0;
        float stylePaddingRight = 0;
        int styleBackground = 0;
        TextViewTextStyle styleDetailsStyleTextStyle = null;
        float styleDetailsStylePaddingRight = 0;
        float styleDetailsStylePaddingTop = 0;
        float styleDetailsStylePaddingBottom = 0;
        float styleDetailsStylePaddingLeft = 0;
        int styleCodeInputStyleWidth = 0;
        TextInputViewInputStyle styleCodeInputStyleInputStyle = null;
        TextViewTextStyle styleTitleStyleTextStyle = null;
        float styleTitleStylePaddingTop = 0;
        float styleTitleStylePaddingBottom = 0;
        float styleTitleStylePaddingLeft = 0;
        float styleTitleStylePaddingRight = 0;
        int styleDetailsStyleTextStyleGravity = 0;
        int styleDetailsStyleTextStyleTextAppearance = 0;
        float styleDetailsStyleTextStyleLineSpacingMultiplier = 0;
        int styleCodeInputStyleInputStyleImeOptions = 0;
        float styleCodeInputStyleInputStylePaddingLeft = 0;
        float styleCodeInputStyleInputStylePaddingBottom = 0;
        int styleCodeInputStyleInputStyleEllipsize = 0;
        float styleCodeInputStyleInputStylePaddingTop = 0;
        int styleCodeInputStyleInputStyleBackground = 0;
        int styleCodeInputStyleInputStyleTextColorHint = 0;
        int styleCodeInputStyleInputStyleGravity = 0;
        int styleCodeInputStyleInputStyleTextAppearance = 0;
        float styleCodeInputStyleInputStylePaddingRight = 0;
        int styleCodeInputStyleInputStyleInputType = 0;
        float styleCodeInputStyleInputStyleLineSpacingMultiplier = 0;
        float styleTitleStyleTextStyleLineSpacingMultiplier = 0;
        int styleTitleStyleTextStyleTextAppearance = 0;
        int styleTitleStyleTextStyleGravity = 0;

        // Mask 0xb covers code, state and full refresh. For example, a code-only change leaves
        // flags at 0x1: this block runs, the 0xa check inside fails, and only the code is reread.
        if ((dirtyFlags & 0xbL) != 0) {
                // Title, description and length are reread only for bit 0x2 or 0x8, so a code
                // change alone keeps the previous text.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (state != null) {
                        // read state.length
                        stateLength = state.getLength();
                        // read state.title
                        stateTitle = state.getTitle();
                        // read state.description
                        stateDescription = state.getDescription();
                    }
                }

                // The code is fetched for any bit in 0xb, because both a new state and a change to
                // the code object need the current instance.
                if (state != null) {
                    // read state.code
                    stateCode = state.getCode();
                }
                // Points listener slot 0 at the current code object, so its later changes reach
                // onFieldChange with local id 0. A new state with a different code object moves
                // the listener off the old one.
                updateRegistration(0, stateCode);
        }
        // Each nested style is read only when its parent is non-null. A null style therefore
        // leaves every nested value at its zero or null default, with no exception thrown.
        if ((dirtyFlags & 0xcL) != 0) {
                if (style != null) {
                    styleDetailsStyle = style.getDetailsStyle();
                    styleCodeInputStyle = style.getCodeInputStyle();
                    stylePaddingTop = style.getPaddingTop();
                    stylePaddingBottom = style.getPaddingBottom();
                    stylePaddingLeft = style.getPaddingLeft();
                    stylePaddingRight = style.getPaddingRight();
                    styleTitleStyle = style.getTitleStyle();
                    styleBackground = style.getBackground();
                }

                if (styleDetailsStyle != null) {
                    styleDetailsStylePaddingRight = styleDetailsStyle.getPaddingRight();
                    styleDetailsStyleTextStyle = styleDetailsStyle.getTextStyle();
                    styleDetailsStylePaddingTop = styleDetailsStyle.getPaddingTop();
                    styleDetailsStylePaddingBottom = styleDetailsStyle.getPaddingBottom();
                    styleDetailsStylePaddingLeft = styleDetailsStyle.getPaddingLeft();
                }

                if (styleCodeInputStyle != null) {
                    styleCodeInputStyleWidth = styleCodeInputStyle.getWidth();
                    styleCodeInputStyleInputStyle = styleCodeInputStyle.getInputStyle();
                }

                if (styleTitleStyle != null) {
                    styleTitleStyleTextStyle = styleTitleStyle.getTextStyle();
                    styleTitleStylePaddingTop = styleTitleStyle.getPaddingTop();
                    styleTitleStylePaddingBottom = styleTitleStyle.getPaddingBottom();
                    styleTitleStylePaddingLeft = styleTitleStyle.getPaddingLeft();
                    styleTitleStylePaddingRight = styleTitleStyle.getPaddingRight();
                }

                if (styleDetailsStyleTextStyle != null) {
                    styleDetailsStyleTextStyleGravity = styleDetailsStyleTextStyle.getGravity();
                    styleDetailsStyleTextStyleTextAppearance = styleDetailsStyleTextStyle.getTextAppearance();
                    styleDetailsStyleTextStyleLineSpacingMultiplier = styleDetailsStyleTextStyle.getLineSpacingMultiplier();
                }

                if (styleCodeInputStyleInputStyle != null) {
                    styleCodeInputStyleInputStyleImeOptions = styleCodeInputStyleInputStyle.getImeOptions();
                    styleCodeInputStyleInputStylePaddingLeft = styleCodeInputStyleInputStyle.getPaddingLeft();
                    styleCodeInputStyleInputStylePaddingBottom = styleCodeInputStyleInputStyle.getPaddingBottom();
                    styleCodeInputStyleInputStyleEllipsize = styleCodeInputStyleInputStyle.getEllipsize();
                    styleCodeInputStyleInputStylePaddingTop = styleCodeInputStyleInputStyle.getPaddingTop();
                    styleCodeInputStyleInputStyleBackground = styleCodeInputStyleInputStyle.getBackground();
                    styleCodeInputStyleInputStyleTextColorHint = styleCodeInputStyleInputStyle.getTextColorHint();
                    styleCodeInputStyleInputStyleGravity = styleCodeInputStyleInputStyle.getGravity();
                    styleCodeInputStyleInputStyleTextAppearance = styleCodeInputStyleInputStyle.getTextAppearance();
                    styleCodeInputStyleInputStylePaddingRight = styleCodeInputStyleInputStyle.getPaddingRight();
                    styleCodeInputStyleInputStyleInputType = styleCodeInputStyleInputStyle.getInputType();
                    styleCodeInputStyleInputStyleLineSpacingMultiplier = styleCodeInputStyleInputStyle.getLineSpacingMultiplier();
                }

                if (styleTitleStyleTextStyle != null) {
                    styleTitleStyleTextStyleLineSpacingMultiplier = styleTitleStyleTextStyle.getLineSpacingMultiplier();
                    styleTitleStyleTextStyleTextAppearance = styleTitleStyleTextStyle.getTextAppearance();
                    styleTitleStyleTextStyleGravity = styleTitleStyleTextStyle.getGravity();
                }
        }
        // Style values and state values are applied in separate blocks. A style-only pass (flags
        // 0x4) reaches this block and skips the 0xa and 0xb blocks below.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.rootLayout, stylePaddingBottom);
            ViewBindingAdapter.setPaddingEnd(this.rootLayout, stylePaddingRight);
            ViewBindingAdapter.setPaddingStart(this.rootLayout, stylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.rootLayout, stylePaddingTop);
            // The project's own adapter applies the background from the style's integer value, not
            // the library ViewBindingAdapter used for the paddings.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, styleBackground);
            this.helperText.setGravity(styleDetailsStyleTextStyleGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.helperText, styleDetailsStyleTextStyleLineSpacingMultiplier);
            ViewBindingAdapter.setPaddingBottom(this.helperText, styleDetailsStylePaddingBottom);
            ViewBindingAdapter.setPaddingLeft(this.helperText, styleDetailsStylePaddingLeft);
            ViewBindingAdapter.setPaddingRight(this.helperText, styleDetailsStylePaddingRight);
            ViewBindingAdapter.setPaddingTop(this.helperText, styleDetailsStylePaddingTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.helperText, styleDetailsStyleTextStyleTextAppearance);
            // The input field takes its gravity, paddings, hint colour, background, ellipsize,
            // input type and text appearance from the inner input style. Its width comes from the
            // outer code input style.
            this.securityCodeEditText.setGravity(styleCodeInputStyleInputStyleGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.securityCodeEditText, styleCodeInputStyleInputStyleLineSpacingMultiplier);
            ViewBindingAdapter.setPaddingBottom(this.securityCodeEditText, styleCodeInputStyleInputStylePaddingBottom);
            ViewBindingAdapter.setPaddingLeft(this.securityCodeEditText, styleCodeInputStyleInputStylePaddingLeft);
            ViewBindingAdapter.setPaddingRight(this.securityCodeEditText, styleCodeInputStyleInputStylePaddingRight);
            ViewBindingAdapter.setPaddingTop(this.securityCodeEditText, styleCodeInputStyleInputStylePaddingTop);
            this.securityCodeEditText.setHintTextColor(styleCodeInputStyleInputStyleTextColorHint);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.securityCodeEditText, styleCodeInputStyleInputStyleBackground);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.securityCodeEditText, styleCodeInputStyleInputStyleEllipsize);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setInputType(this.securityCodeEditText, styleCodeInputStyleInputStyleInputType);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.securityCodeEditText, styleCodeInputStyleWidth);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.securityCodeEditText, styleCodeInputStyleInputStyleTextAppearance);
            this.labelText.setGravity(styleTitleStyleTextStyleGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.labelText, styleTitleStyleTextStyleLineSpacingMultiplier);
            ViewBindingAdapter.setPaddingBottom(this.labelText, styleTitleStylePaddingBottom);
            ViewBindingAdapter.setPaddingLeft(this.labelText, styleTitleStylePaddingLeft);
            ViewBindingAdapter.setPaddingRight(this.labelText, styleTitleStylePaddingRight);
            ViewBindingAdapter.setPaddingTop(this.labelText, styleTitleStylePaddingTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.labelText, styleTitleStyleTextStyleTextAppearance);
            // Applies the IME options only when the build SDK is at least 3.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.securityCodeEditText.setImeOptions(styleCodeInputStyleInputStyleImeOptions);
            }
        }
        // A state-only pass (flags 0x2) runs this block and the next one, while the style block
        // above is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.helperText, stateDescription);
            // The state's length becomes the field's maximum length. For example, a length of 3
            // limits input to three characters, and a null state passes 0.
            TextViewBindingAdapter.setMaxLength(this.securityCodeEditText, stateLength);
            TextViewBindingAdapter.setText(this.labelText, stateTitle);
        }
        // Runs for a full refresh, a new state or a change to the code object, so the field is
        // rebound after any of them.
        if ((dirtyFlags & 0xbL) != 0) {
            EditTextBindingAdapter.bindEditText(this.securityCodeEditText, stateCode);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.code
        flag 1 (0x2L): state
        flag 2 (0x4L): style
        flag 3 (0x8L): null
    flag mapping end*/
}
