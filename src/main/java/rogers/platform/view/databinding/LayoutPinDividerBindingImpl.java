/*
 * Applies a PinInputLayoutDividerStyle to the layout's single view, a TextView that is the whole
 * root. setStyle records the style, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings later takes and clears the flags under the lock, reads padding,
 * gravity, divider text and text appearance, and writes them to the TextView. A null style leaves
 * every value at 0 or null.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.view.BR;
import rogers.platform.view.widget.PinInputLayoutDividerStyle;

public class LayoutPinDividerBindingImpl extends LayoutPinDividerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    // Number of Views: 1
    public LayoutPinDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields a one-element array whose index 0 is the root TextView. There are no
        // includes or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    private LayoutPinDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Forces the first pass even without a style, so the view starts with zero padding and
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits. Either bit passes the 0x3 mask in executeBindings, so
            // the result is the same full pass.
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
        boolean variableSet = true;
        // Only BR.style is handled; any other id returns false without touching state.
        if (BR.style == variableId) {
            setStyle((PinInputLayoutDividerStyle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStyle(@Nullable PinInputLayoutDividerStyle Style) {
        // The style is stored before the flag is raised, so the queued pass reads the new value.
        // Null is accepted.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero happen under one lock, so a concurrent setStyle sets a new bit for another
        // pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rogers.platform.view.widget.PinInputLayoutDividerStyle style = mStyle;
        float stylePaddingBottom = 0;
        int styleGravity = 0;
        float stylePaddingLeft = 0;
        float stylePaddingRight = 0;
        float stylePaddingTop = 0;
        java.lang.String styleDividerCharacter = null;
        int styleTextAppearance = 0;

        // After setStyle dirtyFlags is 0x1, and 0x1 & 0x3 = 1 is nonzero, so the style values are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (style != null) {
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.gravity
                    styleGravity = style.getGravity();
                    // read style.dividerCharacter
                    styleDividerCharacter = style.getDividerCharacter();
                    // read style.textAppearance
                    styleTextAppearance = style.getTextAppearance();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView0.setGravity(styleGravity);
                ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
                ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft);
                ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight);
                ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
                // When the style is null the divider text is null, which clears the TextView's
                // text.
                TextViewBindingAdapter.setText(this.mboundView0, styleDividerCharacter);
                // Text appearance goes through the app's own adapter rather than the androidx one.
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.mboundView0, styleTextAppearance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
