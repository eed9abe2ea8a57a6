/*
 * Reads the single columnBackgroundColor attribute of the
 * TalkAndTextDataColumnBackgroundViewHolder block into a TalkAndTextColumnBackgroundStyle, from
 * either XML attributes or a style resource. Both readers fetch the TypedArray through the shared
 * Stylu and leave the parsing to fromTypedArray.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter.TalkAndTextColumnBackgroundStyle;

/**
 * Adapter for the TalkAndTextDataColumnBackgroundViewHolder block of styleable attributes.
 */
public final class TalkAndTextColumnBackgroundStyleAdapter extends StyleAdapter {
    /**
     * Creates a new adapter for the Stylu it is handed; no instance is shared between calls.
     */
    static final StyleAdapter.Factory<TalkAndTextColumnBackgroundStyleAdapter> FACTORY = new StyleAdapter.Factory<TalkAndTextColumnBackgroundStyleAdapter>() {
        @Override
        public TalkAndTextColumnBackgroundStyleAdapter buildAdapter(Stylu stylu) {
            return new TalkAndTextColumnBackgroundStyleAdapter(stylu);
        }
    };

    @Override
    public TalkAndTextColumnBackgroundStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.TalkAndTextDataColumnBackgroundViewHolder));
    }

    @Override
    public TalkAndTextColumnBackgroundStyle fromStyle(@StyleRes int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.TalkAndTextDataColumnBackgroundViewHolder));
    }

    public TalkAndTextColumnBackgroundStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private TalkAndTextColumnBackgroundStyle fromTypedArray(TypedArray typedArray) {
        // The value kept is a resource ID, not a resolved color int. An unset attribute gives -1,
        // which is passed on to the style unchanged.
        @DrawableRes int columnBackgroundColor = typedArray.getResourceId(R.styleable.TalkAndTextDataColumnBackgroundViewHolder_columnBackgroundColor, -1);

        // Recycled only after the single read, since the array cannot be used once it is returned
        // to the pool.
        typedArray.recycle();
        return new TalkAndTextColumnBackgroundStyle(columnBackgroundColor);
    }

    @Override
    public Typeface getTypeface(@FontRes int fontRes) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
