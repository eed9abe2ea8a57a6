package rogers.platform.feature.usage.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.analytics.extensions.asAnalyticsProduct
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics.Provider

/**
 * Interaction event of the PPC survey flow, reporting the selected plan as a product view.
 *
 * @param provider The usage analytics provider.
 * @param pageName The name of the page.
 * @param interactionName Button or link used during the event.
 * @param interactionType The type of the interaction.
 * @param pageLevel1 Defaulted to [Provider.pageLevel1].
 * @param pageLevel2 Defaulted to the provider plan's planPageLevel2.
 * @param pageLevel3 Defaulted to the provider plan's ppcPageLevel3.
 *
 * @param category The plan category.
 * @param id The plan id.
 * @param name The plan name.
 * @param price The plan price.
 *
 * @param buyFlowName Optional value sent as buyflow.name.
 */
class PpcSurveyFlowInteractionEvent internal constructor(
    provider: Provider,
    pageName: String,
    interactionName: String,
    interactionType: String,
    pageLevel1: String = provider.pageLevel1,
    pageLevel2: String = provider.plan.planPageLevel2,
    pageLevel3: String = provider.plan.ppcPageLevel3,
    category: String,
    id: String,
    name: String,
    price: String,
    buyFlowName: String? = null,
) : InteractionEvent(
    pageName,
    listOfNotNull(provider.appName, pageLevel1, pageLevel2, pageLevel3, pageName).joinToString(":"),
    interactionName = interactionName,
    interactionType = interactionType,
    pageLevel1 = pageLevel1,
    pageLevel2 = pageLevel2,
    pageLevel3 = pageLevel3,
    signedIn = true,
    attributes = run {
        /**
         * A fresh map per event, so attributes never leak between instances.
         */
        val attributes = mutableMapOf<String, String>()
        /**
         * The buyflow.name key is left out entirely when buyFlowName is null; an empty string is
         * still sent.
         */
        buyFlowName?.let { attributes["buyflow.name"] = it }

        /**
         * name and price are non-null, so listOfNotNull always yields exactly three entries: name,
         * "1", price.
         */
        attributes["&&products"] = listOfNotNull(name, "1", price).asAnalyticsProduct()
        /**
         * The product view is flagged on every event of this type, whether or not buyFlowName is
         * set.
         */
        attributes["events.productView"] = "true"
        attributes
    },
)
