/*
 * Reads a single drawable reference from the textIconViewHolder styleable and wraps it in a
 * TextIconStyle. Both attribute sets and style resources take the same route through
 * fromTypedArray.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.TextIconStyle;

public final class TextIconStyleAdapter extends StyleAdapter {

    static final Factory<TextIconStyleAdapter> FACTORY =
            new Factory<TextIconStyleAdapter>() {

                @NonNull
                @Override
                public TextIconStyleAdapter buildAdapter(@NonNull Stylu stylu) {
                    return new TextIconStyleAdapter(stylu);
                }
            };

    public TextIconStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public TextIconStyle fromAttributeSet(AttributeSet set) {
        // The styleable comes from the usage feature's R class, not the shared view R used by
        // sibling adapters.
        return fromTypedArray(stylu.getTypedArray(set, R.styleable.textIconViewHolder));
    }

    @Override
    public TextIconStyle fromStyle(@StyleRes int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.textIconViewHolder));
    }

    @Override
    public Typeface getTypeface(@FontRes int resId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

    private TextIconStyle fromTypedArray(TypedArray typedArray) {
        // -1 marks an icon source that was not declared; the value is passed through as an id and
        // never resolved here.
        final int iconDrawableSource =
                typedArray.getResourceId(R.styleable.textIconViewHolder_textIconAppearanceSrc, -1);

        // Recycled right after the only read, before the result is constructed, so the array
        // cannot be reused.
        typedArray.recycle();
        return new TextIconStyle(iconDrawableSource);
    }
}
