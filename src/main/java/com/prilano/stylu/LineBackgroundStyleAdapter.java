/*
 * Reads a single lineBackgroundColor resource reference from the LineBackgroundViewHolder
 * styleable and wraps it in a LineBackgroundStyle, with no nested styles to resolve.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.LineBackgroundStyle;

public final class LineBackgroundStyleAdapter extends StyleAdapter {
    public LineBackgroundStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    static final StyleAdapter.Factory<LineBackgroundStyleAdapter> FACTORY = new Factory<LineBackgroundStyleAdapter>() {
        @Override
        public LineBackgroundStyleAdapter buildAdapter(Stylu stylu) {
            return new LineBackgroundStyleAdapter(stylu);
        }
    };

    /**
     * Create a style from an attribute set.
     * @see #fromStyle(int)
    */
    @Override
    public LineBackgroundStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.LineBackgroundViewHolder));
    }

    /**
     * Create a style from a style resource reference.
     * @see #fromAttributeSet(android.util.AttributeSet)
    */
    @Override
    public LineBackgroundStyle fromStyle(int styleId) {
        // The style resource is read against the LineBackgroundViewHolder styleable, the same
        // array fromAttributeSet uses, so both paths give the parser the same attribute index.
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.LineBackgroundViewHolder));
    }

    /**
     * Extract style from a TypedArray, recursively collecting referenced styles
     */
    private LineBackgroundStyle fromTypedArray(TypedArray typedArray) {
        // Plain resource for attribute lineBackgroundColor
        int lineBackgroundColor = typedArray.getResourceId(R.styleable.LineBackgroundViewHolder_lineBackgroundColor, -1);


        // The color is kept as a resource id, not a resolved color value; when the attribute is
        // unset, the style receives -1.
        typedArray.recycle();
        return new LineBackgroundStyle(
            lineBackgroundColor
        );
    }

    @Override
    public Typeface getTypeface(int res) {
        // Loads a font resource with the application context through ResourcesCompat.getFont.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), res);
    }

}
