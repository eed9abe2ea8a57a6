/*
 * Turns one account's usage summaries and billing-cycle details into the read-only figures a usage
 * screen asks for through UsagePayload. All the work happens once in init, which walks the
 * summaries. Each text or talk row becomes a labelled entry. Some of those rows are also added to
 * a running total. Data rows whose date range covers the current moment are summed, and each data
 * row that has links also yields a daily-usage entry. Unlimited amounts are stored as the sentinel
 * -0.01, and the unlimited checks later test for a value at or below it. After construction only
 * isCombinedPlan, the offer-banner flag and the overage-details flag can change.
 */
package com.evlatra.myaccount.api.models

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import rogers.platform.common.extensions.equalsSystemIgnoreCase
import rogers.platform.common.extensions.isNotZero
import rogers.platform.common.extensions.isPositive
import rogers.platform.common.extensions.lessThanOrEqualTo
import rogers.platform.common.extensions.toSafeDouble
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.shop.models.AddOnServiceHelper
import rogers.platform.feature.topup.extensions.asKilobytes
import rogers.platform.feature.topup.extensions.isUnknown
import rogers.platform.feature.topup.extensions.isUnlimited
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.api.cache.AccountEntity
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.Period
import rogers.platform.service.api.microservices.service.response.QOS
import rogers.platform.service.api.microservices.service.response.SubType
import rogers.platform.service.api.microservices.service.response.Type
import rogers.platform.service.api.microservices.service.response.UsageSummary
import rogers.platform.service.api.microservices.service.response.UsageSummaryList
import rogers.platform.service.api.microservices.service.response.billingCycleDay
import rogers.platform.service.api.microservices.service.response.billingCycleEndDate
import rogers.platform.service.api.microservices.service.response.billingCycleStartDate
import rogers.platform.service.api.plan.response.model.Unit
import rogers.platform.service.extensions.getLocalized

/**
 * Building an instance reads the clock and pushes the cycle end date into AddOnServiceHelper, so
 * every construction has a side effect outside the object.
 */
class UsageSummaryPayload(
    usageSummaryList: UsageSummaryList,
    accountBillingDetailsResponse: AccountBillingDetailsResponse,
    accountEntity: AccountEntity,
    private val stringProvider: StringProvider
) : UsagePayload {
    /**
     * The three summaries start at zero and are filled only during init; their getters never
     * recompute them.
     */
    private val dataSummary: DataSummary = DataSummary()
    private val talkSummary: TalkSummary = TalkSummary()
    private val textSummary: TextSummary = TextSummary()
    private var bannerOffer: Boolean = false
    override var isCombinedPlan: Boolean = false
    /**
     * Defaults to true until setOverageDetailsEnabled changes it; nothing in init touches it.
     */
    private var overageDetailsEnabled: Boolean = true
    override val isOverageDetailsEnabled: Boolean get() = overageDetailsEnabled
    /**
     * Each entry list keeps the order of the incoming summaries, which is the order that
     * index-based getters expect from callers.
     */
    private val textEntryList: ArrayList<TextEntry> = ArrayList()
    private val talkEntryList: ArrayList<TalkEntry> = ArrayList()
    private val dailyInternetUsageEntryList: ArrayList<UsagePayload.DailyInternetUsageEntry> = ArrayList()

    private val UNLIMITED_INTERNET = "unlimited"

    /**
     * Only the size of the list is checked, so a list holding nothing but DATA rows still counts
     * as successful.
     */
    private val usageSummarySuccessful = usageSummaryList.usageSummaries.size > 0 // A flag for MPS request is successful or not
    /**
     * Set by the mere presence of a row of that type, even if all of its values are empty.
     */
    private var textAvailable = false // A flag for MPS text request is successful or not
    private var talkAvailable = false // A flag for MPS voice request is successful or not
    /**
     * Overwritten by every DATA row, so the last DATA row in the list decides it, even a row
     * outside the current period.
     */
    private var dataProrated = false // A flag for MPS data request prorated or not
    private var realTime = false // A flag for MPS data request type of real time or not
    /**
     * Once any DATA row sets this flag, later rows never clear it.
     */
    private var unlimitedInternetData = false//A flag for unlimited Internet Data.

    override val accountType: AccountEntity.AccountType = accountEntity.type
    /**
     * The !! throws NullPointerException during construction if the billing details lack a cycle
     * end or start date.
     */
    override val billCycleEndDate: Date = accountBillingDetailsResponse.billingCycleEndDate()!!
    override val billCycleStartDate: Date = accountBillingDetailsResponse.billingCycleStartDate()!!
    override val resetDays: Int = accountBillingDetailsResponse.billingCycleDay()

    init {
        // Makes only the first qualifying text row feed textSummary. For example, with BUNDLED
        // then STANDARD rows, only the BUNDLED row is counted.
        var isBundleText = false
        for (usageSummary in usageSummaryList.usageSummaries) {
            when (usageSummary.type) {
                Type.TEXT -> {
                    // Every TEXT row gets an entry, including INTERNATIONAL and MMS rows that are
                    // kept out of the summary. Its label has no description because null is
                    // passed.
                    textEntryList.add(
                        TextEntry(
                            convertToPeriodGroup(
                                usageSummary.subType,
                                usageSummary.period,
                                null
                            ),
                            toSafeDoubleOrUnlimited(usageSummary.allocatedSize?.value),
                            toSafeDoubleOrUnlimited(usageSummary.totalUsage?.value),
                            toSafeDoubleOrUnlimited(usageSummary.overage?.value),
                            toSafeDoubleOrUnlimited(usageSummary.remaining?.value)
                        )
                    )

                    // Only one entry should be added to the total bundle for text
                    if (!isBundleText &&
                        usageSummary.subType != SubType.INTERNATIONAL &&
                        usageSummary.subType != SubType.MMS) {
                        // An unlimited row adds -0.01 here, which makes isTextUnlimited true.
                        // Because only one row reaches this point, the sum can never mix values
                        // from several rows.
                        textSummary.total += toSafeDoubleOrUnlimited(usageSummary.allocatedSize?.value)
                        textSummary.used += toSafeDoubleOrUnlimited(usageSummary.totalUsage?.value)
                        textSummary.remain += toSafeDoubleOrUnlimited(usageSummary.remaining?.value)
                        textSummary.overage += toSafeDoubleOrUnlimited(usageSummary.overage?.value)
                        isBundleText = true
                    }
                    textAvailable = true
                }

                Type.TALK -> {
                    // Two labels are built from the same subtype. The first combines the subtype
                    // with the period. The second passes no period, so it always combines the
                    // subtype with the localized description.
                    talkEntryList.add(
                        TalkEntry(
                            convertToPeriodGroup(
                                usageSummary.subType,
                                usageSummary.period,
                                usageSummary.description?.getLocalized(LanguageFacade())
                            ),
                            convertToPeriodGroup(
                                usageSummary.subType,
                                null,
                                usageSummary.description?.getLocalized(LanguageFacade())
                            ),
                            toSafeDoubleOrUnlimited(usageSummary.allocatedSize?.value),
                            toSafeDoubleOrUnlimited(usageSummary.totalUsage?.value),
                            toSafeDoubleOrUnlimited(usageSummary.overage?.value),
                            toSafeDoubleOrUnlimited(usageSummary.remaining?.value)
                        )
                    )

                    // Other talk properties are calculated from the Local entries
                    if (usageSummary.subType == SubType.LOCAL) {
                        // Every LOCAL row is added. Two unlimited rows give -0.02, which is still
                        // at or below -0.01. A 100-minute row plus an unlimited row gives 99.99,
                        // which no longer reads as unlimited.
                        talkSummary.total += toSafeDoubleOrUnlimited(usageSummary.allocatedSize?.value)
                        talkSummary.used += toSafeDoubleOrUnlimited(usageSummary.totalUsage?.value)
                        talkSummary.remain += toSafeDoubleOrUnlimited(usageSummary.remaining?.value)
                        talkSummary.overage += toSafeDoubleOrUnlimited(usageSummary.overage?.value)
                    }
                    talkAvailable = true
                }

                Type.DATA -> {
                    // Only the totals depend on the period check. The prorated, real-time,
                    // unlimited and link handling below apply to every DATA row.
                    if (isWithInCurrentBillingPeriod(usageSummary)) {
                        // A missing unit adds 0.0, while an unlimited unit adds the -0.01
                        // sentinel.
                        dataSummary.total += usageSummary.allocatedSize?.asKilobytesOrUnlimited() ?: 0.0
                        dataSummary.used += usageSummary.totalUsage?.asKilobytesOrUnlimited() ?: 0.0
                        dataSummary.remain += usageSummary.remaining?.asKilobytesOrUnlimited() ?: 0.0
                        dataSummary.overage += usageSummary.overage?.asKilobytesOrUnlimited() ?: 0.0
                    }

                    // This value is also returned by isTalkProrated and isTextProrated.
                    dataProrated = usageSummary.allocatedSize?.isUnknown() ?: false
                    realTime = QOS.REAL_TIME == usageSummary.qos

                    // A null allocated value is replaced by an empty string, so a missing size
                    // never sets the flag.
                    if ((usageSummary.allocatedSize?.value ?: "").equalsSystemIgnoreCase(UNLIMITED_INTERNET)) {
                        unlimitedInternetData = true
                    }

                    // A daily-usage entry is added for each DATA row with links, even when that
                    // row lies outside the current period.
                    val links = usageSummary.links
                    if (links != null) {
                        // getFormattedDate throws ParseException on a malformed date, which would
                        // abort construction.
                        val startDate = usageSummary.startDate?.let { getFormattedDate(it) }
                        val endDate = usageSummary.endDate?.let { getFormattedDate(it) }
                        // If no link has that rel, the entry is still added with an empty link
                        // string.
                        val link = links.find { link -> link.rel == "retrieve/usage:daily" }?.href
                        dailyInternetUsageEntryList.add(
                            UsagePayload.DailyInternetUsageEntry(startDate, endDate, link ?: "")
                        )
                    }
                }

                else -> {
                }
            }
        }

        // Runs after the loop, using the end date already read from the billing details.
        AddOnServiceHelper.setBillingCycleEndDay(billCycleEndDate)
    }

    /**
     * Unlimited units become the same -0.01 sentinel that toSafeDoubleOrUnlimited uses, so data,
     * talk and text share one unlimited test.
     */
    private fun Unit.asKilobytesOrUnlimited() = if (this.isUnlimited()) -0.01 else this.asKilobytes()

    /**
     * Builds a label from the subtype label, then ": ", then either the period label or the
     * description. A null subtype drops both the prefix and the separator. For LOCAL with ANYTIME
     * the result is the local label, ": ", then the anytime label.
     */
    private fun convertToPeriodGroup(
        subType: SubType?,
        period: Period?,
        description: String?
    ): String {
        val stringBuilder = StringBuilder()
        // Either UNKNOWN value gives an empty label before anything is appended.
        if (SubType.UNKNOWN == subType || Period.UNKNOWN == period) {
            return ""
        }
        subType?.let {
            when (it) {
                SubType.UNKNOWN -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_subtype_unknown))
                }
                SubType.LOCAL -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_subtype_local))
                }
                SubType.PROVINCE -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_subtype_province))
                }
                SubType.LONG_DISTANCE -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_subtype_long_distance))
                }
                SubType.USA -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_subtype_usa))
                }
                SubType.INTERNATIONAL -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_subtype_international))
                }
                SubType.BUNDLED -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_subtype_bundled))
                }
                SubType.EMAIL -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_subtype_email))
                }
                SubType.STANDARD -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_subtype_standard))
                }
                SubType.MMS -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_subtype_mms))
                }
                SubType.MMS_CANADA_USA -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_subtype_mms_canada_usa))
                }
                SubType.MMS_INTERNATIONAL -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_subtype_mms_international))
                }
            }
            // The separator follows any non-null subtype, so a missing period with a null
            // description leaves a label that ends in ": ".
            stringBuilder.append(": ")
        }

        // LONG_DISTANCE always uses the description, even when a period is present.
        if (period != null && SubType.LONG_DISTANCE != subType) {
            when (period) {
                Period.UNKNOWN -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_period_unknown))
                }
                Period.ANYTIME -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_period_anytime))
                }
                Period.WEEKDAY -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_period_weekday))
                }
                Period.EVENING -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_period_evening))
                }
                Period.EVENING_WEEKEND -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_period_evening_weekend))
                }
                Period.THOUSAND_MIN_24_MOS, Period.THOUSAND_MIN_24_MOS_FR -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_period_thousand_min_24_months))
                }
                Period.THOUSAND_MIN -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_period_thousand_min))
                }
                Period.THOUSAND_US_MIN -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_period_thousand_us_min))
                }
                Period.THOUSAND_FIVE_HUNDRED_MIN -> {
                    stringBuilder.append(stringProvider.getString(R.string.usage_period_thousand_five_hundred_min))
                }
            }
        } else {
            stringBuilder.append(description.orEmpty())
        }
        return stringBuilder.toString()
    }

    /**
     * Inclusive on both ends, and counted as in range when either date is missing. Dates parse to
     * midnight local time, so the end bound is the start of the day after the end date and any
     * moment of the end date itself falls inside.
     */
    private fun isWithInCurrentBillingPeriod(usageSummary: UsageSummary): Boolean {
        // The clock is read on every call, so the same summary can fall inside or outside the
        // period depending on when the payload is built.
        val currentDate = Date().time
        val summaryStartDate = usageSummary.startDate
        val summaryEndDate = usageSummary.endDate
        if (summaryStartDate == null || summaryEndDate == null) {
            return true
        }
        val endBound = Calendar.getInstance().apply {
            time = getFormattedDate(summaryEndDate)
            // Calendar.add rolls over month and year boundaries, so the last day of a month moves
            // to the first day of the next.
            add(Calendar.DATE, 1)
        }.timeInMillis
        return (currentDate >= getFormattedDate(summaryStartDate).time &&
                currentDate < endBound)
    }

    /**
     * Null or empty gives 0.0. Only the exact lowercase "unlimited" gives the -0.01 sentinel; any
     * other text goes through toSafeDouble.
     */
    private fun toSafeDoubleOrUnlimited(value: String?): Double {
        if (value.isNullOrEmpty()) {
            return 0.0
        }
        return if ("unlimited" == value) {
            -0.01
        } else value.toSafeDouble()
    }

    override val dataOverage: Double get() {
        return dataSummary.overage
    }

    override val dataRemain: Double get() {
        return dataSummary.remain
    }

    /**
     * isCombinedPlan is set from outside, since init never assigns it. When it is true, all twelve
     * resource fields are -1; otherwise there is no resource object.
     */
    override val dataResources: UsagePayload.DataResources? get() {
        return if (isCombinedPlan) {
            UsagePayload.DataResources(
                -1,
                -1,
                -1,
                -1,
                -1,
                -1,
                -1,
                -1,
                -1,
                -1,
                -1,
                -1
            )
        } else {
            null
        }
    }

    override val dataTotal: Double get() {
        return dataSummary.total
    }

    override val dataUsed: Double get() {
        return dataSummary.used
    }

    /**
     * A new formatter is built on every call. It parses in the device's default time zone, giving
     * midnight local time, and throws ParseException when the text does not start with a
     * yyyy-MM-dd date.
     */
    fun getFormattedDate(date: String?): Date {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CANADA)
        return dateFormat.parse(date)
    }

    /**
     * An out-of-range index does not throw. It returns a placeholder whose start and end are both
     * the current time and whose link is empty. A found entry is returned as a new copy.
     */
    override fun getInternetUsageEntries(index: Int): UsagePayload.DailyInternetUsageEntry {
        val entry = dailyInternetUsageEntryList.getOrNull(index)
        return if (entry != null)
            UsagePayload.DailyInternetUsageEntry(entry.startDate, entry.endDate, entry.link)
        else
            UsagePayload.DailyInternetUsageEntry(Date(), Date(), "")
    }

    /**
     * Hands out the backing list itself, so changes a caller makes show up in this payload.
     */
    override val internetUsageEntryList: MutableList<UsagePayload.DailyInternetUsageEntry> get() {
        return dailyInternetUsageEntryList
    }

    override val talkEntries: Int get() {
        return talkEntryList.size
    }

    /**
     * Like the other per-index getters, this returns null for an index outside the list.
     */
    fun getTalkEntryOverage(index: Int): Double? {
        return talkEntryList.getOrNull(index)?.overage
    }

    override fun getTalkEntryPeriodGroup(index: Int): String {
        return talkEntryList.getOrNull(index)?.periodGroup.orEmpty()
    }

    fun getTalkEntryRemaining(index: Int): Double? {
        return talkEntryList.getOrNull(index)?.remaining
    }

    /**
     * Returns the second label built in init, which combines the subtype and the description,
     * rather than the subtype's name.
     */
    override fun getTalkEntrySubtype(index: Int): String {
        return talkEntryList.getOrNull(index)?.description.orEmpty()
    }

    override fun getTalkEntryTotal(index: Int): Double? {
        return talkEntryList.getOrNull(index)?.total
    }

    override fun getTalkEntryUsage(index: Int): Double? {
        return talkEntryList.getOrNull(index)?.usage
    }

    override val talkOverage: Double get() {
        return talkSummary.overage
    }

    override val talkRemain: Double get() {
        return talkSummary.remain
    }

    fun getTalkTotal(): Double {
        return talkSummary.total
    }

    fun getTalkUsed(): Double {
        return talkSummary.used
    }

    override val textEntries: Int get() {
        return textEntryList.size
    }

    fun getTextEntryOverage(index: Int): Double? {
        return textEntryList.getOrNull(index)?.overage
    }

    override fun getTextEntryPeriodGroup(index: Int): String {
        return textEntryList.getOrNull(index)?.periodGroup.orEmpty()
    }

    fun getTextEntryRemaining(index: Int): Double? {
        return textEntryList.getOrNull(index)?.remaining
    }

    override fun getTextEntryTotal(index: Int): Double? {
        return textEntryList.getOrNull(index)?.total
    }

    override fun getTextEntryUsage(index: Int): Double? {
        return textEntryList.getOrNull(index)?.usage
    }

    override val textOverage: Double get() {
        return textSummary.overage
    }

    override val textRemain: Double get() {
        return textSummary.remain
    }

    fun getTextTotal(): Double {
        return textSummary.total
    }

    fun getTextUsed(): Double {
        return textSummary.used
    }

    fun hasMultilineTvmOfferBanner(): Boolean {
        return false
    }

    override fun hasOfferBanner(): Boolean {
        return bannerOffer
    }

    override val isDataAddEnabled: Boolean get() {
        return true
    }

    /**
     * Any nonzero total counts, so an unlimited plan (-0.01) is available. Data rows all outside
     * the current period leave 0.0, which is not.
     */
    override val isDataAvailable: Boolean get() {
        return dataSummary.total.isNotZero()
    }

    override val isDataDetailsEnabled: Boolean get() {
        return realTime
    }

    override val isDataMcppcProrated: Boolean get() {
        return false
    }

    /**
     * The -0.01 unlimited sentinel is not positive, so unlimited data never reports overage or
     * remaining.
     */
    override val isDataOverage: Boolean get() {
        return dataSummary.overage.isPositive()
    }

    override val isDataProrated: Boolean get() {
        return dataProrated
    }

    override val isDataRemaining: Boolean get() {
        return dataSummary.remain.isPositive()
    }

    /**
     * True only when the incoming list was empty.
     */
    override val isDataUsageError: Boolean get() {
        return !usageSummarySuccessful
    }

    override val isMpsError: Boolean get() {
        return false
    }

    override fun isRealTime(): Boolean {
        return realTime
    }

    override val isTalkAvailable: Boolean get() {
        return talkSummary.total.isNotZero()
    }

    /**
     * An index outside the list gives false rather than throwing.
     */
    override fun isTalkEntryOverage(index: Int): Boolean {
        return talkEntryList.getOrNull(index)?.overage?.isPositive() ?: false
    }

    fun isTalkEntryRemaining(index: Int): Boolean {
        return talkEntryList.getOrNull(index)?.remaining?.isPositive() ?: false
    }

    /**
     * A per-entry total at or below -0.01 means that row was unlimited.
     */
    override fun isTalkEntryUnlimited(index: Int): Boolean {
        return talkEntryList.getOrNull(index)?.total?.lessThanOrEqualTo(-0.01) ?: false
    }

    override val isTalkMcppcProrated: Boolean get() {
        return false
    }

    override val isTalkOverage: Boolean get() {
        return talkSummary.overage.isPositive()
    }

    /**
     * Talk proration follows the last DATA row, not any talk row.
     */
    override val isTalkProrated: Boolean get() {
        return dataProrated
    }

    override val isTalkRemaining: Boolean get() {
        return talkSummary.remain.isPositive()
    }

    /**
     * Reads the sum of LOCAL rows, so it holds only while those rows sum to at or below -0.01.
     */
    override val isTalkUnlimited: Boolean get() {
        return talkSummary.total.lessThanOrEqualTo(-0.01)
    }

    /**
     * A TALK row whose values are all empty still clears the error; only the absence of TALK rows
     * sets it.
     */
    override val isTalkUsageError: Boolean get() {
        return !talkAvailable
    }

    override val isTextAvailable: Boolean get() {
        return textSummary.total.isNotZero()
    }

    override fun isTextEntryOverage(index: Int): Boolean {
        return textEntryList.getOrNull(index)?.overage?.isPositive() ?: false
    }

    fun isTextEntryRemaining(index: Int): Boolean {
        return textEntryList.getOrNull(index)?.remaining?.isPositive() ?: false
    }

    override fun isTextEntryUnlimited(index: Int): Boolean {
        return textEntryList.getOrNull(index)?.total?.lessThanOrEqualTo(-0.01) ?: false
    }

    override val isTextMcppcProrated: Boolean get() {
        return false
    }

    override val isTextProrated: Boolean get() {
        return dataProrated
    }

    override val isTextUnlimited: Boolean get() {
        return textSummary.total.lessThanOrEqualTo(-0.01)
    }

    override val isTextUsageError: Boolean get() {
        return !textAvailable
    }

    override val isUnlimitedInternetData: Boolean get() {
        return unlimitedInternetData
    }

    fun setMultilineTvmOfferBanner(value: Boolean) {}

    override fun setOverageDetailsEnabled(isOverageDetailsEnabled: Boolean) {
        overageDetailsEnabled = isOverageDetailsEnabled
    }

    override fun setOfferBanner(value: Boolean) {
        bannerOffer = value
    }

    /**
     * periodGroup holds the subtype with the period, and description holds the subtype with the
     * localized description. Amounts use -0.01 for unlimited and 0.0 for missing values.
     */
    data class TalkEntry(
        val periodGroup: String,
        val description: String,
        val total: Double,
        val usage: Double,
        val overage: Double,
        val remaining: Double
    )
    data class TextEntry(
        val periodGroup: String,
        val total: Double,
        val usage: Double,
        val overage: Double,
        val remaining: Double
    )

    /**
     * Values are sums of asKilobytesOrUnlimited over DATA rows within the current period.
     */
    class DataSummary {
        var overage = 0.0
        var remain = 0.0
        var total = 0.0
        var used = 0.0
    }

    /**
     * Values are sums of toSafeDoubleOrUnlimited over every LOCAL talk row.
     */
    class TalkSummary {
        var overage = 0.0
        var remain = 0.0
        var total = 0.0
        var used = 0.0
    }

    /**
     * Values come from at most one text row, the first that is neither INTERNATIONAL nor MMS.
     */
    class TextSummary {
        var overage = 0.0
        var remain = 0.0
        var total = 0.0
        var used = 0.0
    }
}
