/*
 * Turns a SupportFragmentStyle styleable, read either from a layout's AttributeSet or from a style
 * resource, into one SupportFragmentStyle holding sixteen nested styles. Both public entry points
 * obtain a TypedArray through stylu and hand it to fromTypedArray. That method reads each nested
 * style's resource id and resolves it through the adapter stylu returns for that style's class.
 * Nested styles are therefore built one after another while the outer TypedArray is still open,
 * and that array is recycled only after the last read. FACTORY lets stylu create an instance bound
 * to itself, and getTypeface loads fonts for the StyleAdapter contract.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.support.presentation.fragmentstyle.SupportFragmentStyle;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.SpaceViewStyle;
import rogers.platform.view.adapter.common.support.SupportArticleViewStyle;
import rogers.platform.view.adapter.common.support.SupportGridViewStyle;
import rogers.platform.view.adapter.common.support.SupportHeaderStyle;
import rogers.platform.view.adapter.common.support.SupportViewStyle;

public final class SupportFragmentStyleAdapter extends StyleAdapter {
    /**
     * Each buildAdapter call returns a new adapter bound to the Stylu passed in, so instances
     * built for different Stylu objects share nothing.
     */
    static final Factory<SupportFragmentStyleAdapter> FACTORY = new Factory<SupportFragmentStyleAdapter>() {
        @Override public SupportFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new SupportFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public SupportFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        // Layout-inflation path: attributes come from the AttributeSet, resolved against the
        // SupportFragmentStyle styleable, then go through the same fromTypedArray as fromStyle.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportFragmentStyle));
    }

    @Override
    public SupportFragmentStyle fromStyle(int styleRes) {
        // Style-resource path: styleRes is read against the same styleable, so both paths share
        // one set of attribute indices and one builder.
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.SupportFragmentStyle));
    }

    public SupportFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Every nested field follows one rule: read the attribute's resource id with -1 as the
     * default, and build the nested style only when the id is above -1; otherwise the field stays
     * null. The casts assume the adapter stylu returns for a class produces that class, and would
     * throw ClassCastException if it did not.
     */
    private SupportFragmentStyle fromTypedArray(TypedArray typedArray) {
        // Worked case: a style that sets no supportGridViewStyle makes getResourceId return the
        // default -1. Since -1 > -1 is false, supportGridViewStyle is null and no nested
        // TypedArray is opened.
        int gridViewStyle = typedArray.getResourceId(R.styleable.SupportFragmentStyle_supportGridViewStyle, -1);
        SupportGridViewStyle supportGridViewStyle = gridViewStyle > -1 ? (SupportGridViewStyle) stylu.adapter(SupportGridViewStyle.class).fromStyle(gridViewStyle) : null;
        int divStyle = typedArray.getResourceId(R.styleable.SupportFragmentStyle_dividerViewStyle, -1);
        DividerViewStyle dividerViewStyle = divStyle > -1 ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(divStyle) : null;
        int supView = typedArray.getResourceId(R.styleable.SupportFragmentStyle_supportViewStyle, -1);
        SupportViewStyle supportViewStyle = supView > -1 ? (SupportViewStyle) stylu.adapter(SupportViewStyle.class).fromStyle(supView) : null;
        int supHead = typedArray.getResourceId(R.styleable.SupportFragmentStyle_supportHeaderStyle, -1);
        SupportHeaderStyle supportHeaderStyle = supHead > -1 ? (SupportHeaderStyle) stylu.adapter(SupportHeaderStyle.class).fromStyle(supHead) : null;
        int billArticle = typedArray.getResourceId(R.styleable.SupportFragmentStyle_supportBillingArticleViewStyle, -1);
        // Six fields share the SupportArticleViewStyle type and differ only in the attribute read,
        // so mixing up an attribute and a variable here compiles yet feeds the wrong field.
        SupportArticleViewStyle supportBillingArticleViewStyle = billArticle > -1 ? (SupportArticleViewStyle) stylu.adapter(SupportArticleViewStyle.class).fromStyle(billArticle) : null;
        int accountBillArticle = typedArray.getResourceId(R.styleable.SupportFragmentStyle_supportAccountArticleViewStyle, -1);
        SupportArticleViewStyle supportAccountArticleViewStyle = accountBillArticle > -1 ? (SupportArticleViewStyle) stylu.adapter(SupportArticleViewStyle.class).fromStyle(accountBillArticle) : null;
        int mobileArticle = typedArray.getResourceId(R.styleable.SupportFragmentStyle_supportMobileArticleViewStyle, -1);
        SupportArticleViewStyle supportMobileArticleViewStyle = mobileArticle > -1 ? (SupportArticleViewStyle) stylu.adapter(SupportArticleViewStyle.class).fromStyle(mobileArticle) : null;
        int internetArticle = typedArray.getResourceId(R.styleable.SupportFragmentStyle_supportInternetArticleViewStyle, -1);
        SupportArticleViewStyle supportInternetArticleViewStyle = internetArticle > -1 ? (SupportArticleViewStyle) stylu.adapter(SupportArticleViewStyle.class).fromStyle(internetArticle) : null;
        int homePhoneArticle = typedArray.getResourceId(R.styleable.SupportFragmentStyle_supportHomePhoneArticleViewStyle, -1);
        SupportArticleViewStyle supportHomePhoneArticleViewStyle = homePhoneArticle > -1 ? (SupportArticleViewStyle) stylu.adapter(SupportArticleViewStyle.class).fromStyle(homePhoneArticle) : null;
        int tvArticle = typedArray.getResourceId(R.styleable.SupportFragmentStyle_supportTvArticleViewStyle, -1);
        SupportArticleViewStyle supportTvArticleViewStyle = tvArticle > -1 ? (SupportArticleViewStyle) stylu.adapter(SupportArticleViewStyle.class).fromStyle(tvArticle) : null;
        int homeMonitoringArticle = typedArray.getResourceId(R.styleable.SupportFragmentStyle_supportHomeMonitoringArticleViewStyle, -1);
        SupportArticleViewStyle supportHomeMonitoringArticleViewStyle = homeMonitoringArticle > -1 ? (SupportArticleViewStyle) stylu.adapter(SupportArticleViewStyle.class).fromStyle(homeMonitoringArticle) : null;
        int spaceStyle = typedArray.getResourceId(R.styleable.SupportFragmentStyle_spaceViewStyle, -1);
        SpaceViewStyle spaceViewStyle = spaceStyle > -1 ? (SpaceViewStyle) stylu.adapter(SpaceViewStyle.class).fromStyle(spaceStyle) : null;
        // The same holds for the four SupportGridViewStyle fields, which resolve through the same
        // stylu.adapter(SupportGridViewStyle.class) call as the first field.
        int locationCommunityGridView = typedArray.getResourceId(R.styleable.SupportFragmentStyle_supportLocationCommunityGridViewStyle, -1);
        SupportGridViewStyle supportLocationCommunityGridViewStyle = locationCommunityGridView > -1 ? (SupportGridViewStyle) stylu.adapter(SupportGridViewStyle.class).fromStyle(locationCommunityGridView) : null;
        int socialMediaGridView = typedArray.getResourceId(R.styleable.SupportFragmentStyle_supportSocialMediaGridViewStyle, -1);
        SupportGridViewStyle supportSocialMediaGridViewStyle = socialMediaGridView > -1 ? (SupportGridViewStyle) stylu.adapter(SupportGridViewStyle.class).fromStyle(socialMediaGridView) : null;
        int infoGridView = typedArray.getResourceId(R.styleable.SupportFragmentStyle_supportInfoGridViewStyle, -1);
        SupportGridViewStyle supportInfoGridViewStyle = infoGridView > -1 ? (SupportGridViewStyle) stylu.adapter(SupportGridViewStyle.class).fromStyle(infoGridView) : null;
        int deviceGuideInfoGridView = typedArray.getResourceId(R.styleable.SupportFragmentStyle_supportDeviceGuideInfoGridViewStyle, -1);
        SupportGridViewStyle supportDeviceGuideInfoGridViewStyle = deviceGuideInfoGridView > -1 ? (SupportGridViewStyle) stylu.adapter(SupportGridViewStyle.class).fromStyle(deviceGuideInfoGridView) : null;
        // Recycle returns the array to the framework's pool, after which it must not be read. It
        // comes after all sixteen reads and their nested fromStyle calls, so moving it earlier
        // would break the later reads.
        typedArray.recycle();
        // Arguments are positional and several share a type, so this order must match
        // SupportFragmentStyle's constructor exactly; the compiler catches no swap among the
        // article or grid styles.
        return new SupportFragmentStyle(supportGridViewStyle,
                dividerViewStyle,
                supportViewStyle,
                supportHeaderStyle,
                supportBillingArticleViewStyle,
                supportAccountArticleViewStyle,
                supportMobileArticleViewStyle,
                supportInternetArticleViewStyle,
                supportHomePhoneArticleViewStyle,
                supportTvArticleViewStyle,
                supportHomeMonitoringArticleViewStyle,
                spaceViewStyle,
                supportLocationCommunityGridViewStyle,
                supportSocialMediaGridViewStyle,
                supportInfoGridViewStyle,
                supportDeviceGuideInfoGridViewStyle);
    }

    @Override
    public Typeface getTypeface(int fontId) {
        // ResourcesCompat.getFont loads fontId with the application context held by stylu and
        // throws Resources.NotFoundException for an unknown id; fromTypedArray does not use it.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
