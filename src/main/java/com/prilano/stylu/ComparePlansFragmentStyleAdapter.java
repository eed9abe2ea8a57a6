/*
 * Turns a compare-plans style resource or XML attribute set into one immutable
 * ComparePlansFragmentStyle. Both public entry points obtain a TypedArray for the
 * ComparePlansFragmentStyle styleable from the shared Stylu and pass it to fromTypedArray. That
 * method reads each nested style reference and hands it to the Stylu adapter registered for that
 * view-style class, so a button, text, data row, divider or page action style is built by its own
 * adapter. Raw ids and a dimension are read as well, then the array is recycled before the result
 * is constructed. Referenced styles that are absent come back as null fields.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.ComparePlansFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.DataRowViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.SplitDividerViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

/**
 * Holds no state of its own; every lookup goes through the inherited stylu field, so nested
 * adapters and the application context come from the same Stylu instance passed in at
 * construction.
 */
public final class ComparePlansFragmentStyleAdapter extends StyleAdapter {

    /**
     * Factory whose buildAdapter creates a new adapter bound to whichever Stylu it is given; each
     * call returns a fresh instance rather than a shared one.
     */
    static final Factory<ComparePlansFragmentStyleAdapter> FACTORY =
            new Factory<ComparePlansFragmentStyleAdapter>() {

                @NonNull
                @Override
                public ComparePlansFragmentStyleAdapter buildAdapter(
                        @NonNull final Stylu stylu) {
                    return new ComparePlansFragmentStyleAdapter(stylu);
                }
            };

    /**
     * Passes the Stylu up to StyleAdapter, which exposes it as the stylu field used by every
     * method below.
     */
    public ComparePlansFragmentStyleAdapter(@NonNull final Stylu stylu) {
        super(stylu);
    }

    @NonNull
    @Override
    public ComparePlansFragmentStyle fromAttributeSet(@Nullable final AttributeSet attributeSet) {
        // Used when the style comes from inflated XML attributes; the attribute set may be null,
        // and it is handed unchanged to Stylu together with the ComparePlansFragmentStyle
        // styleable indices.
        return fromTypedArray(stylu.getTypedArray(
                attributeSet,
                R.styleable.ComparePlansFragmentStyle));
    }

    @NonNull
    @Override
    public ComparePlansFragmentStyle fromStyle(@StyleRes final int styleResId) {
        // Same path as fromAttributeSet but starts from a style resource id, so both routes share
        // the parsing and recycling in fromTypedArray.
        return fromTypedArray(stylu.getTypedArray(
                styleResId,
                R.styleable.ComparePlansFragmentStyle));
    }

    @NonNull
    private ComparePlansFragmentStyle fromTypedArray(@NonNull final TypedArray typedArray) {
        // Reads the switch-plan button style reference; the local name refers to a title/body text
        // view, but the value is the button style and is passed to the constructor as the first
        // argument.
        final int titleBodyTextViewStyleResourceId = typedArray.getResourceId(
                R.styleable.ComparePlansFragmentStyle_comparePlansSwitchPlanButtonStyle, -1);

        final ButtonViewStyle comparePlansSwitchPlanButtonStyle;

        // getResourceId returns the supplied default of -1 when the attribute is not set, so -1
        // fails this test and the field becomes null; any other id is resolved by the nested
        // adapter.
        if (titleBodyTextViewStyleResourceId > -1) {
            // The cast narrows the generic adapter result to ButtonViewStyle; if the adapter
            // registered for that class produced a different type, this line would throw
            // ClassCastException.
            comparePlansSwitchPlanButtonStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(titleBodyTextViewStyleResourceId);
        } else { comparePlansSwitchPlanButtonStyle = null; }

        final int comparePlansHeaderStyleResourceId = typedArray.getResourceId(
                R.styleable.ComparePlansFragmentStyle_comparePlansHeaderStyle, -1);

        final TextViewStyle comparePlansHeaderStyle;
        if (comparePlansHeaderStyleResourceId > -1) {
            comparePlansHeaderStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(comparePlansHeaderStyleResourceId);
        } else {
            comparePlansHeaderStyle = null;
        }

        final int comparePlansCostStyleResourceId = typedArray.getResourceId(
                R.styleable.ComparePlansFragmentStyle_comparePlansCostStyle, -1);

        final DataRowViewStyle comparePlansCostStyle;
        if (comparePlansCostStyleResourceId > -1) {
            comparePlansCostStyle = (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(comparePlansCostStyleResourceId);
        } else {
            comparePlansCostStyle = null;
        }

        // The attribute is comparePlansDiscountCostItemStyle, resolved through the same
        // DataRowViewStyle adapter as the cost, data, talk-and-text and more-details rows that
        // follow.
        final int comparePlansDiscountTodayCostItemStyleResourceId = typedArray.getResourceId(
                R.styleable.ComparePlansFragmentStyle_comparePlansDiscountCostItemStyle, -1);

        final DataRowViewStyle comparePlansDiscountCostItemStyle;
        if (comparePlansDiscountTodayCostItemStyleResourceId > -1) {
            comparePlansDiscountCostItemStyle = (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(comparePlansDiscountTodayCostItemStyleResourceId);
        } else {
            comparePlansDiscountCostItemStyle = null;
        }

        final int comparePlansDataStyleResourceId = typedArray.getResourceId(
                R.styleable.ComparePlansFragmentStyle_comparePlansDataStyle, -1);

        final DataRowViewStyle comparePlansDataStyle;
        if (comparePlansDataStyleResourceId > -1) {
            comparePlansDataStyle = (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(comparePlansDataStyleResourceId);
        } else {
            comparePlansDataStyle = null;
        }

        final int comparePlansTalkAndTextStyleResourceId = typedArray.getResourceId(
                R.styleable.ComparePlansFragmentStyle_comparePlansTalkAndTextStyle, -1);

        final DataRowViewStyle comparePlansTalkAndTextStyle;
        if (comparePlansTalkAndTextStyleResourceId > -1) {
            comparePlansTalkAndTextStyle = (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(comparePlansTalkAndTextStyleResourceId);
        } else {
            comparePlansTalkAndTextStyle = null;
        }

        final int comparePlansMoreDetailsStyleResourceId = typedArray.getResourceId(
                R.styleable.ComparePlansFragmentStyle_comparePlansMoreDetailsStyle, -1);

        final DataRowViewStyle comparePlansMoreDetailsStyle;
        if (comparePlansMoreDetailsStyleResourceId > -1) {
            comparePlansMoreDetailsStyle = (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(comparePlansMoreDetailsStyleResourceId);
        } else {
            comparePlansMoreDetailsStyle = null;
        }

        final int comparePlansAddOnsAndDiscountsCarriedOverResourceId = typedArray.getResourceId(
                R.styleable.ComparePlansFragmentStyle_comparePlansAddOnsAndDiscountsCarriedOverStyle, -1);

        final DataRowViewStyle comparePlansAddOnsAndDiscountsCarriedOverStyle;
        if (comparePlansAddOnsAndDiscountsCarriedOverResourceId > -1) {
            comparePlansAddOnsAndDiscountsCarriedOverStyle = (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(comparePlansAddOnsAndDiscountsCarriedOverResourceId);
        } else {
            comparePlansAddOnsAndDiscountsCarriedOverStyle = null;
        }

        final int comparePlansAddOnsAndDiscountsNotCarriedOverResourceId = typedArray.getResourceId(
                R.styleable.ComparePlansFragmentStyle_comparePlansAddOnsAndDiscountsNotCarriedOverStyle, -1);

        final DataRowViewStyle comparePlansAddOnsAndDiscountsNotCarriedOverStyle;
        if (comparePlansAddOnsAndDiscountsNotCarriedOverResourceId > -1) {
            comparePlansAddOnsAndDiscountsNotCarriedOverStyle = (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(comparePlansAddOnsAndDiscountsNotCarriedOverResourceId);
        } else {
            comparePlansAddOnsAndDiscountsNotCarriedOverStyle = null;
        }

        final int comparePlansDividerStyleResourceId = typedArray.getResourceId(
                R.styleable.ComparePlansFragmentStyle_comparePlansDividerStyle, -1);

        // The middle and top dividers use SplitDividerViewStyle, while the bottom divider below
        // uses the plain DividerViewStyle adapter, so the attribute for each must reference a
        // style of the matching kind.
        final SplitDividerViewStyle comparePlansDividerStyle;
        if (comparePlansDividerStyleResourceId > -1) {
            comparePlansDividerStyle = (SplitDividerViewStyle) stylu.adapter(SplitDividerViewStyle.class).fromStyle(comparePlansDividerStyleResourceId);
        } else {
            comparePlansDividerStyle = null;
        }

        final int comparePlansTopDividerStyleResourceId = typedArray.getResourceId(
                R.styleable.ComparePlansFragmentStyle_comparePlansTopDividerStyle, -1);

        final SplitDividerViewStyle comparePlansTopDividerStyle;
        if (comparePlansTopDividerStyleResourceId > -1) {
            comparePlansTopDividerStyle = (SplitDividerViewStyle) stylu.adapter(SplitDividerViewStyle.class).fromStyle(comparePlansTopDividerStyleResourceId);
        } else {
            comparePlansTopDividerStyle = null;
        }

        final int comparePlansBottomDividerStyleResourceId = typedArray.getResourceId(
                R.styleable.ComparePlansFragmentStyle_comparePlansBottomDividerStyle, -1);

        final DividerViewStyle comparePlansBottomDividerStyle;
        if (comparePlansBottomDividerStyleResourceId > -1) {
            comparePlansBottomDividerStyle = (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(comparePlansBottomDividerStyleResourceId);
        } else {
            comparePlansBottomDividerStyle = null;
        }

        final int comparePlansFooterStyleResourceId = typedArray.getResourceId(
                R.styleable.ComparePlansFragmentStyle_comparePlansFooterStyle, -1);

        final TextViewStyle comparePlansFooterStyle;
        if (comparePlansFooterStyleResourceId > -1) {
            comparePlansFooterStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(comparePlansFooterStyleResourceId);
        } else {
            comparePlansFooterStyle = null;
        }

        final int comparePlansNewDiscountStyleResourceId = typedArray.getResourceId(
                R.styleable.ComparePlansFragmentStyle_comparePlansNewDiscountStyle, -1);

        final PageActionViewStyle comparePlansNewDiscountStyle;
        if (comparePlansNewDiscountStyleResourceId > -1) {
            comparePlansNewDiscountStyle = (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(comparePlansNewDiscountStyleResourceId);
        } else {
            comparePlansNewDiscountStyle = null;
        }

        // The secondary font size is read through TypedArrayUtils as an int dimension; this must
        // happen before recycle below, as must every other read from the array.
        final int comparePlansCostItemSecondaryFontSize =
                TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                        R.styleable.ComparePlansFragmentStyle_comparePlansCostItemSecondaryFontSize);

        // Both secondary font style ids are kept as raw resource ids, not resolved to styles, so
        // -1 reaches the ComparePlansFragmentStyle when the attribute is absent.
        final int comparePlansCostItemSecondaryFontStyleId = typedArray.getResourceId(
                R.styleable.ComparePlansFragmentStyle_comparePlansCostItemSecondaryFontStyle, -1);

        final int comparePlansDataItemSecondaryFontStyleId = typedArray.getResourceId(
                R.styleable.ComparePlansFragmentStyle_comparePlansDataItemSecondaryFontStyle, -1);

        // The new-discount icon is also passed as a raw resource id, with -1 meaning no icon
        // attribute was set.
        final int comparePlansNewDiscountIcon = typedArray.getResourceId(
                R.styleable.ComparePlansFragmentStyle_comparePlansNewDiscountIcon, -1);

        // Recycling returns the array to the system pool; all values needed afterwards are already
        // in locals, so the array is not read after this point.
        typedArray.recycle();
        // Arguments are positional and do not follow the reading order: the cost-item secondary
        // font style id and size sit right after the cost style, and the data-item font style id
        // follows the data style. Several share a type, so swapping two would still compile.
        return new ComparePlansFragmentStyle(
                comparePlansSwitchPlanButtonStyle,
                comparePlansHeaderStyle,
                comparePlansCostStyle,
                comparePlansCostItemSecondaryFontStyleId,
                comparePlansCostItemSecondaryFontSize,
                comparePlansDiscountCostItemStyle,
                comparePlansDataStyle,
                comparePlansDataItemSecondaryFontStyleId,
                comparePlansTalkAndTextStyle,
                comparePlansMoreDetailsStyle,
                comparePlansAddOnsAndDiscountsCarriedOverStyle,
                comparePlansAddOnsAndDiscountsNotCarriedOverStyle,
                comparePlansDividerStyle, comparePlansTopDividerStyle,
                comparePlansBottomDividerStyle,
                comparePlansFooterStyle,
                comparePlansNewDiscountStyle,
                comparePlansNewDiscountIcon);
    }

    @Nullable
    @Override
    public Typeface getTypeface(@FontRes final int fontResId) {
        // Loads a font resource through ResourcesCompat using the application context from Stylu,
        // and may return null as the annotation allows.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }

}
