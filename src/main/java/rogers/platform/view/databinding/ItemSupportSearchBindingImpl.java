/*
 * Binds one search-result row. A state object supplies the title, the description and whether a
 * progress bar shows; a style object supplies paddings, text appearances and the progress color; a
 * callback receives row clicks. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind, and executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. Bit 0x1 is the callback, 0x2 the state, 0x4 the style and 0x8 a full
 * refresh, while a click on the root view reads state and callback at that moment and forwards
 * them.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.view.BR;
import rogers.platform.view.R;
import rogers.platform.view.generated.callback.OnClickListener;

/**
 * Implements the click listener interface so the shared listener object can call back into
 * _internalCallbackOnClick.
 */
public class ItemSupportSearchBindingImpl extends ItemSupportSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root container of the row; it receives the side paddings and the click listener.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Progress bar that is visible only while the state reports progressBarVisible.
     */
    @NonNull
    private final ProgressBar mboundView4;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Starts with every bit set so nothing is treated as clean before the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ItemSupportSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five views of the layout into an array, with the root container
        // at index 0 and the progress bar at index 4; the private constructor depends on that
        // order for its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSupportSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The view tags are cleared once the views are mapped, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.supportSearchImageview.setTag(null);
        this.supportSearchSubTitle.setTag(null);
        this.supportSearchTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback16 = new rogers.platform.view.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment is enough: every branch in executeBindings that writes a view
            // tests a mask (0xa, 0xc or 0x8) that includes bit 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setCallback((rogers.platform.view.adapter.common.support.SupportSearchResultItemCallback) variable);
        }
        else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.support.SupportSearchResultViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.support.SupportSearchViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable rogers.platform.view.adapter.common.support.SupportSearchResultItemCallback Callback) {
        // Only bit 0x1 is marked, and no view-writing branch tests it, so a new callback changes
        // no view and is simply read at the next click.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.support.SupportSearchResultViewState State) {
        // Bit 0x2 is part of mask 0xa, which refreshes progress visibility, the arrow image and
        // both texts.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.support.SupportSearchViewStyle Style) {
        // Bit 0x4 is part of mask 0xc, which reapplies paddings, text appearances and the progress
        // tint.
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
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // bits for the next pass. Example: after only setState, dirtyFlags is 0x2; 0x2 & 0xa
            // is nonzero, so the state branches run, while 0x2 & 0xc and 0x2 & 0x8 are zero, so
            // styles and the listener are left alone.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rogers.platform.view.adapter.common.support.SupportSearchResultViewState State = this.mState;
        boolean progressBarVisible = false;
        int stateProgressBarVisibilityInt = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableSupportSearchImageviewContextRRDrawableIcArrowRightBlack = null;
        java.lang.CharSequence stateSpannableTitle = null;
        java.lang.CharSequence stateSpannableTitleIsNullStateTitleStateSpannableTitle = null;
        java.lang.String stateDescription = null;
        java.lang.String stateTitle = null;
        boolean stateSpannableTitleIsNull = false;
        rogers.platform.view.adapter.common.support.SupportSearchViewStyle Style = this.mStyle;
        float stylePaddingLeft = 0;
        float stylePaddingRight = 0;
        rogers.platform.view.adapter.common.support.SupportSearchTextStyle StyleTextStyle = null;
        rogers.platform.view.adapter.common.support.SupportSearchDescriptionTextStyle StyleDescriptionTextStyle = null;
        int StyleSupportProgressColor = 0;
        int stateTextStylePaddingTop = 0;
        int stateTextStyleTextAppearance = 0;
        int stateTextStylePaddingBottom = 0;
        int stateDescriptionTextStyleTextAppearance = 0;
        int stateDescriptionTextStylePaddingTop = 0;
        int stateDescriptionTextStylePaddingBottom = 0;

        if ((dirtyFlags & 0xaL) != 0) {



            // With a null state every value keeps its default: progressBarVisible is false, so the
            // bar is GONE, the arrow drawable is shown and both texts are set to null.
            if (State != null) {
                // read state.progressBarVisible
                progressBarVisible = State.getProgressBarVisible();
                // read state.spannableTitle
                stateSpannableTitle = State.getSpannableTitle();
                // read state.description
                stateDescription = State.getDescription();
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(progressBarVisible) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read state.progressBarVisible ? View.VISIBLE : View.GONE
                stateProgressBarVisibilityInt = ((progressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read state.progressBarVisible ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(ItemSupportSearchBindingImpl.this.supportSearchImageview.getContext(), R.drawable.ic_arrow_right_black)
                androidxAppcompatContentResResourcesGetDrawableSupportSearchImageviewContextRRDrawableIcArrowRightBlack = ((progressBarVisible) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.supportSearchImageview.getContext(), R.drawable.ic_arrow_right_black)));


                // read state.spannableTitle == null
                stateSpannableTitleIsNull = (stateSpannableTitle) == (null);

            if((dirtyFlags & 0xaL) != 0) {
                // Bit 0x80 records that there is no spannable title, so getTitle is called only in
                // that case.
                if(stateSpannableTitleIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {



            // With a null style the paddings, the progress color and every text appearance stay 0,
            // and those zeros are still applied to the views.
            if (Style != null) {
                // read style.paddingLeft
                stylePaddingLeft = Style.getPaddingLeft();
                // read style.paddingRight
                stylePaddingRight = Style.getPaddingRight();
            }

                if (Style != null) {
                    // read style.textStyle
                    StyleTextStyle = Style.getTextStyle();
                    // read style.descriptionTextStyle
                    StyleDescriptionTextStyle = Style.getDescriptionTextStyle();
                    // read style.supportProgressColor
                    StyleSupportProgressColor = Style.getSupportProgressColor();
                }


                // Each nested text style is checked separately, so a style with no textStyle still
                // applies its side paddings and description settings.
                if (StyleTextStyle != null) {
                    // read style.textStyle.paddingTop
                    stateTextStylePaddingTop = StyleTextStyle.getPaddingTop();
                    // read style.textStyle.paddingBottom
                    stateTextStylePaddingBottom = StyleTextStyle.getPaddingBottom();
                    // read style.textStyle.textAppearance
                    stateTextStyleTextAppearance = StyleTextStyle.getTextAppearance();
                }
                if (StyleDescriptionTextStyle != null) {
                    // read style.descriptionTextStyle.textAppearance
                    stateDescriptionTextStyleTextAppearance = StyleDescriptionTextStyle.getTextAppearance();
                    // read style.descriptionTextStyle.paddingTop
                    stateDescriptionTextStylePaddingTop = StyleDescriptionTextStyle.getPaddingTop();
                    // read style.descriptionTextStyle.paddingBottom
                    stateDescriptionTextStylePaddingBottom = StyleDescriptionTextStyle.getPaddingBottom();
                }
        }
        // Reached only when the state branch found a null spannable title.
        if ((dirtyFlags & 0x80L) != 0) {
            if (State != null) {
                // read state.title
                stateTitle = State.getTitle();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read state.spannableTitle == null ? state.title : state.spannableTitle
                stateSpannableTitleIsNullStateTitleStateSpannableTitle = ((stateSpannableTitleIsNull) ? (stateTitle) : (stateSpannableTitle));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // Left and right style paddings are applied as end and start padding, so they follow
            // the layout direction rather than fixed sides.
            ViewBindingAdapter.setPaddingEnd(this.mboundView0, stylePaddingRight);
            ViewBindingAdapter.setPaddingStart(this.mboundView0, stylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.supportSearchSubTitle, stateDescriptionTextStylePaddingTop);
            ViewBindingAdapter.setPaddingBottom(this.supportSearchSubTitle, stateDescriptionTextStylePaddingBottom);
            ViewBindingAdapter.setPaddingTop(this.supportSearchTitle, stateTextStylePaddingTop);
            ViewBindingAdapter.setPaddingBottom(this.supportSearchTitle, stateTextStylePaddingBottom);
            // setIndeterminateTintList exists from API 21 and setTextAppearance(int) from API 23;
            // on older devices these steps are skipped and the layout's own values remain.
            if(getBuildSdkInt() >= 21) {

                this.mboundView4.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(StyleSupportProgressColor));
            }
            if (getBuildSdkInt() >= 23) {
                this.supportSearchSubTitle.setTextAppearance(stateDescriptionTextStyleTextAppearance);
                this.supportSearchTitle.setTextAppearance(stateTextStyleTextAppearance);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs on the first bind and after invalidateAll, reattaching the same listener
            // object.
            this.mboundView0.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView4.setVisibility(stateProgressBarVisibilityInt);
            // When the progress bar is visible the image gets a null drawable, so the arrow and
            // the bar are not shown together.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.supportSearchImageview, androidxAppcompatContentResResourcesGetDrawableSupportSearchImageviewContextRRDrawableIcArrowRightBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportSearchSubTitle, stateDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportSearchTitle, stateSpannableTitleIsNullStateTitleStateSpannableTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // state
        rogers.platform.view.adapter.common.support.SupportSearchResultViewState State = this.mState;
        // state.title
        java.lang.String stateTitle = null;
        // state.id
        int stateId = 0;
        // callback
        rogers.platform.view.adapter.common.support.SupportSearchResultItemCallback Callback = this.mCallback;
        // callback != null&& state != null
        boolean callbackJavaLangObjectNullStateJavaLangObjectNull = false;
        // state.url
        java.lang.String stateUrl = null;
        // state.position
        int statePosition = 0;
        // state.objectID
        java.lang.String stateObjectID = null;



        callbackJavaLangObjectNullStateJavaLangObjectNull = ((Callback) != (null)) && ((State) != (null));
        if (callbackJavaLangObjectNullStateJavaLangObjectNull) {

                // read state.id
                stateId = State.getId();
                // read state.url
                stateUrl = State.getUrl();
                // read state.title
                stateTitle = State.getTitle();
                // read state.position
                statePosition = State.getPosition();
                // read state.objectID
                stateObjectID = State.getObjectID();


            // callback.onActionClicked(stateId, stateUrl, stateTitle, statePosition, stateObjectID)
            Callback.onActionClicked(stateId, stateUrl, stateTitle, statePosition, stateObjectID);
        }
    }
}
