/*
 * Applies an AlertDialogButtonContainerStyle to a horizontal row of three dialog buttons held in a
 * LinearLayout. The container's own values (gravity, padding, divider and show-dividers mode) go
 * to the LinearLayout, and one nested button style is applied identically to the negative, neutral
 * and positive buttons. setStyle records the style and sets a dirty bit; executeBindings snapshots
 * the bits, reads every value and pushes them through view setters and binding adapters. The
 * dirty-flag word is shared between these methods and is accessed only while synchronized on this.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;

public class LayoutDialogHorizontalButtonsBindingImpl extends LayoutDialogHorizontalButtonsBinding  {

    /**
     * No included layouts need binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; all four views come from the bindings that the
     * layout marks.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings returns a 4-slot array: slot 0 is the root LinearLayout, and slots 1 to 3 are
     * the negative, neutral and positive buttons, in the same order as the parent constructor's
     * parameters.
     */
    public LayoutDialogHorizontalButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means there are no observable fields, so onFieldChange has nothing
     * to handle.
     */
    private LayoutDialogHorizontalButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the mapped views are cleared once they have been found, and setRootTag later
        // attaches this binding to the root.
        this.buttonDialogNegative.setTag(null);
        this.buttonDialogNeutral.setTag(null);
        this.buttonDialogPositive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so that the first pass applies zero defaults even if setStyle is never
        // called.
        invalidateAll();
    }

    /**
     * Assignment replaces any pending 0x1 bit with 0x2, and 0x2 & 0x3 = 2 still forces a full
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones starting value.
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
     * Only BR.style is accepted; other ids return false. A wrong value type fails in the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.style == variableId) {
            setStyle((rogers.platform.view.dialog.AlertDialogButtonContainerStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null style is accepted and leads to a pass that applies all zero defaults. The field is
     * set before the 0x1 bit, then listeners are notified and a rebind is scheduled.
     */
    @Override
    public void setStyle(@Nullable rogers.platform.view.dialog.AlertDialogButtonContainerStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * First reads the container and button values into locals, then writes them to the three
     * buttons and the container. Nothing is touched unless a dirty bit was set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setStyle after this point sets
        // its bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rogers.platform.view.dialog.AlertDialogButtonContainerStyle style = mStyle;
        // These zeros reach every view when the style or its button style is null.
        float styleButtonLineSpacingMultiplier = 0f;
        float styleButtonPaddingTop = 0f;
        rogers.platform.view.dialog.AlertDialogButtonStyle styleButtonStyle = null;
        int styleButtonHeight = 0;
        int styleButtonTextAppearance = 0;
        int styleButtonGravity = 0;
        float styleButtonPaddingBottom = 0f;
        int styleShowDividers = 0;
        float styleButtonWeight = 0f;
        int styleButtonBackground = 0;
        float styleButtonPaddingLeft = 0f;
        int styleGravity = 0;
        int styleDivider = 0;
        float stylePaddingBottom = 0f;
        float stylePaddingLeft = 0f;
        int styleButtonWidth = 0;
        int styleButtonMinHeight = 0;
        float styleButtonPaddingRight = 0f;
        float stylePaddingRight = 0f;
        float stylePaddingTop = 0f;

        // Passes for 0x1 (style changed) or 0x2 (invalidated). Example: 0x2 & 0x3 = 2, so the
        // values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null style also leaves buttonStyle null, so the button block below is skipped
                // as well.
                if (style != null) {
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.divider
                    styleDivider = style.getDivider();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.showDividers
                    styleShowDividers = style.getShowDividers();
                    // read style.buttonStyle
                    styleButtonStyle = style.getButtonStyle();
                    // read style.gravity
                    styleGravity = style.getGravity();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                }


                // A single button style feeds all three buttons; they cannot be styled differently
                // through this binding.
                if (styleButtonStyle != null) {
                    // read style.buttonStyle.height
                    styleButtonHeight = styleButtonStyle.getHeight();
                    // read style.buttonStyle.textAppearance
                    styleButtonTextAppearance = styleButtonStyle.getTextAppearance();
                    // read style.buttonStyle.paddingLeft
                    styleButtonPaddingLeft = styleButtonStyle.getPaddingLeft();
                    // read style.buttonStyle.paddingTop
                    styleButtonPaddingTop = styleButtonStyle.getPaddingTop();
                    // read style.buttonStyle.lineSpacingMultiplier
                    styleButtonLineSpacingMultiplier = styleButtonStyle.getLineSpacingMultiplier();
                    // read style.buttonStyle.width
                    styleButtonWidth = styleButtonStyle.getWidth();
                    // read style.buttonStyle.gravity
                    styleButtonGravity = styleButtonStyle.getGravity();
                    // read style.buttonStyle.paddingBottom
                    styleButtonPaddingBottom = styleButtonStyle.getPaddingBottom();
                    // read style.buttonStyle.weight
                    styleButtonWeight = styleButtonStyle.getWeight();
                    // read style.buttonStyle.paddingRight
                    styleButtonPaddingRight = styleButtonStyle.getPaddingRight();
                    // read style.buttonStyle.minHeight
                    styleButtonMinHeight = styleButtonStyle.getMinHeight();
                    // read style.buttonStyle.background
                    styleButtonBackground = styleButtonStyle.getBackground();
                }
        }
        // Defaults are applied too, so clearing the style resets sizes, padding and gravity to
        // zero instead of keeping old values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same twelve values are set on each button in the same order; a change to one
            // button's mapping has to be repeated for the other two to keep them alike. Height,
            // width, weight and min height go through the module's own adapters.
            this.buttonDialogNegative.setGravity(styleButtonGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.buttonDialogNegative, styleButtonLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.buttonDialogNegative, styleButtonPaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.buttonDialogNegative, styleButtonPaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.buttonDialogNegative, styleButtonPaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.buttonDialogNegative, styleButtonPaddingTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.buttonDialogNegative, styleButtonBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.buttonDialogNegative, styleButtonHeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWeight(this.buttonDialogNegative, styleButtonWeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.buttonDialogNegative, styleButtonWidth);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewMinHeight(this.buttonDialogNegative, styleButtonMinHeight);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.buttonDialogNegative, styleButtonTextAppearance);
            this.buttonDialogNeutral.setGravity(styleButtonGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.buttonDialogNeutral, styleButtonLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.buttonDialogNeutral, styleButtonPaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.buttonDialogNeutral, styleButtonPaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.buttonDialogNeutral, styleButtonPaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.buttonDialogNeutral, styleButtonPaddingTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.buttonDialogNeutral, styleButtonBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.buttonDialogNeutral, styleButtonHeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWeight(this.buttonDialogNeutral, styleButtonWeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.buttonDialogNeutral, styleButtonWidth);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewMinHeight(this.buttonDialogNeutral, styleButtonMinHeight);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.buttonDialogNeutral, styleButtonTextAppearance);
            this.buttonDialogPositive.setGravity(styleButtonGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.buttonDialogPositive, styleButtonLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.buttonDialogPositive, styleButtonPaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.buttonDialogPositive, styleButtonPaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.buttonDialogPositive, styleButtonPaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.buttonDialogPositive, styleButtonPaddingTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.buttonDialogPositive, styleButtonBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.buttonDialogPositive, styleButtonHeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWeight(this.buttonDialogPositive, styleButtonWeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.buttonDialogPositive, styleButtonWidth);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewMinHeight(this.buttonDialogPositive, styleButtonMinHeight);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.buttonDialogPositive, styleButtonTextAppearance);
            // The container uses its own gravity and padding, separate from the button style's
            // values.
            this.mboundView0.setGravity(styleGravity);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
            // The divider is set before the show mode, and it is set on every build level, unlike
            // setShowDividers below.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setDivider(this.mboundView0, styleDivider);
            // LinearLayout.setShowDividers exists only from API level 11, so on older builds the
            // show mode is skipped while the divider is still set.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setShowDividers(styleShowDividers);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
