/*
 * Binds a manage-subscription item: it resolves the layout's views once, then copies values from
 * the state and style objects into them whenever they change. Setters record which variable
 * changed as a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and runs only the blocks the bits select: state bits update
 * texts, images and visibility, and style bits update text appearances and the chevron image. The
 * single click listener on linkText routes through _internalCallbackOnClick, which reads the
 * current callback and state at click time, and it is attached only by the full rebind that the
 * constructor's invalidateAll starts.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import rogers.platform.view.BR;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.adapter.common.managesubscription.ManageSubscriptionViewHolder;
import rogers.platform.view.adapter.common.managesubscription.ManageSubscriptionViewState;
import rogers.platform.view.adapter.common.managesubscription.ManageSubscriptionViewStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;
import rogers.platform.view.generated.callback.OnClickListener;
import rogers.platform.view.model.ImageUri;

/**
 * Implements OnClickListener.Listener so the shared listener object can call back into
 * _internalCallbackOnClick with its source id.
 */
public class ItemManageSubscriptionBindingImpl extends ItemManageSubscriptionBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root CardView from slot 0; no expression targets it, so it is kept only to clear its tag.
     */
    @NonNull
    private final CardView mboundView0;
    /**
     * One listener with source id 1, created once in the constructor and attached to linkText by
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Bits of pending work: 0x1 callback, 0x2 state, 0x4 style, 0x8 full rebind including listener
     * setup. The initial -1 marks everything dirty until the constructor's invalidateAll narrows
     * it to 0x8, which still selects every block.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag get fixed slots 17 to 22, after the tagged
        // slots 0 to 16.
        sViewsWithIds.put(R.id.main_layout, 17);
        sViewsWithIds.put(R.id.dividerVertical, 18);
        sViewsWithIds.put(R.id.cns_image_holder, 19);
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.divider2, 21);
        sViewsWithIds.put(R.id.divider3, 22);
    }

    /**
     * Public entry for binding lookup: mapBindings walks the view tree into a 23-slot array
     * (indices 0 to 22) using the tags and sViewsWithIds, and the private constructor then unpacks
     * that array.
     */
    public ItemManageSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type, so a view of another type at a slot fails here with
     * ClassCastException.
     */
    private ItemManageSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers are positional. For example, slot 13 is divider4 and slot 16 is
        // chevronRightImage, while 17 to 22 come from the id table. The arguments must follow the
        // superclass parameter order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[16], (ConstraintLayout) bindings[19], (View) bindings[20], (View) bindings[21], (View) bindings[22], (View) bindings[13], (View) bindings[18], (AppCompatTextView) bindings[15], (ConstraintLayout) bindings[17], (AppCompatTextView) bindings[14], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12]);
        // Removes the marker tags mapBindings used to locate each view, so the views carry no tag
        // afterwards.
        chevronRightImage.setTag(null);
        divider4.setTag(null);
        linkText.setTag(null);
        makeChangeYourAccountText.setTag(null);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        ottBrandImage.setTag(null);
        ottStatusImage.setTag(null);
        ottStatusText.setTag(null);
        ottWarningMessageText.setTag(null);
        subscriberAddressText.setTag(null);
        subscriberEmailText.setTag(null);
        subscriberNameText.setTag(null);
        subscriptionDetailsHeader.setTag(null);
        subscriptionStartDateHeader.setTag(null);
        subscriptionStartDateValueText.setTag(null);
        subscriptionTypeHeader.setTag(null);
        subscriptionTypeValueText.setTag(null);
        // Links the root view to this binding so a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x8 alone already selects the state, style and listener blocks,
        // because 0x8 & 0xa, 0x8 & 0xc and 0x8 & 0x8 are all nonzero, so the older bits add
        // nothing.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules a pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. That includes 0x1 from setCallback, which no block uses but
        // which executeBindings still clears.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. An id this layout does not declare returns
        // false and changes nothing. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((ManageSubscriptionViewHolder.ManageServiceViewHolderCallback) variable);
        }
        else if (BR.state == variableId) {
            setState((ManageSubscriptionViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((ManageSubscriptionViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable ManageSubscriptionViewHolder.ManageServiceViewHolderCallback Callback) {
        // Bit 0x1 matches none of the masks in executeBindings, so a new callback changes no view.
        // It still takes effect, because the click handler reads mCallback when the click happens.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers registered on this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.callback);
        // Setters called in a row coalesce: each ORs its bit, and the one scheduled pass sees them
        // all. For example, setState followed by setStyle leaves 0x6 and runs both the state and
        // style blocks.
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable ManageSubscriptionViewState State) {
        this.mState = State;
        synchronized(this) {
            // State sets 0x2, which the 0xa mask selects for text, image and visibility updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable ManageSubscriptionViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Style sets 0x4, which the 0xc mask selects for text appearances and the chevron
            // image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super constructor got a local field count of
        // 0, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one state and one style even if a setter replaces
        // the fields meanwhile.
        ManageSubscriptionViewState state = mState;
        ManageSubscriptionViewStyle style = mStyle;
        ImageUri stateOttBrandImage = null;
        String stateSubscriberEmail = null;
        String stateLinkText = null;
        String stateSubscriptionType = null;
        boolean stateSubscribed = false;
        String stateSubscriberName = null;
        String stateStartDateHeader = null;
        String stateOttStatusText = null;
        String stateSubscriptionDetailsHeader = null;
        Integer stateOttBrandImageVector = null;
        String stateLinkTextHeader = null;
        String stateSubscriptionTypeHeader = null;
        String stateSubscriberAddress = null;
        String stateSubscriptionStartDate = null;
        Integer stateOttStatusImage = null;
        String stateWarningMessage = null;
        boolean stateNotSubscribed = false;
        int stateOttBrandImageVectorUnboxed = 0;
        int stateOttStatusImageUnboxed = 0;
        int styleSubscriptionTypeValueTextAppearance = 0;
        int styleRightChevronIconImageSrc = 0;
        int styleSubscriptionStartDateValueTextAppearance = 0;
        int styleSubscriptionTypeHeaderTextAppearance = 0;
        int styleSubscriptionDetailsTextAppearance = 0;
        int styleSubscriptionStartDateTextAppearance = 0;
        int styleSubscriberEmailTextAppearance = 0;
        int styleSubscriberNameTextAppearance = 0;
        int styleMakeChangeYourAccountTextAppearance = 0;
        int styleOttStatusTextAppearance = 0;
        int styleSubscriberAddressTextAppearance = 0;
        int styleOttStatusWarningTextAppearance = 0;
        int styleLinkTextAppearance = 0;

        // 0xa covers the state bit 0x2 and the full-rebind bit 0x8. With a null state every value
        // keeps its default: strings stay null, subscribed stays false so notSubscribed becomes
        // true, and both image ids unbox to 0.
        if ((dirtyFlags & 0xaL) != 0) {
                if (state != null) {
                    // read state.ottBrandImage
                    stateOttBrandImage = state.getOttBrandImage();
                    // read state.subscriberEmail
                    stateSubscriberEmail = state.getSubscriberEmail();
                    // read state.linkText
                    stateLinkText = state.getLinkText();
                    // read state.subscriptionType
                    stateSubscriptionType = state.getSubscriptionType();
                    // read state.subscribed
                    stateSubscribed = state.isSubscribed();
                    // read state.subscriberName
                    stateSubscriberName = state.getSubscriberName();
                    // read state.startDateHeader
                    stateStartDateHeader = state.getStartDateHeader();
                    // read state.ottStatusText
                    stateOttStatusText = state.getOttStatusText();
                    // read state.subscriptionDetailsHeader
                    stateSubscriptionDetailsHeader = state.getSubscriptionDetailsHeader();
                    // read state.ottBrandImageVector
                    stateOttBrandImageVector = state.getOttBrandImageVector();
                    // read state.linkTextHeader
                    stateLinkTextHeader = state.getLinkTextHeader();
                    // read state.subscriptionTypeHeader
                    stateSubscriptionTypeHeader = state.getSubscriptionTypeHeader();
                    // read state.subscriberAddress
                    stateSubscriberAddress = state.getSubscriberAddress();
                    // read state.subscriptionStartDate
                    stateSubscriptionStartDate = state.getSubscriptionStartDate();
                    // read state.ottStatusImage
                    stateOttStatusImage = state.getOttStatusImage();
                    // read state.warningMessage
                    stateWarningMessage = state.getWarningMessage();
                }

                // read !state.subscribed
                stateNotSubscribed = !stateSubscribed;
                // read androidx.databinding.ViewDataBinding.safeUnbox(stateOttBrandImageVector)
                stateOttBrandImageVectorUnboxed = ViewDataBinding.safeUnbox(stateOttBrandImageVector);
                // read androidx.databinding.ViewDataBinding.safeUnbox(stateOttStatusImage)
                stateOttStatusImageUnboxed = ViewDataBinding.safeUnbox(stateOttStatusImage);
        }
        // 0xc covers the style bit 0x4 and the full-rebind bit 0x8. A null style leaves every
        // resource id in this block at 0.
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewTextStyle styleSubscriptionTypeValueTextStyle = null;
                ImageViewStyle styleRightChevronIconAppearance = null;
                TextViewTextStyle styleSubscriptionStartDateValueTextStyle = null;
                TextViewTextStyle styleSubscriptionTypeHeaderTextStyle = null;
                TextViewTextStyle styleSubscriptionDetailsTextStyle = null;
                TextViewTextStyle styleSubscriptionStartDateTextStyle = null;
                TextViewTextStyle styleSubscriberEmailTextStyle = null;
                TextViewTextStyle styleSubscriberNameTextStyle = null;
                TextViewTextStyle styleMakeChangeYourAccountTextStyle = null;
                TextViewTextStyle styleOttStatusTextStyle = null;
                TextViewTextStyle styleSubscriberAddressTextStyle = null;
                TextViewTextStyle styleOttStatusWarningTextStyle = null;
                TextViewTextStyle styleLinkTextStyle = null;

                if (style != null) {
                    // read style.subscriptionTypeValueTextAppearance
                    styleSubscriptionTypeValueTextStyle = style.getSubscriptionTypeValueTextAppearance();
                    // read style.rightChevronIconAppearance
                    styleRightChevronIconAppearance = style.getRightChevronIconAppearance();
                    // read style.subscriptionStartDateValueTextAppearance
                    styleSubscriptionStartDateValueTextStyle = style.getSubscriptionStartDateValueTextAppearance();
                    // read style.subscriptionTypeHeaderTextAppearance
                    styleSubscriptionTypeHeaderTextStyle = style.getSubscriptionTypeHeaderTextAppearance();
                    // read style.subscriptionDetailsTextAppearance
                    styleSubscriptionDetailsTextStyle = style.getSubscriptionDetailsTextAppearance();
                    // read style.subscriptionStartDateTextAppearance
                    styleSubscriptionStartDateTextStyle = style.getSubscriptionStartDateTextAppearance();
                    // read style.subscriberEmailTextAppearance
                    styleSubscriberEmailTextStyle = style.getSubscriberEmailTextAppearance();
                    // read style.subscriberNameTextAppearance
                    styleSubscriberNameTextStyle = style.getSubscriberNameTextAppearance();
                    // read style.makeChangeYourAccountTextAppearance
                    styleMakeChangeYourAccountTextStyle = style.getMakeChangeYourAccountTextAppearance();
                    // read style.ottStatusTextAppearance
                    styleOttStatusTextStyle = style.getOttStatusTextAppearance();
                    // read style.subscriberAddressTextAppearance
                    styleSubscriberAddressTextStyle = style.getSubscriberAddressTextAppearance();
                    // read style.ottStatusWarningTextAppearance
                    styleOttStatusWarningTextStyle = style.getOttStatusWarningTextAppearance();
                    // read style.linkTextAppearance
                    styleLinkTextStyle = style.getLinkTextAppearance();
                }

                // Each nested style object is checked on its own, so a single missing entry leaves
                // only its own id at 0 while the others still resolve.
                if (styleSubscriptionTypeValueTextStyle != null) {
                    // read style.subscriptionTypeValueTextAppearance.textAppearance
                    styleSubscriptionTypeValueTextAppearance = styleSubscriptionTypeValueTextStyle.getTextAppearance();
                }
                if (styleRightChevronIconAppearance != null) {
                    // read style.rightChevronIconAppearance.imageSrc
                    styleRightChevronIconImageSrc = styleRightChevronIconAppearance.getImageSrc();
                }
                if (styleSubscriptionStartDateValueTextStyle != null) {
                    // read style.subscriptionStartDateValueTextAppearance.textAppearance
                    styleSubscriptionStartDateValueTextAppearance = styleSubscriptionStartDateValueTextStyle.getTextAppearance();
                }
                if (styleSubscriptionTypeHeaderTextStyle != null) {
                    // read style.subscriptionTypeHeaderTextAppearance.textAppearance
                    styleSubscriptionTypeHeaderTextAppearance = styleSubscriptionTypeHeaderTextStyle.getTextAppearance();
                }
                if (styleSubscriptionDetailsTextStyle != null) {
                    // read style.subscriptionDetailsTextAppearance.textAppearance
                    styleSubscriptionDetailsTextAppearance = styleSubscriptionDetailsTextStyle.getTextAppearance();
                }
                if (styleSubscriptionStartDateTextStyle != null) {
                    // read style.subscriptionStartDateTextAppearance.textAppearance
                    styleSubscriptionStartDateTextAppearance = styleSubscriptionStartDateTextStyle.getTextAppearance();
                }
                if (styleSubscriberEmailTextStyle != null) {
                    // read style.subscriberEmailTextAppearance.textAppearance
                    styleSubscriberEmailTextAppearance = styleSubscriberEmailTextStyle.getTextAppearance();
                }
                if (styleSubscriberNameTextStyle != null) {
                    // read style.subscriberNameTextAppearance.textAppearance
                    styleSubscriberNameTextAppearance = styleSubscriberNameTextStyle.getTextAppearance();
                }
                if (styleMakeChangeYourAccountTextStyle != null) {
                    // read style.makeChangeYourAccountTextAppearance.textAppearance
                    styleMakeChangeYourAccountTextAppearance = styleMakeChangeYourAccountTextStyle.getTextAppearance();
                }
                if (styleOttStatusTextStyle != null) {
                    // read style.ottStatusTextAppearance.textAppearance
                    styleOttStatusTextAppearance = styleOttStatusTextStyle.getTextAppearance();
                }
                if (styleSubscriberAddressTextStyle != null) {
                    // read style.subscriberAddressTextAppearance.textAppearance
                    styleSubscriberAddressTextAppearance = styleSubscriberAddressTextStyle.getTextAppearance();
                }
                if (styleOttStatusWarningTextStyle != null) {
                    // read style.ottStatusWarningTextAppearance.textAppearance
                    styleOttStatusWarningTextAppearance = styleOttStatusWarningTextStyle.getTextAppearance();
                }
                if (styleLinkTextStyle != null) {
                    // read style.linkTextAppearance.textAppearance
                    styleLinkTextAppearance = styleLinkTextStyle.getTextAppearance();
                }
        }
        // Values are applied only after both read blocks finish, and a state-only change (flags
        // 0x2) skips these appearance calls entirely.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageViewResource(this.chevronRightImage, styleRightChevronIconImageSrc);
            // TextView.setTextAppearance(int) exists only from API 23, so on older builds the
            // texts keep the layout's appearances and only the chevron image follows the style.
            if(getBuildSdkInt() >= 23) {
                this.linkText.setTextAppearance(styleLinkTextAppearance);
                this.makeChangeYourAccountText.setTextAppearance(styleMakeChangeYourAccountTextAppearance);
                this.ottStatusText.setTextAppearance(styleOttStatusTextAppearance);
                this.ottWarningMessageText.setTextAppearance(styleOttStatusWarningTextAppearance);
                this.subscriberAddressText.setTextAppearance(styleSubscriberAddressTextAppearance);
                this.subscriberEmailText.setTextAppearance(styleSubscriberEmailTextAppearance);
                this.subscriberNameText.setTextAppearance(styleSubscriberNameTextAppearance);
                this.subscriptionDetailsHeader.setTextAppearance(styleSubscriptionDetailsTextAppearance);
                this.subscriptionStartDateHeader.setTextAppearance(styleSubscriptionStartDateTextAppearance);
                this.subscriptionStartDateValueText.setTextAppearance(styleSubscriptionStartDateValueTextAppearance);
                this.subscriptionTypeHeader.setTextAppearance(styleSubscriptionTypeHeaderTextAppearance);
                this.subscriptionTypeValueText.setTextAppearance(styleSubscriptionTypeValueTextAppearance);
            }
        }
        // The detail rows, link, chevron and divider4 all get their visibility from subscribed,
        // while the warning message gets the negated flag, so the two groups always receive
        // opposite values.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setVisibilityGone(this.chevronRightImage, stateSubscribed);
            ViewBindingAdapter.setVisibilityGone(this.divider4, stateSubscribed);
            this.linkText.setText(stateLinkText);
            ViewBindingAdapter.setVisibilityGone(this.linkText, stateSubscribed);
            ViewBindingAdapter.setVisibilityGone(this.makeChangeYourAccountText, stateSubscribed);
            TextViewBindingAdapter.setText(this.makeChangeYourAccountText, stateLinkTextHeader);
            // The brand image gets the unboxed vector id (0 when the state gives null) and then
            // the URI, in that order, so the URI adapter acts last on the view.
            ImageViewBindingAdapter.setImageViewResource(this.ottBrandImage, stateOttBrandImageVectorUnboxed);
            ImageViewBindingAdapter.setImageViewUri(this.ottBrandImage, stateOttBrandImage);
            // safeUnbox turns a null status image id into 0 before it reaches the adapter.
            ImageViewBindingAdapter.setImageViewResource(this.ottStatusImage, stateOttStatusImageUnboxed);
            this.ottStatusText.setText(stateOttStatusText);
            this.ottWarningMessageText.setText(stateWarningMessage);
            ViewBindingAdapter.setVisibilityGone(this.ottWarningMessageText, stateNotSubscribed);
            this.subscriberAddressText.setText(stateSubscriberAddress);
            this.subscriberEmailText.setText(stateSubscriberEmail);
            this.subscriberNameText.setText(stateSubscriberName);
            ViewBindingAdapter.setVisibilityGone(this.subscriptionDetailsHeader, stateSubscribed);
            TextViewBindingAdapter.setText(this.subscriptionDetailsHeader, stateSubscriptionDetailsHeader);
            ViewBindingAdapter.setVisibilityGone(this.subscriptionStartDateHeader, stateSubscribed);
            TextViewBindingAdapter.setText(this.subscriptionStartDateHeader, stateStartDateHeader);
            this.subscriptionStartDateValueText.setText(stateSubscriptionStartDate);
            ViewBindingAdapter.setVisibilityGone(this.subscriptionStartDateValueText, stateSubscribed);
            ViewBindingAdapter.setVisibilityGone(this.subscriptionTypeHeader, stateSubscribed);
            TextViewBindingAdapter.setText(this.subscriptionTypeHeader, stateSubscriptionTypeHeader);
            this.subscriptionTypeValueText.setText(stateSubscriptionType);
            ViewBindingAdapter.setVisibilityGone(this.subscriptionTypeValueText, stateSubscribed);
        }
        // Only the full-rebind bit attaches the listener, so it is set after invalidateAll and not
        // on each state or style change, and the same listener object is reused each time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.linkText.setOnClickListener(mCallback37);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ManageSubscriptionViewHolder.ManageServiceViewHolderCallback callback = mCallback;
        ManageSubscriptionViewState state = mState;

        // The click is dropped when either the callback or the state is null, and sourceId is not
        // checked because only listener id 1 exists. Otherwise the callback gets the state's id
        // and link URL as they are at click time, so a state set after the last rebind is already
        // used here.
        if (callback != null && state != null) {
            callback.manageServiceViewClick(state.getId(), state.getLinkUrl());
        }
    }
}
