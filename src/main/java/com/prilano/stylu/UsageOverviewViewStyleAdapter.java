/*
 * Builds a UsageOverviewViewStyle from the UsageOverviewViewHolder styleable, starting from either
 * an attribute set or a style resource. fromAttributeSet and fromStyle both get a TypedArray from
 * stylu and pass it to fromTypedArray. That method resolves each nested appearance (text styles,
 * icons, backgrounds and a layout style) through the adapter that stylu returns for its class,
 * leaving it null when the attribute is unset. It then reads four padding dimensions and a
 * background resource id directly from the array. Finally it recycles the array and passes
 * everything to the constructor in an order that differs from the read order.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AlertIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ChevronIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.DataDelayBgStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.DataDelayIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.DataLayoutStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.LineBackgroundStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.OverageBackgroundStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.OverageHighlightBackgroundStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.PhoneImageIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.PhoneOverageIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ProgressBarBackgroundStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

/**
 * Like the other style adapters here, it keeps no state of its own beyond the stylu passed to the
 * super constructor.
 */
public final class UsageOverviewViewStyleAdapter
    extends StyleAdapter {

    /**
     * Creates a new adapter bound to the given stylu on every call; no instance is shared between
     * stylu objects.
     */
    static final StyleAdapter.Factory<UsageOverviewViewStyleAdapter> FACTORY =
        new StyleAdapter.Factory<UsageOverviewViewStyleAdapter>() { //NOSONAR

            @Override
            @SuppressWarnings("checkstyle:AnonInnerLength")
            public UsageOverviewViewStyleAdapter buildAdapter(Stylu stylu) {

                return new UsageOverviewViewStyleAdapter(stylu);
            }

        };

    @Override
    public UsageOverviewViewStyle fromAttributeSet(AttributeSet attrs) {
        // The styleable is UsageOverviewViewHolder, not one named after the style class, so every
        // attribute index in fromTypedArray must come from that same styleable.
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.UsageOverviewViewHolder));
    }

    @Override
    public UsageOverviewViewStyle fromStyle(int styleResId) {
        // Nested lookups for UsageOverviewViewStyle by resource id resolve through this path.
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.UsageOverviewViewHolder));
    }

    @Override
    public Typeface getTypeface(int fontResId) {
        // The application context keeps the loaded Typeface free of any reference to an activity.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }

    public UsageOverviewViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Most slots are TextViewTextStyle (eleven of them), so a value placed in the wrong
     * constructor position compiles silently. Each block follows the same pattern: read an id with
     * a -1 default, and if it is set, resolve it through the adapter for the slot's class and cast
     * the result.
     */
    private UsageOverviewViewStyle fromTypedArray(TypedArray typedArray) {
        // An unset attribute gives -1 and leaves the slot null. A set attribute is resolved
        // through the TextViewTextStyle adapter into a separate instance.
        TextViewTextStyle dataTextStyle = null;
        int dataTextAppearanceId = typedArray.getResourceId(
            R.styleable.UsageOverviewViewHolder_dataTextAppearance, -1);
        if (dataTextAppearanceId > -1) {
            dataTextStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class).fromStyle(dataTextAppearanceId);
        }

        // Normal and overage variants are read as separate attributes (data, unit, remaining), so
        // a theme can style overage text without touching the normal text.
        TextViewTextStyle dataOverageTextStyle = null;
        int dataOverageTextAppearanceId = typedArray.getResourceId(
            R.styleable.UsageOverviewViewHolder_dataOverageTextAppearance, -1);
        if (dataOverageTextAppearanceId > -1) {
            dataOverageTextStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class)
                                       .fromStyle(dataOverageTextAppearanceId);
        }


        TextViewTextStyle dataUnitTextStyle = null;
        int dataUnitTextAppearanceId = typedArray.getResourceId(
            R.styleable.UsageOverviewViewHolder_dataUnitTextAppearance, -1);
        if (dataUnitTextAppearanceId > -1) {
            dataUnitTextStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class)
                                    .fromStyle(dataUnitTextAppearanceId);
        }

        TextViewTextStyle dataUnitOverageTextStyle = null;
        int dataUnitOverageTextAppearanceId = typedArray.getResourceId(
                R.styleable.UsageOverviewViewHolder_dataUnitOverageTextAppearance, -1);
        if (dataUnitOverageTextAppearanceId > -1) {
            dataUnitOverageTextStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class)
                    .fromStyle(dataUnitOverageTextAppearanceId);
        }

        TextViewTextStyle remainingDataTextStyle = null;
        int remainingDataTextAppearanceId = typedArray.getResourceId(
            R.styleable.UsageOverviewViewHolder_remainingDataTextAppearance, -1);
        if (remainingDataTextAppearanceId > -1) {
            remainingDataTextStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class)
                                         .fromStyle(remainingDataTextAppearanceId);
        }

        TextViewTextStyle remainingDataOverageTextStyle = null;
        int remainingDataOverageTextAppearanceId = typedArray.getResourceId(
            R.styleable.UsageOverviewViewHolder_remainingDataOverageTextAppearance, -1);
        if (remainingDataOverageTextAppearanceId > -1) {
            remainingDataOverageTextStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class)
                                                .fromStyle(remainingDataOverageTextAppearanceId);
        }


        // This is a third remaining-data overage variant with its own attribute, and it fills its
        // own constructor slot right after remainingDataOverageTextStyle.
        TextViewTextStyle remainingNonShareDataOverageTextStyle = null;
        int remainingNonShareDataOverageTextAppearanceId = typedArray.getResourceId(
                R.styleable.UsageOverviewViewHolder_remainingNonShareDataOverageTextAppearance, -1);
        if (remainingNonShareDataOverageTextAppearanceId > -1) {
            remainingNonShareDataOverageTextStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class)
                    .fromStyle(remainingNonShareDataOverageTextAppearanceId);
        }

        PhoneImageIconStyle phoneIconStyle = null;
        int phoneIconStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewViewHolder_phoneIconAppearance, -1);
        if (phoneIconStyleId > -1) {
            phoneIconStyle = (PhoneImageIconStyle)
                stylu.adapter(PhoneImageIconStyle.class).fromStyle(phoneIconStyleId);
        }

        // The attribute read is minMaxDataValueAppearance; the int holds its resource id, and the
        // resolved text style fills the slot that follows phoneIconStyle in the constructor.
        TextViewTextStyle usageOverviewSpaceSmallViewInnerDataTextStyle = null;
        int minMaxDataValueAppearanceStyle = typedArray.getResourceId(
            R.styleable.UsageOverviewViewHolder_minMaxDataValueAppearance, -1);
        if (minMaxDataValueAppearanceStyle > -1) {
            usageOverviewSpaceSmallViewInnerDataTextStyle = (TextViewTextStyle)
                stylu.adapter(TextViewTextStyle.class).fromStyle(minMaxDataValueAppearanceStyle);
        }

        ProgressBarBackgroundStyle progressBarBackgroundStyle = null;
        int progressBarBackgroundAppearanceStyle = typedArray.getResourceId(
            R.styleable.UsageOverviewViewHolder_progressBarBackgroundAppearance, -1);
        if (progressBarBackgroundAppearanceStyle > -1) {
            progressBarBackgroundStyle = (ProgressBarBackgroundStyle)
                stylu.adapter(ProgressBarBackgroundStyle.class)
                    .fromStyle(progressBarBackgroundAppearanceStyle);
        }

        TextViewTextStyle runningLowTextStyle = null;
        int runningLowTextStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewViewHolder_runningLowTextAppearance, -1);
        if (runningLowTextStyleId > -1) {
            runningLowTextStyle = (TextViewTextStyle)
                stylu.adapter(TextViewTextStyle.class).fromStyle(runningLowTextStyleId);
        }

        // AlertIconStyle fills two slots, overage and remaining, each from its own attribute, so
        // each gets its own instance.
        AlertIconStyle overageAlertIconStyle = null;
        int overageAlertIconStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewViewHolder_overageAlertIconAppearance, -1);
        if (overageAlertIconStyleId > -1) {
            overageAlertIconStyle = (AlertIconStyle)
                stylu.adapter(AlertIconStyle.class).fromStyle(overageAlertIconStyleId);
        }

        AlertIconStyle remainingAlertIconStyle = null;
        int remainingAlertIconStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewViewHolder_remainingAlertIconAppearance, -1);
        if (remainingAlertIconStyleId > -1) {
            remainingAlertIconStyle = (AlertIconStyle)
                stylu.adapter(AlertIconStyle.class).fromStyle(remainingAlertIconStyleId);
        }

        TextViewTextStyle overageChargesTextStyle = null;
        int overageChargesTextStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewViewHolder_overageChargesTextAppearance, -1);
        if (overageChargesTextStyleId > -1) {
            overageChargesTextStyle = (TextViewTextStyle)
                stylu.adapter(TextViewTextStyle.class).fromStyle(overageChargesTextStyleId);
        }

        ChevronIconStyle chevronIconStyle = null;
        int chevronIconStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewViewHolder_chevronIconAppearance, -1);
        if (chevronIconStyleId > -1) {
            chevronIconStyle = (ChevronIconStyle)
                stylu.adapter(ChevronIconStyle.class).fromStyle(chevronIconStyleId);
        }


        // The overage highlight, overage and line backgrounds are three distinct style classes,
        // each resolved through its own adapter.
        OverageHighlightBackgroundStyle overageHighlightBackgroundStyle = null;
        int overageHighlightBackgroundStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewViewHolder_overageHighlightBackgroundAppearance, -1);
        if (overageHighlightBackgroundStyleId > -1) {
            overageHighlightBackgroundStyle = (OverageHighlightBackgroundStyle)
                    stylu.adapter(OverageHighlightBackgroundStyle.class)
                    .fromStyle(overageHighlightBackgroundStyleId);
        }

        OverageBackgroundStyle overageBackgroundStyle = null;
        int overageBackgroundStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewViewHolder_overageBackgroundAppearance, -1);
        if (overageBackgroundStyleId > -1) {
            overageBackgroundStyle = (OverageBackgroundStyle)
                    stylu.adapter(OverageBackgroundStyle.class)
                            .fromStyle(overageBackgroundStyleId);
        }

        LineBackgroundStyle lineBackgroundStyle = null;
        int lineBackgroundStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewViewHolder_lineBackgroundAppearance, -1);
        if (lineBackgroundStyleId > -1) {
            lineBackgroundStyle = (LineBackgroundStyle)
                    stylu.adapter(LineBackgroundStyle.class)
                            .fromStyle(lineBackgroundStyleId);
        }

        PhoneOverageIconStyle phoneOverageIconStyle = null;
        int phoneOverageIconStyleId = typedArray.getResourceId(
            R.styleable.UsageOverviewViewHolder_phoneOverageIconAppearance, -1);
        if (phoneOverageIconStyleId > -1) {
            phoneOverageIconStyle = (PhoneOverageIconStyle)
                    stylu.adapter(PhoneOverageIconStyle.class)
                    .fromStyle(phoneOverageIconStyleId);
        }

        // The data delay block reads a background, an icon and a text style as three independent
        // attributes; any of them may be null.
        DataDelayBgStyle dataDelayBgStyle = null;
        int dataDelayBgStyleId = typedArray.getResourceId(
                R.styleable.UsageOverviewViewHolder_dataDelayViewAppearance, -1);
        if (dataDelayBgStyleId > -1) {
            dataDelayBgStyle = (DataDelayBgStyle)
                    stylu.adapter(DataDelayBgStyle.class)
                    .fromStyle(dataDelayBgStyleId);
        }

        DataDelayIconStyle dataDelayIconStyle = null;
        int dataDelayIconStyleId = typedArray.getResourceId(
                R.styleable.UsageOverviewViewHolder_dataDelayIconAppearance, -1);
        if (dataDelayIconStyleId > -1) {
            dataDelayIconStyle = (DataDelayIconStyle)
                    stylu.adapter(DataDelayIconStyle.class)
                    .fromStyle(dataDelayIconStyleId);
        }

        TextViewTextStyle dataDelayTextStyle = null;
        int dataDelayTextStyleId = typedArray.getResourceId(
                R.styleable.UsageOverviewViewHolder_dataDelayTextAppearance, -1);
        if (dataDelayTextStyleId > -1) {
            dataDelayTextStyle = (TextViewTextStyle)
                    stylu.adapter(TextViewTextStyle.class)
                    .fromStyle(dataDelayTextStyleId);
        }

        DataLayoutStyle dataLayoutStyle = null;
        int dataLayoutStyleId = typedArray.getResourceId(
                R.styleable.UsageOverviewViewHolder_dataLayoutAppearance, -1);
        if (dataLayoutStyleId > -1) {
            dataLayoutStyle = (DataLayoutStyle)
                    stylu.adapter(DataLayoutStyle.class)
                    .fromStyle(dataLayoutStyleId);
        }

        // PhoneImageIconStyle is reused here for the overage text icon, so this slot and
        // phoneIconStyle share a type and differ only by position.
        PhoneImageIconStyle overageTextIconStyle = null;
        int overageTextIconStyleId = typedArray.getResourceId(
                R.styleable.UsageOverviewViewHolder_overageTextIconAppearance, -1);
        if (overageTextIconStyleId > -1) {
            overageTextIconStyle = (PhoneImageIconStyle)
                    stylu.adapter(PhoneImageIconStyle.class)
                    .fromStyle(overageTextIconStyleId);
        }

        TextViewTextStyle  remainingDataLowSpeedTextStyle = null;
        int remainingDataLowSpeededTextAppearanceId = typedArray.getResourceId(
                R.styleable.UsageOverviewViewHolder_remainingDataLowSpeedTextAppearance, -1);
        if (remainingDataLowSpeededTextAppearanceId > -1) {
            remainingDataLowSpeedTextStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class)
                    .fromStyle(remainingDataLowSpeededTextAppearanceId);
        }

        // The attribute is nonSharedInfiniteOverageTextAppearance, and its style becomes the last
        // constructor argument.
        TextViewTextStyle noXLineNoDataChargeTextStyle = null;
        int noXLineNoDataChargeTextId = typedArray.getResourceId(
                R.styleable.UsageOverviewViewHolder_nonSharedInfiniteOverageTextAppearance, -1);
        if ( noXLineNoDataChargeTextId > -1) {
            noXLineNoDataChargeTextStyle = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class)
                    .fromStyle(noXLineNoDataChargeTextId);
        }
		
        // Paddings are read as float dimensions through TypedArrayUtils rather than as resource
        // ids, so no -1 check applies; the value for an unset attribute comes from that helper.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(
            typedArray, R.styleable.UsageOverviewViewHolder_android_paddingBottom);

        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(
            typedArray, R.styleable.UsageOverviewViewHolder_android_paddingLeft);

        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(
            typedArray, R.styleable.UsageOverviewViewHolder_android_paddingRight);

        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(
            typedArray, R.styleable.UsageOverviewViewHolder_android_paddingTop);

        // The background is kept as a raw resource id, -1 when unset, and not resolved into a
        // style.
        int background =
            typedArray.getResourceId(R.styleable.UsageOverviewViewHolder_android_background, -1);

        // Recycling follows the final read, since reading after recycle is not allowed.
        typedArray.recycle();
        // The constructor takes the four paddings and the background first, in bottom, left,
        // right, top order, and then the nested styles in read order. For example, paddingTop is
        // the fourth argument even though it is read last among the paddings.
        return new UsageOverviewViewStyle(
            paddingBottom,
            paddingLeft,
            paddingRight,
            paddingTop,
            background,
            dataTextStyle,
            dataOverageTextStyle,
            dataUnitTextStyle,
            dataUnitOverageTextStyle,
            remainingDataTextStyle,
            remainingDataOverageTextStyle,
            remainingNonShareDataOverageTextStyle,
            phoneIconStyle,
            usageOverviewSpaceSmallViewInnerDataTextStyle,
            progressBarBackgroundStyle,
            runningLowTextStyle,
            overageAlertIconStyle,
            remainingAlertIconStyle,
            overageChargesTextStyle,
            chevronIconStyle,
            overageHighlightBackgroundStyle,
                overageBackgroundStyle,
                lineBackgroundStyle,
                phoneOverageIconStyle,
                dataDelayBgStyle,
                dataDelayIconStyle,
                dataDelayTextStyle,
                dataLayoutStyle,
                overageTextIconStyle,
                remainingDataLowSpeedTextStyle,
                noXLineNoDataChargeTextStyle
        );
    }
}
