/*
 * Binds a support row inside a ConstraintLayout: a title, a description, an icon and a start
 * button, driven by a callback, a view-state object and a view-style object. Setters store the
 * variable, set a bit in mDirtyFlags under the instance lock and request a rebind. executeBindings
 * takes and clears the bits, reads text from the state and values from several nested style
 * objects, and writes only the view groups whose bits were set. A tap on the start button goes
 * through mCallback32 into _internalCallbackOnClick, which forwards the state's id and title to
 * the callback.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;

public class ItemSupportAskJackBindingImpl extends ItemSupportAskJackBinding implements rogers.platform.view.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups are null, so mapBindings resolves only the tagged views of this layout, with no
     * included layouts and no extra id-mapped views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * The single click listener for the start button; its id 1 routes taps to
     * _internalCallbackOnClick. It is attached only when a full rebind (bit 0x8) runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Bits: 0x1 callback, 0x2 state, 0x4 style, 0x8 full rebind. The field starts at all ones, but
     * the constructor's invalidateAll overwrites it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemSupportAskJackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: 0 the root layout, 1 the start button, 2 the icon, 3 the title
        // and 4 the description. The super call takes them in the order description, button,
        // title, so the indexes there are 4, 1, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSupportAskJackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags have served to locate the views, so they are reset to null.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.startButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new rogers.platform.view.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches the
        // button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 falls inside each of the masks 0x8, 0xa and
                // 0xc, so this bit alone refreshes every view.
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
        // Routes a variable id to its typed setter. An unknown id returns false and changes
        // nothing, while a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.support.SupportItemCallback) variable);
        }
        else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.support.SupportViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.support.SupportViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable rogers.platform.view.adapter.common.support.SupportItemCallback Callback) {
        // Bit 0x1 is in none of executeBindings's masks, so a new callback updates no view; the
        // click handler reads mCallback when the tap happens.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.support.SupportViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.support.SupportViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // state
        rogers.platform.view.adapter.common.support.SupportViewState state = mState;
        // state != null
        boolean stateNotNull = false;
        // state.getId()
        int stateId = 0;
        // callback != null
        boolean callbackNotNull = false;
        // callback
        rogers.platform.view.adapter.common.support.SupportItemCallback callback = mCallback;
        // state.getTitle()
        java.lang.CharSequence stateTitle = null;

        // stateNotNull is computed even without a callback but is only used once callbackNotNull
        // holds. The callback gets the state id, the button's own view id and the state's title;
        // if the callback, the state or the button is missing, the tap does nothing.
        stateNotNull = (state) != (null);
        callbackNotNull = (callback) != (null);
        if (callbackNotNull) {
            if (stateNotNull) {
                stateId = state.getId();
                if (startButton != null) {
                    // read startButton.getId()
                    startButton.getId();
                    stateTitle = state.getTitle();

                    callback.onActionClicked(stateId, startButton.getId(), stateTitle);
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a setter that runs while the
        // views below are updated schedules a fresh rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // state.getDescription()
        java.lang.CharSequence stateDescription = null;
        // style
        rogers.platform.view.adapter.common.support.SupportViewStyle style = mStyle;
        // state.getButtonText()
        java.lang.CharSequence stateButtonText = null;
        // style.getDescriptionStyle().getTextAppearance()
        int styleDescriptionStyleTextAppearance = 0;
        // state.getTitle()
        java.lang.CharSequence stateTitle = null;
        // style.getDescriptionStyle()
        rogers.platform.view.adapter.common.support.SupportViewDescriptionStyle styleDescriptionStyle = null;
        // style.getSupportChatIconStyle().getLayoutMarginLeft()
        int styleSupportChatIconStyleLayoutMarginLeft = 0;
        // style.getTitleStyle()
        rogers.platform.view.adapter.common.support.SupportViewTitleStyle styleTitleStyle = null;
        // style.getTitleStyle().getTextAppearance()
        int styleTitleStyleTextAppearance = 0;
        // style.getSupportChatIconStyle().getViewImageSrc()
        int styleSupportChatIconStyleViewImageSrc = 0;
        // style.getSupportChatIconStyle().getLayoutMarginRight()
        int styleSupportChatIconStyleLayoutMarginRight = 0;
        // style.getButtonStyle().getBackground()
        int styleButtonStyleBackground = 0;
        // style.getButtonStyle()
        rogers.platform.view.adapter.common.support.SupportViewButtonStyle styleButtonStyle = null;
        // style.getSupportChatIconStyle().getLayoutMarginTop()
        int styleSupportChatIconStyleLayoutMarginTop = 0;
        // style.getContainerStyle()
        rogers.platform.view.adapter.common.support.SupportViewContainerStyle styleContainerStyle = null;
        // style.getButtonStyle().getTextAppearance()
        int styleButtonStyleTextAppearance = 0;
        // style.getContainerStyle().getPaddingLeft()
        float styleContainerStylePaddingLeft = 0f;
        // style.getContainerStyle().getPaddingRight()
        float styleContainerStylePaddingRight = 0f;
        // style.getContainerStyle().getPaddingTop()
        float styleContainerStylePaddingTop = 0f;
        // style.getButtonStyle().getPaddingLeft()
        float styleButtonStylePaddingLeft = 0f;
        // style.getBackground()
        int styleBackground = 0;
        // style.getSupportChatIconStyle().getLayoutMarginBottom()
        int styleSupportChatIconStyleLayoutMarginBottom = 0;
        // style.getButtonStyle().getPaddingRight()
        float styleButtonStylePaddingRight = 0f;
        // state
        rogers.platform.view.adapter.common.support.SupportViewState state = mState;
        // style.getSupportChatIconStyle()
        rogers.platform.view.adapter.common.support.SupportChatIconStyle styleSupportChatIconStyle = null;

        // 0xa means the state changed or a full rebind is due. With a null state all three texts
        // stay null and are applied as null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (state != null) {
                    // read state.getDescription()
                    stateDescription = state.getDescription();
                    // read state.getButtonText()
                    stateButtonText = state.getButtonText();
                    // read state.getTitle()
                    stateTitle = state.getTitle();
                }
        }
        // 0xc means the style changed or a full rebind is due. Each nested style object is
        // null-checked on its own, so a missing sub-style leaves only its own values at 0 or 0f
        // while the other sub-styles still apply.
        if ((dirtyFlags & 0xcL) != 0) {

                if (style != null) {
                    // read style.getDescriptionStyle()
                    styleDescriptionStyle = style.getDescriptionStyle();
                    // read style.getTitleStyle()
                    styleTitleStyle = style.getTitleStyle();
                    // read style.getButtonStyle()
                    styleButtonStyle = style.getButtonStyle();
                    // read style.getContainerStyle()
                    styleContainerStyle = style.getContainerStyle();
                    // read style.getSupportChatIconStyle()
                    styleSupportChatIconStyle = style.getSupportChatIconStyle();
                    // read style.getBackground()
                    styleBackground = style.getBackground();
                }


                if (styleDescriptionStyle != null) {
                    // read style.getDescriptionStyle().getTextAppearance()
                    styleDescriptionStyleTextAppearance = styleDescriptionStyle.getTextAppearance();
                }
                if (styleTitleStyle != null) {
                    // read style.getTitleStyle().getTextAppearance()
                    styleTitleStyleTextAppearance = styleTitleStyle.getTextAppearance();
                }
                if (styleButtonStyle != null) {
                    // read style.getButtonStyle().getBackground()
                    styleButtonStyleBackground = styleButtonStyle.getBackground();
                    // read style.getButtonStyle().getPaddingLeft()
                    styleButtonStylePaddingLeft = styleButtonStyle.getPaddingLeft();
                    // read style.getButtonStyle().getTextAppearance()
                    styleButtonStyleTextAppearance = styleButtonStyle.getTextAppearance();
                    // read style.getButtonStyle().getPaddingRight()
                    styleButtonStylePaddingRight = styleButtonStyle.getPaddingRight();
                }
                if (styleContainerStyle != null) {
                    // read style.getContainerStyle().getPaddingTop()
                    styleContainerStylePaddingTop = styleContainerStyle.getPaddingTop();
                    // read style.getContainerStyle().getPaddingLeft()
                    styleContainerStylePaddingLeft = styleContainerStyle.getPaddingLeft();
                    // read style.getContainerStyle().getPaddingRight()
                    styleContainerStylePaddingRight = styleContainerStyle.getPaddingRight();
                }
                if (styleSupportChatIconStyle != null) {
                    // read style.getSupportChatIconStyle().getLayoutMarginBottom()
                    styleSupportChatIconStyleLayoutMarginBottom = styleSupportChatIconStyle.getLayoutMarginBottom();
                    // read style.getSupportChatIconStyle().getLayoutMarginRight()
                    styleSupportChatIconStyleLayoutMarginRight = styleSupportChatIconStyle.getLayoutMarginRight();
                    // read style.getSupportChatIconStyle().getLayoutMarginTop()
                    styleSupportChatIconStyleLayoutMarginTop = styleSupportChatIconStyle.getLayoutMarginTop();
                    // read style.getSupportChatIconStyle().getLayoutMarginLeft()
                    styleSupportChatIconStyleLayoutMarginLeft = styleSupportChatIconStyle.getLayoutMarginLeft();
                    // read style.getSupportChatIconStyle().getViewImageSrc()
                    styleSupportChatIconStyleViewImageSrc = styleSupportChatIconStyle.getViewImageSrc();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, stateDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startButton, stateButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitle);
        }
        // All style values are applied together whenever the style bit is set, including those
        // left at 0 by a null sub-style. setTextAppearance(int) needs API 23; on older devices the
        // three text views keep their layout appearance.
        if ((dirtyFlags & 0xcL) != 0) {
            if (getBuildSdkInt() >= 23) {
                this.description.setTextAppearance(styleDescriptionStyleTextAppearance);
                this.startButton.setTextAppearance(styleButtonStyleTextAppearance);
                this.title.setTextAppearance(styleTitleStyleTextAppearance);
            }
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);
            // The container uses relative end/start padding, which mirrors in right-to-left
            // layouts, while the button below uses absolute right/left padding, which does not.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, styleContainerStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, styleContainerStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, styleContainerStylePaddingTop);
            // The icon's margins come from the chat-icon style as ints, and the container's
            // padding from the container style as floats.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.mboundView2, styleSupportChatIconStyleLayoutMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.mboundView2, styleSupportChatIconStyleLayoutMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.mboundView2, styleSupportChatIconStyleLayoutMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.mboundView2, styleSupportChatIconStyleLayoutMarginTop);
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.mboundView2, styleSupportChatIconStyleViewImageSrc);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.startButton, styleButtonStyleBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.startButton, styleButtonStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.startButton, styleButtonStylePaddingLeft);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, because it looks up the callback and state only
            // when tapped.
            this.startButton.setOnClickListener(mCallback32);
        }
    }
}
