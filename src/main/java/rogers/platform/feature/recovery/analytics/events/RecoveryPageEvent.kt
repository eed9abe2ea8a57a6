/*
 * Builds a signed-out page-view event whose full page name is joined with colons, like the
 * interaction events.
 */
package rogers.platform.feature.recovery.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.feature.recovery.analytics.providers.RecoveryAnalytics

/**
 * A blank level2 is dropped from the full name but still passed as level2; app, rec, " " and Login
 * give app:rec:Login.
 */
class RecoveryPageEvent(
    provider: RecoveryAnalytics.Provider,
    pageName: String,
    level2: String
) : PageEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull(
        provider.appName,
        provider.pageLevel1,
        level2.takeIf { it.isNotBlank() },
        pageName
    ).joinToString(":"),
    level1 = provider.pageLevel1,
    level2 = level2,
    ""
) {
    override val signedIn: Boolean = false
}
