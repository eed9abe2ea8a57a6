/*
 * Builds the interaction event for an inbox with no offers, taking page naming from the provider
 * and the type and miscellaneous data from the passed enum value.
 */
package rogers.platform.feature.inbox.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.inbox.analytics.providers.InboxAnalytics

/**
 * The page name is prefixed with provider.pageLevel1 and a dash, so "inbox" and "no offers" give
 * "inbox-no offers" and a full name of "App:inbox-no offers". The interaction name is
 * GO_TO_ROGERS_WEB's only when miscellaneousName is empty; otherwise it is empty.
 */
open class NoOfferInboxEvent(
    provider: InboxAnalytics.Provider,
    pageName: String,
    pageLevel2: String? = null,
    pageLevel3: String? = null,
    miscellaneousName: String = "",
    moreInteractionEnum: InboxInteractionEnum
) : InteractionEvent(
    pageName = "${provider.pageLevel1}-$pageName",
    pageNameFull = listOfNotNull(
        provider.appName,
        "${provider.pageLevel1}-$pageName"
    ).joinToString(":"),
    interactionName = if (miscellaneousName.isEmpty()) InboxInteractionEnum.GO_TO_ROGERS_WEB.interactionName else "",
    interactionType = moreInteractionEnum.interactionType,
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = pageLevel2.orEmpty(),
    pageLevel3 = pageLevel3.orEmpty(),
    // Miscellaneous attributes are only sent when both name and type are present
    attributes = HashMap<String, String>().apply {
        /**
         * Passing NO_OFFERS with miscellaneousName "no offers" sets all four keys, while
         * GO_TO_ROGERS_WEB has an empty miscellaneousType, so its map stays empty. The enum's own
         * miscellaneousName and events are not read here.
         */
        if (miscellaneousName.isNotEmpty() && moreInteractionEnum.miscellaneousType.isNotEmpty()) {
            this["miscellaneous.name"] = miscellaneousName
            this["miscellaneous.type"] = moreInteractionEnum.miscellaneousType
            this["events.miscellaneous"] = "true"
            this["events.pageView"] = "true"
        }
    }
)
