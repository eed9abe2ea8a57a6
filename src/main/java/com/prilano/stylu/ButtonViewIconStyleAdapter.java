/*
 * Produces a ButtonViewIconStyle, the margins and image source for the icon in a button view
 * holder, from an attribute set or a style resource using the ButtonViewHolderIcon styleable. Both
 * paths end in fromTypedArray. It reads four layout margins as int dimensions through
 * TypedArrayUtils, reads the icon resource id, and then recycles the array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ButtonViewIconStyle;

/**
 * Style adapter for ButtonViewHolderIcon.
 */

public final class ButtonViewIconStyleAdapter extends StyleAdapter<ButtonViewIconStyle> {

    static final Factory<ButtonViewIconStyleAdapter> FACTORY = new Factory<ButtonViewIconStyleAdapter>() {
        @Override
        public ButtonViewIconStyleAdapter buildAdapter(Stylu stylu) {
            return new ButtonViewIconStyleAdapter(stylu);
        }
    };

    @Override
    @NonNull
    public ButtonViewIconStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.ButtonViewHolderIcon));
    }

    @Override
    @NonNull
    public ButtonViewIconStyle fromStyle(int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.ButtonViewHolderIcon));
    }

    public ButtonViewIconStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private ButtonViewIconStyle fromTypedArray(TypedArray tArray) {
        int layoutMarginBottom;
        int layoutMarginLeft;
        int layoutMarginRight;
        int layoutMarginTop;

        // Margins are read in bottom, left, right, top order and passed to the constructor in that
        // same order.
        layoutMarginBottom= TypedArrayUtils.getTypeIntDimensionValue(tArray, R.styleable.ButtonViewHolderIcon_android_layout_marginBottom);
        layoutMarginLeft= TypedArrayUtils.getTypeIntDimensionValue(tArray, R.styleable.ButtonViewHolderIcon_android_layout_marginLeft);
        layoutMarginRight= TypedArrayUtils.getTypeIntDimensionValue(tArray, R.styleable.ButtonViewHolderIcon_android_layout_marginRight);
        layoutMarginTop= TypedArrayUtils.getTypeIntDimensionValue(tArray, R.styleable.ButtonViewHolderIcon_android_layout_marginTop);

        // buttonIconSrc is -1 when no icon is set. The style keeps it as a plain id and does not
        // load the drawable here.
        int buttonIconSrc = tArray.getResourceId(R.styleable.ButtonViewHolderIcon_buttonIconSrc, -1);
        // Recycle comes after the last read, since the array must not be used once released.
        tArray.recycle();
        return new ButtonViewIconStyle(
                layoutMarginBottom,
                layoutMarginLeft,
                layoutMarginRight,
                layoutMarginTop,
                buttonIconSrc
        );
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Fonts are resolved against the application context held by stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }

}
