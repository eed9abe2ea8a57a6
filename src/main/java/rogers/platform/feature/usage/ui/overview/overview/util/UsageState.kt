/*
 * Snapshot of usage flags for data, talk and text, plus the remaining data percentage and the
 * account type; UsageStateUtils builds it from a payload. Equality and hashing cover all twenty
 * constructor properties field by field, so two snapshots are equal only when every value matches.
 * It is a plain class, not a data class, so there are no generated copy or componentN functions.
 * Any property added to it must be added to equals, hashCode and toString together.
 */
package rogers.platform.feature.usage.ui.overview.overview.util

import rogers.platform.feature.usage.api.cache.AccountEntity

class UsageState(
    val isDataAvailable: Boolean,
    val isDataRemaining: Boolean,
    val isDataOverage: Boolean,
    val isDataBlocked: Boolean,
    val isDataRunningLow: Boolean,
    val isDataRealTime: Boolean,
    val dataPercentage: Double,
    val isTalkAvailable: Boolean,
    val isTalkUnlimited: Boolean,
    val isTalkOverage: Boolean,
    val isTextAvailable: Boolean,
    val isTextUnlimited: Boolean,
    val isTextOverage: Boolean,
    val isProrated: Boolean,
    val isMcppcProrated: Boolean,
    val isMpsError: Boolean,
    val isUsageError: Boolean,
    val accountType: AccountEntity.AccountType,
    val isDataAddEnabled: Boolean,
    val isUnlimitedPlan: Boolean
) {
    /**
     * This is computed on every read from the two flags and stores nothing, so it is left out of
     * equals, hashCode and toString.
     */
    val isTalkAndTextDetailsAvailable
        get() = isTalkAvailable || isTextAvailable

    /**
     * The method checks identity first, then rejects anything that is not a UsageState, then
     * compares the fields in the same order as hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageState) return false
        if (isDataAvailable != other.isDataAvailable) return false
        if (isDataRemaining != other.isDataRemaining) return false
        if (isDataOverage != other.isDataOverage) return false
        if (isDataBlocked != other.isDataBlocked) return false
        if (isDataRunningLow != other.isDataRunningLow) return false
        if (isDataRealTime != other.isDataRealTime) return false
        // compareTo is used rather than != so that NaN matches NaN and 0.0 differs from -0.0. This
        // agrees with the bit-based Double.hashCode below, whereas plain != would let two equal
        // objects hash differently.
        if (dataPercentage.compareTo(other.dataPercentage) != 0) return false
        if (isTalkAvailable != other.isTalkAvailable) return false
        if (isTalkUnlimited != other.isTalkUnlimited) return false
        if (isTalkOverage != other.isTalkOverage) return false
        if (isTextAvailable != other.isTextAvailable) return false
        if (isTextUnlimited != other.isTextUnlimited) return false
        if (isTextOverage != other.isTextOverage) return false
        if (isProrated != other.isProrated) return false
        if (isMcppcProrated != other.isMcppcProrated) return false
        if (isMpsError != other.isMpsError) return false
        if (isUsageError != other.isUsageError) return false
        if (accountType != other.accountType) return false
        if (isDataAddEnabled != other.isDataAddEnabled) return false
        if (isUnlimitedPlan != other.isUnlimitedPlan) return false
        return true
    }

    /**
     * The hash starts from the first field and, for each later field, multiplies by 31 and adds
     * that field's hash. Int overflow simply wraps around, which still yields a valid hash.
     */
    override fun hashCode(): Int {
        var result = isDataAvailable.hashCode()
        result = 31 * result + isDataRemaining.hashCode()
        result = 31 * result + isDataOverage.hashCode()
        result = 31 * result + isDataBlocked.hashCode()
        result = 31 * result + isDataRunningLow.hashCode()
        result = 31 * result + isDataRealTime.hashCode()
        // Because this hash is based on the bit pattern, 0.0 and -0.0 give different results,
        // which the compareTo check in equals keeps consistent.
        result = 31 * result + dataPercentage.hashCode()
        result = 31 * result + isTalkAvailable.hashCode()
        result = 31 * result + isTalkUnlimited.hashCode()
        result = 31 * result + isTalkOverage.hashCode()
        result = 31 * result + isTextAvailable.hashCode()
        result = 31 * result + isTextUnlimited.hashCode()
        result = 31 * result + isTextOverage.hashCode()
        result = 31 * result + isProrated.hashCode()
        result = 31 * result + isMcppcProrated.hashCode()
        result = 31 * result + isMpsError.hashCode()
        result = 31 * result + isUsageError.hashCode()
        result = 31 * result + accountType.hashCode()
        result = 31 * result + isDataAddEnabled.hashCode()
        result = 31 * result + isUnlimitedPlan.hashCode()
        return result
    }

    /**
     * Lists the twenty constructor properties in declaration order as name=value pairs; the
     * derived talk-and-text flag is not included.
     */
    override fun toString() =
        "UsageState(" +
                "isDataAvailable=$isDataAvailable, " +
                "isDataRemaining=$isDataRemaining, " +
                "isDataOverage=$isDataOverage, " +
                "isDataBlocked=$isDataBlocked, " +
                "isDataRunningLow=$isDataRunningLow, " +
                "isDataRealTime=$isDataRealTime, " +
                "dataPercentage=$dataPercentage, " +
                "isTalkAvailable=$isTalkAvailable, " +
                "isTalkUnlimited=$isTalkUnlimited, " +
                "isTalkOverage=$isTalkOverage, " +
                "isTextAvailable=$isTextAvailable, " +
                "isTextUnlimited=$isTextUnlimited, " +
                "isTextOverage=$isTextOverage, " +
                "isProrated=$isProrated, " +
                "isMcppcProrated=$isMcppcProrated, " +
                "isMpsError=$isMpsError, " +
                "isUsageError=$isUsageError, " +
                "accountType=$accountType, " +
                "isDataAddEnabled=$isDataAddEnabled, " +
                "isUnlimitedPlan=$isUnlimitedPlan" +
                ")"
}
