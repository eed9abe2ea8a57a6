/*
 * Turns a UsagePayload and a data-blocked flag supplied by the caller into a UsageState. Most
 * fields copy straight across. Running low, text overage, proration and usage error are derived
 * from the payload values.
 */
package rogers.platform.feature.usage.ui.overview.overview.util

import rogers.platform.feature.usage.api.models.UsagePayload

object UsageStateUtils {

    fun getUsageState(usagePayload: UsagePayload, isDataBlocked: Boolean): UsageState {
        // Inside run, unqualified names resolve to payload members unless a local of the same name
        // shadows them.
        usagePayload.run {
            // This local shadows the payload's member; this.dataRemain below reads the member
            // directly.
            val dataRemain = dataRemain
            // Capacity is the total plus whatever used and remaining data exceed it.
            val dataCapacity = maxOf(dataTotal, dataUsed + dataRemain)
            // With 3 used and 1 remaining of a total of 4 it is 4, giving 25 percent. A zero
            // capacity gives 0 percent rather than dividing by zero.
            val dataPercentage = if (dataCapacity == 0.0) 0.0 else (this.dataRemain * 100 / dataCapacity)
            return UsageState(
                isDataAvailable = isDataAvailable,
                isDataRemaining = isDataRemaining,
                isDataOverage = isDataOverage,
                isDataBlocked = isDataBlocked,
                isDataRunningLow = dataPercentage <= 10,
                isDataRealTime = isRealTime(),
                dataPercentage = dataPercentage.toDouble(),
                isTalkAvailable = isTalkAvailable,
                isTalkUnlimited = isTalkUnlimited,
                isTalkOverage = isTalkOverage,
                isTextAvailable = isTextAvailable,
                isTextUnlimited = isTextUnlimited,
                isTextOverage = textOverage > 0,
                isProrated = isDataProrated || isTalkProrated || isTextProrated,
                isMcppcProrated = isDataMcppcProrated
                        || isTalkMcppcProrated
                        || isTextMcppcProrated,
                isMpsError = isMpsError,
                isUsageError = isDataUsageError || (!isRealTime() && isTalkUsageError && isTextUsageError),
                accountType = accountType,
                isDataAddEnabled = isDataAddEnabled,
                isUnlimitedPlan = isUnlimitedPlan
            )
        }
    }
}
