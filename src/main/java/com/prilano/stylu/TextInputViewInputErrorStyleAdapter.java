/*
 * Builds the error-line style of a text input from the TextInputViewHolderError styleable, whether
 * it comes from attributes or from a style resource. It collects a top padding, a text appearance
 * reference and a background reference. The two references are stored as ids, not resolved into
 * styles.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.TextInputViewInputErrorStyle;

public final class TextInputViewInputErrorStyleAdapter extends StyleAdapter {

    static final Factory<TextInputViewInputErrorStyleAdapter> FACTORY =
            new Factory<TextInputViewInputErrorStyleAdapter>() {

                @NonNull
                @Override
                public TextInputViewInputErrorStyleAdapter buildAdapter(@NonNull Stylu stylu) {
                    return new TextInputViewInputErrorStyleAdapter(stylu);
                }
            };

    public TextInputViewInputErrorStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public TextInputViewInputErrorStyle fromAttributeSet(AttributeSet set) {
        return fromTypedArray(stylu.getTypedArray(set, R.styleable.TextInputViewHolderError));
    }

    @Override
    public TextInputViewInputErrorStyle fromStyle(@StyleRes int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.TextInputViewHolderError));
    }

    @Override
    public Typeface getTypeface(@FontRes int resId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

    private TextInputViewInputErrorStyle fromTypedArray(TypedArray typedArray) {

        // Only top padding is read for the error line; the other sides are not part of this style.
        final float paddingTop =
                TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.TextInputViewHolderError_android_paddingTop);
        // The hintTextAppearance attribute supplies the error text appearance id, with -1 when it
        // is absent.
        final int textAppearance =
                typedArray.getResourceId(R.styleable.TextInputViewHolderError_hintTextAppearance, -1);
        // The background is kept as a resource id, with -1 when it is unset.
        final int backgroundColor =
                typedArray.getResourceId(R.styleable.TextInputViewHolderError_android_background, -1);

        typedArray.recycle();
        // The array is recycled before construction, so every value must already have been copied
        // into locals.
        return new TextInputViewInputErrorStyle(paddingTop, textAppearance, backgroundColor);
    }
}
