/*
 * Keeps a profile card's views in step with three bound variables: a click callback, a display
 * state and a style. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object lock, reads only the
 * inputs whose bits are set, and writes text, visibility, padding, margins, gravity and text
 * appearance onto the views. A tap on the edit text goes through a numbered click listener into
 * _internalCallbackOnClick, which passes the state's id to the callback.
 */
package rogers.platform.view.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import rogers.platform.view.BR;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.profile.ProfileCardViewContainerStyle;
import rogers.platform.view.adapter.common.profile.ProfileCardViewState;
import rogers.platform.view.adapter.common.profile.ProfileCardViewStyle;
import rogers.platform.view.adapter.common.profile.ProfileCardViewTextStyle;

/**
 * Implements the click-listener Listener interface so that the one listener made in the
 * constructor can call back into this object. The id it was built with comes back as sourceId.
 */
public class ItemProfileCardBindingImpl extends ItemProfileCardBinding implements rogers.platform.view.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here so that mapBindings can
        // still find them. Each entry gives the slot the view takes in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The title layout takes slot 7, the last of the eight slots asked for in the public
        // constructor. The superclass receives it as a plain reference, and no value is ever
        // written to it.
        sViewsWithIds.put(R.id.profile_card_title_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemProfileCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-element array. Slot 0 is the root
        // FrameLayout, slots 1 to 6 are the bound child views, and slot 7 is the id-mapped title
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProfileCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. The casts must stay in the order of the superclass
        // constructor's parameters, or views would land in the wrong fields or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view, so those views carry no tag
        // once they are bound.
        this.activeIndicatorLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileCardLayout.setTag(null);
        this.textActive.setTag(null);
        this.textDescription.setTag(null);
        this.textEdit.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can return this
        // instance instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback17 = new rogers.platform.view.generated.callback.OnClickListener(this, 1);
        // Sets the initial-pass bit, so the first executeBindings writes every view and also
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the starting value of -1. Bit 0x8 falls inside both
                // the state mask 0xa and the style mask 0xc, as well as its own listener test, so
                // one bit reruns all three sections.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // took and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers can tell that the
        // variable was ignored. A value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.profile.ProfileCardCallBack) variable);
        }
        else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.profile.ProfileCardViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.profile.ProfileCardViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable rogers.platform.view.adapter.common.profile.ProfileCardCallBack Callback) {
        // Bit 0x1 lies outside 0xa, 0xc and 0x8, so setting a callback changes no view. The click
        // handler reads mCallback only when a tap happens, so the new callback takes effect at
        // once.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.profile.ProfileCardViewState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 lies only inside mask 0xa. For example, if only setState ran, the flags are
            // 0x2: 0x2 & 0xa is nonzero, so text and visibility are rewritten, while 0x2 & 0xc is
            // 0, so the style writes are skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.profile.ProfileCardViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x4 lies only inside mask 0xc, so a new style rewrites padding, margins, gravity
            // and appearance but leaves text and visibility as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to here.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside one synchronized block. A setter that runs during
        // this pass then sets fresh bits for the next pass, and those bits are not wiped out by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so a setter running mid-pass cannot mix old and
        // new values within a section.
        ProfileCardViewState state = mState;
        ProfileCardViewStyle style = mStyle;

        // These defaults (null text, false visibility, 0 resource) are what the views receive when
        // state is null.
        int stateEditIconRes = 0;
        Drawable stateEditIcon = null;
        boolean stateEditVisible = false;
        boolean stateSpanTextClickable = false;
        boolean stateDescriptionVisible = false;
        String stateEditText = null;
        String stateTitle = null;
        String stateActiveIndicatorText = null;
        boolean stateActiveIndicatorVisible = false;
        CharSequence stateDescription = null;

        // Numeric style values default to 0. When style or one of its nested styles is null, zero
        // padding, margins, gravity, line-spacing multiplier and text appearance are still written
        // to the views.
        ProfileCardViewTextStyle styleEditStyle = null;
        ProfileCardViewContainerStyle styleActivateContainerStyle = null;
        ProfileCardViewTextStyle styleActiveIndicatorStyle = null;
        ProfileCardViewTextStyle styleDescriptionStyle = null;
        ProfileCardViewTextStyle styleTitleStyle = null;
        ProfileCardViewContainerStyle styleContainerStyle = null;

        float stylePaddingTop = 0;
        float stylePaddingBottom = 0;
        float stylePaddingLeft = 0;
        float stylePaddingRight = 0;

        int editMarginBottom = 0;
        float editLineSpacingMultiplier = 0;
        int editMarginRight = 0;
        int editMarginLeft = 0;
        int editTextAppearance = 0;
        int editMarginTop = 0;

        int activateBackground = 0;
        float activatePaddingRight = 0;
        float activatePaddingTop = 0;
        float activatePaddingBottom = 0;
        float activatePaddingLeft = 0;

        int activeIndicatorMarginTop = 0;
        int activeIndicatorMarginRight = 0;
        int activeIndicatorMarginLeft = 0;
        int activeIndicatorMarginBottom = 0;
        float activeIndicatorLineSpacingMultiplier = 0;
        int activeIndicatorTextAppearance = 0;

        int descriptionMarginBottom = 0;
        int descriptionMarginRight = 0;
        int descriptionMarginLeft = 0;
        int descriptionTextAppearance = 0;
        float descriptionLineSpacingMultiplier = 0;
        int descriptionGravity = 0;
        int descriptionMarginTop = 0;

        int titleMarginLeft = 0;
        int titleMarginRight = 0;
        float titleLineSpacingMultiplier = 0;
        int titleMarginBottom = 0;
        int titleGravity = 0;
        int titleMarginTop = 0;
        int titleTextAppearance = 0;

        float containerPaddingTop = 0;
        float containerPaddingBottom = 0;
        float containerPaddingRight = 0;
        float containerPaddingLeft = 0;
        int containerBackground = 0;

        // Mask 0xa combines the state bit 0x2 and the initial bit 0x8. Right after this block, the
        // edit icon is loaded through the root view's context only when its resource id is
        // nonzero; a resource of 0 leaves the drawable null.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null state skips every read, so the views get the defaults declared above
                // rather than their earlier values.
                if (state != null) {
                    stateEditIconRes = state.getEditIcon();
                    stateEditVisible = state.getEditVisible();
                    stateSpanTextClickable = state.getSpanTextClickable();
                    stateDescriptionVisible = state.getDescriptionVisible();
                    stateEditText = state.getEditText();
                    stateTitle = state.getTitle();
                    stateActiveIndicatorText = state.getActiveIndicatorText();
                    stateActiveIndicatorVisible = state.getActiveIndicatorVisible();
                    stateDescription = state.getDescription();
                }
                // read the edit icon drawable
                stateEditIcon = stateEditIconRes != 0 ? ContextCompat.getDrawable(getRoot().getContext(), stateEditIconRes) : null;
        }
        // Mask 0xc combines the style bit 0x4 and the initial bit 0x8. All style reads finish here
        // before any view is written further down.
        if ((dirtyFlags & 0xcL) != 0) {
                if (style != null) {
                    // read style.editStyle
                    styleEditStyle = style.getEditStyle();
                    // read style.activateContainerStyle
                    styleActivateContainerStyle = style.getActivateContainerStyle();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.activeIndicatorStyle
                    styleActiveIndicatorStyle = style.getActiveIndicatorStyle();
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.descriptionStyle
                    styleDescriptionStyle = style.getDescriptionStyle();
                    // read style.titleStyle
                    styleTitleStyle = style.getTitleStyle();
                    // read style.containerStyle
                    styleContainerStyle = style.getContainerStyle();
                }


                // Each nested style is optional on its own. A null edit style leaves the edit
                // text's margins and appearance at 0 even if the other nested styles are set.
                if (styleEditStyle != null) {
                    editMarginBottom = styleEditStyle.getMarginBottom();
                    editLineSpacingMultiplier = styleEditStyle.getLineSpacingMultiplier();
                    editMarginRight = styleEditStyle.getMarginRight();
                    editMarginLeft = styleEditStyle.getMarginLeft();
                    editTextAppearance = styleEditStyle.getTextAppearance();
                    editMarginTop = styleEditStyle.getMarginTop();
                }


                // The activate container style supplies the background and padding of the
                // active-indicator layout.
                if (styleActivateContainerStyle != null) {
                    activateBackground = styleActivateContainerStyle.getBackground();
                    activatePaddingRight = styleActivateContainerStyle.getPaddingRight();
                    activatePaddingTop = styleActivateContainerStyle.getPaddingTop();
                    activatePaddingBottom = styleActivateContainerStyle.getPaddingBottom();
                    activatePaddingLeft = styleActivateContainerStyle.getPaddingLeft();
                }


                if (styleActiveIndicatorStyle != null) {
                    activeIndicatorMarginTop = styleActiveIndicatorStyle.getMarginTop();
                    activeIndicatorMarginRight = styleActiveIndicatorStyle.getMarginRight();
                    activeIndicatorMarginLeft = styleActiveIndicatorStyle.getMarginLeft();
                    activeIndicatorMarginBottom = styleActiveIndicatorStyle.getMarginBottom();
                    activeIndicatorLineSpacingMultiplier = styleActiveIndicatorStyle.getLineSpacingMultiplier();
                    activeIndicatorTextAppearance = styleActiveIndicatorStyle.getTextAppearance();
                }


                if (styleDescriptionStyle != null) {
                    descriptionMarginBottom = styleDescriptionStyle.getMarginBottom();
                    descriptionMarginRight = styleDescriptionStyle.getMarginRight();
                    descriptionMarginLeft = styleDescriptionStyle.getMarginLeft();
                    descriptionTextAppearance = styleDescriptionStyle.getTextAppearance();
                    descriptionLineSpacingMultiplier = styleDescriptionStyle.getLineSpacingMultiplier();
                    descriptionGravity = styleDescriptionStyle.getGravity();
                    descriptionMarginTop = styleDescriptionStyle.getMarginTop();
                }


                if (styleTitleStyle != null) {
                    titleMarginLeft = styleTitleStyle.getMarginLeft();
                    titleMarginRight = styleTitleStyle.getMarginRight();
                    titleLineSpacingMultiplier = styleTitleStyle.getLineSpacingMultiplier();
                    titleMarginBottom = styleTitleStyle.getMarginBottom();
                    titleGravity = styleTitleStyle.getGravity();
                    titleMarginTop = styleTitleStyle.getMarginTop();
                    titleTextAppearance = styleTitleStyle.getTextAppearance();
                }


                // The container style controls the inner card layout. The top-level padding read
                // earlier goes to the root frame instead.
                if (styleContainerStyle != null) {
                    containerPaddingTop = styleContainerStyle.getPaddingTop();
                    containerPaddingBottom = styleContainerStyle.getPaddingBottom();
                    containerPaddingRight = styleContainerStyle.getPaddingRight();
                    containerPaddingLeft = styleContainerStyle.getPaddingLeft();
                    containerBackground = styleContainerStyle.getBackground();
                }
        }
        // Same mask as the read section above. The reads and writes are kept apart, so every local
        // is final before any view changes.
        if ((dirtyFlags & 0xcL) != 0) {
            // Padding goes to three nested containers: the active-indicator layout here, then the
            // root frame, then the card layout. Each takes its values from a different part of the
            // style.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.activeIndicatorLayout, activatePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.activeIndicatorLayout, activatePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.activeIndicatorLayout, activatePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.activeIndicatorLayout, activatePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.activeIndicatorLayout, activateBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.profileCardLayout, containerPaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.profileCardLayout, containerPaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.profileCardLayout, containerPaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.profileCardLayout, containerPaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.profileCardLayout, containerBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.textActive, activeIndicatorLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.textActive, activeIndicatorMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.textActive, activeIndicatorMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.textActive, activeIndicatorMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.textActive, activeIndicatorMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textActive, activeIndicatorTextAppearance);
            // Gravity is set directly, so with no description style the description's gravity
            // becomes 0.
            this.textDescription.setGravity(descriptionGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.textDescription, descriptionLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.textDescription, descriptionMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.textDescription, descriptionMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.textDescription, descriptionMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.textDescription, descriptionMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textDescription, descriptionTextAppearance);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.textEdit, editLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.textEdit, editMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.textEdit, editMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.textEdit, editMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.textEdit, editMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textEdit, editTextAppearance);
            // The title gets the same set of writes as the description: gravity, line spacing,
            // four margins and text appearance.
            this.textTitle.setGravity(titleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.textTitle, titleLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.textTitle, titleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.textTitle, titleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.textTitle, titleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.textTitle, titleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textTitle, titleTextAppearance);
        }
        // State writes come after the style writes, so text, visibility and the edit icon are
        // applied to views that already have their latest appearance.
        if ((dirtyFlags & 0xaL) != 0) {
            // Visibility of the indicator layout, the description and the edit text each follows
            // its own boolean from the state.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.activeIndicatorLayout, stateActiveIndicatorVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textActive, stateActiveIndicatorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, stateDescription);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.textDescription, stateDescriptionVisible);
            // Whether the description's text reacts as clickable comes from the state's span flag,
            // not from the callback.
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextClickable(this.textDescription, stateSpanTextClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEdit, stateEditText);
            // The drawable is null whenever the icon resource was 0, so the edit text then has no
            // start drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.textEdit, stateEditIcon);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.textEdit, stateEditVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, stateTitle);
        }
        // Only the initial pass sets bit 0x8, so the listener is attached once. It never needs
        // re-attaching, because it reads callback and state only at tap time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.textEdit.setOnClickListener(mCallback17);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        rogers.platform.view.adapter.common.profile.ProfileCardCallBack callback = mCallback;
        // state
        rogers.platform.view.adapter.common.profile.ProfileCardViewState state = mState;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback != null && state != null
        boolean callbackStateJavaLangObjectNull = false;
        // state.getId()
        int stateId = 0;



        // sourceId is not checked: this object creates only one listener, with id 1. The tap is
        // dropped unless both callback and state are non-null.
        callbackJavaLangObjectNull = (callback) != (null);
        callbackStateJavaLangObjectNull = (callbackJavaLangObjectNull) && ((state) != (null));
        if (callbackStateJavaLangObjectNull) {


            // read state.getId()
            stateId = state.getId();


            // The id is read at tap time, so it comes from whatever state was set most recently,
            // even if no rebind has run since.
            callback.onActionClicked(stateId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): state
        flag 2 (0x4L): style
        flag 3 (0x8L): null
    flag mapping end*/
}
