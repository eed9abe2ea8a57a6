/*
 * Turns one FiveGHIInteractionEnum entry plus caller context into an InteractionEvent. The
 * provider supplies the app name and second page level. The enum supplies the page name, first
 * level, interaction type and miscellaneous type, and the caller supplies levels three and four
 * plus optional attribute text. The companion helpers run inside the superclass call, so they work
 * only from their arguments to build the full page path, the label and the attributes.
 */
package com.prilano.platform.feature.fiveghi.analytics.events

import com.prilano.platform.feature.fiveghi.analytics.enums.FiveGHIInteractionEnum
import com.prilano.platform.feature.fiveghi.analytics.enums.FiveGHIType
import com.prilano.platform.feature.fiveghi.analytics.provider.FiveGHIAnalytics
import rogers.platform.analytics.events.InteractionEvent

/**
 * Empty defaults mean absent: blank page levels drop out of the path, and empty text adds no
 * attribute.
 */
class FiveGHIInteractionEvent(
    provider: FiveGHIAnalytics.Provider,
    pageLevel3: String = "",
    pageLevel4: String = "",
    appSource: String = "",
    miscellaneousName: String = "",
    fiveGHIInteractionEnum: FiveGHIInteractionEnum,
    fiveGHIType: FiveGHIType? = null
) : InteractionEvent(
    pageName = fiveGHIInteractionEnum.pageName,
    pageNameFull = pagePath(provider, pageLevel3, pageLevel4, fiveGHIInteractionEnum),
    interactionName = interactionLabel(fiveGHIInteractionEnum, fiveGHIType),
    interactionType = fiveGHIInteractionEnum.interactionType.lowercase(),
    pageLevel1 = fiveGHIInteractionEnum.pageLevel1,
    pageLevel2 = provider.pageLevel2,
    pageLevel3 = pageLevel3,
    pageLevel4 = pageLevel4,
    attributes = attributes(appSource, miscellaneousName, fiveGHIInteractionEnum),
) {
    companion object {

        private fun pagePath(
            provider: FiveGHIAnalytics.Provider,
            pageLevel3: String,
            pageLevel4: String,
            interactionEnum: FiveGHIInteractionEnum
        ): String {
            // Blank levels become null and are filtered out, so no empty segment sits between
            // colons, while appName and pageName are never dropped; e.g. "app", "5ghi", "",
            // "form", "", "submit" joins to "app:5ghi:form:submit".
            return listOf(
                provider.appName,
                interactionEnum.pageLevel1.ifBlank { null },
                provider.pageLevel2.ifBlank { null },
                pageLevel3.ifBlank { null },
                pageLevel4.ifBlank { null },
                interactionEnum.pageName).filterNotNull().joinToString(":")
        }

        private fun interactionLabel(
            interactionEnum: FiveGHIInteractionEnum,
            fiveGHIType: FiveGHIType?
        ) : String {
            // With a type, every "#type" in the label is replaced by the type's value; with no
            // type, the label is kept as is, placeholder included.
            if (fiveGHIType == null ) return interactionEnum.interactionName
            return interactionEnum.interactionName.replace("#type", fiveGHIType.value )
        }


        private fun attributes(
            appSource: String,
            miscellaneousName: String,
            interactionEnum: FiveGHIInteractionEnum
        ): HashMap<String, String> = HashMap<String, String>()
            .apply {
                appSource
                    .takeIf { it.isNotEmpty() }
                    ?.also { put("app.source", it) }
                // All three miscellaneous keys are written together, and only when both the name
                // and the enum's miscellaneousType are non-empty.
                miscellaneousName
                    .takeIf { it.isNotEmpty() && interactionEnum.miscellaneousType.isNotEmpty() }
                    ?.also { put("miscellaneous.name", it) }
                    ?.also { put("miscellaneous.type", interactionEnum.miscellaneousType) }
                    ?.also { put("events.miscellaneous", "true") }
            }

    }
}
