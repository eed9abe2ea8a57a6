/*
 * Reads the styling of a single button inside a button view holder from an attribute set or a
 * style resource, using the ButtonViewHolderButton styleable. Unlike the container adapters, it
 * resolves no nested styles. Gravity and line spacing come straight from the array, the height and
 * paddings are converted by TypedArrayUtils, and the background and text appearance stay as raw
 * resource ids.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ButtonViewButtonStyle;

/**
 * Style adapter for ButtonViewHolderButton.
 */

public final class ButtonViewButtonStyleAdapter extends StyleAdapter<ButtonViewButtonStyle> {

    static final Factory<ButtonViewButtonStyleAdapter> FACTORY = new Factory<ButtonViewButtonStyleAdapter>() {
        @Override
        public ButtonViewButtonStyleAdapter buildAdapter(Stylu stylu) {
            return new ButtonViewButtonStyleAdapter(stylu);
        }
    };

    @Override
    @NonNull
    public ButtonViewButtonStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.ButtonViewHolderButton));
    }

    @Override
    @NonNull
    public ButtonViewButtonStyle fromStyle(int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.ButtonViewHolderButton));
    }

    public ButtonViewButtonStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Everything is read before recycle. The value passed on as minHeight comes from the
     * layout_height attribute, and the paddings are read as floats.
     */
    private ButtonViewButtonStyle fromTypedArray(TypedArray tArray) {
        int textAppearance;
        float lineSpacingMultiplier;
        int minHeight;
        int gravity;
        float paddingBottom;
        float paddingLeft;
        float paddingRight;
        float paddingTop;

        // gravity falls back to 0 and lineSpacingMultiplier to 0 when the attribute is not set,
        // and the style receives those zeros as they are.
        gravity = tArray.getInt(R.styleable.ButtonViewHolderButton_android_gravity, 0);
        lineSpacingMultiplier = tArray.getFloat(R.styleable.ButtonViewHolderButton_android_lineSpacingMultiplier, 0);
        minHeight= TypedArrayUtils.getTypeIntDimensionValue(tArray, R.styleable.ButtonViewHolderButton_android_layout_height);
        paddingBottom= TypedArrayUtils.getTypeFloatDimensionValue(tArray, R.styleable.ButtonViewHolderButton_android_paddingBottom);
        paddingLeft= TypedArrayUtils.getTypeFloatDimensionValue(tArray, R.styleable.ButtonViewHolderButton_android_paddingLeft);
        paddingRight= TypedArrayUtils.getTypeFloatDimensionValue(tArray, R.styleable.ButtonViewHolderButton_android_paddingRight);
        paddingTop= TypedArrayUtils.getTypeFloatDimensionValue(tArray, R.styleable.ButtonViewHolderButton_android_paddingTop);

        int background = tArray.getResourceId(R.styleable.ButtonViewHolderButton_android_background, -1);
        // textAppearance is a style id that is passed through without being resolved, with -1
        // meaning absent. The adapters in this package that use stylu instead turn appearance
        // references into style objects.
        textAppearance = tArray.getResourceId(R.styleable.ButtonViewHolderButton_android_textAppearance, -1);
        tArray.recycle();
        // The constructor order starts with minHeight and ends with gravity and line spacing. The
        // four float paddings must stay in bottom, left, right, top order.
        return new ButtonViewButtonStyle(
                minHeight,
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                background,
                textAppearance,
                gravity,
                lineSpacingMultiplier
        );
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Fonts are resolved against the application context held by stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }

}
