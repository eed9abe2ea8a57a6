/*
 * Binds one usage-overview row by turning a state object (texts, flags, icon ids) and a style
 * object (text appearances, drawables, paddings, icon sizes) into properties of the row's views,
 * and it sends taps on the overage layout to a callback. Each setter stores its variable, ORs a
 * bit into dirtyFlags under the object lock and asks for a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, works out every value, and then applies them in three
 * groups: values that depend on style only, on state only, and on both. While it runs, it ORs
 * higher bits into its local copy to record which side of a condition was taken (throttled speed,
 * progress bar shown, data remaining, non-shared infinite text shown), so that it reads only the
 * style getters for that side. The constructor ends with invalidateAll, so the first pass binds
 * every view.
 */
package rogers.platform.feature.usage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.generated.callback.OnClickListener;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AlertIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ChevronIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.DataDelayBgStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.DataDelayIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.DataLayoutStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.LineBackgroundStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.OverageBackgroundStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.OverageHighlightBackgroundStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.PhoneImageIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ProgressBarBackgroundStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewHolder;
import rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewState;
import rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewStyle;
import rogers.platform.feature.usage.ui.overview.overview.binding.UsageOverviewBindingAdapter;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;
import rogers.platform.view.widget.UsageProgressBar;

/**
 * Implements the row binding and also serves as the click target for detailsClickListener. The
 * callback, state and style fields it reads come from the superclass, and the state and style
 * values are turned into view properties only inside executeBindings.
 */
public class ItemUsageOverviewBindingImpl extends ItemUsageOverviewBinding implements OnClickListener.Listener {
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    // Bits 1, 2 and 4 mark callback, state and style changes; 8 marks a full rebind.
    public long dirtyFlags = -1L;
    @NonNull
    public final View lineView;
    @NonNull
    public final LinearLayout containerLayout;
    @Nullable
    public final OnClickListener detailsClickListener;

    static {
        viewIdIndexes.put(R.id.data_layout, 25);
    }

    public ItemUsageOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 26 views of the layout in one pass and hands the array to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIdIndexes));
    }

    private ItemUsageOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                         Object[] bindings) {
        // Each slot must hold the view type named in its cast; a layout change that moves a view
        // to another slot would throw a ClassCastException here. Slot 0 is the root LinearLayout.
        super(bindingComponent, root, (ImageView) bindings[20], (ImageView) bindings[2], (TextView) bindings[4],
                (ImageView) bindings[23], (TextView) bindings[24], (RelativeLayout) bindings[22],
                (LinearLayout) bindings[1], (TextView) bindings[5],
                (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[9], (ImageView) bindings[18],
                (RelativeLayout) bindings[17],
                (TextView) bindings[19], (LinearLayout) bindings[6], (ImageView) bindings[7],
                (ImageView) bindings[10], (RelativeLayout) bindings[11],
                (TextView) bindings[8], (ImageView) bindings[12], (TextView) bindings[13],
                (LinearLayout) bindings[0],
                (UsageProgressBar) bindings[14]);
        // Clears the tag of every bound view in slots 0 to 24 now that the views have been found,
        // so no view keeps a leftover tag.
        chevronImageView.setTag(null);
        combinedPlanIconImageView.setTag(null);
        dataTextView.setTag(null);
        dataDelayIconImageView.setTag(null);
        dataDelayTextView.setTag(null);
        dataDelayLayout.setTag(null);
        dataHeaderLayout.setTag(null);
        dataUnitsTextView.setTag(null);
        maxDataValueTextView.setTag(null);
        lineView = (View) bindings[21];
        lineView.setTag(null);
        containerLayout = (LinearLayout) bindings[3];
        containerLayout.setTag(null);
        minDataValueTextView.setTag(null);
        nonSharedInfiniteTextView.setTag(null);
        alertIconImageView.setTag(null);
        overageLayout.setTag(null);
        overageSlowSpeedTextView.setTag(null);
        dataValueLayout.setTag(null);
        overageTextIconImageView.setTag(null);
        phoneIconImageView.setTag(null);
        progressBarLayout.setTag(null);
        dataLimitTextView.setTag(null);
        progressBarBackgroundImageView.setTag(null);
        runningLowTextView.setTag(null);
        usageOverviewLayout.setTag(null);
        usageProgressBar.setTag(null);
        // Links this binding to the root view, so the binding can be looked up later from the view
        // itself.
        setRootTag(root);
        // Assigned before invalidateAll, so the final field is already set when any binding pass
        // attaches it to overageLayout.
        detailsClickListener = new OnClickListener(this, 1);
        // Replaces the initial all-ones value with 8 and schedules the first pass, in which every
        // state and style block runs.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        UsageOverviewViewHolder.Callback callback = this.callback;
        UsageOverviewViewState state = this.state;
        // A tap does nothing while either the callback or the state is missing. Otherwise it
        // reports the state's id and its details-button id.
        if (callback != null && state != null) {
            callback.onUsageOverviewDetailsClicked(state.getId(), state.getUsageOverviewDetailsButtonId());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The lock pairs with the setters. Reading and zeroing together means a setter that runs
        // during this pass sets its bit again, and that bit is picked up by the next pass instead
        // of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads both variables once, so the whole pass works against one consistent pair even if a
        // setter replaces them meanwhile.
        UsageOverviewViewState state = this.state;
        UsageOverviewViewStyle style = this.style;
        TextViewTextStyle lowSpeedTextStyle = null;
        // Used as the data-limit appearance when neither state nor style changed, although in that
        // case no apply block runs anyway.
        int emptyTextAppearance = 0;
        boolean showDataDelay;
        boolean remaining;
        CharSequence dataLimitText;
        CharSequence overageSlowSpeedText;
        String nonSharedInfiniteText;
        boolean showPhoneIcon;
        int dataUnits;
        CharSequence minDataValue;
        int combinedPlanIconRes;
        CharSequence runningLowText;
        CharSequence data;
        CharSequence progressBarContentDescription;
        CharSequence maxDataValue;
        boolean showOverageWarning;
        boolean showRunningLowText;
        int viewIcon;
        boolean showProgressBar;
        boolean notThrottled;
        boolean showNonShareInfiniteText;
        boolean throttledSpeed;
        // Mask 0xe means a state change, a style change or a full rebind. A pass triggered only by
        // a callback change skips to the defaults in the else branch.
        if ((dirtyFlags & 0xeL) != 0L) {
            // Mask 0xa means the state changed or everything is invalid; only then are the
            // state-only values read.
            if ((dirtyFlags & 0xaL) != 0L) {
                Integer combinedPlanIcon;
                if (state != null) {
                    showDataDelay = state.getShowDataDelay();
                    dataLimitText = state.getDataLimitText();
                    overageSlowSpeedText = state.getOverageSlowSpeedText();
                    nonSharedInfiniteText = state.getNonSharedInfiniteText();
                    showPhoneIcon = state.getShowPhoneIcon();
                    dataUnits = state.getDataUnits();
                    minDataValue = state.getMinDataValue();
                    combinedPlanIcon = state.getCombinedPlanIcon();
                    runningLowText = state.getRunningLowText();
                    data = state.getData();
                    progressBarContentDescription = state.getProgressBarContentDescription();
                    maxDataValue = state.getMaxDataValue();
                    showOverageWarning = state.getShowOverageWarning();
                    showRunningLowText = state.getShowRunningLowText();
                    viewIcon = state.getViewIcon();
                    throttledSpeed = state.isThrottledSpeed();
                } else {
                    dataLimitText = null;
                    overageSlowSpeedText = null;
                    nonSharedInfiniteText = null;
                    minDataValue = null;
                    combinedPlanIcon = null;
                    runningLowText = null;
                    data = null;
                    progressBarContentDescription = null;
                    maxDataValue = null;
                    showDataDelay = false;
                    showPhoneIcon = false;
                    dataUnits = 0;
                    showOverageWarning = false;
                    showRunningLowText = false;
                    viewIcon = 0;
                    throttledSpeed = false;
                }
                // Bit 0x4000 means the data-limit appearance hinges on throttling. Throttled speed
                // records 0x80, which selects the low-speed style; otherwise it records 0x40,
                // which selects the remaining-data-overage style.
                if ((dirtyFlags & 0x4000L) != 0L) {
                    if (throttledSpeed) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Turns a null Integer into 0, so a missing plan icon passes resource id 0 to the
                // image adapter.
                combinedPlanIconRes = ViewDataBinding.safeUnbox(combinedPlanIcon);
                notThrottled = !throttledSpeed;
                // Bit 0x10 means the non-shared infinite text is hidden. Under it, bit 0x2000
                // marks the not-throttled case, which allows the overage text icon, and bit 0x1000
                // marks the throttled case.
                if ((dirtyFlags & 0x10L) != 0L) {
                    if (notThrottled) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // On every state pass, bit 0x2000000 marks not throttled, which is the only case
                // in which overageClickable is read from state.
                if ((dirtyFlags & 0xaL) != 0L) {
                    if (notThrottled) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                dataLimitText = null;
                overageSlowSpeedText = null;
                nonSharedInfiniteText = null;
                minDataValue = null;
                runningLowText = null;
                data = null;
                progressBarContentDescription = null;
                maxDataValue = null;
                showDataDelay = false;
                showPhoneIcon = false;
                dataUnits = 0;
                combinedPlanIconRes = 0;
                showOverageWarning = false;
                showRunningLowText = false;
                viewIcon = 0;
                throttledSpeed = false;
                notThrottled = false;
            }
            // These three flags are read on any state or style change, because the combined block
            // at the end mixes them with style values.
            if (state != null) {
                showProgressBar = state.getShowProgressBar();
                remaining = state.isRemaining();
                showNonShareInfiniteText = state.getShowNonShareInfiniteText();
            } else {
                showProgressBar = false;
                remaining = false;
                showNonShareInfiniteText = false;
            }
            // The progress bar shown records 0xa00800, which selects the regular data and
            // data-unit appearances; hidden records 0x500400, which selects the overage data and
            // unit appearances and the overage highlight background.
            if ((dirtyFlags & 0xeL) != 0L) {
                if (showProgressBar) {
                    dirtyFlags |= 0xa00800L;
                } else {
                    dirtyFlags |= 0x500400L;
                }
            }
            // Bit 0x4000000 means the data limit uses the remaining-data chain. With the bar
            // shown, bit 0x8000 selects the plain remaining-data appearance; with it hidden, bit
            // 0x4000 defers the choice to the throttled test.
            if ((dirtyFlags & 0x4000000L) != 0L) {
                if (showProgressBar) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                // 131584 is 0x20200, the remaining drawable plus the remaining alert icon, and
                // 65792 is 0x10100, the overage drawable plus the overage alert icon. Only the
                // getters for the chosen pair are called later.
                dirtyFlags |= remaining ? 131584L : 65792L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (showNonShareInfiniteText) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // With the non-shared text shown, 0x8000000 selects its own data-limit appearance.
            // With it hidden, 0x4000000 sends the appearance through the progress-bar and
            // throttling chain.
            if ((dirtyFlags & 0xeL) != 0L) {
                if (showNonShareInfiniteText) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            dataLimitText = null;
            overageSlowSpeedText = null;
            nonSharedInfiniteText = null;
            minDataValue = null;
            runningLowText = null;
            data = null;
            progressBarContentDescription = null;
            maxDataValue = null;
            showDataDelay = false;
            throttledSpeed = false;
            showProgressBar = false;
            remaining = false;
            showPhoneIcon = false;
            dataUnits = 0;
            combinedPlanIconRes = 0;
            showOverageWarning = false;
            showRunningLowText = false;
            viewIcon = 0;
            notThrottled = false;
            showNonShareInfiniteText = false;
        }
        float minMaxLineSpacingMultiplier = 0.0F;
        TextViewTextStyle dataUnitStyle;
        TextViewTextStyle remainingDataTextStyle;
        TextViewTextStyle dataStyle;
        int nonSharedInfiniteTextAppearance;
        ProgressBarBackgroundStyle progressBarBackgroundStyle;
        float paddingTop;
        float paddingBottom;
        float paddingLeft;
        int dataDelayTextAppearance;
        int lineBgColorCode;
        int background;
        int dataDelayIconSrc;
        int chevronIconSrc;
        int phoneIconHeight;
        float paddingRight;
        int overageTextIconSrc;
        int dataDelayBackground;
        float dataUnitLineSpacingMultiplier;
        int progressBarIconSrc;
        int remainingDataGravity;
        float remainingDataLineSpacingMultiplier;
        float dataLineSpacingMultiplier;
        int phoneIconWidth;
        int phoneIconScaleType;
        int overageTextIconHeight;
        int overageTextIconWidth;
        int overageTextIconScaleType;
        int dataLayoutGravity;
        int runningLowTextAppearance;
        int minMaxTextAppearance;
        // Mask 0xc means the style changed or everything is invalid. Each style value is taken
        // from its nested style object, and 0 is used when that object is null.
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewTextStyle nonSharedInfiniteOverageText;
            TextViewTextStyle dataDelayTextStyle;
            TextViewTextStyle runningLowTextStyle;
            LineBackgroundStyle lineBackgroundStyle;
            DataDelayIconStyle dataDelayIconStyle;
            ChevronIconStyle chevronIconStyle;
            TextViewTextStyle minMaxDataValueStyle;
            PhoneImageIconStyle phoneIconStyle;
            DataLayoutStyle dataLayoutStyle;
            PhoneImageIconStyle overageTextIconStyle;
            DataDelayBgStyle dataDelayBgStyle;
            // A null style yields null nested styles and zero paddings and background. Every value
            // derived below from them then falls back to 0.
            if (style != null) {
                nonSharedInfiniteOverageText = style.getNonSharedInfiniteOverageText();
                dataUnitStyle = style.getDataUnitStyle();
                progressBarBackgroundStyle = style.getProgressBarBackgroundStyle();
                paddingTop = style.getPaddingTop();
                paddingBottom = style.getPaddingBottom();
                paddingLeft = style.getPaddingLeft();
                remainingDataTextStyle = style.getRemainingDataTextStyle();
                dataDelayTextStyle = style.getDataDelayTextStyle();
                runningLowTextStyle = style.getRunningLowTextStyle();
                lineBackgroundStyle = style.getLineBackgroundStyle();
                background = style.getBackground();
                dataDelayIconStyle = style.getDataDelayIconStyle();
                chevronIconStyle = style.getChevronIconStyle();
                dataStyle = style.getDataStyle();
                minMaxDataValueStyle = style.getMinMaxDataValueStyle();
                phoneIconStyle = style.getPhoneIconStyle();
                paddingRight = style.getPaddingRight();
                dataLayoutStyle = style.getDataLayoutStyle();
                overageTextIconStyle = style.getOverageTextIconStyle();
                dataDelayBgStyle = style.getDataDelayBgStyle();
            } else {
                nonSharedInfiniteOverageText = null;
                dataUnitStyle = null;
                progressBarBackgroundStyle = null;
                remainingDataTextStyle = null;
                dataDelayTextStyle = null;
                runningLowTextStyle = null;
                lineBackgroundStyle = null;
                dataDelayIconStyle = null;
                chevronIconStyle = null;
                dataStyle = null;
                minMaxDataValueStyle = null;
                phoneIconStyle = null;
                dataLayoutStyle = null;
                overageTextIconStyle = null;
                dataDelayBgStyle = null;
                background = 0;
                paddingTop = 0.0F;
                paddingBottom = 0.0F;
                paddingLeft = 0.0F;
                paddingRight = 0.0F;
            }
            // Each nested style is checked for null on its own, so a style with some parts missing
            // still binds the parts that are present.
            if (nonSharedInfiniteOverageText != null) {
                nonSharedInfiniteTextAppearance = nonSharedInfiniteOverageText.getTextAppearance();
            } else {
                nonSharedInfiniteTextAppearance = 0;
            }
            dataUnitLineSpacingMultiplier = dataUnitStyle != null ? dataUnitStyle.getLineSpacingMultiplier() : 0.0F;
            progressBarIconSrc = progressBarBackgroundStyle != null ? progressBarBackgroundStyle.getIconSrc() : 0;
            if (remainingDataTextStyle != null) {
                remainingDataGravity = remainingDataTextStyle.getGravity();
                remainingDataLineSpacingMultiplier = remainingDataTextStyle.getLineSpacingMultiplier();
            } else {
                remainingDataGravity = 0;
                remainingDataLineSpacingMultiplier = 0.0F;
            }
            if (dataDelayTextStyle != null) {
                dataDelayTextAppearance = dataDelayTextStyle.getTextAppearance();
            } else {
                dataDelayTextAppearance = 0;
            }
            if (runningLowTextStyle != null) {
                runningLowTextAppearance = runningLowTextStyle.getTextAppearance();
            } else {
                runningLowTextAppearance = 0;
            }
            if (lineBackgroundStyle != null) {
                lineBgColorCode = lineBackgroundStyle.getLineBgColorCode();
            } else {
                lineBgColorCode = 0;
            }
            if (dataDelayIconStyle != null) {
                dataDelayIconSrc = dataDelayIconStyle.getIconSrc();
            } else {
                dataDelayIconSrc = 0;
            }
            if (chevronIconStyle != null) {
                chevronIconSrc = chevronIconStyle.getIconSrc();
            } else {
                chevronIconSrc = 0;
            }
            dataLineSpacingMultiplier = dataStyle != null ? dataStyle.getLineSpacingMultiplier() : 0.0F;
            if (minMaxDataValueStyle != null) {
                minMaxLineSpacingMultiplier = minMaxDataValueStyle.getLineSpacingMultiplier();
                minMaxTextAppearance = minMaxDataValueStyle.getTextAppearance();
            } else {
                minMaxTextAppearance = 0;
            }
            if (phoneIconStyle != null) {
                phoneIconWidth = phoneIconStyle.getWidth();
                phoneIconScaleType = phoneIconStyle.getScaleType();
                phoneIconHeight = phoneIconStyle.getHeight();
            } else {
                phoneIconHeight = 0;
                phoneIconWidth = 0;
                phoneIconScaleType = 0;
            }
            if (dataLayoutStyle != null) {
                dataLayoutGravity = dataLayoutStyle.getGravity();
            } else {
                dataLayoutGravity = 0;
            }
            if (overageTextIconStyle != null) {
                overageTextIconHeight = overageTextIconStyle.getHeight();
                overageTextIconWidth = overageTextIconStyle.getWidth();
                overageTextIconScaleType = overageTextIconStyle.getScaleType();
                overageTextIconSrc = overageTextIconStyle.getIconSrc();
            } else {
                overageTextIconSrc = 0;
                overageTextIconHeight = 0;
                overageTextIconWidth = 0;
                overageTextIconScaleType = 0;
            }
            if (dataDelayBgStyle != null) {
                dataDelayBackground = dataDelayBgStyle.getBackgroundDrawable();
            } else {
                dataDelayBackground = 0;
            }
        } else {
            dataUnitStyle = null;
            remainingDataTextStyle = null;
            dataStyle = null;
            progressBarBackgroundStyle = null;
            nonSharedInfiniteTextAppearance = 0;
            dataDelayTextAppearance = 0;
            runningLowTextAppearance = 0;
            lineBgColorCode = 0;
            background = 0;
            dataDelayIconSrc = 0;
            chevronIconSrc = 0;
            minMaxTextAppearance = 0;
            phoneIconHeight = 0;
            dataLayoutGravity = 0;
            overageTextIconSrc = 0;
            dataDelayBackground = 0;
            progressBarIconSrc = 0;
            remainingDataGravity = 0;
            phoneIconWidth = 0;
            phoneIconScaleType = 0;
            overageTextIconHeight = 0;
            overageTextIconWidth = 0;
            overageTextIconScaleType = 0;
            minMaxLineSpacingMultiplier = 0.0F;
            paddingTop = 0.0F;
            paddingBottom = 0.0F;
            paddingLeft = 0.0F;
            dataLineSpacingMultiplier = 0.0F;
            remainingDataLineSpacingMultiplier = 0.0F;
            paddingRight = 0.0F;
            dataUnitLineSpacingMultiplier = 0.0F;
        }
        boolean showOverageTextIcon;
        boolean overageClickable;
        // Mask 0x6002000 collects the branch bits that need overageClickable (0x2000000) or
        // showProgressBar (0x4000000, 0x2000) before the overage icon and the chevron can be
        // decided.
        if ((dirtyFlags & 0x6002000L) != 0L) {
            // overageClickable comes from state only on the not-throttled branch; every other case
            // leaves it false.
            if ((dirtyFlags & 0x2000000L) != 0L && state != null) {
                overageClickable = state.isOverageClickable();
            } else {
                overageClickable = false;
            }
            if ((dirtyFlags & 0x4002000L) != 0L) {
                if (state != null) {
                    showProgressBar = state.getShowProgressBar();
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    if (showProgressBar) {
                        dirtyFlags |= 0xa00800L;
                    } else {
                        dirtyFlags |= 0x500400L;
                    }
                }
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    if (showProgressBar) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // The overage text icon is the opposite of the progress bar, for example hidden
                // whenever the bar is shown.
                if ((0x2000L & dirtyFlags) != 0L) {
                    showOverageTextIcon = !showProgressBar;
                } else {
                    showOverageTextIcon = false;
                }
            } else {
                showOverageTextIcon = false;
            }
        } else {
            showOverageTextIcon = false;
            overageClickable = false;
        }
        int remainingBackground;
        int overageAlertIconSrc;
        int remainingNonShareTextAppearance;
        int overageBackground;
        int alertIconSrc;
        // Mask 0x8030300 is the union of the bits for the two overage drawables (0x100, 0x200),
        // the two alert icons (0x10000, 0x20000) and the non-shared appearance (0x8000000).
        if ((0x8030300L & dirtyFlags) != 0L) {
            if ((0x300L & dirtyFlags) != 0L) {
                OverageBackgroundStyle overageBackgroundStyle;
                if (style != null) {
                    overageBackgroundStyle = style.getOverageBackgroundStyle();
                } else {
                    overageBackgroundStyle = null;
                }
                // One OverageBackgroundStyle holds both drawables, but only the one whose bit was
                // recorded is read; the other stays 0.
                remainingBackground = (0x200L & dirtyFlags) != 0L && overageBackgroundStyle != null
                        ? overageBackgroundStyle.getRemainingBackgroundDrawable() : 0;
                overageBackground = (0x100L & dirtyFlags) != 0L && overageBackgroundStyle != null
                        ? overageBackgroundStyle.getOverageBackgroundDrawable() : 0;
            } else {
                overageBackground = 0;
                remainingBackground = 0;
            }
            if ((dirtyFlags & 0x8000000L) != 0L) {
                TextViewTextStyle remainingNonShareDataOverageTextStyle;
                if (style != null) {
                    remainingNonShareDataOverageTextStyle = style.getRemainingNonShareDataOverageTextStyle();
                } else {
                    remainingNonShareDataOverageTextStyle = null;
                }
                if (remainingNonShareDataOverageTextStyle != null) {
                    remainingNonShareTextAppearance = remainingNonShareDataOverageTextStyle.getTextAppearance();
                } else {
                    remainingNonShareTextAppearance = 0;
                }
            } else {
                remainingNonShareTextAppearance = 0;
            }
            if ((0x20000L & dirtyFlags) != 0L) {
                AlertIconStyle remainingAlertIconStyle;
                if (style != null) {
                    remainingAlertIconStyle = style.getRemainingAlertIconStyle();
                } else {
                    remainingAlertIconStyle = null;
                }
                if (remainingAlertIconStyle != null) {
                    alertIconSrc = remainingAlertIconStyle.getIconSrc();
                } else {
                    alertIconSrc = 0;
                }
            } else {
                alertIconSrc = 0;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                AlertIconStyle overageAlertIconStyle;
                if (style != null) {
                    overageAlertIconStyle = style.getOverageAlertIconStyle();
                } else {
                    overageAlertIconStyle = null;
                }
                if (overageAlertIconStyle != null) {
                    overageAlertIconSrc = overageAlertIconStyle.getIconSrc();
                } else {
                    overageAlertIconSrc = 0;
                }
            } else {
                overageAlertIconSrc = 0;
            }
        } else {
            overageBackground = 0;
            remainingBackground = 0;
            remainingNonShareTextAppearance = 0;
            alertIconSrc = 0;
            overageAlertIconSrc = 0;
        }
        // Merges the two alternatives into one value each. Data remaining gives the remaining
        // drawable and the remaining alert icon. Data not remaining gives the overage drawable and
        // the overage alert icon.
        if ((dirtyFlags & 0xeL) != 0L) {
            if (remaining) {
                overageBackground = remainingBackground;
            }
            if (!remaining) {
                alertIconSrc = overageAlertIconSrc;
            }
        } else {
            overageBackground = 0;
            alertIconSrc = 0;
        }
        // The overage text icon stays possible only when the non-shared text is hidden (0x10) and
        // speed is not throttled.
        if ((dirtyFlags & 0x10L) == 0L || !notThrottled) {
            showOverageTextIcon = false;
        }
        // Only a state change or a full rebind can enable the overage click. A style-only pass
        // ends with overageClickable false and chevron false, but neither value is applied then.
        long stateChanged = dirtyFlags & 0xaL;
        if (stateChanged != 0L) {
            // Throttled speed forces overageClickable false, which in turn makes the layout not
            // clickable and hides the chevron.
            if (!notThrottled) {
                overageClickable = false;
            }
            if (stateChanged != 0L) {
                // Bit 0x80000 records a clickable overage, which is the only case in which
                // isOverviewDetailsEnabled is read.
                if (overageClickable) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            overageClickable = false;
        }
        if ((dirtyFlags & 0xaL) == 0L || showNonShareInfiniteText) {
            showOverageTextIcon = false;
        }
        // For example, a clickable overage with details enabled gives true, while a non-clickable
        // overage never reads the state and gives false.
        boolean overviewDetailsEnabled = (dirtyFlags & 0x80000L) != 0L && state != null
                ? state.isOverviewDetailsEnabled() : false;
        int dataUnitTextAppearance;
        int remainingDataTextAppearance;
        int dataTextAppearance;
        int dataOverageTextAppearance;
        int overageHighlightBackground;
        int dataUnitOverageTextAppearance;
        // Mask 0xd08c00 covers the six appearance and background bits chosen by showProgressBar
        // and the plain remaining-data bit 0x8000.
        if ((dirtyFlags & 0xd08c00L) != 0L) {
            if ((dirtyFlags & 0x800000L) != 0L) {
                if (style != null) {
                    dataUnitStyle = style.getDataUnitStyle();
                }
                if (dataUnitStyle != null) {
                    dataUnitTextAppearance = dataUnitStyle.getTextAppearance();
                } else {
                    dataUnitTextAppearance = 0;
                }
            } else {
                dataUnitTextAppearance = 0;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                if (style != null) {
                    remainingDataTextStyle = style.getRemainingDataTextStyle();
                }
                if (remainingDataTextStyle != null) {
                    remainingDataTextAppearance = remainingDataTextStyle.getTextAppearance();
                } else {
                    remainingDataTextAppearance = 0;
                }
            } else {
                remainingDataTextAppearance = 0;
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                if (style != null) {
                    dataStyle = style.getDataStyle();
                }
                if (dataStyle != null) {
                    dataTextAppearance = dataStyle.getTextAppearance();
                } else {
                    dataTextAppearance = 0;
                }
            } else {
                dataTextAppearance = 0;
            }
            // Only the progress-bar-hidden branch reaches the overage styles below, through bits
            // 0x400, 0x100000 and 0x400000.
            if ((dirtyFlags & 0x400L) != 0L) {
                TextViewTextStyle dataOverageStyle;
                if (style != null) {
                    dataOverageStyle = style.getDataOverageStyle();
                } else {
                    dataOverageStyle = null;
                }
                if (dataOverageStyle != null) {
                    dataOverageTextAppearance = dataOverageStyle.getTextAppearance();
                } else {
                    dataOverageTextAppearance = 0;
                }
            } else {
                dataOverageTextAppearance = 0;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                OverageHighlightBackgroundStyle overageHighlightStyle;
                if (style != null) {
                    overageHighlightStyle = style.getOverageHighlightStyle();
                } else {
                    overageHighlightStyle = null;
                }
                if (overageHighlightStyle != null) {
                    overageHighlightBackground = overageHighlightStyle.getBackgroundDrawable();
                } else {
                    overageHighlightBackground = 0;
                }
            } else {
                overageHighlightBackground = 0;
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                TextViewTextStyle dataUnitOverageStyle;
                if (style != null) {
                    dataUnitOverageStyle = style.getDataUnitOverageStyle();
                } else {
                    dataUnitOverageStyle = null;
                }
                if (dataUnitOverageStyle != null) {
                    dataUnitOverageTextAppearance = dataUnitOverageStyle.getTextAppearance();
                } else {
                    dataUnitOverageTextAppearance = 0;
                }
            } else {
                dataUnitOverageTextAppearance = 0;
            }
        } else {
            dataUnitTextAppearance = 0;
            remainingDataTextAppearance = 0;
            dataTextAppearance = 0;
            dataOverageTextAppearance = 0;
            overageHighlightBackground = 0;
            dataUnitOverageTextAppearance = 0;
        }
        long lowSpeedFlag = dirtyFlags & 0x4000L;
        if (lowSpeedFlag != 0L) {
            if (state != null) {
                throttledSpeed = state.isThrottledSpeed();
            }
            if (lowSpeedFlag != 0L) {
                if (throttledSpeed) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        long stateOrStyleChanged = dirtyFlags & 0xeL;
        int dataUnitsAppearance;
        int dataAppearance;
        int containerBackground;
        // Example: with the bar shown, data and unit text get the regular appearances and the
        // container turns transparent; with it hidden, they get the overage appearances and the
        // container gets the highlight drawable.
        if (stateOrStyleChanged != 0L) {
            dataAppearance = !showProgressBar ? dataOverageTextAppearance : dataTextAppearance;
            containerBackground = showProgressBar
                    ? ViewDataBinding.getColorFromResource(containerLayout, android.R.color.transparent)
                    : overageHighlightBackground;
            dataUnitsAppearance = !showProgressBar ? dataUnitOverageTextAppearance : dataUnitTextAppearance;
        } else {
            dataUnitsAppearance = 0;
            dataAppearance = 0;
            containerBackground = 0;
        }
        long stateBindFlags = dirtyFlags & 0xaL;
        boolean showChevron;
        if (stateBindFlags != 0L) {
            // The chevron needs both a clickable overage and details enabled; if either is false
            // it stays false.
            showChevron = !overageClickable ? false : overviewDetailsEnabled;
        } else {
            showChevron = false;
        }
        int remainingDataOverageTextAppearance;
        int lowSpeedTextAppearance;
        // Mask 0xc0 covers the two throttling branches recorded through bit 0x4000. Only the style
        // getter for the recorded branch is called.
        if ((dirtyFlags & 0xc0L) != 0L) {
            if ((dirtyFlags & 0x40L) != 0L) {
                TextViewTextStyle remainingDataOverageTextStyle;
                if (style != null) {
                    remainingDataOverageTextStyle = style.getRemainingDataOverageTextStyle();
                } else {
                    remainingDataOverageTextStyle = null;
                }
                if (remainingDataOverageTextStyle != null) {
                    remainingDataOverageTextAppearance = remainingDataOverageTextStyle.getTextAppearance();
                } else {
                    remainingDataOverageTextAppearance = 0;
                }
            } else {
                remainingDataOverageTextAppearance = 0;
            }
            if ((dirtyFlags & 0x80L) != 0L) {
                if (style != null) {
                    lowSpeedTextStyle = style.getRemainingDataLowSpeedTextStyle();
                }
                if (lowSpeedTextStyle != null) {
                    lowSpeedTextAppearance = lowSpeedTextStyle.getTextAppearance();
                } else {
                    lowSpeedTextAppearance = 0;
                }
            } else {
                lowSpeedTextAppearance = 0;
            }
        } else {
            lowSpeedTextAppearance = 0;
            remainingDataOverageTextAppearance = 0;
        }
        // Throttled speed keeps the low-speed appearance; not throttled swaps in the
        // remaining-data-overage appearance.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (!throttledSpeed) {
                lowSpeedTextAppearance = remainingDataOverageTextAppearance;
            }
        } else {
            lowSpeedTextAppearance = 0;
        }
        // With the progress bar hidden, the throttling result replaces the plain remaining-data
        // appearance. With it shown, the appearance read under 0x8000 is kept.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (!showProgressBar) {
                remainingDataTextAppearance = lowSpeedTextAppearance;
            }
        } else {
            remainingDataTextAppearance = 0;
        }
        // Trace: non-shared text hidden, bar hidden and throttled speed give 0x4000000, then
        // 0x4000, then 0x80, so the data limit uses the low-speed appearance.
        int dataLimitTextAppearance = stateOrStyleChanged != 0L
                ? showNonShareInfiniteText ? remainingNonShareTextAppearance : remainingDataTextAppearance
                : emptyTextAppearance;
        // Applies the values that depend only on style. The min and max value views share one
        // line-spacing multiplier and one text appearance.
        if ((dirtyFlags & 0xcL) != 0L) {
            ImageViewBindingAdapter.setImageViewResource(chevronImageView, chevronIconSrc);
            TextViewBindingAdapter.setLineSpacingMultiplier(dataTextView, dataLineSpacingMultiplier);
            ImageViewBindingAdapter.setImageViewResource(dataDelayIconImageView, dataDelayIconSrc);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(dataDelayTextView,
                    dataDelayTextAppearance);
            ViewBindingAdapter.setBackground(dataDelayLayout, dataDelayBackground);
            dataHeaderLayout.setGravity(dataLayoutGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(dataUnitsTextView, dataUnitLineSpacingMultiplier);
            TextViewBindingAdapter.setLineSpacingMultiplier(maxDataValueTextView, minMaxLineSpacingMultiplier);
            ViewBindingAdapter.setBackground(lineView, lineBgColorCode);
            TextViewBindingAdapter.setLineSpacingMultiplier(minDataValueTextView, minMaxLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(nonSharedInfiniteTextView,
                    nonSharedInfiniteTextAppearance);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(overageSlowSpeedTextView,
                    runningLowTextAppearance);
            dataValueLayout.setGravity(dataLayoutGravity);
            ImageViewBindingAdapter.setImageViewResource(overageTextIconImageView, overageTextIconSrc);
            ViewBindingAdapter.setViewHeight(overageTextIconImageView, overageTextIconHeight);
            ViewBindingAdapter.setViewWidth(overageTextIconImageView, overageTextIconWidth);
            ImageViewBindingAdapter.setImageViewScaleType(overageTextIconImageView, overageTextIconScaleType);
            ViewBindingAdapter.setViewHeight(phoneIconImageView, phoneIconHeight);
            ViewBindingAdapter.setViewWidth(phoneIconImageView, phoneIconWidth);
            ImageViewBindingAdapter.setImageViewScaleType(phoneIconImageView, phoneIconScaleType);
            dataLimitTextView.setGravity(remainingDataGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(dataLimitTextView, remainingDataLineSpacingMultiplier);
            ImageViewBindingAdapter.setImageViewResource(progressBarBackgroundImageView, progressBarIconSrc);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(runningLowTextView,
                    runningLowTextAppearance);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(usageOverviewLayout, paddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(usageOverviewLayout, paddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(usageOverviewLayout, paddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(usageOverviewLayout, paddingBottom);
            ViewBindingAdapter.setBackground(usageOverviewLayout, background);
            UsageOverviewBindingAdapter.setProgressBarStyle(usageProgressBar, progressBarBackgroundStyle);
            // The text-appearance overload that takes only a resource id exists from API 23, so on
            // older builds both labels keep their current appearance.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                maxDataValueTextView.setTextAppearance(minMaxTextAppearance);
                minDataValueTextView.setTextAppearance(minMaxTextAppearance);
            }
        }
        // Applies the values that depend only on state: texts, visibility flags, icons and the
        // click wiring.
        if (stateBindFlags != 0L) {
            ViewBindingAdapter.setVisibilityGone(chevronImageView, showChevron);
            ImageViewBindingAdapter.setImageViewResource(combinedPlanIconImageView, combinedPlanIconRes);
            ViewBindingAdapter.setVisibilityGone(combinedPlanIconImageView, throttledSpeed);
            TextViewBindingAdapter.setText(dataTextView, data);
            ViewBindingAdapter.setVisibilityGone(dataDelayLayout, showDataDelay);
            // The int overload of setText treats dataUnits as a string resource id and not as a
            // number to print.
            dataUnitsTextView.setText(dataUnits);
            TextViewBindingAdapter.setText(maxDataValueTextView, maxDataValue);
            ViewBindingAdapter.setVisibilityGone(containerLayout, notThrottled);
            TextViewBindingAdapter.setText(minDataValueTextView, minDataValue);
            ViewBindingAdapter.setVisibilityGone(nonSharedInfiniteTextView, showNonShareInfiniteText);
            TextViewBindingAdapter.setText(nonSharedInfiniteTextView, nonSharedInfiniteText);
            ViewBindingAdapter.setVisibilityGone(overageLayout, showOverageWarning);
            // Attaches detailsClickListener together with overageClickable, so throttled or
            // non-clickable rows pass false as the clickable flag.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(overageLayout, detailsClickListener,
                    overageClickable);
            TextViewBindingAdapter.setText(overageSlowSpeedTextView, overageSlowSpeedText);
            ViewBindingAdapter.setVisibilityGone(overageTextIconImageView, showOverageTextIcon);
            ImageViewBindingAdapter.setImageViewResource(phoneIconImageView, viewIcon);
            ViewBindingAdapter.setVisibilityGone(phoneIconImageView, showPhoneIcon);
            ViewBindingAdapter.setVisibilityGone(progressBarLayout, showProgressBar);
            dataLimitTextView.setText(dataLimitText);
            TextViewBindingAdapter.setText(runningLowTextView, runningLowText);
            ViewBindingAdapter.setVisibility(runningLowTextView, showRunningLowText);
            UsageOverviewBindingAdapter.setProgressBarStyle(usageProgressBar, state);
            // A build-version guard on API level 4, the level from which View offers content
            // descriptions.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                containerLayout.setContentDescription(progressBarContentDescription);
            }
        }
        // Applies the values that mix state branches with style values: the data and unit
        // appearances, the container background, the alert icon, the overage background and the
        // data-limit appearance.
        if (stateOrStyleChanged != 0L) {
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(dataTextView,
                    dataAppearance);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(dataUnitsTextView,
                    dataUnitsAppearance);
            ViewBindingAdapter.setBackground(containerLayout, containerBackground);
            ImageViewBindingAdapter.setImageViewResource(alertIconImageView, alertIconSrc);
            ViewBindingAdapter.setBackground(overageLayout, overageBackground);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(dataLimitTextView,
                    dataLimitTextAppearance);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCallback(@Nullable UsageOverviewViewHolder.Callback Callback) {
        this.callback = Callback;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 1 matches the callback branch of setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable UsageOverviewViewState State) {
        this.state = State;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable UsageOverviewViewStyle Style) {
        this.style = Style;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((UsageOverviewViewHolder.Callback) variable);
        } else if (4 == variableId) {
            setState((UsageOverviewViewState) variable);
        } else if (5 == variableId) {
            setStyle((UsageOverviewViewStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
