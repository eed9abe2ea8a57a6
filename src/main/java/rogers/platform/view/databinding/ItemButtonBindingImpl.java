/*
 * Binds a button item from three inputs. ButtonViewState supplies the title, content description,
 * icon visibility, id and an observable enabled flag. ButtonViewStyle supplies outer padding and
 * background plus nested button and icon styles, and a Callback receives clicks. Setters and the
 * enabled observable set bits in mDirtyFlags, and executeBindings clears them under the lock and
 * applies only the groups whose bits are set. A click on buttonContainer goes through mCallback11
 * into _internalCallbackOnClick, which reads the current callback and state at click time and
 * forwards the state's id.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogers.platform.view.BR;

/**
 * Implements the listener interface so the shared OnClickListener object can route clicks back
 * here, tagged with a source id.
 */
public class ItemButtonBindingImpl extends ItemButtonBinding implements rogers.platform.view.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created once in the constructor with source id 1. It is installed on buttonContainer only
     * when the full-refresh bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 views: index 0 is the root FrameLayout, 1 the container, 2 the icon and 3 the
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field slot, used for the state's enabled ObservableBoolean.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonContainer.setTag(null);
        this.buttonIcon.setTag(null);
        this.buttonText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new rogers.platform.view.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback11 is created, because the full-refresh pass installs that listener
        // on buttonContainer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and every mask in executeBindings (0x15, 0x18, 0x14, 0x10)
                // contains it. One pass therefore reapplies state, style and the click listener.
                mDirtyFlags = 0x10L;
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
        // An id matching none of the three variables leaves every field unchanged and returns
        // false.
        if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.ButtonViewHolder.Callback) variable);
        }
        else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.ButtonViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.ButtonViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable rogers.platform.view.adapter.common.ButtonViewHolder.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new callback changes no view. It takes
            // effect because the click handler reads mCallback at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.ButtonViewState State) {
        this.mState = State;
        synchronized(this) {
            // The state bit 0x4 falls inside masks 0x15 and 0x14. It refreshes the title,
            // description, icon visibility and enabled value, and re-registers the enabled
            // observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.ButtonViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // The style bit 0x8 falls only inside mask 0x18, so just the padding, backgrounds,
            // margins, icon, gravity and text styling are reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the enabled observable registered in executeBindings. Any other slot id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEnabled(androidx.databinding.ObservableBoolean StateEnabled, int fieldId) {
        // Only a notification whose fieldId equals BR._all sets the 0x1 bit. Returning true
        // reports that the binding became dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass
        // leaves new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rogers.platform.view.adapter.common.ButtonViewState state = mState;
        rogers.platform.view.adapter.common.ButtonViewStyle style = mStyle;
        androidx.databinding.ObservableBoolean stateEnabled = null;
        int styleButtonStyleGravity = 0;
        float stylePaddingLeft = 0;
        float stylePaddingRight = 0;
        float stylePaddingTop = 0;
        float stylePaddingBottom = 0;
        int styleBackground = 0;
        int styleButtonStyleHeight = 0;
        java.lang.String stateContentDescription = null;
        boolean stateShowIcon = false;
        java.lang.String stateTitle = null;
        boolean javaLangObjectNullableStateEnabledGet = false;
        float styleButtonStylePaddingBottom = 0;
        float styleButtonStylePaddingLeft = 0;
        float styleButtonStylePaddingTop = 0;
        float styleButtonStylePaddingRight = 0;
        int styleButtonStyleBackground = 0;
        float styleButtonStyleLineSpacingMultiplier = 0;
        int styleIconStyleMarginBottom = 0;
        int styleIconStyleMarginLeft = 0;
        int styleIconStyleIconSrc = 0;
        int styleButtonStyleTextAppearance = 0;
        int styleIconStyleMarginRight = 0;
        int styleIconStyleMarginTop = 0;
        rogers.platform.view.adapter.common.ButtonViewButtonStyle styleButtonStyle = null;
        rogers.platform.view.adapter.common.ButtonViewIconStyle styleIconStyle = null;

        // Mask 0x15 covers the enabled observable, state and full refresh. Example: if only the
        // observable fired (0x1), this block runs, but 0x1 & 0x14 is 0, so the title, description
        // and icon flag are not read.
        if ((dirtyFlags & 0x15L) != 0) {

                if (state != null) {
                    if ((dirtyFlags & 0x14L) != 0) {
                        // read state.contentDescription
                        stateContentDescription = state.getContentDescription();
                        // read state.showIcon
                        stateShowIcon = state.getShowIcon();
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    // read state.enabled
                    stateEnabled = state.getEnabled();
                }
                // Registration runs even when state or its enabled field is null, so slot 0 always
                // tracks the observable of the current state, or none at all.
                updateRegistration(0, stateEnabled);


                // read (state.enabled).get()
                javaLangObjectNullableStateEnabledGet = state == null ? false : (stateEnabled == null ? false : stateEnabled.get());
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // A null style leaves both nested styles null, so every style-driven value below
                // stays 0 and is still applied to the views.
                if (style != null) {
                    // read style.buttonStyle
                    styleButtonStyle = style.getButtonStyle();
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.background
                    styleBackground = style.getBackground();
                    // read style.iconStyle
                    styleIconStyle = style.getIconStyle();
                }


                // Each nested style is checked on its own, so a style with a null button style
                // still supplies its outer padding and background.
                if (styleButtonStyle != null) {
                    // read buttonStyle.height
                    styleButtonStyleHeight = styleButtonStyle.getHeight();
                    // read buttonStyle.gravity
                    styleButtonStyleGravity = styleButtonStyle.getGravity();
                    // read buttonStyle.paddingBottom
                    styleButtonStylePaddingBottom = styleButtonStyle.getPaddingBottom();
                    // read buttonStyle.paddingLeft
                    styleButtonStylePaddingLeft = styleButtonStyle.getPaddingLeft();
                    // read buttonStyle.paddingTop
                    styleButtonStylePaddingTop = styleButtonStyle.getPaddingTop();
                    // read buttonStyle.paddingRight
                    styleButtonStylePaddingRight = styleButtonStyle.getPaddingRight();
                    // read buttonStyle.background
                    styleButtonStyleBackground = styleButtonStyle.getBackground();
                    // read buttonStyle.lineSpacingMultiplier
                    styleButtonStyleLineSpacingMultiplier = styleButtonStyle.getLineSpacingMultiplier();
                    // read buttonStyle.textAppearance
                    styleButtonStyleTextAppearance = styleButtonStyle.getTextAppearance();
                }
                if (styleIconStyle != null) {
                    // read iconStyle.marginBottom
                    styleIconStyleMarginBottom = styleIconStyle.getMarginBottom();
                    // read iconStyle.marginLeft
                    styleIconStyleMarginLeft = styleIconStyle.getMarginLeft();
                    // read iconStyle.iconSrc
                    styleIconStyleIconSrc = styleIconStyle.getIconSrc();
                    // read iconStyle.marginRight
                    styleIconStyleMarginRight = styleIconStyle.getMarginRight();
                    // read iconStyle.marginTop
                    styleIconStyleMarginTop = styleIconStyle.getMarginTop();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The content description is written only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.buttonContainer.setContentDescription(stateContentDescription);
            }
            // stateShowIcon and stateTitle keep their defaults of false and null when state is
            // null.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.buttonIcon, stateShowIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, stateTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The container and the text share one enabled value. It is false whenever state is
            // null, its enabled observable is null, or the observable holds false.
            this.buttonContainer.setEnabled(javaLangObjectNullableStateEnabledGet);
            this.buttonText.setEnabled(javaLangObjectNullableStateEnabledGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Gravity from the nested button style is applied to both the container and the text.
            this.buttonContainer.setGravity(styleButtonStyleGravity);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.buttonContainer, styleButtonStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.buttonContainer, styleButtonStylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.buttonContainer, styleButtonStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.buttonContainer, styleButtonStylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.buttonContainer, styleButtonStyleBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewMinHeight(this.buttonContainer, styleButtonStyleHeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.buttonIcon, styleIconStyleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.buttonIcon, styleIconStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.buttonIcon, styleIconStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.buttonIcon, styleIconStyleMarginTop);
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.buttonIcon, styleIconStyleIconSrc);
            this.buttonText.setGravity(styleButtonStyleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.buttonText, styleButtonStyleLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.buttonText, styleButtonStyleTextAppearance);
            // The outer style's own padding and background go to the root FrameLayout, separate
            // from the nested button style used on the container.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full refresh sets the listener. It is a fixed object that reads the callback
            // and state on each click, so later setter calls need no re-attachment.
            this.buttonContainer.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        rogers.platform.view.adapter.common.ButtonViewHolder.Callback callback = mCallback;
        // state != null
        boolean stateJavaLangObjectNull = false;
        // state
        rogers.platform.view.adapter.common.ButtonViewState state = mState;
        // (state.id)
        int stateId = 0;



        // The click does nothing unless both callback and state are non-null. sourceId is not
        // consulted, because mCallback11 is the only click source.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                stateId = state.getId();


                // Example: if state.getId() returns 3, the callback receives onButtonClicked(3).
                callback.onButtonClicked(stateId);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.enabled
        flag 1 (0x2L): callback
        flag 2 (0x4L): state
        flag 3 (0x8L): style
        flag 4 (0x10L): null
    flag mapping end*/
}
