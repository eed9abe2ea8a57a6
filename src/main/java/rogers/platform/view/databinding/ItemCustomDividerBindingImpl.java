/*
 * Applies a CustomDividerViewStyle to a row of three dividers, left, centre and right, inside a
 * root LinearLayout. setStyle, or setVariable with a matching id, stores the style, sets bit 0x1
 * and requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags under
 * the lock, and if either bit is set it reads every style property. It then writes padding and
 * background to the root, background and height to each divider, and a weight to the centre one.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.view.BR;

public class ItemCustomDividerBindingImpl extends ItemCustomDividerBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public ItemCustomDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four entries. The super call takes index 2 as viewDivider, 1 as
        // viewDividerLeft and 3 as viewDividerRight, with the root LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCustomDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the style's own properties are not observed, so onFieldChange
        // always returns false and only setStyle triggers a rebind.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Tags are cleared only after mapBindings has used them to find each view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewDivider.setTag(null);
        this.viewDividerLeft.setTag(null);
        this.viewDividerRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls within the 0x3 mask used by executeBindings, so the first pass
                // after construction applies the whole style.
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
        // Any other id returns false. A null style is accepted and later resets every bound
        // property to 0.
        if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.CustomDividerViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.CustomDividerViewStyle Style) {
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
        // Copying and zeroing under the lock lets a setStyle call made during binding set a new
        // bit and trigger a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rogers.platform.view.adapter.common.CustomDividerViewStyle Style = mStyle;
        int styleDividerRightBackground = 0;
        float styleCenterWeight = 0f;
        float stylePaddingTop = 0f;
        int styleDividerLeftBackground = 0;
        float stylePaddingLeft = 0f;
        float stylePaddingRight = 0f;
        int styleBackground = 0;
        int styleHeight = 0;
        float stylePaddingBottom = 0f;
        int styleDividerCenterBackground = 0;

        // Mask 0x3 joins both bits: a new style (0x1) and a full invalidation (0x2) do the same
        // work, because there is only one variable.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null style every local keeps its default of 0 or 0f, so zero paddings,
                // heights, weight and background values are passed below.
                if (Style != null) {
                    // read style.dividerRightBackground
                    styleDividerRightBackground = Style.getDividerRightBackground();
                    // read style.centerWeight
                    styleCenterWeight = Style.getCenterWeight();
                    // read style.paddingTop
                    stylePaddingTop = Style.getPaddingTop();
                    // read style.dividerLeftBackground
                    styleDividerLeftBackground = Style.getDividerLeftBackground();
                    // read style.paddingLeft
                    stylePaddingLeft = Style.getPaddingLeft();
                    // read style.paddingRight
                    stylePaddingRight = Style.getPaddingRight();
                    // read style.background
                    styleBackground = Style.getBackground();
                    // read style.height
                    styleHeight = Style.getHeight();
                    // read style.paddingBottom
                    stylePaddingBottom = Style.getPaddingBottom();
                    // read style.dividerCenterBackground
                    styleDividerCenterBackground = Style.getDividerCenterBackground();
                }
        }
        // This uses the same mask as the read block, so values are written only in a pass that has
        // just read them.
        if ((dirtyFlags & 0x3L) != 0) {

                ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft);
                ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
                ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight);
                ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.viewDivider, styleDividerCenterBackground);
                // One styleHeight is applied to all three dividers, while centerWeight goes only
                // to the centre view. For example, height 2 and centerWeight 1f set each divider's
                // height to 2 and the centre weight to 1f, leaving the side dividers' weights
                // unchanged.
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.viewDivider, styleHeight);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWeight(this.viewDivider, styleCenterWeight);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.viewDividerLeft, styleDividerLeftBackground);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.viewDividerLeft, styleHeight);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.viewDividerRight, styleDividerRightBackground);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.viewDividerRight, styleHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
