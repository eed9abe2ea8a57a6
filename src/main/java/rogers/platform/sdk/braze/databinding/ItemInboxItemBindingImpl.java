/*
 * Binds one inbox row. A state object supplies the title, summary, date and unread flag. A style
 * object supplies padding, margins, sizes, text appearance, gravity, colors and the unread icon,
 * and a click on the root container is passed on to a callback. Each setter stores its value,
 * raises a bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those
 * bits under the object lock and reapplies only the groups whose mask matches: style under 0xc,
 * state under 0xa, and the click listener under 0x8. The callback and state are read again when a
 * click arrives.
 */
package rogers.platform.sdk.braze.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import rogers.platform.sdk.braze.ui.adapter.InboxItemViewHolder;
import rogers.platform.sdk.braze.ui.adapter.InboxItemViewState;
import rogers.platform.sdk.braze.ui.adapter.InboxItemViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

/**
 * Data binding for one inbox row. It copies a state and a style onto eight views and sends a click
 * on the row to a callback.
 */
public class ItemInboxItemBindingImpl extends ItemInboxItemBinding implements rogers.platform.sdk.braze.generated.callback.OnClickListener.Listener {

    /**
     * Root container at binding index 0. It receives the container padding and background from the
     * style, and the row click listener.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * View at binding index 7, used as the divider. The style's dividerColor is applied as its
     * background, together with its left and top margins.
     */
    @NonNull
    public final View mboundView7;
    /**
     * Click listener created once in the constructor and attached to the root container. It
     * carries id 1 and calls back into this binding through the Listener interface this class
     * implements.
     */
    @Nullable
    public final rogers.platform.sdk.braze.generated.callback.OnClickListener mCallback1;

    /**
     * Public entry point for inflating a row: mapBindings collects the 8 bound views of the root
     * into an array indexed 0 to 7, which the private constructor then unpacks.
     */
    public ItemInboxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                null, null));
    }
    /**
     * Takes the view array from mapBindings. Indices 1 to 6 go to the base class as the two image
     * views and four text views. Indices 0 and 7 are kept here as the container and divider
     * fields.
     */
    private ItemInboxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views in the order shown, so an index here must match the
        // parameter it fills; swapping two casts would bind a text view's style to the wrong
        // widget.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // The tags set on these views served only to locate them during mapBindings. They are
        // cleared once the views are held in fields so that the tags no longer appear on the
        // views.
        this.iconImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.textInboxDateHorizontal.setTag(null);
        this.textInboxDateVertical.setTag(null);
        this.textInboxSummary.setTag(null);
        this.textInboxTitle.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback1 = new rogers.platform.sdk.braze.generated.callback.OnClickListener(this, 1);
        // Marks every group as stale so the first pass applies the style, the state and the click
        // listener, even though no setter has been called yet.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with 0x8 rather than OR-ing it in. The 0x8 bit alone satisfies all
     * three masks used by executeBindings (0xc, 0xa and 0x8), so one bit forces a full rebind;
     * pending 0x1, 0x2 or 0x4 bits become redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, so the first pass is driven by bit 0x8
                // only.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bit 0x1 from setCallback, even though executeBindings
     * has no work tied to that bit alone.
     */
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
        if (1 == variableId) {
            setCallback((InboxItemViewHolder.InboxItemViewHolderCallback) variable);
        }
        else if (4 == variableId) {
            setState((InboxItemViewState) variable);
        }
        else if (5 == variableId) {
            setStyle((InboxItemViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable InboxItemViewHolder.InboxItemViewHolderCallback Callback) {
        this.mCallback = Callback;
        // The flag update is locked because executeBindings reads and clears mDirtyFlags under the
        // same lock. A setter racing a bind pass thus either lands before the snapshot or
        // re-raises its bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that variable 4 changed; the rebind request
        // that follows schedules the actual view update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable InboxItemViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable InboxItemViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits raised by a setter after this block survive in mDirtyFlags and trigger another
        // pass; bits set later in this method are only on the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateUnreadContentDescription = null;
        boolean stateIsUnread = false;
        java.lang.CharSequence stateDate = null;
        java.lang.String stateSummary = null;
        boolean styleInboxDateHorizontalAligned = false;
        boolean notStyleInboxDateHorizontalAligned = false;
        int styleDividerMarginLeft = 0;
        java.lang.CharSequence stateTitle = null;
        int styleHorizontalDateMarginBottom = 0;
        float styleTitlePaddingLeft = 0;
        float styleTitlePaddingTop = 0;
        float styleHorizontalDatePaddingTop = 0;
        float styleHorizontalDatePaddingLeft = 0;
        float styleContainerPaddingBottom = 0;
        float styleTitlePaddingBottom = 0;
        int styleVerticalDateMarginBottom = 0;
        int styleSummaryMarginLeft = 0;
        int styleSummaryMarginBottom = 0;
        int styleVerticalDateTextViewStyleTextStyleTextAppearance = 0;
        float styleSummaryTextViewStylePaddingRight = 0;
        int styleContainerBackground = 0;
        int styleIconStyleWidth = 0;
        int styleTitleStyleMarginLeft = 0;
        float styleVerticalDateTextViewStylePaddingBottom = 0;
        float styleSummaryTextViewStylePaddingLeft = 0;
        float styleSummaryTextViewStylePaddingBottom = 0;
        float styleVerticalDateTextViewStylePaddingLeft = 0;
        int styleIconStyleMarginTop = 0;
        float styleHorizontalDatePaddingRight = 0;
        float styleTitlePaddingRight = 0;
        float styleSummaryTextViewStylePaddingTop = 0;
        // Read once, after the flags were cleared. This pass works on a single style and state
        // even if a setter replaces them while it runs; that setter's bit schedules another pass.
        rogers.platform.sdk.braze.ui.adapter.InboxItemViewStyle style = this.mStyle;
        float styleHorizontalDatePaddingBottom = 0;
        float styleVerticalDateTextViewStylePaddingRight = 0;
        rogers.platform.sdk.braze.ui.adapter.InboxItemViewState state = this.mState;
        int styleHorizontalDateTextViewStyleTextStyleTextAppearance = 0;
        int styleTitleStyleMarginBottom = 0;
        int styleVerticalDateMarginLeft = 0;
        float styleContainerPaddingTop = 0;
        int styleHorizontalDateWidth = 0;
        int styleSummaryTextViewStyleTextStyleGravity = 0;
        int stateUnreadIconDrawable = 0;
        float styleContainerPaddingRight = 0;
        float styleVerticalDateTextViewStylePaddingTop = 0;
        float styleContainerPaddingLeft = 0;
        int styleVerticalDateTextViewStyleTextStyleGravity = 0;
        int styleHorizontalDateHeight = 0;
        int styleHorizontalDateTextViewStyleTextStyleGravity = 0;
        int styleDividerMarginTop = 0;
        int styleTitleStyleTextViewStyleTextStyleTextAppearance = 0;
        rogers.platform.sdk.braze.ui.adapter.InboxItemUnreadStyle styleUnreadStyle = null;
        int styleTitleStyleTextViewStyleTextStyleGravity = 0;
        int styleIconStyleMarginRight = 0;
        int styleIconStyleMarginBottom = 0;
        int styleIconStyleHeight = 0;
        rogers.platform.sdk.braze.ui.adapter.InboxItemIconStyle styleIconStyle = null;
        int styleDividerDividerColor = 0;
        int styleIconStyleMarginLeft = 0;
        int stateUnreadMarginLeft = 0;
        int styleIconStyleScaleType = 0;
        rogers.platform.sdk.braze.ui.adapter.InboxItemDividerStyle styleDividerStyle = null;
        int styleHorizontalDateMarginLeft = 0;
        rogers.platform.sdk.braze.ui.adapter.InboxItemTextStyle styleSummaryStyle = null;
        rogers.platform.sdk.braze.ui.adapter.InboxItemTextStyle styleTitleStyle = null;
        int stateUnreadMarginTop = 0;
        TextViewStyle styleVerticalDateTextViewStyle = null;
        TextViewStyle styleSummaryTextViewStyle = null;
        int styleSummaryTextViewStyleTextStyleTextAppearance = 0;
        TextViewStyle styleTitleTextViewStyle = null;
        rogers.platform.sdk.braze.ui.adapter.InboxItemTextStyle styleHorizontalDateStyle = null;
        TextViewStyle styleHorizontalDateTextViewStyle = null;
        TextViewTextStyle styleVerticalDateTextViewStyleTextStyle = null;
        TextViewTextStyle styleSummaryTextViewStyleTextStyle = null;
        TextViewTextStyle styleTitleTextViewStyleTextStyle = null;
        TextViewTextStyle styleHorizontalDateTextViewStyleTextStyle = null;
        java.lang.String stateSummary1 = null;
        rogers.platform.sdk.braze.ui.adapter.InboxItemTextStyle styleVerticalDateStyle = null;
        java.lang.CharSequence stateDate1 = null;
        boolean stateIsUnread1 = false;
        java.lang.CharSequence stateTitle1 = null;
        boolean stateSummaryNotEmpty = false;
        // Runs when the style changed (0x4) or everything was invalidated (0x8). Every local keeps
        // its default of 0, false or null when a style object or one of its nested objects is
        // null.
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null style every nested style stays null. All margins, padding, sizes,
                // colors and appearances are then applied as zero, and the horizontal-aligned flag
                // is false.
                if (style != null) {
                    // read style.verticalDateStyle
                    styleVerticalDateStyle = style.getVerticalDateStyle();
                    // read style.summaryStyle
                    styleSummaryStyle = style.getSummaryStyle();
                    // read style.paddingTop
                    styleContainerPaddingTop = style.getPaddingTop();
                    // read style.paddingBottom
                    styleContainerPaddingBottom = style.getPaddingBottom();
                    // read style.iconStyle
                    styleIconStyle = style.getIconStyle();
                    // read style.dividerStyle
                    styleDividerStyle = style.getDividerStyle();
                    // read style.paddingLeft
                    styleContainerPaddingLeft = style.getPaddingLeft();
                    // read style.paddingRight
                    styleContainerPaddingRight = style.getPaddingRight();
                    // read style.titleStyle
                    styleTitleStyle = style.getTitleStyle();
                    // read style.horizontalDateStyle
                    styleHorizontalDateStyle = style.getHorizontalDateStyle();
                    // read style.inboxDateHorizontalAligned
                    styleInboxDateHorizontalAligned = style.getInboxDateHorizontalAligned();
                    // read style.background
                    styleContainerBackground = style.getBackground();
                    // read style.unreadStyle
                    styleUnreadStyle = style.getUnreadStyle();
                }


                // Each nesting level is checked separately: a vertical date style without a text
                // view style still supplies its margins, while its padding, gravity and text
                // appearance stay 0.
                if (styleVerticalDateStyle != null) {
                    // read style.verticalDateStyle.marginLeft
                    styleVerticalDateMarginLeft = styleVerticalDateStyle.getMarginLeft();
                    // read style.verticalDateStyle.textViewStyle
                    styleVerticalDateTextViewStyle = styleVerticalDateStyle.getTextViewStyle();

                    // read style.verticalDateStyle.marginBottom
                    styleVerticalDateMarginBottom = styleVerticalDateStyle.getMarginBottom();
                }


                if (styleVerticalDateTextViewStyle != null) {
                    // read style.verticalDateStyle.textViewStyle.textStyle
                    styleVerticalDateTextViewStyleTextStyle = styleVerticalDateTextViewStyle.getTextStyle();

                    // read style.verticalDateStyle.textViewStyle.paddingBottom
                    styleVerticalDateTextViewStylePaddingBottom = styleVerticalDateTextViewStyle.getPaddingBottom();
                    // read style.verticalDateStyle.textViewStyle.paddingRight
                    styleVerticalDateTextViewStylePaddingRight = styleVerticalDateTextViewStyle.getPaddingRight();
                    // read style.verticalDateStyle.textViewStyle.paddingTop
                    styleVerticalDateTextViewStylePaddingTop = styleVerticalDateTextViewStyle.getPaddingTop();
                    // read style.verticalDateStyle.textViewStyle.paddingLeft
                    styleVerticalDateTextViewStylePaddingLeft = styleVerticalDateTextViewStyle.getPaddingLeft();
                }


                if (styleVerticalDateTextViewStyleTextStyle != null) {
                    // read style.verticalDateStyle.textViewStyle.textStyle.textAppearance
                    styleVerticalDateTextViewStyleTextStyleTextAppearance = styleVerticalDateTextViewStyleTextStyle.getTextAppearance();
                    // read style.verticalDateStyle.textViewStyle.textStyle.gravity
                    styleVerticalDateTextViewStyleTextStyleGravity = styleVerticalDateTextViewStyleTextStyle.getGravity();
                }


                // The summary chain follows the same pattern as the date chains: margins come from
                // the text style, padding from its text view style, and appearance and gravity
                // from the inner text style.
                if (styleSummaryStyle != null) {
                    // read style.summaryStyle.textViewStyle
                    styleSummaryTextViewStyle = styleSummaryStyle.getTextViewStyle();
                    // read style.summaryStyle.marginLeft
                    styleSummaryMarginLeft = styleSummaryStyle.getMarginLeft();
                    // read style.summaryStyle.marginBottom
                    styleSummaryMarginBottom = styleSummaryStyle.getMarginBottom();
                }


                if (styleSummaryTextViewStyle != null) {
                    // read style.summaryStyle.textViewStyle.paddingLeft
                    styleSummaryTextViewStylePaddingLeft = styleSummaryTextViewStyle.getPaddingLeft();
                    // read style.summaryStyle.textViewStyle.paddingTop
                    styleSummaryTextViewStylePaddingTop = styleSummaryTextViewStyle.getPaddingTop();
                    // read style.summaryStyle.textViewStyle.paddingBottom
                    styleSummaryTextViewStylePaddingBottom = styleSummaryTextViewStyle.getPaddingBottom();
                    // read style.summaryStyle.textViewStyle.textStyle
                    styleSummaryTextViewStyleTextStyle = styleSummaryTextViewStyle.getTextStyle();
                    // read style.summaryStyle.textViewStyle.paddingRight
                    styleSummaryTextViewStylePaddingRight = styleSummaryTextViewStyle.getPaddingRight();
                }


                if (styleSummaryTextViewStyleTextStyle != null) {
                    // read style.summaryStyle.textViewStyle.textStyle.textAppearance
                    styleSummaryTextViewStyleTextStyleTextAppearance = styleSummaryTextViewStyleTextStyle.getTextAppearance();
                    // read style.summaryStyle.textViewStyle.textStyle.gravity
                    styleSummaryTextViewStyleTextStyleGravity = styleSummaryTextViewStyleTextStyle.getGravity();
                }


                // Icon values go to iconImage: four margins, width, height and a scale type value
                // handed to the image view adapter.
                if (styleIconStyle != null) {
                    // read style.iconStyle.marginTop
                    styleIconStyleMarginTop = styleIconStyle.getMarginTop();
                    // read style.iconStyle.marginRight
                    styleIconStyleMarginRight = styleIconStyle.getMarginRight();
                    // read style.iconStyle.marginLeft
                    styleIconStyleMarginLeft = styleIconStyle.getMarginLeft();
                    // read style.iconStyle.width
                    styleIconStyleWidth = styleIconStyle.getWidth();
                    // read style.iconStyle.height
                    styleIconStyleHeight = styleIconStyle.getHeight();
                    // read style.iconStyle.scaleType
                    styleIconStyleScaleType = styleIconStyle.getScaleType();
                    // read style.iconStyle.marginBottom
                    styleIconStyleMarginBottom = styleIconStyle.getMarginBottom();

                }


                // Only the top and left margins and the color are read for the divider; its other
                // margins are not set by this binding.
                if (styleDividerStyle != null) {
                    // read style.dividerStyle.dividerColor
                    styleDividerDividerColor = styleDividerStyle.getDividerColor();
                    // read style.dividerStyle.marginTop
                    styleDividerMarginTop = styleDividerStyle.getMarginTop();
                    // read style.dividerStyle.marginLeft
                    styleDividerMarginLeft = styleDividerStyle.getMarginLeft();
                }


                // Title values are collected here and applied to textInboxTitle in the view-update
                // block below.
                if (styleTitleStyle != null) {
                    // read style.titleStyle.marginLeft
                    styleTitleStyleMarginLeft = styleTitleStyle.getMarginLeft();
                    // read style.titleStyle.marginBottom
                    styleTitleStyleMarginBottom = styleTitleStyle.getMarginBottom();
                    // read style.titleStyle.textViewStyle
                    styleTitleTextViewStyle = styleTitleStyle.getTextViewStyle();
                }


                if (styleTitleTextViewStyle != null) {
                    // read style.titleStyle.textViewStyle.paddingRight
                    styleTitlePaddingRight = styleTitleTextViewStyle.getPaddingRight();
                    // read style.titleStyle.textViewStyle.paddingTop
                    styleTitlePaddingTop = styleTitleTextViewStyle.getPaddingTop();
                    // read style.titleStyle.textViewStyle.textStyle
                    styleTitleTextViewStyleTextStyle = styleTitleTextViewStyle.getTextStyle();
                    // read style.titleStyle.textViewStyle.paddingLeft
                    styleTitlePaddingLeft = styleTitleTextViewStyle.getPaddingLeft();
                    // read style.titleStyle.textViewStyle.paddingBottom
                    styleTitlePaddingBottom = styleTitleTextViewStyle.getPaddingBottom();
                }


                if (styleTitleTextViewStyleTextStyle != null) {
                    // read style.titleStyle.textViewStyle.textStyle.textAppearance
                    styleTitleStyleTextViewStyleTextStyleTextAppearance = styleTitleTextViewStyleTextStyle.getTextAppearance();
                    // read style.titleStyle.textViewStyle.textStyle.gravity
                    styleTitleStyleTextViewStyleTextStyleGravity = styleTitleTextViewStyleTextStyle.getGravity();
                }


                // Only the horizontal date style supplies width and height; the vertical date view
                // gets margins, padding and appearance but no size from this binding.
                if (styleHorizontalDateStyle != null) {
                    // read style.horizontalDateStyle.height
                    styleHorizontalDateHeight = styleHorizontalDateStyle.getHeight();
                    // read style.horizontalDateStyle.textViewStyle
                    styleHorizontalDateTextViewStyle = styleHorizontalDateStyle.getTextViewStyle();
                    // read style.horizontalDateStyle.width
                    styleHorizontalDateWidth = styleHorizontalDateStyle.getWidth();
                    // read style.horizontalDateStyle.marginBottom
                    styleHorizontalDateMarginBottom = styleHorizontalDateStyle.getMarginBottom();
                    // read style.horizontalDateStyle.marginLeft
                    styleHorizontalDateMarginLeft = styleHorizontalDateStyle.getMarginLeft();

                }


                if (styleHorizontalDateTextViewStyle != null) {
                    // read style.horizontalDateStyle.textViewStyle.paddingLeft
                    styleHorizontalDatePaddingLeft = styleHorizontalDateTextViewStyle.getPaddingLeft();
                    // read style.horizontalDateStyle.textViewStyle.paddingTop
                    styleHorizontalDatePaddingTop = styleHorizontalDateTextViewStyle.getPaddingTop();
                    // read style.horizontalDateStyle.textViewStyle.textStyle
                    styleHorizontalDateTextViewStyleTextStyle = styleHorizontalDateTextViewStyle.getTextStyle();
                    // read style.horizontalDateStyle.textViewStyle.paddingBottom
                    styleHorizontalDatePaddingBottom = styleHorizontalDateTextViewStyle.getPaddingBottom();
                    // read style.horizontalDateStyle.textViewStyle.paddingRight
                    styleHorizontalDatePaddingRight = styleHorizontalDateTextViewStyle.getPaddingRight();
                }


                if (styleHorizontalDateTextViewStyleTextStyle != null) {
                    // read style.horizontalDateStyle.textViewStyle.textStyle.textAppearance
                    styleHorizontalDateTextViewStyleTextStyleTextAppearance = styleHorizontalDateTextViewStyleTextStyle.getTextAppearance();
                    // read style.horizontalDateStyle.textViewStyle.textStyle.gravity
                    styleHorizontalDateTextViewStyleTextStyleGravity = styleHorizontalDateTextViewStyleTextStyle.getGravity();
                }


                // read !style.inboxDateHorizontalAligned
                notStyleInboxDateHorizontalAligned = !styleInboxDateHorizontalAligned;


                // Despite the state prefix on these locals, the values come from
                // style.unreadStyle. They are applied to thumbnailImage as its left and top
                // margins and its image resource.
                if (styleUnreadStyle != null) {
                    // read style.unreadStyle.marginTop
                    stateUnreadMarginTop = styleUnreadStyle.getMarginTop();
                    // read style.unreadStyle.unreadIconDrawable
                    stateUnreadIconDrawable = styleUnreadStyle.getUnreadIconDrawable();
                    // read style.unreadStyle.marginLeft
                    stateUnreadMarginLeft = styleUnreadStyle.getMarginLeft();
                }
        }
        // Runs when the state changed (0x2) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null state the texts stay null, unread is false and the summary is
                // treated as empty; the row then shows no unread description.
                if (state != null) {
                    // read state.unread
                    stateIsUnread1 = state.isUnread();
                    // read state.date
                    stateDate1 = state.getDate();
                    // read state.title
                    stateTitle1 = state.getTitle();
                    // read state.summary
                    stateSummary1 = state.getSummary();
                }

            // The unread result picks one of two extra bits on the local copy: 0x20 for unread,
            // 0x10 otherwise. Only 0x20 is tested below, to decide whether the unread description
            // must be fetched.
            if((dirtyFlags & 0xaL) != 0) {
                if(stateIsUnread1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !state.summary.empty
                stateSummaryNotEmpty = !TextUtils.isEmpty(stateSummary1);
        }
        // Bit 0x20 is only set a few lines above, in a pass where the state was read and is
        // unread. Example: state with unread true sets 0x20 and the description is fetched; with
        // unread false, 0x10 is set instead and this read is skipped.
        if ((dirtyFlags & 0x20L) != 0) {

                if (state != null) {
                    // read state.unreadContentDescription
                    stateUnreadContentDescription = state.getUnreadContentDescription();
                }
        }
        // Copies the state values into the names used by the view updates. The description becomes
        // an empty string when the row is not unread, so a stale description from an earlier
        // unread state is replaced.
        if ((dirtyFlags & 0xaL) != 0) {

                stateSummary = stateSummary1;
                stateTitle = stateTitle1;
                stateDate = stateDate1;
                stateIsUnread = stateIsUnread1;
                // read state.unread ? state.unreadContentDescription : ""
                stateUnreadContentDescription = stateIsUnread1 ? stateUnreadContentDescription : "";
        }
        // Pushes the style values to the views. The order within this block does not matter since
        // each call sets an independent property, but it must run only under 0xc so that
        // state-only passes leave layout untouched.
        if ((dirtyFlags & 0xcL) != 0) {
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.iconImage, styleIconStyleMarginBottom);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.iconImage, styleIconStyleMarginLeft);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.iconImage, styleIconStyleMarginRight);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.iconImage, styleIconStyleMarginTop);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.iconImage, styleIconStyleHeight);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.iconImage, styleIconStyleWidth);
                rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewScaleType(this.iconImage, styleIconStyleScaleType);

                // thumbnailImage takes its margins and drawable from the unread style, while its
                // visibility and description are driven by the state in the block further down.
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.thumbnailImage, stateUnreadMarginLeft);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.thumbnailImage, stateUnreadMarginTop);
                rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.thumbnailImage, stateUnreadIconDrawable);
                // Padding and background of the container come straight from the top-level style
                // fields, not from a nested style object.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, styleContainerPaddingBottom);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, styleContainerPaddingLeft);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, styleContainerPaddingRight);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, styleContainerPaddingTop);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleContainerBackground);

                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, styleDividerDividerColor);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.mboundView7, styleDividerMarginLeft);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.mboundView7, styleDividerMarginTop);
            // textInboxDateHorizontal is styled entirely from horizontalDateStyle. It gets
            // style.inboxDateHorizontalAligned for its gone flag, while textInboxDateVertical below
            // gets the negation, so the two date views take opposite flags.
            this.textInboxDateHorizontal.setGravity(styleHorizontalDateTextViewStyleTextStyleGravity);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.textInboxDateHorizontal, styleHorizontalDatePaddingBottom);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.textInboxDateHorizontal, styleHorizontalDatePaddingLeft);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.textInboxDateHorizontal, styleHorizontalDatePaddingRight);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.textInboxDateHorizontal, styleHorizontalDatePaddingTop);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.textInboxDateHorizontal, styleHorizontalDateMarginBottom);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.textInboxDateHorizontal, styleHorizontalDateMarginLeft);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.textInboxDateHorizontal, styleHorizontalDateHeight);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.textInboxDateHorizontal, styleHorizontalDateWidth);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textInboxDateHorizontal, styleHorizontalDateTextViewStyleTextStyleTextAppearance);
                // The horizontal date view gets style.inboxDateHorizontalAligned itself. Example:
                // a null style gives false here and true for the vertical view.
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.textInboxDateHorizontal, styleInboxDateHorizontalAligned);

                // textInboxDateVertical is styled from verticalDateStyle. Its gone flag is the
                // inverse of the one given to textInboxDateHorizontal.
                this.textInboxDateVertical.setGravity(styleVerticalDateTextViewStyleTextStyleGravity);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.textInboxDateVertical, styleVerticalDateTextViewStylePaddingBottom);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.textInboxDateVertical, styleVerticalDateTextViewStylePaddingLeft);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.textInboxDateVertical, styleVerticalDateTextViewStylePaddingRight);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.textInboxDateVertical, styleVerticalDateTextViewStylePaddingTop);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.textInboxDateVertical, styleVerticalDateMarginBottom);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.textInboxDateVertical, styleVerticalDateMarginLeft);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textInboxDateVertical, styleVerticalDateTextViewStyleTextStyleTextAppearance);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.textInboxDateVertical, notStyleInboxDateHorizontalAligned);
            // textInboxSummary is styled from summaryStyle and later receives the summary text.
            this.textInboxSummary.setGravity(styleSummaryTextViewStyleTextStyleGravity);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.textInboxSummary, styleSummaryTextViewStylePaddingBottom);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.textInboxSummary, styleSummaryTextViewStylePaddingLeft);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.textInboxSummary, styleSummaryTextViewStylePaddingRight);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.textInboxSummary, styleSummaryTextViewStylePaddingTop);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.textInboxSummary, styleSummaryMarginBottom);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.textInboxSummary, styleSummaryMarginLeft);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textInboxSummary, styleSummaryTextViewStyleTextStyleTextAppearance);

            // textInboxTitle is styled from titleStyle and later receives the title text.
            this.textInboxTitle.setGravity(styleTitleStyleTextViewStyleTextStyleGravity);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.textInboxTitle, styleTitlePaddingBottom);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.textInboxTitle, styleTitlePaddingLeft);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.textInboxTitle, styleTitlePaddingRight);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.textInboxTitle, styleTitlePaddingTop);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.textInboxTitle, styleTitleStyleMarginBottom);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.textInboxTitle, styleTitleStyleMarginLeft);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textInboxTitle, styleTitleStyleTextViewStyleTextStyleTextAppearance);

        }
        // Pushes the state values to the views. It runs together with the style block on the first
        // pass and after invalidateAll, and alone after setState.
        if ((dirtyFlags & 0xaL) != 0) {

            // setContentDescription is called only on API level 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.thumbnailImage.setContentDescription(stateUnreadContentDescription);
            }
                // The unread flag is passed to the adapter that handles the invisible state of the
                // unread icon. Invisible, unlike gone, keeps the icon's space in the layout.
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityInvisible(this.thumbnailImage, stateIsUnread);
            // Both date views always receive the same date text; the style's flags decide which of
            // them the gone adapter acts on.
            this.textInboxDateHorizontal.setText(stateDate);
            this.textInboxDateVertical.setText(stateDate);
            this.textInboxSummary.setText(stateSummary);
                // A null or empty summary passes false here, and a non-empty one passes true.
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.textInboxSummary, stateSummaryNotEmpty);
            this.textInboxTitle.setText(stateTitle);
        }
        // The listener is attached only when bit 0x8 is set, which happens on the first pass and
        // after invalidateAll. It never needs re-attaching for a new callback or state, because
        // both are read when the click arrives.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Reads the current callback and state at click time, so it uses whatever the latest
        // setters stored. If either is null the click is ignored. The click id and the view passed
        // in are not used; the state's campaign and id are what the callback receives.
        rogers.platform.sdk.braze.ui.adapter.InboxItemViewHolder.InboxItemViewHolderCallback callback = this.mCallback;
        rogers.platform.sdk.braze.ui.adapter.InboxItemViewState state = this.mState;
        if (callback != null && state != null) {
            callback.onInboxItemSelected(state.getInboxCampaign(), state.getId());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): state
        flag 2 (0x4L): style
        flag 3 (0x8L): null
        flag 4 (0x10L): state.unread
        flag 5 (0x20L): state.unread
    flag mapping end*/
}
