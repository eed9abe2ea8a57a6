package rogers.platform.feature.billing.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics

/**
 * Route Analytics provider for billing page error event.
 *
 * @param provider page provider.
 * @param pageName page name.
 * @param level2 presentation level2.
 * @param code request error code.
 * @param api request api.
 * @param message error message.
 */
class BillingPtpErrorEvent(
    provider: BillingAnalytics.Provider,
    pageName: String,
    level2: String = "",
    code: String,
    api: String,
    message: String
) : InteractionEvent(
    pageName,
    pageNameFull = listOfNotNull(provider.appName, provider.pageLevel1, level2.takeIf { it.isNotBlank() }, pageName).joinToString(separator = ":"),
    interactionName = "",
    interactionType = "",
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = level2,
    pageView = true,
    attributes = buildMap {
        // All seven keys are always sent, even when code, api or message is empty. Category, type
        // and field are fixed, so every event of this class reports an http error with no field.
        put("error.category", "self serve")
        put("error.type", "http")
        put("error.code", code)
        put("error.api", api)
        put("error.field", "N/A")
        put("error.message", message)
        put("events.error", "true")
    }
)
