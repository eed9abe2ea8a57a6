/*
 * Binds a support-article list row: a ConstraintLayout root holding an image, a title text view
 * and a progress bar, driven by a callback, a view-state object and a view-style object. Each
 * setter stores its variable, sets a bit in mDirtyFlags under the instance lock and requests a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. Clicks on the title come back through mCallback25 into _internalCallbackOnClick,
 * which reads the current state and callback at click time and forwards the state's fields.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;

public class ItemSupportArticleBindingImpl extends ItemSupportArticleBinding implements rogers.platform.view.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ProgressBar mboundView3;
    /**
     * The single click listener for the title; its id 1 routes clicks back to
     * _internalCallbackOnClick. It is attached only when a full rebind (bit 0x8) runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Bits: 0x1 callback, 0x2 state, 0x4 style, 0x8 full rebind. Higher bits are only ever set on
     * the local copy inside executeBindings. The field starts at all ones, but the constructor's
     * invalidateAll overwrites it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemSupportArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root layout, 1 the image, 2 the title and 3 the
        // progress bar, and the private constructor casts each by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSupportArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags have served to locate the views, so they are reset to null.
        this.articleImageView.setTag(null);
        this.articleTextview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new rogers.platform.view.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings applies every value and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 falls inside each of the masks 0x8, 0xa, 0xc
                // and 0xe, so this bit alone refreshes every view.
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
        // Routes a variable id to its typed setter. An unknown id returns false and changes
        // nothing, while a value of the wrong type for a known id fails at the cast.
        if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.support.SupportArticleCallBack) variable);
        }
        else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.support.SupportArticleViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.support.SupportArticleViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable rogers.platform.view.adapter.common.support.SupportArticleCallBack Callback) {
        // Bit 0x1 is in none of executeBindings's masks, so a new callback updates no view; the
        // click handler reads mCallback when the click happens.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.support.SupportArticleViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.support.SupportArticleViewStyle Style) {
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
        // state.getObjectID()
        java.lang.String stateObjectID = null;
        // state.getPosition()
        int statePosition = 0;
        // callback
        rogers.platform.view.adapter.common.support.SupportArticleCallBack callback = mCallback;
        // state != null
        boolean stateNotNull = false;
        // callback != null
        boolean callbackNotNull = false;
        // state.getUrl()
        java.lang.String stateUrl = null;
        // state.getId()
        int stateId = 0;
        // state
        rogers.platform.view.adapter.common.support.SupportArticleViewState state = mState;
        // state.getTitle()
        java.lang.CharSequence stateTitle = null;

        // Nothing is sent unless the callback, the state and the title view are all present;
        // without a callback, state is not even checked. The id passed is the title view's own id,
        // and sourceId is ignored because 1 is the only listener id.
        callbackNotNull = (callback) != (null);
        if (callbackNotNull) {
            stateNotNull = (state) != (null);
        }
        if (callbackNotNull) {
            if (stateNotNull) {
                stateId = state.getId();
                if (articleTextview != null) {
                    // read articleTextview.getId()
                    articleTextview.getId();
                    stateTitle = state.getTitle();
                    stateUrl = state.getUrl();
                    stateObjectID = state.getObjectID();
                    statePosition = state.getPosition();

                    callback.onActionClicked(stateId, articleTextview.getId(), stateTitle, stateUrl, stateObjectID, statePosition);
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
        // state
        rogers.platform.view.adapter.common.support.SupportArticleViewState state = mState;
        // style.getTextStyle().getMarginLeft()
        int styleTextStyleMarginLeft = 0;
        // style
        rogers.platform.view.adapter.common.support.SupportArticleViewStyle style = mStyle;
        // state.getHasIcon()
        boolean stateHasIcon = false;
        // state.getTitle()
        java.lang.CharSequence stateTitle = null;
        // style.getSupportArticleProgressColor()
        int styleSupportArticleProgressColor = 0;
        // style.getPaddingLeft()
        float stylePaddingLeft = 0f;
        // style.getIconStartRes()
        int styleIconStartRes = 0;
        // style.getTextStyle()
        rogers.platform.view.adapter.common.support.SupportArticleTextStyle styleTextStyle = null;
        // style.getTextStyle().getTextAppearance()
        int styleTextStyleTextAppearance = 0;
        // state.getProgressBarVisible()
        boolean stateProgressBarVisible = false;
        // state.getProgressBarVisible() ? View.VISIBLE : View.GONE
        int progressBarVisibility = 0;
        // style.getPaddingRight()
        float stylePaddingRight = 0f;
        // state.getProgressBarVisible() ? View.INVISIBLE : View.VISIBLE
        int textVisibility = 0;
        // state.getHasIcon() ? style.getPaddingLeft() : 0f
        float padding = 0f;

        // 0xe means state, style or full rebind changed. The start padding depends on both
        // state.getHasIcon() and style.getPaddingLeft(), so this block runs for either.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (state != null) {
                    // read state.getTitle()
                    stateTitle = state.getTitle();
                    // read state.getProgressBarVisible()
                    stateProgressBarVisible = state.getProgressBarVisible();
                }
                // Example: true makes the title INVISIBLE, so it keeps its space, and the progress
                // bar VISIBLE; false makes the title VISIBLE and the progress bar GONE.
                if (stateProgressBarVisible) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                // the title is hidden while the progress bar is shown
                textVisibility = ((stateProgressBarVisible) ? (View.INVISIBLE) : (View.VISIBLE));
                progressBarVisibility = ((stateProgressBarVisible) ? (View.VISIBLE) : (View.GONE));
            }

            if (state != null) {
                // read state.getHasIcon()
                stateHasIcon = state.getHasIcon();
            }
            // Bit 0x80 records on the local copy that the icon branch was taken, so
            // style.getPaddingLeft() is read only when its value will be used.
            if (stateHasIcon) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (style != null) {
                // read style.getPaddingRight()
                stylePaddingRight = style.getPaddingRight();
                // read style.getIconStartRes()
                styleIconStartRes = style.getIconStartRes();
                // read style.getTextStyle()
                styleTextStyle = style.getTextStyle();
                // read style.getSupportArticleProgressColor()
                styleSupportArticleProgressColor = style.getSupportArticleProgressColor();
            }
            if (styleTextStyle != null) {
                // read style.getTextStyle().getMarginLeft()
                styleTextStyleMarginLeft = styleTextStyle.getMarginLeft();
                // read style.getTextStyle().getTextAppearance()
                styleTextStyleTextAppearance = styleTextStyle.getTextAppearance();
            }
        }
        // A null style leaves the padding at 0f even when the state has an icon.
        if ((dirtyFlags & 0x80L) != 0 && style != null) {
            // read style.getPaddingLeft()
            stylePaddingLeft = style.getPaddingLeft();
        }
        // Example: hasIcon true with paddingLeft 16f gives a start padding of 16f; hasIcon false
        // or a null state gives 0f whatever the style says.
        if ((dirtyFlags & 0xeL) != 0) {
            // read state.getHasIcon() ? style.getPaddingLeft() : 0f
            padding = ((stateHasIcon) ? (stylePaddingLeft) : (0f));
        }

        // With a null style or text style every value here stays 0 and is still applied.
        // setTextAppearance(int) needs API 23 and setIndeterminateTintList needs API 21, so older
        // devices keep the layout's own values.
        if ((dirtyFlags & 0xcL) != 0) {
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.articleImageView, styleIconStartRes);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.articleTextview, styleTextStyleMarginLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, stylePaddingRight);
            if (getBuildSdkInt() >= 23) {
                this.articleTextview.setTextAppearance(styleTextStyleTextAppearance);
            }
            if (getBuildSdkInt() >= 21) {
                this.mboundView3.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(styleSupportArticleProgressColor));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, because it looks up the callback and state only
            // when clicked.
            this.articleTextview.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null state the title text is null, the title is VISIBLE and the progress bar
            // GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTextview, stateTitle);
            this.articleTextview.setVisibility(textVisibility);
            this.mboundView3.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Start padding is relative, so it moves to the right edge in right-to-left layouts.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, padding);
        }
    }
}
