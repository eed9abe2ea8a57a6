/*
 * Builds the usage feature's ProgressBarBackgroundStyle from the ProgressBarBackgroundHolder
 * styleable. That styleable comes from the usage feature's R class instead of the view R used by
 * the neighbouring adapters. The fully qualified style type in the signatures is the same class as
 * the import. fromTypedArray reads three colors and two drawable references, recycles the array
 * and builds the style. There are no nested styles.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ProgressBarBackgroundStyle;

public final class ProgressBarBackgroundStyleAdapter extends
        StyleAdapter<rogers.platform.feature.usage.ui.overview.overview.adapter.ProgressBarBackgroundStyle> {
    static final StyleAdapter.Factory<ProgressBarBackgroundStyleAdapter> FACTORY =
            new StyleAdapter.Factory<ProgressBarBackgroundStyleAdapter>() {
        @Override
        public ProgressBarBackgroundStyleAdapter buildAdapter(Stylu stylu) {
            return new ProgressBarBackgroundStyleAdapter(stylu);
        }
    };

    @Override
    public rogers.platform.feature.usage.ui.overview.overview.adapter.ProgressBarBackgroundStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs,
                R.styleable.ProgressBarBackgroundHolder));
    }

    @Override
    public rogers.platform.feature.usage.ui.overview.overview.adapter.ProgressBarBackgroundStyle fromStyle(int styleResource) {
        return fromTypedArray(stylu.getTypedArray(styleResource,
                R.styleable.ProgressBarBackgroundHolder));
    }

    public ProgressBarBackgroundStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private rogers.platform.feature.usage.ui.overview.overview.adapter.ProgressBarBackgroundStyle fromTypedArray(TypedArray typedArray) {
        // Colors are resolved straight to ARGB ints. An absent attribute gives 0, which is fully
        // transparent and cannot be told apart from an explicitly transparent color.
        int backgroundColor =
                typedArray.getColor(
                        R.styleable.ProgressBarBackgroundHolder_backgroundColor, 0);
        int progressColor =
                typedArray.getColor(
                        R.styleable.ProgressBarBackgroundHolder_progressColor, 0);
        int warningColor =
                typedArray.getColor(
                        R.styleable.ProgressBarBackgroundHolder_warningColor, 0);

        // The background and progress drawables stay resource IDs and are -1 when absent.
        int backgroundSrc =
                typedArray.getResourceId(
                        R.styleable.ProgressBarBackgroundHolder_backgroundSrc, -1);
        int progressBarDrawable =
                typedArray.getResourceId(
                        R.styleable.ProgressBarBackgroundHolder_progressBarDrawable, -1);


        typedArray.recycle();
        // The constructor takes the two resource IDs first and then the background, progress and
        // warning colors, the reverse of the read order. All five are ints, so a wrong order would
        // compile unnoticed.
        return new ProgressBarBackgroundStyle(backgroundSrc, progressBarDrawable, backgroundColor, progressColor, warningColor);
    }

    /**
     * Loads a font resource through the application context. This method is not part of building
     * the background style.
     */
    @Override
    public Typeface getTypeface(int fontId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
