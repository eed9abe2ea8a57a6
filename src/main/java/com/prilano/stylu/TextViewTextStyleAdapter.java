/*
 * Builds a TextViewTextStyle from an inline XML attribute set or a style resource by reading the
 * TextViewHolderText styleable through Stylu. Both entry points share fromTypedArray, which reads
 * gravity, line spacing, ellipsize, strikethrough, width and two resource ids, recycles the array
 * and returns the value. Unlike TextViewStyleAdapter, it resolves no nested styles; the text
 * appearance stays a raw id.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.TextViewTextStyle;

public final class TextViewTextStyleAdapter extends StyleAdapter {

    /**
     * Package-level factory that binds a new adapter to the given Stylu.
     */
    static final Factory<TextViewTextStyleAdapter> FACTORY = new Factory<TextViewTextStyleAdapter>() {
        @Override
        public TextViewTextStyleAdapter buildAdapter(Stylu stylu) {
            return new TextViewTextStyleAdapter(stylu);
        }
    };

    /**
     * Constructor for stylu
     *
     * @param stylu a stylu instance
     */
    public TextViewTextStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public TextViewTextStyle fromAttributeSet(AttributeSet attributeSet) {
        TypedArray typedArray = stylu.getTypedArray(attributeSet, R.styleable.TextViewHolderText);
        return fromTypedArray(typedArray);
    }

    @Override
    public TextViewTextStyle fromStyle(int styleId) {
        TypedArray typedArray = stylu.getTypedArray(styleId, R.styleable.TextViewHolderText);
        return fromTypedArray(typedArray);
    }

    private TextViewTextStyle fromTypedArray(TypedArray typedArray) {
        // Missing attributes fall back to 0 for gravity and ellipsize, 0.0f for the multiplier and
        // false for strikethrough. Callers therefore cannot tell an unset value from an explicit
        // zero.
        int gravity = typedArray.getInt(R.styleable.TextViewHolderText_android_gravity, 0);
        float lineSpacingMultiplier = typedArray.getFloat(R.styleable.TextViewHolderText_android_lineSpacingMultiplier, 0.0f);
        int ellipsize = typedArray.getInt(R.styleable.TextViewHolderText_android_ellipsize, 0);
        boolean strikethrough = typedArray.getBoolean(R.styleable.TextViewHolderText_strikethrough, false);
        int layoutWidth = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray, R.styleable.TextViewHolderText_android_layout_width);
        // Both resource ids use -1 to mean the attribute was not set.
        int textAppearanceResId = typedArray.getResourceId(R.styleable.TextViewHolderText_android_textAppearance, -1);
        int drawableLeftResId = typedArray.getResourceId(R.styleable.TextViewHolderText_android_drawableLeft, -1);
        // All values are read first, because the array cannot be used after recycle.
        typedArray.recycle();
        return new TextViewTextStyle(textAppearanceResId, gravity, drawableLeftResId, lineSpacingMultiplier, ellipsize, strikethrough, layoutWidth);
    }

    @Override
    public Typeface getTypeface(int fontRes) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
