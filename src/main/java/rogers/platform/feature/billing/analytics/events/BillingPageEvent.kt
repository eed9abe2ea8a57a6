package rogers.platform.feature.billing.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics

/**
 * Route Analytics provider for billing page event.
 *
 * @param provider page provider.
 * @param pageName page name.
 * @param level2 second level.
 * @param level3 third level.
 * @param miscellaneousName miscellaneous name.
 * @param miscellaneousType miscellaneous type.
 */
class BillingPageEvent(
    provider: BillingAnalytics.Provider,
    pageName: String,
    level2: String = "",
    level3: String = "",
    miscellaneousName: String = "",
    miscellaneousType: String = "",
    appSource: String = ""
) : PageEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull(
        provider.appName,
        provider.pageLevel1,
        level2.takeIf { it.isNotBlank() },
        level3.takeIf { it.isNotBlank() },
        pageName,
    ).joinToString(separator = ":"),
    level1 = provider.pageLevel1,
    level2 = level2,
    level3 = level3,
    otherAttributes = buildMap {
        // Both miscellaneous values must be non-empty. If either is empty, none of the three keys
        // is sent, so "events.miscellaneous" never appears without a name and type.
        if (miscellaneousName.isNotEmpty() && miscellaneousType.isNotEmpty()) {
            put("miscellaneous.name", miscellaneousName)
            put("miscellaneous.type", miscellaneousType)
            put("events.miscellaneous", "true")
        }
        // This check is independent of the miscellaneous block. Only an empty appSource is
        // skipped.
        if (appSource.isNotEmpty()) put("app.source", appSource)
    }
)
