/*
 * Builds a ButtonRowViewStyle for a row with a left and a right button, from either an attribute
 * set or a style resource read against the ButtonRowViewHolder styleable. fromTypedArray resolves
 * each button's TextViewStyle through stylu and converts the padding and minimum-height attributes
 * to int dimension values with TypedArrayUtils. It keeps the view type and background as raw
 * resource ids, then recycles the array before constructing the style.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ButtonRowViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

/**
 * Style adapter for ButtonRowViewHolder.
 */

public final class ButtonRowViewStyleAdapter extends StyleAdapter<ButtonRowViewStyle> {

    static final Factory<ButtonRowViewStyleAdapter> FACTORY = new Factory<ButtonRowViewStyleAdapter>() {
        @Override
        public ButtonRowViewStyleAdapter buildAdapter(Stylu stylu) {
            return new ButtonRowViewStyleAdapter(stylu);
        }
    };

    @Override
    @NonNull
    public ButtonRowViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.ButtonRowViewHolder));
    }

    @Override
    @NonNull
    public ButtonRowViewStyle fromStyle(int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.ButtonRowViewHolder));
    }

    public ButtonRowViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * A button appearance is null when its reference is unset, because getResourceId then returns
     * the -1 fallback and the check above -1 fails.
     */
    private ButtonRowViewStyle fromTypedArray(TypedArray tArray) {
        int appearanceId;
        appearanceId = tArray.getResourceId(R.styleable.ButtonRowViewHolder_leftButtonAppearance, -1);
        TextViewStyle leftButtonAppearance = appearanceId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(appearanceId) : null;
        appearanceId = tArray.getResourceId(R.styleable.ButtonRowViewHolder_rightButtonAppearance, -1);
        TextViewStyle rightButtonAppearance = appearanceId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(appearanceId) : null;
        int minHeight;
        int paddingBottom;
        int paddingLeft;
        int paddingRight;
        int paddingTop;

        // Dimensions are read as ints here, while ButtonViewStyleAdapter reads the same padding
        // attributes as floats. The type has to match the ButtonRowViewStyle constructor.
        paddingBottom= TypedArrayUtils.getTypeIntDimensionValue(tArray, R.styleable.ButtonRowViewHolder_android_paddingBottom);
        paddingLeft= TypedArrayUtils.getTypeIntDimensionValue(tArray, R.styleable.ButtonRowViewHolder_android_paddingLeft);
        paddingRight= TypedArrayUtils.getTypeIntDimensionValue(tArray, R.styleable.ButtonRowViewHolder_android_paddingRight);
        paddingTop= TypedArrayUtils.getTypeIntDimensionValue(tArray, R.styleable.ButtonRowViewHolder_android_paddingTop);
        minHeight= TypedArrayUtils.getTypeIntDimensionValue(tArray, R.styleable.ButtonRowViewHolder_android_minHeight);

        int adapterViewType = tArray.getResourceId(R.styleable.ButtonRowViewHolder_adapterViewType, -1);
        // background stays a resource id, with -1 meaning no background was set.
        int background = tArray.getResourceId(R.styleable.ButtonRowViewHolder_android_background, -1);
        // Recycle only after every read, including the two nested fromStyle calls.
        tArray.recycle();
        // The constructor takes minHeight after the four paddings, which differs from the order
        // they were read in. All five are ints, so a misordering would compile without complaint.
        return new ButtonRowViewStyle(
                adapterViewType,
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                minHeight,
                background,
                leftButtonAppearance,
                rightButtonAppearance
        );
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Fonts are resolved against the application context held by stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }

}
