/*
 * Builds the SupportSearchViewStyle for a search result row from layout attributes or a style
 * resource of the SupportSearchViewHolder styleable. The title text and description text styles
 * are each expanded only when their attribute holds a resource id, through the adapter Stylu
 * returns for that style class. The remaining values are raw numbers or ids read straight from the
 * array: progress colour, left and right padding, adapter view type and background. The array is
 * recycled before the style is built.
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
import rogers.platform.view.adapter.common.support.SupportSearchTextStyle;
import rogers.platform.view.adapter.common.support.SupportSearchViewStyle;

public final class SupportSearchViewStyleAdapter extends StyleAdapter {

    /**
     * Package-private factory; each call creates a new adapter for the given Stylu.
     */
    static final Factory<SupportSearchViewStyleAdapter> FACTORY =
            new Factory<SupportSearchViewStyleAdapter>() {
                @NonNull
                @Override
                public SupportSearchViewStyleAdapter buildAdapter(@NonNull Stylu stylu) {
                    return new SupportSearchViewStyleAdapter(stylu);
                }
            };

    @Override
    @NonNull
    @MainThread
    public SupportSearchViewStyle fromAttributeSet(@NonNull AttributeSet attributeSet) {
        // Layout attributes and style resources share the styleable and fromTypedArray, so both
        // routes agree for equal values.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportSearchViewHolder));
    }

    @Override
    @NonNull
    @MainThread
    public SupportSearchViewStyle fromStyle(@StyleRes int styleResId) {
        // The fragment style adapter reaches this method for its support search view style
        // attribute.
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.SupportSearchViewHolder));
    }

    /**
     * Returns a newly constructed {@code SupportSearchViewStyleAdapter} to work with a
     * {@link SupportSearchViewStyle}.
     *
     * @param stylu the {@code Stylu} to which this adapter belongs
     */
    public SupportSearchViewStyleAdapter(@NonNull Stylu stylu) {
        super(stylu);
    }

    @NonNull
    private SupportSearchViewStyle fromTypedArray(@NonNull TypedArray typedArray) {

        // When the attribute is unset, the default of -1 makes the title text style null;
        // otherwise the search text adapter expands it with its own TypedArray.
        final int styleResourceId = typedArray.getResourceId(
                R.styleable.SupportSearchViewHolder_supportSearchTextAppearance, -1);
        SupportSearchTextStyle searchTextStyle = styleResourceId > -1 ?
                (SupportSearchTextStyle) stylu.adapter(SupportSearchTextStyle.class).fromStyle(styleResourceId) : null;

        final int descriptionAppearance = typedArray.getResourceId(
                R.styleable.SupportSearchViewHolder_supportSearchDescriptionAppearance, -1);
        // The description is resolved the same way and is null when its appearance attribute is
        // unset.
        SupportSearchDescriptionTextStyle searchDescriptionStyle = descriptionAppearance > -1 ?
                (SupportSearchDescriptionTextStyle) stylu.adapter(SupportSearchDescriptionTextStyle.class).fromStyle(descriptionAppearance) : null;

        // The colour is read as a plain int with a default of 0, not as a resource id, so an unset
        // attribute gives 0 rather than -1.
        final int progressColor = typedArray.getInt(R.styleable.SupportSearchViewHolder_supportProgressColor, 0);

        // Left and right padding are read as floats, unlike the int paddings of the text styles,
        // and match the float parameters of the constructor.
        final float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray, R.styleable.SupportSearchViewHolder_android_paddingLeft);
        final float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray, R.styleable.SupportSearchViewHolder_android_paddingRight);

        final int viewHolderType = typedArray.getResourceId(R.styleable.SupportSearchViewHolder_adapterViewType, -1);

        // The background is kept as a resource id, -1 when unset.
        final int background = typedArray.getResourceId(R.styleable.SupportSearchViewHolder_android_background, -1);

        // Recycled only after the last read; a recycled TypedArray throws if accessed.
        typedArray.recycle();
        // Several neighbouring arguments share a type, with the paddings as floats and the view
        // type, background and colour as ints. Their order must follow the SupportSearchViewStyle
        // constructor exactly, because a swap still compiles.
        return new SupportSearchViewStyle(
                viewHolderType,
                paddingLeft,
                paddingRight,
                background,
                searchTextStyle,
                searchDescriptionStyle,
                progressColor
        );
    }

    /**
     * Resolves a font via the application context of Stylu; ResourcesCompat.getFont throws for a
     * non-font id.
     */
    @Override
    public Typeface getTypeface(@FontRes int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
