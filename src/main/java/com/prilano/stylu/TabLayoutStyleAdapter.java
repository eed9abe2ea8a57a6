/*
 * Reads the TabLayoutStyle styleable block, from XML attributes or a style resource, into a
 * TabLayoutStyle holding three colors and two drawable resource IDs. Both public readers obtain
 * the TypedArray from the shared Stylu and pass it to the private reader, which recycles it before
 * building the result.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.style.TabLayoutStyle;

/**
 * Adapter for the TabLayoutStyle block of styleable attributes.
 */
public final class TabLayoutStyleAdapter extends StyleAdapter {
    /**
     * Builds a new adapter bound to the given Stylu on each call.
     */
    static final StyleAdapter.Factory<TabLayoutStyleAdapter> FACTORY = new StyleAdapter.Factory<TabLayoutStyleAdapter>() {
        @Override
        public TabLayoutStyleAdapter buildAdapter(Stylu stylu) {
            return new TabLayoutStyleAdapter(stylu);
        }
    };

    @Override
    public TabLayoutStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.TabLayoutStyle));
    }

    @Override
    public TabLayoutStyle fromStyle(@StyleRes int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.TabLayoutStyle));
    }

    public TabLayoutStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private TabLayoutStyle fromTypedArray(TypedArray typedArray) {
        // Colors resolve to ARGB ints, with 0 (fully transparent) when unset. The background and
        // divider stay as resource IDs, with -1 when unset. The constructor takes the background
        // first, ahead of the colors.
        @ColorInt int tabIndicatorColor = typedArray.getColor(R.styleable.TabLayoutStyle_tabIndicatorColor, 0);
        @ColorInt int tabTextColor = typedArray.getColor(R.styleable.TabLayoutStyle_tabTextColor, 0);
        @ColorInt int tabSelectedTextColor = typedArray.getColor(R.styleable.TabLayoutStyle_tabSelectedTextColor, 0);
        @DrawableRes int tabLayoutBackground = typedArray.getResourceId(R.styleable.TabLayoutStyle_tabLayoutBackground, -1);
        @DrawableRes int tabDivider = typedArray.getResourceId(R.styleable.TabLayoutStyle_tabDivider, -1);

        typedArray.recycle();
        return new TabLayoutStyle(tabLayoutBackground, tabIndicatorColor, tabTextColor, tabSelectedTextColor, tabDivider);
    }

    @Override
    public Typeface getTypeface(@FontRes int fontRes) {
        // Loads a font resource through the application context rather than a view or activity
        // context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
