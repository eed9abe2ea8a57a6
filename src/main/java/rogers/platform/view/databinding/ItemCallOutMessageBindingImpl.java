/*
 * Binds a callout message row: a LinearLayout root holding the title, addData and dismiss text
 * views and a plain divider view, fed by three variables (callback, state and style). Each setter
 * stores its value, sets a dirty bit and schedules a rebind. executeBindings later takes a copy of
 * the bits, clears them, and pushes only the affected texts, paddings, text appearances, height
 * and backgrounds to the views. State supplies the texts and an overage flag, and that flag
 * chooses which background and divider colours are read from the style. Clicks on addData and
 * dismiss return through _internalCallbackOnClick, which reports the state's id and the matching
 * button id to the callback.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogers.platform.view.BR;

public class ItemCallOutMessageBindingImpl extends ItemCallOutMessageBinding  implements rogers.platform.view.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings locates all five views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The divider view, mapped at index 4; executeBindings sets its height and background from the
     * style.
     */
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The listener above carries source id 2 and is attached to dismiss; this one carries id 1 and
     * is attached to addData. Each forwards to _internalCallbackOnClick with its id, which decides
     * which button id is reported.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ItemCallOutMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped from the inflated layout, and the private constructor casts the
        // array by those fixed indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCallOutMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. The TextViews at indexes 2, 3 and 1 are handed to
        // the base constructor in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tag removes the marker that data binding used to find this view during
        // mapping.
        this.addData.setTag(null);
        this.dismiss.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new rogers.platform.view.generated.callback.OnClickListener(this, 2);
        mCallback14 = new rogers.platform.view.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.CallOutMessageViewHolder.Callback) variable);
        }
        else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.CallOutMessageViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.CallOutMessageViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable rogers.platform.view.adapter.common.CallOutMessageViewHolder.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.CallOutMessageViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.CallOutMessageViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Each value starts at null or 0 and keeps that value when its state or style source is
        // null. A missing state therefore passes null texts, and a missing style passes 0 to every
        // padding, appearance, height and colour adapter.
        java.lang.CharSequence stateRightText = null;
        java.lang.CharSequence stateLeftText = null;
        rogers.platform.view.adapter.common.CallOutMessageViewState state = mState;
        boolean stateOverage = false;
        java.lang.CharSequence stateTitle = null;
        rogers.platform.view.adapter.common.CallOutMessageViewStyle style = mStyle;
        int styleRunningLowColor = 0;
        int styleTitleTextViewStylePaddingLeft = 0;
        int styleAddDataTextViewStylePaddingTop = 0;
        rogers.platform.view.adapter.common.CalloutRunningLowBgStyle styleCalloutRunningLowBgStyle = null;
        int styleAddDataTextViewStylePaddingRight = 0;
        rogers.platform.view.adapter.common.CalloutOverageBgStyle styleCalloutOverageBgStyle = null;
        int styleTitleTextViewStyleTextAppearance = 0;
        rogers.platform.view.adapter.common.DismissTextViewStyle styleDismissTextViewStyle = null;
        int styleOverageColor = 0;
        rogers.platform.view.adapter.common.DividerViewStyle styleCalloutRunningLowDividerStyle = null;
        int styleDismissTextViewStyleTextAppearance = 0;
        int styleCalloutOverageDividerStyleHeight = 0;
        rogers.platform.view.adapter.common.DividerViewStyle styleCalloutOverageDividerStyle = null;
        int stylePaddingTop = 0;
        int styleDismissTextViewStylePaddingBottom = 0;
        int styleDismissTextViewStylePaddingTop = 0;
        rogers.platform.view.adapter.common.TitleTextViewStyle styleTitleTextViewStyle = null;
        rogers.platform.view.adapter.common.AddDataTextViewStyle styleAddDataTextViewStyle = null;
        int styleAddDataTextViewStyleTextAppearance = 0;
        int styleCalloutOverageDividerStyleDividerBackground = 0;
        int styleTitleTextViewStylePaddingRight = 0;
        int styleAddDataTextViewStylePaddingLeft = 0;
        int styleAddDataTextViewStylePaddingBottom = 0;
        int styleCalloutRunningLowDividerStyleDividerBackground = 0;
        int styleCalloutRunningLowBgStyleBackgroundColor = 0;
        int styleCalloutOverageBgStyleBackgroundColor = 0;

        // 0xe means a state, style or full refresh. The overage flag is read whenever this block
        // runs, even on a style-only change, because the background choice below depends on it.
        if ((dirtyFlags & 0xeL) != 0) {



            if ((dirtyFlags & 0xaL) != 0) {
                if (state != null) {
                    // read state.rightText
                    stateRightText = state.getRightText();
                    // read state.leftText
                    stateLeftText = state.getLeftText();
                }
            }
                if (state != null) {
                    // read state.overage
                    stateOverage = state.isOverage();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                }
            }
            // Derives which colour sources are needed: overage adds 0x80 and 0x20, otherwise 0x40
            // and 0x10 are added. For example, a state change (0x2) with isOverage() true gives
            // 0x2 | 0xa0, so only the overage background colour and the overage divider colour are
            // read below.
            if((dirtyFlags & 0xeL) != 0) {
                if(stateOverage) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xc means a style or full refresh. Nested styles are read only when the style itself is
        // non-null, and each stays null otherwise, which skips its inner reads.
        if ((dirtyFlags & 0xcL) != 0) {



                if (style != null) {
                    // read style.titleTextViewStyle
                    styleTitleTextViewStyle = style.getTitleTextViewStyle();
                    // read style.CalloutOverageDividerStyle
                    styleCalloutOverageDividerStyle = style.getCalloutOverageDividerStyle();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.dismissTextViewStyle
                    styleDismissTextViewStyle = style.getDismissTextViewStyle();
                    // read style.addDataTextViewStyle
                    styleAddDataTextViewStyle = style.getAddDataTextViewStyle();
                }
                if (styleTitleTextViewStyle != null) {
                    // read style.titleTextViewStyle.paddingRight
                    styleTitleTextViewStylePaddingRight = styleTitleTextViewStyle.getPaddingRight();
                    // read style.titleTextViewStyle.paddingLeft
                    styleTitleTextViewStylePaddingLeft = styleTitleTextViewStyle.getPaddingLeft();
                    // read style.titleTextViewStyle.textAppearance
                    styleTitleTextViewStyleTextAppearance = styleTitleTextViewStyle.getTextAppearance();
                }
                // The divider height always comes from CalloutOverageDividerStyle, whichever
                // overage branch applies.
                if (styleCalloutOverageDividerStyle != null) {
                    // read style.CalloutOverageDividerStyle.height
                    styleCalloutOverageDividerStyleHeight = styleCalloutOverageDividerStyle.getHeight();
                }
                if (styleDismissTextViewStyle != null) {
                    // read style.dismissTextViewStyle.paddingBottom
                    styleDismissTextViewStylePaddingBottom = styleDismissTextViewStyle.getPaddingBottom();
                    // read style.dismissTextViewStyle.paddingTop
                    styleDismissTextViewStylePaddingTop = styleDismissTextViewStyle.getPaddingTop();
                    // read style.dismissTextViewStyle.textAppearance
                    styleDismissTextViewStyleTextAppearance = styleDismissTextViewStyle.getTextAppearance();
                }
                if (styleAddDataTextViewStyle != null) {
                    // read style.addDataTextViewStyle.paddingTop
                    styleAddDataTextViewStylePaddingTop = styleAddDataTextViewStyle.getPaddingTop();
                    // read style.addDataTextViewStyle.paddingRight
                    styleAddDataTextViewStylePaddingRight = styleAddDataTextViewStyle.getPaddingRight();
                    // read style.addDataTextViewStyle.textAppearance
                    styleAddDataTextViewStyleTextAppearance = styleAddDataTextViewStyle.getTextAppearance();
                    // read style.addDataTextViewStyle.paddingLeft
                    styleAddDataTextViewStylePaddingLeft = styleAddDataTextViewStyle.getPaddingLeft();
                    // read style.addDataTextViewStyle.paddingBottom
                    styleAddDataTextViewStylePaddingBottom = styleAddDataTextViewStyle.getPaddingBottom();
                }
        }
        // The bits tested here come from the derivation in the 0xe block, so this block runs on
        // the same passes as that block.
        if ((dirtyFlags & 0xf0L) != 0) {



            if ((dirtyFlags & 0x10L) != 0) {
                if (style != null) {
                    // read rogers.platform.view.adapter.common.CalloutRunningLowBgStyle
                    styleCalloutRunningLowBgStyle = style.getCalloutRunningLowBgStyle();
                }
                if (styleCalloutRunningLowBgStyle != null) {
                    // read rogers.platform.view.adapter.common.CalloutRunningLowBgStyle.backgroundColor
                    styleCalloutRunningLowBgStyleBackgroundColor = styleCalloutRunningLowBgStyle.getBackgroundColor();
                }
            }
            // Reads CalloutOverageDividerStyle again because a state-only pass skips the 0xc
            // block, which would leave the local null.
            if ((dirtyFlags & 0x80L) != 0) {
                if (style != null) {
                    // read style.CalloutOverageDividerStyle
                    styleCalloutOverageDividerStyle = style.getCalloutOverageDividerStyle();
                }
                if (styleCalloutOverageDividerStyle != null) {
                    // read style.CalloutOverageDividerStyle.dividerBackground
                    styleCalloutOverageDividerStyleDividerBackground = styleCalloutOverageDividerStyle.getDividerBackground();
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (style != null) {
                    // read rogers.platform.view.adapter.common.CalloutOverageBgStyle
                    styleCalloutOverageBgStyle = style.getCalloutOverageBgStyle();
                }
                if (styleCalloutOverageBgStyle != null) {
                    // read rogers.platform.view.adapter.common.CalloutOverageBgStyle.backgroundColor
                    styleCalloutOverageBgStyleBackgroundColor = styleCalloutOverageBgStyle.getBackgroundColor();
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (style != null) {
                    // read style.CalloutRunningLowDividerStyle
                    styleCalloutRunningLowDividerStyle = style.getCalloutRunningLowDividerStyle();
                }
                if (styleCalloutRunningLowDividerStyle != null) {
                    // read style.CalloutRunningLowDividerStyle.dividerBackground
                    styleCalloutRunningLowDividerStyleDividerBackground = styleCalloutRunningLowDividerStyle.getDividerBackground();
                }
            }
            // Chooses each colour by the overage flag. styleRunningLowColor receives the overage
            // or running-low background colour for the root, and styleOverageColor receives the
            // matching divider background for the divider view.
            if((dirtyFlags & 0xf0L) != 0) {
                if(stateOverage) {
                        styleRunningLowColor = styleCalloutOverageBgStyleBackgroundColor;
                }
                else {
                        styleRunningLowColor = styleCalloutRunningLowBgStyleBackgroundColor;
                }
                if(stateOverage) {
                        styleOverageColor = styleCalloutOverageDividerStyleDividerBackground;
                }
                else {
                        styleOverageColor = styleCalloutRunningLowDividerStyleDividerBackground;
                }
            }
        }
        // Listeners are attached only on a full refresh (0x8), which the constructor triggers; the
        // setters never attach them again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addData.setOnClickListener(mCallback14);
            this.dismiss.setOnClickListener(mCallback15);
        }
        // Applies the style values; with a null style or a null nested style, each of these calls
        // gets 0.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.addData, styleAddDataTextViewStylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.addData, styleAddDataTextViewStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.addData, styleAddDataTextViewStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.addData, styleAddDataTextViewStylePaddingTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.addData, styleAddDataTextViewStyleTextAppearance);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.dismiss, styleDismissTextViewStylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.dismiss, styleDismissTextViewStylePaddingTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.dismiss, styleDismissTextViewStyleTextAppearance);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.mboundView4, styleCalloutOverageDividerStyleHeight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.title, styleTitleTextViewStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.title, styleTitleTextViewStylePaddingRight);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.title, styleTitleTextViewStyleTextAppearance);
        }
        // Texts follow state and full refreshes only: rightText goes to addData, leftText goes to
        // dismiss.
        if ((dirtyFlags & 0xaL) != 0) {

            this.addData.setText(stateRightText);
            this.dismiss.setText(stateLeftText);
            this.title.setText(stateTitle);
        }
        // Backgrounds are reapplied on a state or a style change, since either one can change the
        // chosen colours.
        if ((dirtyFlags & 0xeL) != 0) {

            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleRunningLowColor);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, styleOverageColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 belongs to the dismiss listener and id 1 to the addData listener, as
        // assigned in the constructor and attached in executeBindings.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // callback
                rogers.platform.view.adapter.common.CallOutMessageViewHolder.Callback callback = mCallback;
                // state
                rogers.platform.view.adapter.common.CallOutMessageViewState state = mState;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback != null && state != null
                boolean callbackJavaLangObjectNullStateJavaLangObjectNull = false;
                // state.DismissButtonId
                int stateDismissButtonId = 0;
                // state
                rogers.platform.view.adapter.common.CallOutMessageViewState stateGetIdStateCE = null;
                // state.Id
                int stateId = 0;
                // state
                rogers.platform.view.adapter.common.CallOutMessageViewState stateGetDismissButtonIdStateCE = null;


                // The click is ignored unless both callback and state are set. The local copies
                // keep the checks and the call on the same objects even if a setter runs
                // meanwhile.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callbackJavaLangObjectNullStateJavaLangObjectNull = (state) != (null);
                    if (callbackJavaLangObjectNullStateJavaLangObjectNull) {


                        stateGetIdStateCE = state;
                        stateGetDismissButtonIdStateCE = state;

                        if (stateGetIdStateCE != null) {
                            // read state.Id
                            stateId = stateGetIdStateCE.getId();
                        }
                        if (stateGetDismissButtonIdStateCE != null) {
                            // read state.DismissButtonId
                            stateDismissButtonId = stateGetDismissButtonIdStateCE.getDismissButtonId();
                        }


                        // Reports the state's id with the dismiss button id, so the one callback
                        // method serves both buttons and tells them apart by the second argument.
                        callback.onCallOutMessageViewClicked(stateId, stateDismissButtonId);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // callback
                rogers.platform.view.adapter.common.CallOutMessageViewHolder.Callback callback = mCallback;
                // state
                rogers.platform.view.adapter.common.CallOutMessageViewState state = mState;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback != null && state != null
                boolean callbackJavaLangObjectNullStateJavaLangObjectNull = false;
                // state
                rogers.platform.view.adapter.common.CallOutMessageViewState stateGetIdStateCE = null;
                // state.Id
                int stateId = 0;
                // state
                rogers.platform.view.adapter.common.CallOutMessageViewState stateGetAddDataButtonIdStateCE = null;
                // state.AddDataButtonId
                int stateAddDataButtonId = 0;


                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callbackJavaLangObjectNullStateJavaLangObjectNull = (state) != (null);
                    if (callbackJavaLangObjectNullStateJavaLangObjectNull) {


                        stateGetIdStateCE = state;
                        stateGetAddDataButtonIdStateCE = state;

                        if (stateGetIdStateCE != null) {
                            // read state.Id
                            stateId = stateGetIdStateCE.getId();
                        }
                        if (stateGetAddDataButtonIdStateCE != null) {
                            // read state.AddDataButtonId
                            stateAddDataButtonId = stateGetAddDataButtonIdStateCE.getAddDataButtonId();
                        }


                        // Makes the same call as the dismiss case, but with the add-data button id
                        // as the second argument.
                        callback.onCallOutMessageViewClicked(stateId, stateAddDataButtonId);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
