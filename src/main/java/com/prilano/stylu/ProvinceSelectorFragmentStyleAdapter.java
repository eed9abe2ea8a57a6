/*
 * Produces a ProvinceSelectorFragmentStyle made only of nested styles: a divider, a space, a
 * header and an item style, each referenced by resource ID on the ProvinceSelectorFragmentStyle
 * styleable. A referenced ID becomes a style object by calling fromStyle on the adapter that
 * stylu.adapter returns for that style class. An unset reference becomes null. The TypedArray
 * comes from fromAttributeSet or fromStyle and is recycled once all four references are resolved.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragmentstyle.ProvinceSelectorFragmentStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.SpaceViewStyle;
import rogers.platform.view.adapter.common.support.SupportArticleViewStyle;
import rogers.platform.view.adapter.common.support.SupportHeaderStyle;

public final class ProvinceSelectorFragmentStyleAdapter extends StyleAdapter {
    /**
     * Each call builds a separate adapter instance for the given Stylu.
     */
    static final Factory<ProvinceSelectorFragmentStyleAdapter> FACTORY = new Factory<ProvinceSelectorFragmentStyleAdapter>() {
        @Override
        public ProvinceSelectorFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new ProvinceSelectorFragmentStyleAdapter(stylu);
        }
    };

    public ProvinceSelectorFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public ProvinceSelectorFragmentStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.ProvinceSelectorFragmentStyle));
    }

    @Override
    public ProvinceSelectorFragmentStyle fromStyle(int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.ProvinceSelectorFragmentStyle));
    }

    @Override
    public Typeface getTypeface(int fontRes) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }

    private ProvinceSelectorFragmentStyle fromTypedArray(TypedArray typedArray) {
        // With -1 as the default, only a defined reference passes the > -1 test; for example, a
        // style that omits provinceDividerViewStyle produces a null dividerViewStyle.
        int dividerViewStyleId = typedArray.getResourceId(R.styleable.ProvinceSelectorFragmentStyle_provinceDividerViewStyle, -1);
        DividerViewStyle dividerViewStyle = dividerViewStyleId > -1
                ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(dividerViewStyleId)
                : null;
        int spaceViewStyleId = typedArray.getResourceId(R.styleable.ProvinceSelectorFragmentStyle_provinceSpaceViewStyle, -1);
        SpaceViewStyle spaceViewStyle = spaceViewStyleId > -1
                ? (SpaceViewStyle) stylu.adapter(SpaceViewStyle.class).fromStyle(spaceViewStyleId)
                : null;
        int provinceHeaderStyleId = typedArray.getResourceId(R.styleable.ProvinceSelectorFragmentStyle_provinceHeaderStyle, -1);
        // Each nested fromStyle call runs while this array is still open, so resolving this style
        // can hold several TypedArrays at once until they are recycled.
        SupportHeaderStyle supportHeaderStyle = provinceHeaderStyleId > -1
                ? (SupportHeaderStyle) stylu.adapter(SupportHeaderStyle.class).fromStyle(provinceHeaderStyleId)
                : null;
        int provinceItemStyleId = typedArray.getResourceId(R.styleable.ProvinceSelectorFragmentStyle_provinceItemViewStyle, -1);
        SupportArticleViewStyle supportArticleViewStyle = provinceItemStyleId > -1
                ? (SupportArticleViewStyle) stylu.adapter(SupportArticleViewStyle.class).fromStyle(provinceItemStyleId)
                : null;
        // Recycled after the last nested lookup; reading this array after this point is not
        // allowed.
        typedArray.recycle();
        return new ProvinceSelectorFragmentStyle(
                dividerViewStyle,
                spaceViewStyle,
                supportHeaderStyle,
                supportArticleViewStyle
        );
    }
}
