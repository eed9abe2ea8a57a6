/*
 * Produces a WOverageBackgroundStyle holding the resource id from overageBackgroundDrawable in the
 * WOverageBackgroundViewHolder styleable, read from either an attribute set or a style resource.
 * WDataStyleAdapter asks stylu for an adapter of this class for its overage background appearance.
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
import rogers.platform.feature.w.ui.adapter.WOverageBackgroundStyle;

public final class WOverageBackgroundStyleAdapter extends StyleAdapter<WOverageBackgroundStyle> {

    /**
     * Hands back a new adapter bound to the supplied Stylu whenever buildAdapter is called.
     */
    static final Factory<WOverageBackgroundStyleAdapter> FACTORY = new Factory<WOverageBackgroundStyleAdapter>() {
        @Override
        public WOverageBackgroundStyleAdapter buildAdapter(Stylu stylu) {
            return new WOverageBackgroundStyleAdapter(stylu);
        }
    };

    @Override
    public WOverageBackgroundStyle fromAttributeSet(@Nullable AttributeSet attrSet) {
        TypedArray typedArray = stylu.getTypedArray(attrSet, R.styleable.WOverageBackgroundViewHolder);
        return fromTypedArray(typedArray);
    }

    @Override
    public WOverageBackgroundStyle fromStyle(@StyleRes int style) {
        TypedArray typedArray = stylu.getTypedArray(style, R.styleable.WOverageBackgroundViewHolder);
        return fromTypedArray(typedArray);
    }

    public WOverageBackgroundStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * The drawable id is passed through raw; when the style leaves the attribute out,
     * WOverageBackgroundStyle receives -1 instead of a null or a default drawable.
     */
    private WOverageBackgroundStyle fromTypedArray(TypedArray typedArray) {
        int overageBackgroundDrawableResId = R.styleable.WOverageBackgroundViewHolder_overageBackgroundDrawable;
        int resId = typedArray.getResourceId(overageBackgroundDrawableResId, -1);

        // The array is recycled only after its single read; any read added later must go above
        // this line.
        typedArray.recycle();
        return new WOverageBackgroundStyle(
                resId
        );
    }

    @Override
    public Typeface getTypeface(@FontRes int fontRes) {
        // Font lookup goes through the application context; ResourcesCompat.getFont throws
        // Resources.NotFoundException for a non-font id.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
