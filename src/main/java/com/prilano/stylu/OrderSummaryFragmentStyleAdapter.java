/*
 * Builds an OrderSummaryFragmentStyle from the OrderSummaryFragmentStyle styleable, given either
 * an attribute set or a style resource id. fromTypedArray reads one resource id per child view.
 * Each present id becomes a child style through the adapter stylu returns for that style type, so
 * the result bundles text, page action, data row, space, button, divider and checkbox styles. An
 * unset attribute leaves its child null. A clickable span text color is kept as a resource id,
 * then the TypedArray is recycled and the style returned.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.addon.ui.screens.manage_addon.fragmentstyle.OrderSummaryFragmentStyle;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.CheckBoxViewStyle;
import rogers.platform.view.adapter.common.DataRowViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.SpaceViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class OrderSummaryFragmentStyleAdapter extends StyleAdapter {
    /**
     * Package-private, so only classes in com.prilano.stylu can build this adapter through the
     * factory.
     */
    static final Factory<OrderSummaryFragmentStyleAdapter> FACTORY = new Factory<OrderSummaryFragmentStyleAdapter>() {
        @Override
        public OrderSummaryFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new OrderSummaryFragmentStyleAdapter(stylu);
        }
    };

    public OrderSummaryFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Shares fromTypedArray with fromStyle, so XML attributes and style resources are parsed
     * identically; the array passed in is recycled there.
     */
    @Override
    public OrderSummaryFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.OrderSummaryFragmentStyle));
    }

    @Override
    public OrderSummaryFragmentStyle fromStyle(@StyleRes int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.OrderSummaryFragmentStyle));
    }

    /**
     * Uses stylu's application context; ResourcesCompat.getFont throws Resources.NotFoundException
     * when fontResId is not a font resource.
     */
    @Override
    public Typeface getTypeface(int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }

    private OrderSummaryFragmentStyle fromTypedArray(TypedArray typedArray) {

        // getResourceId yields -1 for an unset attribute, and resource ids are positive, so the >
        // -1 test separates set from unset. Example: if orderSummaryLargeHeaderStyle is omitted,
        // largeHeaderStyleId is -1 and largeHeaderStyle is null. Every child below follows this
        // same pattern.
        final int largeHeaderStyleId =  typedArray.getResourceId(R.styleable.OrderSummaryFragmentStyle_orderSummaryLargeHeaderStyle, -1);
        final TextViewStyle largeHeaderStyle = largeHeaderStyleId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(largeHeaderStyleId) : null;

        final int headerStyleId =  typedArray.getResourceId(R.styleable.OrderSummaryFragmentStyle_orderSummaryHeaderStyle, -1);
        final TextViewStyle headerStyle = headerStyleId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(headerStyleId) : null;

        // The disclaimer attribute is resolved as a PageActionViewStyle and held in errorStyle,
        // which becomes the third constructor argument.
        final int disclaimerStyleId =  typedArray.getResourceId(R.styleable.OrderSummaryFragmentStyle_orderSummaryDisclaimerStyle, -1);
        final PageActionViewStyle errorStyle =
                disclaimerStyleId > -1 ?
                (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(disclaimerStyleId) : null;

        final int titleTextStyleId =  typedArray.getResourceId(R.styleable.OrderSummaryFragmentStyle_orderSummaryTitleTextViewStyle, -1);
        final TextViewStyle titleTextViewStyle =
                titleTextStyleId > -1 ?
                (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(titleTextStyleId) : null;

        final int descriptionStyleId =  typedArray.getResourceId(R.styleable.OrderSummaryFragmentStyle_orderSummaryDescriptionTextViewStyle, -1);
        final TextViewStyle descriptionTextViewStyle =
                descriptionStyleId > -1 ?
                (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(descriptionStyleId) : null;

        final int textNotIncludedStyleId =  typedArray.getResourceId(R.styleable.OrderSummaryFragmentStyle_orderSummaryTextNotIncludedTextViewStyle, -1);
        final TextViewStyle textNotIncludedTextViewStyle =
                textNotIncludedStyleId > -1 ?
                (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(textNotIncludedStyleId) : null;

        // The data and bold data attributes both produce DataRowViewStyle values through the
        // DataRowViewStyle adapter, not TextViewStyle.
        final int dataStyleId =  typedArray.getResourceId(R.styleable.OrderSummaryFragmentStyle_orderSummaryDataTextViewStyle, -1);
        final DataRowViewStyle dataTextViewStyle =
                dataStyleId > -1 ?
                (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(dataStyleId) : null;

        final int dataBoldStyleId =  typedArray.getResourceId(R.styleable.OrderSummaryFragmentStyle_orderSummaryDataBoldTextViewStyle, -1);
        final DataRowViewStyle dataBoldTextViewStyle =
                dataBoldStyleId > -1 ?
                (DataRowViewStyle) stylu.adapter(DataRowViewStyle.class).fromStyle(dataBoldStyleId) : null;

        // Medium, plain and large space styles are each optional and resolved independently, so
        // any subset of the three may be null.
        final int mediumSpaceStyleId =  typedArray.getResourceId(R.styleable.OrderSummaryFragmentStyle_orderSummaryMediumSpaceViewStyle, -1);
        final SpaceViewStyle mediumSpaceViewStyle =
                mediumSpaceStyleId > -1 ?
                (SpaceViewStyle) stylu.adapter(SpaceViewStyle.class).fromStyle(mediumSpaceStyleId) : null;

        final int spaceStyleId =  typedArray.getResourceId(R.styleable.OrderSummaryFragmentStyle_orderSummarySpaceViewStyle, -1);
        final SpaceViewStyle spaceViewStyle =
                spaceStyleId > -1 ?
                (SpaceViewStyle) stylu.adapter(SpaceViewStyle.class).fromStyle(spaceStyleId) : null;

        final int largeSpaceStyleId =  typedArray.getResourceId(R.styleable.OrderSummaryFragmentStyle_orderSummaryLargeSpaceViewStyle, -1);
        final SpaceViewStyle largeSpaceViewStyle =
                largeSpaceStyleId > -1 ?
                (SpaceViewStyle) stylu.adapter(SpaceViewStyle.class).fromStyle(largeSpaceStyleId) : null;

        final int returnStyleId =  typedArray.getResourceId(R.styleable.OrderSummaryFragmentStyle_orderSummaryReturnButtonViewStyle, -1);
        final ButtonViewStyle returnButtonViewStyle =
                returnStyleId > -1 ?
                (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(returnStyleId) : null;

        final int dividerStyleId =  typedArray.getResourceId(R.styleable.OrderSummaryFragmentStyle_orderSummaryDividerViewStyle, -1);
        final DividerViewStyle dividerViewStyle =
                dividerStyleId > -1 ?
                (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(dividerStyleId) : null;

        // The checkbox style id is held in the local paymentMethodStyle. It stays a plain id until
        // the CheckBoxViewStyle adapter resolves it on the next line.
        final int paymentMethodStyle =  typedArray.getResourceId(R.styleable.OrderSummaryFragmentStyle_orderSummaryCheckBoxViewStyle, -1);
        final CheckBoxViewStyle checkBoxViewStyle =
                paymentMethodStyle > -1 ?
                (CheckBoxViewStyle) stylu.adapter(CheckBoxViewStyle.class).fromStyle(paymentMethodStyle) : null;

        // Read with getResourceId, so this is a color resource id, not a resolved color value. A
        // literal color written directly in the attribute is not a reference, so it also yields
        // -1, the same as an unset attribute.
        final int clickableSpanTextColor =
                typedArray.
             getResourceId(R.styleable.OrderSummaryFragmentStyle_orderSummaryClickableSpanTextColor, -1);

        // Fifteen positional arguments whose order must match OrderSummaryFragmentStyle's
        // constructor. Swapping two of the same type, such as the three SpaceViewStyle values,
        // would still compile but hand each style to the wrong slot.
        final OrderSummaryFragmentStyle termsAndConditionsFragmentStyle = new OrderSummaryFragmentStyle(
                largeHeaderStyle,
                headerStyle,
                errorStyle,
                titleTextViewStyle,
                descriptionTextViewStyle,
                textNotIncludedTextViewStyle,
                dataTextViewStyle,
                dataBoldTextViewStyle,
                mediumSpaceViewStyle,
                spaceViewStyle,
                largeSpaceViewStyle,
                returnButtonViewStyle,
                dividerViewStyle,
                checkBoxViewStyle,
                clickableSpanTextColor
        );

        // Recycled after all reads and nested adapter lookups; the array must not be read after
        // this call.
        typedArray.recycle();
        return termsAndConditionsFragmentStyle;
    }
}
