/*
 * Reads lineBackgroundColor from the WLineBackgroundViewHolder styleable, given as an attribute
 * set or a style resource, and wraps the resource id in a WLineBackgroundStyle. WDataStyleAdapter
 * asks stylu for an adapter of this class when a data style names a line background appearance.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.w.R;
import rogers.platform.feature.w.ui.adapter.WLineBackgroundStyle;

public final class WLineBackgroundStyleAdapter extends StyleAdapter<WLineBackgroundStyle> {

    /**
     * Builds a new adapter for the given Stylu on every call.
     */
    static final Factory<WLineBackgroundStyleAdapter> FACTORY = new Factory<WLineBackgroundStyleAdapter>() {
        @Override
        public WLineBackgroundStyleAdapter buildAdapter(Stylu stylu) {
            return new WLineBackgroundStyleAdapter(stylu);
        }
    };

    @Override
    public WLineBackgroundStyle fromAttributeSet(@Nullable AttributeSet attrSet) {
        TypedArray typedArray = stylu.getTypedArray(attrSet, R.styleable.WLineBackgroundViewHolder);
        return fromTypedArray(typedArray);
    }

    @Override
    public WLineBackgroundStyle fromStyle(@StyleRes int style) {
        TypedArray typedArray = stylu.getTypedArray(style, R.styleable.WLineBackgroundViewHolder);
        return fromTypedArray(typedArray);
    }

    public WLineBackgroundStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * getResourceId returns an id only when the attribute holds a resource reference such as a
     * color resource; a literal color value or an unset attribute gives the -1 default, which is
     * passed on unchanged.
     */
    private WLineBackgroundStyle fromTypedArray(TypedArray typedArray) {
        int lineBackgroundColorResId = R.styleable.WLineBackgroundViewHolder_lineBackgroundColor;
        int resId = typedArray.getResourceId(lineBackgroundColorResId, -1);

        // Recycling comes after the read, since the array cannot be used once it is recycled.
        typedArray.recycle();
        return new WLineBackgroundStyle(
                resId
        );
    }

    @Override
    public Typeface getTypeface(@FontRes int fontRes) {
        // ResourcesCompat.getFont resolves fontRes against the application context and throws
        // Resources.NotFoundException if it is not a font.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
