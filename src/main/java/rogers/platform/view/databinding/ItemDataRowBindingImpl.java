/*
 * Binds one data row layout of seventeen views to three inputs: a click callback, a row state
 * holding texts, visibility switches and accessibility descriptions, and a style holding margins,
 * paddings, gravities, backgrounds, icons and text appearances. Each setter stores its input, sets
 * one bit in a shared dirty mask and asks for a rebind. executeBindings later takes and clears
 * that mask under the object lock and reapplies only the view groups whose bits are set. Taps on
 * the left, middle and right texts come back through _internalCallbackOnClick, which reads the
 * current callback and state at tap time and reports the row id and the tapped button's id.
 */
package rogers.platform.view.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import rogers.platform.view.BR;
import rogers.platform.view.adapter.common.DataRowIconViewStyle;
import rogers.platform.view.adapter.common.DataRowViewHolder;
import rogers.platform.view.adapter.common.DataRowViewState;
import rogers.platform.view.adapter.common.DataRowViewStyle;
import rogers.platform.view.adapter.common.LeftTextViewStyle;
import rogers.platform.view.adapter.common.MiddleTextViewStyle;
import rogers.platform.view.adapter.common.RightTextViewStyle;
import rogers.platform.view.binding.adapters.DataRowViewBindingAdapter;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;

/**
 * Holds the typed view references passed to its superclass and implements the listener interface,
 * so that three fixed click listeners, numbered 1 to 3, route back into this instance. The bound
 * variables mCallback, mState and mStyle are not declared here, so they are inherited. This class
 * writes them only through the three setters.
 */
public class ItemDataRowBindingImpl extends ItemDataRowBinding implements rogers.platform.view.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no nested binding layouts, so mapBindings has no
     * child bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null because no view is looked up by id alone; each of the seventeen views is found
     * through the tag it carries in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click listener number 1, later attached to leftText. It is separate from mCallback, the
     * bound row callback; it only forwards to _internalCallbackOnClick, which looks up mCallback
     * at tap time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Click listener number 3, attached to rightText, so the field suffixes do not follow the ids
     * in order: 19 is id 1, 20 is id 2 and 21 is id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Click listener number 2, attached to middleText. Like the other two, it is created once in
     * the constructor and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings walks the inflated root and returns an array with one slot per tagged view,
     * which the private constructor then casts into typed fields.
     */
    public ItemDataRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 must equal the highest index read below plus one. Slot 0 is the root
        // LinearLayout and slots 1 to 16 are the child views, so adding a view to the layout means
        // changing this number and the casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Fixes every view reference before any binding runs. The position of each cast in the super
     * call decides which superclass field receives that view, so each array index must stay paired
     * with its parameter position.
     */
    private ItemDataRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observable fields this binding watches, which
        // matches onFieldChange ignoring every call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[7]
            );
        // Clears the tag each view carried so that mapBindings could find it, leaving the tag free
        // for other uses. The root receives its own tag through setRootTag after these calls.
        this.chevron.setTag(null);
        this.leftDescriptionIcon.setTag(null);
        this.leftDescriptionText.setTag(null);
        this.leftExtendedText.setTag(null);
        this.leftIcon.setTag(null);
        this.leftItem.setTag(null);
        this.leftText.setTag(null);
        // The root is kept as a private field rather than passed to the superclass, so only this
        // class applies its background, margins, content description and clickability.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.middleItem.setTag(null);
        this.middleText.setTag(null);
        this.rightCenterIcon.setTag(null);
        this.rightDescriptionText.setTag(null);
        this.rightExtendedText.setTag(null);
        this.rightIcon.setTag(null);
        this.rightItem.setTag(null);
        this.rightText.setTag(null);
        this.viewDivider.setTag(null);
        // Ties this binding to the root view, so the binding can be found again from that view
        // later, for example when a list reuses the row.
        setRootTag(root);
        // listeners
        mCallback19 = new rogers.platform.view.generated.callback.OnClickListener(this, 1);
        mCallback21 = new rogers.platform.view.generated.callback.OnClickListener(this, 3);
        mCallback20 = new rogers.platform.view.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first pass of executeBindings applies every block. That
        // includes attaching the three click listeners, which happens only under that bit.
        invalidateAll();
    }

    /**
     * Marks everything stale by replacing the mask with 0x8 rather than OR-ing into it. That
     * single bit lies inside each mask tested in executeBindings (0xb, 0xa, 0xc and 0x8), so every
     * block reapplies. Example: 0x8 & 0xa = 0x8, which is nonzero, so all state-driven views are
     * rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit set by a setter or by invalidateAll is still waiting for
     * executeBindings to clear it. There are no nested bindings whose pending work would also need
     * checking.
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

    /**
     * Routes a variable by its BR id to the matching setter and reports whether the id belongs to
     * this layout. An unknown id changes nothing and returns false. A value of the wrong type
     * fails at the cast with ClassCastException, while null passes the cast and is stored as is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.DataRowViewHolder.Callback) variable);
        }
        else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.DataRowViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.DataRowViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. Only the 0xb mask covers that bit, so a new callback recomputes just the
     * root's clickability and leaves texts, visibility and style as they are. The click handlers
     * read mCallback when tapped, so the new callback takes effect without reattaching listeners.
     */
    public void setCallback(@Nullable rogers.platform.view.adapter.common.DataRowViewHolder.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged runs outside the lock. requestRebind asks for a later pass of
        // executeBindings instead of updating the views inside the setter.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which both the 0xa and 0xb masks cover. A new state therefore reapplies texts,
     * visibilities, content descriptions, accessibility importance and root clickability, but
     * leaves every style value untouched.
     */
    public void setState(@Nullable rogers.platform.view.adapter.common.DataRowViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which only the 0xc mask covers. A new style reapplies margins, paddings,
     * backgrounds, gravities, text appearances and icons without touching texts or visibility.
     */
    public void setStyle(@Nullable rogers.platform.view.adapter.common.DataRowViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // The OR keeps bits from other setters that are still waiting for a pass. Example:
            // setState followed by setStyle before a pass leaves 0x2 | 0x4 = 0x6, so one pass runs
            // both the state and style blocks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    /**
     * Always false because no observable field is registered. Changing a value inside the state or
     * style object does not refresh the views, so the caller must pass the object to its setter
     * again or call invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs pending work in mask-guarded phases: compute root clickability, read and derive state
     * values, read style values, then push the results to the views. Locals read under an unset
     * bit keep their defaults, and the apply blocks that would use them are skipped by the same
     * masks.
     */
    @Override
    public void executeBindings() {
        // Copies and clears the mask in one locked step. A setter that runs while the views are
        // being updated then sets a fresh bit and requests another pass, rather than having its
        // change wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the three variables once into locals, so every step of this pass works from the
        // same callback, state and style even if a setter runs meanwhile.
        DataRowViewHolder.Callback callback = mCallback;
        DataRowViewState state = mState;
        DataRowViewStyle style = mStyle;
        // Every local below starts at false, null, 0 or 0f. When the state or style is null, or a
        // nested style object is null, these defaults are the values the views receive.
        boolean rootClickable = false;

        boolean stateShowExtendedText = false;
        boolean stateShowLeftDescriptionIcon = false;
        boolean stateShowRightDescriptionText = false;
        boolean stateShowLeftText = false;
        java.lang.CharSequence stateRightText = null;
        boolean stateShowLeftDescriptionText = false;
        java.lang.CharSequence stateRightButtonContentDescription = null;
        java.lang.CharSequence stateLeftText = null;
        java.lang.CharSequence stateMiddleButtonContentDescription = null;
        boolean stateShowRightText = false;
        java.lang.CharSequence stateLeftExtendedText = null;
        boolean stateShowLeftIcon = false;
        java.lang.CharSequence stateLeftDescriptionText = null;
        boolean stateShowDivider = false;
        java.lang.CharSequence stateRightDescriptionText = null;
        java.lang.CharSequence stateMiddleText = null;
        java.lang.CharSequence stateRightContentDescription = null;
        java.lang.CharSequence stateRightExtendedText = null;
        java.lang.CharSequence stateContentDescription = null;
        java.lang.CharSequence stateLeftContentDescription = null;
        boolean stateShowRightIcon = false;
        boolean stateShowRightIconAtCenter = false;
        java.lang.CharSequence stateLeftButtonContentDescription = null;
        boolean stateShowMiddleText = false;
        java.lang.CharSequence stateLeftDescriptionAccessibilityText = null;
        boolean stateRightIconAtEnd = false;
        boolean chevronVisible = false;
        boolean rightIconVisible = false;
        int middleItemVisibility = 0;
        int leftImportantForAccessibility = 0;
        int rightExtendedTextImportantForAccessibility = 0;
        int rightTextImportantForAccessibility = 0;
        int middleTextImportantForAccessibility = 0;

        MiddleTextViewStyle viewStyleMiddleTextViewStyle = null;
        LeftTextViewStyle viewStyleLeftExtendedTextViewStyle = null;
        DataRowIconViewStyle viewStyleLeftIconViewStyle = null;
        RightTextViewStyle viewStyleRightTextViewStyle = null;
        DataRowIconViewStyle viewStyleRightIconViewStyle = null;
        DataRowIconViewStyle viewStyleLeftDescriptionIconViewStyle = null;
        LeftTextViewStyle viewStyleLeftDescriptionTextViewStyle = null;
        LeftTextViewStyle viewStyleLeftTextViewStyle = null;
        RightTextViewStyle viewStyleRightExtendedTextViewStyle = null;
        int viewStyleColumnDividerBackground = 0;
        int viewStyleMarginTop = 0;
        int viewStyleBackground = 0;
        int viewStyleMarginLeft = 0;
        int viewStyleMarginBottom = 0;
        int viewStyleMarginRight = 0;

        int viewStyleMiddleTextViewStylePaddingLeft = 0;
        int viewStyleMiddleTextViewStylePaddingTop = 0;
        int viewStyleMiddleTextViewStyleContainer_marginMiddle = 0;
        int viewStyleMiddleTextViewStyleMiddleBackground = 0;
        int viewStyleMiddleTextViewStyleGravity = 0;
        int viewStyleMiddleTextViewStylePaddingRight = 0;
        int viewStyleMiddleTextViewStyleTextAppearance = 0;
        int viewStyleMiddleTextViewStylePaddingBottom = 0;
        float viewStyleMiddleTextViewStyleLayout_weight = 0f;
        boolean viewStyleMiddleTextViewStyleStrikethrough = false;

        int viewStyleLeftExtendedTextViewStyleTextAppearance = 0;
        int viewStyleLeftExtendedTextViewStylePaddingLeft = 0;
        int viewStyleLeftExtendedTextViewStylePaddingRight = 0;
        int viewStyleLeftExtendedTextViewStylePaddingBottom = 0;
        int viewStyleLeftExtendedTextViewStylePaddingTop = 0;
        int viewStyleLeftExtendedTextViewStyleGravity = 0;
        float viewStyleLeftExtendedTextViewStyleLineSpacingMultiplier = 0f;

        int viewStyleLeftIconViewStyleMarginRight = 0;
        int viewStyleLeftIconViewStyleMarginLeft = 0;
        int viewStyleLeftIconViewStyleIconSrc = 0;

        int viewStyleRightTextViewStyleContainer_marginRight = 0;
        int viewStyleRightTextViewStyleTextAppearance = 0;
        boolean viewStyleRightTextViewStyleStrikethrough = false;
        int viewStyleRightTextViewStyleGravity = 0;
        int viewStyleRightTextViewStylePaddingLeft = 0;
        int viewStyleRightTextViewStyleRightBackground = 0;
        float viewStyleRightTextViewStyleLineSpacingMultiplier = 0f;
        float viewStyleRightTextViewStyleLayout_weight = 0f;
        int viewStyleRightTextViewStylePaddingRight = 0;
        int viewStyleRightTextViewStylePaddingBottom = 0;
        int viewStyleRightTextViewStylePaddingTop = 0;

        int viewStyleRightIconViewStyleMarginRight = 0;
        int viewStyleRightIconViewStyleMarginLeft = 0;
        int viewStyleRightIconViewStyleIconSrc = 0;

        int viewStyleLeftDescriptionIconViewStyleMarginRight = 0;
        int viewStyleLeftDescriptionIconViewStyleIconSrc = 0;
        int viewStyleLeftDescriptionIconViewStyleMarginLeft = 0;

        int viewStyleLeftDescriptionTextViewStylePaddingRight = 0;
        int viewStyleLeftDescriptionTextViewStylePaddingLeft = 0;
        int viewStyleLeftDescriptionTextViewStyleTextAppearance = 0;
        float viewStyleLeftDescriptionTextViewStyleLineSpacingMultiplier = 0f;
        int viewStyleLeftDescriptionTextViewStyleGravity = 0;
        int viewStyleLeftDescriptionTextViewStylePaddingTop = 0;
        int viewStyleLeftDescriptionTextViewStylePaddingBottom = 0;

        int viewStyleLeftTextViewStyleContainer_marginLeft = 0;
        int viewStyleLeftTextViewStyleLeftBackground = 0;
        int viewStyleLeftTextViewStylePaddingRight = 0;
        int viewStyleLeftTextViewStylePaddingBottom = 0;
        int viewStyleLeftTextViewStylePaddingTop = 0;
        int viewStyleLeftTextViewStyleGravity = 0;
        float viewStyleLeftTextViewStyleLayout_weight = 0f;
        int viewStyleLeftTextViewStyleTextAppearance = 0;
        int viewStyleLeftTextViewStylePaddingLeft = 0;
        float viewStyleLeftTextViewStyleLineSpacingMultiplier = 0f;

        int viewStyleRightExtendedTextViewStylePaddingRight = 0;
        int viewStyleRightExtendedTextViewStyleGravity = 0;
        int viewStyleRightExtendedTextViewStylePaddingBottom = 0;
        int viewStyleRightExtendedTextViewStylePaddingLeft = 0;
        int viewStyleRightExtendedTextViewStyleTextAppearance = 0;
        float viewStyleRightExtendedTextViewStyleLineSpacingMultiplier = 0f;
        int viewStyleRightExtendedTextViewStylePaddingTop = 0;

        // Mask 0xb covers the callback, state and full-rebind bits. Example: after only
        // setCallback the mask is 0x1; 0x1 & 0xb = 0x1, so clickability is recomputed, while 0x1 &
        // 0xa and 0x1 & 0xc are both 0, so nothing else is read. A null state still counts as
        // clickable when a callback exists.
        if ((dirtyFlags & 0xbL) != 0) {
            // the row is clickable only with a callback and a state id other than -1
            rootClickable = callback != null && (state == null || state.getId() != -1);
        }
        // Mask 0xa covers the state and full-rebind bits. With a null state every flag here stays
        // false and every text stays null, and the derived values below are still computed from
        // those defaults.
        if ((dirtyFlags & 0xaL) != 0) {
            if (state != null) {
                // read state.getShowExtendedText()
                stateShowExtendedText = state.getShowExtendedText();
                // read state.getShowLeftDescriptionIcon()
                stateShowLeftDescriptionIcon = state.getShowLeftDescriptionIcon();
                // read state.getShowRightDescriptionText()
                stateShowRightDescriptionText = state.getShowRightDescriptionText();
                // read state.getShowLeftText()
                stateShowLeftText = state.getShowLeftText();
                // read state.getRightText()
                stateRightText = state.getRightText();
                // read state.getShowLeftDescriptionText()
                stateShowLeftDescriptionText = state.getShowLeftDescriptionText();
                // read state.getRightButtonContentDescription()
                stateRightButtonContentDescription = state.getRightButtonContentDescription();
                // read state.getLeftText()
                stateLeftText = state.getLeftText();
                // read state.getMiddleButtonContentDescription()
                stateMiddleButtonContentDescription = state.getMiddleButtonContentDescription();
                // read state.getShowRightText()
                stateShowRightText = state.getShowRightText();
                // read state.getLeftExtendedText()
                stateLeftExtendedText = state.getLeftExtendedText();
                // read state.getShowLeftIcon()
                stateShowLeftIcon = state.getShowLeftIcon();
                // read state.getLeftDescriptionText()
                stateLeftDescriptionText = state.getLeftDescriptionText();
                // read state.getShowDivider()
                stateShowDivider = state.getShowDivider();
                // read state.getRightDescriptionText()
                stateRightDescriptionText = state.getRightDescriptionText();
                // read state.getMiddleText()
                stateMiddleText = state.getMiddleText();
                // read state.getRightContentDescription()
                stateRightContentDescription = state.getRightContentDescription();
                // read state.getRightExtendedText()
                stateRightExtendedText = state.getRightExtendedText();
                // read state.getContentDescription()
                stateContentDescription = state.getContentDescription();
                // read state.getLeftContentDescription()
                stateLeftContentDescription = state.getLeftContentDescription();
                // read state.getShowRightIcon()
                stateShowRightIcon = state.getShowRightIcon();
                // read state.getShowRightIconAtCenter()
                stateShowRightIconAtCenter = state.getShowRightIconAtCenter();
                // read state.getLeftButtonContentDescription()
                stateLeftButtonContentDescription = state.getLeftButtonContentDescription();
                // read state.getShowMiddleText()
                stateShowMiddleText = state.getShowMiddleText();
                // read state.getLeftDescriptionAccessibilityText()
                stateLeftDescriptionAccessibilityText = state.getLeftDescriptionAccessibilityText();
            }

            // TextUtils.isEmpty is true for null as well as for zero length, so a missing text and
            // an empty one are treated alike in the accessibility rules below.
            boolean stateRightTextNotEmpty = !TextUtils.isEmpty(stateRightText);
            boolean stateMiddleTextNotEmpty = !TextUtils.isEmpty(stateMiddleText);
            boolean stateIsEmptyContentDescription = TextUtils.isEmpty(stateContentDescription);
            // Stored as a raw visibility value rather than a boolean for the adapter used on the
            // other views. GONE removes the whole middle item from the layout, not just its text.
            middleItemVisibility = stateShowMiddleText ? View.VISIBLE : View.GONE;

            // The at-end flag is read only while the right icon is shown. Otherwise it stays
            // false, which has no effect because both results below require the icon to be shown.
            if (stateShowRightIcon && state != null) {
                // read state.getRightIconAtEnd()
                stateRightIconAtEnd = state.getRightIconAtEnd();
            }
            // the right icon is shown either as chevron at the end or in its regular place
            chevronVisible = stateShowRightIcon && stateRightIconAtEnd;
            // Example: show true with at-end true gives a visible chevron and a hidden right icon;
            // show true with at-end false gives the reverse; show false hides both. The centered
            // right icon follows its own separate flag, so it can appear alongside either of them.
            rightIconVisible = stateShowRightIcon && !stateRightIconAtEnd;

            // texts are read out on their own only while neither the row nor their item has a content description
            boolean rightContentDescriptionMissing = stateIsEmptyContentDescription
                    && TextUtils.isEmpty(stateRightContentDescription);
            // The left texts depend only on the row description and the left item description.
            // Unlike the right and middle texts, they do not also require their own text to be
            // non-empty.
            boolean leftContentDescriptionMissing = stateIsEmptyContentDescription
                    && TextUtils.isEmpty(stateLeftContentDescription);
            // The right text needs non-empty text on top of both the row and right descriptions
            // being empty. The right extended text needs only the two descriptions to be empty.
            boolean rightTextContentDescriptionMissing = stateRightTextNotEmpty && rightContentDescriptionMissing;
            // The middle text is checked against the middle button description. The same value is
            // later set as the content description of both the middle item and the middle text.
            boolean middleTextContentDescriptionMissing = stateMiddleTextNotEmpty && stateIsEmptyContentDescription
                    && TextUtils.isEmpty(stateMiddleButtonContentDescription);
            // Example: with a row description of "Plan", stateIsEmptyContentDescription is false,
            // so all four results below become IMPORTANT_FOR_ACCESSIBILITY_NO and none of the text
            // groups is exposed to accessibility services on its own.
            leftImportantForAccessibility = leftContentDescriptionMissing
                    ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO;
            rightExtendedTextImportantForAccessibility = rightContentDescriptionMissing
                    ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO;
            rightTextImportantForAccessibility = rightTextContentDescriptionMissing
                    ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO;
            middleTextImportantForAccessibility = middleTextContentDescriptionMissing
                    ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO;
        }
        // Mask 0xc covers the style and full-rebind bits. Each nested style is fetched only when
        // the top-level style is non-null, so a null style leaves every nested reference null and
        // every value at its default.
        if ((dirtyFlags & 0xcL) != 0) {
            if (style != null) {
                // read style.getMiddleTextViewStyle()
                viewStyleMiddleTextViewStyle = style.getMiddleTextViewStyle();
                // read style.getColumnDividerBackground()
                viewStyleColumnDividerBackground = style.getColumnDividerBackground();
                // read style.getMarginTop()
                viewStyleMarginTop = style.getMarginTop();
                // read style.getLeftExtendedTextViewStyle()
                viewStyleLeftExtendedTextViewStyle = style.getLeftExtendedTextViewStyle();
                // read style.getBackground()
                viewStyleBackground = style.getBackground();
                // read style.getLeftIconViewStyle()
                viewStyleLeftIconViewStyle = style.getLeftIconViewStyle();
                // read style.getRightTextViewStyle()
                viewStyleRightTextViewStyle = style.getRightTextViewStyle();
                // read style.getRightIconViewStyle()
                viewStyleRightIconViewStyle = style.getRightIconViewStyle();
                // read style.getLeftDescriptionIconViewStyle()
                viewStyleLeftDescriptionIconViewStyle = style.getLeftDescriptionIconViewStyle();
                // read style.getLeftDescriptionTextViewStyle()
                viewStyleLeftDescriptionTextViewStyle = style.getLeftDescriptionTextViewStyle();
                // read style.getLeftTextViewStyle()
                viewStyleLeftTextViewStyle = style.getLeftTextViewStyle();
                // read style.getRightExtendedTextViewStyle()
                viewStyleRightExtendedTextViewStyle = style.getRightExtendedTextViewStyle();
                // read style.getMarginLeft()
                viewStyleMarginLeft = style.getMarginLeft();
                // read style.getMarginBottom()
                viewStyleMarginBottom = style.getMarginBottom();
                // read style.getMarginRight()
                viewStyleMarginRight = style.getMarginRight();
            }


            // Each nested style is checked on its own. A style that returns null for one part
            // still pushes 0, 0f or false to that part's views, overwriting their previous values
            // rather than keeping them.
            if (viewStyleMiddleTextViewStyle != null) {
                // read style.getMiddleTextViewStyle().getPaddingLeft()
                viewStyleMiddleTextViewStylePaddingLeft = viewStyleMiddleTextViewStyle.getPaddingLeft();
                // read style.getMiddleTextViewStyle().getPaddingTop()
                viewStyleMiddleTextViewStylePaddingTop = viewStyleMiddleTextViewStyle.getPaddingTop();
                // read style.getMiddleTextViewStyle().getContainer_marginMiddle()
                viewStyleMiddleTextViewStyleContainer_marginMiddle = viewStyleMiddleTextViewStyle.getContainer_marginMiddle();
                // read style.getMiddleTextViewStyle().getMiddleBackground()
                viewStyleMiddleTextViewStyleMiddleBackground = viewStyleMiddleTextViewStyle.getMiddleBackground();
                // read style.getMiddleTextViewStyle().getGravity()
                viewStyleMiddleTextViewStyleGravity = viewStyleMiddleTextViewStyle.getGravity();
                // read style.getMiddleTextViewStyle().getPaddingRight()
                viewStyleMiddleTextViewStylePaddingRight = viewStyleMiddleTextViewStyle.getPaddingRight();
                // read style.getMiddleTextViewStyle().getTextAppearance()
                viewStyleMiddleTextViewStyleTextAppearance = viewStyleMiddleTextViewStyle.getTextAppearance();
                // read style.getMiddleTextViewStyle().getPaddingBottom()
                viewStyleMiddleTextViewStylePaddingBottom = viewStyleMiddleTextViewStyle.getPaddingBottom();
                // read style.getMiddleTextViewStyle().getLayout_weight()
                viewStyleMiddleTextViewStyleLayout_weight = viewStyleMiddleTextViewStyle.getLayout_weight();
                // read style.getMiddleTextViewStyle().getStrikethrough()
                viewStyleMiddleTextViewStyleStrikethrough = viewStyleMiddleTextViewStyle.getStrikethrough();
            }


            // The left extended text style sets appearance, padding, gravity and line spacing for
            // the extended text only. It has no container, background or weight values.
            if (viewStyleLeftExtendedTextViewStyle != null) {
                // read style.getLeftExtendedTextViewStyle().getTextAppearance()
                viewStyleLeftExtendedTextViewStyleTextAppearance = viewStyleLeftExtendedTextViewStyle.getTextAppearance();
                // read style.getLeftExtendedTextViewStyle().getPaddingLeft()
                viewStyleLeftExtendedTextViewStylePaddingLeft = viewStyleLeftExtendedTextViewStyle.getPaddingLeft();
                // read style.getLeftExtendedTextViewStyle().getPaddingRight()
                viewStyleLeftExtendedTextViewStylePaddingRight = viewStyleLeftExtendedTextViewStyle.getPaddingRight();
                // read style.getLeftExtendedTextViewStyle().getPaddingBottom()
                viewStyleLeftExtendedTextViewStylePaddingBottom = viewStyleLeftExtendedTextViewStyle.getPaddingBottom();
                // read style.getLeftExtendedTextViewStyle().getPaddingTop()
                viewStyleLeftExtendedTextViewStylePaddingTop = viewStyleLeftExtendedTextViewStyle.getPaddingTop();
                // read style.getLeftExtendedTextViewStyle().getGravity()
                viewStyleLeftExtendedTextViewStyleGravity = viewStyleLeftExtendedTextViewStyle.getGravity();
                // read style.getLeftExtendedTextViewStyle().getLineSpacingMultiplier()
                viewStyleLeftExtendedTextViewStyleLineSpacingMultiplier = viewStyleLeftExtendedTextViewStyle.getLineSpacingMultiplier();
            }


            if (viewStyleLeftIconViewStyle != null) {
                // read style.getLeftIconViewStyle().getMarginRight()
                viewStyleLeftIconViewStyleMarginRight = viewStyleLeftIconViewStyle.getMarginRight();
                // read style.getLeftIconViewStyle().getMarginLeft()
                viewStyleLeftIconViewStyleMarginLeft = viewStyleLeftIconViewStyle.getMarginLeft();
                // read style.getLeftIconViewStyle().getIconSrc()
                viewStyleLeftIconViewStyleIconSrc = viewStyleLeftIconViewStyle.getIconSrc();
            }


            // Besides the right text's own appearance, the right text style supplies the right
            // item container's background, weight and right margin.
            if (viewStyleRightTextViewStyle != null) {
                // read style.getRightTextViewStyle().getContainer_marginRight()
                viewStyleRightTextViewStyleContainer_marginRight = viewStyleRightTextViewStyle.getContainer_marginRight();
                // read style.getRightTextViewStyle().getTextAppearance()
                viewStyleRightTextViewStyleTextAppearance = viewStyleRightTextViewStyle.getTextAppearance();
                // read style.getRightTextViewStyle().getStrikethrough()
                viewStyleRightTextViewStyleStrikethrough = viewStyleRightTextViewStyle.getStrikethrough();
                // read style.getRightTextViewStyle().getGravity()
                viewStyleRightTextViewStyleGravity = viewStyleRightTextViewStyle.getGravity();
                // read style.getRightTextViewStyle().getPaddingLeft()
                viewStyleRightTextViewStylePaddingLeft = viewStyleRightTextViewStyle.getPaddingLeft();
                // read style.getRightTextViewStyle().getRightBackground()
                viewStyleRightTextViewStyleRightBackground = viewStyleRightTextViewStyle.getRightBackground();
                // read style.getRightTextViewStyle().getLineSpacingMultiplier()
                viewStyleRightTextViewStyleLineSpacingMultiplier = viewStyleRightTextViewStyle.getLineSpacingMultiplier();
                // read style.getRightTextViewStyle().getLayout_weight()
                viewStyleRightTextViewStyleLayout_weight = viewStyleRightTextViewStyle.getLayout_weight();
                // read style.getRightTextViewStyle().getPaddingRight()
                viewStyleRightTextViewStylePaddingRight = viewStyleRightTextViewStyle.getPaddingRight();
                // read style.getRightTextViewStyle().getPaddingBottom()
                viewStyleRightTextViewStylePaddingBottom = viewStyleRightTextViewStyle.getPaddingBottom();
                // read style.getRightTextViewStyle().getPaddingTop()
                viewStyleRightTextViewStylePaddingTop = viewStyleRightTextViewStyle.getPaddingTop();
            }


            // Read once but applied to three image views below: the chevron, the centered right
            // icon and the regular right icon.
            if (viewStyleRightIconViewStyle != null) {
                // read style.getRightIconViewStyle().getMarginRight()
                viewStyleRightIconViewStyleMarginRight = viewStyleRightIconViewStyle.getMarginRight();
                // read style.getRightIconViewStyle().getMarginLeft()
                viewStyleRightIconViewStyleMarginLeft = viewStyleRightIconViewStyle.getMarginLeft();
                // read style.getRightIconViewStyle().getIconSrc()
                viewStyleRightIconViewStyleIconSrc = viewStyleRightIconViewStyle.getIconSrc();
            }


            if (viewStyleLeftDescriptionIconViewStyle != null) {
                // read style.getLeftDescriptionIconViewStyle().getMarginRight()
                viewStyleLeftDescriptionIconViewStyleMarginRight = viewStyleLeftDescriptionIconViewStyle.getMarginRight();
                // read style.getLeftDescriptionIconViewStyle().getIconSrc()
                viewStyleLeftDescriptionIconViewStyleIconSrc = viewStyleLeftDescriptionIconViewStyle.getIconSrc();
                // read style.getLeftDescriptionIconViewStyle().getMarginLeft()
                viewStyleLeftDescriptionIconViewStyleMarginLeft = viewStyleLeftDescriptionIconViewStyle.getMarginLeft();
            }


            if (viewStyleLeftDescriptionTextViewStyle != null) {
                // read style.getLeftDescriptionTextViewStyle().getPaddingRight()
                viewStyleLeftDescriptionTextViewStylePaddingRight = viewStyleLeftDescriptionTextViewStyle.getPaddingRight();
                // read style.getLeftDescriptionTextViewStyle().getPaddingLeft()
                viewStyleLeftDescriptionTextViewStylePaddingLeft = viewStyleLeftDescriptionTextViewStyle.getPaddingLeft();
                // read style.getLeftDescriptionTextViewStyle().getTextAppearance()
                viewStyleLeftDescriptionTextViewStyleTextAppearance = viewStyleLeftDescriptionTextViewStyle.getTextAppearance();
                // read style.getLeftDescriptionTextViewStyle().getLineSpacingMultiplier()
                viewStyleLeftDescriptionTextViewStyleLineSpacingMultiplier = viewStyleLeftDescriptionTextViewStyle.getLineSpacingMultiplier();
                // read style.getLeftDescriptionTextViewStyle().getGravity()
                viewStyleLeftDescriptionTextViewStyleGravity = viewStyleLeftDescriptionTextViewStyle.getGravity();
                // read style.getLeftDescriptionTextViewStyle().getPaddingTop()
                viewStyleLeftDescriptionTextViewStylePaddingTop = viewStyleLeftDescriptionTextViewStyle.getPaddingTop();
                // read style.getLeftDescriptionTextViewStyle().getPaddingBottom()
                viewStyleLeftDescriptionTextViewStylePaddingBottom = viewStyleLeftDescriptionTextViewStyle.getPaddingBottom();
            }


            // Container_marginLeft, LeftBackground and Layout_weight go to the leftItem container.
            // The remaining values go to leftText itself.
            if (viewStyleLeftTextViewStyle != null) {
                // read style.getLeftTextViewStyle().getContainer_marginLeft()
                viewStyleLeftTextViewStyleContainer_marginLeft = viewStyleLeftTextViewStyle.getContainer_marginLeft();
                // read style.getLeftTextViewStyle().getLeftBackground()
                viewStyleLeftTextViewStyleLeftBackground = viewStyleLeftTextViewStyle.getLeftBackground();
                // read style.getLeftTextViewStyle().getPaddingRight()
                viewStyleLeftTextViewStylePaddingRight = viewStyleLeftTextViewStyle.getPaddingRight();
                // read style.getLeftTextViewStyle().getPaddingBottom()
                viewStyleLeftTextViewStylePaddingBottom = viewStyleLeftTextViewStyle.getPaddingBottom();
                // read style.getLeftTextViewStyle().getPaddingTop()
                viewStyleLeftTextViewStylePaddingTop = viewStyleLeftTextViewStyle.getPaddingTop();
                // read style.getLeftTextViewStyle().getGravity()
                viewStyleLeftTextViewStyleGravity = viewStyleLeftTextViewStyle.getGravity();
                // read style.getLeftTextViewStyle().getLayout_weight()
                viewStyleLeftTextViewStyleLayout_weight = viewStyleLeftTextViewStyle.getLayout_weight();
                // read style.getLeftTextViewStyle().getTextAppearance()
                viewStyleLeftTextViewStyleTextAppearance = viewStyleLeftTextViewStyle.getTextAppearance();
                // read style.getLeftTextViewStyle().getPaddingLeft()
                viewStyleLeftTextViewStylePaddingLeft = viewStyleLeftTextViewStyle.getPaddingLeft();
                // read style.getLeftTextViewStyle().getLineSpacingMultiplier()
                viewStyleLeftTextViewStyleLineSpacingMultiplier = viewStyleLeftTextViewStyle.getLineSpacingMultiplier();
            }


            // The right extended text takes its own style here, separate from the right text
            // style, although one state flag shows both extended texts.
            if (viewStyleRightExtendedTextViewStyle != null) {
                // read style.getRightExtendedTextViewStyle().getPaddingRight()
                viewStyleRightExtendedTextViewStylePaddingRight = viewStyleRightExtendedTextViewStyle.getPaddingRight();
                // read style.getRightExtendedTextViewStyle().getGravity()
                viewStyleRightExtendedTextViewStyleGravity = viewStyleRightExtendedTextViewStyle.getGravity();
                // read style.getRightExtendedTextViewStyle().getPaddingBottom()
                viewStyleRightExtendedTextViewStylePaddingBottom = viewStyleRightExtendedTextViewStyle.getPaddingBottom();
                // read style.getRightExtendedTextViewStyle().getPaddingLeft()
                viewStyleRightExtendedTextViewStylePaddingLeft = viewStyleRightExtendedTextViewStyle.getPaddingLeft();
                // read style.getRightExtendedTextViewStyle().getTextAppearance()
                viewStyleRightExtendedTextViewStyleTextAppearance = viewStyleRightExtendedTextViewStyle.getTextAppearance();
                // read style.getRightExtendedTextViewStyle().getLineSpacingMultiplier()
                viewStyleRightExtendedTextViewStyleLineSpacingMultiplier = viewStyleRightExtendedTextViewStyle.getLineSpacingMultiplier();
                // read style.getRightExtendedTextViewStyle().getPaddingTop()
                viewStyleRightExtendedTextViewStylePaddingTop = viewStyleRightExtendedTextViewStyle.getPaddingTop();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            ViewBindingAdapter.setLeftMargin(this.chevron, viewStyleRightIconViewStyleMarginLeft);
            // The chevron, the centered icon and the regular right icon receive identical margins
            // and image from the right icon style, so only the state flags decide which of them
            // appears.
            ViewBindingAdapter.setRightMargin(this.chevron, viewStyleRightIconViewStyleMarginRight);
            ImageViewBindingAdapter.setImageViewResource(this.chevron, viewStyleRightIconViewStyleIconSrc);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.leftDescriptionIcon, viewStyleLeftDescriptionTextViewStylePaddingTop);
            ViewBindingAdapter.setLeftMargin(this.leftDescriptionIcon, viewStyleLeftDescriptionIconViewStyleMarginLeft);
            ViewBindingAdapter.setRightMargin(this.leftDescriptionIcon, viewStyleLeftDescriptionIconViewStyleMarginRight);
            ImageViewBindingAdapter.setImageViewResource(this.leftDescriptionIcon, viewStyleLeftDescriptionIconViewStyleIconSrc);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.leftDescriptionText, viewStyleLeftDescriptionTextViewStyleLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.leftDescriptionText, viewStyleLeftDescriptionTextViewStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.leftDescriptionText, viewStyleLeftDescriptionTextViewStylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.leftDescriptionText, viewStyleLeftDescriptionTextViewStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.leftDescriptionText, viewStyleLeftDescriptionTextViewStylePaddingBottom);
            // When the style gives no gravity, 0 is passed, and TextView then falls back to top
            // and start alignment.
            this.leftDescriptionText.setGravity(viewStyleLeftDescriptionTextViewStyleGravity);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.leftDescriptionText, viewStyleLeftDescriptionTextViewStyleTextAppearance);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.leftExtendedText, viewStyleLeftExtendedTextViewStyleLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.leftExtendedText, viewStyleLeftExtendedTextViewStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.leftExtendedText, viewStyleLeftExtendedTextViewStylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.leftExtendedText, viewStyleLeftExtendedTextViewStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.leftExtendedText, viewStyleLeftExtendedTextViewStylePaddingBottom);
            this.leftExtendedText.setGravity(viewStyleLeftExtendedTextViewStyleGravity);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.leftExtendedText, viewStyleLeftExtendedTextViewStyleTextAppearance);
            ViewBindingAdapter.setLeftMargin(this.leftIcon, viewStyleLeftIconViewStyleMarginLeft);
            ViewBindingAdapter.setRightMargin(this.leftIcon, viewStyleLeftIconViewStyleMarginRight);
            ImageViewBindingAdapter.setImageViewResource(this.leftIcon, viewStyleLeftIconViewStyleIconSrc);
            // The left container's background, weight and left margin come from the left text
            // style. With a null left text style all three become 0.
            ViewBindingAdapter.setBackground(this.leftItem, viewStyleLeftTextViewStyleLeftBackground);
            ViewBindingAdapter.setViewWeight(this.leftItem, viewStyleLeftTextViewStyleLayout_weight);
            ViewBindingAdapter.setLeftMargin(this.leftItem, viewStyleLeftTextViewStyleContainer_marginLeft);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.leftText, viewStyleLeftTextViewStyleLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.leftText, viewStyleLeftTextViewStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.leftText, viewStyleLeftTextViewStylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.leftText, viewStyleLeftTextViewStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.leftText, viewStyleLeftTextViewStylePaddingBottom);
            this.leftText.setGravity(viewStyleLeftTextViewStyleGravity);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.leftText, viewStyleLeftTextViewStyleTextAppearance);
            // The root's background and four outer margins come directly from the top-level style.
            // With a null style all five are 0.
            ViewBindingAdapter.setBackground(this.mboundView0, viewStyleBackground);
            DataRowViewBindingAdapter.setBottomMargin(this.mboundView0, viewStyleMarginBottom);
            DataRowViewBindingAdapter.setLeftMargin(this.mboundView0, viewStyleMarginLeft);
            DataRowViewBindingAdapter.setRightMargin(this.mboundView0, viewStyleMarginRight);
            DataRowViewBindingAdapter.setTopMargin(this.mboundView0, viewStyleMarginTop);
            // The middle container mirrors the left and right containers, except that its margin
            // comes from Container_marginMiddle and is applied on its right side.
            ViewBindingAdapter.setBackground(this.middleItem, viewStyleMiddleTextViewStyleMiddleBackground);
            ViewBindingAdapter.setViewWeight(this.middleItem, viewStyleMiddleTextViewStyleLayout_weight);
            ViewBindingAdapter.setRightMargin(this.middleItem, viewStyleMiddleTextViewStyleContainer_marginMiddle);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.middleText, viewStyleRightTextViewStyleLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.middleText, viewStyleMiddleTextViewStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.middleText, viewStyleMiddleTextViewStylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.middleText, viewStyleMiddleTextViewStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.middleText, viewStyleMiddleTextViewStylePaddingBottom);
            this.middleText.setGravity(viewStyleMiddleTextViewStyleGravity);
            // Strikethrough is set only on the middle and right texts. The left text styles carry
            // no such value.
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.strikethrough(this.middleText, viewStyleMiddleTextViewStyleStrikethrough);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.middleText, viewStyleMiddleTextViewStyleTextAppearance);
            ViewBindingAdapter.setLeftMargin(this.rightCenterIcon, viewStyleRightIconViewStyleMarginLeft);
            ViewBindingAdapter.setRightMargin(this.rightCenterIcon, viewStyleRightIconViewStyleMarginRight);
            ImageViewBindingAdapter.setImageViewResource(this.rightCenterIcon, viewStyleRightIconViewStyleIconSrc);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.rightDescriptionText, viewStyleLeftDescriptionTextViewStyleLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.rightDescriptionText, viewStyleLeftDescriptionTextViewStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rightDescriptionText, viewStyleLeftDescriptionTextViewStylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.rightDescriptionText, viewStyleLeftDescriptionTextViewStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rightDescriptionText, viewStyleLeftDescriptionTextViewStylePaddingBottom);
            this.rightDescriptionText.setGravity(viewStyleLeftDescriptionTextViewStyleGravity);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.rightDescriptionText, viewStyleLeftDescriptionTextViewStyleTextAppearance);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.rightExtendedText, viewStyleRightExtendedTextViewStyleLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.rightExtendedText, viewStyleRightExtendedTextViewStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rightExtendedText, viewStyleRightExtendedTextViewStylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.rightExtendedText, viewStyleRightExtendedTextViewStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rightExtendedText, viewStyleRightExtendedTextViewStylePaddingBottom);
            this.rightExtendedText.setGravity(viewStyleRightExtendedTextViewStyleGravity);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.rightExtendedText, viewStyleRightExtendedTextViewStyleTextAppearance);
            ViewBindingAdapter.setLeftMargin(this.rightIcon, viewStyleRightIconViewStyleMarginLeft);
            ViewBindingAdapter.setRightMargin(this.rightIcon, viewStyleRightIconViewStyleMarginRight);
            ImageViewBindingAdapter.setImageViewResource(this.rightIcon, viewStyleRightIconViewStyleIconSrc);
            ViewBindingAdapter.setBackground(this.rightItem, viewStyleRightTextViewStyleRightBackground);
            ViewBindingAdapter.setViewWeight(this.rightItem, viewStyleRightTextViewStyleLayout_weight);
            ViewBindingAdapter.setRightMargin(this.rightItem, viewStyleRightTextViewStyleContainer_marginRight);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.rightText, viewStyleRightTextViewStyleLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.rightText, viewStyleRightTextViewStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rightText, viewStyleRightTextViewStylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.rightText, viewStyleRightTextViewStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rightText, viewStyleRightTextViewStylePaddingBottom);
            this.rightText.setGravity(viewStyleRightTextViewStyleGravity);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.strikethrough(this.rightText, viewStyleRightTextViewStyleStrikethrough);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.rightText, viewStyleRightTextViewStyleTextAppearance);
            // The divider color is turned into a ColorDrawable. A color of 0, which is what a null
            // style gives, yields a fully transparent drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewDivider, Converters.convertColorToDrawable(viewStyleColumnDividerBackground));
        }
        // Applies state-derived values after the style phase, under mask 0xa, so a style-only
        // change never resets texts or visibility.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            ViewBindingAdapter.setVisibilityGone(this.chevron, chevronVisible);
            // The left description icon follows its own flag, independently of whether the
            // description text beside it is shown.
            ViewBindingAdapter.setVisibilityGone(this.leftDescriptionIcon, stateShowLeftDescriptionIcon);
            TextViewBindingAdapter.setText(this.leftDescriptionText, stateLeftDescriptionText);
            ViewBindingAdapter.setVisibilityGone(this.leftDescriptionText, stateShowLeftDescriptionText);
            TextViewBindingAdapter.setText(this.leftExtendedText, stateLeftExtendedText);
            // One extended-text flag drives both the left and the right extended text, so they are
            // always shown or hidden together.
            ViewBindingAdapter.setVisibilityGone(this.leftExtendedText, stateShowExtendedText);
            ViewBindingAdapter.setVisibilityGone(this.leftIcon, stateShowLeftIcon);
            TextViewBindingAdapter.setText(this.leftText, stateLeftText);
            ViewBindingAdapter.setVisibilityGone(this.leftText, stateShowLeftText);
            // Applied as a visibility value, so hiding the middle item also hides its middleText
            // child and removes the item from the layout.
            this.middleItem.setVisibility(middleItemVisibility);
            TextViewBindingAdapter.setText(this.middleText, stateMiddleText);
            ViewBindingAdapter.setVisibilityGone(this.rightCenterIcon, stateShowRightIconAtCenter);
            TextViewBindingAdapter.setText(this.rightDescriptionText, stateRightDescriptionText);
            ViewBindingAdapter.setVisibilityGone(this.rightDescriptionText, stateShowRightDescriptionText);
            TextViewBindingAdapter.setText(this.rightExtendedText, stateRightExtendedText);
            ViewBindingAdapter.setVisibilityGone(this.rightExtendedText, stateShowExtendedText);
            ViewBindingAdapter.setVisibilityGone(this.rightIcon, rightIconVisible);
            TextViewBindingAdapter.setText(this.rightText, stateRightText);
            ViewBindingAdapter.setVisibilityGone(this.rightText, stateShowRightText);
            // The divider's visibility comes from the state, while its color comes from the style
            // phase above.
            ViewBindingAdapter.setVisibilityGone(this.viewDivider, stateShowDivider);
            // Content descriptions are written only when the build SDK reported by ViewDataBinding
            // is 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.leftDescriptionText.setContentDescription(stateLeftDescriptionAccessibilityText);
                this.leftItem.setContentDescription(stateLeftContentDescription);
                // leftText receives the left button description while leftItem receives the left
                // content description. Only the latter feeds the importance rules computed above.
                this.leftText.setContentDescription(stateLeftButtonContentDescription);
                this.mboundView0.setContentDescription(stateContentDescription);
                this.middleItem.setContentDescription(stateMiddleButtonContentDescription);
                this.middleText.setContentDescription(stateMiddleButtonContentDescription);
                this.rightDescriptionText.setContentDescription(stateLeftDescriptionAccessibilityText);
                this.rightItem.setContentDescription(stateRightContentDescription);
                this.rightText.setContentDescription(stateRightButtonContentDescription);
            }
            // View.setImportantForAccessibility exists from API 16, so on older builds each view
            // keeps its layout default.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                // leftExtendedText and leftText share one importance value, derived from the row
                // and left item descriptions.
                this.leftExtendedText.setImportantForAccessibility(leftImportantForAccessibility);
                this.leftText.setImportantForAccessibility(leftImportantForAccessibility);
                this.middleText.setImportantForAccessibility(middleTextImportantForAccessibility);
                this.rightExtendedText.setImportantForAccessibility(rightExtendedTextImportantForAccessibility);
                this.rightText.setImportantForAccessibility(rightTextImportantForAccessibility);
            }
        }
        // Listeners are attached only under the full-rebind bit. They never change and look up the
        // callback and state when tapped, so setters have no need to reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.leftText.setOnClickListener(mCallback19);
            // The middle text reports the state's middle button id through case 2 of
            // _internalCallbackOnClick.
            this.middleText.setOnClickListener(mCallback20);
            this.rightText.setOnClickListener(mCallback21);
        }
        // Under mask 0xb. A style-only change (0x4) skips both the computation and this write, so
        // the default false in rootClickable is never applied to the root by mistake.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.mboundView0.setClickable(rootClickable);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int callbackID, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(callbackID) {
            // Case 1 comes from leftText. Nothing happens unless both the callback and the state
            // are set. Otherwise the row id, the state's left button id and the content identifier
            // key are passed to onActionClicked.
            case 1: {
                DataRowViewHolder.Callback callback = mCallback;
                DataRowViewState state = mState;
                if (callback != null && state != null) {
                    callback.onActionClicked(state.getId(), state.getLeftButtonId(), state.getContentIdentifierKey());
                }
                break;
            }
            // Case 2 comes from middleText. It works like case 1 but passes the middle button id.
            case 2: {
                DataRowViewHolder.Callback callback = mCallback;
                DataRowViewState state = mState;
                if (callback != null && state != null) {
                    callback.onActionClicked(state.getId(), state.getMiddleButtonId(), state.getContentIdentifierKey());
                }
                break;
            }
            // Case 3 comes from rightText and passes the right button id. Any other id matches no
            // case and has no effect.
            case 3: {
                DataRowViewHolder.Callback callback = mCallback;
                DataRowViewState state = mState;
                if (callback != null && state != null) {
                    callback.onActionClicked(state.getId(), state.getRightButtonId(), state.getContentIdentifierKey());
                }
                break;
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
