/*
 * Turns a PPCInteractionEnum plus optional caller overrides into an InteractionEvent for the
 * provider's app. Any override left empty falls back to the enum's value, and the full page name
 * is built from the same resolved levels. The attributes always flag the interaction and add
 * app-source, buy-flow and miscellaneous entries only when their inputs are non-empty.
 */
package rogers.platform.feature.ppc.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.ppc.analytics.enums.BuyFlow
import rogers.platform.feature.ppc.analytics.enums.PPCInteractionEnum
import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics

class PPCInteractionEvent(
    provider: PPCAnalytics.Provider,
    pageLevel1: String = "",
    pageLevel2: String = "",
    pageLevel3: String = "",
    interactionName: String = "",
    appSource: String = "",
    miscellaneousName: String = "",
    ppcInteractionEnum: PPCInteractionEnum,
): InteractionEvent(
    pageName = ppcInteractionEnum.pageName,
    // app name, non-blank levels (falling back to the enum's) and the page name, joined by ":"
    pageNameFull = listOfNotNull(
        provider.appName,
        pageLevel1.ifEmpty { ppcInteractionEnum.level1 }.ifBlank { null },
        pageLevel2.ifEmpty { ppcInteractionEnum.level2 }.ifBlank { null },
        pageLevel3.ifBlank { null },
        ppcInteractionEnum.pageName
    ).joinToString(":"),
    "",
    interactionName = interactionName.ifEmpty { ppcInteractionEnum.interactionName },
    interactionType = ppcInteractionEnum.interactionType,
    pageLevel1 = pageLevel1.ifEmpty { ppcInteractionEnum.level1 },
    pageLevel2 = pageLevel2.ifEmpty { ppcInteractionEnum.level2 },
    pageLevel3 = pageLevel3.ifEmpty { "" },
    attributes = buildMap {
        if (appSource.isNotEmpty()) put("app.source", appSource)
        put("events.interaction", "true")
        // Buy-flow keys appear only for enums that name a flow, and a null use case becomes "".
        if (ppcInteractionEnum.buyFlowName.isNotEmpty()) {
            put("buyflow.name", ppcInteractionEnum.buyFlowName)
            put("buyflow.usecase", ppcInteractionEnum.buyFlowUseCase.orEmpty())
            // A buyFlow other than START or COMPLETED adds neither flag.
            if (ppcInteractionEnum.buyFlow == BuyFlow.START) {
                put("events.buyFlowStart", "true")
            }
            if (ppcInteractionEnum.buyFlow == BuyFlow.COMPLETED) {
                put("events.buyFlowComplete", "true")
            }
        }
        val miscellaneous =
            miscellaneousName.ifEmpty { ppcInteractionEnum.miscellaneousName }
        // A caller's miscellaneous name wins over the enum's, but all three keys need the enum's
        // type as well.
        if (ppcInteractionEnum.miscellaneousType.isNotEmpty() && miscellaneous.isNotEmpty()) {
            put("miscellaneous.name", miscellaneous)
            put("miscellaneous.type", ppcInteractionEnum.miscellaneousType)
            put("events.miscellaneous", "true")
        }
    }
)
