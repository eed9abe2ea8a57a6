/*
 * Builds an InternetUsageFragmentStyle from either an XML attribute set or a style resource id.
 * Both paths go through stylu.getTypedArray with the InternetUsageFragmentStyle styleable and then
 * into one private parser. The parser reads ten attributes that reference nested styles. For each
 * one that is set, it asks the shared Stylu for the adapter of that nested type and parses it with
 * fromStyle, so one call can run through several adapters. Four icon attributes are kept as raw
 * resource ids. The TypedArray is recycled only after every read, and the values are then passed
 * by position to the style constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.internet.R;
import rogers.platform.feature.internet.ui.usage.InternetUsageFragmentStyle;

/**
 * The only state used is the stylu field inherited from StyleAdapter, set through the constructor,
 * so each parse depends only on that instance and its input.
 */
public final class InternetUsageFragmentStyleAdapter extends StyleAdapter {
    public InternetUsageFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * FACTORY holds no state and returns a new adapter bound to the given Stylu on every
     * buildAdapter call, so one static instance can serve any number of Stylu objects.
     */
    static final StyleAdapter.Factory<InternetUsageFragmentStyleAdapter> FACTORY = new Factory<InternetUsageFragmentStyleAdapter>() {
        @Override
        public InternetUsageFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new InternetUsageFragmentStyleAdapter(stylu);
        }
    };

    /**
     * Create a style from an attribute set.
     * @see #fromStyle(int)
    */
    @Override
    public InternetUsageFragmentStyle fromAttributeSet(AttributeSet attrs) {
        // Resolving the attributes against the InternetUsageFragmentStyle styleable makes every
        // R.styleable.InternetUsageFragmentStyle_* index used by the parser line up with the
        // returned array; fromStyle uses the same styleable, so both entry points yield the same
        // kind of result.
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.InternetUsageFragmentStyle));
    }

    /**
     * Create a style from a style resource reference.
     * @see #fromAttributeSet(android.util.AttributeSet)
    */
    @Override
    public InternetUsageFragmentStyle fromStyle(int styleId) {
        // Nothing here caches results, so each call parses the referenced style resource and all
        // of its nested references again.
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.InternetUsageFragmentStyle));
    }

    /**
     * Extract style from a TypedArray, recursively collecting referenced styles
     */
    private InternetUsageFragmentStyle fromTypedArray(TypedArray typedArray) {
        // Component for attribute internetUsageBaseFragmentStyle: PlatformBaseFragmentStyle
        rogers.platform.view.style.PlatformBaseFragmentStyle internetUsageBaseFragmentStyleId = 
            null;

        // getResourceId returns the given default of -1 when the attribute is not set, and the
        // next line tests for that value.
        int _internetUsageBaseFragmentStyleId_ = typedArray.getResourceId(R.styleable.InternetUsageFragmentStyle_internetUsageBaseFragmentStyle, -1);
        // Example: with internetUsageBaseFragmentStyle unset, the id is -1, the test -1 > -1 is
        // false, and the local stays null, so the built style receives null for this component.
        if (_internetUsageBaseFragmentStyleId_ > -1) {
            // stylu.adapter picks the adapter for the nested style class, and its fromStyle parses
            // the referenced resource, which may contain further references; the cast narrows that
            // result to the expected style type.
            internetUsageBaseFragmentStyleId = (rogers.platform.view.style.PlatformBaseFragmentStyle) stylu.adapter(rogers.platform.view.style.PlatformBaseFragmentStyle.class).fromStyle(_internetUsageBaseFragmentStyleId_);
        }

        // Component for attribute internetUsageOverviewViewStyle: UsageOverviewViewStyle
        rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewStyle internetUsageOverviewViewStyleId = 
            null;

        int _internetUsageOverviewViewStyleId_ = typedArray.getResourceId(R.styleable.InternetUsageFragmentStyle_internetUsageOverviewViewStyle, -1);
        if (_internetUsageOverviewViewStyleId_ > -1) {
            // The overview component follows the same rule as the base style: set means parsed by
            // its own adapter, unset means null.
            internetUsageOverviewViewStyleId = (rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewStyle) stylu.adapter(rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewStyle.class).fromStyle(_internetUsageOverviewViewStyleId_);
        }

        // Component for attribute internetUsageUnlimitedActionViewStyle: PageActionViewStyle
        rogers.platform.view.adapter.common.PageActionViewStyle internetUsageUnlimitedActionViewStyleId = 
            null;

        int _internetUsageUnlimitedActionViewStyleId_ = typedArray.getResourceId(R.styleable.InternetUsageFragmentStyle_internetUsageUnlimitedActionViewStyle, -1);
        if (_internetUsageUnlimitedActionViewStyleId_ > -1) {
            // The unlimited action, speed and period views all use the PageActionViewStyle adapter
            // but read separate attributes, so each can point at a different style resource or be
            // left null on its own.
            internetUsageUnlimitedActionViewStyleId = (rogers.platform.view.adapter.common.PageActionViewStyle) stylu.adapter(rogers.platform.view.adapter.common.PageActionViewStyle.class).fromStyle(_internetUsageUnlimitedActionViewStyleId_);
        }

        // Component for attribute internetUsageNarrowDividerViewStyle: DividerViewStyle
        rogers.platform.view.adapter.common.DividerViewStyle internetUsageNarrowDividerViewStyleId = 
            null;

        int _internetUsageNarrowDividerViewStyleId_ = typedArray.getResourceId(R.styleable.InternetUsageFragmentStyle_internetUsageNarrowDividerViewStyle, -1);
        if (_internetUsageNarrowDividerViewStyleId_ > -1) {
            internetUsageNarrowDividerViewStyleId = (rogers.platform.view.adapter.common.DividerViewStyle) stylu.adapter(rogers.platform.view.adapter.common.DividerViewStyle.class).fromStyle(_internetUsageNarrowDividerViewStyleId_);
        }

        // Component for attribute internetUsageWhiteDividerViewStyle: DividerViewStyle
        rogers.platform.view.adapter.common.DividerViewStyle internetUsageWhiteDividerViewStyleId = 
            null;

        int _internetUsageWhiteDividerViewStyleId_ = typedArray.getResourceId(R.styleable.InternetUsageFragmentStyle_internetUsageWhiteDividerViewStyle, -1);
        if (_internetUsageWhiteDividerViewStyleId_ > -1) {
            // The narrow and white dividers share the DividerViewStyle type but come from separate
            // attributes; setting only one leaves the other null.
            internetUsageWhiteDividerViewStyleId = (rogers.platform.view.adapter.common.DividerViewStyle) stylu.adapter(rogers.platform.view.adapter.common.DividerViewStyle.class).fromStyle(_internetUsageWhiteDividerViewStyleId_);
        }

        // Component for attribute internetBarChartStyle: BarChartViewStyle
        rogers.platform.view.adapter.common.BarChartViewStyle internetBarChartStyleId = 
            null;

        int _internetBarChartStyleId_ = typedArray.getResourceId(R.styleable.InternetUsageFragmentStyle_internetBarChartStyle, -1);
        if (_internetBarChartStyleId_ > -1) {
            // The bar chart style is resolved only when its attribute holds a resource reference;
            // otherwise the -1 default skips the nested parse.
            internetBarChartStyleId = (rogers.platform.view.adapter.common.BarChartViewStyle) stylu.adapter(rogers.platform.view.adapter.common.BarChartViewStyle.class).fromStyle(_internetBarChartStyleId_);
        }

        // Component for attribute internetUsageSpeedViewStyle: PageActionViewStyle
        rogers.platform.view.adapter.common.PageActionViewStyle internetUsageSpeedViewStyleId = 
            null;

        int _internetUsageSpeedViewStyleId_ = typedArray.getResourceId(R.styleable.InternetUsageFragmentStyle_internetUsageSpeedViewStyle, -1);
        if (_internetUsageSpeedViewStyleId_ > -1) {
            internetUsageSpeedViewStyleId = (rogers.platform.view.adapter.common.PageActionViewStyle) stylu.adapter(rogers.platform.view.adapter.common.PageActionViewStyle.class).fromStyle(_internetUsageSpeedViewStyleId_);
        }

        // Component for attribute internetUsagePeriodViewStyle: PageActionViewStyle
        rogers.platform.view.adapter.common.PageActionViewStyle internetUsagePeriodViewStyleId = 
            null;

        int _internetUsagePeriodViewStyleId_ = typedArray.getResourceId(R.styleable.InternetUsageFragmentStyle_internetUsagePeriodViewStyle, -1);
        if (_internetUsagePeriodViewStyleId_ > -1) {
            internetUsagePeriodViewStyleId = (rogers.platform.view.adapter.common.PageActionViewStyle) stylu.adapter(rogers.platform.view.adapter.common.PageActionViewStyle.class).fromStyle(_internetUsagePeriodViewStyleId_);
        }

        // Component for attribute internetUsageSpeedDataStyle: DataRowViewStyle
        rogers.platform.view.adapter.common.DataRowViewStyle internetUsageSpeedDataStyleId = 
            null;

        int _internetUsageSpeedDataStyleId_ = typedArray.getResourceId(R.styleable.InternetUsageFragmentStyle_internetUsageSpeedDataStyle, -1);
        if (_internetUsageSpeedDataStyleId_ > -1) {
            // The speed data row is parsed by the DataRowViewStyle adapter under the same -1 rule
            // as the other components.
            internetUsageSpeedDataStyleId = (rogers.platform.view.adapter.common.DataRowViewStyle) stylu.adapter(rogers.platform.view.adapter.common.DataRowViewStyle.class).fromStyle(_internetUsageSpeedDataStyleId_);
        }

        // Component for attribute internetUsageSpeedFootnoteTextViewStyle: TextViewStyle
        rogers.platform.view.adapter.common.TextViewStyle internetUsageSpeedFootnoteTextViewStyleId = 
            null;

        int _internetUsageSpeedFootnoteTextViewStyleId_ = typedArray.getResourceId(R.styleable.InternetUsageFragmentStyle_internetUsageSpeedFootnoteTextViewStyle, -1);
        if (_internetUsageSpeedFootnoteTextViewStyleId_ > -1) {
            // This is the last nested component; every nested parse finishes here, before the
            // outer TypedArray is recycled below.
            internetUsageSpeedFootnoteTextViewStyleId = (rogers.platform.view.adapter.common.TextViewStyle) stylu.adapter(rogers.platform.view.adapter.common.TextViewStyle.class).fromStyle(_internetUsageSpeedFootnoteTextViewStyleId_);
        }

        // Plain resource for attribute internetUsageUnlimitedTitleIcon
        int internetUsageUnlimitedTitleIcon = typedArray.getResourceId(R.styleable.InternetUsageFragmentStyle_internetUsageUnlimitedTitleIcon, -1);


        // Plain resource for attribute internetUsageOverageWifiIcon
        int internetUsageOverageWifiIcon = typedArray.getResourceId(R.styleable.InternetUsageFragmentStyle_internetUsageOverageWifiIcon, -1);


        // Plain resource for attribute internetUsageSpeedIcon
        int internetUsageSpeedIcon = typedArray.getResourceId(R.styleable.InternetUsageFragmentStyle_internetUsageSpeedIcon, -1);


        // Plain resource for attribute internetUsagePeriodIcon
        int internetUsagePeriodIcon = typedArray.getResourceId(R.styleable.InternetUsageFragmentStyle_internetUsagePeriodIcon, -1);


        // The four icon ids read above are not checked, so an unset icon stays -1 and is passed on
        // unchanged. Recycling hands the TypedArray back for reuse, so no read may be moved below
        // this line.
        typedArray.recycle();
        // Arguments are positional and follow the constructor's parameter order, not the read
        // order: the unlimited and overage icons sit between the unlimited action style and the
        // dividers, and each of the speed and period icons follows its view style. Several
        // neighbours share a type, such as the two divider styles and the icon ints, so swapping
        // them would still compile but would mix up the styling.
        return new InternetUsageFragmentStyle(
            internetUsageBaseFragmentStyleId
            , internetUsageOverviewViewStyleId
            , internetUsageUnlimitedActionViewStyleId
            , internetUsageUnlimitedTitleIcon
            , internetUsageOverageWifiIcon
            , internetUsageNarrowDividerViewStyleId
            , internetUsageWhiteDividerViewStyleId
            , internetBarChartStyleId
            , internetUsageSpeedViewStyleId
            , internetUsageSpeedIcon
            , internetUsagePeriodViewStyleId
            , internetUsagePeriodIcon
            , internetUsageSpeedDataStyleId
            , internetUsageSpeedFootnoteTextViewStyleId
        );
    }

    @Override
    public Typeface getTypeface(int res) {
        // Loads a font resource through the application context with ResourcesCompat.getFont,
        // which throws Resources.NotFoundException when the id cannot be resolved.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), res);
    }

}
