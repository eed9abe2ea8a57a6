/*
 * Builds a PrimaryTextViewStyle from attributes of the PrimaryTextViewHolderTitle styleable, given
 * either a style resource id or an attribute set. Both entry points fetch a TypedArray through the
 * shared Stylu and pass it to fromTypedArray. That method reads ten plain values with fixed
 * defaults, recycles the array and passes the values positionally to the constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PrimaryTextViewStyle;

public final class PrimaryTextViewStyleAdapter extends StyleAdapter<PrimaryTextViewStyle> {

    static final StyleAdapter.Factory<PrimaryTextViewStyleAdapter> FACTORY = new StyleAdapter.Factory<PrimaryTextViewStyleAdapter>() {
        @Override
        public PrimaryTextViewStyleAdapter buildAdapter(Stylu stylu) {
            return new PrimaryTextViewStyleAdapter(stylu);
        }
    };

    public PrimaryTextViewStyleAdapter(Stylu stylu) {
        // The base class stores the Stylu used below for typed arrays and fonts.
        super(stylu);
    }

    @Override
    public PrimaryTextViewStyle fromAttributeSet(AttributeSet attrs) {
        // The styleable name differs from the style class name. Its PrimaryTextViewHolderTitle_*
        // constants are the indices read in fromTypedArray.
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.PrimaryTextViewHolderTitle));
    }

    @Override
    public PrimaryTextViewStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.PrimaryTextViewHolderTitle));
    }

    private PrimaryTextViewStyle fromTypedArray(TypedArray array) {
        // Missing attributes default to 0. Gravity and ellipsize become 0, and the layout weight
        // and line-spacing multiplier become 0.0, so a style without a multiplier carries 0.0
        // rather than 1.0.
        int androidGravity = array.getInt(R.styleable.PrimaryTextViewHolderTitle_android_gravity, 0);
        float androidLayoutWeight = array.getFloat(R.styleable.PrimaryTextViewHolderTitle_android_layout_weight, 0);
        float androidLineSpacingMultiplier = array.getFloat(R.styleable.PrimaryTextViewHolderTitle_android_lineSpacingMultiplier, 0);
        int androidEllipsize = array.getInt(R.styleable.PrimaryTextViewHolderTitle_android_ellipsize, 0);
        // Of the margins, only the left one is read; there are no top, right or bottom margin
        // values here. Each padding and the margin go through TypedArrayUtils to an int.
        int androidPaddingBottom = TypedArrayUtils.getTypeIntDimensionValue(array, R.styleable.PrimaryTextViewHolderTitle_android_paddingBottom);
        int androidPaddingLeft = TypedArrayUtils.getTypeIntDimensionValue(array, R.styleable.PrimaryTextViewHolderTitle_android_paddingLeft);
        int androidPaddingRight = TypedArrayUtils.getTypeIntDimensionValue(array, R.styleable.PrimaryTextViewHolderTitle_android_paddingRight);
        int androidPaddingTop = TypedArrayUtils.getTypeIntDimensionValue(array, R.styleable.PrimaryTextViewHolderTitle_android_paddingTop);
        int androidLayoutMarginLeft = TypedArrayUtils.getTypeIntDimensionValue(array, R.styleable.PrimaryTextViewHolderTitle_android_layout_marginLeft);
        // -1 stands for no text appearance given.
        int androidTextAppearanceId = array.getResourceId(R.styleable.PrimaryTextViewHolderTitle_android_textAppearance, -1);
        // This recycle must follow all ten reads, because the array may not be used after it.
        array.recycle();
        // Constructor order differs from read order: paddings, left margin and appearance come
        // first, then gravity, weight, spacing and ellipsize. Two floats and several ints sit side
        // by side here, so a swap would compile silently.
        return new PrimaryTextViewStyle(
                androidPaddingBottom, androidPaddingLeft, androidPaddingRight, androidPaddingTop, androidLayoutMarginLeft,
                androidTextAppearanceId, androidGravity, androidLayoutWeight, androidLineSpacingMultiplier, androidEllipsize
        );
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Loads a font resource via ResourcesCompat with the Stylu's application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
