/*
 * Reads three PtpTextInputViewHolderError attributes (top padding, hint text appearance and
 * background) from a layout's AttributeSet or from a style resource, and packs them into a
 * PtpTextInputViewInputErrorStyle. Both entry points obtain the TypedArray through stylu and leave
 * the reading and recycling to fromTypedArray.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PtpTextInputViewInputErrorStyle;

public final class PtpTextInputViewInputErrorStyleAdapter extends StyleAdapter {
    /**
     * Produces a fresh adapter for the supplied Stylu on every call.
     */
    static final Factory<PtpTextInputViewInputErrorStyleAdapter> FACTORY = new Factory<PtpTextInputViewInputErrorStyleAdapter>() {
        @Override
        public PtpTextInputViewInputErrorStyleAdapter buildAdapter(Stylu stylu) {
            return new PtpTextInputViewInputErrorStyleAdapter(stylu);
        }
    };

    public PtpTextInputViewInputErrorStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public PtpTextInputViewInputErrorStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.PtpTextInputViewHolderError));
    }

    @Override
    public PtpTextInputViewInputErrorStyle fromStyle(int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.PtpTextInputViewHolderError));
    }

    @Override
    public Typeface getTypeface(int fontRes) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }

    private PtpTextInputViewInputErrorStyle fromTypedArray(TypedArray typedArray) {
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpTextInputViewHolderError_android_paddingTop);
        // Both resource lookups default to -1, so an unset hint appearance or background reaches
        // the style as -1 rather than as a real resource ID.
        int hintTextAppearance = typedArray.getResourceId(R.styleable.PtpTextInputViewHolderError_ptpHintTextAppearance, -1);
        int background = typedArray.getResourceId(R.styleable.PtpTextInputViewHolderError_android_background, -1);
        // All three values are already in locals, so the array can be released before the style is
        // built.
        typedArray.recycle();
        return new PtpTextInputViewInputErrorStyle(
                paddingTop,
                hintTextAppearance,
                background
        );
    }
}
