/*
 * Binds a promo detail item whose only variable is a style. setStyle raises one dirty bit and
 * requests a rebind, and executeBindings then copies the style's four paddings and its background
 * onto the root frame. A null style binds zero padding and a zero background.
 */
package rogers.platform.feature.usage.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.feature.usage.ui.wirelesspromo.promo.adapter.PromoDetailViewStyle;

public class ItemPromoDetailBindingImpl extends ItemPromoDetailBinding  {

    // views
    @NonNull
    public final FrameLayout rootFrame;

    public ItemPromoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps a single view, the root frame, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemPromoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable object is ever watched.
        super(bindingComponent, root, 0
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the full bind. Like the style bit 0x1, it falls within mask 0x3 in
                // executeBindings.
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
        // Only variable id 5 is known. Any other id returns false, and a value that is not a
        // PromoDetailViewStyle throws ClassCastException.
        if (5 == variableId) {
            setStyle((PromoDetailViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyle(@Nullable PromoDetailViewStyle Style) {
        this.style = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified of property 5 before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock leaves any bit set by a concurrent
            // setStyle for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromoDetailViewStyle style = this.style;
        float stylePaddingRight = 0;
        int styleBackground = 0;
        float stylePaddingBottom = 0;
        float stylePaddingLeft = 0;
        float stylePaddingTop = 0;

        // Mask 0x3 covers the style bit and the full-bind bit, so either one reapplies all five
        // values. The read block and the write block share that mask, so reads and writes always
        // happen together.
        if ((dirtyFlags & 0x3L) != 0) {
                if (style != null) {
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.background
                    styleBackground = style.getBackground();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Left and right are set as start and end padding, so they swap sides in right-to-left
            // layouts.
            ViewBindingAdapter.setPaddingStart(this.rootFrame, stylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.rootFrame, stylePaddingTop);
            ViewBindingAdapter.setPaddingEnd(this.rootFrame, stylePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.rootFrame, stylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.rootFrame, styleBackground);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
