/*
 * Turns a BillingHistoryRowViewStyle styleable, from XML attributes or a style resource, into a
 * row style made of four paddings, a background resource, two text appearances and an optional
 * chevron icon style. The text and chevron entries are style references resolved through the
 * adapters stylu supplies, while the paddings and the background are read directly from the same
 * TypedArray. Every attribute is read before the array is recycled.
 */
package com.prilano.stylu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.billing.billinghistory.adapter.BillingHistoryChevronIconStyle;
import rogers.platform.feature.billing.ui.billing.billinghistory.adapter.BillingHistoryRowViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

public final class BillingHistoryRowViewStyleAdapter extends StyleAdapter {
    static final Factory<BillingHistoryRowViewStyleAdapter> FACTORY = new Factory<BillingHistoryRowViewStyleAdapter>() {
        @Override
        public BillingHistoryRowViewStyleAdapter buildAdapter(Stylu stylu) {
            return new BillingHistoryRowViewStyleAdapter(stylu);
        }
    };

    public BillingHistoryRowViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public BillingHistoryRowViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.BillingHistoryRowViewStyle));
    }

    @Override
    public BillingHistoryRowViewStyle fromStyle(int styleRef) {
        return fromTypedArray(stylu.getTypedArray(styleRef, R.styleable.BillingHistoryRowViewStyle));
    }

    private BillingHistoryRowViewStyle fromTypedArray(TypedArray typedArray) {
        // Starts at 0 but is overwritten by the first read; it only carries each reference id to
        // its > -1 check.
        int value = 0;
        TextViewTextStyle leftTextViewTextStyle = null;
        TextViewTextStyle rightTextViewTextStyle = null;
        BillingHistoryChevronIconStyle historyChevronViewHolderStyle = null;
        float paddingBottom;
        float paddingLeft;
        float paddingRight;
        float paddingTop;
        int background;


        // The left and right text appearances are separate attributes parsed by the same
        // TextViewTextStyle adapter; an unset one stays null.
        value = typedArray.getResourceId(R.styleable.BillingHistoryRowViewStyle_billingHistoryLeftTextAppearance, -1);
        if (value > -1) {
            leftTextViewTextStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(value);
        }

        value = typedArray.getResourceId(R.styleable.BillingHistoryRowViewStyle_billingHistoryRightTextAppearance, -1);
        if (value > -1) {
            rightTextViewTextStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(value);
        }

        // The chevron attribute points at a style, which is resolved to a
        // BillingHistoryChevronIconStyle object instead of being kept as a raw id.
        value = typedArray.getResourceId(R.styleable.BillingHistoryRowViewStyle_billingHistoryChevronIconStyle, -1);
        if (value > -1) {
            historyChevronViewHolderStyle = (BillingHistoryChevronIconStyle) stylu.adapter(BillingHistoryChevronIconStyle.class).fromStyle(value);
        }

        // Paddings are read through TypedArrayUtils as float dimensions, from the platform
        // android:padding attributes included in this styleable.
        paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.BillingHistoryRowViewStyle_android_paddingBottom);
        paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.BillingHistoryRowViewStyle_android_paddingLeft);
        paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.BillingHistoryRowViewStyle_android_paddingRight);
        paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.BillingHistoryRowViewStyle_android_paddingTop);
        // The background is kept as a resource id, -1 when unset, and is not resolved to a
        // drawable here.
        background = typedArray.getResourceId(R.styleable.BillingHistoryRowViewStyle_android_background, -1);

        typedArray.recycle();
        // The constructor takes the paddings in the order bottom, left, right, top; all four are
        // floats, so a mix-up would still compile.
        return new BillingHistoryRowViewStyle(
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                background,
                leftTextViewTextStyle,
                rightTextViewTextStyle,
                historyChevronViewHolderStyle
        );
    }

    @Override
    public Typeface getTypeface(int id) {
        Context context = stylu.getApplicationContext();
        return ResourcesCompat.getFont(context, id);
    }
}
