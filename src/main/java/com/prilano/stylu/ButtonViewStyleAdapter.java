/*
 * Builds the outer ButtonViewStyle for a button view holder from an attribute set or a style
 * resource read with the ButtonViewHolder styleable. fromTypedArray combines the other two button
 * types. Its buttonAppearance and buttonIconAppearance references are parsed by the
 * ButtonViewButtonStyle and ButtonViewIconStyle adapters obtained from stylu. Padding, view type
 * and background are read directly, and the array is recycled before the style is created.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ButtonViewButtonStyle;
import rogers.platform.view.adapter.common.ButtonViewIconStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;

/**
 * Style adapter for ButtonViewHolder.
 */

public final class ButtonViewStyleAdapter extends StyleAdapter<ButtonViewStyle> {

    static final Factory<ButtonViewStyleAdapter> FACTORY = new Factory<ButtonViewStyleAdapter>() {
        @Override
        public ButtonViewStyleAdapter buildAdapter(Stylu stylu) {
            return new ButtonViewStyleAdapter(stylu);
        }
    };

    @Override
    @NonNull
    public ButtonViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.ButtonViewHolder));
    }

    @Override
    @NonNull
    public ButtonViewStyle fromStyle(int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.ButtonViewHolder));
    }

    public ButtonViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * When buttonAppearance is absent, the nested button style is null, so the built
     * ButtonViewStyle can carry a null button appearance. The same applies to the icon appearance.
     */
    private ButtonViewStyle fromTypedArray(TypedArray tArray) {
        int appearanceId;

        appearanceId = tArray.getResourceId(R.styleable.ButtonViewHolder_buttonAppearance, -1);
        ButtonViewButtonStyle buttonAppearance = appearanceId > -1 ? stylu.adapter(ButtonViewButtonStyle.class).fromStyle(appearanceId) : null;
        appearanceId = tArray.getResourceId(R.styleable.ButtonViewHolder_buttonIconAppearance, -1);
        ButtonViewIconStyle buttonIconAppearance = appearanceId > -1 ? stylu.adapter(ButtonViewIconStyle.class).fromStyle(appearanceId) : null;
        float paddingBottom;
        float paddingLeft;
        float paddingRight;
        float paddingTop;

        // Paddings are floats here, matching ButtonViewButtonStyle but not the int paddings of
        // ButtonRowViewStyle.
        paddingBottom= TypedArrayUtils.getTypeFloatDimensionValue(tArray, R.styleable.ButtonViewHolder_android_paddingBottom);
        paddingLeft= TypedArrayUtils.getTypeFloatDimensionValue(tArray, R.styleable.ButtonViewHolder_android_paddingLeft);
        paddingRight= TypedArrayUtils.getTypeFloatDimensionValue(tArray, R.styleable.ButtonViewHolder_android_paddingRight);
        paddingTop= TypedArrayUtils.getTypeFloatDimensionValue(tArray, R.styleable.ButtonViewHolder_android_paddingTop);

        // adapterViewType and background fall back to -1 when unset, the same marker the other
        // holder adapters use.
        int adapterViewType = tArray.getResourceId(R.styleable.ButtonViewHolder_adapterViewType, -1);
        int background = tArray.getResourceId(R.styleable.ButtonViewHolder_android_background, -1);
        // Both nested fromStyle calls have finished reading their ids before the array is
        // released.
        tArray.recycle();
        return new ButtonViewStyle(
                adapterViewType,
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                background,
                buttonAppearance,
                buttonIconAppearance
        );
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // Fonts are resolved against the application context held by stylu.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }

}
