/*
 * Reads the chevronIconAppearanceSrc attribute of ChevronImageViewHolderIcon from an attribute set
 * or a style resource and wraps its resource id in a ViewDetailsChevronIconStyle. Both entry
 * points get the TypedArray from stylu and pass it to the same private builder.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R.styleable;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ViewDetailsChevronIconStyle;

public final class ViewDetailsChevronIconStyleAdapter extends StyleAdapter {

    /**
     * Returns a new adapter bound to the given Stylu on every buildAdapter call.
     */
    static final Factory<ViewDetailsChevronIconStyleAdapter> FACTORY =
        new Factory<ViewDetailsChevronIconStyleAdapter>() {
            @Override
            public ViewDetailsChevronIconStyleAdapter buildAdapter(Stylu stylu) {
                return new ViewDetailsChevronIconStyleAdapter(stylu);
            }
        };

    public ViewDetailsChevronIconStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    @Override
    @NonNull
    public ViewDetailsChevronIconStyle fromAttributeSet(final AttributeSet attrs) {
        // fromTypedArray takes ownership of the array and recycles it.
        final TypedArray typedArray = stylu.getTypedArray(attrs, styleable.ChevronImageViewHolderIcon);
        return fromTypedArray(typedArray);
    }

    @Override
    @NonNull
    public ViewDetailsChevronIconStyle fromStyle(final @StyleRes int styleRes) {
        final TypedArray typedArray = stylu.getTypedArray(styleRes, styleable.ChevronImageViewHolderIcon);
        return fromTypedArray(typedArray);
    }

    @Nullable
    @Override
    public Typeface getTypeface(final int resId) {
        // Loads the font by id through the application context; ResourcesCompat throws
        // Resources.NotFoundException if no such resource exists.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

    @NonNull
    private ViewDetailsChevronIconStyle fromTypedArray(final TypedArray typedArray) {
        // Only one attribute is read; when it is missing, -1 is stored as the appearance id, with
        // no nested style resolution.
        final int appearanceResId = typedArray.getResourceId(styleable.ChevronImageViewHolderIcon_chevronIconAppearanceSrc, -1);
        // The id is copied into a local before recycle, so the returned style never refers to the
        // array.
        typedArray.recycle();
        return new ViewDetailsChevronIconStyle(appearanceResId);
    }
}
