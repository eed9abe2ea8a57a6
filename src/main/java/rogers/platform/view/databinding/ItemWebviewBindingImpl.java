/*
 * Binds a web view row, a FrameLayout root around a WebView, to a style and a state. The style
 * supplies the root's padding and background; the state is handed whole to a web view settings
 * adapter. Each setter stores its value, sets a dirty bit (0x1 style, 0x2 state) and requests a
 * rebind. executeBindings takes and clears the bits under a lock and runs only the matching
 * updates, with 0x4 standing for a full rebind.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogers.platform.view.BR;

public class ItemWebviewBindingImpl extends ItemWebviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
	@NonNull
    private final android.widget.FrameLayout mboundView0;
    
    /**
     * -1L marks everything pending until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * @param bindingComponent @Nullable A bindingComponent that provides access to optional information and operations that the data binding library uses to perform a two-way binding operation.
     * @param root @NonNull The root viewData binding the layout will inflate.
     */
    public ItemWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Asks mapBindings for 2 views: index 0 is the FrameLayout root and index 1 is the
        // WebView.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    private ItemWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, /*numberOfInputs=*/0
            , (android.webkit.WebView) bindings[1]
            );
        
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // invalidate dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough for a full pass because it is part of both masks, 0x5 and 0x6.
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
        boolean variableSet = true;
    	
        // Returns false for any id other than style or state; a value of the wrong type fails the
        // cast with ClassCastException.
        if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.webview.WebviewViewStyle) variable);
        }
        else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.webview.WebviewViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.webview.WebviewViewState State) {
        // Bit 0x2 is only in mask 0x6, so a state change reapplies the web view settings without
        // touching padding or background.
        super.mState = State;
        
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.webview.WebviewViewStyle Style) {
        // Bit 0x1 is only in mask 0x5, so a style change resets padding and background but does
        // not pass the state to the web view again.
        super.mStyle = Style;
        
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId
            ) {
        return false;
    }

    @Override
    public void executeBindings() {
        // dirty flags: 0x1 style, 0x2 state, 0x4 full rebind
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during a pass
        // sets its bit on the cleared value, and the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        // variables
        rogers.platform.view.adapter.common.webview.WebviewViewStyle Style = this.mStyle;
        rogers.platform.view.adapter.common.webview.WebviewViewState State = this.mState;
        // locals
        float StylePaddingLeft = 0;
        float StylePaddingTop = 0;
        float StylePaddingRight = 0;
        float StylePaddingBottom = 0;
        int StyleBackground = 0;
        
        // After setStyle, 0x1 & 0x5 = 0x1 applies the style while 0x1 & 0x6 = 0 skips the web
        // view. After invalidateAll, 0x4 matches both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null style, the four paddings and the background stay 0 for the setters
            // below.
            if (Style != null) {
                // read style.paddingBottom
                StylePaddingBottom = Style.getPaddingBottom();
                // read style.paddingLeft
                StylePaddingLeft = Style.getPaddingLeft();
                // read style.paddingRight
                StylePaddingRight = Style.getPaddingRight();
                // read style.background
                StyleBackground = Style.getBackground();
                // read style.paddingTop
                StylePaddingTop = Style.getPaddingTop();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, StylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, StylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, StylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, StylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, StyleBackground);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The state is passed as is, null included, with no null check at this point.
            rogers.platform.view.binding.adapters.WebviewBindingAdapter.setWebviewSettings(this.webview, State);
        }
    }
	
}
