/*
 * Binds a BarChartViewState and a BarChartViewStyle onto a root LinearLayout that holds a
 * BarChartView. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the object lock, then pushes only the
 * affected values onto the views. Bit 0x1 marks state, 0x2 marks style and 0x4 marks a full
 * refresh, so the constructor's call to invalidateAll makes the first pass apply everything.
 */
package rogers.platform.view.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogers.platform.view.BR;

/**
 * Implements the bar chart item binding. No observable fields are tracked here, so only the two
 * setters and invalidateAll can mark work for executeBindings.
 */
public class ItemBarChartViewBindingImpl extends ItemBarChartViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings scans root for 2 bound views. Index 0 is the root LinearLayout and index 1 is
     * the BarChartView handed to the superclass.
     */
    public ItemBarChartViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBarChartViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local field slots, so onFieldChange has nothing to react to and always returns
        // false.
        super(bindingComponent, root, 0
            , (rogers.platform.view.widget.BarChartView) bindings[1]
            );
        this.barChart.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets only the 0x4 bit, and every mask in executeBindings (0x7, 0x5, 0x6)
        // contains it, so the first pass applies the content description, the style values and the
        // chart adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because the full-refresh bit already
                // selects every block that other pending bits could select.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching neither variable leaves both fields unchanged and makes the method return
        // false.
        if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.BarChartViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.BarChartViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.BarChartViewState State) {
        this.mState = State;
        synchronized(this) {
            // Sets only the state bit. executeBindings then refreshes the content description
            // (mask 0x5) and the chart adapter (mask 0x7) but skips the style-only block (mask
            // 0x6).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.BarChartViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Sets only the style bit. That selects the size, padding, background and gravity
            // block (0x6) and the chart adapter (0x7), but not the content description.
            mDirtyFlags |= 0x2L;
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
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rogers.platform.view.adapter.common.BarChartViewState state = mState;
        rogers.platform.view.adapter.common.BarChartViewStyle style = mStyle;
        java.lang.String stateContentDescription = null;
        // A null style or state leaves these defaults of null and 0, and the blocks below still
        // apply those defaults to the views.
        float stylePaddingLeft = 0;
        float stylePaddingRight = 0;
        float stylePaddingTop = 0;
        float stylePaddingBottom = 0;
        int styleWidth = 0;
        int styleGravity = 0;
        int styleBackground = 0;
        int styleHeight = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: with dirtyFlags 0x2 (style only), 0x2 & 0x5 is 0, so the content
                // description is not read again and keeps its old value on the chart.
                if ((dirtyFlags & 0x5L) != 0 && state != null) {
                    // read state.contentDescription
                    stateContentDescription = state.getContentDescription();
                }
                if ((dirtyFlags & 0x6L) != 0 && style != null) {
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.width
                    styleWidth = style.getWidth();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.background
                    styleBackground = style.getBackground();
                    // read style.height
                    styleHeight = style.getHeight();
                    // read style.gravity
                    styleGravity = style.getGravity();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The content description is written only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.barChart.setContentDescription(stateContentDescription);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Height and width go to the chart itself, while padding, background and gravity go to
            // the root LinearLayout.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.barChart, styleHeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.barChart, styleWidth);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);
            this.mboundView0.setGravity(styleGravity);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The chart adapter receives both objects whenever either one changed, and either may
            // be null at this point.
            rogers.platform.view.binding.adapters.BarChartLayoutBindingAdapter.bindCardView(this.barChart, style, state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): style
        flag 2 (0x4L): null
    flag mapping end*/
}
