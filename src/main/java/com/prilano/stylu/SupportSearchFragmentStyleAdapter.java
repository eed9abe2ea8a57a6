/*
 * Builds the style for the whole support search screen. A SupportSearchFragmentStyle combines four
 * nested styles (search result view, divider, API error view and no-result view) with a default
 * search image, text colour and font. Each nested style is resolved only when its attribute holds
 * a resource id, by passing that id to the adapter Stylu returns for the style class. This places
 * the adapter at the top of a chain that the other support search adapters fill in. The font is
 * the one value loaded into an object here, and any failure to load it becomes null. All reads
 * finish before the TypedArray is recycled.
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

import rogers.platform.feature.support.presentation.fragmentstyle.supportsearch.SupportSearchFragmentStyle;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewStyle;
import rogers.platform.view.adapter.common.support.SupportSearchNoResultViewStyle;
import rogers.platform.view.adapter.common.support.SupportSearchViewStyle;

public final class SupportSearchFragmentStyleAdapter extends StyleAdapter {

    /**
     * Package-private factory; each buildAdapter call returns a new adapter tied to the given
     * Stylu.
     */
    static final Factory<SupportSearchFragmentStyleAdapter> FACTORY =
            new Factory<SupportSearchFragmentStyleAdapter>() {
                @NonNull
                @Override
                public SupportSearchFragmentStyleAdapter buildAdapter(@NonNull Stylu stylu) {
                    return new SupportSearchFragmentStyleAdapter(stylu);
                }
            };

    @Override
    @NonNull
    @MainThread
    public SupportSearchFragmentStyle fromAttributeSet(@NonNull AttributeSet attributeSet) {
        // Layout attributes and style resources are read against the same
        // SupportSearchFragmentStyle styleable and end in the same fromTypedArray.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportSearchFragmentStyle));
    }

    @Override
    @NonNull
    @MainThread
    public SupportSearchFragmentStyle fromStyle(@StyleRes int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.SupportSearchFragmentStyle));
    }

    /**
     * Returns a newly constructed {@code SupportSearchFragmentStyleAdapter} to work with a
     * {@link SupportSearchFragmentStyle}.
     *
     * @param stylu the {@code Stylu} to which this adapter belongs
     */
    public SupportSearchFragmentStyleAdapter(@NonNull Stylu stylu) {
        super(stylu);
    }

    @NonNull
    private SupportSearchFragmentStyle fromTypedArray(@NonNull TypedArray typedArray) {

        // Each nested style follows one pattern: -1 means the attribute is unset and gives null,
        // while any other id is expanded by the nested adapter, which opens and recycles its own
        // TypedArray.
        final int supportSearchStyleResourceId = typedArray.getResourceId(
                R.styleable.SupportSearchFragmentStyle_supportSearchViewStyle, -1);
        final SupportSearchViewStyle supportSearchViewStyle =
                supportSearchStyleResourceId > -1 ? (SupportSearchViewStyle) stylu.adapter(SupportSearchViewStyle.class)
                        .fromStyle(supportSearchStyleResourceId) : null;

        final int dividerViewStyleResourceId = typedArray.getResourceId(
                R.styleable.SupportSearchFragmentStyle_supportDividerViewStyle, -1);
        // The divider is resolved the same way through whichever adapter Stylu supplies for
        // DividerViewStyle.
        final DividerViewStyle supportDividerViewStyle =
                dividerViewStyleResourceId > -1 ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class)
                        .fromStyle(dividerViewStyleResourceId) : null;

        final int supportSearchApiErrorStyleResourceId = typedArray.getResourceId(
                R.styleable.SupportSearchFragmentStyle_supportSearchApiErrorViewStyle, -1);
        // When set, this expands through the API error adapter, which in turn expands its title,
        // description and button styles.
        final SupportSearchApiErrorViewStyle supportSearchApiErrorViewStyle =
                supportSearchApiErrorStyleResourceId > -1 ? (SupportSearchApiErrorViewStyle) stylu.adapter(SupportSearchApiErrorViewStyle.class)
                        .fromStyle(supportSearchApiErrorStyleResourceId) : null;

        final int supportSearchNoResultStyleResourceId = typedArray.getResourceId(
                R.styleable.SupportSearchFragmentStyle_supportSearchNoResultViewStyle, -1);
        final SupportSearchNoResultViewStyle supportSearchNoResultViewStyle =
                supportSearchNoResultStyleResourceId > -1 ? (SupportSearchNoResultViewStyle) stylu.adapter(SupportSearchNoResultViewStyle.class)
                        .fromStyle(supportSearchNoResultStyleResourceId) : null;

        // There is no > -1 check here. When the attribute is unset, -1 goes to getTypeface,
        // ResourcesCompat.getFont throws Resources.NotFoundException, and the catch below turns
        // that into a null font.
        final int defaultSearchTextFontResourceId = typedArray.getResourceId(
                R.styleable.SupportSearchFragmentStyle_defaultSearchTextFontStyle, -1);
        Typeface defaultSearchTextFont;
        // Catching Exception means any failure, not only a missing resource, gives a null font, so
        // the fragment style is still built.
        try {
            defaultSearchTextFont = getTypeface(defaultSearchTextFontResourceId);
        } catch (Exception e) {
            defaultSearchTextFont = null;
        }

        // The image and colour stay plain resource ids, each -1 when unset, and are passed through
        // without checks.
        final int defaultSearchImageResourceId = typedArray.getResourceId(
                R.styleable.SupportSearchFragmentStyle_defaultSearchImage, -1);
        final int defaultSearchTextColorResourceId = typedArray.getResourceId(
                R.styleable.SupportSearchFragmentStyle_defaultSearchColor, -1);
        // Recycled only after the last attribute is read; a read below this point would throw.
        typedArray.recycle();

        // The image and colour ids are both ints placed next to each other. Swapping them would
        // still compile but would mix up the values, so this order must match the
        // SupportSearchFragmentStyle constructor.
        return new SupportSearchFragmentStyle(
                supportSearchViewStyle,
                supportDividerViewStyle,
                supportSearchApiErrorViewStyle,
                supportSearchNoResultViewStyle,
                defaultSearchImageResourceId,
                defaultSearchTextColorResourceId,
                defaultSearchTextFont
        );
    }

    /**
     * Used above for the default search font; it resolves the font against the application context
     * held by Stylu.
     */
    @Override
    public Typeface getTypeface(@FontRes int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
