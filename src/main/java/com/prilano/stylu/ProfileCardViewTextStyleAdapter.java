/*
 * Reads a ProfileCardViewTextStyle from the ProfileCardViewTextStyle styleable, given either view
 * attributes or a style resource. ProfileCardViewStyleAdapter calls this adapter for the card's
 * title, description, edit and active-indicator appearances. fromTypedArray reads gravity, line
 * spacing, four margins and a text appearance reference. It then recycles the array and builds the
 * style from those values.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.profile.ProfileCardViewTextStyle;

public final class ProfileCardViewTextStyleAdapter extends
        StyleAdapter<ProfileCardViewTextStyle> {
    static final StyleAdapter.Factory<ProfileCardViewTextStyleAdapter> FACTORY =
            new StyleAdapter.Factory<ProfileCardViewTextStyleAdapter>() {
        @Override
        public ProfileCardViewTextStyleAdapter buildAdapter(Stylu stylu) {
            return new ProfileCardViewTextStyleAdapter(stylu);
        }
    };

    @Override
    public ProfileCardViewTextStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.ProfileCardViewTextStyle));
    }

    @Override
    public ProfileCardViewTextStyle fromStyle(int styleResource) {
        return fromTypedArray(
                stylu.getTypedArray(styleResource, R.styleable.ProfileCardViewTextStyle));
    }

    public ProfileCardViewTextStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private ProfileCardViewTextStyle fromTypedArray(TypedArray typedArray) {
        // Gravity is returned as the raw int of its flags, and it is 0 when the style leaves it
        // out.
        int textGravity = typedArray.getInt(
                R.styleable.ProfileCardViewTextStyle_android_gravity, 0);

        // The line spacing multiplier is read as a plain float and defaults to 0 when the
        // attribute is absent.
        float textLineSpacing = typedArray.getFloat(
                R.styleable.ProfileCardViewTextStyle_android_lineSpacingMultiplier, 0);

        // The layout_margin attributes feed the four textPadding values. Each is read as an int
        // through TypedArrayUtils.
        int textPaddingBottom = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.ProfileCardViewTextStyle_android_layout_marginBottom);
        int textPaddingLeft = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.ProfileCardViewTextStyle_android_layout_marginLeft);
        int textPaddingRight = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.ProfileCardViewTextStyle_android_layout_marginRight);
        int textPaddingTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray,
                R.styleable.ProfileCardViewTextStyle_android_layout_marginTop);

        // The text appearance stays a resource ID for the consumer to apply, and it is -1 when
        // unset.
        int textAppearance = typedArray.getResourceId(
                R.styleable.ProfileCardViewTextStyle_android_textAppearance, -1);

        typedArray.recycle();
        // Gravity and line spacing are read first but go last in the constructor, after the four
        // margins and the text appearance ID.
        return new ProfileCardViewTextStyle(textPaddingBottom, textPaddingLeft,
                textPaddingRight, textPaddingTop, textAppearance, textGravity, textLineSpacing);
    }

    /**
     * Loads a font resource through the application context. This method is not used while parsing
     * the text style.
     */
    @Override
    public Typeface getTypeface(int fontId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
