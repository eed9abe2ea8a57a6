/*
 * Produces an IconSwitchViewIconStyle from the IconSwitchViewHolderIcon styleable, given XML
 * attributes or a style resource ID. fromTypedArray reads a scale type and six int dimensions
 * (height, width and four margins) through TypedArrayUtils, recycles the array and builds the
 * style. No nested style is resolved.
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
import rogers.platform.view.adapter.common.IconSwitchViewIconStyle;

/**
 * Maps XML style attributes to an {@link IconSwitchViewIconStyle} instance.
 */
public final class IconSwitchViewIconStyleAdapter extends StyleAdapter<IconSwitchViewIconStyle> {

    // region Companion Factory
    static final StyleAdapter.Factory<IconSwitchViewIconStyleAdapter> FACTORY = new StyleAdapter.Factory<IconSwitchViewIconStyleAdapter>() {
        @NonNull
        @Override
        public IconSwitchViewIconStyleAdapter buildAdapter(@NonNull Stylu stylu) {
            return new IconSwitchViewIconStyleAdapter(stylu);
        }
    };
    // endregion

    // region Parsing Methods
    @NonNull
    @Override
    public IconSwitchViewIconStyle fromAttributeSet(@Nullable AttributeSet attrs) {
        return fromTypedArray(this.stylu.getTypedArray(attrs, R.styleable.IconSwitchViewHolderIcon));
    }

    @NonNull
    @Override
    public IconSwitchViewIconStyle fromStyle(int styleId) {
        return fromTypedArray(this.stylu.getTypedArray(styleId, R.styleable.IconSwitchViewHolderIcon));
    }

    // endregion

    // region Constructor

    public IconSwitchViewIconStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    // endregion

    // region Typed Array Mapping

    @NonNull
    private IconSwitchViewIconStyle fromTypedArray(@NonNull TypedArray a) {

        // An unset scaleType is stored as 0, the getInt default passed here.
        int scaleType = a.getInt(R.styleable.IconSwitchViewHolderIcon_android_scaleType, 0);

        // Layout size and margins are ints read through TypedArrayUtils, which decides how a
        // missing value is represented.
        int layout_height = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.IconSwitchViewHolderIcon_android_layout_height);


        int layout_width = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.IconSwitchViewHolderIcon_android_layout_width);


        // Margins are read bottom, left, right, top, the same order the constructor takes them in.
        int layout_margin_bottom = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.IconSwitchViewHolderIcon_android_layout_marginBottom);


        int layout_margin_left = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.IconSwitchViewHolderIcon_android_layout_marginLeft);


        int layout_margin_right = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.IconSwitchViewHolderIcon_android_layout_marginRight);


        int layout_margin_top = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.IconSwitchViewHolderIcon_android_layout_marginTop);

        // Recycled once every attribute has been read.
        a.recycle();
        // Height comes before width here, while ImageGridItemViewStyleAdapter passes width first.
        // scaleType is passed last even though it is read first.
        return new IconSwitchViewIconStyle(
                layout_height,
                layout_width,
                layout_margin_bottom,
                layout_margin_left,
                layout_margin_right,
                layout_margin_top,
                scaleType
        );
    }

    // endregion

    @Nullable
    @Override
    public Typeface getTypeface(@FontRes int value) {
        // Loads the font through Stylu's application context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), value);
    }
}
