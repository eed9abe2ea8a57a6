/*
 * Converts an attribute set or a style resource into a PageActionViewWarningStyle for the warning
 * text of a page action. Both entry points fetch a TypedArray for the PageActionViewHolderWarning
 * styleable via stylu and pass it to fromTypedArray. That method reads text layout values, margins
 * and a text appearance id, recycles the array and builds the style. It reads the same set of
 * attributes as the title adapter, but from the warning styleable.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PageActionViewWarningStyle;

public final class PageActionViewWarningStyleAdapter extends StyleAdapter {
    /**
     * Package-private factory; each buildAdapter call produces a separate adapter bound to the
     * supplied Stylu.
     */
    static final StyleAdapter.Factory<PageActionViewWarningStyleAdapter> FACTORY = new Factory<PageActionViewWarningStyleAdapter>() {
        @Override
        public PageActionViewWarningStyleAdapter buildAdapter(@NonNull final Stylu stylu) {
            return new PageActionViewWarningStyleAdapter(stylu);
        }
    };

    @Override
    public PageActionViewWarningStyle fromAttributeSet(@NonNull final AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PageActionViewHolderWarning));
    }

    @Override
    public PageActionViewWarningStyle fromStyle(@StyleRes final int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.PageActionViewHolderWarning));
    }

    public PageActionViewWarningStyleAdapter(@NonNull final Stylu stylu) {
        super(stylu);
    }

    private PageActionViewWarningStyle fromTypedArray(final TypedArray typedArray) {
        // Absent gravity and ellipsize default to 0 and lineSpacingMultiplier to 0f, so a style
        // with none of these set carries zeros rather than platform defaults.
        final int gravity = typedArray.getInt(R.styleable.PageActionViewHolderWarning_android_gravity, 0);
        final float lineSpacingMultiplier = typedArray.getFloat(R.styleable.PageActionViewHolderWarning_android_lineSpacingMultiplier, 0f);
        final int truncateAt = typedArray.getInt(R.styleable.PageActionViewHolderWarning_android_ellipsize, 0);
        final int bottomMargin = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PageActionViewHolderWarning_android_layout_marginBottom);
        final int leftMargin = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PageActionViewHolderWarning_android_layout_marginLeft);
        final int rightMargin = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PageActionViewHolderWarning_android_layout_marginRight);
        final int topMargin = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.PageActionViewHolderWarning_android_layout_marginTop);
        // -1 stands for a missing textAppearance attribute; callers must check for it before
        // applying the id.
        final int textAppearance = typedArray.getResourceId(R.styleable.PageActionViewHolderWarning_android_textAppearance, -1);
        // The array is returned for reuse here, so any new attribute read has to be added above
        // this line.
        typedArray.recycle();
        // Margins come first, then the appearance id, gravity, multiplier and ellipsize, unlike
        // the read order; keep the positions aligned with the constructor.
        return new PageActionViewWarningStyle(bottomMargin, leftMargin, rightMargin, topMargin, textAppearance, gravity, lineSpacingMultiplier, truncateAt);
    }

    @Override
    public Typeface getTypeface(@FontRes final int font) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), font);
    }
}
