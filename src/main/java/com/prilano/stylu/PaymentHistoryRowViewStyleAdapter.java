/*
 * Builds a PaymentHistoryRowViewStyle from a style resource or an attribute set. The result
 * combines three nested text appearances with the row's four paddings and its background. Both
 * entry points fetch a TypedArray for the PaymentHistoryRowViewStyle styleable from the shared
 * Stylu. fromTypedArray resolves the text appearances through the TextViewTextStyle adapter, reads
 * the paddings through TypedArrayUtils and the background as a raw resource id, then recycles the
 * array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.billing.paymenthistory.adapter.PaymentHistoryRowViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

/**
 * This adapter will retrieve the style properties for {@link PaymentHistoryRowViewStyle} from attrs or style res.
 */
public final class PaymentHistoryRowViewStyleAdapter extends StyleAdapter {
    /**
     * Each buildAdapter call returns a new adapter bound to the given Stylu.
     */
    static final Factory<PaymentHistoryRowViewStyleAdapter> FACTORY = new Factory<PaymentHistoryRowViewStyleAdapter>() {
        /**
         * This {@inheritDoc}
         */
        @Override
        public PaymentHistoryRowViewStyleAdapter buildAdapter(final Stylu stylu) {
            return new PaymentHistoryRowViewStyleAdapter(stylu);
        }
    };

    /**
     * Constructs a style adapter associated with the {@link Stylu} object.
     *
     * @param stylu    The stylu object.
     */
    public PaymentHistoryRowViewStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    /**
     * This {@inheritDoc}
     */
    @Override
    public PaymentHistoryRowViewStyle fromAttributeSet(final AttributeSet attrs) {
        // Inline attributes and style resources share fromTypedArray, so new attributes need
        // handling only there.
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.PaymentHistoryRowViewStyle));
    }

    /**
     * This {@inheritDoc}
     */
    @Override
    public PaymentHistoryRowViewStyle fromStyle(final int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.PaymentHistoryRowViewStyle));
    }

    /**
     * Returns a style object from a typed array with the corresponding indexes.
     *
     * @param typedArray    The typed array.
     *
     * @return Returns a style object with the associated typed array's values.
     */
    private PaymentHistoryRowViewStyle fromTypedArray(final TypedArray typedArray) {
        // leftTextViewTextStyle
        final int leftTextViewTextStyleId = typedArray.getResourceId(R.styleable.PaymentHistoryRowViewStyle_paymentHistoryLeftTextAppearance,
                -1);
        // An unset appearance stays null: getResourceId returns the -1 default, and -1 > -1 is
        // false, so the TextViewTextStyle adapter is not called.
        final TextViewTextStyle leftTextViewTextStyle = leftTextViewTextStyleId > -1 ?
                (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(leftTextViewTextStyleId) : null;

        // rightTextViewTextStyle
        final int rightTextViewTextStyleId = typedArray.getResourceId(R.styleable.PaymentHistoryRowViewStyle_paymentHistoryRightTextAppearance,
                -1);
        // The left, right and reference appearances share one type, so each must keep its own
        // attribute index and constructor slot, because a swap compiles without complaint.
        final TextViewTextStyle rightTextViewTextStyle = rightTextViewTextStyleId > -1 ?
                (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(rightTextViewTextStyleId) : null;

        // referenceTextViewTextStyle
        final int referenceTextViewTextStyleId = typedArray.getResourceId(R.styleable.PaymentHistoryRowViewStyle_paymentHistoryReferenceTextAppearance,
                -1);
        // This is the last nested lookup. The padding and background reads that follow take plain
        // values from this same array.
        final TextViewTextStyle referenceTextViewTextStyle = referenceTextViewTextStyleId > -1 ?
                (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(referenceTextViewTextStyleId) : null;


        // paddingBottom
        final float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.PaymentHistoryRowViewStyle_android_paddingBottom);

        // paddingLeft
        final float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.PaymentHistoryRowViewStyle_android_paddingLeft);

        // paddingRight
        final float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.PaymentHistoryRowViewStyle_android_paddingRight);

        // paddingTop
        final float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.PaymentHistoryRowViewStyle_android_paddingTop);

        // background
        final int background = typedArray.getResourceId(R.styleable.PaymentHistoryRowViewStyle_android_background,
                -1);

        // Recycling comes after the padding and background reads. Every read from the array must
        // finish before this point, because a recycled TypedArray must not be used.
        typedArray.recycle();
        // The constructor takes the paddings in the order bottom, left, right, top, then the
        // background, then the three text styles, which differs from the reading order above. The
        // background is passed as an unresolved id, so -1 reaches the style when no background is
        // set.
        return new PaymentHistoryRowViewStyle(paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                background,
                leftTextViewTextStyle,
                rightTextViewTextStyle,
                referenceTextViewTextStyle);
    }

    /**
     * This {@inheritDoc}
     */
    @Override
    public Typeface getTypeface(final int fontResId) {
        // Fonts are loaded with the application context. ResourcesCompat.getFont throws
        // Resources.NotFoundException for an unknown id.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
