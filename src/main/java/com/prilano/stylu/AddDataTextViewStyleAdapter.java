/*
 * Maps an attribute set or a style resource onto an AddDataTextViewStyle. Both entry points fetch
 * a TypedArray for the add-data title styleable through stylu and pass it to fromTypedArray. That
 * method reads gravity, line spacing, four edge dimensions and a text appearance, recycles the
 * array and builds the style. The style is built with the same argument layout as
 * ActiveAddonTextViewStyleAdapter uses.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.AddDataTextViewStyle;

public final class AddDataTextViewStyleAdapter extends StyleAdapter {
    public AddDataTextViewStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    static final Factory<AddDataTextViewStyleAdapter> FACTORY = new Factory<AddDataTextViewStyleAdapter>() {
        @Override
        public AddDataTextViewStyleAdapter buildAdapter(final Stylu stylu) {
            return new AddDataTextViewStyleAdapter(stylu);
        }
    };

    @Override
    public AddDataTextViewStyle fromAttributeSet(final AttributeSet attrs) {
        final TypedArray a = stylu.getTypedArray(attrs, R.styleable.AddDataTextViewHolderTitle);
        return fromTypedArray(a);
    }

    @Override
    public AddDataTextViewStyle fromStyle(final int styleRes) {
        final TypedArray a = stylu.getTypedArray(styleRes, R.styleable.AddDataTextViewHolderTitle);
        return fromTypedArray(a);
    }

    private AddDataTextViewStyle fromTypedArray(final TypedArray a) {
        // Gravity falls back to 0, meaning no gravity flags, when it is not set.
        final int gravity = a.getInt(R.styleable.AddDataTextViewHolderTitle_android_gravity, 0);
        // An unset multiplier is 0.0f, not 1.0f, and it is passed into the style unchanged.
        final float lineSpacingMultiplier = a.getFloat(R.styleable.AddDataTextViewHolderTitle_android_lineSpacingMultiplier, 0.0f);
        final int layoutMaxEms = a.getInt(R.styleable.AddDataTextViewHolderTitle_android_ellipsize, 0);
        // The four edge values are read as ints through TypedArrayUtils, with bottom first to
        // match the constructor's leading arguments.
        final int layoutMarginBottom = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.AddDataTextViewHolderTitle_android_paddingBottom);
        final int layoutMarginLeft = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.AddDataTextViewHolderTitle_android_paddingLeft);
        final int layoutMarginRight = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.AddDataTextViewHolderTitle_android_paddingRight);
        final int layoutMarginTop = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.AddDataTextViewHolderTitle_android_paddingTop);
        // A text appearance that is not defined gives -1.
        final int textAppearance = a.getResourceId(R.styleable.AddDataTextViewHolderTitle_android_textAppearance, -1);

        // Recycling happens only after every value has been read into a local.
        a.recycle();
        // Argument order is bottom, left, right, top, then textAppearance, gravity and the
        // multiplier. Most of these are ints, so a swap would still compile.
        return new AddDataTextViewStyle(layoutMarginBottom, layoutMarginLeft, layoutMarginRight, layoutMarginTop, textAppearance, gravity, lineSpacingMultiplier, layoutMaxEms);
    }

    @Override
    public Typeface getTypeface(final int typefaceRes) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceRes);
    }

}
