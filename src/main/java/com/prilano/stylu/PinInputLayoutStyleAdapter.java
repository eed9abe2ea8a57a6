/*
 * Builds a PinInputLayoutStyle that combines an input count, a divider flag and two nested styles:
 * one for each input and one for the divider. After obtaining the PinInputLayout TypedArray
 * through stylu, fromTypedArray resolves each referenced style through the adapter stylu returns
 * for its class, before reading the count and the flag. The outer array stays open during both
 * nested lookups and is recycled last.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.widget.PinInputLayoutDividerStyle;
import rogers.platform.view.widget.PinInputLayoutInputStyle;
import rogers.platform.view.widget.PinInputLayoutStyle;

public final class PinInputLayoutStyleAdapter extends StyleAdapter {
    static final Factory<PinInputLayoutStyleAdapter> FACTORY = new Factory<PinInputLayoutStyleAdapter>() {

        @Override
        public PinInputLayoutStyleAdapter buildAdapter(final Stylu stylu) {
            return new PinInputLayoutStyleAdapter(stylu);
        }
    };

    @Override
    public PinInputLayoutStyle fromAttributeSet(final AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PinInputLayout));
    }

    @Override
    public PinInputLayoutStyle fromStyle(final int i) {
        return fromTypedArray(stylu.getTypedArray(i, R.styleable.PinInputLayout));
    }

    public PinInputLayoutStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private PinInputLayoutStyle fromTypedArray(final TypedArray typedArray) {
        // -1 marks that no pinInputAppearance style was given.
        final int viewHolderAppearanceId = typedArray.getResourceId(R.styleable.PinInputLayout_pinInputAppearance, -1);
        // A set id is turned into a PinInputLayoutInputStyle by a nested fromStyle call. Otherwise
        // the input appearance is null.
        final PinInputLayoutInputStyle pinInputAppearance = viewHolderAppearanceId > -1
                ? (PinInputLayoutInputStyle) stylu.adapter(PinInputLayoutInputStyle.class).fromStyle(viewHolderAppearanceId)
                : null;
        final int dividerAppearanceId = typedArray.getResourceId(R.styleable.PinInputLayout_pinDividerAppearance, -1);
        // This lookup is independent of the input one, so a layout can carry one nested style and
        // a null for the other.
        final PinInputLayoutDividerStyle pinDividerAppearance = dividerAppearanceId > -1
                ? (PinInputLayoutDividerStyle) stylu.adapter(PinInputLayoutDividerStyle.class).fromStyle(dividerAppearanceId)
                : null;
        // With pinInputCount unset the count is 0, and with pinDividerEnabled unset the divider
        // flag is false.
        PinInputLayoutStyle style = new PinInputLayoutStyle(
                typedArray.getInt(R.styleable.PinInputLayout_pinInputCount, 0),
                typedArray.getBoolean(R.styleable.PinInputLayout_pinDividerEnabled, false),
                pinInputAppearance,
                pinDividerAppearance
        );
        // Recycled only after both nested styles were built from their own arrays.
        typedArray.recycle();
        return style;
    }

    @Override
    public Typeface getTypeface(final int fontId) {
        // Loads the font through the application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
