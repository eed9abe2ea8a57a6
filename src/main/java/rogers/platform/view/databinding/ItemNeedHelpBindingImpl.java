/*
 * Binds a help list item (a constraint layout root holding title, description and link text views)
 * to a state object, a style object and a click callback. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under a lock and applies only the view updates whose bits are set. The state gives the texts and
 * the underline flag, and the style gives gravity, width, left drawable and text appearance. A
 * click on the link view goes through a numbered listener to _internalCallbackOnClick, which
 * passes the state's id to the callback only when both the callback and the state are set.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogers.platform.view.BR;

public class ItemNeedHelpBindingImpl extends ItemNeedHelpBinding implements rogers.platform.view.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no table of views that
     * have only an id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ItemNeedHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, one per tagged view; the private constructor reads the root
        // from slot 0, the title from 1, the description from 2 and the link from 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNeedHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false; the casts must follow the parameter order of the base
        // constructor, not the slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Binding tags are cleared from each mapped view once it has been found.
        this.descriptionText.setTag(null);
        this.linkText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new rogers.platform.view.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass happens only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches no variable, but it is part of both masks in executeBindings: 0x8 &
                // 0x9 = 0x8 and 0x8 & 0xa = 0x8, so a full invalidation refreshes the state views,
                // the style views and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first binding pass, because the field starts with every bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not taken; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.needhelp.NeedHelpViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.needhelp.NeedHelpViewStyle) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.needhelp.NeedHelpViewHolder.NeedHelpViewHolderCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable rogers.platform.view.adapter.common.needhelp.NeedHelpViewState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 is the state bit that executeBindings tests with mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        // Only schedules a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }
    public void setStyle(@Nullable rogers.platform.view.adapter.common.needhelp.NeedHelpViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x2 is the style bit that executeBindings tests with mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    public void setCallback(@Nullable rogers.platform.view.adapter.common.needhelp.NeedHelpViewHolder.NeedHelpViewHolderCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings, so a new callback updates no view; the
            // click handler reads mCallback when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setter that runs
            // during this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent even if a setter replaces a field partway
        // through.
        rogers.platform.view.adapter.common.needhelp.NeedHelpViewState state = mState;
        rogers.platform.view.adapter.common.needhelp.NeedHelpViewStyle style = mStyle;

        java.lang.String stateTitle = null;
        java.lang.CharSequence stateLinkText = null;
        rogers.platform.view.adapter.common.TextViewTextStyle styleDescriptionTextAppearance = null;
        rogers.platform.view.adapter.common.TextViewTextStyle styleTitleTextAppearance = null;
        rogers.platform.view.adapter.common.TextViewTextStyle styleLinkTextAppearance = null;
        int styleDescriptionTextAppearanceGravity = 0;
        java.lang.String stateDescription = null;
        int styleTitleTextAppearanceGravity = 0;
        boolean stateUnderLineLinkText = false;
        int styleTitleTextAppearanceTextAppearance = 0;
        int styleLinkTextAppearanceDrawableLeft = 0;
        int styleLinkTextAppearanceWidth = 0;
        int styleLinkTextAppearanceTextAppearance = 0;
        int styleDescriptionTextAppearanceTextAppearance = 0;

        // 0x9 is the state bit 0x1 plus the full-invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null state the texts stay null and the underline flag stays false, so the
                // views are cleared rather than left unchanged.
                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                    // read state.linkText
                    stateLinkText = state.getLinkText();
                    // read state.underLineLinkText
                    stateUnderLineLinkText = state.getUnderLineLinkText();
                    // read state.description
                    stateDescription = state.getDescription();
                }
        }
        // 0xa is the style bit 0x2 plus the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                if (style != null) {
                    // read style.descriptionTextAppearance
                    styleDescriptionTextAppearance = style.getDescriptionTextAppearance();
                    // read style.titleTextAppearance
                    styleTitleTextAppearance = style.getTitleTextAppearance();
                    // read style.linkTextAppearance
                    styleLinkTextAppearance = style.getLinkTextAppearance();
                }


                // A null style, or a null sub-style, leaves its gravity, width, drawable and
                // appearance values at 0, and those zeros are still applied below.
                if (styleDescriptionTextAppearance != null) {
                    // read style.descriptionTextAppearance.gravity
                    styleDescriptionTextAppearanceGravity = styleDescriptionTextAppearance.getGravity();
                    // read style.descriptionTextAppearance.textAppearance
                    styleDescriptionTextAppearanceTextAppearance = styleDescriptionTextAppearance.getTextAppearance();
                }
                if (styleTitleTextAppearance != null) {
                    // read style.titleTextAppearance.gravity
                    styleTitleTextAppearanceGravity = styleTitleTextAppearance.getGravity();
                    // read style.titleTextAppearance.textAppearance
                    styleTitleTextAppearanceTextAppearance = styleTitleTextAppearance.getTextAppearance();
                }
                if (styleLinkTextAppearance != null) {
                    // read style.linkTextAppearance.drawableLeft
                    styleLinkTextAppearanceDrawableLeft = styleLinkTextAppearance.getDrawableLeft();
                    // read style.linkTextAppearance.layoutWidth
                    styleLinkTextAppearanceWidth = styleLinkTextAppearance.getLayoutWidth();
                    // read style.linkTextAppearance.textAppearance
                    styleLinkTextAppearanceTextAppearance = styleLinkTextAppearance.getTextAppearance();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.descriptionText.setText(stateDescription);
            this.linkText.setText(stateLinkText);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setUnderline(this.linkText, stateUnderLineLinkText);
            this.titleText.setText(stateTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.descriptionText.setGravity(styleDescriptionTextAppearanceGravity);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.linkText, styleLinkTextAppearanceWidth);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setDrawableLeft(this.linkText, styleLinkTextAppearanceDrawableLeft);
                this.titleText.setGravity(styleTitleTextAppearanceGravity);
            // TextView.setTextAppearance(int) exists only from API 23, so on older builds the text
            // appearance is not applied while gravity, width and drawable still are.
            if (getBuildSdkInt() >= 23) {
                this.descriptionText.setTextAppearance(styleDescriptionTextAppearanceTextAppearance);
                this.linkText.setTextAppearance(styleLinkTextAppearanceTextAppearance);
                this.titleText.setTextAppearance(styleTitleTextAppearanceTextAppearance);
            }
        }
        // Only a full invalidation sets 0x8, so the same listener is attached once after
        // construction or invalidateAll rather than on every state or style change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.linkText.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        rogers.platform.view.adapter.common.needhelp.NeedHelpViewHolder.NeedHelpViewHolderCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // state
        rogers.platform.view.adapter.common.needhelp.NeedHelpViewState state = mState;
        // callback != null && state != null
        boolean callbackJavaLangObjectNullStateJavaLangObjectNull = false;



        // Both fields are read at click time, so a click before the state or callback is set does
        // nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        callbackJavaLangObjectNullStateJavaLangObjectNull = (callbackJavaLangObjectNull) && (state != null);
        if (callbackJavaLangObjectNullStateJavaLangObjectNull) {
            callback.onLinkViewClick(state.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): style
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
