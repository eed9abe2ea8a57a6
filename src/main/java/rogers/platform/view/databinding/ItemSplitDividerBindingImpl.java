/*
 * Styles a split divider row: a LinearLayout root with a left and a right divider view. setStyle
 * stores the style and sets dirty bit 0x1, and invalidateAll sets 0x2; the constructor calls
 * invalidateAll. executeBindings clears the bits and, when either is set, copies every style field
 * onto the views in one pass. Nothing else is observed, so a change inside the style object itself
 * is not picked up until setStyle or invalidateAll runs again.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;

public class ItemSplitDividerBindingImpl extends ItemSplitDividerBinding  {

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
    private final LinearLayout mboundView0;

    public ItemSplitDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root LinearLayout at 0, the left divider at 1 and the right
        // divider at 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSplitDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that were read while mapping the views.
        this.leftViewDivider.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightViewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Mask 0x3 in executeBindings includes bit 0x2, so this forces the full style pass.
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
        // Only the style id is handled; other ids return false, and a value of another type fails
        // the cast.
        if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.SplitDividerViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.SplitDividerViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // notifyPropertyChanged tells callbacks registered on this binding about the new
            // style, and the rebind request schedules executeBindings.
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
            // The bits are taken and zeroed under the lock so a style set during this pass gets
            // its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int StyleRightDividerBackground = 0;
        float StylePaddingBottom = 0f;
        int StyleLeftDividerBackground = 0;
        float StylePaddingLeft = 0f;
        rogers.platform.view.adapter.common.SplitDividerViewStyle Style = mStyle;
        float StylePaddingRight = 0f;
        int StyleBackground = 0;
        float StylePaddingTop = 0f;
        int StyleHeight = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null style leaves every value at 0, and those zeros are still applied, so
                    // clearing the style resets backgrounds, paddings and height rather than
                    // keeping the old look.
                    if (Style != null) {
                        // read Style.rightDividerBackground
                        StyleRightDividerBackground = Style.getRightDividerBackground();
                        // read Style.paddingBottom
                        StylePaddingBottom = Style.getPaddingBottom();
                        // read Style.leftDividerBackground
                        StyleLeftDividerBackground = Style.getLeftDividerBackground();
                        // read Style.paddingLeft
                        StylePaddingLeft = Style.getPaddingLeft();
                        // read Style.paddingRight
                        StylePaddingRight = Style.getPaddingRight();
                        // read Style.background
                        StyleBackground = Style.getBackground();
                        // read Style.paddingTop
                        StylePaddingTop = Style.getPaddingTop();
                        // read Style.height
                        StyleHeight = Style.getHeight();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two divider backgrounds come from the style, while padding, background and
            // height all go to the root LinearLayout; the padding setters take the float values
            // just as the style returns them.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.leftViewDivider, StyleLeftDividerBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, StylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, StylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, StylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, StylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, StyleBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.mboundView0, StyleHeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.rightViewDivider, StyleRightDividerBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
