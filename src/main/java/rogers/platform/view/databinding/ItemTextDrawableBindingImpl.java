/*
 * Binds a row that has a left drawable, putting state text, style and a click callback onto a
 * ConstraintLayout root and its AppCompatTextView. Setters store the value, set one dirty bit
 * (state 0x1, style 0x2, callback 0x4) and request a rebind; these bit values differ from the
 * plain text row binding. executeBindings takes and clears the bits under the lock and updates
 * only the affected views, with the 0x8 from invalidateAll standing for everything. The click
 * listener is attached on a full rebind and forwards the current callback and state when tapped.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogers.platform.view.BR;

public class ItemTextDrawableBindingImpl extends ItemTextDrawableBinding implements rogers.platform.view.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-only views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The constructor builds this listener once, with this object as its Listener and source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemTextDrawableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: index 0 is the ConstraintLayout root and index 1 is the
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTextDrawableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are reset to null after lookup, and setRootTag links the root view to this binding.
        this.text.setTag(null);
        setRootTag(root);
        mCallback2 = new rogers.platform.view.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback2 is created, because the rebind it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8. Every test in executeBindings masks with 0x9, 0xa or 0x8, so this
                // one bit refreshes the text, the style and the listener.
                mDirtyFlags = 0x8L;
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

    /**
     * Unknown ids return false with no change, and a known id given a value of the wrong type
     * fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.TextViewLeftDrawableViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.TextViewStyle) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.TextViewLeftDrawableViewHolder.TextResultViewHolderCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies only in mask 0x9, so only the text is read and set again.
     */
    public void setState(@Nullable rogers.platform.view.adapter.common.TextViewLeftDrawableViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies in mask 0xa, so all padding, margin, background and text styling values are
     * pushed again.
     */
    public void setStyle(@Nullable rogers.platform.view.adapter.common.TextViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears in no mask of executeBindings. The click handler reads mCallback directly,
     * so no view update is needed.
     */
    public void setCallback(@Nullable rogers.platform.view.adapter.common.TextViewLeftDrawableViewHolder.TextResultViewHolderCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    /**
     * Zero local fields were passed to the superclass, so no observed field changes arrive here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and zeroed under the lock, so setters running during the rebind set
        // fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rogers.platform.view.adapter.common.TextViewLeftDrawableViewState state = mState;
        rogers.platform.view.adapter.common.TextViewStyle style = mStyle;

        // These defaults are used when state or style is null. A null state sets null text; a null
        // style sets zero padding and margins, gravity 0, line spacing 0f and drawable 0.
        java.lang.CharSequence stateText = null;
        float stylePaddingLeft = 0f;
        float stylePaddingRight = 0f;
        int styleMarginTop = 0;
        float stylePaddingTop = 0f;
        int styleMarginRight = 0;
        int styleTextStyleGravity = 0;
        float styleLineSpacingMultiplier = 0f;
        rogers.platform.view.adapter.common.TextViewTextStyle styleTextStyle = null;
        int styleMarginLeft = 0;
        int styleMarginBottom = 0;
        int styleTextStyleEllipsize = 0;
        int styleBackground = 0;
        int styleTextStyleDrawableLeft = 0;
        int styleTextStyleTextAppearance = 0;
        float stylePaddingBottom = 0f;

        // Example: setState(s) leaves flags at 0x1. Since 0x1 & 0x9 is nonzero, s.getText() is
        // read here and set at the end, and since 0x1 & 0xa is zero, no style work is done.
        if ((dirtyFlags & 0x9L) != 0) {

                if (state != null) {
                    // read state.text
                    stateText = state.getText();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {


            if (style != null) {
                // read style.paddingLeft
                stylePaddingLeft = style.getPaddingLeft();
                // read style.marginTop
                styleMarginTop = style.getMarginTop();
                // read style.paddingRight
                stylePaddingRight = style.getPaddingRight();
                // read style.textStyle
                styleTextStyle = style.getTextStyle();
                // read style.marginBottom
                styleMarginBottom = style.getMarginBottom();
                // read style.paddingTop
                stylePaddingTop = style.getPaddingTop();
                // read style.marginLeft
                styleMarginLeft = style.getMarginLeft();
                // read style.paddingBottom
                stylePaddingBottom = style.getPaddingBottom();
                // read style.background
                styleBackground = style.getBackground();
                // read style.marginRight
                styleMarginRight = style.getMarginRight();
            }


            // Text style values are read only when style and its textStyle are both non-null;
            // otherwise gravity, ellipsize, drawable and appearance all stay 0.
            if (styleTextStyle != null) {
                // read style.textStyle.drawableLeft
                styleTextStyleDrawableLeft = styleTextStyle.getDrawableLeft();
                // read style.textStyle.gravity
                styleTextStyleGravity = styleTextStyle.getGravity();
                // read style.textStyle.ellipsize
                styleTextStyleEllipsize = styleTextStyle.getEllipsize();
                // read style.textStyle.lineSpacingMultiplier
                styleLineSpacingMultiplier = styleTextStyle.getLineSpacingMultiplier();
                // read style.textStyle.textAppearance
                styleTextStyleTextAppearance = styleTextStyle.getTextAppearance();
            }
        }
        // The root gets padding through the library adapters and margins and background through
        // the project adapters. The text view gets gravity, line spacing, left drawable, ellipsize
        // and text appearance.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.mboundView0, styleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.mboundView0, styleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.mboundView0, styleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.mboundView0, styleMarginTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);

            this.text.setGravity(styleTextStyleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.text, styleLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setDrawableLeft(this.text, styleTextStyleDrawableLeft);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.text, styleTextStyleEllipsize);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.text, styleTextStyleTextAppearance);
        }
        // The listener is attached only on a full rebind (0x8), not on each setter call.
        if ((dirtyFlags & 0x8L) != 0) {

            this.text.setOnClickListener(mCallback2);
        }
        // Sets only the plain state text; this layout has no spannable text or accessibility
        // handling.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, stateText);
        }
    }
    /**
     * Handles clicks on the text view. It calls onTextResultClicked with the state's id and text
     * only when both callback and state are non-null, so clicks before both are set are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        rogers.platform.view.adapter.common.TextViewLeftDrawableViewHolder.TextResultViewHolderCallback callback = mCallback;
        rogers.platform.view.adapter.common.TextViewLeftDrawableViewState state = mState;



        if (callback != null) {
            if (state != null) {




                callback.onTextResultClicked(state.getId() , state.getText());
            }
        }
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
