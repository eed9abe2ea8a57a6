/*
 * Turns one FiveGHIPageViewEnum entry plus caller context into a page-view InteractionEvent,
 * leaving the interaction name and type empty and taking the pageView flag from the enum. The full
 * page path is built the same way as for interactions, joining the non-blank levels with colons.
 * Attributes go into a LinkedHashMap, so keys keep insertion order: app source, buy-flow flags,
 * buy-flow name and use case, products, then events.
 */
package com.prilano.platform.feature.fiveghi.analytics.events

import com.prilano.platform.feature.fiveghi.analytics.enums.BuyFlow
import com.prilano.platform.feature.fiveghi.analytics.enums.FiveGHIPageViewEnum
import com.prilano.platform.feature.fiveghi.analytics.enums.FiveGHIType
import com.prilano.platform.feature.fiveghi.analytics.provider.FiveGHIAnalytics
import rogers.platform.analytics.events.InteractionEvent
import java.util.LinkedHashMap

class FiveGHIPageViewEvent(
    provider: FiveGHIAnalytics.Provider,
    pageLevel3: String = "",
    pageLevel4: String = "",
    appSource: String = "",
    fiveGHIPageViewEnum: FiveGHIPageViewEnum,
    products: String = "",
    fiveGHIType: FiveGHIType? = null
) : InteractionEvent(
    pageName = fiveGHIPageViewEnum.pageName,
    pageNameFull = pagePath(provider, pageLevel3, pageLevel4, fiveGHIPageViewEnum),
    interactionName = "",
    interactionType = "",
    pageLevel1 = fiveGHIPageViewEnum.pageLevel1,
    pageLevel2 = provider.pageLevel2,
    pageLevel3 = pageLevel3,
    pageLevel4 = pageLevel4,
    attributes = attributes(appSource, products, fiveGHIType, fiveGHIPageViewEnum),
    pageView = fiveGHIPageViewEnum.pageView,
) {
    companion object {

        private fun pagePath(
            provider: FiveGHIAnalytics.Provider,
            pageLevel3: String,
            pageLevel4: String,
            pageViewEnum: FiveGHIPageViewEnum
        ): String {
            return listOf(
                provider.appName,
                pageViewEnum.pageLevel1.ifBlank { null },
                provider.pageLevel2.ifBlank { null },
                pageLevel3.ifBlank { null },
                pageLevel4.ifBlank { null },
                pageViewEnum.pageName).filterNotNull().joinToString(":")
        }

        private fun attributes(
            appSource: String,
            products: String,
            fiveGHIType: FiveGHIType?,
            pageViewEnum: FiveGHIPageViewEnum
        ): LinkedHashMap<String, String> = linkedMapOf<String, String>()
            .apply {
                appSource
                    .takeIf { it.isNotEmpty() }
                    ?.also { put("app.source", it) }

                // Buy-flow keys appear only when the enum has a non-empty buyFlowName. Then START
                // adds the start flag and COMPLETED adds the complete flag. Any other buyFlow adds
                // neither flag, though the name and use case are still written.
                pageViewEnum.buyFlowName
                    .takeIf { it.isNotEmpty() }
                    ?.also {
                        if (pageViewEnum.buyFlow == BuyFlow.START)
                            put("events.buyFlowStart", "true")
                        if (pageViewEnum.buyFlow == BuyFlow.COMPLETED)
                            put("events.buyFlowComplete", "true")
                    }
                    ?.also {

                        // An optional type fills every "#type" placeholder, e.g. the name "5ghi
                        // #type order" with type value "x" becomes "5ghi x order"; without a type,
                        // the raw name is kept.
                        val buyFlowName =
                            if (fiveGHIType == null)
                                pageViewEnum.buyFlowName
                            else
                            pageViewEnum.buyFlowName.replace("#type", fiveGHIType.value )

                        put("buyflow.name", buyFlowName)
                        put("buyflow.usecase", pageViewEnum.buyFlowUseCase)
                    }
                // Empty products or empty enum events leave out the "&&products" and "&&events"
                // keys.
                products
                    .takeIf { it.isNotEmpty() }
                    ?.also { put("&&products", it) }

                pageViewEnum.events
                    .takeIf { it.isNotEmpty() }
                    ?.also { put("&&events", it) }
            }

    }
}
