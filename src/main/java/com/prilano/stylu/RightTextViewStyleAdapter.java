/*
 * Reads the RightTextViewHolderTitle styleable into a RightTextViewStyle. Unlike the fragment
 * adapters, it resolves no nested styles. It reads plain ints, floats, a boolean, dimensions and
 * two raw resource ids, recycles the array, and passes everything to one positional constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.RightTextViewStyle;

public final class RightTextViewStyleAdapter extends StyleAdapter<RightTextViewStyle> {

    static final StyleAdapter.Factory<RightTextViewStyleAdapter> FACTORY = new Factory<RightTextViewStyleAdapter>() {
        @Override
        public RightTextViewStyleAdapter buildAdapter(Stylu stylu) {
            return new RightTextViewStyleAdapter(stylu);
        }
    };

    public RightTextViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public RightTextViewStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.RightTextViewHolderTitle));
    }

    @Override
    public RightTextViewStyle fromStyle(@StyleRes int defStyleRes) {
        return fromTypedArray(stylu.getTypedArray(defStyleRes, R.styleable.RightTextViewHolderTitle));
    }

    /**
     * Absent values fall back to 0, false or -1 depending on the getter. For example, an unset
     * layout_weight gives 0f and an unset textAppearance gives -1.
     */
    private RightTextViewStyle fromTypedArray(final TypedArray typedArray) {
        // gravity and ellipsize come back as the int values of their enum or flag attributes, and
        // 0 when unset.
        final int gravity = typedArray.getInt(R.styleable.RightTextViewHolderTitle_android_gravity, 0);
        final float layoutWeight = typedArray.getFloat(R.styleable.RightTextViewHolderTitle_android_layout_weight, 0);
        final float lineSpacingMultiplier = typedArray.getFloat(R.styleable.RightTextViewHolderTitle_android_lineSpacingMultiplier, 0);
        final int ellipsize = typedArray.getInt(R.styleable.RightTextViewHolderTitle_android_ellipsize, 0);
        final boolean strikethrough = typedArray.getBoolean(R.styleable.RightTextViewHolderTitle_strikethrough, false);
        // Dimensions are read through TypedArrayUtils rather than TypedArray's own getters, so
        // their unset value is whatever that helper returns.
        final int paddingBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.RightTextViewHolderTitle_android_paddingBottom);
        final int paddingLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.RightTextViewHolderTitle_android_paddingLeft);
        final int paddingRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.RightTextViewHolderTitle_android_paddingRight);
        final int paddingTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.RightTextViewHolderTitle_android_paddingTop);
        final int marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.RightTextViewHolderTitle_container_marginRight);
        // Both ids are kept raw and not resolved here; an unset attribute is carried as -1.
        final int textAppearance = typedArray.getResourceId(R.styleable.RightTextViewHolderTitle_android_textAppearance, -1);
        final int rightBackground = typedArray.getResourceId(R.styleable.RightTextViewHolderTitle_rightBackground, -1);

        typedArray.recycle();
        // Parameter order differs from read order: padding goes bottom, left, right, top, and
        // marginRight comes last. Since many arguments are ints, a misordering would compile
        // silently.
        return new RightTextViewStyle(paddingBottom, paddingLeft, paddingRight, paddingTop, textAppearance,
                gravity, layoutWeight, lineSpacingMultiplier, ellipsize, rightBackground, strikethrough, marginRight);
    }

    @Override
    public Typeface getTypeface(@FontRes int fontRes) {
        // Resolves the font resource with ResourcesCompat from the application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
