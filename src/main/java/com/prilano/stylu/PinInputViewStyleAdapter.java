/*
 * Builds a PinInputViewStyle, the outermost of a chain of pin styles. Its pinInputLayoutAppearance
 * reference resolves to a PinInputLayoutStyle, and building that in turn resolves the input and
 * divider styles. Both entry points read the PinInputViewHolder styleable through stylu.
 * fromTypedArray resolves the nested layout style first, then copies the view type and four
 * paddings, and recycles its array only after the whole chain has been built.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PinInputViewStyle;
import rogers.platform.view.widget.PinInputLayoutStyle;

public final class PinInputViewStyleAdapter extends StyleAdapter {
    static final Factory<PinInputViewStyleAdapter> FACTORY = new Factory<PinInputViewStyleAdapter>() {

        @Override
        public PinInputViewStyleAdapter buildAdapter(final Stylu stylu) {
            return new PinInputViewStyleAdapter(stylu);
        }
    };

    @Override
    public PinInputViewStyle fromAttributeSet(final AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PinInputViewHolder));
    }

    @Override
    public PinInputViewStyle fromStyle(final int i) {
        return fromTypedArray(stylu.getTypedArray(i, R.styleable.PinInputViewHolder));
    }

    public PinInputViewStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private PinInputViewStyle fromTypedArray(final TypedArray typedArray) {
        // -1 is the marker for a missing pinInputLayoutAppearance reference.
        final int viewHolderAppearanceId = typedArray.getResourceId(R.styleable.PinInputViewHolder_pinInputLayoutAppearance, -1);
        // A valid id is expanded into a complete PinInputLayoutStyle, which may itself resolve
        // further styles. Otherwise the layout appearance is null.
        final PinInputLayoutStyle pinInputLayoutAppearance = viewHolderAppearanceId > -1
                ? (PinInputLayoutStyle) stylu.adapter(PinInputLayoutStyle.class).fromStyle(viewHolderAppearanceId)
                : null;
        // adapterViewType defaults to -1 when unset, and the paddings are read as floats.
        PinInputViewStyle style = new PinInputViewStyle(
                typedArray.getResourceId(R.styleable.PinInputViewHolder_adapterViewType, -1),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PinInputViewHolder_android_paddingBottom),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PinInputViewHolder_android_paddingLeft),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PinInputViewHolder_android_paddingRight),
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PinInputViewHolder_android_paddingTop),
                pinInputLayoutAppearance
        );
        // Recycling comes after the nested lookup so the outer array is never read once it is
        // pooled.
        typedArray.recycle();
        return style;
    }

    @Override
    public Typeface getTypeface(final int fontId) {
        // Resolves the font id with the application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
