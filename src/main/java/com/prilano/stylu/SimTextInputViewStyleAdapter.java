/*
 * Reads the SimTextInputViewHolder styleable, from XML attributes or from a style resource, into a
 * SimTextInputViewStyle. It holds an adapter view-type id and an optional layout style, which
 * stylu's SimTextInputLayoutStyle adapter parses from the referenced style. That style can in turn
 * carry its own nested input style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.SimTextInputLayoutStyle;
import rogers.platform.view.adapter.common.SimTextInputViewStyle;

public final class SimTextInputViewStyleAdapter extends StyleAdapter {
    /**
     * Creates an adapter bound to the Stylu it is given.
     */
    static final Factory<SimTextInputViewStyleAdapter> FACTORY = new Factory<SimTextInputViewStyleAdapter>() {
        @Override
        public SimTextInputViewStyleAdapter buildAdapter(Stylu stylu) {
            return new SimTextInputViewStyleAdapter(stylu);
        }
    };

    public SimTextInputViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Both entry points read against the same styleable and share fromTypedArray.
     */
    @Override
    public SimTextInputViewStyle fromAttributeSet(AttributeSet attrs) {
        TypedArray typedArray = stylu.getTypedArray(attrs, R.styleable.SimTextInputViewHolder);
        return fromTypedArray(typedArray);
    }

    @Override
    public SimTextInputViewStyle fromStyle(@StyleRes int styleResId) {
        TypedArray typedArray = stylu.getTypedArray(styleResId, R.styleable.SimTextInputViewHolder);
        return fromTypedArray(typedArray);
    }

    /**
     * Consumes and recycles the given array.
     */
    private SimTextInputViewStyle fromTypedArray(TypedArray typedArray) {
        // When the layout style reference is unset, the id is -1 and the layout style is null.
        // Otherwise the referenced style is parsed by stylu's SimTextInputLayoutStyle adapter,
        // which reads it from its own TypedArray.
        int simTextInputLayoutStyleId = typedArray.getResourceId(R.styleable.SimTextInputViewHolder_simTextInputLayoutStyle, -1);
        SimTextInputLayoutStyle simTextInputLayoutStyle = simTextInputLayoutStyleId > -1
                ? (SimTextInputLayoutStyle) stylu.adapter(SimTextInputLayoutStyle.class).fromStyle(simTextInputLayoutStyleId)
                : null;

        // adapterViewType is read as a resource id, so an unset attribute is passed on as -1.
        int adapterViewType = typedArray.getResourceId(R.styleable.SimTextInputViewHolder_adapterViewType, -1);

        // The array is recycled after both values have been read.
        typedArray.recycle();
        return new SimTextInputViewStyle(adapterViewType, simTextInputLayoutStyle);
    }

    /**
     * Loads a font through the application context and may return null.
     */
    @Override
    public @Nullable Typeface getTypeface(@FontRes int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }


}
