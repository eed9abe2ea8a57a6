package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodChevronIconStyle;

/**
 * This adapter will retrieve the style properties for {@link PaymentMethodChevronIconStyle} from attrs or style res.
 */
public final class PaymentMethodChevronIconStyleAdapter extends StyleAdapter {
    /**
     * Registered factory for this adapter. Each buildAdapter call returns a new adapter bound to
     * the given Stylu.
     */
    static final Factory<PaymentMethodChevronIconStyleAdapter> FACTORY = new Factory<PaymentMethodChevronIconStyleAdapter>() {
        /**
         * This {@inheritDoc}
         */
        @Override
        public PaymentMethodChevronIconStyleAdapter buildAdapter(final Stylu stylu) {
            return new PaymentMethodChevronIconStyleAdapter(stylu);
        }
    };

    /**
     * Constructs a style adapter associated with the {@link Stylu} object.
     *
     * @param stylu    The stylu object.
     */
    public PaymentMethodChevronIconStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    /**
     * This {@inheritDoc}
     */
    @Override
    public PaymentMethodChevronIconStyle fromAttributeSet(final AttributeSet attrs) {
        // The styleable is PaymentMethodChevronImageViewHolderIcon, not named after the style
        // class. fromStyle reads the same one.
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.PaymentMethodChevronImageViewHolderIcon));
    }

    /**
     * This {@inheritDoc}
     */
    @Override
    public PaymentMethodChevronIconStyle fromStyle(final int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.PaymentMethodChevronImageViewHolderIcon));
    }

    /**
     * Returns a style object from a typed array with the corresponding indexes.
     *
     * @param typedArray    The typed array.
     *
     * @return Returns a style object with the associated typed array's values.
     */
    private PaymentMethodChevronIconStyle fromTypedArray(final TypedArray typedArray) {
        // chevronImageSrc
        final int chevronImageSrcId = typedArray.getResourceId(R.styleable.PaymentMethodChevronImageViewHolderIcon_downChevronIconAppearanceSrc,
                -1);

        typedArray.recycle();
        // Only the raw drawable id is kept. When downChevronIconAppearanceSrc is not set, the
        // style receives -1 unchanged.
        return new PaymentMethodChevronIconStyle(chevronImageSrcId);
    }

    /**
     * This {@inheritDoc}
     */
    @Override
    public Typeface getTypeface(final int fontResId) {
        // ResourcesCompat.getFont throws Resources.NotFoundException for an unknown id and may
        // return null.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
