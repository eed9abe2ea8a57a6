/*
 * Turns a SupportSearchTitleTextView attribute set or style resource into a
 * SupportSearchTextStyle. The style holds top padding, bottom padding and a text appearance
 * resource id. Both entry points share fromTypedArray, which reads these three values, recycles
 * the array and builds the style.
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
import rogers.platform.view.adapter.common.support.SupportSearchTextStyle;

public final class SupportSearchTextStyleAdapter extends StyleAdapter {

    /**
     * Package-private factory; each call gives a new adapter bound to the given Stylu.
     */
    static final Factory<SupportSearchTextStyleAdapter> FACTORY =
            new Factory<SupportSearchTextStyleAdapter>() {
                @NonNull
                @Override
                public SupportSearchTextStyleAdapter buildAdapter(@NonNull Stylu stylu) {
                    return new SupportSearchTextStyleAdapter(stylu);
                }
            };

    @Override
    @NonNull
    @MainThread
    public SupportSearchTextStyle fromAttributeSet(@NonNull AttributeSet attributeSet) {
        // The styleable is SupportSearchTitleTextView for both entry points, so attributes must be
        // declared there to be read.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportSearchTitleTextView));
    }

    @Override
    @NonNull
    @MainThread
    public SupportSearchTextStyle fromStyle(@StyleRes int styleResId) {
        // The search view adapter reaches this method through Stylu when its search text
        // appearance attribute is set.
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.SupportSearchTitleTextView));
    }

    /**
     * Returns a newly constructed {@code SupportSearchTextStyleAdapter} to work with a
     * {@link SupportSearchTextStyle}.
     *
     * @param stylu the {@code Stylu} to which this adapter belongs
     */
    public SupportSearchTextStyleAdapter(@NonNull Stylu stylu) {
        super(stylu);
    }

    @NonNull
    private SupportSearchTextStyle fromTypedArray(@NonNull TypedArray typedArray) {
        // Both paddings go through the TypedArrayUtils helper, as in the description text adapter,
        // so the two text styles read padding alike.
        final int paddingTop = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray, R.styleable.SupportSearchTitleTextView_android_paddingTop);
        final int paddingBottom = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray, R.styleable.SupportSearchTitleTextView_android_paddingBottom);
        // The default is -1 when unset, and the id is kept raw rather than resolved.
        final int textAppearance = typedArray.getResourceId(
                R.styleable.SupportSearchTitleTextView_android_textAppearance, -1);

        // Every read precedes recycling, since a recycled TypedArray throws on access.
        typedArray.recycle();
        return new SupportSearchTextStyle(paddingTop, paddingBottom, textAppearance);
    }

    /**
     * Loads the font against the application context of Stylu; ResourcesCompat.getFont throws when
     * the id is not a font resource.
     */
    @Override
    public Typeface getTypeface(@FontRes int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
