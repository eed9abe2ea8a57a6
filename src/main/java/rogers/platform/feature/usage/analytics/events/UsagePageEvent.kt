/*
 * Builds page events for usage screens. create first runs buildPageNames to get the short and
 * colon-joined full page names. The constructor then takes level 1 from the provider and assembles
 * optional attributes from a banner detail and wireless device protection details.
 * UsageInquiryEvent extends this class and reuses buildPageNames.
 */
package rogers.platform.feature.usage.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.common.extensions.isBlankOrNull
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics.Provider

open class UsagePageEvent internal constructor(
    pageName: String,
    pageNameFull: String,
    pageLevel2: String,
    pageLevel3: String? = "",
    bannerDetail: String? = null,
    wirelessDeviceProtectionInfoDetail: WirelessDeviceProtectionInfo? = null,
    provider: Provider
) : PageEvent(
    pageName,
    pageNameFull,
    level1 = provider.pageLevel1,
    level2 = pageLevel2,
    level3 = pageLevel3.orEmpty(),
    otherAttributes = run {
        /**
         * Filled first, then replaced by null at the end when neither optional input carries
         * content.
         */
        val attributes = mutableMapOf<String, String>()

        /**
         * Each WirelessDeviceProtectionInfo field is sent through toString, so a null field is
         * sent as the text "null" rather than skipped.
         */
        wirelessDeviceProtectionInfoDetail?.let { wdpi ->
            attributes.putAll(
                listOf(
                    "account.wireless.device" to wdpi.device.toString(),
                    "account.wireless.plan," to wdpi.plan.toString(),
                    "account.wireless.addon" to wdpi.addOn.toString(),
                    "account.balance.amount" to wdpi.phoneAmount.toString(),
                    "account.balance.payoffDate" to wdpi.phonePayOffDate.toString()
                )
            )
        }

        /**
         * A banner is reported as a Show interaction named by its detail text.
         */
        bannerDetail?.let { bannerDetail ->
            val bannerAttributes = mapOf(
                "interaction.type" to "Show",
                "interaction.name" to bannerDetail,
                "events.interaction" to "true"
            )
            attributes.putAll(bannerAttributes)
        }
        /**
         * A data class toString is never empty, so any non-null protection info keeps the map.
         * Only a null or blank banner with no protection info yields null. A blank banner next to
         * protection info still sends its interaction keys.
         */
        if (bannerDetail.isBlankOrNull() && wirelessDeviceProtectionInfoDetail?.toString().isBlankOrNull()) {
            null
        } else {
            attributes
        }
    }
) {
    companion object {

        /**
         * Returns the short name, which is pageName or else pageLevel2, and the full name, which
         * joins the non-null parts with colons. Example: pageName "Details", pageLevel2 "Data" and
         * pageLevel3 null give ("Details", "appName:pageLevel1:Data:Details").
         */
        internal fun buildPageNames(
            pageName: String? = null,
            pageLevel2: String,
            pageLevel3: String? = null,
            provider: Provider,
        ): Pair<String, String> {
            return (pageName ?: pageLevel2) to listOfNotNull(
                provider.appName,
                provider.pageLevel1,
                pageLevel2,
                pageLevel3,
                pageName
            ).joinToString(":")
        }

        /**
         * Create a PageEvent for a usage feature.
         *
         * @param pageName The name of the page
         * @param pageLevel2 The pageLevel2 value
         *
         * @param pageLevel3 The pageLevel3 value
         *
         * @param bannerDetail An optional banner detail string. If set, this is emitted as part of the attributes.
         *
         * @param wirelessDeviceProtectionDetail Extra info about Wireless Device Protection. If set, this is emitted
         * as part of the attributes.
         */
        fun create(
            pageName: String? = null,
            pageLevel2: String,
            pageLevel3: String? = null,
            bannerDetail: String? = null,
            wirelessDeviceProtectionDetail: WirelessDeviceProtectionInfo? = null,
            provider: Provider
        ): UsagePageEvent {
            val (first, second) = buildPageNames(pageName, pageLevel2, pageLevel3, provider)
            // pageLevel3 is passed on as given, and the constructor sends null as an empty level
            // 3.
            return UsagePageEvent(
                first,
                second,
                pageLevel2,
                pageLevel3,
                bannerDetail,
                wirelessDeviceProtectionDetail,
                provider
            )
        }
    }

    // Every field is optional. The constructor sends all five as attributes whenever an instance
    // is given.
    data class WirelessDeviceProtectionInfo(
        val device: String? = null,
        val plan: String? = null,
        val addOn: String? = null,
        val phoneAmount: String? = null,
        val phonePayOffDate: String? = null
    )
}
