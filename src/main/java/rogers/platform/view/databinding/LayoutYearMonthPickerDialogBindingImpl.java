/*
 * Applies a YearMonthPickerDialogFragmentStyle to the dialog layout: the root RelativeLayout gets
 * the top-level paddings and background, the picker container gets margins and background, and the
 * title and confirm texts get text and box styling. setStyle and invalidateAll mark mDirtyFlags
 * and request a rebind. executeBindings then takes the flags under the lock and walks the style
 * tree in order: top-level getters first, then the three sub-styles, then the two nested text
 * styles. A null at any level leaves its values at zero defaults, and every setter then runs in
 * one pass.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;
import rogers.platform.view.R;
import rogers.platform.view.dialog.YearMonthPickerDialogFragmentStyle;

public class LayoutYearMonthPickerDialogBindingImpl extends LayoutYearMonthPickerDialogBinding  {

    /**
     * No included layouts, so this table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The month and year pickers are placed by their ids into slots 4 and 5, after the four
        // tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.number_picker_month, 4);
        sViewsWithIds.put(R.id.number_picker_year, 5);
    }
    /**
     * The root RelativeLayout in slot 0. The base class does not expose it, and it receives the
     * top-level padding and background.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutYearMonthPickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, title, picker container, confirm text and the two pickers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutYearMonthPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 2 container, 4 month picker, 5 year picker, 3 confirm text, 1 title.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.NumberPicker) bindings[4]
            , (android.widget.NumberPicker) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        // Tags are cleared only on the views that were located by tag; the two pickers were found
        // by id and are left untouched.
        this.llNumberPickerContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textYearMonthPickerConfirm.setTag(null);
        this.textYearMonthPickerTitle.setTag(null);
        setRootTag(root);
        // The first bind is scheduled here, so zero defaults are applied even if no style is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and assigning it drops a pending 0x1 that it
                // already covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the style id is recognised; others return false. A value of the wrong class throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.style == variableId) {
            setStyle((YearMonthPickerDialogFragmentStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable YearMonthPickerDialogFragmentStyle Style) {
        // The style is stored before the bit is set, so the scheduled rebind reads it.
        this.mStyle = Style;
        synchronized(this) {
            // OR keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing inside the style object can trigger a rebind; only
        // setStyle or invalidateAll can.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset atomically, so a setStyle during the apply schedules a fresh
        // pass instead of being absorbed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YearMonthPickerDialogFragmentStyle style = mStyle;
        // Every local starts at null, 0 or 0.0f, and those are the values pushed to views when any
        // level of the style tree is missing.
        rogers.platform.view.dialog.YearMonthNumberPickerContainerStyle stylePickerContainerStyle = null;
        float styleTitleStylePaddingRight = 0.0f;
        int stylePickerContainerStyleMarginLeft = 0;
        int stylePickerContainerStyleMarginTop = 0;
        float styleTitleStylePaddingBottom = 0.0f;
        float stylePaddingTop = 0.0f;
        int styleTitleStyleTextStyleTextAppearance = 0;
        int stylePickerContainerStyleMarginRight = 0;
        float styleTitleStylePaddingTop = 0.0f;
        rogers.platform.view.adapter.common.TextViewStyle styleTitleStyle = null;
        rogers.platform.view.adapter.common.TextViewTextStyle styleConfirmStyleTextStyle = null;
        int styleTitleStyleTextStyleGravity = 0;
        int stylePickerContainerStyleBackground = 0;
        int styleBackground = 0;
        float styleTitleStyleTextStyleLineSpacingMultiplier = 0.0f;
        float styleTitleStylePaddingLeft = 0.0f;
        int styleTitleStyleBackground = 0;
        int stylePickerContainerStyleMarginBottom = 0;
        float stylePaddingLeft = 0.0f;
        int styleConfirmStyleBackground = 0;
        rogers.platform.view.adapter.common.TextViewStyle styleConfirmStyle = null;
        rogers.platform.view.adapter.common.TextViewTextStyle styleTitleStyleTextStyle_ = null;
        float stylePaddingBottom = 0.0f;
        int styleConfirmStyleTextStyleGravity = 0;
        float styleConfirmStyleTextStyleLineSpacingMultiplier = 0.0f;
        float stylePaddingRight = 0.0f;
        float styleConfirmStylePaddingBottom = 0.0f;
        float styleConfirmStylePaddingLeft = 0.0f;
        float styleConfirmStylePaddingRight = 0.0f;
        float styleConfirmStylePaddingTop = 0.0f;
        int styleConfirmStyleTextStyleTextAppearance = 0;

        // The mask 0x3 matches either bit. Both 0x1 from setStyle and 0x2 from invalidateAll run
        // the whole read-and-apply pass; there is no per-property update.
        if ((dirtyFlags & 0x3L) != 0) {



                // Top-level reads must come first because the later blocks read from the sub-style
                // objects fetched here. A null style leaves all three of those null, so every
                // nested block is skipped.
                if (style != null) {
                    // read style.pickerContainerStyle
                    stylePickerContainerStyle = style.getPickerContainerStyle();
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.titleStyle
                    styleTitleStyle = style.getTitleStyle();
                    // read style.confirmStyle
                    styleConfirmStyle = style.getConfirmStyle();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.background
                    styleBackground = style.getBackground();
                }


                // Example: if style is set but getTitleStyle returns null, this block and the
                // title text-style block are both skipped. The title then gets padding 0.0f,
                // background 0, gravity 0, line spacing 0.0f and text appearance 0.
                if (styleTitleStyle != null) {
                    // read style.titleStyle.paddingBottom
                    styleTitleStylePaddingBottom = styleTitleStyle.getPaddingBottom();
                    // read style.titleStyle.textStyle
                    styleTitleStyleTextStyle_ = styleTitleStyle.getTextStyle();
                    // read style.titleStyle.background
                    styleTitleStyleBackground = styleTitleStyle.getBackground();
                    // read style.titleStyle.paddingTop
                    styleTitleStylePaddingTop = styleTitleStyle.getPaddingTop();
                    // read style.titleStyle.paddingLeft
                    styleTitleStylePaddingLeft = styleTitleStyle.getPaddingLeft();
                    // read style.titleStyle.paddingRight
                    styleTitleStylePaddingRight = styleTitleStyle.getPaddingRight();
                }
                // Container margins are read as ints, while the view paddings elsewhere are
                // floats.
                if (stylePickerContainerStyle != null) {
                    // read style.pickerContainerStyle.marginLeft
                    stylePickerContainerStyleMarginLeft = stylePickerContainerStyle.getMarginLeft();
                    // read style.pickerContainerStyle.marginTop
                    stylePickerContainerStyleMarginTop = stylePickerContainerStyle.getMarginTop();
                    // read style.pickerContainerStyle.marginRight
                    stylePickerContainerStyleMarginRight = stylePickerContainerStyle.getMarginRight();
                    // read style.pickerContainerStyle.background
                    stylePickerContainerStyleBackground = stylePickerContainerStyle.getBackground();
                    // read style.pickerContainerStyle.marginBottom
                    stylePickerContainerStyleMarginBottom = stylePickerContainerStyle.getMarginBottom();
                }
                if (styleConfirmStyle != null) {
                    // read style.confirmStyle.background
                    styleConfirmStyleBackground = styleConfirmStyle.getBackground();
                    // read style.confirmStyle.textStyle
                    styleConfirmStyleTextStyle = styleConfirmStyle.getTextStyle();
                    // read style.confirmStyle.paddingBottom
                    styleConfirmStylePaddingBottom = styleConfirmStyle.getPaddingBottom();
                    // read style.confirmStyle.paddingLeft
                    styleConfirmStylePaddingLeft = styleConfirmStyle.getPaddingLeft();
                    // read style.confirmStyle.paddingRight
                    styleConfirmStylePaddingRight = styleConfirmStyle.getPaddingRight();
                    // read style.confirmStyle.paddingTop
                    styleConfirmStylePaddingTop = styleConfirmStyle.getPaddingTop();
                }
                // styleTitleStyleTextStyle_ is only assigned inside the title block, so this check
                // also covers a missing titleStyle.
                if (styleTitleStyleTextStyle_ != null) {
                    // read style.titleStyle.textStyle.lineSpacingMultiplier
                    styleTitleStyleTextStyleLineSpacingMultiplier = styleTitleStyleTextStyle_.getLineSpacingMultiplier();
                    // read style.titleStyle.textStyle.gravity
                    styleTitleStyleTextStyleGravity = styleTitleStyleTextStyle_.getGravity();
                    // read style.titleStyle.textStyle.textAppearance
                    styleTitleStyleTextStyleTextAppearance = styleTitleStyleTextStyle_.getTextAppearance();
                }
                // styleConfirmStyleTextStyle likewise stays null unless the confirm block ran and
                // returned a text style.
                if (styleConfirmStyleTextStyle != null) {
                    // read style.confirmStyle.textStyle.textAppearance
                    styleConfirmStyleTextStyleTextAppearance = styleConfirmStyleTextStyle.getTextAppearance();
                    // read style.confirmStyle.textStyle.gravity
                    styleConfirmStyleTextStyleGravity = styleConfirmStyleTextStyle.getGravity();
                    // read style.confirmStyle.textStyle.lineSpacingMultiplier
                    styleConfirmStyleTextStyleLineSpacingMultiplier = styleConfirmStyleTextStyle.getLineSpacingMultiplier();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the container around the pickers is styled here; the two NumberPickers
            // themselves receive no values from the style.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.llNumberPickerContainer, stylePickerContainerStyleBackground);
            rogers.platform.view.binding.adapters.DataRowViewBindingAdapter.setBottomMargin(this.llNumberPickerContainer, stylePickerContainerStyleMarginBottom);
            rogers.platform.view.binding.adapters.DataRowViewBindingAdapter.setLeftMargin(this.llNumberPickerContainer, stylePickerContainerStyleMarginLeft);
            rogers.platform.view.binding.adapters.DataRowViewBindingAdapter.setRightMargin(this.llNumberPickerContainer, stylePickerContainerStyleMarginRight);
            rogers.platform.view.binding.adapters.DataRowViewBindingAdapter.setTopMargin(this.llNumberPickerContainer, stylePickerContainerStyleMarginTop);
            // The top-level paddings and background go to the root RelativeLayout.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);
            // The confirm text takes gravity, line spacing and text appearance from
            // confirmStyle.textStyle, and its padding and background from confirmStyle itself.
            this.textYearMonthPickerConfirm.setGravity(styleConfirmStyleTextStyleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.textYearMonthPickerConfirm, styleConfirmStyleTextStyleLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.textYearMonthPickerConfirm, styleConfirmStylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.textYearMonthPickerConfirm, styleConfirmStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.textYearMonthPickerConfirm, styleConfirmStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.textYearMonthPickerConfirm, styleConfirmStylePaddingTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.textYearMonthPickerConfirm, styleConfirmStyleBackground);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textYearMonthPickerConfirm, styleConfirmStyleTextStyleTextAppearance);
            // The title follows the same split between titleStyle and titleStyle.textStyle as the
            // confirm text.
            this.textYearMonthPickerTitle.setGravity(styleTitleStyleTextStyleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.textYearMonthPickerTitle, styleTitleStyleTextStyleLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.textYearMonthPickerTitle, styleTitleStylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.textYearMonthPickerTitle, styleTitleStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.textYearMonthPickerTitle, styleTitleStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.textYearMonthPickerTitle, styleTitleStylePaddingTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.textYearMonthPickerTitle, styleTitleStyleBackground);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textYearMonthPickerTitle, styleTitleStyleTextStyleTextAppearance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
