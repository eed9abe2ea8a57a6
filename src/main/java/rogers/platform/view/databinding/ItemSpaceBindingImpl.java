/*
 * Applies a space row's style to its single Space view. setStyle records the style and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the bits and, if either was set,
 * passes the style's height to the Space. The constructor calls invalidateAll so the height is set
 * on the first pass.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;

public class ItemSpaceBindingImpl extends ItemSpaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final Space mboundView0;

    public ItemSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are watched, so onFieldChange never has anything to react to and
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (Space) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone is enough, since mask 0x3 in executeBindings covers it.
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
        // Only the style id is accepted; other ids return false, and a value of another type fails
        // the cast.
        if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.SpaceViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.SpaceViewStyle Style) {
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
        synchronized(this) {
            // The bits are taken and zeroed under the lock, so a setStyle during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rogers.platform.view.adapter.common.SpaceViewStyle Style = mStyle;
        int styleHeight = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null style the height stays 0 and is still passed on, so clearing the
                    // style sets the height to 0 rather than keeping the old one.
                    if (Style != null) {
                        // read Style.height
                        styleHeight = Style.getHeight();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.mboundView0, styleHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
