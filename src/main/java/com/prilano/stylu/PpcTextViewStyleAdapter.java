/*
 * Reads text-view layout and text attributes from the PpcTextView styleable into a
 * PpcTextViewStyle, taking either a style resource id or an attribute set. Both routes obtain a
 * TypedArray from the shared Stylu and hand it to fromTypedArray. That method reads twelve plain
 * values with fixed defaults, recycles the array and passes the values positionally to the
 * constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.plan.adapter.PpcTextViewStyle;

public final class PpcTextViewStyleAdapter extends StyleAdapter<PpcTextViewStyle> {

    static final StyleAdapter.Factory<PpcTextViewStyleAdapter> FACTORY = new StyleAdapter.Factory<PpcTextViewStyleAdapter>() {
        @Override
        public PpcTextViewStyleAdapter buildAdapter(Stylu stylu) {
            return new PpcTextViewStyleAdapter(stylu);
        }
    };

    public PpcTextViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public PpcTextViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.PpcTextView));
    }

    @Override
    public PpcTextViewStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.PpcTextView));
    }

    private PpcTextViewStyle fromTypedArray(TypedArray array) {
        // Absent attributes read as 0. That gives gravity 0, ellipsize 0 and a line-spacing
        // multiplier of 0.0 rather than 1.0, so a style that omits the multiplier carries 0.0.
        int androidGravity = array.getInt(R.styleable.PpcTextView_android_gravity, 0);
        float androidLineSpacingMultiplier = array.getFloat(R.styleable.PpcTextView_android_lineSpacingMultiplier, 0);
        int androidEllipsize = array.getInt(R.styleable.PpcTextView_android_ellipsize, 0);
        // The four margins and four paddings go through TypedArrayUtils rather than a direct
        // TypedArray getter, and each yields an int.
        int androidLayoutMarginBottom = TypedArrayUtils.getTypeIntDimensionValue(array, R.styleable.PpcTextView_android_layout_marginBottom);
        int androidLayoutMarginLeft = TypedArrayUtils.getTypeIntDimensionValue(array, R.styleable.PpcTextView_android_layout_marginLeft);
        int androidLayoutMarginRight = TypedArrayUtils.getTypeIntDimensionValue(array, R.styleable.PpcTextView_android_layout_marginRight);
        int androidLayoutMarginTop = TypedArrayUtils.getTypeIntDimensionValue(array, R.styleable.PpcTextView_android_layout_marginTop);
        int androidPaddingBottom = TypedArrayUtils.getTypeIntDimensionValue(array, R.styleable.PpcTextView_android_paddingBottom);
        int androidPaddingLeft = TypedArrayUtils.getTypeIntDimensionValue(array, R.styleable.PpcTextView_android_paddingLeft);
        int androidPaddingRight = TypedArrayUtils.getTypeIntDimensionValue(array, R.styleable.PpcTextView_android_paddingRight);
        int androidPaddingTop = TypedArrayUtils.getTypeIntDimensionValue(array, R.styleable.PpcTextView_android_paddingTop);
        // A value of -1 stands for no text appearance given in the style.
        int androidTextAppearanceId = array.getResourceId(R.styleable.PpcTextView_android_textAppearance, -1);
        // All twelve reads precede this recycle, because a recycled array must not be read again.
        array.recycle();
        // The constructor takes margins, paddings and the appearance id first, then gravity,
        // spacing and ellipsize, which differs from the read order above. Nine of the arguments
        // are positional ints, so swapping two would compile and silently misplace a value.
        return new PpcTextViewStyle(androidLayoutMarginBottom, androidLayoutMarginLeft,
                androidLayoutMarginRight, androidLayoutMarginTop,
                androidPaddingBottom, androidPaddingLeft, androidPaddingRight, androidPaddingTop,
                androidTextAppearanceId, androidGravity, androidLineSpacingMultiplier, androidEllipsize);
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Resolves a font resource id through ResourcesCompat with the Stylu's application
        // context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
