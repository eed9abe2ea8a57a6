/*
 * Builds a TitleTextViewStyle from an inline XML attribute set or a style resource by reading the
 * TitleTextViewHolderTitle styleable through Stylu. fromAttributeSet and fromStyle each get a
 * TypedArray and pass it to fromTypedArray. That method reads gravity, line spacing, ellipsize and
 * four paddings, keeps the text appearance as a raw resource id, recycles the array and builds the
 * style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.TitleTextViewStyle;

public final class TitleTextViewStyleAdapter extends StyleAdapter {

    /**
     * Package-level factory that binds a new adapter to the given Stylu.
     */
    static final Factory<TitleTextViewStyleAdapter> FACTORY = new Factory<TitleTextViewStyleAdapter>() {
        @Override
        public TitleTextViewStyleAdapter buildAdapter(Stylu stylu) {
            return new TitleTextViewStyleAdapter(stylu);
        }
    };

    /**
     * Constructor for stylu
     *
     * @param stylu a stylu instance
     */
    public TitleTextViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public TitleTextViewStyle fromAttributeSet(AttributeSet attributeSet) {
        TypedArray typedArray = stylu.getTypedArray(attributeSet, R.styleable.TitleTextViewHolderTitle);
        return fromTypedArray(typedArray);
    }

    @Override
    public TitleTextViewStyle fromStyle(int styleId) {
        TypedArray typedArray = stylu.getTypedArray(styleId, R.styleable.TitleTextViewHolderTitle);
        return fromTypedArray(typedArray);
    }

    private TitleTextViewStyle fromTypedArray(TypedArray typedArray) {
        // Gravity and ellipsize default to 0 and the line spacing multiplier to 0.0f when absent.
        int gravity = typedArray.getInt(R.styleable.TitleTextViewHolderTitle_android_gravity, 0);
        float lineSpacingMultiplier = typedArray.getFloat(R.styleable.TitleTextViewHolderTitle_android_lineSpacingMultiplier, 0.0f);
        int ellipsize = typedArray.getInt(R.styleable.TitleTextViewHolderTitle_android_ellipsize, 0);
        // These paddings are ints, whereas TextViewStyleAdapter reads the same padding attributes
        // as floats.
        int paddingBottom = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray, R.styleable.TitleTextViewHolderTitle_android_paddingBottom);
        int paddingLeft = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray, R.styleable.TitleTextViewHolderTitle_android_paddingLeft);
        int paddingRight = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray, R.styleable.TitleTextViewHolderTitle_android_paddingRight);
        int paddingTop = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray, R.styleable.TitleTextViewHolderTitle_android_paddingTop);
        // A value of -1 means no textAppearance was given; it is not resolved into a nested style
        // here.
        int textAppearanceResId = typedArray.getResourceId(R.styleable.TitleTextViewHolderTitle_android_textAppearance, -1);
        typedArray.recycle();
        // The constructor takes the paddings first, then the appearance id, gravity, line spacing
        // and ellipsize, which is not the order they are read in.
        return new TitleTextViewStyle(paddingBottom, paddingLeft,
                paddingRight, paddingTop, textAppearanceResId, gravity, lineSpacingMultiplier, ellipsize);
    }

    @Override
    public Typeface getTypeface(int fontRes) {
        // Fonts are resolved against the application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
