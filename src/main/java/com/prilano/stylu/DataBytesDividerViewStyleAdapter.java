/*
 * Parses the DataBytesDividerViewStyle styleable into a DataBytesDividerViewStyle that mixes plain
 * values with one nested text style. Both entry points get a TypedArray over that styleable from
 * Stylu. fromTypedArray resolves the optional text style through the adapter that stylu.adapter
 * returns for TextViewStyle. It then reads four paddings, the adapter view type, a background id
 * and a divider color id, recycles the array and builds the style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.databytes.R;
import rogers.platform.feature.databytes.ui.adapter.DataBytesDividerViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class DataBytesDividerViewStyleAdapter extends StyleAdapter {
    static final Factory<DataBytesDividerViewStyleAdapter> FACTORY = new Factory<DataBytesDividerViewStyleAdapter>() {
        @Override
        public DataBytesDividerViewStyleAdapter buildAdapter(Stylu stylu) {
            return new DataBytesDividerViewStyleAdapter(stylu);
        }
    };

    @Override
    public DataBytesDividerViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.DataBytesDividerViewStyle));
    }

    @Override
    public DataBytesDividerViewStyle fromStyle(int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.DataBytesDividerViewStyle));
    }

    public DataBytesDividerViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private DataBytesDividerViewStyle fromTypedArray(TypedArray attrs) {
        // Only the text style is turned into an object, and only when its id is above -1;
        // otherwise it stays null.
        TextViewStyle textViewStyle = null;
        final int TEXT_VIEW_STYLE = R.styleable.DataBytesDividerViewStyle_dataBytesDividerTextViewStyle;
        int textViewStyleId = attrs.getResourceId(TEXT_VIEW_STYLE, -1);
        if (textViewStyleId > -1) {
            textViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(textViewStyleId);
        }

        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(attrs, R.styleable.DataBytesDividerViewStyle_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(attrs, R.styleable.DataBytesDividerViewStyle_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(attrs, R.styleable.DataBytesDividerViewStyle_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(attrs, R.styleable.DataBytesDividerViewStyle_android_paddingTop);
        final int KEY_ADAPTER_VIEW_TYPE = R.styleable.DataBytesDividerViewStyle_adapterViewType;
        // The view type, background and divider color all default to -1 and are passed on as raw
        // ids, not resolved.
        int adapterViewType = attrs.getResourceId(KEY_ADAPTER_VIEW_TYPE, -1);
        final int KEY_BACKGROUND = R.styleable.DataBytesDividerViewStyle_android_background;
        int backgroundId = attrs.getResourceId(KEY_BACKGROUND, -1);
        final int KEY_DIVIDER_COLOR = R.styleable.DataBytesDividerViewStyle_dataBytesDividerColor;
        int dividerColorId = attrs.getResourceId(KEY_DIVIDER_COLOR, -1);
        // The array is released after the last read, and nothing below touches attrs.
        attrs.recycle();

        // Constructor order differs from read order: view type and background come first, the
        // paddings follow as bottom, left, right, top, and the text style and divider color id
        // come last.
        return new DataBytesDividerViewStyle(adapterViewType, backgroundId, paddingBottom, paddingLeft, paddingRight, paddingTop, textViewStyle, dividerColorId);
    }

    @Override
    public Typeface getTypeface(int fontFamily) {
        // Uses the same font lookup as the other adapters, via Stylu's application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontFamily);
    }
}
