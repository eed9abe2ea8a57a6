/*
 * Binds a text row's state, style and click callback onto a FrameLayout root that holds one
 * TextView. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the object lock. It then updates only the
 * groups whose bits are set: state drives the text, clickable spans, content description and
 * accessibility, and style drives padding, margins, background and text styling. The click
 * listener is attached only on a full rebind and reads the current callback and state when tapped.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogers.platform.view.BR;

public class ItemTextBindingImpl extends ItemTextBinding implements rogers.platform.view.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The constructor builds this listener once, with this object as its Listener and source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for two views: index 0 becomes the FrameLayout root and index 1 becomes
        // the text view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Tags are reset to null once the views have been looked up, and setRootTag links the root
        // view to this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the rebind it schedules attaches
        // this listener under bit 0x8.
        mCallback31 = new rogers.platform.view.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x8 rather than ORing them in. Every mask tested in
        // executeBindings (0xa, 0xc, 0x8) includes 0x8, so this one bit refreshes state, style and
        // the click listener together.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x8 set by invalidateAll, means a rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching typed setter. An unknown id returns false and
     * changes nothing, while a known id given a value of the wrong type fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.TextViewHolder.TextResultViewHolderCallback) variable);
        }
        else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.TextViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.TextViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no branch of executeBindings. The new callback takes effect on the next
     * click because _internalCallbackOnClick reads mCallback directly.
     */
    public void setCallback(@Nullable rogers.platform.view.adapter.common.TextViewHolder.TextResultViewHolderCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside mask 0xa, so only the state-driven text, span and accessibility work
     * runs again.
     */
    public void setState(@Nullable rogers.platform.view.adapter.common.TextViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside mask 0xc, so only padding, margins, background and text styling are
     * pushed again.
     */
    public void setStyle(@Nullable rogers.platform.view.adapter.common.TextViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    /**
     * The superclass was given zero local fields, so no observed field changes arrive here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so setters called during the rebind set
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so every branch below works on the same state and style
        // objects.
        rogers.platform.view.adapter.common.TextViewState state = mState;
        rogers.platform.view.adapter.common.TextViewStyle style = mStyle;

        // These defaults are used when state or style is null. For example, a null style pushes
        // zero padding, zero margins, gravity 0 and line spacing 0f onto the views.
        float stylePaddingLeft = 0f;
        java.lang.CharSequence stateContentDescription = null;
        float stylePaddingRight = 0f;
        float stylePaddingTop = 0f;
        float styleLineSpacingMultiplier = 0f;
        int stateImportantForAccessibility = 0;
        boolean stateSpanTextClickable = false;
        float stylePaddingBottom = 0f;
        int styleMarginBottom = 0;
        java.lang.CharSequence stateText = null;
        int styleTextStyleGravity = 0;
        int styleBackground = 0;
        int styleMarginTop = 0;
        rogers.platform.view.adapter.common.TextViewTextStyle styleTextStyle = null;
        int styleMarginLeft = 0;
        int styleMarginRight = 0;
        int styleTextStyleTextAppearance = 0;
        java.lang.CharSequence stateSpannableText = null;
        int styleTextStyleEllipsize = 0;
        boolean stateSpannableTextNull = false;

        if ((dirtyFlags & 0xaL) != 0) {


            if (state != null) {
                // read state.contentDescription
                stateContentDescription = state.getContentDescription();
                // read state.spanTextClickable
                stateSpanTextClickable = state.getSpanTextClickable();
                // read state.spannableText
                stateSpannableText = state.getSpannableText();
            }
            // read TextUtils.equals(state.contentDescription, "@null")
            boolean textUtilsEqualsStateContentDescription = android.text.TextUtils.equals(stateContentDescription, "@null");
            // read state.spannableText == null
            stateSpannableTextNull = (stateSpannableText) == (null);


            // Bit 0x20 marks that there is no spannable text and 0x10 that there is. Only 0x20
            // triggers the state.text read below, so the plain text is fetched only when it will
            // be shown.
            if((dirtyFlags & 0xaL) != 0) {
                if(stateSpannableTextNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(textUtilsEqualsStateContentDescription) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // a content description of "@null" hides the text from accessibility services
            stateImportantForAccessibility = textUtilsEqualsStateContentDescription ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
        }
        if ((dirtyFlags & 0xcL) != 0) {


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


            if (styleTextStyle != null) {
                // read style.textStyle.gravity
                styleTextStyleGravity = styleTextStyle.getGravity();
                // read style.textStyle.lineSpacingMultiplier
                styleLineSpacingMultiplier = styleTextStyle.getLineSpacingMultiplier();
                // read style.textStyle.textAppearance
                styleTextStyleTextAppearance = styleTextStyle.getTextAppearance();
                // read style.textStyle.ellipsize
                styleTextStyleEllipsize = styleTextStyle.getEllipsize();
            }
        }
        // Example: setState with a state whose spannableText is null leaves flags at 0x2, takes
        // the 0xa branch and adds 0x20, so state.getText() is read here. With non-null spannable
        // text only 0x10 is added and this read is skipped.
        if ((dirtyFlags & 0x20L) != 0) {

                if (state != null) {
                    // read state.text
                    stateText = state.getText();
                }
        }
        // Chooses the spannable text when present and otherwise the plain text read above. A null
        // state yields null, which is what setText then receives.
        if ((dirtyFlags & 0xaL) != 0) {

                // read state.spannableText == null ? state.text : state.spannableText
                stateText = stateSpannableTextNull ? stateText : stateSpannableText;
        }
        // The root gets padding through the library adapters and margins and background through
        // the project adapters. The text view gets gravity, line spacing, ellipsize and text
        // appearance.
        if ((dirtyFlags & 0xcL) != 0) {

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
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.text, styleTextStyleEllipsize);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.text, styleTextStyleTextAppearance);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Platform version checks guard both accessibility setters;
            // setImportantForAccessibility exists only from API 16. A null state leaves the
            // content description null, which is not "@null", so the text stays important for
            // accessibility.
            if(getBuildSdkInt() >= 4) {
                this.text.setContentDescription(stateContentDescription);
            }
            if(getBuildSdkInt() >= 16) {
                this.text.setImportantForAccessibility(stateImportantForAccessibility);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, stateText);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextClickable(this.text, stateSpanTextClickable);

        }
        // The listener is attached only when 0x8 is set, that is after invalidateAll, not on each
        // state or style change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.text.setOnClickListener(mCallback31);
        }
    }
    /**
     * Handles clicks on the text view. It calls onTextResultClicked with the state's id and plain
     * text only when both callback and state are non-null, so a click before both are set does
     * nothing. It passes state.getText() even when the spannable text was the one displayed.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        rogers.platform.view.adapter.common.TextViewHolder.TextResultViewHolderCallback callback = mCallback;
        rogers.platform.view.adapter.common.TextViewState state = mState;



        if (callback != null) {
            if (state != null) {




                callback.onTextResultClicked(state.getId() , state.getText());
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces the value with
     * 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
