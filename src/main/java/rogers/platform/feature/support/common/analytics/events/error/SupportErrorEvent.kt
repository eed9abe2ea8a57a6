/*
 * Builds an HTTP error analytics event for support screens as an InteractionEvent with empty
 * interaction name and type. The page levels and the colon-joined full name follow the same
 * derivation rules as SupportPageEvent. Only the error attributes come from the call.
 */
package rogers.platform.feature.support.common.analytics.events.error

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.support.presentation.provider.SupportAnalytics.Provider

class SupportErrorEvent(
    provider: Provider,
    pageName: String,
    code: String,
    api: String,
    message: String,
    level2: String? = null,
    level3: String? = null,
    previousPageName: String? = null,
    isHomePhoneFido: Boolean = false,
) : InteractionEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull(
        provider.appName,
        provider.pageLevel1,
        provider.pageName,
        level2.takeIf { !it.isNullOrBlank() },
        level3.takeIf { !it.isNullOrBlank() && !isHomePhoneFido },
    ).joinToString(":"),
    interactionName = "",
    interactionType = "",
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = provider.pageName.takeUnless {
        // pageLevel2 takes provider.pageName only when level2 is non-empty and differs from
        // supportPageName.
        level2.isNullOrEmpty() || level2 == provider.supportPageName
    } ?: level2.orEmpty(),
    pageLevel3 = previousPageName.takeUnless { it.isNullOrEmpty() } ?: level3.orEmpty(),
    attributes = buildMap {
        // The category, type and field values are fixed, so only code, api and message vary from
        // call to call.
        put("events.errors", "true")
        put("error.category", "search & support")
        put("error.type", "http")
        put("error.code", code)
        put("error.api", api)
        put("error.field", "N/A")
        put("error.message", message)
    },
)
