/*
 * Binds one offer-banner carousel item to its layout. The item supplies the title, description and
 * action texts, an image URI and a content description. The style supplies paddings, margins,
 * sizes, text settings and the background, and the callback makes the root layout clickable. Each
 * setter stores its value, sets a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the bits under the object's lock and rewrites only the view groups whose inputs changed,
 * with bit 0x8 forcing every group. Clicks on the root come back through clickListener into
 * _internalCallbackOnClick, which passes the item's id and metadata to the callback when both are
 * set.
 */
package rogers.platform.view.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import rogers.platform.view.BR;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.adapter.common.carousel.CarouselViewHolder;
import rogers.platform.view.adapter.common.carousel.CarouselViewState;
import rogers.platform.view.adapter.common.carousel.offerbanner.CarouselOfferBannerItemViewStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;
import rogers.platform.view.generated.callback.OnClickListener;
import rogers.platform.view.model.ImageUri;

/**
 * Holds the item, callback and style variables and maps them onto the six views that mapBindings
 * finds. Acting as the click listener's target is what lets a click on the root reach
 * _internalCallbackOnClick.
 */
public class ItemCarouselOfferBannerBindingImpl extends ItemCarouselOfferBannerBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by a plain id; every view used here comes from the
     * bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and handed to setOnClick on each callback rebind. The same
     * listener stays on the root, and only its clickable flag follows whether a callback is set.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Entry used with an inflated root: mapBindings walks the root and returns an array of six
     * views, which the private constructor unpacks by index.
     */
    public ItemCarouselOfferBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCarouselOfferBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is kept here as the root ConstraintLayout. The other five entries, cast to
        // three TextViews, an AppCompatImageView and a CardView, go to the base constructor. The 0
        // passed before them is the count of observable locals.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (CardView) bindings[1]
            , (TextView) bindings[3]
            );
        // The tags are cleared once mapBindings has used them to find the views, and setRootTag
        // then marks the root with this binding.
        this.carouselItemAction.setTag(null);
        this.carouselItemDescription.setTag(null);
        this.carouselItemImage.setTag(null);
        this.carouselItemImageContainer.setTag(null);
        this.carouselItemTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules a first bind.
        // The first executeBindings therefore runs every group even though item, callback and
        // style are still null.
        invalidateAll();
    }

    /**
     * Marks only bit 0x8. That is enough because every group mask in executeBindings (0x9, 0xa,
     * 0xc) contains it, so the next pass reapplies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is used because 0x8 already stands in for the other bits, so
                // earlier bits need not be kept.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is between a setter or invalidateAll and the next
     * executeBindings. There are no child bindings whose pending state also has to be checked.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter. Any other id returns false and
     * changes nothing. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CarouselViewState.Item) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((CarouselViewHolder.Callback) variable);
        }
        else if (BR.style == variableId) {
            setStyle((CarouselOfferBannerItemViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All three setters follow the same steps: store the value, set its bit (item 0x1, callback
     * 0x2, style 0x4) under the lock, notify observers of the property, then request a rebind.
     * Null is accepted and, once bound, resets the views that the value drives.
     */
    @Override
    public void setItem(@Nullable CarouselViewState.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps the bits other setters set since the last pass. Calling setItem and then
            // setStyle before a bind leaves 0x5 and gives one executeBindings that covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules the bind. The views change later in executeBindings, not here.
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable CarouselViewHolder.Callback Callback) {
        // A callback change reaches only the root's click wiring (mask 0xa) and leaves texts and
        // styles alone.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable CarouselOfferBannerItemViewStyle Style) {
        // A style change triggers the 0xc group, which rewrites paddings, margins, sizes and text
        // settings on every view, even if only one nested style differs.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    /**
     * Always returns false. The binding was created with zero observable locals, so no field id
     * can arrive here, and changes come only through the setters.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Receives clicks from clickListener. sourceId is not checked because only one listener, with
     * id 1, exists. A click is dropped unless both callback and item are non-null, so a click
     * before setItem does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        CarouselViewState.Item mItem = this.mItem;
        // callback
        CarouselViewHolder.Callback mCallback = this.mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (mCallback) != (null);
        if (callbackJavaLangObjectNull && mItem != null) {
            // Reports the item's id and metadata rather than the item itself, read from the same
            // local copy that passed the null check.
            mCallback.onCarouselItemClicked(mItem.getId(),mItem.getMetadata());
        }
    }

    /**
     * Applies changed inputs in two phases: it first reads every needed value into locals, then
     * writes the views group by group, each group gated by its mask. The locals start at null,
     * zero or false, so a null item, style or nested style writes those defaults instead of being
     * skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step matters for setters that run during this
        // pass. Such a setter sets a fresh bit and gets a later pass of its own, instead of its
        // change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every group in this pass sees the same item,
        // callback and style.
        CarouselViewState.Item item = mItem;
        CarouselViewHolder.Callback callback = mCallback;
        CarouselOfferBannerItemViewStyle style = mStyle;
        String itemDescription = null;
        String itemAction = null;
        String carouselOfferBannerItemContainerContentDescription = null;
        ImageUri itemImageImageUriValue = null;
        String itemTitle = null;
        boolean itemDescriptionBoolean = false;
        boolean itemActionBoolean = false;
        boolean itemTitleBoolean = false;
        boolean callbackJavaLangObjectNull = false;
        TextViewStyle titleTextViewStyle = null;
        TextViewStyle actionTextViewStyle = null;
        TextViewStyle descriptionTextViewStyle = null;
        ImageViewStyle imageViewStyle = null;
        TextViewTextStyle titleTextViewStyleTextStyle = null;
        TextViewTextStyle actionTextViewStyleTextStyle = null;
        TextViewTextStyle descriptionTextViewStyleTextStyle = null;
        int styleDescriptionMaxLines = 0;
        float stylePaddingTop = 0;
        float stylePaddingLeft = 0;
        float stylePaddingBottom = 0;
        float stylePaddingRight = 0;
        int carouselOfferBannerItemContainerMarginLeft = 0;
        int carouselOfferBannerItemContainerMarginTop = 0;
        int carouselOfferBannerItemContainerMarginRight = 0;
        int carouselOfferBannerItemContainerMarginBottom = 0;
        int carouselOfferBannerItemContainerBackground = 0;
        float titleTextViewStylePaddingTop = 0;
        float titleTextViewStylePaddingLeft = 0;
        float titleTextViewStylePaddingBottom = 0;
        float titleTextViewStylePaddingRight = 0;
        int actionTextViewStyleMarginLeft = 0;
        int actionTextViewStyleMarginRight = 0;
        int actionTextViewStyleMarginTop = 0;
        int actionTextViewStyleMarginBottom = 0;
        float actionTextViewStylePaddingTop = 0;
        float actionTextViewStylePaddingBottom = 0;
        float actionTextViewStylePaddingLeft = 0;
        float actionTextViewStylePaddingRight = 0;
        float descriptionTextViewStylePaddingRight = 0;
        float descriptionTextViewStylePaddingBottom = 0;
        float descriptionTextViewStylePaddingLeft = 0;
        float descriptionTextViewStylePaddingTop = 0;
        int imageViewStyleWidth = 0;
        int imageViewStyleHeight = 0;
        int imageViewStyleScaleType = 0;
        boolean imageViewStyleAdjustViewBounds = false;
        float imageViewStylePaddingBottom = 0;
        float imageViewStylePaddingTop = 0;
        float imageViewStylePaddingLeft = 0;
        float imageViewStylePaddingRight = 0;
        int titleTextViewStyleTextStyleTextAppearance = 0;
        float titleTextViewStyleTextStyleLineSpacingMultiplier = 0;
        int titleTextViewStyleTextStyleEllipsize = 0;
        int titleTextViewStyleTextStyleGravity = 0;
        float actionTextViewStyleTextStyleLineSpacingMultiplier = 0;
        int actionTextViewStyleTextStyleTextAppearance = 0;
        int actionTextViewStyleTextStyleGravity = 0;
        int actionTextViewStyleTextStyleEllipsize = 0;
        float descriptionTextViewStyleTextStyleLineSpacingMultiplier = 0;
        int descriptionTextViewStyleTextStyleEllipsize = 0;
        int descriptionTextViewStyleTextStyleGravity = 0;
        int descriptionTextViewStyleTextStyleTextAppearance = 0;

        // 0x9 is the item bit 0x1 or the full-invalidation bit 0x8. For an item with title "Sale",
        // an empty description and no action, only itemTitleBoolean ends up true, so only the
        // title is shown.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null item every string stays null. TextUtils.isEmpty(null) is true, so
                // the title, description and action all end up gone.
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.action
                    itemAction = item.getAction();
                    // read item.contentDescription
                    carouselOfferBannerItemContainerContentDescription = item.getContentDescription();
                    // read item.imageUri
                    itemImageImageUriValue = item.getImageUri();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read !(TextUtils.isEmpty(item.description))

                itemDescriptionBoolean = !(TextUtils.isEmpty(itemDescription));


                // read !(TextUtils.isEmpty(item.action))

                itemActionBoolean = !(TextUtils.isEmpty(itemAction));


                // read !(TextUtils.isEmpty(item.title))

                itemTitleBoolean = !(TextUtils.isEmpty(itemTitle));
        }
        // 0xa is the callback bit 0x2 or full invalidation. Only the null check is needed here,
        // because the callback itself is reached later through clickListener.
        if ((dirtyFlags & 0xaL) != 0) {

                // read callback != null
                callbackJavaLangObjectNull = (callback) != (null);
        }
        // 0xc is the style bit 0x4 or full invalidation. The reads must go from outer to inner,
        // since each nested null check depends on a value read just before it.
        if ((dirtyFlags & 0xcL) != 0) {

                // The root's background, margins and paddings and the description's max lines come
                // straight from style, and all stay 0 when style is null.
                if (style != null) {
                    // read style.titleTextViewStyle
                    titleTextViewStyle = style.getTitleTextViewStyle();
                    // read style.actionTextViewStyle
                    actionTextViewStyle = style.getActionTextViewStyle();
                    // read style.descriptionMaxLines
                    styleDescriptionMaxLines = style.getDescriptionMaxLines();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.marginLeft
                    carouselOfferBannerItemContainerMarginLeft = style.getMarginLeft();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.descriptionTextViewStyle
                    descriptionTextViewStyle = style.getDescriptionTextViewStyle();
                    // read style.marginTop
                    carouselOfferBannerItemContainerMarginTop = style.getMarginTop();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.marginBottom
                    carouselOfferBannerItemContainerMarginBottom = style.getMarginBottom();
                    // read style.background
                    carouselOfferBannerItemContainerBackground = style.getBackground();
                    // read style.imageViewStyle
                    imageViewStyle = style.getImageViewStyle();
                    // read style.marginRight
                    carouselOfferBannerItemContainerMarginRight = style.getMarginRight();
                }

                // A null titleTextViewStyle leaves its paddings at 0 and its textStyle null. That
                // in turn leaves the title's gravity, ellipsize, line spacing and text appearance
                // at 0.
                if (titleTextViewStyle != null) {
                    // read titleTextViewStyle.paddingTop
                    titleTextViewStylePaddingTop = titleTextViewStyle.getPaddingTop();
                    // read titleTextViewStyle.paddingLeft
                    titleTextViewStylePaddingLeft = titleTextViewStyle.getPaddingLeft();
                    // read titleTextViewStyle.paddingBottom
                    titleTextViewStylePaddingBottom = titleTextViewStyle.getPaddingBottom();
                    // read titleTextViewStyle.paddingRight
                    titleTextViewStylePaddingRight = titleTextViewStyle.getPaddingRight();
                    // read titleTextViewStyle.textStyle
                    titleTextViewStyleTextStyle = titleTextViewStyle.getTextStyle();
                }
                // The action is the only text view whose nested style also supplies margins; the
                // title and description get paddings and text settings only.
                if (actionTextViewStyle != null) {
                    // read actionTextViewStyle.marginLeft
                    actionTextViewStyleMarginLeft = actionTextViewStyle.getMarginLeft();
                    // read actionTextViewStyle.paddingTop
                    actionTextViewStylePaddingTop = actionTextViewStyle.getPaddingTop();
                    // read actionTextViewStyle.paddingBottom
                    actionTextViewStylePaddingBottom = actionTextViewStyle.getPaddingBottom();
                    // read actionTextViewStyle.marginRight
                    actionTextViewStyleMarginRight = actionTextViewStyle.getMarginRight();
                    // read actionTextViewStyle.paddingLeft
                    actionTextViewStylePaddingLeft = actionTextViewStyle.getPaddingLeft();
                    // read actionTextViewStyle.paddingRight
                    actionTextViewStylePaddingRight = actionTextViewStyle.getPaddingRight();
                    // read actionTextViewStyle.marginTop
                    actionTextViewStyleMarginTop = actionTextViewStyle.getMarginTop();
                    // read actionTextViewStyle.marginBottom
                    actionTextViewStyleMarginBottom = actionTextViewStyle.getMarginBottom();
                    // read actionTextViewStyle.textStyle
                    actionTextViewStyleTextStyle = actionTextViewStyle.getTextStyle();
                }
                if (descriptionTextViewStyle != null) {
                    // read descriptionTextViewStyle.paddingRight
                    descriptionTextViewStylePaddingRight = descriptionTextViewStyle.getPaddingRight();
                    // read descriptionTextViewStyle.paddingBottom
                    descriptionTextViewStylePaddingBottom = descriptionTextViewStyle.getPaddingBottom();
                    // read descriptionTextViewStyle.paddingLeft
                    descriptionTextViewStylePaddingLeft = descriptionTextViewStyle.getPaddingLeft();
                    // read descriptionTextViewStyle.textStyle
                    descriptionTextViewStyleTextStyle = descriptionTextViewStyle.getTextStyle();
                    // read descriptionTextViewStyle.paddingTop
                    descriptionTextViewStylePaddingTop = descriptionTextViewStyle.getPaddingTop();
                }
                // The paddings, width and height read here go to the CardView container, while the
                // scale type and adjustViewBounds go to the image inside it.
                if (imageViewStyle != null) {
                    // read imageViewStyle.width
                    imageViewStyleWidth = imageViewStyle.getWidth();
                    // read imageViewStyle.scaleType
                    imageViewStyleScaleType = imageViewStyle.getScaleType();
                    // read imageViewStyle.paddingBottom
                    imageViewStylePaddingBottom = imageViewStyle.getPaddingBottom();
                    // read imageViewStyle.adjustViewBounds
                    imageViewStyleAdjustViewBounds = imageViewStyle.getAdjustViewBounds();
                    // read imageViewStyle.paddingTop
                    imageViewStylePaddingTop = imageViewStyle.getPaddingTop();
                    // read imageViewStyle.paddingLeft
                    imageViewStylePaddingLeft = imageViewStyle.getPaddingLeft();
                    // read imageViewStyle.paddingRight
                    imageViewStylePaddingRight = imageViewStyle.getPaddingRight();
                    // read imageViewStyle.height
                    imageViewStyleHeight = imageViewStyle.getHeight();
                }
                // These text-style reads have to follow the nested-style reads above, which supply
                // the objects being read.
                if (titleTextViewStyleTextStyle != null) {
                    // read titleTextViewStyle.textStyle.textAppearance
                    titleTextViewStyleTextStyleTextAppearance = titleTextViewStyleTextStyle.getTextAppearance();
                    // read titleTextViewStyle.textStyle.lineSpacingMultiplier
                    titleTextViewStyleTextStyleLineSpacingMultiplier = titleTextViewStyleTextStyle.getLineSpacingMultiplier();
                    // read titleTextViewStyle.textStyle.ellipsize
                    titleTextViewStyleTextStyleEllipsize = titleTextViewStyleTextStyle.getEllipsize();
                    // read titleTextViewStyle.textStyle.gravity
                    titleTextViewStyleTextStyleGravity = titleTextViewStyleTextStyle.getGravity();
                }
                if (actionTextViewStyleTextStyle != null) {
                    // read actionTextViewStyle.textStyle.lineSpacingMultiplier
                    actionTextViewStyleTextStyleLineSpacingMultiplier = actionTextViewStyleTextStyle.getLineSpacingMultiplier();
                    // read actionTextViewStyle.textStyle.textAppearance
                    actionTextViewStyleTextStyleTextAppearance = actionTextViewStyleTextStyle.getTextAppearance();
                    // read actionTextViewStyle.textStyle.gravity
                    actionTextViewStyleTextStyleGravity = actionTextViewStyleTextStyle.getGravity();
                    // read actionTextViewStyle.textStyle.ellipsize
                    actionTextViewStyleTextStyleEllipsize = actionTextViewStyleTextStyle.getEllipsize();
                }
                if (descriptionTextViewStyleTextStyle != null) {
                    // read descriptionTextViewStyle.textStyle.lineSpacingMultiplier
                    descriptionTextViewStyleTextStyleLineSpacingMultiplier = descriptionTextViewStyleTextStyle.getLineSpacingMultiplier();
                    // read descriptionTextViewStyle.textStyle.ellipsize
                    descriptionTextViewStyleTextStyleEllipsize = descriptionTextViewStyleTextStyle.getEllipsize();
                    // read descriptionTextViewStyle.textStyle.gravity
                    descriptionTextViewStyleTextStyleGravity = descriptionTextViewStyleTextStyle.getGravity();
                    // read descriptionTextViewStyle.textStyle.textAppearance
                    descriptionTextViewStyleTextStyleTextAppearance = descriptionTextViewStyleTextStyle.getTextAppearance();
                }
        }
        // Writes the item values. The visibility calls take the non-empty flags computed above, so
        // an empty text hides its view rather than showing it blank.
        if ((dirtyFlags & 0x9L) != 0) {

                // carouselItemAction is gone when item.action is empty
                ViewBindingAdapter.setVisibilityGone(this.carouselItemAction, itemActionBoolean);
                TextViewBindingAdapter.setText(this.carouselItemAction, itemAction);
                // carouselItemDescription is gone when item.description is empty
                ViewBindingAdapter.setVisibilityGone(this.carouselItemDescription, itemDescriptionBoolean);
                TextViewBindingAdapter.setText(this.carouselItemDescription, itemDescription);
                // Receives the item's ImageUri, or null when there is no item.
                ImageViewBindingAdapter.setImageViewUri(this.carouselItemImage, itemImageImageUriValue);
                // carouselItemTitle is gone when item.title is empty
                ViewBindingAdapter.setVisibilityGone(this.carouselItemTitle, itemTitleBoolean);
                TextViewBindingAdapter.setText(this.carouselItemTitle, itemTitle);
            // The content description goes on the root layout, so it describes the whole banner;
            // with no item it is set to null.
            if(getBuildSdkInt() >= 4) {
                // item.contentDescription
                mboundView0.setContentDescription(carouselOfferBannerItemContainerContentDescription);
            }
        }
        // Writes the style values. Because this runs for any style change, every view's layout
        // values are rewritten from the current style.
        if ((dirtyFlags & 0xcL) != 0) {

                // carouselItemAction: style.actionTextViewStyle
                carouselItemAction.setGravity(actionTextViewStyleTextStyleGravity);
                // The line-spacing and padding calls use the androidx adapters, while ellipsize,
                // max lines and text appearance use the project's own TextViewBindingAdapter. The
                // names clash, hence the qualified calls.
                TextViewBindingAdapter.setLineSpacingMultiplier(this.carouselItemAction, actionTextViewStyleTextStyleLineSpacingMultiplier);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.carouselItemAction, actionTextViewStylePaddingLeft);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.carouselItemAction, actionTextViewStylePaddingTop);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.carouselItemAction, actionTextViewStylePaddingRight);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.carouselItemAction, actionTextViewStylePaddingBottom);
                // Margins are set one side per call through the project's ViewBindingAdapter.
                // Paddings go through the androidx adapter, which takes float values.
                ViewBindingAdapter.setBottomMargin(this.carouselItemAction, actionTextViewStyleMarginBottom);
                ViewBindingAdapter.setLeftMargin(this.carouselItemAction, actionTextViewStyleMarginLeft);
                ViewBindingAdapter.setRightMargin(this.carouselItemAction, actionTextViewStyleMarginRight);
                ViewBindingAdapter.setTopMargin(this.carouselItemAction, actionTextViewStyleMarginTop);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.carouselItemAction, actionTextViewStyleTextStyleEllipsize);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.carouselItemAction, actionTextViewStyleTextStyleTextAppearance);
                // carouselItemDescription: style.descriptionTextViewStyle and style.descriptionMaxLines
                carouselItemDescription.setGravity(descriptionTextViewStyleTextStyleGravity);
                TextViewBindingAdapter.setLineSpacingMultiplier(this.carouselItemDescription, descriptionTextViewStyleTextStyleLineSpacingMultiplier);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.carouselItemDescription, descriptionTextViewStylePaddingLeft);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.carouselItemDescription, descriptionTextViewStylePaddingTop);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.carouselItemDescription, descriptionTextViewStylePaddingRight);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.carouselItemDescription, descriptionTextViewStylePaddingBottom);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.carouselItemDescription, descriptionTextViewStyleTextStyleEllipsize);
                // Passes 0 when style is null, because styleDescriptionMaxLines keeps its starting
                // value.
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setMaxLines(this.carouselItemDescription, styleDescriptionMaxLines);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.carouselItemDescription, descriptionTextViewStyleTextStyleTextAppearance);
                // carouselItemImage and carouselItemImageContainer: style.imageViewStyle
                carouselItemImage.setAdjustViewBounds(imageViewStyleAdjustViewBounds);
                ImageViewBindingAdapter.setImageViewScaleType(this.carouselItemImage, imageViewStyleScaleType);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.carouselItemImageContainer, imageViewStylePaddingLeft);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.carouselItemImageContainer, imageViewStylePaddingTop);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.carouselItemImageContainer, imageViewStylePaddingRight);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.carouselItemImageContainer, imageViewStylePaddingBottom);
                // The height and width come from imageViewStyle, so a null imageViewStyle passes 0
                // for both.
                ViewBindingAdapter.setViewHeight(this.carouselItemImageContainer, imageViewStyleHeight);
                ViewBindingAdapter.setViewWidth(this.carouselItemImageContainer, imageViewStyleWidth);
                // carouselItemTitle: style.titleTextViewStyle
                carouselItemTitle.setGravity(titleTextViewStyleTextStyleGravity);
                TextViewBindingAdapter.setLineSpacingMultiplier(this.carouselItemTitle, titleTextViewStyleTextStyleLineSpacingMultiplier);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.carouselItemTitle, titleTextViewStylePaddingLeft);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.carouselItemTitle, titleTextViewStylePaddingTop);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.carouselItemTitle, titleTextViewStylePaddingRight);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.carouselItemTitle, titleTextViewStylePaddingBottom);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.carouselItemTitle, titleTextViewStyleTextStyleEllipsize);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.carouselItemTitle, titleTextViewStyleTextStyleTextAppearance);
                // root container: style paddings, background and margins
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
                // The background is a plain int from style, 0 when style is null.
                ViewBindingAdapter.setBackground(this.mboundView0, carouselOfferBannerItemContainerBackground);
                ViewBindingAdapter.setBottomMargin(this.mboundView0, carouselOfferBannerItemContainerMarginBottom);
                ViewBindingAdapter.setLeftMargin(this.mboundView0, carouselOfferBannerItemContainerMarginLeft);
                ViewBindingAdapter.setRightMargin(this.mboundView0, carouselOfferBannerItemContainerMarginRight);
                ViewBindingAdapter.setTopMargin(this.mboundView0, carouselOfferBannerItemContainerMarginTop);
        }
        // Kept apart from the style group so that setting a callback does not rewrite layout
        // values. The clickable flag passed along is false whenever callback is null.
        if ((dirtyFlags & 0xaL) != 0) {

                // root container is clickable only when a callback is set
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, clickListener, callbackJavaLangObjectNull);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): style
        flag 3 (0x8L): null
    flag mapping end*/
}
