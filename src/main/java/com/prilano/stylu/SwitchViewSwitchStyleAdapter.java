/*
 * Builds a SwitchViewSwitchStyle from the SwitchViewHolderSwitch attributes, given as an XML
 * AttributeSet or a style resource id. fromTypedArray reads a tint colour and four int layout
 * margins, recycles the array and constructs the style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.SwitchViewSwitchStyle;

public final class SwitchViewSwitchStyleAdapter extends StyleAdapter {
    /**
     * Returns a new adapter bound to the supplied Stylu.
     */
    static final Factory<SwitchViewSwitchStyleAdapter> FACTORY = new Factory<SwitchViewSwitchStyleAdapter>() {
        @Override
        public SwitchViewSwitchStyleAdapter buildAdapter(Stylu stylu) {
            return new SwitchViewSwitchStyleAdapter(stylu);
        }
    };

    @Override
    public SwitchViewSwitchStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.SwitchViewHolderSwitch));
    }

    @Override
    public SwitchViewSwitchStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.SwitchViewHolderSwitch));
    }

    public SwitchViewSwitchStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private SwitchViewSwitchStyle fromTypedArray(TypedArray typedArray) {
        // Unset tint colour gives 0, which as an ARGB colour int is fully transparent black.
        int switchColor = typedArray.getColor(R.styleable.SwitchViewHolderSwitch_switchTintColor, 0);
        // Margins are read as int dimensions through TypedArrayUtils, one per side.
        int switchMarginBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.SwitchViewHolderSwitch_android_layout_marginBottom);
        int switchMarginLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.SwitchViewHolderSwitch_android_layout_marginLeft);
        int switchMarginRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.SwitchViewHolderSwitch_android_layout_marginRight);
        int switchMarginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.SwitchViewHolderSwitch_android_layout_marginTop);

        // No reads follow; a recycled TypedArray must not be accessed.
        typedArray.recycle();
        // The colour is read first but passed last, after the bottom, left, right and top margins.
        return new SwitchViewSwitchStyle(switchMarginBottom, switchMarginLeft, switchMarginRight,
                switchMarginTop, switchColor);
    }

    @Override
    public Typeface getTypeface(int mode) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), mode);
    }
}
