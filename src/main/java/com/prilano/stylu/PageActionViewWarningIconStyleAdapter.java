/*
 * Converts an attribute set or a style resource into a PageActionViewWarningIconStyle describing
 * the warning icon's size, margins and scale type. fromAttributeSet and fromStyle both obtain a
 * TypedArray for the PageActionViewHolderWarningIcon styleable from stylu and delegate to
 * fromTypedArray. That method reads every value, recycles the array and builds the style object.
 * The static FACTORY lets package code create an adapter per Stylu.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PageActionViewWarningIconStyle;

public final class PageActionViewWarningIconStyleAdapter extends StyleAdapter {
    /**
     * Each buildAdapter call returns a new adapter; the Stylu passed in is the only state it
     * carries.
     */
    static final StyleAdapter.Factory<PageActionViewWarningIconStyleAdapter> FACTORY = new Factory<PageActionViewWarningIconStyleAdapter>() {
        @Override
        public PageActionViewWarningIconStyleAdapter buildAdapter(@NonNull final Stylu stylu) {
            return new PageActionViewWarningIconStyleAdapter(stylu);
        }
    };

    @Override
    public PageActionViewWarningIconStyle fromAttributeSet(@NonNull final AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PageActionViewHolderWarningIcon));
    }

    @Override
    public PageActionViewWarningIconStyle fromStyle(@StyleRes final int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.PageActionViewHolderWarningIcon));
    }

    public PageActionViewWarningIconStyleAdapter(@NonNull final Stylu stylu) {
        super(stylu);
    }

    private PageActionViewWarningIconStyle fromTypedArray(final TypedArray typedArray) {
        // scaleType is read as a raw int, and 0 is used when the attribute is absent, so an unset
        // value looks the same as enum value 0.
        final int scaleType = typedArray.getInt(R.styleable.PageActionViewHolderWarningIcon_android_scaleType, 0);
        // Width and height go through the same dimension helper as the margins, so all six sizes
        // arrive as ints in the same unit.
        final int width = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PageActionViewHolderWarningIcon_android_layout_width);
        final int height = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PageActionViewHolderWarningIcon_android_layout_height);
        final int bottomMargin = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PageActionViewHolderWarningIcon_android_layout_marginBottom);
        final int leftMargin = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PageActionViewHolderWarningIcon_android_layout_marginLeft);
        final int rightMargin = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PageActionViewHolderWarningIcon_android_layout_marginRight);
        final int topMargin = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PageActionViewHolderWarningIcon_android_layout_marginTop);
        // Every read must come before this recycle, since the array may be reused by the system
        // afterwards.
        typedArray.recycle();
        // The constructor expects width and height first and scaleType last; six int parameters in
        // a row mean a reordering mistake is not caught by the compiler.
        return new PageActionViewWarningIconStyle(width, height, bottomMargin, leftMargin, rightMargin, topMargin, scaleType);
    }

    @Override
    public Typeface getTypeface(@FontRes final int font) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), font);
    }
}
