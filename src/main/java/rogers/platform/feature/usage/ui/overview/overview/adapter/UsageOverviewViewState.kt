/*
 * Holds the immutable display values for one usage-overview row in an adapter list: formatted data
 * amounts and limits, flags choosing which warnings, texts and icons appear, and progress
 * animation bounds. The adapter reads the row's identity from viewId and its layout kind from
 * viewType.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import rogers.platform.feature.usage.R
import rogers.platform.view.adapter.AdapterViewState

/**
 * Being a data class, equality compares every constructor property.
 */
data class UsageOverviewViewState(
    val data: CharSequence,
    @StringRes val dataUnits: Int,
    val minDataValue: CharSequence,
    val maxDataValue: CharSequence,
    val dataLimitText: CharSequence,
    val overageSlowSpeedText: CharSequence,
    val showOverageWarning: Boolean,
    val isRemaining: Boolean,
    val showProgressBar: Boolean,
    val progressBarContentDescription: CharSequence? = null,
    val showRunningLowText: Boolean,
    val runningLowText: CharSequence,
    val isOverageClickable: Boolean,
    val showDataDelay: Boolean,
    val isThrottledSpeed: Boolean,
    val from: Float,
    val to: Float,
    val duration: Int,
    val minValue: Int,
    val showNonShareInfiniteText: Boolean = false,
    val nonSharedInfiniteText: String = "",
    @DrawableRes val viewIcon: Int = -1,
    @DrawableRes val combinedPlanIcon: Int?,
    val showPhoneIcon: Boolean,
    @IdRes val usageOverviewDetailsButtonId: Int,
    val isOverviewDetailsEnabled: Boolean = true,
    val style: UsageOverviewViewStyle,
    @IdRes
    val id: Int = -1
) : AdapterViewState {

    /**
     * Returns id, which is -1 unless a caller supplies one.
     */
    override val viewId: Int
        get() = id

    /**
     * Every instance reports the same fixed type id, whatever its field values.
     */
    override val viewType: Int
        get() = R.id.adapter_view_type_usage_overview
}
