/*
 * Builds a SupportArticleFragmentStyle from six nested style references in the
 * SupportArticleFragmentStyle styleable. Each reference is a style resource id; when one is set,
 * the matching adapter is fetched from the shared Stylu and asked to read that style, so the
 * parsing is handed down one level per reference. A reference left unset comes back as -1, and its
 * slot in the result stays null. The style can be read from layout attributes or from a style
 * resource id.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.support.presentation.fragmentstyle.SupportArticleFragmentStyle;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.SpaceViewStyle;
import rogers.platform.view.adapter.common.support.SupportArticleViewStyle;
import rogers.platform.view.adapter.common.support.SupportHeaderStyle;
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewStyle;
import rogers.platform.view.adapter.common.support.SupportSearchNoResultViewStyle;

public final class SupportArticleFragmentStyleAdapter extends StyleAdapter<SupportArticleFragmentStyle> {

    public SupportArticleFragmentStyleAdapter(Stylu stylu){super(stylu);}

    /**
     * Stylu reads this field by reflection and caches the adapter it builds, so the name FACTORY
     * must not change.
     */
    static final Factory<SupportArticleFragmentStyleAdapter> FACTORY =
            new Factory<SupportArticleFragmentStyleAdapter>() {
                @Override
                public SupportArticleFragmentStyleAdapter buildAdapter(Stylu stylu) {
                    return new SupportArticleFragmentStyleAdapter(stylu);
                }
            };

    @Override
    public SupportArticleFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportArticleFragmentStyle));
    }

    @Override
    public SupportArticleFragmentStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.SupportArticleFragmentStyle));
    }

    @Override
    public Typeface getTypeface(int resId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

    private SupportArticleFragmentStyle fromTypedArray(TypedArray typedArray) {
        // Each reference is read as a resource id with -1 as the default; only ids above -1 are
        // passed to an adapter, so a missing attribute never starts an adapter lookup or a
        // NoAdapterFoundException.
        int dividerViewStyleId = typedArray.getResourceId(
                R.styleable.SupportArticleFragmentStyle_supportArticleDividerViewStyle, -1
        );
        DividerViewStyle dividerViewStyle = dividerViewStyleId > -1
                ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(dividerViewStyleId) : null;

        int spaceViewStyleId = typedArray.getResourceId(
                R.styleable.SupportArticleFragmentStyle_supportArticleSpaceViewStyle, -1
        );
        SpaceViewStyle spaceViewStyle = spaceViewStyleId > -1
                ? (SpaceViewStyle) stylu.adapter(SpaceViewStyle.class).fromStyle(spaceViewStyleId) : null;

        int supportHeaderStyleId = typedArray.getResourceId(
                R.styleable.SupportArticleFragmentStyle_supportArticleHeaderStyle, -1
        );
        SupportHeaderStyle supportHeaderStyle = supportHeaderStyleId > -1
                ? (SupportHeaderStyle) stylu.adapter(SupportHeaderStyle.class).fromStyle(supportHeaderStyleId) : null;

        int supportViewStyleId = typedArray.getResourceId(
                R.styleable.SupportArticleFragmentStyle_supportArticleViewStyle, -1
        );
        // Resolves through SupportArticleViewStyleAdapter, which in turn resolves a nested
        // SupportArticleTextStyle, so this one call can read three levels of styles.
        SupportArticleViewStyle supportViewStyle = supportViewStyleId > -1
                ? (SupportArticleViewStyle) stylu.adapter(SupportArticleViewStyle.class).fromStyle(supportViewStyleId) : null;

        int supportSearchApiErrorViewStyleId = typedArray.getResourceId(
                R.styleable.SupportArticleFragmentStyle_supportArticleApiErrorViewStyle, -1
        );
        SupportSearchApiErrorViewStyle supportSearchApiErrorViewStyle = supportSearchApiErrorViewStyleId > -1
                ? (SupportSearchApiErrorViewStyle) stylu.adapter(SupportSearchApiErrorViewStyle.class).fromStyle(supportSearchApiErrorViewStyleId) : null;

        int supportSearchNoResultViewStyleId = typedArray.getResourceId(
                R.styleable.SupportArticleFragmentStyle_supportArticleNoResultViewStyle, -1
        );
        SupportSearchNoResultViewStyle supportSearchNoResultViewStyle = supportSearchNoResultViewStyleId > -1
                ? (SupportSearchNoResultViewStyle) stylu.adapter(SupportSearchNoResultViewStyle.class).fromStyle(supportSearchNoResultViewStyleId) : null;


        // The outer array is recycled after all six ids are read; the nested reads use arrays that
        // are obtained separately from the theme.
        typedArray.recycle();

        // The argument order follows the reads above: divider, space, header, article view, API
        // error, no-result.
        return new SupportArticleFragmentStyle(
                dividerViewStyle,
                spaceViewStyle,
                supportHeaderStyle,
                supportViewStyle,
                supportSearchApiErrorViewStyle,
                supportSearchNoResultViewStyle
        );
    }
}
