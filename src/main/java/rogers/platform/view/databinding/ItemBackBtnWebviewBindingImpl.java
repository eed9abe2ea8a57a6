/*
 * Applies a WebviewViewStyle to the root FrameLayout's padding and background, and hands a
 * BackBtnWebviewState to an adapter that configures the WebView. Setters record a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock and updates only the
 * groups whose bits are set. The constructor ends with invalidateAll, so the first pass applies
 * both groups.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;

public class ItemBackBtnWebviewBindingImpl extends ItemBackBtnWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks style, 0x2 state and 0x4 a full rebind. The start value of -1 is overwritten
     * with 0x4 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemBackBtnWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: slot 0 is the root FrameLayout and slot 1 is the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemBackBtnWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both update masks, 0x5 and 0x6, include it.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false and change nothing.
        boolean variableSet = true;
        if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.webview.WebviewViewStyle) variable);
        }
        else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.webview.BackBtnWebviewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written first, then the bit, so the scheduled rebind sees the new value. State
     * uses bit 0x2 and style uses 0x1.
     */
    public void setState(@Nullable rogers.platform.view.adapter.common.webview.BackBtnWebviewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setStyle(@Nullable rogers.platform.view.adapter.common.webview.WebviewViewStyle Style) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int styleBackground = 0;
        float stylePaddingBottom1 = 0;
        float stylePaddingRight1 = 0;
        rogers.platform.view.adapter.common.webview.WebviewViewStyle style = mStyle;
        float stylePaddingLeft1 = 0;
        rogers.platform.view.adapter.common.webview.BackBtnWebviewState state = mState;
        float stylePaddingTop1 = 0;

        // 0x5 is style or full rebind. A null style leaves all four paddings and the background at
        // 0, and those zeros are still applied below, so clearing the style sets the root's
        // padding to 0.
        if ((dirtyFlags & 0x5L) != 0) {


                if (style != null) {
                    // read style.paddingBottom
                    stylePaddingBottom1 = style.getPaddingBottom();
                    // read style.paddingRight
                    stylePaddingRight1 = style.getPaddingRight();
                    // read style.background
                    styleBackground = style.getBackground();
                    // read style.paddingLeft
                    stylePaddingLeft1 = style.getPaddingLeft();
                    // read style.paddingTop
                    stylePaddingTop1 = style.getPaddingTop();
                }
        }

        // For example, setStyle alone gives 0x1: 0x1 & 0x5 is nonzero, so the padding and
        // background are applied, while 0x1 & 0x6 is 0, so the WebView is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom1);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft1);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight1);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop1);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);
        }
        // Runs only on setState or a full rebind. The state is passed whole, possibly null, to the
        // adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            rogers.platform.view.binding.adapters.WebviewBindingAdapter.setWebviewSettings(this.webview, state);
        }
    }
}
