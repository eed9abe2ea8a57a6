/*
 * Builds a UsageOverviewFragmentStyle from the UsageOverviewFragmentStyle styleable, starting from
 * either an attribute set or a style resource. Both public entry points get a TypedArray from
 * stylu and pass it to fromTypedArray. That method reads one attribute at a time. For each nested
 * style it asks stylu for the adapter registered for that class, so child styles are built by
 * their own adapters through fromStyle. Unset attributes come back as -1: a nested style is then
 * left null, while an icon id keeps the -1. The array is recycled after the last read, and only
 * then is the result constructed.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewFragmentStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineViewStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.DataPlanViewStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ErrorUnavailableViewStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ViewDetailsViewStyle;
import rogers.platform.view.adapter.common.CallOutMessageViewStyle;
import rogers.platform.view.adapter.common.DataRowViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

/**
 * Every lookup goes through the stylu handed to the super constructor: reading attributes,
 * resolving nested adapters and loading fonts.
 */
public final class UsageOverviewFragmentStyleAdapter
    extends StyleAdapter {

    /**
     * Each buildAdapter call returns a fresh adapter bound to the stylu it receives, so an
     * instance never outlives or crosses the stylu that built it.
     */
    static final StyleAdapter.Factory<UsageOverviewFragmentStyleAdapter> FACTORY =
        new StyleAdapter.Factory<UsageOverviewFragmentStyleAdapter>() { //NOSONAR

            @Override
            @SuppressWarnings("checkstyle:AnonInnerLength")
            public UsageOverviewFragmentStyleAdapter buildAdapter(Stylu stylu) {

                return new UsageOverviewFragmentStyleAdapter(stylu);
            }

        };

    @Override
    public UsageOverviewFragmentStyle fromAttributeSet(AttributeSet attrs) {
        // Reads attributes declared on a view or layout tag against the same styleable as
        // fromStyle, so both paths give the same shape of result.
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.UsageOverviewFragmentStyle));
    }

    @Override
    public UsageOverviewFragmentStyle fromStyle(int styleResId) {
        // This is the entry point this class itself uses on other adapters when a parent style
        // refers to a child style by resource id.
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.UsageOverviewFragmentStyle));
    }

    @Override
    public Typeface getTypeface(int fontResId) {
        // Fonts load through the application context rather than an activity context, so the
        // Typeface holds no reference to a screen.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }

    public UsageOverviewFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Reads every attribute in a fixed order and then passes all values by position to the
     * UsageOverviewFragmentStyle constructor. Several neighbouring parameters share a type: six
     * PageActionViewStyle, three DividerViewStyle, two DataRowViewStyle and several int icon ids.
     * A swapped argument would still compile but would style the wrong row, so reads and arguments
     * must be kept in step when an attribute is added.
     */
    private UsageOverviewFragmentStyle fromTypedArray(TypedArray typedArray) {
        PlatformBaseFragmentStyle basefragmentStyle = null;
        // -1 is the default when the attribute is missing, and the > -1 test is what separates set
        // from unset. For example, a style that omits usageBaseFragmentStyle gives -1, so
        // basefragmentStyle stays null and is passed on as null.
        int baseFragmentStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_usageBaseFragmentStyle, -1);
        if (baseFragmentStyleId > -1) {
            // stylu.adapter looks up the adapter by class, and the cast narrows what its fromStyle
            // returns to the type this slot needs.
            basefragmentStyle = (PlatformBaseFragmentStyle)
                stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId);
        }

        UsageOverviewViewStyle sharedOverviewViewStyle = null;
        int usageOverviewViewStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_usageOverviewViewStyle, -1);
        if (usageOverviewViewStyleId > -1) {
            sharedOverviewViewStyle = (UsageOverviewViewStyle)
                stylu.adapter(UsageOverviewViewStyle.class).fromStyle(usageOverviewViewStyleId);
        }

        // This uses the same UsageOverviewViewStyle adapter as the block above but reads a
        // separate attribute, so the two overview styles are built independently and either one
        // can be null on its own.
        UsageOverviewViewStyle nonSharedInfiniteOverviewViewStyle = null;
        int usageOverviewNonSharedInfiniteViewStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_usageOverviewNonSharedInfiniteViewStyle, -1);
        if (usageOverviewNonSharedInfiniteViewStyleId > -1) {
            nonSharedInfiniteOverviewViewStyle = (UsageOverviewViewStyle)
                stylu.adapter(UsageOverviewViewStyle.class)
                    .fromStyle(usageOverviewNonSharedInfiniteViewStyleId);
        }

        DataPlanViewStyle dataPlanViewStyle = null;
        int dataPlanViewStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_dataPlanViewStyle, -1);
        if (dataPlanViewStyleId > -1) {
            dataPlanViewStyle = (DataPlanViewStyle)
                stylu.adapter(DataPlanViewStyle.class).fromStyle(dataPlanViewStyleId);
        }

        AddLineViewStyle addLineViewStyle = null;
        int addLineViewStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_addLineViewStyle, -1);
        if (addLineViewStyleId > -1) {
            addLineViewStyle = (AddLineViewStyle)
                stylu.adapter(AddLineViewStyle.class).fromStyle(addLineViewStyleId);
        }

        // DataRowViewStyle fills two slots, this one and stmTextViewStyle below; only the
        // attribute read tells them apart.
        DataRowViewStyle unlimitedTalkTextViewStyle = null;
        int unlimitedTalkTextViewStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_unlimitedTalkTextViewStyle, -1);
        if (unlimitedTalkTextViewStyleId > -1) {
            unlimitedTalkTextViewStyle = (DataRowViewStyle)
                stylu.adapter(DataRowViewStyle.class).fromStyle(unlimitedTalkTextViewStyleId);
        }

        DataRowViewStyle stmTextViewStyle = null;
        int stmTextViewStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_stmTextViewStyle, -1);
        if (stmTextViewStyleId > -1) {
            stmTextViewStyle = (DataRowViewStyle)
                stylu.adapter(DataRowViewStyle.class).fromStyle(stmTextViewStyleId);
        }

        TalkAndTextViewStyle limitedTalkTextViewStyle = null;
        int limitedTalkTextViewStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_limitedTalkTextViewStyle, -1);
        if (limitedTalkTextViewStyleId > -1) {
            limitedTalkTextViewStyle = (TalkAndTextViewStyle)
                stylu.adapter(TalkAndTextViewStyle.class).fromStyle(limitedTalkTextViewStyleId);
        }

        // Three divider styles come from three independent attributes, so a theme may set any
        // subset and leave the rest null.
        DividerViewStyle usageSpaceSmallViewStyle = null;
        int usageSpaceSmallViewStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_usageSpaceSmallViewStyle, -1);
        if (usageSpaceSmallViewStyleId > -1) {
            usageSpaceSmallViewStyle = (DividerViewStyle)
                stylu.adapter(DividerViewStyle.class).fromStyle(usageSpaceSmallViewStyleId);
        }

        DividerViewStyle usageSpaceMediumViewStyle = null;
        int usageSpaceMediumViewStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_usageSpaceMediumViewStyle, -1);
        if (usageSpaceMediumViewStyleId > -1) {
            usageSpaceMediumViewStyle = (DividerViewStyle)
                stylu.adapter(DividerViewStyle.class).fromStyle(usageSpaceMediumViewStyleId);
        }

        DividerViewStyle usageSpaceLargeViewStyle = null;
        int usageSpaceLargeViewStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_usageSpaceLargeViewStyle, -1);
        if (usageSpaceLargeViewStyleId > -1) {
            usageSpaceLargeViewStyle = (DividerViewStyle)
                stylu.adapter(DividerViewStyle.class).fromStyle(usageSpaceLargeViewStyleId);
        }

        // PageActionViewStyle is resolved separately for each of its six slots, so each one gets
        // its own instance from its own style id.
        PageActionViewStyle daysRemainingBillingCycleViewStyle = null;
        int daysRemainingBillingCycleViewStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_daysRemainingBillingCycleViewStyle, -1);
        if (daysRemainingBillingCycleViewStyleId > -1) {
            daysRemainingBillingCycleViewStyle = (PageActionViewStyle)
                stylu.adapter(PageActionViewStyle.class)
                    .fromStyle(daysRemainingBillingCycleViewStyleId);
        }

        CallOutMessageViewStyle callOutMessageViewStyle = null;
        int callOutMessageViewStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_callOutMessageViewStyle, -1);
        if (callOutMessageViewStyleId > -1) {
            callOutMessageViewStyle = (CallOutMessageViewStyle)
                stylu.adapter(CallOutMessageViewStyle.class).fromStyle(callOutMessageViewStyleId);
        }

        PageActionViewStyle daysRemainingNoDataViewStyle = null;
        int daysRemainingNoDataViewStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_daysRemainingNoDataViewStyle, -1);
        if (daysRemainingNoDataViewStyleId > -1) {
            daysRemainingNoDataViewStyle = (PageActionViewStyle)
                stylu.adapter(PageActionViewStyle.class).fromStyle(daysRemainingNoDataViewStyleId);
        }

        // Unlike the blocks around it, this is not resolved through an adapter; the raw resource
        // id, or -1 when unset, goes straight into the style.
        int daysRemainingCalendarIcon = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_daysRemainingCalendarIcon, -1);

        // Resolved like the other nested styles; a theme without this attribute yields a null
        // error style rather than a default one.
        ErrorUnavailableViewStyle errorUnavailableViewStyle = null;
        int errorUnavailableViewStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_errorUnavailableViewStyle, -1);
        if (errorUnavailableViewStyleId > -1) {
            errorUnavailableViewStyle = (ErrorUnavailableViewStyle)
                stylu.adapter(ErrorUnavailableViewStyle.class)
                    .fromStyle(errorUnavailableViewStyleId);
        }

        ViewDetailsViewStyle viewDetailsViewStyle = null;
        int viewDetailsViewStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_viewDetailsViewStyle, -1);
        if (viewDetailsViewStyleId > -1) {
            viewDetailsViewStyle = (ViewDetailsViewStyle)
                stylu.adapter(ViewDetailsViewStyle.class).fromStyle(viewDetailsViewStyleId);
        }

        PageActionViewStyle temporarySuspensionViewStyle = null;
        int temporarySuspensionViewStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_temporarySuspensionViewStyle, -1);
        if (temporarySuspensionViewStyleId > -1) {
            temporarySuspensionViewStyle = (PageActionViewStyle)
                stylu.adapter(PageActionViewStyle.class).fromStyle(temporarySuspensionViewStyleId);
        }

        // The three temporary suspension icons each default to -1 on their own, so any of them can
        // be absent while the others are set.
        int temporarySuspensionInfoIcon = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_temporarySuspensionInfoIcon, -1);

        int temporarySuspensionCloseIcon = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_temporarySuspensionCloseIcon, -1);

        int temporarySuspensionChevronIcon = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_temporarySuspensionChevronIcon, -1);

        // The add-a-line title, own-device and new-device entries are three separate
        // PageActionViewStyle lookups, each keyed by its own attribute.
        PageActionViewStyle addALineTitle = null;
        int addALineTitleViewStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_addALineTitle, -1);
        if (addALineTitleViewStyleId > -1) {
            addALineTitle = (PageActionViewStyle)
                stylu.adapter(PageActionViewStyle.class).fromStyle(addALineTitleViewStyleId);
        }

        // Raw id with a -1 default, paired by position with the addALineTitle style above it.
        int addALineTitleIcon = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_addALineTitleIcon, -1);

        PageActionViewStyle addALineOwnDevice = null;
        int addALineOwnDeviceViewStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_addALineOwnDevice, -1);
        if (addALineOwnDeviceViewStyleId > -1) {
            addALineOwnDevice = (PageActionViewStyle)
                stylu.adapter(PageActionViewStyle.class).fromStyle(addALineOwnDeviceViewStyleId);
        }

        PageActionViewStyle addALineNewDevice = null;
        int addALineNewDeviceViewStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_addALineNewDevice, -1);
        if (addALineNewDeviceViewStyleId > -1) {
            addALineNewDevice = (PageActionViewStyle)
                stylu.adapter(PageActionViewStyle.class).fromStyle(addALineNewDeviceViewStyleId);
        }

        int addALineChevronIcon = typedArray.getResourceId(
            R.styleable.UsageOverviewFragmentStyle_addALineChevronIcon, -1);
        // Recycling comes after the last getResourceId, because a recycled TypedArray must not be
        // read again. Nested fromStyle calls above obtain their own arrays, so recycling here does
        // not affect them.
        typedArray.recycle();

        // Argument order matches the read order above; nested styles may be null and icon ids may
        // be -1.
        return new UsageOverviewFragmentStyle(
            basefragmentStyle,
            sharedOverviewViewStyle,
            nonSharedInfiniteOverviewViewStyle,
            dataPlanViewStyle,
            addLineViewStyle,
            unlimitedTalkTextViewStyle,
            stmTextViewStyle,
            limitedTalkTextViewStyle,
            usageSpaceSmallViewStyle,
            usageSpaceMediumViewStyle,
            usageSpaceLargeViewStyle,
            daysRemainingBillingCycleViewStyle,
            callOutMessageViewStyle,
            daysRemainingNoDataViewStyle,
            daysRemainingCalendarIcon,
            errorUnavailableViewStyle,
            viewDetailsViewStyle,
            temporarySuspensionViewStyle,
            temporarySuspensionInfoIcon,
            temporarySuspensionCloseIcon,
            temporarySuspensionChevronIcon,
            addALineTitle,
            addALineTitleIcon,
            addALineOwnDevice,
            addALineNewDevice,
            addALineChevronIcon
        );
    }
}
