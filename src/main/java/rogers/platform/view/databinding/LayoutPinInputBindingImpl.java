/*
 * Binds one PinEditText to a PinInputLayoutInputStyle, copying the style's gravity, line spacing,
 * paddings, hint colour, enabled state, background, size and text appearance onto it. setStyle or
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads every style getter and then pushes all values to
 * the view in one pass. Nothing in the style is observed, so later changes inside the style object
 * reach the view only after another setStyle or invalidateAll.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;
import rogers.platform.view.widget.PinInputLayoutInputStyle;

public class LayoutPinInputBindingImpl extends LayoutPinInputBinding  {

    /**
     * Both lookup tables are null: the layout has no included layouts and no views located by id,
     * so the single bound view is found only through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutPinInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 1 makes mapBindings return a one-element array, and index 0 holds the
        // PinEditText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutPinInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (rogers.platform.view.widget.PinEditText) bindings[0]
        );
        // The tag the layout used to locate this view during mapping is no longer needed, so it is
        // cleared.
        this.editTextNumber.setTag(null);
        // Marks the root with this binding so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // bind, so style defaults reach the view even if setStyle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit, which is harmless
                // because a 0x2 bit alone already makes executeBindings rebuild everything.
                mDirtyFlags = 0x2L;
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
        // Only the style variable is accepted. Any other id returns false and changes nothing. A
        // value of the wrong class throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.style == variableId) {
            setStyle((PinInputLayoutInputStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable PinInputLayoutInputStyle Style) {
        // The field is written before the dirty bit is set, so the rebind this schedules reads the
        // new style.
        this.mStyle = Style;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setStyle that arrives during the apply
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PinInputLayoutInputStyle style = mStyle;
        float styleLineSpacingMultiplier = 0.0f;
        int styleBackground = 0;
        float stylePaddingTop = 0.0f;
        float stylePaddingRight = 0.0f;
        int styleGravity = 0;
        float stylePaddingLeft = 0.0f;
        int styleTextAppearance = 0;
        int styleWidth = 0;
        int styleHeight = 0;
        float stylePaddingBottom = 0.0f;
        int styleTextColorHint = 0;
        boolean stylePinInputEnabled = false;

        // The mask 0x3 covers both bits. After construction the flags are 0x2 (0x2 & 0x3 = 2), and
        // after setStyle they include 0x1, so either case reaches the reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null style every local keeps its default (0, 0.0f, false). The defaults
                // are still applied below, which leaves the field disabled with zero padding,
                // gravity and size values.
                if (style != null) {
                    // read style.lineSpacingMultiplier
                    styleLineSpacingMultiplier = style.getLineSpacingMultiplier();
                    // read style.background
                    styleBackground = style.getBackground();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.gravity
                    styleGravity = style.getGravity();
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.textAppearance
                    styleTextAppearance = style.getTextAppearance();
                    // read style.width
                    styleWidth = style.getWidth();
                    // read style.height
                    styleHeight = style.getHeight();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.textColorHint
                    styleTextColorHint = style.getTextColorHint();
                    // read style.pinInputEnabled
                    stylePinInputEnabled = style.getPinInputEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.editTextNumber.setGravity(styleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.editTextNumber, styleLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.editTextNumber, stylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.editTextNumber, stylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.editTextNumber, stylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.editTextNumber, stylePaddingTop);
            this.editTextNumber.setHintTextColor(styleTextColorHint);
            this.editTextNumber.setEnabled(stylePinInputEnabled);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.editTextNumber, styleBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.editTextNumber, styleHeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.editTextNumber, styleWidth);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.editTextNumber, styleTextAppearance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Style
        flag 1 (0x2L): null
    flag mapping end*/
}
