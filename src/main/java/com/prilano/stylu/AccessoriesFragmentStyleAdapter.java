/*
 * Builds an AccessoriesFragmentStyle from either an AttributeSet or a style resource id, both read
 * through the AccessoriesFragmentStyle styleable. fromTypedArray resolves thirteen nested styles
 * by delegating to the adapter Stylu holds for each style class. These are the base fragment, four
 * data rows, a page action, a divider, an error icon, error title and message, the item, and title
 * and subtitle texts. It then reads a font size, a font style id, an icon id and a fallback image
 * id. Absent nested references become null and absent ids stay -1.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.accessories.accessories.AccessoriesFragmentStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AccessoriesViewStyle;
import rogers.platform.view.adapter.common.DataRowViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class AccessoriesFragmentStyleAdapter extends StyleAdapter {

    /**
     * Stylu calls buildAdapter with itself, so the adapter's nested lookups and getTypeface use
     * that same Stylu instance.
     */
    static final Factory<AccessoriesFragmentStyleAdapter> FACTORY = new Factory<AccessoriesFragmentStyleAdapter>() {
        @Override
        public AccessoriesFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new AccessoriesFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public AccessoriesFragmentStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.AccessoriesFragmentStyle));
    }

    @Override
    public AccessoriesFragmentStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.AccessoriesFragmentStyle));
    }

    public AccessoriesFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private AccessoriesFragmentStyle fromTypedArray(TypedArray a) {
        int pos;

        // When this attribute is unset, getResourceId yields -1 and null is stored without calling
        // the PlatformBaseFragmentStyle adapter; each later reference follows the same rule.
        pos = a.getResourceId(R.styleable.AccessoriesFragmentStyle_accessoriesBaseFragmentStyle, -1);
        PlatformBaseFragmentStyle baseFragmentStyle = pos > -1 ? (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(pos) : null;

        // The total monthly, financing balance, amount and amount details rows all go through the
        // DataRowViewStyle adapter, but each reads its own attribute, so they may point at
        // different styles or at the same one.
        pos = a.getResourceId(R.styleable.AccessoriesFragmentStyle_accessoriesTotalMonthlyDataRowViewStyle, -1);
        DataRowViewStyle totalMonthlyDataRowViewStyle = pos > -1 ? (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(pos) : null;

        pos = a.getResourceId(R.styleable.AccessoriesFragmentStyle_accessoriesFinancingBalanceDataRowViewStyle, -1);
        DataRowViewStyle financingBalanceDataRowViewStyle = pos > -1 ? (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(pos) : null;

        pos = a.getResourceId(R.styleable.AccessoriesFragmentStyle_accessoriesAmountDataRowViewStyle, -1);
        DataRowViewStyle amountDataRowViewStyle = pos > -1 ? (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(pos) : null;

        pos = a.getResourceId(R.styleable.AccessoriesFragmentStyle_accessoriesAgreementPageActionViewStyle, -1);
        PageActionViewStyle agreementPageActionViewStyle = pos > -1 ? (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(pos) : null;

        pos = a.getResourceId(R.styleable.AccessoriesFragmentStyle_accessoriesDividerViewStyle, -1);
        DividerViewStyle dividerViewStyle = pos > -1 ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(pos) : null;

        // The error icon, title and message are checked separately, so leaving one unset nulls
        // only that style.
        pos = a.getResourceId(R.styleable.AccessoriesFragmentStyle_accessoriesErrorIconViewStyle, -1);
        ImageViewStyle errorIconViewStyle = pos > -1 ? (ImageViewStyle) stylu.adapter(ImageViewStyle.class).fromStyle(pos) : null;

        pos = a.getResourceId(R.styleable.AccessoriesFragmentStyle_accessoriesErrorTitleViewStyle, -1);
        TextViewStyle errorTitleViewStyle = pos > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(pos) : null;

        pos = a.getResourceId(R.styleable.AccessoriesFragmentStyle_accessoriesErrorMessageViewStyle, -1);
        TextViewStyle errorMessageViewStyle = pos > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(pos) : null;

        pos = a.getResourceId(R.styleable.AccessoriesFragmentStyle_accessoriesItemViewStyle, -1);
        AccessoriesViewStyle accessoriesViewStyle = pos > -1 ? (AccessoriesViewStyle) stylu.adapter(AccessoriesViewStyle.class).fromStyle(pos) : null;

        pos = a.getResourceId(R.styleable.AccessoriesFragmentStyle_accessoriesTitleTextViewStyle, -1);
        TextViewStyle titleTextViewStyle = pos > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(pos) : null;

        pos = a.getResourceId(R.styleable.AccessoriesFragmentStyle_accessoriesSubTitleTextViewStyle, -1);
        TextViewStyle subTitleTextViewStyle = pos > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(pos) : null;

        pos = a.getResourceId(R.styleable.AccessoriesFragmentStyle_accessoriesAmountDetailsDataRowViewStyle, -1);
        DataRowViewStyle amountDetailsDataRowViewStyle = pos > -1 ? (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(pos) : null;

        // The font size is read through TypedArrayUtils, and its value for an unset attribute is
        // set there, not by the -1 default used for the resource ids below.
        int monthDataRowFontSize = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.AccessoriesFragmentStyle_accessoriesMonthDataRowFontSize);
        // The font style, right icon and fallback image are plain resource ids, so no adapter
        // lookup happens and -1 passes through when they are unset.
        int monthDataRowFontStyle = a.getResourceId(R.styleable.AccessoriesFragmentStyle_accessoriesMonthDataRowFontStyle, -1);

        int agreementPageActionRightIcon = a.getResourceId(R.styleable.AccessoriesFragmentStyle_accessoriesAgreementPageActionRightIcon, -1);

        int fallbackImageId = a.getResourceId(R.styleable.AccessoriesFragmentStyle_accessoriesFallbackImageStyle, -1);

        // All values are read before recycle, since the TypedArray must not be used after it.
        a.recycle();
        // The constructor order differs from the read order: the font style comes before the font
        // size, and the right icon follows its page action style. The four int arguments (font
        // style, font size, right icon and fallback image) would still compile if swapped, but
        // their values would be mixed up.
        return new AccessoriesFragmentStyle(
                baseFragmentStyle,
                totalMonthlyDataRowViewStyle,
                financingBalanceDataRowViewStyle,
                amountDataRowViewStyle,
                monthDataRowFontStyle,
                monthDataRowFontSize,
                agreementPageActionViewStyle,
                agreementPageActionRightIcon,
                dividerViewStyle,
                errorIconViewStyle,
                errorTitleViewStyle,
                errorMessageViewStyle,
                accessoriesViewStyle,
                fallbackImageId,
                titleTextViewStyle,
                subTitleTextViewStyle,
                amountDetailsDataRowViewStyle);
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Resolves a font id against the application context; ResourcesCompat.getFont throws if
        // the id is not a font resource.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
