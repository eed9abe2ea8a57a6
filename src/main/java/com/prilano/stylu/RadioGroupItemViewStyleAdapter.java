/*
 * Reads the RadioGroupItemViewStyle attributes of a layout tag or a style resource into a style
 * for one radio-button item. The style covers size, margins, paddings, background, text
 * appearance, gravity, line spacing and the button drawable. No nested styles are resolved: every
 * value comes straight from the TypedArray, which is recycled before the result is built. Margins
 * and sizes are read as ints and paddings as floats, and that split carries through to the
 * constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.RadioGroupItemViewStyle;

public final class RadioGroupItemViewStyleAdapter extends StyleAdapter {
    static final Factory<RadioGroupItemViewStyleAdapter> FACTORY = new Factory<RadioGroupItemViewStyleAdapter>() {
        public RadioGroupItemViewStyleAdapter buildAdapter(Stylu stylu) {
            return new RadioGroupItemViewStyleAdapter(stylu);
        }
    };

    public RadioGroupItemViewStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.RadioGroupItemViewStyle));
    }

    public RadioGroupItemViewStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.RadioGroupItemViewStyle));
    }

    public RadioGroupItemViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private RadioGroupItemViewStyle fromTypedArray(TypedArray typedArray) {
        // Margins use the int dimension helper and the paddings below use the float one, so the
        // two groups reach RadioGroupItemViewStyle as different types.
        int marginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.RadioGroupItemViewStyle_android_layout_marginBottom);
        int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.RadioGroupItemViewStyle_android_layout_marginLeft);
        int marginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.RadioGroupItemViewStyle_android_layout_marginRight);
        int marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.RadioGroupItemViewStyle_android_layout_marginTop);

        // An absent gravity gives 0, which equals Gravity.NO_GRAVITY.
        int gravity = typedArray.getInt(R.styleable.RadioGroupItemViewStyle_android_gravity, 0);
        int width = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.RadioGroupItemViewStyle_android_layout_width);
        int height = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.RadioGroupItemViewStyle_android_layout_height);
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.RadioGroupItemViewStyle_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.RadioGroupItemViewStyle_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.RadioGroupItemViewStyle_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.RadioGroupItemViewStyle_android_paddingTop);
        int background = typedArray.getResourceId(R.styleable.RadioGroupItemViewStyle_android_background, -1);
        int textAppearance = typedArray.getResourceId(R.styleable.RadioGroupItemViewStyle_android_textAppearance, -1);
        // Selector drawable id for the radio button itself, or -1 when unset; it is passed last to
        // the constructor.
        int buttonDrawable = typedArray.getResourceId(R.styleable.RadioGroupItemViewStyle_radioButtonSelectorDrawable, -1);
        // An absent attribute yields 0 here rather than a multiplier of 1, so whatever applies the
        // style receives 0 when nothing was set.
        float lineSpacingMultiplier = typedArray.getFloat(R.styleable.RadioGroupItemViewStyle_android_lineSpacingMultiplier, 0);

        typedArray.recycle();
        // The constructor order differs from the read order above: width and height come first and
        // the button drawable comes last. Parameters are positional and the four margins are all
        // ints, so swapping marginLeft and marginRight, for example, would compile unnoticed.
        return new RadioGroupItemViewStyle(
                width,
                height,
                marginBottom,
                marginLeft,
                marginRight,
                marginTop,
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                background,
                textAppearance,
                gravity,
                lineSpacingMultiplier,
                buttonDrawable
        );
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Resolves a font resource id through the application context held by Stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
