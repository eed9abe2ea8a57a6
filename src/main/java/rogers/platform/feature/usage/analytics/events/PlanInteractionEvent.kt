/*
 * Builds signed-in interaction events for the plan page, with one constructor for each shape of
 * report. Each constructor joins the provider's app name and first page level with the plan page
 * name, separated by colons, to form the full name. The constructors differ in which page name is
 * reported, whether the full name ends with an extra page name, whether a second level is set, and
 * which extra attributes are attached.
 */
package rogers.platform.feature.usage.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics.Provider

class PlanInteractionEvent : InteractionEvent {
    /**
     * Reports the plan page itself, with an empty second level.
     */
    constructor(
        provider: Provider,
        interactionName: String,
        interactionType: String
    ) : super(
        pageName = provider.plan.planPageName,
        pageNameFull = listOfNotNull(
            provider.appName,
            provider.pageLevel1,
            provider.plan.planPageName
        ).joinToString(":"),
        interactionName = interactionName, interactionType = interactionType,
        pageLevel1 = provider.pageLevel1, pageLevel2 = "", signedIn = true
    )

    /**
     * Reports a sub page of the plan. The given page name becomes the reported name and is also
     * appended after the plan page name in the full name.
     */
    constructor(
        provider: Provider,
        pageName: String,
        interactionName: String,
        interactionType: String
    ) : super(
        pageName = pageName,
        pageNameFull = listOfNotNull(
            provider.appName,
            provider.pageLevel1,
            provider.plan.planPageName,
            pageName
        ).joinToString(":"),
        interactionName = interactionName,
        interactionType = interactionType,
        pageLevel1 = provider.pageLevel1,
        pageLevel2 = "",
        signedIn = true
    )

    /**
     * Attaches ecommerce-style attributes in insertion order. The given pageName is reported as
     * the page name but is left out of the full name. A null eventsInteraction is sent as the text
     * "null", and events.miscellaneous is always "true". A call with only four strings resolves to
     * the constructor above, because Kotlin prefers the overload that fills no defaults, so
     * reaching this one needs at least one of the later arguments.
     */
    constructor(
        provider: Provider,
        interactionName: String,
        interactionType: String,
        pageName: String,
        eventsInteraction: Boolean? = null,
        recommendedProducts: String = "",
        orderAgreement: String = "",
        miscellaneousName: String = ""
    ) : super(
        pageName = pageName,
        pageNameFull = listOfNotNull(
            provider.appName,
            provider.pageLevel1,
            provider.plan.planPageName
        ).joinToString(":"),
        interactionName = interactionName,
        interactionType = interactionType,
        pageLevel1 = provider.pageLevel1,
        pageLevel2 = "",
        signedIn = true,
        attributes = linkedMapOf(
            "events.interaction" to eventsInteraction.toString(),
            "&&products" to recommendedProducts,
            "events.miscellaneous" to "true",
            "miscellaneous.type" to orderAgreement,
            "miscellaneous.name" to miscellaneousName
        )
    )

    /**
     * Reports a self-serve step on the plan page. The attribute map holds the name, then the type,
     * then at most one start or complete flag.
     */
    constructor(
        provider: Provider,
        interactionName: String,
        interactionType: String,
        selfServeName: String,
        selfServeType: String,
        eventStart: Boolean?
    ) : super(
        pageName = provider.plan.planPageName,
        pageNameFull = listOfNotNull(
            provider.appName,
            provider.pageLevel1,
            provider.plan.planPageName
        ).joinToString(":"),
        interactionName = interactionName, interactionType = interactionType,
        pageLevel1 = provider.pageLevel1,
        pageLevel2 = "",
        signedIn = true,
        attributes = linkedMapOf<String, String>().apply {
            put("selfServe.name", selfServeName)
            put("selfServe.type", selfServeType)
            // A null eventStart adds neither flag. True adds events.selfServeStart and false adds
            // events.selfServeComplete, each with the value "true".
            eventStart?.let {
                put(
                    if (it)
                        "events.selfServeStart"
                    else
                        "events.selfServeComplete",
                    "true"
                )
            }
        }
    )

    /*
     * When pageLevel2 is true, the plan page name is reported as the second page level.
     */
    constructor(
        provider: Provider,
        pageLevel2: Boolean,
        interactionName: String,
        interactionType: String
    ) : super(
        pageName = provider.plan.planPageName,
        pageNameFull = listOfNotNull(
            provider.appName,
            provider.pageLevel1,
            provider.plan.planPageName
        ).joinToString(":"),
        interactionName = interactionName, interactionType = interactionType,
        pageLevel1 = provider.pageLevel1,
        pageLevel2 = if (pageLevel2) provider.plan.planPageName else "",
        signedIn = true
    )
}
