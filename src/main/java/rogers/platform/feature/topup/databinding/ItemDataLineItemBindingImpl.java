/*
 * Binds a list row of three text views inside a relative layout to three inputs: a state object
 * that supplies the texts, the visibility flags and the enabled flag; a style object that supplies
 * background, padding, margins, size and text appearance; and a callback that receives action
 * clicks. Each setter stores its input, sets one bit in the dirtyFlags mask and requests a rebind.
 * executeBindings later copies and clears that mask under a lock, then reapplies only the view
 * properties whose inputs changed. The first text view is the action: it is clickable only when
 * the callback is non-null and the state enables the action, and its clicks come back through
 * _internalCallbackOnClick.
 */
package rogers.platform.feature.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import rogers.platform.feature.topup.R;
import rogers.platform.feature.topup.generated.callback.OnClickListener;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;

/**
 * Implements OnClickListener.Listener so that the single listener created in the constructor can
 * route clicks back into this binding. setVariable, the three setters and invalidateAll all feed
 * the same dirtyFlags mask, and executeBindings consumes it.
 */
public class ItemDataLineItemBindingImpl extends ItemDataLineItemBinding implements OnClickListener.Listener {

    /**
     * Maps a view id to a slot in the array that mapBindings fills. The container id takes slot 4,
     * and slots 0 to 3 hold the root and the three text views that the constructor reads.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The count of 5 passed to mapBindings in the public constructor covers this slot 4 plus
        // slots 0 to 3.
        sViewsWithIds.put(R.id.data_line_item_container, 4);
    }

    /**
     * Row root, taken from slot 0. Only its background is bound, from style.getBackground(), and
     * the value is 0 when style is null.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * One listener with source id 1, created once in the constructor and reused on every pass.
     * executeBindings attaches it to the first text view, and a click reaches
     * _internalCallbackOnClick.
     */
    @Nullable
    public final OnClickListener actionClickListener;

    /*
        0x1: callback, 0x2: state, 0x4: style, 0x8: invalidate all,
        0x10: callback is null, 0x20: callback is not null
    */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and fills a 5-slot array: 0 for the root, the text
     * views at their layout positions, and slot 4 through sViewsWithIds. It then hands that array
     * to the private constructor.
     */
    public ItemDataLineItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    /**
     * Expects the root RelativeLayout in slot 0 and TextViews in slots 1 to 3. A layout of any
     * other shape makes the casts below throw ClassCastException.
     */
    private ItemDataLineItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots 3, 1 and 2 are passed in that order. The superclass constructor decides which text
        // field each becomes, so reordering these arguments would swap the views that firstText,
        // secondText and thirdText refer to.
        super(bindingComponent, view
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Marks every bit dirty. invalidateAll at the end of this constructor then overwrites the
        // mask with just 0x8. That bit is in all three group masks (0xb, 0xa and 0xc), so the
        // first executeBindings applies every property.
        dirtyFlags = 0xffffffffffffffffL;
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags drops the binding tags the layout used so that mapBindings could find
        // these views. The views keep only their bound properties.
        rootLayout.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the
        // view.
        setRootTag(view);
        // Holds this binding and source id 1. It does nothing until executeBindings attaches it to
        // a view.
        actionClickListener = new OnClickListener(this, 1);
        // Schedules the first binding pass. The views show nothing bound until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewHolder.Callback callback = mCallback;
        rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewState state = mState;
        java.lang.CharSequence stateRightText = null;
        java.lang.CharSequence stateActionText = null;
        boolean stateEnableAction = false;
        java.lang.CharSequence stateLeftText = null;
        java.lang.String stateActionContentDescription = null;
        boolean stateShowAction = false;
        rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewStyle style = mStyle;
        rogers.platform.view.adapter.common.TextViewStyle styleActionTextViewStyle = null;
        int styleActionTextViewStyleMarginLeft = 0;
        int styleActionTextViewStyleBackground = 0;
        float styleActionTextViewStylePaddingTop = 0;
        float styleActionTextViewStylePaddingBottom = 0;
        int styleActionTextViewStyleMarginRight = 0;
        float styleActionTextViewStylePaddingLeft = 0;
        float styleActionTextViewStylePaddingRight = 0;
        int styleActionTextViewStyleMarginTop = 0;
        int stateActionTextViewStyleMarginBottom = 0;
        rogers.platform.view.adapter.common.TextViewTextStyle styleActionTextViewStyleTextStyle = null;
        float styleActionTextViewStyleTextStyleLineSpacingMultiplier = 0;
        int styleActionTextViewStyleTextStyleTextAppearance = 0;
        int styleActionTextViewStyleTextStyleGravity = 0;
        int styleActionTextViewStyleTextStyleEllipsize = 0;
        rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemTextStyle styleLeftTextStyle = null;
        rogers.platform.view.adapter.common.TextViewStyle styleLeftTextStyleTextViewStyle = null;
        int styleLeftTextStyleTextViewStyleMarginTop = 0;
        float styleLeftTextStyleTextViewStylePaddingBottom = 0;
        int styleLeftTextStyleTextViewStyleBackground = 0;
        int styleLeftTextStyleTextViewStyleMarginBottom = 0;
        int styleLeftTextStyleTextViewStyleMarginRight = 0;
        float styleLeftTextStyleTextViewStylePaddingTop = 0;
        float styleLeftTextStyleTextViewStylePaddingLeft = 0;
        float styleLeftTextStyleWeight = 0;
        rogers.platform.view.adapter.common.TextViewTextStyle styleLeftTextStyleTextViewStyleTextStyle = null;
        float styleLeftTextStyleTextViewStylePaddingRight = 0;
        int styleLeftTextStyleHeight = 0;
        int styleLeftTextStyleTextViewStyleMarginLeft = 0;
        int styleLeftTextStyleWidth = 0;
        float styleLeftTextStyleTextViewStyleTextStyleLineSpacingMultiplier = 0;
        int styleLeftTextStyleTextViewStyleTextStyleTextAppearance = 0;
        int styleLeftTextStyleTextViewStyleTextStyleGravity = 0;
        int styleLeftTextStyleTextViewStyleTextStyleEllipsize = 0;
        rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemTextStyle styleRightTextStyle = null;
        rogers.platform.view.adapter.common.TextViewStyle styleRightTextStyleTextViewStyle = null;
        rogers.platform.view.adapter.common.TextViewTextStyle styleRightTextStyleTextViewStyleTextStyle = null;
        int styleRightTextStyleTextViewStyleBackground = 0;
        int styleRightTextStyleTextViewStyleMarginRight = 0;
        int styleRightTextStyleTextViewStyleMarginBottom = 0;
        int styleRightTextStyleTextViewStyleMarginTop = 0;
        float styleRightTextStyleTextViewStylePaddingBottom = 0;
        float styleRightTextStyleTextViewStylePaddingRight = 0;
        float styleRightTextStyleTextViewStylePaddingLeft = 0;
        int styleRightTextStyleTextViewStyleMarginLeft = 0;
        float styleRightTextStyleWeight = 0;
        int styleRightTextStyleWidth = 0;
        float styleRightTextStyleTextViewStylePaddingTop = 0;
        int styleRightTextStyleHeight = 0;
        float styleRightTextStyleTextViewStyleTextStyleLineSpacingMultiplier = 0;
        int styleRightTextStyleTextViewStyleTextStyleTextAppearance = 0;
        int styleRightTextStyleTextViewStyleTextStyleGravity = 0;
        int styleRightTextStyleTextViewStyleTextStyleEllipsize = 0;
        int styleBackground = 0;

        boolean stateRightTextNotEmpty = false;

        // Copies and clears the mask under the same lock the setters take. A setter that runs
        // later then sets a bit that the next pass will see.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean callbackNotNull = false;

        // Records whether the callback is present as bit 0x20 or 0x10 in the local mask. A later
        // step tests 0x20 to decide whether the enabled flag must be read from state outside the
        // state group.
        if ((dirtyFlags & 0xbL) != 0) {

                // read callback != null
                callbackNotNull = (callback) != (null);
            if((dirtyFlags & 0xbL) != 0) {
                if(callbackNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Runs for bits 0x2 and 0x8. With a null state, every text stays null and both flags stay
        // false, so the action is disabled and the texts are cleared.
        if ((dirtyFlags & 0xaL) != 0) {

                if (state != null) {
                    // read state.getEnableAction()
                    stateEnableAction = state.getEnableAction();
                    // read state.getShowAction()
                    stateShowAction = state.getShowAction();
                    // read state.getRightText()
                    stateRightText = state.getRightText();
                    // read state.getLeftText()
                    stateLeftText = state.getLeftText();
                    // read state.getActionText()
                    stateActionText = state.getActionText();
                    // read state.getActionContentDescription()
                    stateActionContentDescription = state.getActionContentDescription();
                }

                // read !TextUtils.isEmpty(state.getRightText())
                stateRightTextNotEmpty = !android.text.TextUtils.isEmpty(stateRightText);
        }
        // Runs for bits 0x4 and 0x8. Each nested style object is read only when its parent is
        // non-null, so a missing level leaves all its values at 0 instead of throwing.
        if ((dirtyFlags & 0xcL) != 0) {

                if (style != null) {
                    // read style.getActionTextViewStyle()
                    styleActionTextViewStyle = style.getActionTextViewStyle();
                    // read style.getLeftTextStyle()
                    styleLeftTextStyle = style.getLeftTextStyle();
                    // read style.getRightTextStyle()
                    styleRightTextStyle = style.getRightTextStyle();
                    // read style.getBackground()
                    styleBackground = style.getBackground();
                }

                // The action text view style feeds firstText. Its nested text style is read in a
                // later check, once this object is known.
                if (styleActionTextViewStyle != null) {
                    // read styleActionTextViewStyle.getMarginLeft()
                    styleActionTextViewStyleMarginLeft = styleActionTextViewStyle.getMarginLeft();
                    // read styleActionTextViewStyle.getBackground()
                    styleActionTextViewStyleBackground = styleActionTextViewStyle.getBackground();
                    // read styleActionTextViewStyle.getPaddingTop()
                    styleActionTextViewStylePaddingTop = styleActionTextViewStyle.getPaddingTop();
                    // read styleActionTextViewStyle.getPaddingBottom()
                    styleActionTextViewStylePaddingBottom = styleActionTextViewStyle.getPaddingBottom();
                    // read styleActionTextViewStyle.getMarginRight()
                    styleActionTextViewStyleMarginRight = styleActionTextViewStyle.getMarginRight();
                    // read styleActionTextViewStyle.getPaddingLeft()
                    styleActionTextViewStylePaddingLeft = styleActionTextViewStyle.getPaddingLeft();
                    // read styleActionTextViewStyle.getPaddingRight()
                    styleActionTextViewStylePaddingRight = styleActionTextViewStyle.getPaddingRight();
                    // read styleActionTextViewStyle.getMarginTop()
                    styleActionTextViewStyleMarginTop = styleActionTextViewStyle.getMarginTop();
                    // read styleActionTextViewStyle.getMarginBottom()
                    stateActionTextViewStyleMarginBottom = styleActionTextViewStyle.getMarginBottom();
                    // read styleActionTextViewStyle.getTextStyle()
                    styleActionTextViewStyleTextStyle = styleActionTextViewStyle.getTextStyle();
                }
                // The left text style feeds secondText. It supplies width, weight and height along
                // with the nested text view style.
                if (styleLeftTextStyle != null) {
                    // read styleLeftTextStyle.getWidth()
                    styleLeftTextStyleWidth = styleLeftTextStyle.getWidth();
                    // read styleLeftTextStyle.getWeight()
                    styleLeftTextStyleWeight = styleLeftTextStyle.getWeight();
                    // read styleLeftTextStyle.getTextViewStyle()
                    styleLeftTextStyleTextViewStyle = styleLeftTextStyle.getTextViewStyle();
                    // read styleLeftTextStyle.getHeight()
                    styleLeftTextStyleHeight = styleLeftTextStyle.getHeight();
                }
                // The right text style feeds thirdText, just as the left style feeds secondText.
                if (styleRightTextStyle != null) {
                    // read styleRightTextStyle.getTextViewStyle()
                    styleRightTextStyleTextViewStyle = styleRightTextStyle.getTextViewStyle();
                    // read styleRightTextStyle.getWeight()
                    styleRightTextStyleWeight = styleRightTextStyle.getWeight();
                    // read styleRightTextStyle.getHeight()
                    styleRightTextStyleHeight = styleRightTextStyle.getHeight();
                    // read styleRightTextStyle.getWidth()
                    styleRightTextStyleWidth = styleRightTextStyle.getWidth();
                }
                // This check and the ones after it must follow the checks above, because each
                // reads an object obtained in the earlier step.
                if (styleActionTextViewStyleTextStyle != null) {
                    // read styleActionTextViewStyleTextStyle.getLineSpacingMultiplier()
                    styleActionTextViewStyleTextStyleLineSpacingMultiplier = styleActionTextViewStyleTextStyle.getLineSpacingMultiplier();
                    // read styleActionTextViewStyleTextStyle.getTextAppearance()
                    styleActionTextViewStyleTextStyleTextAppearance = styleActionTextViewStyleTextStyle.getTextAppearance();
                    // read styleActionTextViewStyleTextStyle.getGravity()
                    styleActionTextViewStyleTextStyleGravity = styleActionTextViewStyleTextStyle.getGravity();
                    // read styleActionTextViewStyleTextStyle.getEllipsize()
                    styleActionTextViewStyleTextStyleEllipsize = styleActionTextViewStyleTextStyle.getEllipsize();
                }
                // Left padding, margins, background and the nested text style, all for secondText.
                if (styleLeftTextStyleTextViewStyle != null) {
                    // read styleLeftTextStyleTextViewStyle.getMarginTop()
                    styleLeftTextStyleTextViewStyleMarginTop = styleLeftTextStyleTextViewStyle.getMarginTop();
                    // read styleLeftTextStyleTextViewStyle.getPaddingBottom()
                    styleLeftTextStyleTextViewStylePaddingBottom = styleLeftTextStyleTextViewStyle.getPaddingBottom();
                    // read styleLeftTextStyleTextViewStyle.getBackground()
                    styleLeftTextStyleTextViewStyleBackground = styleLeftTextStyleTextViewStyle.getBackground();
                    // read styleLeftTextStyleTextViewStyle.getMarginBottom()
                    styleLeftTextStyleTextViewStyleMarginBottom = styleLeftTextStyleTextViewStyle.getMarginBottom();
                    // read styleLeftTextStyleTextViewStyle.getMarginRight()
                    styleLeftTextStyleTextViewStyleMarginRight = styleLeftTextStyleTextViewStyle.getMarginRight();
                    // read styleLeftTextStyleTextViewStyle.getPaddingTop()
                    styleLeftTextStyleTextViewStylePaddingTop = styleLeftTextStyleTextViewStyle.getPaddingTop();
                    // read styleLeftTextStyleTextViewStyle.getPaddingLeft()
                    styleLeftTextStyleTextViewStylePaddingLeft = styleLeftTextStyleTextViewStyle.getPaddingLeft();
                    // read styleLeftTextStyleTextViewStyle.getTextStyle()
                    styleLeftTextStyleTextViewStyleTextStyle = styleLeftTextStyleTextViewStyle.getTextStyle();
                    // read styleLeftTextStyleTextViewStyle.getPaddingRight()
                    styleLeftTextStyleTextViewStylePaddingRight = styleLeftTextStyleTextViewStyle.getPaddingRight();
                    // read styleLeftTextStyleTextViewStyle.getMarginLeft()
                    styleLeftTextStyleTextViewStyleMarginLeft = styleLeftTextStyleTextViewStyle.getMarginLeft();
                }
                // Right padding, margins, background and the nested text style, all for thirdText.
                if (styleRightTextStyleTextViewStyle != null) {
                    // read styleRightTextStyleTextViewStyle.getTextStyle()
                    styleRightTextStyleTextViewStyleTextStyle = styleRightTextStyleTextViewStyle.getTextStyle();
                    // read styleRightTextStyleTextViewStyle.getBackground()
                    styleRightTextStyleTextViewStyleBackground = styleRightTextStyleTextViewStyle.getBackground();
                    // read styleRightTextStyleTextViewStyle.getMarginRight()
                    styleRightTextStyleTextViewStyleMarginRight = styleRightTextStyleTextViewStyle.getMarginRight();
                    // read styleRightTextStyleTextViewStyle.getMarginBottom()
                    styleRightTextStyleTextViewStyleMarginBottom = styleRightTextStyleTextViewStyle.getMarginBottom();
                    // read styleRightTextStyleTextViewStyle.getMarginTop()
                    styleRightTextStyleTextViewStyleMarginTop = styleRightTextStyleTextViewStyle.getMarginTop();
                    // read styleRightTextStyleTextViewStyle.getPaddingBottom()
                    styleRightTextStyleTextViewStylePaddingBottom = styleRightTextStyleTextViewStyle.getPaddingBottom();
                    // read styleRightTextStyleTextViewStyle.getPaddingRight()
                    styleRightTextStyleTextViewStylePaddingRight = styleRightTextStyleTextViewStyle.getPaddingRight();
                    // read styleRightTextStyleTextViewStyle.getPaddingLeft()
                    styleRightTextStyleTextViewStylePaddingLeft = styleRightTextStyleTextViewStyle.getPaddingLeft();
                    // read styleRightTextStyleTextViewStyle.getMarginLeft()
                    styleRightTextStyleTextViewStyleMarginLeft = styleRightTextStyleTextViewStyle.getMarginLeft();
                    // read styleRightTextStyleTextViewStyle.getPaddingTop()
                    styleRightTextStyleTextViewStylePaddingTop = styleRightTextStyleTextViewStyle.getPaddingTop();
                }
                // Text appearance, gravity, ellipsize and line spacing for secondText. They stay 0
                // when any level above is null.
                if (styleLeftTextStyleTextViewStyleTextStyle != null) {
                    // read styleLeftTextStyleTextViewStyleTextStyle.getTextAppearance()
                    styleLeftTextStyleTextViewStyleTextStyleTextAppearance = styleLeftTextStyleTextViewStyleTextStyle.getTextAppearance();
                    // read styleLeftTextStyleTextViewStyleTextStyle.getGravity()
                    styleLeftTextStyleTextViewStyleTextStyleGravity = styleLeftTextStyleTextViewStyleTextStyle.getGravity();
                    // read styleLeftTextStyleTextViewStyleTextStyle.getEllipsize()
                    styleLeftTextStyleTextViewStyleTextStyleEllipsize = styleLeftTextStyleTextViewStyleTextStyle.getEllipsize();
                    // read styleLeftTextStyleTextViewStyleTextStyle.getLineSpacingMultiplier()
                    styleLeftTextStyleTextViewStyleTextStyleLineSpacingMultiplier = styleLeftTextStyleTextViewStyleTextStyle.getLineSpacingMultiplier();
                }
                // Text appearance, gravity, line spacing and ellipsize for thirdText, with the
                // same zero defaults.
                if (styleRightTextStyleTextViewStyleTextStyle != null) {
                    // read styleRightTextStyleTextViewStyleTextStyle.getTextAppearance()
                    styleRightTextStyleTextViewStyleTextStyleTextAppearance = styleRightTextStyleTextViewStyleTextStyle.getTextAppearance();
                    // read styleRightTextStyleTextViewStyleTextStyle.getGravity()
                    styleRightTextStyleTextViewStyleTextStyleGravity = styleRightTextStyleTextViewStyleTextStyle.getGravity();
                    // read styleRightTextStyleTextViewStyleTextStyle.getLineSpacingMultiplier()
                    styleRightTextStyleTextViewStyleTextStyleLineSpacingMultiplier = styleRightTextStyleTextViewStyleTextStyle.getLineSpacingMultiplier();
                    // read styleRightTextStyleTextViewStyleTextStyle.getEllipsize()
                    styleRightTextStyleTextViewStyleTextStyleEllipsize = styleRightTextStyleTextViewStyleTextStyle.getEllipsize();
                }
        }

        // with a callback set, the enabled state is read again from the state
        boolean actionEnabled = stateEnableAction;
        // Needed when only the callback changed: mask 0x1 skips the state group, which leaves
        // stateEnableAction false. For example, setCallback with a non-null callback gives mask
        // 0x1, which becomes 0x21 after the callback check. The state group is skipped, this
        // branch reads state.getEnableAction(), say true, and actionClickable becomes true.
        if ((dirtyFlags & 0x20L) != 0) {

                if (state != null) {
                    // read state.getEnableAction()
                    actionEnabled = state.getEnableAction();
                }
        }
        // Stays false unless the check below runs. With a null callback (bit 0x10), the action is
        // never clickable, whatever the state says.
        boolean actionClickable = false;
        if ((dirtyFlags & 0xbL) != 0) {
            // Clickable only when a callback exists and the action is enabled. For example, a
            // non-null callback with enableAction false gives false.
            actionClickable = (callbackNotNull) ? (actionEnabled) : (false);
        }
        // Every text view gets gravity, line spacing, padding, background, margins, ellipsize and
        // text appearance. Only secondText and thirdText also get height, weight and width.
        if ((dirtyFlags & 0xcL) != 0) {

                ViewBindingAdapter.setBackground(this.rootLayout, styleBackground);

                // firstText is styled entirely from the action text view style read above.
                this.firstText.setGravity(styleActionTextViewStyleTextStyleGravity);
                TextViewBindingAdapter.setLineSpacingMultiplier(this.firstText, styleActionTextViewStyleTextStyleLineSpacingMultiplier);
                // Paddings go through the androidx padding adapters as float values.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.firstText, (float) styleActionTextViewStylePaddingLeft);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.firstText, (float) styleActionTextViewStylePaddingTop);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.firstText, (float) styleActionTextViewStylePaddingRight);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.firstText, (float) styleActionTextViewStylePaddingBottom);
                ViewBindingAdapter.setBackground(this.firstText, styleActionTextViewStyleBackground);
                // The local named stateActionTextViewStyleMarginBottom holds the action style's
                // bottom margin, read from styleActionTextViewStyle.
                ViewBindingAdapter.setBottomMargin(this.firstText, stateActionTextViewStyleMarginBottom);
                ViewBindingAdapter.setLeftMargin(this.firstText, styleActionTextViewStyleMarginLeft);
                ViewBindingAdapter.setRightMargin(this.firstText, styleActionTextViewStyleMarginRight);
                ViewBindingAdapter.setTopMargin(this.firstText, styleActionTextViewStyleMarginTop);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.firstText, styleActionTextViewStyleTextStyleEllipsize);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.firstText, styleActionTextViewStyleTextStyleTextAppearance);
                // secondText is styled from the left text style and its nested objects.
                this.secondText.setGravity(styleLeftTextStyleTextViewStyleTextStyleGravity);
                TextViewBindingAdapter.setLineSpacingMultiplier(this.secondText, styleLeftTextStyleTextViewStyleTextStyleLineSpacingMultiplier);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.secondText, (float) styleLeftTextStyleTextViewStylePaddingLeft);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.secondText, (float) styleLeftTextStyleTextViewStylePaddingTop);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.secondText, (float) styleLeftTextStyleTextViewStylePaddingRight);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.secondText, (float) styleLeftTextStyleTextViewStylePaddingBottom);
                ViewBindingAdapter.setBackground(this.secondText, styleLeftTextStyleTextViewStyleBackground);
                ViewBindingAdapter.setBottomMargin(this.secondText, styleLeftTextStyleTextViewStyleMarginBottom);
                ViewBindingAdapter.setLeftMargin(this.secondText, styleLeftTextStyleTextViewStyleMarginLeft);
                ViewBindingAdapter.setRightMargin(this.secondText, styleLeftTextStyleTextViewStyleMarginRight);
                ViewBindingAdapter.setTopMargin(this.secondText, styleLeftTextStyleTextViewStyleMarginTop);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.secondText, styleLeftTextStyleTextViewStyleTextStyleEllipsize);
                // Size and weight are set only on the left and right texts, so the action text
                // keeps its layout size.
                ViewBindingAdapter.setViewHeight(this.secondText, styleLeftTextStyleHeight);
                ViewBindingAdapter.setViewWeight(this.secondText, styleLeftTextStyleWeight);
                ViewBindingAdapter.setViewWidth(this.secondText, styleLeftTextStyleWidth);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.secondText, styleLeftTextStyleTextViewStyleTextStyleTextAppearance);
                // thirdText is styled from the right text style and its nested objects.
                this.thirdText.setGravity(styleRightTextStyleTextViewStyleTextStyleGravity);
                TextViewBindingAdapter.setLineSpacingMultiplier(this.thirdText, styleRightTextStyleTextViewStyleTextStyleLineSpacingMultiplier);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.thirdText, (float) styleRightTextStyleTextViewStylePaddingLeft);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.thirdText, (float) styleRightTextStyleTextViewStylePaddingTop);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.thirdText, (float) styleRightTextStyleTextViewStylePaddingRight);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.thirdText, (float) styleRightTextStyleTextViewStylePaddingBottom);
                ViewBindingAdapter.setBackground(this.thirdText, styleRightTextStyleTextViewStyleBackground);
                ViewBindingAdapter.setBottomMargin(this.thirdText, styleRightTextStyleTextViewStyleMarginBottom);
                ViewBindingAdapter.setLeftMargin(this.thirdText, styleRightTextStyleTextViewStyleMarginLeft);
                ViewBindingAdapter.setRightMargin(this.thirdText, styleRightTextStyleTextViewStyleMarginRight);
                ViewBindingAdapter.setTopMargin(this.thirdText, styleRightTextStyleTextViewStyleMarginTop);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.thirdText, styleRightTextStyleTextViewStyleTextStyleEllipsize);
                ViewBindingAdapter.setViewHeight(this.thirdText, styleRightTextStyleHeight);
                ViewBindingAdapter.setViewWeight(this.thirdText, styleRightTextStyleWeight);
                ViewBindingAdapter.setViewWidth(this.thirdText, styleRightTextStyleWidth);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.thirdText, styleRightTextStyleTextViewStyleTextStyleTextAppearance);
        }
        // Runs on a state change or invalidate. Texts, visibility and enabled all come from the
        // state locals, which are null or false when state is null.
        if ((dirtyFlags & 0xaL) != 0) {

                // Content description is set only when the build SDK level is at least 4.
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    this.firstText.setContentDescription(stateActionContentDescription);
                }
                // In this group the state was read directly, so actionEnabled equals
                // stateEnableAction.
                this.firstText.setEnabled(actionEnabled);
                TextViewBindingAdapter.setText(this.firstText, stateActionText);
                // Action visibility follows state.getShowAction() through the setVisibilityGone
                // adapter.
                ViewBindingAdapter.setVisibilityGone(this.firstText, stateShowAction);
                TextViewBindingAdapter.setText(this.secondText, stateLeftText);
                TextViewBindingAdapter.setText(this.thirdText, stateRightText);
                // The right text's visibility depends on whether its text is non-empty, not on a
                // state flag. TextUtils.isEmpty treats null and "" alike, so either one passes
                // false.
                ViewBindingAdapter.setVisibilityGone(this.thirdText, stateRightTextNotEmpty);
        }
        // Runs on callback, state or invalidate changes, because clickability depends on both the
        // callback and the state.
        if ((dirtyFlags & 0xbL) != 0) {

            // The same flag controls focusability and clickability, so the two stay in step.
            this.firstText.setFocusable(actionClickable);
            // The androidx setOnClick adapter sets the listener and then the clickable flag.
            // Passing false keeps the listener attached but marks the view non-clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.firstText, this.actionClickListener, actionClickable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId , final android.view.View view) {
        // localize variables for thread safety
        rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewState state = mState;

        rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewHolder.Callback callback = mCallback;

        boolean callbackNotNull = false;
        callbackNotNull = (callback) != (null);
        if (callbackNotNull && state != null) {

            callback.onActionClicked(state.getId(), state);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit remains, including bits that a setter sets after the last
        // executeBindings copied the mask.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewHolder.Callback) variable);
        }
        else if (4 == variableId) {
            setState((rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewState) variable);
        }
        else if (5 == variableId) {
            setStyle((rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable final rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewHolder.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable final rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewState State) {
        this.mState = State;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable final rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
