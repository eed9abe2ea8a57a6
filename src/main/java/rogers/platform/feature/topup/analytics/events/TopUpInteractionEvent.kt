/*
 * Turns a TopUpInteractionEnum entry into an interaction analytics event. Non-empty caller-given
 * levels and interaction name override the entry's own values. The full page name joins app name,
 * levels and page name by colons and drops blank levels. The attributes always flag the
 * interaction and add encoded products whenever a list is given, even an empty one.
 */
package rogers.platform.feature.topup.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.topup.analytics.enums.TopUpInteractionEnum
import rogers.platform.feature.topup.analytics.providers.TopUpAnalytics
import rogers.platform.feature.topup.extensions.encodedProductInfo

class TopUpInteractionEvent(
    provider: TopUpAnalytics.Provider,
    pageLevel1: String = "",
    pageLevel2: String = "",
    interactionName: String = "",
    topUpInteractionEnum: TopUpInteractionEnum,
    productInfoList: List<rogers.platform.feature.topup.analytics.events.TopUpProduct>? = null
) : InteractionEvent(
    topUpInteractionEnum.pageName,
    arrayOfNulls<String>(4).also {
        it[0] = provider.appName
        /**
         * A blank level becomes null and filterNotNull removes it. With both levels empty, the
         * full name is just "app:step 1:choose data top-up plan".
         */
        it[1] = (pageLevel1.takeIf { pageLevel1.isNotEmpty() } ?: topUpInteractionEnum.level1).takeIf { it.isNotBlank() }
        it[2] = (pageLevel2.takeIf { pageLevel2.isNotEmpty() } ?: topUpInteractionEnum.level2).takeIf { it.isNotBlank() }
        it[3] = topUpInteractionEnum.pageName
    }.filterNotNull().joinToString(":"),
    "",
    interactionName.takeIf { interactionName.isNotEmpty() } ?: topUpInteractionEnum.interactionName,
    topUpInteractionEnum.interactionType,
    pageLevel1.takeIf { pageLevel1.isNotEmpty() } ?: topUpInteractionEnum.level1,
    pageLevel2.takeIf { pageLevel2.isNotEmpty() } ?: topUpInteractionEnum.level2,
    attributes = mutableMapOf<String, String>().apply {
        put("events.interaction", "true")
        productInfoList?.let { put("&&products", it.encodedProductInfo()) }
    }
)
