/*
 * Builds a logout interaction event for the More analytics. It sends the logout and miscellaneous
 * flags, the miscellaneous type and the miscellaneous name as extra attributes with the page
 * hierarchy.
 */
package rogers.platform.feature.more.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.more.analytics.providers.MoreAnalytics

/**
 * The second super argument is the full page path. Null levels are dropped and the rest are joined
 * with colons, so app "a", level1 "b" and pageName "c" give "a:b:c". Missing levels 2 and 3 are
 * passed on as empty strings.
 */
open class LogoutEvent(
    provider: MoreAnalytics.Provider,
    interactionName: String = "",
    interactionType: String = "",
    pageName: String = provider.morePageName,
    pageLevel2: String? = null,
    pageLevel3: String? = null,
    eventLogout: Boolean = true,
    eventMiscellaneous: Boolean = true,
    miscellaneousType: String,
    miscellaneousName: String
) : InteractionEvent(
    pageName,
    listOfNotNull(provider.appName, provider.pageLevel1, pageLevel2, pageLevel3, pageName)
        .joinToString(":"),
    interactionName = interactionName,
    interactionType = interactionType,
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = pageLevel2.orEmpty(),
    pageLevel3 = pageLevel3.orEmpty(),
    attributes = mapOf(
        "events.logout" to eventLogout.toString(),
        "events.miscellaneous" to eventMiscellaneous.toString(),
        "miscellaneous.type" to miscellaneousType,
        "miscellaneous.name" to miscellaneousName
    )
)
