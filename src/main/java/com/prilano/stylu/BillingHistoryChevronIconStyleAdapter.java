/*
 * Parses the BillingHistoryChevronImageViewHolderIcon styleable, from attributes or a style
 * resource, into a BillingHistoryChevronIconStyle that holds only the chevron icon resource id.
 */
package com.prilano.stylu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.billing.billinghistory.adapter.BillingHistoryChevronIconStyle;

public final class BillingHistoryChevronIconStyleAdapter extends StyleAdapter {
    /**
     * Creates an adapter bound to the given Stylu.
     */
    static final Factory<BillingHistoryChevronIconStyleAdapter> FACTORY = new Factory<BillingHistoryChevronIconStyleAdapter>() {
        @Override
        public BillingHistoryChevronIconStyleAdapter buildAdapter(Stylu stylu) {
            return new BillingHistoryChevronIconStyleAdapter(stylu);
        }
    };

    public BillingHistoryChevronIconStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public BillingHistoryChevronIconStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.BillingHistoryChevronImageViewHolderIcon));
    }

    @Override
    public BillingHistoryChevronIconStyle fromStyle(int styleRef) {
        return fromTypedArray(stylu.getTypedArray(styleRef, R.styleable.BillingHistoryChevronImageViewHolderIcon));
    }

    /**
     * Reads the single nextChevronIconAppearanceSrc id, which is -1 when unset, and recycles the
     * array before building the style. The -1 is passed through as it is, not turned into null.
     */
    private BillingHistoryChevronIconStyle fromTypedArray(TypedArray typedArray) {
        int chevronIcon = typedArray.getResourceId(R.styleable.BillingHistoryChevronImageViewHolderIcon_nextChevronIconAppearanceSrc, -1);
        typedArray.recycle();
        return new BillingHistoryChevronIconStyle(chevronIcon);
    }

    @Override
    public Typeface getTypeface(int id) {
        Context context = stylu.getApplicationContext();
        return ResourcesCompat.getFont(context, id);
    }
}
