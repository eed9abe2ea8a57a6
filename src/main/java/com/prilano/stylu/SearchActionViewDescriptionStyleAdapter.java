/*
 * Converts the SearchActionViewHolderDescription styleable into a SearchActionViewDescriptionStyle
 * holding gravity, line spacing multiplier, four margins and a text appearance id.
 * fromAttributeSet and fromStyle differ only in where the TypedArray comes from. Both pass it to
 * fromTypedArray, which reads everything, recycles, and constructs the result. The field set is
 * the same as the title adapter's, read from its own styleable.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.SearchActionViewDescriptionStyle;

public final class SearchActionViewDescriptionStyleAdapter extends StyleAdapter {
    /**
     * Factory returning a new adapter bound to the given Stylu on each call.
     */
    static final Factory<SearchActionViewDescriptionStyleAdapter> FACTORY = new Factory<SearchActionViewDescriptionStyleAdapter>() {
        @Override
        public SearchActionViewDescriptionStyleAdapter buildAdapter(final Stylu stylu) {
            return new SearchActionViewDescriptionStyleAdapter(stylu);
        }
    };

    @Override
    public SearchActionViewDescriptionStyle fromAttributeSet(final AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.SearchActionViewHolderDescription));
    }

    @Override
    public SearchActionViewDescriptionStyle fromStyle(final int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.SearchActionViewHolderDescription));
    }

    public SearchActionViewDescriptionStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    /**
     * The incoming array is consumed here and recycled before the style is built.
     */
    private SearchActionViewDescriptionStyle fromTypedArray(final TypedArray typedArray) {
        // Gravity is kept as the raw int flag value from the attribute, 0 when unset.
        final int gravity = typedArray.getInt(R.styleable.SearchActionViewHolderDescription_android_gravity, 0);
        // When the attribute is absent, the style receives 0.0f as its multiplier.
        final float lineSpacingMultiplier = typedArray.getFloat(R.styleable.SearchActionViewHolderDescription_android_lineSpacingMultiplier, 0.0f);
        final int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SearchActionViewHolderDescription_android_layout_marginBottom);
        final int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SearchActionViewHolderDescription_android_layout_marginLeft);
        final int marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SearchActionViewHolderDescription_android_layout_marginRight);
        final int marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SearchActionViewHolderDescription_android_layout_marginTop);
        // The text appearance is kept as a style resource id and is not resolved here; it is -1
        // when absent.
        final int textAppearance = typedArray.getResourceId(R.styleable.SearchActionViewHolderDescription_android_textAppearance, -1);
        typedArray.recycle();
        // The constructor order differs from the read order (margins, then textAppearance,
        // gravity, multiplier), so check the positional mapping when adding fields.
        return new SearchActionViewDescriptionStyle(marginBottom, marginLeft, marginRight, marginTop, textAppearance, gravity, lineSpacingMultiplier);
    }

    @Override
    public Typeface getTypeface(final int resId) {
        // Font lookup goes through the application context via ResourcesCompat.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
