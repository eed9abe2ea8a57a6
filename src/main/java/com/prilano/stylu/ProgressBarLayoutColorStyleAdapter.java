/*
 * Parses a ProgressBarLayoutColorStyle from the ProgressBarLayoutColor styleable, given either
 * view attributes or a style resource. ProgressBarViewStyleAdapter calls this adapter for its
 * nested layout appearance. fromTypedArray reads three colors and one drawable reference, then
 * recycles the array and builds the style. There are no nested styles.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ProgressBarLayoutColorStyle;

public final class ProgressBarLayoutColorStyleAdapter extends
        StyleAdapter<ProgressBarLayoutColorStyle> {
    static final StyleAdapter.Factory<ProgressBarLayoutColorStyleAdapter> FACTORY =
            new StyleAdapter.Factory<ProgressBarLayoutColorStyleAdapter>() {
        @Override
        public ProgressBarLayoutColorStyleAdapter buildAdapter(Stylu stylu) {
            return new ProgressBarLayoutColorStyleAdapter(stylu);
        }
    };

    @Override
    public ProgressBarLayoutColorStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs,
                R.styleable.ProgressBarLayoutColor));
    }

    @Override
    public ProgressBarLayoutColorStyle fromStyle(int styleResource) {
        return fromTypedArray(stylu.getTypedArray(styleResource,
                R.styleable.ProgressBarLayoutColor));
    }

    public ProgressBarLayoutColorStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private ProgressBarLayoutColorStyle fromTypedArray(TypedArray typedArray) {
        // Each color resolves to an ARGB int and is 0, fully transparent, when the attribute is
        // missing.
        int backgroundColor =
                typedArray.getColor(R.styleable.ProgressBarLayoutColor_backgroundColor, 0);
        int progressColor =
                typedArray.getColor(
                        R.styleable.ProgressBarLayoutColor_progressColor, 0);
        int warningColor =
                typedArray.getColor(
                        R.styleable.ProgressBarLayoutColor_warningColor, 0);
        // The progress drawable stays a resource ID and is -1 when unset.
        int progressBarDrawable =
                typedArray.getResourceId(
                        R.styleable.ProgressBarLayoutColor_progressBarDrawable, -1);

        typedArray.recycle();
        // The constructor takes the three colors first and the drawable ID last. This is the
        // opposite order from ProgressBarBackgroundStyle, whose drawables come first.
        return new ProgressBarLayoutColorStyle(backgroundColor, progressColor, warningColor,
                progressBarDrawable);
    }

    /**
     * Loads a font resource through the application context. The color style parsing above does
     * not use it.
     */
    @Override
    public Typeface getTypeface(int fontId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
