/*
 * Binds one list row to three variables. A PtpViewState supplies text, two optional image
 * resources, the visibility of amountText and a content description. A PtpViewStyle supplies
 * padding, background, margins, gravity, image size and text appearance. A PtpViewHolder.Callback
 * receives taps on amountText. Each setter stores its variable, sets one bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock, then
 * updates only the views whose source changed. A tap reaches _internalCallbackOnClick through
 * clickListener, which reads the callback and state current at that moment, so replacing the
 * callback needs no view update.
 */
package rogers.platform.feature.billing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import rogers.platform.feature.billing.generated.callback.OnClickListener;
import rogers.platform.feature.billing.ui.common.adapter.PtpViewHolder;
import rogers.platform.feature.billing.ui.common.adapter.PtpViewState;
import rogers.platform.feature.billing.ui.common.adapter.PtpViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.DataRowViewBindingAdapter;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;

/**
 * Bits in dirtyFlags are 0x1 for callback, 0x2 for state, 0x4 for style and 0x8 for full
 * invalidation. executeBindings tests state-driven views with mask 0xa and style-driven views with
 * mask 0xc. So either the matching setter or a full invalidation refreshes each group.
 */
public class ItemPtpBindingImpl extends ItemPtpBinding implements rogers.platform.feature.billing.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final OnClickListener clickListener;
    // dirty flag
    public long dirtyFlags = -1L;

    public ItemPtpBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills an array with the tagged views of the layout. Slot 0 is the root
        // ConstraintLayout, and slots 1 to 6 are handed to the superclass in the order its
        // constructor declares them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemPtpBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, Object[] bindings) {
        super(bindingComponent, root,
            (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
        );
        // Each bound view's tag is cleared once the view has been found through mapBindings.
        this.logoImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkIcon.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        // setRootTag stores this binding on the root view so that it can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        this.clickListener = new rogers.platform.feature.billing.generated.callback.OnClickListener(this, 1);
        // Replaces the field's initial -1 with 0x8 and schedules the first bind. Unless
        // invalidateAll runs again, that first bind is the only pass that attaches clickListener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x8 alone already matches
                // every mask in executeBindings: 0xa, 0xc and 0x8.
                dirtyFlags = 0x8L;
        }
        // requestRebind schedules a later executeBindings pass rather than binding at once, so
        // several setters called in a row lead to one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the field, including the
            // callback-only 0x1 that no view update reads.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1, 4 and 5 select callback, state and style. Any other id returns false, so
        // the caller learns that this layout has no such variable.
        if (1 == variableId) {
            setCallback((rogers.platform.feature.billing.ui.common.adapter.PtpViewHolder.Callback) variable);
        }
        else if (4 == variableId) {
            setState((rogers.platform.feature.billing.ui.common.adapter.PtpViewState) variable);
        }
        else if (5 == variableId) {
            setStyle((rogers.platform.feature.billing.ui.common.adapter.PtpViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable rogers.platform.feature.billing.ui.common.adapter.PtpViewHolder.Callback Callback) {
        // The callback is read only when amountText is tapped. Its bit 0x1 matches none of the
        // masks in executeBindings, so setting it changes no view.
        this.callback = Callback;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable rogers.platform.feature.billing.ui.common.adapter.PtpViewState State) {
        // Bit 0x2 falls inside mask 0xa only. A new state therefore refreshes images, text,
        // amountText visibility and the content description, and leaves padding and margins alone.
        this.state = State;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.feature.billing.ui.common.adapter.PtpViewStyle Style) {
        // Bit 0x4 falls inside mask 0xc only. A new style re-applies padding, background, margins,
        // gravity, image size and text appearance without re-reading the state.
        this.style = Style;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field-change notification never causes a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        rogers.platform.feature.billing.ui.common.adapter.PtpViewHolder.Callback callback = this.callback;
        // state
        rogers.platform.feature.billing.ui.common.adapter.PtpViewState state = this.state;
        // state.id
        int stateId = 0;
        // amountText.id
        int amountTextId = 0;
        // amountText
        android.view.View amountText = this.amountText;

        // Callback and state were copied into locals first, so another thread's setter cannot null
        // them between this check and the call. If either is null, or amountText is null, the tap
        // is dropped.
        if (callback != null && state != null) {

            stateId = state.getId();

            if(amountText != null) {
                amountTextId = amountText.getId();

                // Passes the state's id and the view id of amountText. For example, a state with
                // id 12 yields onViewDetailsClicked(12, amountText's id), which tells the receiver
                // which row and which view was tapped.
                callback.onViewDetailsClicked(stateId, amountTextId);
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock. A setter that runs while the views are being updated
        // sets a fresh bit for the next pass instead of having it wiped at the end of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        rogers.platform.feature.billing.ui.common.adapter.PtpViewState state = this.state;
        rogers.platform.feature.billing.ui.common.adapter.PtpViewStyle style = this.style;
        java.lang.Integer statePromiseToPayInfoIcon = null;
        java.lang.CharSequence stateMessage = null;
        java.lang.String baseStyleContentDescription = null;
        java.lang.CharSequence stateTitle = null;
        java.lang.Integer statePromiseToPayImage = null;
        boolean stateShowViewDetails = false;
        boolean stateInfoIcon = false;
        boolean stateImageInvisible = false;
        boolean stateImage = false;
        int amountTextVisibility = 0;
        int stateImageVisibleImageVISIBLE = 0;
        int stateImageImageResource = 0;
        int stateInfoIconImageResource = 0;
        float baseStylePaddingTop = 0f;
        float baseStylePaddingBottom = 0f;
        float baseStylePaddingLeft = 0f;
        float baseStylePaddingRight = 0f;
        int baseStyleBackground = 0;
        int titleTextViewStyleMarginLeft = 0;
        int titleTextViewStyleMarginRight = 0;
        int titleTextViewStyleMarginTop = 0;
        int titleTextViewStyleMarginBottom = 0;
        int messageTextViewStyleMarginLeft = 0;
        int messageTextViewStyleMarginTop = 0;
        int baseStyleHeight = 0;
        int baseStyleWidth = 0;
        int imageViewStyleScaleType = 0;
        int titleTextViewStyleTextStyleTextAppearance = 0;
        int titleTextViewStyleTextStyleGravity = 0;
        float titleTextViewStyleTextStyleLineSpacingMultiplier = 0f;
        int messageTextViewStyleTextStyleTextAppearance = 0;
        int messageTextViewStyleTextStyleGravity = 0;
        float messageTextViewStyleTextStyleLineSpacingMultiplier = 0f;

        // Runs when state changed (0x2) or on full invalidation (0x8). With a null state every
        // local keeps its default: message and title null, showViewDetails false, and both image
        // resources null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (state != null) {
                    // read state.promiseToPayInfoIcon
                    statePromiseToPayInfoIcon = state.getPromiseToPayInfoIcon();
                    // read state.message
                    stateMessage = state.getMessage();
                    // read state.contentDescription
                    baseStyleContentDescription = state.getContentDescription();
                    // read state.title
                    stateTitle = state.getTitle();
                    // read state.promiseToPayImage
                    statePromiseToPayImage = state.getPromiseToPayImage();
                    // read state.showViewDetails
                    stateShowViewDetails = state.getShowViewDetails();
                }
            // Everything derived below falls back to those defaults. For example, a null
            // promiseToPayImage makes stateImageInvisible true, so logoImage becomes GONE, and
            // showViewDetails false makes amountText GONE.
            if((dirtyFlags & 0xaL) != 0) {
                if(stateShowViewDetails) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read state.promiseToPayInfoIcon != null
                stateInfoIcon = statePromiseToPayInfoIcon != null;
                // read state.promiseToPayImage == null
                stateImageInvisible = statePromiseToPayImage == null;
                // read state.promiseToPayImage != null
                stateImage = statePromiseToPayImage != null;
                // read state.showViewDetails ? View.VISIBLE : View.GONE
                amountTextVisibility = ((stateShowViewDetails) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xaL) != 0) {
                if(stateInfoIcon) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateImageInvisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateImage) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read state.promiseToPayImage == null ? View.GONE : View.VISIBLE
                stateImageVisibleImageVISIBLE = ((stateImageInvisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when style changed (0x4) or on full invalidation. Each nested style object is read
        // only if its parent is non-null, so a null style or sub-style leaves every dependent
        // value at 0 or 0f.
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewStyle titleTextViewStyle = null;
                TextViewStyle messageTextViewStyle = null;
                ImageViewStyle styleImageViewStyle = null;

                if (style != null) {
                    // read style.titleTextViewStyle
                    titleTextViewStyle = style.getTitleTextViewStyle();
                    // read style.paddingTop
                    baseStylePaddingTop = style.getPaddingTop();
                    // read style.paddingBottom
                    baseStylePaddingBottom = style.getPaddingBottom();
                    // read style.paddingLeft
                    baseStylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingRight
                    baseStylePaddingRight = style.getPaddingRight();
                    // read style.messageTextViewStyle
                    messageTextViewStyle = style.getMessageTextViewStyle();
                    // read style.background
                    baseStyleBackground = style.getBackground();
                    // read style.imageViewStyle
                    styleImageViewStyle = style.getImageViewStyle();
                }

                // Each nested text style only becomes available once its parent TextViewStyle has
                // been read. It is therefore declared here and unpacked after all three sub-styles
                // are fetched.
                TextViewTextStyle titleTextViewStyleTextStyle = null;
                if (titleTextViewStyle != null) {
                    // read titleTextViewStyle.marginLeft
                    titleTextViewStyleMarginLeft = titleTextViewStyle.getMarginLeft();
                    // read titleTextViewStyle.textStyle
                    titleTextViewStyleTextStyle = titleTextViewStyle.getTextStyle();
                    // read titleTextViewStyle.marginBottom
                    titleTextViewStyleMarginBottom = titleTextViewStyle.getMarginBottom();
                    // read titleTextViewStyle.marginRight
                    titleTextViewStyleMarginRight = titleTextViewStyle.getMarginRight();
                    // read titleTextViewStyle.marginTop
                    titleTextViewStyleMarginTop = titleTextViewStyle.getMarginTop();
                }
                TextViewTextStyle messageTextViewStyleTextStyle = null;
                if (messageTextViewStyle != null) {
                    // read messageTextViewStyle.marginLeft
                    messageTextViewStyleMarginLeft = messageTextViewStyle.getMarginLeft();
                    // read messageTextViewStyle.textStyle
                    messageTextViewStyleTextStyle = messageTextViewStyle.getTextStyle();
                    // read messageTextViewStyle.marginTop
                    messageTextViewStyleMarginTop = messageTextViewStyle.getMarginTop();
                }
                // The image style's width, height and scale type are later applied to logoImage.
                if (styleImageViewStyle != null) {
                    // read imageViewStyle.width
                    baseStyleWidth = styleImageViewStyle.getWidth();
                    // read imageViewStyle.scaleType
                    imageViewStyleScaleType = styleImageViewStyle.getScaleType();
                    // read imageViewStyle.height
                    baseStyleHeight = styleImageViewStyle.getHeight();
                }
                if (titleTextViewStyleTextStyle != null) {
                    // read titleTextViewStyle.textStyle.textAppearance
                    titleTextViewStyleTextStyleTextAppearance = titleTextViewStyleTextStyle.getTextAppearance();
                    // read titleTextViewStyle.textStyle.lineSpacingMultiplier
                    titleTextViewStyleTextStyleLineSpacingMultiplier = titleTextViewStyleTextStyle.getLineSpacingMultiplier();
                    // read titleTextViewStyle.textStyle.gravity
                    titleTextViewStyleTextStyleGravity = titleTextViewStyleTextStyle.getGravity();
                }
                if (messageTextViewStyleTextStyle != null) {
                    // read messageTextViewStyle.textStyle.lineSpacingMultiplier
                    messageTextViewStyleTextStyleLineSpacingMultiplier = messageTextViewStyleTextStyle.getLineSpacingMultiplier();
                    // read messageTextViewStyle.textStyle.gravity
                    messageTextViewStyleTextStyleGravity = messageTextViewStyleTextStyle.getGravity();
                    // read messageTextViewStyle.textStyle.textAppearance
                    messageTextViewStyleTextStyleTextAppearance = messageTextViewStyleTextStyle.getTextAppearance();
                }
        }

        // safeUnbox turns null into 0. For example, with promiseToPayImage null, stateImage is
        // false, so null is unboxed and logoImage receives resource 0 while also being set to
        // GONE.
        if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(state.promiseToPayInfoIcon) when it is set
                stateInfoIconImageResource = androidx.databinding.ViewDataBinding.safeUnbox(stateInfoIcon ? statePromiseToPayInfoIcon : null);
                // read safeUnbox(state.promiseToPayImage) when it is set
                stateImageImageResource = androidx.databinding.ViewDataBinding.safeUnbox(stateImage ? statePromiseToPayImage : null);
        }

        // These are the state-driven updates. titleText is given state.message and subtitleText is
        // given state.title. When state is null both receive null, which a TextView shows as empty
        // text.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageViewResource(this.logoImage, stateImageImageResource);
            this.logoImage.setVisibility(stateImageVisibleImageVISIBLE);
            ImageViewBindingAdapter.setImageViewResource(this.checkIcon, stateInfoIconImageResource);
            this.titleText.setText(stateMessage);
            this.subtitleText.setText(stateTitle);
            this.amountText.setVisibility(amountTextVisibility);
            if (getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(baseStyleContentDescription);
            }
        }
        // These are the style-driven updates. container takes its margins and gravity from the
        // title style. titleText takes its margins, gravity, line spacing and appearance from the
        // message style. subtitleText takes its line spacing and appearance from the title style.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setViewHeight(this.logoImage, baseStyleHeight);
            ViewBindingAdapter.setViewWidth(this.logoImage, baseStyleWidth);
            ImageViewBindingAdapter.setImageViewScaleType(this.logoImage, imageViewStyleScaleType);
            // Padding values are floats and go through the androidx adapter. Background, size and
            // margin values are ints and go through the project's own adapters.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.rootLayout, baseStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout, baseStylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.rootLayout, baseStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rootLayout, baseStylePaddingBottom);
            ViewBindingAdapter.setBackground(this.rootLayout, baseStyleBackground);
            DataRowViewBindingAdapter.setBottomMargin(this.container, titleTextViewStyleMarginBottom);
            DataRowViewBindingAdapter.setLeftMargin(this.container, titleTextViewStyleMarginLeft);
            DataRowViewBindingAdapter.setRightMargin(this.container, titleTextViewStyleMarginRight);
            DataRowViewBindingAdapter.setTopMargin(this.container, titleTextViewStyleMarginTop);
            this.container.setGravity(titleTextViewStyleTextStyleGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.titleText, messageTextViewStyleTextStyleLineSpacingMultiplier);
            ViewBindingAdapter.setLeftMargin(this.titleText, messageTextViewStyleMarginLeft);
            ViewBindingAdapter.setTopMargin(this.titleText, messageTextViewStyleMarginTop);
            this.titleText.setGravity(messageTextViewStyleTextStyleGravity);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.titleText, messageTextViewStyleTextStyleTextAppearance);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.subtitleText, titleTextViewStyleTextStyleLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.subtitleText, titleTextViewStyleTextStyleTextAppearance);
        }
        // Only a full invalidation (0x8) attaches clickListener. No setter sets that bit, so the
        // listener is attached after construction and then stays in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.amountText.setOnClickListener(this.clickListener);
        }
    }

}
