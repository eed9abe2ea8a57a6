package rogers.platform.feature.billing.analytics.events

import rogers.platform.analytics.events.FormErrorEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics

/**
 * Route Analytics provider for billing form error event.
 *
 * @param provider page provider.
 * @param pageName page name.
 * @param level2 second level.
 * @param level3 third level.
 * @param message form error message.
 * @param fieldName form error field name.
 */
class BillingFormErrorEvent(
    provider: BillingAnalytics.Provider,
    pageName: String,
    level2: String = "",
    level3: String = "",
    level4: String = "",
    message: String,
    fieldName: String,
) : FormErrorEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull(
        provider.appName,
        provider.pageLevel1,
        level2.takeIf { it.isNotBlank() },
        level3.takeIf { it.isNotBlank() },
        level4.takeIf { it.isNotBlank() },
        pageName,
    ).joinToString(separator = ":"),
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = level2,
    pageLevel3 = level3,
    pageLevel4 = level4,
    message = message,
    fieldName = fieldName
)
