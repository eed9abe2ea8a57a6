/*
 * Binds a card layout of seven views to three variables, a FiveGHIViewState, a FiveGHIViewStyle
 * and a FiveGHIViewHolderCallback, and sends taps on its two buttons back to that callback. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the instance lock and writes only the view properties whose
 * bits are set. State drives text and image content, style drives text appearances, and the
 * callback is read only when a button is clicked. The constructor ends with invalidateAll, so the
 * first pass attaches the click listeners and fills all three groups.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;

public class Item5ghiCardOnUsageBindingImpl extends Item5ghiCardOnUsageBinding implements rogers.platform.view.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks state, 0x2 style, 0x4 callback and 0x8 a full rebind. The starting value of -1
     * is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener with source id 2, attached to btnGetOffer. mCallback22 below carries id 1 and goes
     * to btnClose. Both are created once in the constructor and reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public Item5ghiCardOnUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped into slots 0 to 6 of the bindings array, with slot 0 the root
        // ConstraintLayout. Both static tables are null, so no included layouts or id-only views
        // are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private Item5ghiCardOnUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that marked each view for mapping, so they are not left on the inflated
        // views.
        this.btnClose.setTag(null);
        this.btnGetOffer.setTag(null);
        this.imgHeader.setTag(null);
        this.imgRouter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new rogers.platform.view.generated.callback.OnClickListener(this, 2);
        mCallback22 = new rogers.platform.view.generated.callback.OnClickListener(this, 1);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending per-variable bits can be dropped because
                // 0x8 alone makes executeBindings refresh all three groups, including the listener
                // attachment that only 0x8 triggers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the callback bit that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers can tell the variable
        // was ignored. A value of the wrong type fails on the cast instead.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.fiveghi.FiveGHIViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.fiveghi.FiveGHIViewStyle) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.fiveghi.FiveGHIViewHolder.FiveGHIViewHolderCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the rebind that follows reads the new
     * value. setState, setStyle and setCallback differ only in their bit (0x1, 0x2, 0x4) and
     * property id.
     */
    public void setState(@Nullable rogers.platform.view.adapter.common.fiveghi.FiveGHIViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setStyle(@Nullable rogers.platform.view.adapter.common.fiveghi.FiveGHIViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    /**
     * Setting the callback marks bit 0x4, but no mask in executeBindings includes 0x4. The
     * callback is read only when a button is tapped.
     */
    public void setCallback(@Nullable rogers.platform.view.adapter.common.fiveghi.FiveGHIViewHolder.FiveGHIViewHolderCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the zero local field count passed to the
        // superclass. Field changes therefore never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are taken and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTitle = null;
        rogers.platform.view.model.ImageUri stateImageUrl = null;
        rogers.platform.view.adapter.common.fiveghi.FiveGHIViewState state = mState;
        java.lang.CharSequence stateButtonText = null;
        int styleDescriptionTextAppearanceTextAppearance = 0;
        rogers.platform.view.adapter.common.TextViewTextStyle styleDescriptionTextAppearance = null;
        int styleTitleTextAppearanceTextAppearance = 0;
        rogers.platform.view.model.ImageUri stateFiveGIcon = null;
        rogers.platform.view.adapter.common.TextViewTextStyle styleButtonTextAppearance = null;
        int styleButtonTextAppearanceTextAppearance = 0;
        rogers.platform.view.adapter.common.TextViewTextStyle styleTitleTextAppearance = null;
        java.lang.String stateDescription = null;
        rogers.platform.view.adapter.common.fiveghi.FiveGHIViewStyle style = mStyle;

        // 0xa is style (0x2) or full rebind (0x8). With a null style, or a null entry inside it,
        // the matching appearance id stays 0, and that 0 is still passed to the adapter below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (style != null) {
                    // read style.descriptionTextAppearance
                    styleDescriptionTextAppearance = style.getDescriptionTextAppearance();
                    // read style.buttonTextAppearance
                    styleButtonTextAppearance = style.getButtonTextAppearance();
                    // read style.titleTextAppearance
                    styleTitleTextAppearance = style.getTitleTextAppearance();
                }


                if (styleDescriptionTextAppearance != null) {
                    // read style.descriptionTextAppearance.textAppearance
                    styleDescriptionTextAppearanceTextAppearance = styleDescriptionTextAppearance.getTextAppearance();
                }
                if (styleButtonTextAppearance != null) {
                    // read style.buttonTextAppearance.textAppearance
                    styleButtonTextAppearanceTextAppearance = styleButtonTextAppearance.getTextAppearance();
                }
                if (styleTitleTextAppearance != null) {
                    // read style.titleTextAppearance.textAppearance
                    styleTitleTextAppearanceTextAppearance = styleTitleTextAppearance.getTextAppearance();
                }
        }
        // 0x9 is state (0x1) or full rebind (0x8). A null state leaves every text and image value
        // null, and those nulls are written to the views.
        if ((dirtyFlags & 0x9L) != 0) {



                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                    // read state.imageUrl
                    stateImageUrl = state.getImageUrl();
                    // read state.buttonText
                    stateButtonText = state.getButtonText();
                    // read state.fiveGIcon
                    stateFiveGIcon = state.getFiveGIcon();
                    // read state.description
                    stateDescription = state.getDescription();
                }
        }
        // Listeners are attached only on a full rebind. For example, setState alone gives flags
        // 0x1: 0x1 & 0x8 is 0, so this block is skipped, while 0x1 & 0x9 is nonzero and refreshes
        // the content.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnClose.setOnClickListener(mCallback22);
            this.btnGetOffer.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnGetOffer.setText(stateButtonText);
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewUri(this.imgHeader, stateFiveGIcon);
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewUri(this.imgRouter, stateImageUrl);
            this.tvDescription.setText(stateDescription);
            this.tvTitle.setText(stateTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.btnGetOffer, styleButtonTextAppearanceTextAppearance);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.tvDescription, styleDescriptionTextAppearanceTextAppearance);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.tvTitle, styleTitleTextAppearanceTextAppearance);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // state != null
        boolean stateJavaLangObjectNull = false;
        // callback
        rogers.platform.view.adapter.common.fiveghi.FiveGHIViewHolder.FiveGHIViewHolderCallback callback = mCallback;
        // state
        rogers.platform.view.adapter.common.fiveghi.FiveGHIViewState state = mState;



        // Source id 1 comes from mCallback22 on btnClose and id 2 from mCallback23 on btnGetOffer.
        // Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {

                // A tap is dropped silently when either the callback or the state is missing. Only
                // the state's type is passed on to closeFiveGhiBanner.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    stateJavaLangObjectNull = (state) != (null);
                    if (stateJavaLangObjectNull) {


                        callback.closeFiveGhiBanner(state.getType());
                    }
                }
                break;
            }
            case 2: {

                // Same guards as case 1, but the type goes to getFiveGhiDetails.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    stateJavaLangObjectNull = (state) != (null);
                    if (stateJavaLangObjectNull) {


                        callback.getFiveGhiDetails(state.getType());
                    }
                }
                break;
            }
        }
    }
}
