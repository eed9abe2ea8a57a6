/*
 * Contract for a plan usage snapshot, grouped into data, talk and text sections. Each section
 * offers flags for error, proration, availability and overage, along with amounts. Talk and text
 * also have per-entry accessors that take an index and pair with an entry count. The offer banner
 * and overage-details flags can change through setters, and a few members come with defaults.
 */
package rogers.platform.feature.usage.api.models

import java.util.Date
import rogers.platform.feature.usage.api.cache.AccountEntity

interface UsagePayload {

    /**
     * Returns true unless an implementation overrides it.
     */
    fun actsAsPrimary(): Boolean = true

    val isMpsError: Boolean

    fun hasOfferBanner(): Boolean

    /**
     * Setter for the flag that hasOfferBanner reads, so it can change after construction.
     */
    fun setOfferBanner(offerBanner: Boolean)

    fun isRealTime(): Boolean

    val isOverageDetailsEnabled: Boolean

    /**
     * The property is read-only in this interface, so this setter is its only way to change.
     */
    fun setOverageDetailsEnabled(isOverageDetailsEnabled: Boolean)

    val isUnlimitedInternetData: Boolean

    //region Datas
    val resetDays: Int

    /**
     * Nullable, so callers must handle a missing resource set.
     */
    val dataResources: DataResources?

    val accountType: AccountEntity.AccountType

    /**
     * Defaults to false for implementations that do not override it.
     */
    val isUnlimitedPlan: Boolean
        get() = false

    val isDataUsageError: Boolean

    val isDataDetailsEnabled: Boolean

    val isDataProrated: Boolean

    val isDataMcppcProrated: Boolean

    val isDataAvailable: Boolean

    val isDataRemaining: Boolean

    val isDataOverage: Boolean

    val dataUsed: Double

    val dataTotal: Double

    val dataRemain: Double

    val dataOverage: Double

    val dataTotalUsed: String get() = ""
    //endregion

    //region Talks
    val isTalkUsageError: Boolean

    val isTalkProrated: Boolean

    val talkEntries: Int

    val isTalkMcppcProrated: Boolean

    val isTalkAvailable: Boolean

    val isTalkUnlimited: Boolean

    val isTalkRemaining: Boolean

    val isTalkOverage: Boolean

    val talkRemain: Double

    val talkOverage: Double

    /**
     * The talk accessors below each read one entry chosen by index, and talkEntries gives the
     * count.
     */
    fun isTalkEntryUnlimited(index: Int): Boolean

    fun isTalkEntryOverage(index: Int): Boolean

    fun getTalkEntryPeriodGroup(index: Int): String

    fun getTalkEntrySubtype(index: Int): String

    /**
     * Usage and total are nullable, so an entry may lack either value.
     */
    fun getTalkEntryUsage(index: Int): Double?

    fun getTalkEntryTotal(index: Int): Double?
    //endregion

    //region Texts
    val isTextUsageError: Boolean

    val isTextProrated: Boolean

    val textEntries: Int

    val isTextMcppcProrated: Boolean

    val isTextAvailable: Boolean

    val isTextUnlimited: Boolean

    /**
     * The text accessors follow the same index pattern, with textEntries as the count.
     */
    fun isTextEntryOverage(index: Int): Boolean

    fun isTextEntryUnlimited(index: Int): Boolean

    val textRemain: Double

    val textOverage: Double

    fun getTextEntryPeriodGroup(index: Int): String

    fun getTextEntryUsage(index: Int): Double?

    fun getTextEntryTotal(index: Int): Double?
    //endregion

    val internetUsageEntryList: List<DailyInternetUsageEntry>

    /**
     * Returns a single entry by index, while internetUsageEntryList exposes them all.
     */
    fun getInternetUsageEntries(index: Int): DailyInternetUsageEntry

    val isCombinedPlan: Boolean

    /**
     * Bill cycle bounds are non-null, unlike the dates in DailyInternetUsageEntry.
     */
    val billCycleStartDate: Date

    val billCycleEndDate: Date

    /**
     * Data class for xml resources.
     */
    data class DataResources(
        val remainingDataTitle: Int,
        val lowDataTitle: Int,
        val totalDataTitle: Int,
        val callOutLowDataTitle: Int,
        val callOutNoDataTitle: Int,
        val callOutLowDataButtonTitle: Int,
        val callOutNoDataButtonTitle: Int,
        val addDataButtonTitle: Int,
        val noDataBannerTitle: Int,
        val noDataIcon: Int,
        val noDataTitle: Int,
        val callOutChangeDataTitle: Int
    )

    /**
     * Both dates and the link are nullable, so an entry may be partial.
     */
    data class DailyInternetUsageEntry(
        val startDate: Date?,
        val endDate: Date?,
        val link: String?
    )

    val isDataAddEnabled: Boolean

}
