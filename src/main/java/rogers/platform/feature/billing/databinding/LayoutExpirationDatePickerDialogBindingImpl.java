/*
 * Binds an ExpirationDatePickerDialogStyle onto the dialog's views: a root RelativeLayout, a
 * LinearLayout picker container, two TextViews, and two number pickers that are found by id but
 * get no bound values. Calling setStyle or invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the instance lock. It then reads
 * every nested style value, falling back to zero or null, and pushes the values to the views
 * through binding adapters. Bit 0x1 means the style changed and 0x2 means everything is invalid;
 * either bit causes the whole set of values to be written again.
 */
package rogers.platform.feature.billing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogers.platform.feature.billing.R;

public class LayoutExpirationDatePickerDialogBindingImpl extends LayoutExpirationDatePickerDialogBinding  {

    /**
     * Gives the two number-picker view ids slots 4 and 5 in the bindings array so mapBindings can
     * find them by id. Slots 0 to 3 hold the views cast in the private constructor, which is why
     * the array has 6 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.number_picker_month, 4);
        sViewsWithIds.put(R.id.number_picker_year, 5);
    }
    /**
     * Root view of the layout, taken from slot 0 of the bindings array; its padding and background
     * come from the top-level style values.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout2;

    /**
     * mapBindings walks the inflated hierarchy once and returns the 6-slot view array that the
     * private constructor unpacks.
     */
    public LayoutExpirationDatePickerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Slot 2 becomes the picker container, and slots 1 and 3 become the two text views held by the
     * superclass.
     */
    private LayoutExpirationDatePickerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]
            );
        // Each bound view has its tag cleared once it has been mapped.
        this.rootLayout.setTag(null);
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Tags the root view with this binding so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Schedules the first bind so the views are styled with the zero defaults even if setStyle
        // is never called. It runs after the field initializer, so the all-ones starting value of
        // mDirtyFlags is replaced by 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x2 alone already matches the 0x3 mask in executeBindings, so
        // any pending 0x1 bit adds nothing.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts as pending, including the all-ones initial value. The read is
        // locked so it sees writes made by setStyle and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 5 so the caller can tell the variable does not
        // belong to this layout. A null style is accepted and stored.
        boolean variableSet = true;
            // 5 is the id of the "style" variable
            if (5 == variableId) {
                setStyle((rogers.platform.feature.billing.ui.dialog.ExpirationDatePickerDialogStyle) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable rogers.platform.feature.billing.ui.dialog.ExpirationDatePickerDialogStyle Style) {
        // The field is written before the lock is taken; only the dirty bit is guarded.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are told first, then a rebind is requested; the views change
        // only when executeBindings runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing inside the style is observed, so a change within the same style
        // object reaches the views only through another setStyle or invalidateAll call.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setStyle that arrives during the
        // bind sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mStyle once into a local so every value in this pass comes from the same style
        // object.
        rogers.platform.feature.billing.ui.dialog.ExpirationDatePickerDialogStyle style = mStyle;
        // Each value starts at zero or null, and these defaults are what get applied when style or
        // a nested style is null. For example, a null titleStyle gives 0 for the four paddings and
        // the background and leaves its textStyle null, so the gravity, spacing multiplier and
        // text appearance read from that textStyle also stay 0.
        float stylePaddingLeft = 0.0f;
        float stylePaddingRight = 0.0f;
        rogers.platform.view.adapter.common.TextViewStyle styleTitleStyle = null;
        rogers.platform.feature.billing.ui.dialog.NumberPickerContainerStyle stylePickerContainerStyle = null;
        rogers.platform.view.adapter.common.TextViewStyle styleConfirmStyle = null;
        float stylePaddingTop = 0.0f;
        float stylePaddingBottom = 0.0f;
        int stylePickerContainerStyleBackground = 0;
        float styleTitleStyleBottomPadding = 0.0f;
        float styleTitleStyleLeftPadding = 0.0f;
        int stylePickerContainerStyleMarginLeft = 0;
        int stylePickerContainerStyleMarginTop = 0;
        int stylePickerContainerStyleMarginRight = 0;
        int stylePickerContainerStyleMarginBottom = 0;
        float styleTitleStyleRightPadding = 0.0f;
        int styleBackground = 0;
        rogers.platform.view.adapter.common.TextViewTextStyle styleTitleStyleTextStyle = null;
        int styleTitleStyleBackground = 0;
        float styleTitleStyleTopPadding = 0.0f;
        rogers.platform.view.adapter.common.TextViewTextStyle styleConfirmStyleTextStyle = null;
        int styleConfirmStyleBackground = 0;
        float styleTitleStyleTextStyleLineSpacingMultiplier = 0;
        int styleTitleStyleTextStyleGravity = 0;
        int styleConfirmStyleTextStyleTextAppearance = 0;
        int styleConfirmStyleTextStyleGravity = 0;
        int styleTitleStyleTextStyleTextAppearance = 0;
        float styleConfirmStyleTextStyleLineSpacingMultiplier = 0;

        // With flags 0 nothing is read or written. The null checks cascade: a null style leaves
        // all three nested styles null, and a null titleStyle or confirmStyle leaves its textStyle
        // null, so each deeper block is skipped in turn.
        if ((dirtyFlags & 0x3L) != 0) {



                if (style != null) {
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.titleStyle
                    styleTitleStyle = style.getTitleStyle();
                    // read style.pickerContainerStyle
                    stylePickerContainerStyle = style.getPickerContainerStyle();
                    // read style.confirmStyle
                    styleConfirmStyle = style.getConfirmStyle();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.background
                    styleBackground = style.getBackground();
                }


                if (styleTitleStyle != null) {
                    // read style.titleStyle.paddingBottom
                    styleTitleStyleBottomPadding = styleTitleStyle.getPaddingBottom();
                    // read style.titleStyle.paddingLeft
                    styleTitleStyleLeftPadding = styleTitleStyle.getPaddingLeft();
                    // read style.titleStyle.paddingRight
                    styleTitleStyleRightPadding = styleTitleStyle.getPaddingRight();
                    // read style.titleStyle.textStyle
                    styleTitleStyleTextStyle = styleTitleStyle.getTextStyle();
                    // read style.titleStyle.background
                    styleTitleStyleBackground = styleTitleStyle.getBackground();
                    // read style.titleStyle.paddingTop
                    styleTitleStyleTopPadding = styleTitleStyle.getPaddingTop();
                }


                if (stylePickerContainerStyle != null) {
                    // read style.pickerContainerStyle.background
                    stylePickerContainerStyleBackground = stylePickerContainerStyle.getBackground();
                    // read style.pickerContainerStyle.marginBottom
                    stylePickerContainerStyleMarginBottom = stylePickerContainerStyle.getMarginBottom();
                    // read style.pickerContainerStyle.marginLeft
                    stylePickerContainerStyleMarginLeft = stylePickerContainerStyle.getMarginLeft();
                    // read style.pickerContainerStyle.marginRight
                    stylePickerContainerStyleMarginRight = stylePickerContainerStyle.getMarginRight();
                    // read style.pickerContainerStyle.marginTop
                    stylePickerContainerStyleMarginTop = stylePickerContainerStyle.getMarginTop();
                }


                if (styleConfirmStyle != null) {
                    // read style.confirmStyle.background
                    styleConfirmStyleBackground = styleConfirmStyle.getBackground();
                    // read style.confirmStyle.textStyle
                    styleConfirmStyleTextStyle = styleConfirmStyle.getTextStyle();
                }


                if (styleTitleStyleTextStyle != null) {
                    // read style.titleStyle.textStyle.lineSpacingMultiplier
                    styleTitleStyleTextStyleLineSpacingMultiplier = styleTitleStyleTextStyle.getLineSpacingMultiplier();
                    // read style.titleStyle.textStyle.gravity
                    styleTitleStyleTextStyleGravity = styleTitleStyleTextStyle.getGravity();
                    // read style.titleStyle.textStyle.textAppearance
                    styleTitleStyleTextStyleTextAppearance = styleTitleStyleTextStyle.getTextAppearance();
                }


                if (styleConfirmStyleTextStyle != null) {
                    // read style.confirmStyle.textStyle.textAppearance
                    styleConfirmStyleTextStyleTextAppearance = styleConfirmStyleTextStyle.getTextAppearance();
                    // read style.confirmStyle.textStyle.gravity
                    styleConfirmStyleTextStyleGravity = styleConfirmStyleTextStyle.getGravity();
                    // read style.confirmStyle.textStyle.lineSpacingMultiplier
                    styleConfirmStyleTextStyleLineSpacingMultiplier = styleConfirmStyleTextStyle.getLineSpacingMultiplier();
                }
        }
        // Uses the same mask as the read block, so with 0x1 or 0x2 set every property below is
        // written again, even if its value is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            // The picker container's background and four margins come from pickerContainerStyle
            // and are applied through the app's own adapters.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, stylePickerContainerStyleBackground);
            rogers.platform.view.binding.adapters.DataRowViewBindingAdapter.setBottomMargin(this.rootLayout, stylePickerContainerStyleMarginBottom);
            rogers.platform.view.binding.adapters.DataRowViewBindingAdapter.setLeftMargin(this.rootLayout, stylePickerContainerStyleMarginLeft);
            rogers.platform.view.binding.adapters.DataRowViewBindingAdapter.setRightMargin(this.rootLayout, stylePickerContainerStyleMarginRight);
            rogers.platform.view.binding.adapters.DataRowViewBindingAdapter.setTopMargin(this.rootLayout, stylePickerContainerStyleMarginTop);
            // The root RelativeLayout's padding and background come from the top-level style
            // values.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rootLayout2, stylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.rootLayout2, stylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.rootLayout2, stylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout2, stylePaddingTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.rootLayout2, styleBackground);
            this.titleView.setGravity(styleConfirmStyleTextStyleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.titleView, styleConfirmStyleTextStyleLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.titleView, styleTitleStyleBottomPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.titleView, styleTitleStyleLeftPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.titleView, styleTitleStyleRightPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.titleView, styleTitleStyleTopPadding);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.titleView, styleConfirmStyleBackground);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.titleView, styleConfirmStyleTextStyleTextAppearance);
            this.subtitleView.setGravity(styleTitleStyleTextStyleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.subtitleView, styleTitleStyleTextStyleLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.subtitleView, styleTitleStyleBottomPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.subtitleView, styleTitleStyleLeftPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.subtitleView, styleTitleStyleRightPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.subtitleView, styleTitleStyleTopPadding);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.subtitleView, styleTitleStyleBackground);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.subtitleView, styleTitleStyleTextStyleTextAppearance);
        }
    }
    /**
     * setStyle ORs in 0x1, invalidateAll sets 0x2, and executeBindings resets the value to 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
