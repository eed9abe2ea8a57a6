/*
 * Reads the IconSwitchViewHolderDescription styleable, from XML attributes or a style resource ID,
 * into an IconSwitchViewDescriptionStyle. fromTypedArray takes gravity, line spacing, ellipsize,
 * four paddings and a text-appearance ID straight from the TypedArray without resolving any nested
 * style, then recycles it. IconSwitchViewStyleAdapter's switchDescriptionAppearance targets this
 * same style type.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.IconSwitchViewDescriptionStyle;

/**
 * Maps XML style attributes to an {@link IconSwitchViewDescriptionStyle} instance.
 */
public final class IconSwitchViewDescriptionStyleAdapter extends StyleAdapter<IconSwitchViewDescriptionStyle> {

    // region Companion Factory
    static final StyleAdapter.Factory<IconSwitchViewDescriptionStyleAdapter> FACTORY = new StyleAdapter.Factory<IconSwitchViewDescriptionStyleAdapter>() {
        @NonNull
        @Override
        public IconSwitchViewDescriptionStyleAdapter buildAdapter(@NonNull Stylu stylu) {
            return new IconSwitchViewDescriptionStyleAdapter(stylu);
        }
    };
    // endregion

    // region Parsing Methods
    @NonNull
    @Override
    public IconSwitchViewDescriptionStyle fromAttributeSet(@Nullable AttributeSet attrs) {
        return fromTypedArray(this.stylu.getTypedArray(attrs, R.styleable.IconSwitchViewHolderDescription));
    }

    @NonNull
    @Override
    public IconSwitchViewDescriptionStyle fromStyle(int styleId) {
        return fromTypedArray(this.stylu.getTypedArray(styleId, R.styleable.IconSwitchViewHolderDescription));
    }

    // endregion

    // region Constructor

    public IconSwitchViewDescriptionStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    // endregion

    // region Typed Array Mapping

    @NonNull
    private IconSwitchViewDescriptionStyle fromTypedArray(@NonNull TypedArray a) {

        // An unset gravity is stored as 0, the getInt default given here; ellipsize below is
        // handled the same way.
        int gravity = a.getInt(R.styleable.IconSwitchViewHolderDescription_android_gravity, 0);

        // An unset multiplier comes back as 0.0f, not the 1.0 a TextView uses by default, so
        // consumers see 0.0f when it is not set.
        float lineSpacingMultiplier = a.getFloat(R.styleable.IconSwitchViewHolderDescription_android_lineSpacingMultiplier, 0.0f);

        int ellipsize = a.getInt(R.styleable.IconSwitchViewHolderDescription_android_ellipsize, 0);

        // Paddings are read as floats through TypedArrayUtils, unlike the int dimensions the icon
        // and grid adapters use for sizes and margins.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.IconSwitchViewHolderDescription_android_paddingBottom);


        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.IconSwitchViewHolderDescription_android_paddingLeft);


        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.IconSwitchViewHolderDescription_android_paddingRight);


        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.IconSwitchViewHolderDescription_android_paddingTop);


        // Kept as a raw style ID, not parsed into a nested style; it is -1 when absent.
        int textAppearance = a.getResourceId(R.styleable.IconSwitchViewHolderDescription_android_textAppearance, -1 );
        a.recycle();
        // Passed positionally: the bottom, left, right and top paddings first, then
        // textAppearance, gravity, lineSpacingMultiplier and ellipsize, which is not the read
        // order.
        return new IconSwitchViewDescriptionStyle(
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                textAppearance,
                gravity,
                lineSpacingMultiplier,
                ellipsize
        );
    }

    // endregion

    @Nullable
    @Override
    public Typeface getTypeface(@FontRes int value) {
        // The font lookup uses the application context that Stylu provides.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), value);
    }
}
