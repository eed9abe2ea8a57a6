/*
 * Builds a page view analytics event as an InteractionEvent with an empty interaction type and
 * name, taking the pageView flag, page name and buy flow data from a
 * ConvergedInternetPageViewEnum. All four page levels come from the caller with no enum fallback,
 * and blank ones are skipped in the colon-joined full page name but still passed through as given.
 */
package com.prilano.platform.feature.convergedinternet.analytics.events

import com.prilano.platform.feature.convergedinternet.analytics.enums.BuyFlow
import com.prilano.platform.feature.convergedinternet.analytics.enums.ConvergedInternetPageViewEnum
import com.prilano.platform.feature.convergedinternet.analytics.provider.ConvergedInternetAnalytics
import rogers.platform.analytics.events.InteractionEvent

class ConvergedInternetPageViewEvent(
    provider: ConvergedInternetAnalytics.Provider,
    pageLevel1: String,
    pageLevel2: String,
    pageLevel3: String,
    pageLevel4: String,
    appSource: String,
    convergedInternetEnum: ConvergedInternetPageViewEnum
) : InteractionEvent(
    pageName = convergedInternetEnum.pageName,
    pageNameFull = listOf(
        provider.appName,
        pageLevel1.blankToNull(),
        pageLevel2.blankToNull(),
        pageLevel3.blankToNull(),
        pageLevel4.blankToNull(),
        convergedInternetEnum.pageName
    ).filterNotNull().joinToString(":"),
    interactionType = "",
    interactionName = "",
    pageLevel1 = pageLevel1,
    pageLevel2 = pageLevel2,
    pageLevel3 = pageLevel3,
    pageLevel4 = pageLevel4,
    attributes = LinkedHashMap<String, String>().apply {
        if (appSource.isNotEmpty()) put("app.source", appSource)

        /**
         * A null use case is written as an empty string, and only START and COMPLETED add an event
         * flag.
         */
        if (convergedInternetEnum.buyFlowName.isNotEmpty()) {
            put("buyflow.name", convergedInternetEnum.buyFlowName)
            put("buyflow.usecase", convergedInternetEnum.buyFlowUseCase ?: "")
            if (convergedInternetEnum.buyFlow == BuyFlow.START) put("events.buyFlowStart", "true")
            if (convergedInternetEnum.buyFlow == BuyFlow.COMPLETED)
                put("events.buyFlowComplete", "true")
        }
    },
    pageView = convergedInternetEnum.pageView
)

/**
 * File-private helper that lets filterNotNull drop blank levels.
 */
private fun String.blankToNull(): String? = if (isBlank()) null else this
