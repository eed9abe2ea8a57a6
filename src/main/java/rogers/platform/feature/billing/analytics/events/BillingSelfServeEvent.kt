package rogers.platform.feature.billing.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics

/**
 * Route Analytics provider for billing self serve event.
 *
 * @param provider page provider.
 * @param viewName view name
 * @param selfServeName name of the self serve flow
 * @param selfServeType type of the self serve flow
 * @param level2 second level.
 * @param level3 third level.
 * @param eventStart flow is beginning or completing
 * @param pageView display event as a page view
 * @param selfServePaymentMethod payment method used for the payment transaction
 */
class BillingSelfServeEvent(
    provider: BillingAnalytics.Provider,
    viewName: String,
    selfServeName: String,
    selfServeType: String,
    level2: String = "",
    level3: String = "",
    eventStart: Boolean? = null,
    pageView: Boolean = false,
    selfServePaymentMethod: String = "",
    miscellaneousName: String = "",
    miscellaneousType: String = ""
) : InteractionEvent(
    viewName,
    pageNameFull = listOfNotNull(provider.appName, provider.pageLevel1, level2.takeIf { it.isNotBlank() }, level3.takeIf { it.isNotBlank() }, viewName).joinToString(separator = ":"),
    interactionName = "",
    interactionType = "",
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = level2,
    pageLevel3 = level3,
    pageView = pageView,
    attributes = buildMap {
        // Name and type are always sent, even when blank.
        put("selfServe.name", selfServeName)
        put("selfServe.type", selfServeType)
        // This uses isNotBlank, so a whitespace-only payment method is dropped, unlike the
        // isNotEmpty checks in the page event.
        if (selfServePaymentMethod.isNotBlank()) {
            put("selfServe.paymentMethod", selfServePaymentMethod)
        }
        // Both values must be non-blank, otherwise none of the three miscellaneous keys is sent.
        if (miscellaneousName.isNotBlank() && miscellaneousType.isNotBlank()) {
            put("miscellaneous.name", miscellaneousName)
            put("miscellaneous.type", miscellaneousType)
            put("events.miscellaneous", "true")
        }
        // A null eventStart sends neither flag. True marks the flow start and false its
        // completion, so one event never carries both.
        if (eventStart != null) {
            val eventValue = if (eventStart) "events.selfServeStart" else "events.selfServeComplete"
            put(eventValue, "true")
        }
    }
)
