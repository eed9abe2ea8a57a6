/*
 * Builds a SortByViewStyle from either a layout AttributeSet or a style resource, and both paths
 * go through the SortByViewStyle styleable into one private reader. The two nested text
 * appearances are parsed by the TextViewTextStyle adapter taken from the shared Stylu. Stylu finds
 * this class at run time by its name and its static FACTORY field, so renaming either one breaks
 * the lookup.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.common.adapter.SortByViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

public final class SortByViewStyleAdapter extends StyleAdapter<SortByViewStyle> {

    public SortByViewStyleAdapter(Stylu stylu){super(stylu);}

    static final Factory<SortByViewStyleAdapter> FACTORY =
            new Factory<SortByViewStyleAdapter>() {
                @Override
                public SortByViewStyleAdapter buildAdapter(Stylu stylu) {
                    return new SortByViewStyleAdapter(stylu);
                }
            };

    @Override
    public SortByViewStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SortByViewStyle));
    }

    @Override
    public SortByViewStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.SortByViewStyle));
    }

    @Override
    public Typeface getTypeface(int resId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

    private SortByViewStyle fromTypedArray(TypedArray typedArray) {
        // A missing sortByTextAppearance comes back as -1, which fails the > -1 test and leaves
        // titleStyle null, so no nested style is read; sortMethodStyle below follows the same
        // pattern.
        int titleStyleId = typedArray.getResourceId(
                R.styleable.SortByViewStyle_sortByTextAppearance, -1
        );
        TextViewTextStyle titleStyle = titleStyleId > -1
                ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(titleStyleId) : null;

        int sortMethodStyleId = typedArray.getResourceId(
                R.styleable.SortByViewStyle_sortMethodTextAppearance, -1
        );
        TextViewTextStyle sortMethodStyle = sortMethodStyleId > -1
                ? (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(sortMethodStyleId) : null;

        // The constructor takes bottom, left, right and top padding in that order, then the
        // background, the two text styles and the icon style id; background and icon fall back to
        // -1 when unset.
        SortByViewStyle style = new SortByViewStyle(
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SortByViewStyle_android_paddingBottom),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SortByViewStyle_android_paddingLeft),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SortByViewStyle_android_paddingRight),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SortByViewStyle_android_paddingTop),
                typedArray.getResourceId(R.styleable.SortByViewStyle_android_background, -1),
                titleStyle,
                sortMethodStyle,
                typedArray.getResourceId(R.styleable.SortByViewStyle_iconStyle, -1)
        );
        // Recycled only after every attribute has been read, because the array must not be used
        // once it is recycled.
        typedArray.recycle();
        return style;
    }
}
