/*
 * Reads the chevronIconAppearanceSrc attribute of the WChevronImageViewHolderIcon styleable, from
 * an attribute set or a style resource, and wraps that raw resource id in a WChevronIconStyle.
 * WDataStyleAdapter asks stylu for an adapter of this style class when a data style names a
 * chevron icon appearance.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.w.R;
import rogers.platform.feature.w.ui.adapter.WChevronIconStyle;

public final class WChevronIconStyleAdapter extends StyleAdapter<WChevronIconStyle> {

    /**
     * Creates a new adapter bound to the supplied Stylu each time it is asked.
     */
    static final Factory<WChevronIconStyleAdapter> FACTORY = new Factory<WChevronIconStyleAdapter>() {
        @Override
        public WChevronIconStyleAdapter buildAdapter(Stylu stylu) {
            return new WChevronIconStyleAdapter(stylu);
        }
    };

    @Override
    public WChevronIconStyle fromAttributeSet(@Nullable AttributeSet attrSet) {
        TypedArray typedArray = stylu.getTypedArray(attrSet, R.styleable.WChevronImageViewHolderIcon);
        return fromTypedArray(typedArray);
    }

    @Override
    public WChevronIconStyle fromStyle(@StyleRes int style) {
        TypedArray typedArray = stylu.getTypedArray(style, R.styleable.WChevronImageViewHolderIcon);
        return fromTypedArray(typedArray);
    }

    public WChevronIconStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * No nested adapter is involved; the id passes straight through, and -1 stands for an
     * attribute the style does not set.
     */
    private WChevronIconStyle fromTypedArray(TypedArray typedArray) {
        int iconAppearanceSrcResId = R.styleable.WChevronImageViewHolderIcon_chevronIconAppearanceSrc;
        int resId = typedArray.getResourceId(iconAppearanceSrcResId, -1);
        // The single read has to happen before recycling, because a recycled TypedArray throws on
        // further calls.
        typedArray.recycle();
        return new WChevronIconStyle(
                resId
        );
    }

    @Override
    public Typeface getTypeface(@FontRes int fontRes) {
        // ResourcesCompat.getFont loads synchronously and throws Resources.NotFoundException if
        // fontRes is not a font resource.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
