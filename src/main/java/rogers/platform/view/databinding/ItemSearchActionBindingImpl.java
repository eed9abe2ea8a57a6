/*
 * Binds a search action row (a title, a description and a right icon inside a clickable container)
 * to a callback, a state object and a style object. Each setter stores its variable, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and pushes only the affected values onto the views. Clicks on the container or the icon go
 * through two listener objects to _internalCallbackOnClick. That method reads the current callback
 * and state at click time and reports the state id together with the id of the clicked view.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogers.platform.view.BR;

/**
 * Concrete binding for the search action layout, with five mapped views: the root FrameLayout, the
 * ConstraintLayout container, the right ImageView, and the title and description TextViews. It
 * also acts as the listener that both click callbacks forward to.
 */
public class ItemSearchActionBindingImpl extends ItemSearchActionBinding implements rogers.platform.view.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts, so mapBindings has no include entries to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views are located by id alone; all five views are found through mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Click listener for the container, created with source id 1. _internalCallbackOnClick uses
     * that id to tell it apart from the icon listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Click listener for the right icon, created with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ItemSearchActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a five-slot array. Indices 0 to 4 hold the root, container, icon,
        // title and description, the order the private constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on each mapped view once it has been located, so the tags play no further
        // part after mapping.
        this.imageIconRight.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageActionLayout.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new rogers.platform.view.generated.callback.OnClickListener(this, 1);
        mCallback34 = new rogers.platform.view.generated.callback.OnClickListener(this, 2);
        // Forces a first full bind. Without it the static icon listener (bit 0x8) would never be
        // attached, and views would keep their layout defaults until a variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing because 0x8 alone already covers everything: every mask in
            // executeBindings (0x9, 0xa, 0xc, 0x8) includes bit 0x8. Any bits set before this
            // point are overwritten but lose nothing.
            mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including the 0x8 bit that
            // invalidateAll sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter. The cast fails with
     * ClassCastException if the object has the wrong type. Unknown ids return false so the caller
     * can tell that this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.SearchActionViewHolder.SearchActionViewHolderCallback) variable);
        }
        else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.SearchActionViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.SearchActionViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable rogers.platform.view.adapter.common.SearchActionViewHolder.SearchActionViewHolderCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 only affects the 0x9 mask, so changing the callback re-runs just the
            // container click wiring, not the text or style work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.SearchActionViewState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 only matches the 0xa mask, so a state change rebinds text, icon and
            // visibility but skips every style call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.SearchActionViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x4 only matches the 0xc mask, which reapplies every style-driven attribute on
            // all five views together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and resets them under the lock. A setter running during this pass then
        // sets fresh bits and schedules another pass instead of losing its change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so the whole pass uses one consistent set even if
        // a setter replaces a field midway.
        rogers.platform.view.adapter.common.SearchActionViewHolder.SearchActionViewHolderCallback callback = mCallback;
        boolean callbackJavaLangObjectNull = false;
        rogers.platform.view.adapter.common.SearchActionViewState state = mState;
        rogers.platform.view.adapter.common.SearchActionViewStyle style = mStyle;
        java.lang.CharSequence stateDescription = null;
        boolean stateIconRightVisible = false;
        int stateIconRightRes = 0;
        boolean stateDescriptionVisible = false;
        java.lang.CharSequence stateTitle = null;
        java.lang.String stateIconRightContentDescription = null;
        boolean stateTitleVisible = false;
        int styleLayoutMarginTop = 0;
        float stylePaddingTop = 0;
        float stylePaddingBottom = 0;
        float stylePaddingLeft = 0;
        float stylePaddingRight = 0;
        int styleBackground = 0;
        rogers.platform.view.adapter.common.SearchActionViewDescriptionStyle styleDescriptionStyle = null;
        rogers.platform.view.adapter.common.SearchActionViewTitleStyle styleTitleStyle = null;
        rogers.platform.view.adapter.common.SearchActionViewContainerStyle styleContainerStyle = null;
        rogers.platform.view.adapter.common.SearchActionViewRightIconStyle styleRightIconStyle = null;
        int styleDescriptionStyleMarginBottom = 0;
        int styleDescriptionStyleMarginRight = 0;
        int styleDescriptionStyleMarginLeft = 0;
        int styleDescriptionStyleTextAppearance = 0;
        float styleDescriptionStyleLineSpacingMultiplier = 0;
        int styleDescriptionStyleGravity = 0;
        int styleDescriptionStyleMarginTop = 0;
        int styleTitleStyleMarginLeft = 0;
        int styleTitleStyleMarginRight = 0;
        float styleTitleStyleLineSpacingMultiplier = 0;
        int styleTitleStyleMarginBottom = 0;
        int styleTitleStyleGravity = 0;
        int styleTitleStyleMarginTop = 0;
        int styleTitleStyleTextAppearance = 0;
        float styleContainerStylePaddingTop = 0;
        float styleContainerStylePaddingBottom = 0;
        float styleContainerStylePaddingRight = 0;
        float styleContainerStylePaddingLeft = 0;
        int styleContainerStyleBackground = 0;
        int styleRightIconStyleWidth = 0;
        int styleRightIconStyleMarginLeft = 0;
        int styleRightIconStyleScaleType = 0;
        int styleRightIconStyleHeight = 0;
        int styleRightIconStyleMarginRight = 0;

        // Needed only for the container click wiring. It is computed when the callback changed
        // (0x1) or on a full invalidate (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            // callback != null
            callbackJavaLangObjectNull = (callback) != (null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // When state is null the locals keep their defaults. Example: setState(null) sets bit
            // 0x2, 0x2 & 0xa is nonzero, so the title and description get null text and all three
            // views are passed false for visibility.
            if (state != null) {
                // read state.getIconRightVisible()
                stateIconRightVisible = state.getIconRightVisible();
                // read state.getIconRightRes()
                stateIconRightRes = state.getIconRightRes();
                // read state.getDescriptionVisible()
                stateDescriptionVisible = state.getDescriptionVisible();
                // read state.getTitle()
                stateTitle = state.getTitle();
                // read state.getIconRightContentDescription()
                stateIconRightContentDescription = state.getIconRightContentDescription();
                // read state.getTitleVisible()
                stateTitleVisible = state.getTitleVisible();
                // read state.getDescription()
                stateDescription = state.getDescription();
            }
        }
        // Reached when the style changed or on a full invalidate (0x4 or 0x8 against mask 0xc).
        // Nested styles are read only from a non-null style, so a null style leaves them all null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (style != null) {
                // read style.getLayoutMarginTop()
                styleLayoutMarginTop = style.getLayoutMarginTop();
                // read style.getPaddingTop()
                stylePaddingTop = style.getPaddingTop();
                // read style.getPaddingBottom()
                stylePaddingBottom = style.getPaddingBottom();
                // read style.getPaddingLeft()
                stylePaddingLeft = style.getPaddingLeft();
                // read style.getPaddingRight()
                stylePaddingRight = style.getPaddingRight();
                // read style.getDescriptionStyle()
                styleDescriptionStyle = style.getDescriptionStyle();
                // read style.getTitleStyle()
                styleTitleStyle = style.getTitleStyle();
                // read style.getContainerStyle()
                styleContainerStyle = style.getContainerStyle();
                // read style.getRightIconStyle()
                styleRightIconStyle = style.getRightIconStyle();
                // read style.getBackground()
                styleBackground = style.getBackground();
            }
            // Each nested style is read only when present. A missing one leaves its values at 0,
            // and those zeros are still applied to the views below.
            if (styleDescriptionStyle != null) {
                // read style.getDescriptionStyle().getMarginBottom()
                styleDescriptionStyleMarginBottom = styleDescriptionStyle.getMarginBottom();
                // read style.getDescriptionStyle().getMarginRight()
                styleDescriptionStyleMarginRight = styleDescriptionStyle.getMarginRight();
                // read style.getDescriptionStyle().getMarginLeft()
                styleDescriptionStyleMarginLeft = styleDescriptionStyle.getMarginLeft();
                // read style.getDescriptionStyle().getTextAppearance()
                styleDescriptionStyleTextAppearance = styleDescriptionStyle.getTextAppearance();
                // read style.getDescriptionStyle().getLineSpacingMultiplier()
                styleDescriptionStyleLineSpacingMultiplier = styleDescriptionStyle.getLineSpacingMultiplier();
                // read style.getDescriptionStyle().getGravity()
                styleDescriptionStyleGravity = styleDescriptionStyle.getGravity();
                // read style.getDescriptionStyle().getMarginTop()
                styleDescriptionStyleMarginTop = styleDescriptionStyle.getMarginTop();
            }
            if (styleTitleStyle != null) {
                // read style.getTitleStyle().getMarginLeft()
                styleTitleStyleMarginLeft = styleTitleStyle.getMarginLeft();
                // read style.getTitleStyle().getMarginRight()
                styleTitleStyleMarginRight = styleTitleStyle.getMarginRight();
                // read style.getTitleStyle().getLineSpacingMultiplier()
                styleTitleStyleLineSpacingMultiplier = styleTitleStyle.getLineSpacingMultiplier();
                // read style.getTitleStyle().getMarginBottom()
                styleTitleStyleMarginBottom = styleTitleStyle.getMarginBottom();
                // read style.getTitleStyle().getGravity()
                styleTitleStyleGravity = styleTitleStyle.getGravity();
                // read style.getTitleStyle().getMarginTop()
                styleTitleStyleMarginTop = styleTitleStyle.getMarginTop();
                // read style.getTitleStyle().getTextAppearance()
                styleTitleStyleTextAppearance = styleTitleStyle.getTextAppearance();
            }
            if (styleContainerStyle != null) {
                // read style.getContainerStyle().getPaddingTop()
                styleContainerStylePaddingTop = styleContainerStyle.getPaddingTop();
                // read style.getContainerStyle().getPaddingBottom()
                styleContainerStylePaddingBottom = styleContainerStyle.getPaddingBottom();
                // read style.getContainerStyle().getPaddingRight()
                styleContainerStylePaddingRight = styleContainerStyle.getPaddingRight();
                // read style.getContainerStyle().getPaddingLeft()
                styleContainerStylePaddingLeft = styleContainerStyle.getPaddingLeft();
                // read style.getContainerStyle().getBackground()
                styleContainerStyleBackground = styleContainerStyle.getBackground();
            }
            if (styleRightIconStyle != null) {
                // read style.getRightIconStyle().getWidth()
                styleRightIconStyleWidth = styleRightIconStyle.getWidth();
                // read style.getRightIconStyle().getMarginLeft()
                styleRightIconStyleMarginLeft = styleRightIconStyle.getMarginLeft();
                // read style.getRightIconStyle().getScaleType()
                styleRightIconStyleScaleType = styleRightIconStyle.getScaleType();
                // read style.getRightIconStyle().getHeight()
                styleRightIconStyleHeight = styleRightIconStyle.getHeight();
                // read style.getRightIconStyle().getMarginRight()
                styleRightIconStyleMarginRight = styleRightIconStyle.getMarginRight();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 4) {
                // Content description is applied only when the build SDK check passes. The icon
                // resource and visibility below are set either way.
                this.imageIconRight.setContentDescription(stateIconRightContentDescription);
            }
            // Visibility is passed to the project's setVisibilityGone adapter for the icon,
            // description and title. The adapter's name indicates GONE rather than INVISIBLE, but
            // its body is not part of this class.
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.imageIconRight, stateIconRightRes);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.imageIconRight, stateIconRightVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, stateDescription);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.textDescription, stateDescriptionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, stateTitle);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.textTitle, stateTitleVisible);
        }
        // Applies every style value in one batch because they all share bit 0x4. Even a single
        // changed style rewrites margins, padding, size, scale type, background, gravity and text
        // appearance on all five views.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.imageIconRight, styleRightIconStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.imageIconRight, styleRightIconStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.imageIconRight, styleRightIconStyleHeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.imageIconRight, styleRightIconStyleWidth);
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewScaleType(this.imageIconRight, styleRightIconStyleScaleType);
            // The root FrameLayout takes the top-level style's padding, top margin and background.
            // The container below takes the nested container style, so the two levels are set
            // independently.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.mboundView0, styleLayoutMarginTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.pageActionLayout, styleContainerStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.pageActionLayout, styleContainerStylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.pageActionLayout, styleContainerStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.pageActionLayout, styleContainerStylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.pageActionLayout, styleContainerStyleBackground);
            this.textDescription.setGravity(styleDescriptionStyleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.textDescription, styleDescriptionStyleLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.textDescription, styleDescriptionStyleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.textDescription, styleDescriptionStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.textDescription, styleDescriptionStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.textDescription, styleDescriptionStyleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textDescription, styleDescriptionStyleTextAppearance);
            this.textTitle.setGravity(styleTitleStyleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.textTitle, styleTitleStyleLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.textTitle, styleTitleStyleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.textTitle, styleTitleStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.textTitle, styleTitleStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.textTitle, styleTitleStyleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textTitle, styleTitleStyleTextAppearance);
        }
        // The icon listener does not depend on any variable, so it is attached only on a full
        // invalidate. It reads mCallback and mState when the click happens, so later setter calls
        // need no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.imageIconRight.setOnClickListener(mCallback34);
        }
        // Passes callback != null as the clickable flag, so the container accepts clicks only
        // while a callback is set. It is refreshed whenever the callback changes.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.pageActionLayout, mCallback33, callbackJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the container listener, mCallback33.
        if (sourceId == 1) {
            // localize variables for thread safety
            // callback
            rogers.platform.view.adapter.common.SearchActionViewHolder.SearchActionViewHolderCallback callback = mCallback;
            // state
            rogers.platform.view.adapter.common.SearchActionViewState state = mState;

            // Both callback and state must be non-null, because the reported id comes from
            // state.getId(). Otherwise the click is silently dropped.
            if ((callback) != (null) && (state) != (null)) {
                // read state.getId()
                int stateId = state.getId();
                // pageActionLayout
                android.view.View pageActionLayout = this.pageActionLayout;

                if ((pageActionLayout) != (null)) {
                    // read pageActionLayout.getId()
                    pageActionLayout.getId();


                    // Reports the state id plus the container's view id, so the receiver can tell
                    // a container click from an icon click on the same row.
                    callback.onSearchActionClicked(stateId, this.pageActionLayout.getId());
                }
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            // callback
            rogers.platform.view.adapter.common.SearchActionViewHolder.SearchActionViewHolderCallback callback = mCallback;
            // state
            rogers.platform.view.adapter.common.SearchActionViewState state = mState;

            // The same null rule applies to icon clicks: without both a callback and a state
            // nothing is reported.
            if ((callback) != (null) && (state) != (null)) {
                // read state.getId()
                int stateId = state.getId();
                // imageIconRight
                android.view.View imageIconRight = this.imageIconRight;

                if ((imageIconRight) != (null)) {
                    // read imageIconRight.getId()
                    imageIconRight.getId();


                    // Reports the same state id as the container click but with the icon's view
                    // id, so the receiver can tell which of the two views was clicked.
                    callback.onSearchActionClicked(stateId, this.imageIconRight.getId());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): state
        flag 2 (0x4L): style
        flag 3 (0x8L): null
    flag mapping end*/
}
