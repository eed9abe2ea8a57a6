/*
 * Builds a TextDrawableStyle from the standard TextAppearance attributes, from either XML
 * attributes or a style resource. It reads four values: text style, font family, text colour and
 * text size. A missing or unloadable font leaves the typeface null instead of failing the whole
 * parse.
 */
package com.prilano.stylu;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.drawable.TextDrawableStyle;

public final class TextDrawableStyleAdapter extends StyleAdapter {

    static final Factory<TextDrawableStyleAdapter> FACTORY =
            new Factory<TextDrawableStyleAdapter>() {

                @NonNull
                @Override
                public TextDrawableStyleAdapter buildAdapter(@NonNull Stylu stylu) {
                    return new TextDrawableStyleAdapter(stylu);
                }
            };

    public TextDrawableStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public TextDrawableStyle fromAttributeSet(AttributeSet set) {
        return fromTypedArray(stylu.getTypedArray(set, R.styleable.TextAppearance));
    }

    @Override
    public TextDrawableStyle fromStyle(@StyleRes int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.TextAppearance));
    }

    @Override
    public Typeface getTypeface(@FontRes int resId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

    private TextDrawableStyle fromTypedArray(TypedArray typedArray) {

        // Defaults to Typeface.NORMAL when textStyle is absent, so bold or italic applies only
        // when declared.
        final int textStyle =
                typedArray.getInt(R.styleable.TextAppearance_android_textStyle,
                        Typeface.NORMAL);

        final @FontRes
        int fontFamily =
                typedArray.getResourceId(R.styleable.TextAppearance_android_fontFamily,
                        -1);

        // When fontFamily is absent, the id is -1 and getFont throws. The catch turns that, or any
        // other load failure, into a null typeface.
        Typeface typeface = null;
        try {
            typeface = getTypeface(fontFamily);
        } catch (Exception ignored) {
            // IGNORE
        }

        // getColorStateList returns null when textColor is not set, so the style may carry no
        // colour.
        final ColorStateList colorStateList =
                typedArray.getColorStateList(R.styleable.TextAppearance_android_textColor);

        final int textSize =
                TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.TextAppearance_android_textSize);

        // The typeface lookup does not touch the array, but the colour and size reads do, so
        // recycle stays last.
        typedArray.recycle();
        return new TextDrawableStyle(textSize,
                textStyle,
                colorStateList,
                typeface);
    }
}
