/*
 * Builds an interaction event that reports an eSIM error, with an empty interaction name and type
 * and the error details carried as attributes.
 */
package rogers.platform.feature.esim.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.esim.analytics.providers.EsimAnalytics.Provider

/**
 * The full page name joins the provider's app name and two levels with the optional level2,
 * dropped when null or blank, and never the page name: app, l1, l2 and a blank level2 give
 * app:l1:l2.
 */
internal class EsimErrorEvent(
    provider: Provider,
    pageName: String,
    type: String,
    code: String,
    api: String,
    message: String,
    level2: String? = null,
    level3: String? = null,
    field: String? = null,
) : InteractionEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull(
        provider.appName,
        provider.pageLevel1,
        provider.pageLevel2,
        level2.takeIf { it.isNullOrBlank().not() }
    ).joinToString(separator = ":"),
    interactionName = "",
    interactionType = "",
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = provider.pageLevel2,
    attributes = emptyMap<String, String>().toMutableMap().apply {
        // Every error event is flagged and categorised the same way; only the type, code, api,
        // field and message vary between calls.
        put("events.errors", "true")
        put("error.category", "self serve")
        put("error.type", type)
        put("error.code", code)
        put("error.api", api)
        // A null field is sent as N/A, so the error.field key is always present.
        put("error.field", field ?: "N/A")
        put("error.message", message)
    }
)
