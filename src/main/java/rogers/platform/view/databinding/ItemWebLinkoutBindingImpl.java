/*
 * Binds a web link-out row, a LinearLayout root holding a TextView and an ImageView, to three
 * variables: a click callback, a state that supplies text and content description, and a style
 * that supplies gravity, padding, margins, background and icon and text attributes. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under a lock and reapplies only the view groups whose inputs changed.
 * Clicks on the root go through mCallback3 into _internalCallbackOnClick, which reads the current
 * callback and state at click time, so a new callback needs no view update of its own.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogers.platform.view.BR;

/**
 * Implements the Listener interface of the callback package's OnClickListener, so mCallback3 can
 * hand root clicks back to this binding together with a source id.
 */
public class ItemWebLinkoutBindingImpl extends ItemWebLinkoutBinding implements rogers.platform.view.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the layout declares no included sub-layouts and no extra views found
     * only by id, so mapBindings works from the three bound views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
	@NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
	@Nullable
    private final android.view.View.OnClickListener mCallback3;
    
    /**
     * Starting at -1L sets every bit, so the binding counts as pending even before the
     * constructor's invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * @param bindingComponent @Nullable A bindingComponent that provides access to optional information and operations that the data binding library uses to perform a two-way binding operation.
     * @param root @NonNull The root viewData binding the layout will inflate.
     */
    public ItemWebLinkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Asks mapBindings for 3 views. Index 0 is the LinearLayout root, 1 the text and 2 the
        // icon, matching the casts in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private ItemWebLinkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, /*numberOfInputs=*/0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        
        // Clearing the tags removes the layout markers once the views are mapped; the root then
        // receives this binding through setRootTag.
        this.linkOutIcon.setTag(null);
        this.linkOutText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new rogers.platform.view.generated.callback.OnClickListener(this, 1);
        // invalidate dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because a full rebind covers callback, state and style, so
            // 0x8 alone is enough. With it, executeBindings passes both the 0xa and 0xc masks and
            // attaches the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than callback, state or style, so the caller learns that
        // the variable does not belong to this layout. A value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
    	
        if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.WebLinkOutViewHolder.Callback) variable);
        }
        else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.WebLinkOutViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.WebLinkOutViewStyle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable rogers.platform.view.adapter.common.WebLinkOutViewHolder.Callback Callback) {
        // Bit 0x1 is in neither mask 0xa nor 0xc, so it triggers no view update. The click handler
        // reads mCallback directly when a click arrives, so the new callback takes effect
        // immediately.
        this.mCallback = Callback;
        
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.WebLinkOutViewState State) {
        // Bit 0x2 falls in mask 0xa, so the next pass refreshes the text and content description
        // but leaves the style-driven attributes untouched.
        this.mState = State;
        
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.WebLinkOutViewStyle Style) {
        // Bit 0x4 falls in mask 0xc, so the next pass reapplies every style attribute on all three
        // views.
        this.mStyle = Style;
        
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId
            ) {
        // No observable fields are tracked (numberOfInputs is 0), so a field change here never
        // requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // dirty flags: 0x1 callback, 0x2 state, 0x4 style, 0x8 full rebind
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step matters when a setter runs during a
        // binding pass. The setter then sets its bit on the cleared value and the next pass
        // handles it, rather than the change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        // variables
        rogers.platform.view.adapter.common.WebLinkOutViewState State = this.mState;
        rogers.platform.view.adapter.common.WebLinkOutViewStyle Style = this.mStyle;
        // locals
        java.lang.String StateWebLinkOutText = null;
        java.lang.String StateContentDescription = null;
        rogers.platform.view.adapter.common.TextViewStyle StyleWebLinkOutTextStyle = null;
        rogers.platform.view.adapter.common.WebLinkOutIconStyle StyleWebLinkOutIconStyle = null;
        rogers.platform.view.adapter.common.TextViewTextStyle StyleWebLinkOutTextStyleTextStyle = null;
        int StyleGravity = 0;
        float StylePaddingLeft = 0;
        float StylePaddingTop = 0;
        float StylePaddingRight = 0;
        float StylePaddingBottom = 0;
        int StyleBackground = 0;
        int StyleMarginLeft = 0;
        int StyleMarginTop = 0;
        int StyleMarginRight = 0;
        int StyleMarginBottom = 0;
        float StyleWebLinkOutTextStylePaddingLeft = 0;
        float StyleWebLinkOutTextStylePaddingTop = 0;
        float StyleWebLinkOutTextStylePaddingRight = 0;
        float StyleWebLinkOutTextStylePaddingBottom = 0;
        int StyleWebLinkOutTextStyleTextStyleTextAppearance = 0;
        float StyleWebLinkOutTextStyleTextStyleLineSpacingMultiplier = 0;
        int StyleWebLinkOutIconStyleIconSrc = 0;
        int StyleWebLinkOutIconStyleHeight = 0;
        int StyleWebLinkOutIconStyleWidth = 0;
        int StyleWebLinkOutIconStyleScaleType = 0;
        
        // Mask 0xa means state or full rebind. After only setState, 0x2 & 0xa = 0x2 runs this
        // block while 0x2 & 0xc = 0 skips the style blocks. After invalidateAll, 0x8 matches both
        // masks.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null state, both strings stay null, and the text and content description are
            // set to null below.
            if (State != null) {
                // read state.webLinkOutText
                StateWebLinkOutText = State.getWebLinkOutText();
                // read state.contentDescription
                StateContentDescription = State.getContentDescription();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null style, every numeric local stays 0 and the nested styles stay null. The
            // adapters below then receive zero gravity, paddings, margins, sizes and resource ids.
            if (Style != null) {
                StylePaddingLeft = Style.getPaddingLeft();
                StyleMarginTop = Style.getMarginTop();
                StylePaddingRight = Style.getPaddingRight();
                StyleGravity = Style.getGravity();
                StyleMarginBottom = Style.getMarginBottom();
                // read style.webLinkOutTextStyle
                StyleWebLinkOutTextStyle = Style.getWebLinkOutTextStyle();
                StylePaddingTop = Style.getPaddingTop();
                // read style.webLinkOutIconStyle
                StyleWebLinkOutIconStyle = Style.getWebLinkOutIconStyle();
                StyleMarginLeft = Style.getMarginLeft();
                StylePaddingBottom = Style.getPaddingBottom();
                StyleBackground = Style.getBackground();
                StyleMarginRight = Style.getMarginRight();
            }
            // Each nested style gets its own null check because a non-null style may still return
            // a null text, icon or text-appearance style; the attributes of a missing one stay 0.
            if (StyleWebLinkOutTextStyle != null) {
                StyleWebLinkOutTextStylePaddingLeft = StyleWebLinkOutTextStyle.getPaddingLeft();
                StyleWebLinkOutTextStylePaddingRight = StyleWebLinkOutTextStyle.getPaddingRight();
                // read style.webLinkOutTextStyle.textStyle
                StyleWebLinkOutTextStyleTextStyle = StyleWebLinkOutTextStyle.getTextStyle();
                StyleWebLinkOutTextStylePaddingBottom = StyleWebLinkOutTextStyle.getPaddingBottom();
                StyleWebLinkOutTextStylePaddingTop = StyleWebLinkOutTextStyle.getPaddingTop();
            }
            if (StyleWebLinkOutIconStyle != null) {
                StyleWebLinkOutIconStyleScaleType = StyleWebLinkOutIconStyle.getScaleType();
                StyleWebLinkOutIconStyleIconSrc = StyleWebLinkOutIconStyle.getIconSrc();
                StyleWebLinkOutIconStyleHeight = StyleWebLinkOutIconStyle.getHeight();
                StyleWebLinkOutIconStyleWidth = StyleWebLinkOutIconStyle.getWidth();
            }
            if (StyleWebLinkOutTextStyleTextStyle != null) {
                StyleWebLinkOutTextStyleTextStyleTextAppearance = StyleWebLinkOutTextStyleTextStyle.getTextAppearance();
                StyleWebLinkOutTextStyleTextStyleLineSpacingMultiplier = StyleWebLinkOutTextStyleTextStyle.getLineSpacingMultiplier();
            }
        }
        // Uses the same 0xc mask as the reads above, so every style-driven setter runs on each
        // pass that sees a style or full-rebind bit, not only the attributes that changed.
        if ((dirtyFlags & 0xcL) != 0) {
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.linkOutIcon, StyleWebLinkOutIconStyleIconSrc);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.linkOutIcon, StyleWebLinkOutIconStyleHeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.linkOutIcon, StyleWebLinkOutIconStyleWidth);
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewScaleType(this.linkOutIcon, StyleWebLinkOutIconStyleScaleType);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.linkOutText, StyleWebLinkOutTextStyleTextStyleLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.linkOutText, StyleWebLinkOutTextStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.linkOutText, StyleWebLinkOutTextStylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.linkOutText, StyleWebLinkOutTextStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.linkOutText, StyleWebLinkOutTextStylePaddingBottom);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.linkOutText, StyleWebLinkOutTextStyleTextStyleTextAppearance);
            this.mboundView0.setGravity(StyleGravity);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, StylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, StylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, StylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, StylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, StyleBackground);
            rogers.platform.view.binding.adapters.DataRowViewBindingAdapter.setBottomMargin(this.mboundView0, StyleMarginBottom);
            rogers.platform.view.binding.adapters.DataRowViewBindingAdapter.setLeftMargin(this.mboundView0, StyleMarginLeft);
            rogers.platform.view.binding.adapters.DataRowViewBindingAdapter.setRightMargin(this.mboundView0, StyleMarginRight);
            rogers.platform.view.binding.adapters.DataRowViewBindingAdapter.setTopMargin(this.mboundView0, StyleMarginTop);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The content description is set only when the build SDK reported by the binding
            // library is 4 or higher; the text is set regardless.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) linkOutText.setContentDescription(StateContentDescription);
            linkOutText.setText(StateWebLinkOutText);
        }
        // The listener is attached only on a full rebind, which the constructor requests. It stays
        // attached afterwards because mCallback3 never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Copies both fields to locals once, so the null check and the call use the same pair of
        // values.
        rogers.platform.view.adapter.common.WebLinkOutViewHolder.Callback callback = this.mCallback;
        rogers.platform.view.adapter.common.WebLinkOutViewState state = this.mState;

        // A click does nothing unless both callback and state are set. sourceId is not consulted,
        // since mCallback3 is attached only to the root.
        if (callback != null && state != null) {
            callback.onWebLinkOutViewClicked(state.getId(), state.getContentIdentifierKey());
        }
    }
	
}
