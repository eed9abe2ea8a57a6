/*
 * Builds a BalanceTextViewStyle from the BalanceTextView styleable, read from a layout
 * AttributeSet or a style resource. The shared Stylu supplies the TypedArray; fromTypedArray
 * copies gravity, line spacing, ellipsize, four layout margins and a text appearance id, recycles
 * the array and builds the style. Unlike the padding-based styles, this one carries margins and no
 * background.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.common.adapter.BalanceTextViewStyle;

public final class BalanceTextViewStyleAdapter extends StyleAdapter<BalanceTextViewStyle> {

    public BalanceTextViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public BalanceTextViewStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.BalanceTextView));
    }

    @Override
    public BalanceTextViewStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.BalanceTextView));
    }

    /**
     * Unset gravity, line spacing and ellipsize become 0, and an unset text appearance becomes -1.
     */
    private BalanceTextViewStyle fromTypedArray(TypedArray typedArray) {
        final int gravity = typedArray.getInt(R.styleable.BalanceTextView_android_gravity, 0);
        final float lineSpacingMultiplier = typedArray.getFloat(R.styleable.BalanceTextView_android_lineSpacingMultiplier, 0);
        final int ellipsize = typedArray.getInt(R.styleable.BalanceTextView_android_ellipsize, 0);
        // Margins are read as ints through TypedArrayUtils, while the container and dialog styles
        // read padding as floats; the type follows the BalanceTextViewStyle constructor.
        final int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.BalanceTextView_android_layout_marginBottom);
        final int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.BalanceTextView_android_layout_marginLeft);
        final int marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.BalanceTextView_android_layout_marginRight);
        final int marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.BalanceTextView_android_layout_marginTop);
        final int textAppearance = typedArray.getResourceId(R.styleable.BalanceTextView_android_textAppearance, -1);
        // Every needed value is already copied out, so the array can be returned for reuse before
        // building the style.
        typedArray.recycle();
        // The constructor takes margins first (bottom, left, right, top), then text appearance,
        // gravity, line spacing and ellipsize; the four int margins would compile in any order, so
        // keep them aligned with the constructor.
        return new BalanceTextViewStyle(
                marginBottom,
                marginLeft,
                marginRight,
                marginTop,
                textAppearance,
                gravity,
                lineSpacingMultiplier,
                ellipsize
        );
    }

    @Override
    public Typeface getTypeface(int resId) {
        // ResourcesCompat.getFont throws Resources.NotFoundException when resId is not a font.
        return ResourcesCompat.getFont(
                stylu.getApplicationContext(),
                resId
        );
    }

    /**
     * A new adapter is built on each call, bound to the given Stylu.
     */
    static final Factory<BalanceTextViewStyleAdapter> FACTORY = new Factory<BalanceTextViewStyleAdapter>() {
        @Override
        public BalanceTextViewStyleAdapter buildAdapter(Stylu stylu) {
            return new BalanceTextViewStyleAdapter(
                    stylu
            );
        }
    };
}
