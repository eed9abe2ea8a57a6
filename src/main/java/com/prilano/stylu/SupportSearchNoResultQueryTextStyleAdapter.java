/*
 * Reads a SupportSearchNoResultQueryTextView attribute set or style resource and keeps only its
 * android:textAppearance resource id. It wraps that id in a SupportSearchNoResultQueryTextStyle,
 * and the array is recycled before the style is created.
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
import rogers.platform.view.adapter.common.support.SupportSearchNoResultQueryTextStyle;

public final class SupportSearchNoResultQueryTextStyleAdapter extends StyleAdapter {

    /**
     * Package-private factory that builds a new adapter for the given Stylu on each call.
     */
    static final Factory<SupportSearchNoResultQueryTextStyleAdapter> FACTORY =
            new Factory<SupportSearchNoResultQueryTextStyleAdapter>() {
                @NonNull
                @Override
                public SupportSearchNoResultQueryTextStyleAdapter buildAdapter(@NonNull Stylu stylu) {
                    return new SupportSearchNoResultQueryTextStyleAdapter(stylu);
                }
            };

    @Override
    @NonNull
    @MainThread
    public SupportSearchNoResultQueryTextStyle fromAttributeSet(@NonNull AttributeSet attributeSet) {
        // Shares the styleable and fromTypedArray with fromStyle, so both routes give the same
        // result for the same values.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportSearchNoResultQueryTextView));
    }

    @Override
    @NonNull
    @MainThread
    public SupportSearchNoResultQueryTextStyle fromStyle(@StyleRes int styleResId) {
        // This is the route the no-result view adapter takes when its query text appearance
        // attribute holds a resource id.
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.SupportSearchNoResultQueryTextView));
    }

    /**
     * Returns a newly constructed {@code SupportSearchNoResultQueryTextStyleAdapter} to work with a
     * {@link SupportSearchNoResultQueryTextStyle}.
     *
     * @param stylu the {@code Stylu} to which this adapter belongs
     */
    public SupportSearchNoResultQueryTextStyleAdapter(@NonNull Stylu stylu) {
        super(stylu);
    }

    @NonNull
    private SupportSearchNoResultQueryTextStyle fromTypedArray(@NonNull TypedArray typedArray) {
        // -1 when unset. Only this attribute is read, so any other attribute in the style has no
        // effect on the result.
        final int textAppearance = typedArray.getResourceId(
                R.styleable.SupportSearchNoResultQueryTextView_android_textAppearance, -1);
        // Recycled after the single read and before construction; accessing a recycled TypedArray
        // throws.
        typedArray.recycle();

        return new SupportSearchNoResultQueryTextStyle(textAppearance);
    }

    /**
     * Resolves a font through the application context of Stylu; ResourcesCompat.getFont throws for
     * an id that is not a font.
     */
    @Override
    public Typeface getTypeface(@FontRes int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
