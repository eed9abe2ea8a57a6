/*
 * Assembles the OverageDetailsFragmentStyles bundle from the OverageDetailsFragmentStyle
 * styleable, read from XML attributes or a style resource. fromTypedArray reads ten style
 * references. Each reference that is present goes to the adapter Stylu keeps for its target class:
 * base fragment, text, table row, divider and page action styles. Building this bundle therefore
 * recurses into those adapters. Absent references become null entries, and the array is recycled
 * before the bundle is constructed.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overage.overage.OverageDetailsFragmentStyles;
import rogers.platform.feature.usage.ui.overage.overage.adapter.OverageTableRowViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class OverageDetailsFragmentStylesAdapter extends StyleAdapter {

    /**
     * Package-private factory. Each buildAdapter call creates a fresh adapter around the given
     * Stylu.
     */
    static final StyleAdapter.Factory<OverageDetailsFragmentStylesAdapter> FACTORY =
            new StyleAdapter.Factory<OverageDetailsFragmentStylesAdapter>() {
                @Override
                public OverageDetailsFragmentStylesAdapter buildAdapter(Stylu stylu) {
                    return new OverageDetailsFragmentStylesAdapter(stylu);
                }
            };

    public OverageDetailsFragmentStylesAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public OverageDetailsFragmentStyles fromAttributeSet(AttributeSet attrs) {
        // Stylu resolves the attributes against the OverageDetailsFragmentStyle styleable. The
        // array then belongs to fromTypedArray, which recycles it.
        TypedArray typedArray = stylu.getTypedArray(attrs, R.styleable.OverageDetailsFragmentStyle);
        return fromTypedArray(typedArray);
    }

    @Override
    public OverageDetailsFragmentStyles fromStyle(@StyleRes int resId) {
        TypedArray typedArray = stylu.getTypedArray(resId, R.styleable.OverageDetailsFragmentStyle);
        return fromTypedArray(typedArray);
    }

    private OverageDetailsFragmentStyles fromTypedArray(TypedArray typedArray) {
        // An unset overageBaseFragmentStyle leaves -1, so -1 > -1 is false and
        // platformBaseFragmentStyle is null. A valid reference is resolved by
        // PlatformBaseFragmentStyle's adapter while this array stays open.
        int overageBaseFragmentStyleId =
                typedArray.getResourceId(R.styleable.OverageDetailsFragmentStyle_overageBaseFragmentStyle, -1);
        PlatformBaseFragmentStyle platformBaseFragmentStyle =
                overageBaseFragmentStyleId > -1 ? (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class)
                        .fromStyle(overageBaseFragmentStyleId) : null;

        int overageTitleTextStyleId =
                typedArray.getResourceId(R.styleable.OverageDetailsFragmentStyle_overageTitleTextStyle, -1);
        TextViewStyle overageTitleTextStyle = overageTitleTextStyleId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class)
                .fromStyle(overageTitleTextStyleId) : null;

        int overageDataRateTitleTextStyleId =
                typedArray.getResourceId(R.styleable.OverageDetailsFragmentStyle_overageDataRateTitleTextStyle, -1);
        TextViewStyle overageDataRateTextStyle = overageDataRateTitleTextStyleId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class)
                .fromStyle(overageDataRateTitleTextStyleId) : null;

        // The table title and the table row are both OverageTableRowViewStyle and use the same
        // adapter. Only the attribute differs, so the title row and the body rows are styled
        // independently.
        int overageTableTitleViewStyleId =
                typedArray.getResourceId(R.styleable.OverageDetailsFragmentStyle_overageTableTitleViewStyle, -1);
        OverageTableRowViewStyle overageTableTitleViewStyle = overageTableTitleViewStyleId > -1 ? (OverageTableRowViewStyle) stylu.adapter(OverageTableRowViewStyle.class)
                .fromStyle(overageTableTitleViewStyleId) : null;

        int overageTableRowViewStyleId =
                typedArray.getResourceId(R.styleable.OverageDetailsFragmentStyle_overageTableRowViewStyle, -1);
        OverageTableRowViewStyle overageTableRowViewStyle = overageTableRowViewStyleId > -1 ? (OverageTableRowViewStyle) stylu.adapter(OverageTableRowViewStyle.class)
                .fromStyle(overageTableRowViewStyleId) : null;

        // There are two separate divider references, the second read from
        // overageDividerViewStyleBottom. Each goes through the DividerViewStyle adapter and is
        // null when unset.
        int overageDividerViewStyleId =
                typedArray.getResourceId(R.styleable.OverageDetailsFragmentStyle_overageDividerViewStyle, -1);
        DividerViewStyle overageDividerViewStyle = overageDividerViewStyleId > -1 ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class)
                .fromStyle(overageDividerViewStyleId) : null;

        int overageDividerViewStyleBottomId =
                typedArray.getResourceId(R.styleable.OverageDetailsFragmentStyle_overageDividerViewStyleBottom, -1);
        DividerViewStyle overageDividerViewStyleBottom = overageDividerViewStyleBottomId > -1 ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class)
                .fromStyle(overageDividerViewStyleBottomId) : null;

        int overageFooterTextStyleId =
                typedArray.getResourceId(R.styleable.OverageDetailsFragmentStyle_overageFooterTextStyle, -1);
        TextViewStyle overageFooterTextStyle = overageFooterTextStyleId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class)
                .fromStyle(overageFooterTextStyleId) : null;

        int overageAddDataDescriptionTextStyleId =
                typedArray.getResourceId(R.styleable.OverageDetailsFragmentStyle_overageAddDataDescriptionTextStyle, -1);
        TextViewStyle overageAddDataDescriptionStyle = overageAddDataDescriptionTextStyleId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class)
                .fromStyle(overageAddDataDescriptionTextStyleId) : null;

        // This is the only slot resolved through the PageActionViewStyle adapter, and it stays
        // null when the attribute is absent.
        int overageAddDataActionViewStyleId =
                typedArray.getResourceId(R.styleable.OverageDetailsFragmentStyle_overageAddDataActionViewStyle, -1);
        PageActionViewStyle overageAddDataActionViewStyle = overageAddDataActionViewStyleId > -1 ?
                (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(overageAddDataActionViewStyleId) : null;

        // Every nested style is already built at this point, so the array can be released.
        typedArray.recycle();
        // The argument order must match the bundle's constructor. Several slots share a type (four
        // TextViewStyle, two OverageTableRowViewStyle, two DividerViewStyle), so a swap would
        // still compile and misplace styles.
        return new OverageDetailsFragmentStyles(
            platformBaseFragmentStyle,
                overageTitleTextStyle,
                overageDataRateTextStyle,
                overageTableTitleViewStyle,
                overageTableRowViewStyle,
                overageDividerViewStyle,
                overageDividerViewStyleBottom,
                overageFooterTextStyle,
                overageAddDataDescriptionStyle,
                overageAddDataActionViewStyle
        );
    }

    @Override
    public Typeface getTypeface(int fontRes) {
        // Loads a font resource with the application context held by Stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
