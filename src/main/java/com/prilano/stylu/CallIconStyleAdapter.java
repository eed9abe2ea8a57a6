/*
 * Turns a styled attribute set or a style resource into a CallIconStyle that holds one drawable
 * resource ID for a call icon's image. Both public entry points open a TypedArray through the
 * shared Stylu instance and pass it to one private reader, which reads the attribute and then
 * recycles the array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.CallIconStyle;

public final class CallIconStyleAdapter extends StyleAdapter {
    static final Factory<CallIconStyleAdapter> FACTORY = new Factory<CallIconStyleAdapter>() {
        @Override
        public CallIconStyleAdapter buildAdapter(Stylu stylu) {
            return new CallIconStyleAdapter(stylu);
        }
    };

    public CallIconStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private CallIconStyle fromTypedArray(TypedArray typedArray) {
        // When the attribute is unset, -1 is kept and passed straight into CallIconStyle, so
        // anything reading srcId has to treat -1 as no image.
        int srcId = typedArray.getResourceId(R.styleable.callIconViewHolder_callIconAppearanceSrc, -1);


        typedArray.recycle();
        return new CallIconStyle(srcId);
    }

    @Override
    public CallIconStyle fromAttributeSet(AttributeSet set) {
        TypedArray typedArray = stylu.getTypedArray(set, R.styleable.callIconViewHolder);
        return fromTypedArray(typedArray);
    }

    @Override
    public CallIconStyle fromStyle(int resId) {
        TypedArray typedArray = stylu.getTypedArray(resId, R.styleable.callIconViewHolder);
        return fromTypedArray(typedArray);
    }
    @Override
    public Typeface getTypeface(@FontRes int typefaceId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceId);
    }
}
