/*
 * Converts either a layout's attribute set or a style resource into a PageActionViewTitleStyle for
 * a page action title. Both public entry points ask stylu for a TypedArray scoped to the
 * PageActionViewHolderTitle styleable and hand it to fromTypedArray. That method reads gravity,
 * line spacing, ellipsize mode, the four margins and a text appearance id, recycles the array and
 * builds the style. FACTORY gives code in this package a way to create an adapter bound to a given
 * Stylu.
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
import rogers.platform.view.adapter.common.PageActionViewTitleStyle;

public final class PageActionViewTitleStyleAdapter extends StyleAdapter {
    /**
     * Package-private, so only classes in com.prilano.stylu can reach it; every buildAdapter call
     * creates a fresh adapter tied to the Stylu passed in.
     */
    static final StyleAdapter.Factory<PageActionViewTitleStyleAdapter> FACTORY = new Factory<PageActionViewTitleStyleAdapter>() {
        @Override
        public PageActionViewTitleStyleAdapter buildAdapter(@NonNull final Stylu stylu) {
            return new PageActionViewTitleStyleAdapter(stylu);
        }
    };

    @Override
    public PageActionViewTitleStyle fromAttributeSet(@NonNull final AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PageActionViewHolderTitle));
    }

    @Override
    public PageActionViewTitleStyle fromStyle(@StyleRes final int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.PageActionViewHolderTitle));
    }

    public PageActionViewTitleStyleAdapter(@NonNull final Stylu stylu) {
        super(stylu);
    }

    private PageActionViewTitleStyle fromTypedArray(final TypedArray typedArray) {
        // Missing attributes fall back to 0, or 0f for the multiplier, so the resulting style
        // cannot tell an unset gravity or ellipsize value from one explicitly set to 0.
        final int gravity = typedArray.getInt(R.styleable.PageActionViewHolderTitle_android_gravity, 0);
        final float lineSpacingMultiplier = typedArray.getFloat(R.styleable.PageActionViewHolderTitle_android_lineSpacingMultiplier, 0f);
        final int truncateAt = typedArray.getInt(R.styleable.PageActionViewHolderTitle_android_ellipsize, 0);
        final int bottomMargin = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PageActionViewHolderTitle_android_layout_marginBottom);
        final int leftMargin = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PageActionViewHolderTitle_android_layout_marginLeft);
        final int rightMargin = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PageActionViewHolderTitle_android_layout_marginRight);
        final int topMargin = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PageActionViewHolderTitle_android_layout_marginTop);
        // A missing textAppearance yields -1, not 0, so consumers must treat -1 as "no
        // appearance".
        final int textAppearance = typedArray.getResourceId(R.styleable.PageActionViewHolderTitle_android_textAppearance, -1);
        // Recycle only after the last read, because a recycled TypedArray must not be accessed
        // again.
        typedArray.recycle();
        // Arguments are positional and ordered differently from the reads above; swapping two int
        // margins here would still compile.
        return new PageActionViewTitleStyle(bottomMargin, leftMargin, rightMargin, topMargin, textAppearance, gravity, lineSpacingMultiplier, truncateAt);
    }

    @Override
    public Typeface getTypeface(@FontRes final int font) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), font);
    }
}
