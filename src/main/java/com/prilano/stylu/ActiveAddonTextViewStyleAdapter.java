/*
 * Maps an attribute set or a style resource onto an ActiveAddonTextViewStyle. Both entry points
 * fetch a TypedArray for the ActiveAddonTextView styleable from stylu and hand it to
 * fromTypedArray. That method reads gravity, line spacing, four margins and a text appearance,
 * recycles the array and builds the style. Nested adapters such as ActiveAddonViewStyleAdapter
 * reach it through stylu.adapter and call fromStyle.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ActiveAddonTextViewStyle;

public final class ActiveAddonTextViewStyleAdapter extends StyleAdapter {
    public ActiveAddonTextViewStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    static final Factory<ActiveAddonTextViewStyleAdapter> FACTORY = new Factory<ActiveAddonTextViewStyleAdapter>() {
        @Override
        public ActiveAddonTextViewStyleAdapter buildAdapter(final Stylu stylu) {
            return new ActiveAddonTextViewStyleAdapter(stylu);
        }
    };

    @Override
    public ActiveAddonTextViewStyle fromAttributeSet(final AttributeSet attrs) {
        final TypedArray a = stylu.getTypedArray(attrs, R.styleable.ActiveAddonTextView);
        return fromTypedArray(a);
    }

    @Override
    public ActiveAddonTextViewStyle fromStyle(final int styleRes) {
        final TypedArray a = stylu.getTypedArray(styleRes, R.styleable.ActiveAddonTextView);
        return fromTypedArray(a);
    }

    private ActiveAddonTextViewStyle fromTypedArray(final TypedArray a) {
        // Gravity defaults to 0 when it is unset, so the style then carries no gravity flags.
        final int gravity = a.getInt(R.styleable.ActiveAddonTextView_android_gravity, 0);
        // An unset multiplier comes through as 0.0f, not 1.0f, so whatever consumes the style sees
        // 0.0f when no value is given.
        final float lineSpacingMultiplier = a.getFloat(R.styleable.ActiveAddonTextView_android_lineSpacingMultiplier, 0.0f);
        final int layoutMaxEms = a.getInt(R.styleable.ActiveAddonTextView_android_ellipsize, 0);
        // Margins are read as ints through TypedArrayUtils rather than directly from the array,
        // unlike the float paddings in the container adapter.
        final int layoutMarginBottom = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.ActiveAddonTextView_android_layout_marginBottom);
        final int layoutMarginLeft = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.ActiveAddonTextView_android_layout_marginLeft);
        final int layoutMarginRight = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.ActiveAddonTextView_android_layout_marginRight);
        final int layoutMarginTop = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.ActiveAddonTextView_android_layout_marginTop);
        // A text appearance that is not defined yields -1.
        final int textAppearance = a.getResourceId(R.styleable.ActiveAddonTextView_android_textAppearance, -1);
        
        // Recycling waits until every attribute has been copied into a local.
        a.recycle();
        // The constructor takes the four margins first, in bottom, left, right, top order, then
        // textAppearance, gravity and the multiplier. Because many of these arguments are ints, a
        // reordering would compile without error.
        return new ActiveAddonTextViewStyle(layoutMarginBottom, layoutMarginLeft, layoutMarginRight, layoutMarginTop, textAppearance, gravity, lineSpacingMultiplier, layoutMaxEms);
    }

    @Override
    public Typeface getTypeface(final int typefaceRes) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceRes);
    }

}
