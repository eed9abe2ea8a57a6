/*
 * Turns a SupportSearchDescriptionTextView attribute set or style resource into a
 * SupportSearchDescriptionTextStyle. The style holds top padding, bottom padding and a text
 * appearance resource id. Both public entry points share fromTypedArray, which reads the three
 * values, recycles the array and then constructs the style.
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
import rogers.platform.view.adapter.common.support.SupportSearchDescriptionTextStyle;

public final class SupportSearchDescriptionTextStyleAdapter extends StyleAdapter {

    /**
     * Package-private factory that creates a new adapter for the given Stylu on each call.
     */
    static final Factory<SupportSearchDescriptionTextStyleAdapter> FACTORY =
            new Factory<SupportSearchDescriptionTextStyleAdapter>() {
                @NonNull
                @Override
                public SupportSearchDescriptionTextStyleAdapter buildAdapter(@NonNull Stylu stylu) {
                    return new SupportSearchDescriptionTextStyleAdapter(stylu);
                }
            };

    @Override
    @NonNull
    @MainThread
    public SupportSearchDescriptionTextStyle fromAttributeSet(@NonNull AttributeSet attributeSet) {
        // Same styleable as fromStyle, so an attribute set and a style with equal values yield
        // equal styles.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportSearchDescriptionTextView));
    }

    @Override
    @NonNull
    @MainThread
    public SupportSearchDescriptionTextStyle fromStyle(@StyleRes int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.SupportSearchDescriptionTextView));
    }

    /**
     * Returns a newly constructed {@code SupportSearchDescriptionTextStyleAdapter} to work with a
     * {@link SupportSearchDescriptionTextStyle}.
     *
     * @param stylu the {@code Stylu} to which this adapter belongs
     */
    public SupportSearchDescriptionTextStyleAdapter(@NonNull Stylu stylu) {
        super(stylu);
    }

    @NonNull
    private SupportSearchDescriptionTextStyle fromTypedArray(@NonNull TypedArray typedArray) {
        // Top and bottom padding are read through the shared TypedArrayUtils helper, the same call
        // the search title text adapter uses, so both text styles read padding the same way.
        final int paddingTop = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray, R.styleable.SupportSearchDescriptionTextView_android_paddingTop);
        final int paddingBottom = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray, R.styleable.SupportSearchDescriptionTextView_android_paddingBottom);
        // The text appearance is kept as a raw id, -1 when unset, and is not resolved here;
        // whatever applies the style receives -1 unchanged.
        final int textAppearance = typedArray.getResourceId(
                R.styleable.SupportSearchDescriptionTextView_android_textAppearance, -1);
        // Every read is done before recycling, since a recycled TypedArray throws on access.
        typedArray.recycle();

        return new SupportSearchDescriptionTextStyle(paddingTop, paddingBottom, textAppearance);
    }

    /**
     * Loads a font through the application context of the owning Stylu; an id that is not a font
     * resource makes ResourcesCompat.getFont throw.
     */
    @Override
    public Typeface getTypeface(@FontRes int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
