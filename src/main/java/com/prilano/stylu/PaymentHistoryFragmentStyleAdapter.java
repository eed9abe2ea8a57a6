/*
 * Turns a style resource or an inline attribute set into a PaymentHistoryFragmentStyle made of
 * seven nested styles. fromAttributeSet and fromStyle both get a TypedArray for the
 * PaymentHistoryFragmentStyle styleable from the shared Stylu and pass it to fromTypedArray.
 * fromTypedArray resolves each referenced style through the adapter Stylu returns for its class
 * and leaves null for any that are not set. It then recycles the array and builds the result.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.billing.paymenthistory.PaymentHistoryFragmentStyle;
import rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewStyle;
import rogers.platform.feature.billing.ui.common.adapter.SortByViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

/**
 * This adapter will retrieve the style properties for {@link PaymentHistoryFragmentStyle} from attrs or style res.
 */
public final class PaymentHistoryFragmentStyleAdapter extends StyleAdapter {
    /**
     * Each buildAdapter call returns a new adapter bound to the given Stylu.
     */
    static final Factory<PaymentHistoryFragmentStyleAdapter> FACTORY = new Factory<PaymentHistoryFragmentStyleAdapter>() {
        /**
         * This {@inheritDoc}
         */
        @Override
        public PaymentHistoryFragmentStyleAdapter buildAdapter(final Stylu stylu) {
            return new PaymentHistoryFragmentStyleAdapter(stylu);
        }
    };

    /**
     * Constructs a style adapter associated with the {@link Stylu} object.
     *
     * @param stylu    The stylu object.
     */
    public PaymentHistoryFragmentStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    /**
     * This {@inheritDoc}
     */
    @Override
    public PaymentHistoryFragmentStyle fromAttributeSet(final AttributeSet attrs) {
        // Inline attributes and style resources share fromTypedArray, and only the way the
        // TypedArray is obtained differs.
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.PaymentHistoryFragmentStyle));
    }

    /**
     * This {@inheritDoc}
     */
    @Override
    public PaymentHistoryFragmentStyle fromStyle(final int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.PaymentHistoryFragmentStyle));
    }

    /**
     * Returns a style object from a typed array with the corresponding indexes.
     *
     * @param typedArray    The typed array.
     *
     * @return Returns a style object with the associated typed array's values.
     */
    private PaymentHistoryFragmentStyle fromTypedArray(final TypedArray typedArray) {
        // baseFragmentStyle
        final int baseFragmentStyleId = typedArray.getResourceId(R.styleable.PaymentHistoryFragmentStyle_paymentHistoryBaseFragmentStyle,
                -1);
        // An absent attribute yields the -1 default, which fails the > -1 test and leaves the
        // field null. Any id of zero or more goes to the nested adapter's fromStyle.
        final PlatformBaseFragmentStyle baseFragmentStyle = baseFragmentStyleId > -1 ?
                (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId) : null;

        // paymentHistoryRowViewStyle
        final int paymentHistoryRowViewStyleId = typedArray.getResourceId(R.styleable.PaymentHistoryFragmentStyle_paymentHistoryRowViewStyle,
                -1);
        // The cast relies on the adapter returned for PaymentHistoryRowViewStyle.class producing
        // that type. Otherwise it throws ClassCastException at runtime.
        final PaymentHistoryRowViewStyle paymentHistoryRowViewStyle = paymentHistoryRowViewStyleId > -1 ?
                (PaymentHistoryRowViewStyle) stylu.adapter(PaymentHistoryRowViewStyle.class).fromStyle(paymentHistoryRowViewStyleId) : null;

        // titleDividerViewStyle
        final int titleDividerViewStyleId = typedArray.getResourceId(R.styleable.PaymentHistoryFragmentStyle_paymentHistoryTitleDividerViewStyle,
                -1);
        // The title and row dividers are both DividerViewStyle, so their indexes and constructor
        // positions must stay paired. Swapping them compiles and silently exchanges the two looks.
        final DividerViewStyle titleDividerViewStyle = titleDividerViewStyleId > -1 ?
                (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(titleDividerViewStyleId) : null;

        // rowDividerViewStyle
        final int rowDividerViewStyleId = typedArray.getResourceId(R.styleable.PaymentHistoryFragmentStyle_paymentHistoryRowDividerViewStyle,
                -1);
        final DividerViewStyle rowDividerViewStyle = rowDividerViewStyleId > -1 ?
                (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(rowDividerViewStyleId) : null;

        // sortByViewStyle
        final int sortByViewStyleId = typedArray.getResourceId(R.styleable.PaymentHistoryFragmentStyle_paymentHistorySortByViewStyle,
                -1);
        final SortByViewStyle sortByViewStyle = sortByViewStyleId > -1 ?
                (SortByViewStyle) stylu.adapter(SortByViewStyle.class).fromStyle(sortByViewStyleId) : null;

        // imageViewStyle
        final int imageViewStyleId = typedArray.getResourceId(R.styleable.PaymentHistoryFragmentStyle_paymentHistoryImageViewStyle,
                -1);
        // Example: if only the message text style is set, this id is -1 and imageViewStyle is
        // null, while messageTextViewStyle is still built from its own resource.
        final ImageViewStyle imageViewStyle = imageViewStyleId > -1 ?
                (ImageViewStyle) stylu.adapter(ImageViewStyle.class).fromStyle(imageViewStyleId) : null;

        // messageTextViewStyle
        final int messageTextViewStyleId = typedArray.getResourceId(R.styleable.PaymentHistoryFragmentStyle_paymentHistoryMessageTextViewStyle,
                -1);
        final TextViewStyle messageTextViewStyle = messageTextViewStyleId > -1 ?
                (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(messageTextViewStyleId) : null;

        // Recycling happens only after the last read, because the array must not be used once it
        // is recycled.
        typedArray.recycle();
        // The seven arguments follow the constructor's order, starting with the base fragment
        // style and ending with the message text. The two DividerViewStyle values are the only
        // pair the compiler cannot tell apart.
        return new PaymentHistoryFragmentStyle(baseFragmentStyle,
                paymentHistoryRowViewStyle,
                titleDividerViewStyle,
                rowDividerViewStyle,
                sortByViewStyle,
                imageViewStyle,
                messageTextViewStyle);
    }

    /**
     * This {@inheritDoc}
     */
    @Override
    public Typeface getTypeface(final int fontResId) {
        // Fonts load the same way as in the other adapters: with the application context, and with
        // Resources.NotFoundException for an unknown font id.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
