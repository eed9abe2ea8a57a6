/*
 * Concrete binding that pushes state text, style resources and a click handler into the API-error
 * item's views. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose inputs changed. The bits are 0x1 for state, 0x2 for style, 0x4 for callback and 0x8 for
 * full invalidation. The constructor ends with invalidateAll, so the first pass sets every view. A
 * button click goes through mCallback26 into _internalCallbackOnClick, which reads the current
 * state and callback at the moment of the click.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogers.platform.view.BR;

public class ItemSupportSearchApiErrorBindingImpl extends ItemSupportSearchApiErrorBinding implements rogers.platform.view.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor replaces this with 0x8 through invalidateAll
     * before any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once with source id 1 and never replaced, so the button needs its listener set only
     * on the full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemSupportSearchApiErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 views, placed by their binding index.
        // There are no included layouts and no extra id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSupportSearchApiErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array positions: 4 is the button, 3 the description, 1 the image and 2 the title;
        // position 0 is the root ConstraintLayout. A local field count of 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that the layout places on these views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.supportSearchApiErrorButton.setTag(null);
        this.supportSearchApiErrorDescription.setTag(null);
        this.supportSearchApiErrorImage.setTag(null);
        this.supportSearchApiErrorTitle.setTag(null);
        // Links the root view to this binding so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback26 = new rogers.platform.view.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it is enough. 0x8 & 0x9 and 0x8 & 0xa are both nonzero, and
                // 0x8 & 0x8 is too, so the state, listener and style branches all run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call or invalidation until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewStyle) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.support.SupportSearchItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewState State) {
        this.mState = State;
        synchronized(this) {
            // notifyPropertyChanged tells observers of this binding about the change.
            // requestRebind schedules executeBindings instead of updating views at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable rogers.platform.view.adapter.common.support.SupportSearchItemCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No branch in executeBindings tests 0x4. The click handler reads mCallback when the
            // click happens, so a new callback takes effect without any view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running during this pass sets
            // fresh bits for the next pass rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewState state = mState;
        rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewStyle style = mStyle;
        java.lang.String stateReturnBtnText = null;
        java.lang.String stateTitleText = null;
        java.lang.String stateDescriptionText = null;
        rogers.platform.view.adapter.common.support.SupportSearchApiErrorReturnButtonStyle styleReturnButtonStyle = null;
        int styleReturnButtonStyleTextAppearance = 0;
        int styleReturnButtonStyleButtonBackground = 0;
        int styleImageSrc = 0;
        int styleDescriptionTextStyleTextAppearance = 0;
        rogers.platform.view.adapter.common.support.SupportSearchApiErrorTitleTextStyle styleTitleTextStyle = null;
        int styleTitleTextStyleTextAppearance = 0;
        rogers.platform.view.adapter.common.support.SupportSearchApiErrorDescriptionTextStyle styleDescriptionTextStyle = null;

        // Example: after only setState the flags are 0x1. 0x1 & 0x9 is nonzero but 0x1 & 0xa is 0,
        // so only the three texts are refreshed and the style reads are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null state leaves all three strings null, and those nulls are then written
                // into the text views.
                if (state != null) {
                    // read state.returnBtnText
                    stateReturnBtnText = state.getReturnBtnText();
                    // read state.titleText
                    stateTitleText = state.getTitleText();
                    // read state.descriptionText
                    stateDescriptionText = state.getDescriptionText();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null style, or a null nested style object, leaves the matching resource ids at
                // 0, and those zeros are still passed on below.
                if (style != null) {
                    // read style.returnButtonStyle
                    styleReturnButtonStyle = style.getReturnButtonStyle();
                    // read style.imageSrc
                    styleImageSrc = style.getImageSrc();
                    // read style.descriptionTextStyle
                    styleDescriptionTextStyle = style.getDescriptionTextStyle();
                    // read style.titleTextStyle
                    styleTitleTextStyle = style.getTitleTextStyle();
                }


                if (styleReturnButtonStyle != null) {
                    // read style.returnButtonStyle.textAppearance
                    styleReturnButtonStyleTextAppearance = styleReturnButtonStyle.getTextAppearance();
                    // read style.returnButtonStyle.buttonBackground
                    styleReturnButtonStyleButtonBackground = styleReturnButtonStyle.getButtonBackground();
                }


                if (styleDescriptionTextStyle != null) {
                    // read style.descriptionTextStyle.textAppearance
                    styleDescriptionTextStyleTextAppearance = styleDescriptionTextStyle.getTextAppearance();
                }


                if (styleTitleTextStyle != null) {
                    // read style.titleTextStyle.textAppearance
                    styleTitleTextStyleTextAppearance = styleTitleTextStyle.getTextAppearance();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportSearchApiErrorButton, stateReturnBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportSearchApiErrorDescription, stateDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportSearchApiErrorTitle, stateTitleText);
        }
        // The listener is assigned only when 0x8 is set, which happens at construction and on any
        // later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.supportSearchApiErrorButton.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // TextView.setTextAppearance(int) exists only from API 23. On older devices the text
            // appearances are not applied, but the background and image still are.
            if (getBuildSdkInt() >= 23) {
                this.supportSearchApiErrorButton.setTextAppearance(styleReturnButtonStyleTextAppearance);
                this.supportSearchApiErrorDescription.setTextAppearance(styleDescriptionTextStyleTextAppearance);
                this.supportSearchApiErrorTitle.setTextAppearance(styleTitleTextStyleTextAppearance);
            }
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.supportSearchApiErrorButton, styleReturnButtonStyleButtonBackground);
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.supportSearchApiErrorImage, styleImageSrc);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // state.id
        int stateId = 0;
        // callback
        rogers.platform.view.adapter.common.support.SupportSearchItemCallback callback = mCallback;
        // state != null
        boolean stateJavaLangObjectNull = false;
        // supportSearchApiErrorButton
        android.widget.TextView supportSearchApiErrorButton = null;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // state
        rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewState state = mState;
        // state != null && callback != null && supportSearchApiErrorButton != null
        boolean stateJavaLangObjectNullAndCallbackJavaLangObjectNullAndSupportSearchApiErrorButtonJavaLangObjectNull = false;



        // State and callback are read from the fields at click time, so values set since the last
        // binding pass are already used.
        stateJavaLangObjectNull = (state) != (null);
        callbackJavaLangObjectNull = (callback) != (null);
        supportSearchApiErrorButton = this.supportSearchApiErrorButton;
        stateJavaLangObjectNullAndCallbackJavaLangObjectNullAndSupportSearchApiErrorButtonJavaLangObjectNull = ((stateJavaLangObjectNull) && (callbackJavaLangObjectNull)) && ((supportSearchApiErrorButton) != (null));

        if (stateJavaLangObjectNullAndCallbackJavaLangObjectNullAndSupportSearchApiErrorButtonJavaLangObjectNull) {


            // read state.id
            stateId = state.getId();
            // Runs only when state, callback and button are all non-null. Example: for a state
            // whose id is 7, this calls onSupportSearchViewClick(7, the button's view id).
            callback.onSupportSearchViewClick(stateId, supportSearchApiErrorButton.getId());
    }
    }

    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): style
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
