/*
 * Builds an icon style from XML attributes or a style resource, reading scale type, layout height
 * and width, and a source drawable from one styleable. Both public entry points pass their
 * TypedArray to fromTypedArray, which reads every value and then recycles the array.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.w.R;
import rogers.platform.feature.w.ui.adapter.BlockedImageIconStyle;

public final class BlockedImageIconStyleAdapter extends StyleAdapter {

    static final Factory<BlockedImageIconStyleAdapter> FACTORY = new Factory<BlockedImageIconStyleAdapter>() {
        @Override
        public BlockedImageIconStyleAdapter buildAdapter(final Stylu stylu) {
            return new BlockedImageIconStyleAdapter(stylu);
        }
    };

    @Override
    public BlockedImageIconStyle fromAttributeSet(final AttributeSet attributes) {
        return fromTypedArray(stylu.getTypedArray(attributes, R.styleable.BlockedImageViewHolderIcon));
    }

    @Override
    public BlockedImageIconStyle fromStyle(final int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.BlockedImageViewHolderIcon));
    }

    public BlockedImageIconStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private BlockedImageIconStyle fromTypedArray(final TypedArray a) {
        // Without a scaleType attribute, getInt returns the default 0.
        final int scaleType = a.getInt(R.styleable.BlockedImageViewHolderIcon_android_scaleType, 0);
        // Height and width are read through TypedArrayUtils rather than a plain getter, and are
        // passed on as ints.
        final int height = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.BlockedImageViewHolderIcon_android_layout_height);
        final int width = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.BlockedImageViewHolderIcon_android_layout_width);
        // A missing icon source is passed on as -1 rather than resolved.
        final int res = a.getResourceId(R.styleable.BlockedImageViewHolderIcon_iconAppearanceSrc, -1);
        a.recycle();
        return new BlockedImageIconStyle(height, width, scaleType, res);
    }

    @Override
    public Typeface getTypeface(final int id) {
        // Loads a font resource with the application context, so the typeface is not tied to any
        // activity; ResourcesCompat throws if the id names no font.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }
}
