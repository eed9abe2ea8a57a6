/*
 * Maps the OverageDataColumnBackgroundViewHolder styleable to an OverageColumnBackgroundStyle that
 * holds one color resource id. The values come from XML attributes or a style resource. Stylu
 * supplies the TypedArray, and fromTypedArray reads it and recycles it.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overage.overage.adapter.OverageColumnBackgroundStyle;

public final class OverageColumnBackgroundStyleAdapter extends StyleAdapter {

    /**
     * Package-private factory that returns a new adapter bound to the given Stylu on every call.
     */
    static final StyleAdapter.Factory<OverageColumnBackgroundStyleAdapter> FACTORY =
            new StyleAdapter.Factory<OverageColumnBackgroundStyleAdapter>() {
                @Override
                public OverageColumnBackgroundStyleAdapter buildAdapter(Stylu stylu) {
                    return new OverageColumnBackgroundStyleAdapter(stylu);
                }
            };

    public OverageColumnBackgroundStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public OverageColumnBackgroundStyle fromAttributeSet(AttributeSet attrs) {
        TypedArray a = stylu.getTypedArray(attrs, R.styleable.OverageDataColumnBackgroundViewHolder);
        return fromTypedArray(a);
    }

    @Override
    public OverageColumnBackgroundStyle fromStyle(@StyleRes int resId) {
        TypedArray a = stylu.getTypedArray(resId, R.styleable.OverageDataColumnBackgroundViewHolder);
        return fromTypedArray(a);
    }

    private OverageColumnBackgroundStyle fromTypedArray(TypedArray a) {
        // getResourceId returns the id of the referenced color, or -1 when the attribute is unset.
        // A literal color value, not a reference, also yields -1.
        int backgroundColorResId = a.getResourceId(R.styleable.OverageDataColumnBackgroundViewHolder_overageColumnBackgroundColor, -1);
        // The id is already copied into a local, so the array can be released before the style is
        // built.
        a.recycle();
        return new OverageColumnBackgroundStyle(backgroundColorResId);
    }

    @Override
    public Typeface getTypeface(int fontRes) {
        // Loads a font resource with the application context from Stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
