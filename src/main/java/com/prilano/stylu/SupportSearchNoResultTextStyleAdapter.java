/*
 * Converts a style resource or layout attributes into a SupportSearchNoResultTextStyle. It reads
 * them against the SupportSearchNoResultTitleTextView styleable, and only the
 * android:textAppearance resource id is taken from it. Both entry points meet in fromTypedArray,
 * which reads the id, recycles the array and wraps the value.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportSearchNoResultTextStyle;

public final class SupportSearchNoResultTextStyleAdapter extends StyleAdapter {

    /**
     * Package-private factory; each call returns a new adapter bound to the given Stylu.
     */
    static final Factory<SupportSearchNoResultTextStyleAdapter> FACTORY =
            new Factory<SupportSearchNoResultTextStyleAdapter>() {
                @NonNull
                @Override
                public SupportSearchNoResultTextStyleAdapter buildAdapter(@NonNull Stylu stylu) {
                    return new SupportSearchNoResultTextStyleAdapter(stylu);
                }
            };

    @Override
    @NonNull
    @MainThread
    public SupportSearchNoResultTextStyle fromAttributeSet(@NonNull AttributeSet attributeSet) {
        // The styleable used is SupportSearchNoResultTitleTextView for both entry points, and new
        // attributes must be declared there to be readable.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportSearchNoResultTitleTextView));
    }

    @Override
    @NonNull
    @MainThread
    public SupportSearchNoResultTextStyle fromStyle(@StyleRes int styleResId) {
        // The no-result view adapter reaches this method through Stylu when its no-result text
        // appearance attribute is set.
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.SupportSearchNoResultTitleTextView));
    }

    /**
     * Returns a newly constructed {@code SupportSearchNoResultTextStyleAdapter} to work with a
     * {@link SupportSearchNoResultTextStyle}.
     *
     * @param stylu the {@code Stylu} to which this adapter belongs
     */
    public SupportSearchNoResultTextStyleAdapter(@NonNull Stylu stylu) {
        super(stylu);
    }

    @NonNull
    private SupportSearchNoResultTextStyle fromTypedArray(@NonNull TypedArray typedArray) {
        // The default is -1 when the attribute is unset; the id is stored unresolved.
        final int textAppearance = typedArray.getResourceId(
                R.styleable.SupportSearchNoResultTitleTextView_android_textAppearance, -1);

        // Recycling follows the only read, because a recycled TypedArray cannot be accessed again.
        typedArray.recycle();
        return new SupportSearchNoResultTextStyle(textAppearance);
    }

    /**
     * Loads the font via the application context of Stylu; an id that is not a font resource makes
     * ResourcesCompat.getFont throw.
     */
    @Override
    public Typeface getTypeface(@FontRes int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
