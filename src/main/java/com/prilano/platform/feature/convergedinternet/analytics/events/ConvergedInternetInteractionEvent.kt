/*
 * Builds an interaction analytics event for the converged internet feature by merging values from
 * the caller with defaults from a ConvergedInternetInteractionEnum, then passing the result to
 * InteractionEvent. When a caller argument is empty, the matching enum field is used instead, and
 * the resolved levels also go into the colon-joined full page name. Attributes are stored in
 * insertion order for app source, buy flow and miscellaneous data, and each group is written only
 * when its check passes.
 */
package com.prilano.platform.feature.convergedinternet.analytics.events

import com.prilano.platform.feature.convergedinternet.analytics.enums.BuyFlow
import com.prilano.platform.feature.convergedinternet.analytics.enums.ConvergedInternetInteractionEnum
import com.prilano.platform.feature.convergedinternet.analytics.provider.ConvergedInternetAnalytics
import rogers.platform.analytics.events.InteractionEvent

/**
 * Levels 1 and 2 are resolved with ifEmpty first, so a caller value of " " is kept rather than
 * replaced, and ifBlank then drops it from pageNameFull. For example, appName "app", empty levels
 * with enum levels "internet" and "", and pageName "plans" give "app:internet:plans".
 */
class ConvergedInternetInteractionEvent(
    provider: ConvergedInternetAnalytics.Provider,
    pageLevel1: String = "",
    pageLevel2: String = "",
    interactionName: String = "",
    appSource: String = "",
    miscellaneousName: String = "",
    convergedInternetInteractionEnum: ConvergedInternetInteractionEnum,
) : InteractionEvent(
    pageName = convergedInternetInteractionEnum.pageName,
    pageNameFull = listOf(
        provider.appName,
        pageLevel1.ifEmpty { convergedInternetInteractionEnum.level1 }.ifBlank { null },
        pageLevel2.ifEmpty { convergedInternetInteractionEnum.level2 }.ifBlank { null },
        convergedInternetInteractionEnum.pageName
    ).filterNotNull().joinToString(":"),
    interactionType = convergedInternetInteractionEnum.interactionType,
    interactionName = if (interactionName.isEmpty()) convergedInternetInteractionEnum.interactionName else interactionName,
    pageLevel1 = pageLevel1.ifEmpty { convergedInternetInteractionEnum.level1 },
    pageLevel2 = pageLevel2.ifEmpty { convergedInternetInteractionEnum.level2 },
    attributes = LinkedHashMap<String, String>().apply {

        if (appSource.isNotEmpty()) put("app.source", appSource)

        // A null use case is written as an empty string, and buy flow values other than START and
        // COMPLETED add no event flag.
        if (convergedInternetInteractionEnum.buyFlowName.isNotEmpty()) {
            put("buyflow.name", convergedInternetInteractionEnum.buyFlowName)
            put("buyflow.usecase", convergedInternetInteractionEnum.buyFlowUseCase ?: "")
            if (convergedInternetInteractionEnum.buyFlow == BuyFlow.START)
                put("events.buyFlowStart", "true")
            if (convergedInternetInteractionEnum.buyFlow == BuyFlow.COMPLETED)
                put("events.buyFlowComplete", "true")
        }
        val miscName =
            if (miscellaneousName.isEmpty()) convergedInternetInteractionEnum.miscellaneousName else miscellaneousName
        // The caller's name takes priority over the enum's, but nothing is written unless the enum
        // also has a miscellaneous type.
        if (convergedInternetInteractionEnum.miscellaneousType.isNotEmpty() && miscName.isNotEmpty()) {
            put("miscellaneous.name", miscName)
            put("miscellaneous.type", convergedInternetInteractionEnum.miscellaneousType)
            put("events.miscellaneous", "true")
        }
    }
)
