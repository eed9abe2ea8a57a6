/*
 * Builds a BillingHistoryFragmentStyle from the matching styleable, given either as XML attributes
 * or as a style resource id. fromAttributeSet and fromStyle differ only in how stylu obtains the
 * TypedArray. fromTypedArray then resolves eight nested style references through the adapters
 * stylu returns for each style class, and leaves null for any attribute that is unset. The
 * TypedArray is recycled only after every nested lookup has returned.
 */
package com.prilano.stylu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.billing.billinghistory.BillingHistoryFragmentStyle;
import rogers.platform.feature.billing.ui.billing.billinghistory.adapter.BillingHistoryRowViewStyle;
import rogers.platform.feature.billing.ui.common.adapter.SortByViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class BillingHistoryFragmentStyleAdapter extends StyleAdapter {
    /**
     * Factory that creates an adapter bound to the supplied Stylu.
     */
    static final Factory<BillingHistoryFragmentStyleAdapter> FACTORY = new Factory<BillingHistoryFragmentStyleAdapter>() {
        @Override
        public BillingHistoryFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new BillingHistoryFragmentStyleAdapter(stylu);
        }
    };

    public BillingHistoryFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public BillingHistoryFragmentStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.BillingHistoryFragmentStyle));
    }

    @Override
    public BillingHistoryFragmentStyle fromStyle(int styleRef) {
        return fromTypedArray(stylu.getTypedArray(styleRef, R.styleable.BillingHistoryFragmentStyle));
    }

    /**
     * Each reference uses -1 as the getResourceId default, so value > -1 means a resource was
     * given. Example: with billingHistoryDateSortByViewStyle unset, value is -1, the
     * SortByViewStyle adapter is never called, and sortByViewStyle reaches the constructor as
     * null.
     */
    private BillingHistoryFragmentStyle fromTypedArray(TypedArray typedArray) {
        int value;
        PlatformBaseFragmentStyle platformBaseFragmentStyle = null;
        DividerViewStyle titleDividerViewStyle = null;
        DividerViewStyle dataDividerViewStyle = null;
        BillingHistoryRowViewStyle billingHistoryRowViewStyleForTitle = null;
        BillingHistoryRowViewStyle billingHistoryRowViewStyleForData = null;
        SortByViewStyle sortByViewStyle = null;
        TextViewStyle textViewStyle = null;
        ImageViewStyle imageViewStyle = null;

        value = typedArray.getResourceId(R.styleable.BillingHistoryFragmentStyle_billHistoryBaseFragmentStyle, -1);
        if (value > -1) {
            platformBaseFragmentStyle = (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(value);
        }

        // Title and data rows get separate divider and row styles, so the DividerViewStyle and
        // BillingHistoryRowViewStyle adapters each run twice, on different resources.
        value = typedArray.getResourceId(R.styleable.BillingHistoryFragmentStyle_billingHistoryTitleDividerViewStyle, -1);
        if (value > -1) {
            titleDividerViewStyle = (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingHistoryFragmentStyle_billingHistoryDataDividerViewStyle, -1);
        if (value > -1) {
            dataDividerViewStyle = (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingHistoryFragmentStyle_billingHistoryTitleRowViewStyle, -1);
        if (value > -1) {
            billingHistoryRowViewStyleForTitle = (BillingHistoryRowViewStyle) stylu.adapter(BillingHistoryRowViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingHistoryFragmentStyle_billingHistoryDataRowViewStyle, -1);
        if (value > -1) {
            billingHistoryRowViewStyleForData = (BillingHistoryRowViewStyle) stylu.adapter(BillingHistoryRowViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingHistoryFragmentStyle_billingHistoryDateSortByViewStyle, -1);
        if (value > -1) {
            sortByViewStyle = (SortByViewStyle) stylu.adapter(SortByViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingHistoryFragmentStyle_billingHistoryTextViewStyle, -1);
        if (value > -1) {
            textViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingHistoryFragmentStyle_billingHistoryImageViewStyle, -1);
        if (value > -1) {
            imageViewStyle = (ImageViewStyle) stylu.adapter(ImageViewStyle.class).fromStyle(value);
        }

        // Recycled after the last read; any later access to typedArray would throw.
        typedArray.recycle();

        // The constructor is positional: the dividers and the row styles come in same-typed pairs,
        // so title must stay before data in each pair, and a swap would still compile.
        return new BillingHistoryFragmentStyle(
                platformBaseFragmentStyle,
                titleDividerViewStyle,
                dataDividerViewStyle,
                billingHistoryRowViewStyleForTitle,
                billingHistoryRowViewStyleForData,
                sortByViewStyle,
                textViewStyle,
                imageViewStyle);
    }

    /**
     * Loads a font resource through the application context; ResourcesCompat.getFont throws
     * Resources.NotFoundException for an unknown id.
     */
    @Override
    public Typeface getTypeface(int id) {
        Context context = stylu.getApplicationContext();
        return ResourcesCompat.getFont(context, id);
    }
}
