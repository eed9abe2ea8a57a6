/*
 * Turns the SecondaryTextViewHolderTitle attributes, given either as an XML AttributeSet or as a
 * style resource, into a SecondaryTextViewStyle. Both public entry points get a TypedArray from
 * stylu and pass it to one private reader. That reader copies gravity, layout weight, line
 * spacing, ellipsize, four paddings, top and bottom margins and a text appearance id into locals,
 * recycles the array and then builds the style. Fonts are loaded separately through the
 * application context.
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
import rogers.platform.view.adapter.common.SecondaryTextViewStyle;

public final class SecondaryTextViewStyleAdapter extends StyleAdapter {

    /**
     * Creates an adapter bound to the Stylu it is given, so an instance can be built without
     * calling the constructor directly.
     */
    static final Factory<SecondaryTextViewStyleAdapter> FACTORY = new Factory<SecondaryTextViewStyleAdapter>() {
        @Override
        public SecondaryTextViewStyleAdapter buildAdapter(Stylu stylu) {
            return new SecondaryTextViewStyleAdapter(stylu);
        }
    };

    public SecondaryTextViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Both this and fromStyle read against the same styleable and share fromTypedArray, so the
     * same attribute values give the same style whichever source they come from.
     */
    @Override
    public SecondaryTextViewStyle fromAttributeSet(AttributeSet attrs) {
        TypedArray typedArray = stylu.getTypedArray(attrs, R.styleable.SecondaryTextViewHolderTitle);
        return fromTypedArray(typedArray);
    }

    @Override
    public SecondaryTextViewStyle fromStyle(@StyleRes int styleResId) {
        TypedArray typedArray = stylu.getTypedArray(styleResId, R.styleable.SecondaryTextViewHolderTitle);
        return fromTypedArray(typedArray);
    }

    /**
     * Takes ownership of the array and recycles it before returning, so the caller must not read
     * from it afterwards.
     */
    private SecondaryTextViewStyle fromTypedArray(TypedArray typedArray) {

        // An attribute that is not set reads as 0 for gravity, weight, line spacing multiplier and
        // ellipsize. For example, a style that sets only android:gravity gives layoutWeight 0f and
        // lineSpacingMultiplier 0f.
        int gravity = typedArray.getInt(R.styleable.SecondaryTextViewHolderTitle_android_gravity, 0);
        float layoutWeight = typedArray.getFloat(
                R.styleable.SecondaryTextViewHolderTitle_android_layout_weight, 0);
        float lineSpacingMultiplier = typedArray.getFloat(
                R.styleable.SecondaryTextViewHolderTitle_android_lineSpacingMultiplier, 0);
        int ellipsize = typedArray.getInt(R.styleable.SecondaryTextViewHolderTitle_android_ellipsize, 0);

        int paddingBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.SecondaryTextViewHolderTitle_android_paddingBottom);
        int paddingLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.SecondaryTextViewHolderTitle_android_paddingLeft);
        int paddingRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.SecondaryTextViewHolderTitle_android_paddingRight);
        int paddingTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.SecondaryTextViewHolderTitle_android_paddingTop);

        // Only the bottom and top margins are read. Left and right margins are never taken from
        // this styleable.
        int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.SecondaryTextViewHolderTitle_android_layout_marginBottom);
        int marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.SecondaryTextViewHolderTitle_android_layout_marginTop);

        // -1 is returned when no text appearance is set, so the style carries -1 instead of a
        // resource id.
        int getTextAppearance = typedArray.getResourceId(
                R.styleable.SecondaryTextViewHolderTitle_android_textAppearance, -1);

        // Every value is already copied into a local here, because reading a TypedArray after
        // recycle() is not allowed.
        typedArray.recycle();
        // The arguments are positional, so their order must follow the SecondaryTextViewStyle
        // constructor. Note that textAppearance comes before gravity here.
        return new SecondaryTextViewStyle(
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                marginBottom,
                marginTop,
                getTextAppearance,
                gravity,
                layoutWeight,
                lineSpacingMultiplier,
                ellipsize);
    }

    @Override
    public @Nullable Typeface getTypeface(@FontRes int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
