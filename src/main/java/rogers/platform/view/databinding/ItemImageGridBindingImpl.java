/*
 * Binds an ImageGridViewState and an ImageGridViewStyle onto a LinearLayout root and the
 * GridLayout inside it. Each setter stores its object, sets a bit in mDirtyFlags (0x1 for state,
 * 0x2 for style, 0x4 for everything) and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, reads only the getters the set bits need, and pushes the values
 * through the binding adapters. Style drives the gravity, width, padding, background and margins.
 * State drives the grid's column and row count. The item list is rebound together with the style's
 * per-item style whenever any bit is set.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import rogers.platform.view.BR;
import rogers.platform.view.adapter.common.ImageGridItemViewStyle;
import rogers.platform.view.adapter.common.ImageGridViewState;
import rogers.platform.view.adapter.common.ImageGridViewStyle;
import rogers.platform.view.binding.adapters.ImageGridBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;

@SuppressWarnings("unchecked")
public class ItemImageGridBindingImpl extends ItemImageGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final GridLayout mboundView1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before any
     * pass runs. 0x4 alone still matches the 0x5, 0x6 and 0x7 masks, so the first pass binds
     * everything.
     */
    private long mDirtyFlags = -1L;

    public ItemImageGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array: slot 0 is the root LinearLayout
        // and slot 1 is the GridLayout. No included layouts or id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemImageGridBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (GridLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so a later bind on that view can find it.
        setRootTag(root);
        // Queues the first full pass; hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setter called during the rest of
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ImageGridViewState state = this.mState;
        ImageGridViewStyle style = this.mStyle;
        // state
        int itemStateColumns = 0;
        int itemStateRows = 0;
        // The locals default to 0 and null, so a null state or style sends 0 and null to the
        // adapters rather than skipping them.
        List<ImageGridViewState.Item> stateItems = null;
        ImageGridItemViewStyle itemsStyle = null;
        // style
        float itemStyleExtraPaddingBottom = 0;
        float itemStyleExtraPaddingLeft = 0;
        float itemStyleExtraPaddingRight = 0;
        float itemStyleExtraPaddingTop = 0;
        int itemStyleItemBackground = 0;
        int itemStyleItemBottomMargin = 0;
        int itemStyleItemGravity = 0;
        int itemStyleItemLeftMargin = 0;
        int itemStyleItemRightMargin = 0;
        int itemStyleItemTopMargin = 0;
        int itemStyleItemWidth = 0;

        // 0x5 means state changed or a full refresh, 0x6 means style changed or a full refresh,
        // and 0x7 means any bit. Example: after setStyle alone the flags are 0x2, so columns and
        // rows are not read and bindImageGridSize is skipped, but the items and the item style are
        // re-read and bindImageGridItems runs.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (state != null) {
                    // read state.columns
                    itemStateColumns = state.getColumns();
                    // read state.rows
                    itemStateRows = state.getRows();
                }
            }

            // The items are read under any bit, not just 0x5, because bindImageGridItems takes
            // both the state's items and the style's item style. A change to either one rebinds
            // the list.
            if (state != null) {
                // read state.items
                stateItems = state.getItems();
            }

            // Read under any bit for the same reason as the items: the list call needs this value
            // even when only state changed.
            if (style != null) {
                // read style.itemStyle
                itemsStyle = style.getItemStyle();
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (style != null) {
                    // read style.paddingLeft
                    itemStyleExtraPaddingLeft = style.getPaddingLeft();
                    // read style.marginBottom
                    itemStyleItemBottomMargin = style.getMarginBottom();
                    // read style.marginTop
                    itemStyleItemTopMargin = style.getMarginTop();
                    // read style.paddingRight
                    itemStyleExtraPaddingRight = style.getPaddingRight();
                    // read style.paddingTop
                    itemStyleExtraPaddingTop = style.getPaddingTop();
                    // read style.marginLeft
                    itemStyleItemLeftMargin = style.getMarginLeft();
                    // read style.width
                    itemStyleItemWidth = style.getWidth();
                    // read style.paddingBottom
                    itemStyleExtraPaddingBottom = style.getPaddingBottom();
                    // read style.background
                    itemStyleItemBackground = style.getBackground();
                    // read style.gravity
                    itemStyleItemGravity = style.getGravity();
                    // read style.marginRight
                    itemStyleItemRightMargin = style.getMarginRight();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            this.mboundView0.setGravity(itemStyleItemGravity);
            // api target 1
            ViewBindingAdapter.setViewWidth(this.mboundView1, itemStyleItemWidth);
            // api target 1
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView1, itemStyleExtraPaddingLeft);
            // api target 1
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, itemStyleExtraPaddingTop);
            // api target 1
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView1, itemStyleExtraPaddingRight);
            // api target 1
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, itemStyleExtraPaddingBottom);
            // api target 1
            ViewBindingAdapter.setBackground(this.mboundView1, itemStyleItemBackground);
            // api target 1
            ViewBindingAdapter.setBottomMargin(this.mboundView1, itemStyleItemBottomMargin);
            // api target 1
            ViewBindingAdapter.setLeftMargin(this.mboundView1, itemStyleItemLeftMargin);
            // api target 1
            ViewBindingAdapter.setRightMargin(this.mboundView1, itemStyleItemRightMargin);
            // api target 1
            ViewBindingAdapter.setTopMargin(this.mboundView1, itemStyleItemTopMargin);
        }
        // Columns and rows are applied as a pair. Example: flags 0x1 with a state of 3 columns and
        // 2 rows call bindImageGridSize(grid, 3, 2).
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            ImageGridBindingAdapter.bindImageGridSize(this.mboundView1, itemStateColumns, itemStateRows);
        }
        // Runs last in the pass, after any size change for the same pass has been applied to the
        // grid.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            ImageGridBindingAdapter.bindImageGridItems(this.mboundView1, stateItems, itemsStyle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and after any setter or invalidateAll
            // until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x4 alone satisfies every mask, so any pending 0x1
            // or 0x2 bit adds nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than state and style, telling the caller this layout has no
        // such variable. A value of the wrong type for a matched id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((ImageGridViewState) variable);
        } else if (BR.style == variableId) {
            setStyle((ImageGridViewStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable ImageGridViewState state) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that its state property changed, before
        // the rebind is requested.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable ImageGridViewStyle style) {
        this.mStyle = style;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the superclass is given zero local fields), so no
        // field change ever needs a rebind here.
        return false;
    }

}
