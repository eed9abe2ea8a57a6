/*
 * Page event whose full name joins app, level1, level2 and page with ":". It adds miscellaneous
 * name, type and an "events.miscellaneous" flag unless both name and type are blank. If only one
 * is blank, both keys are still sent.
 */
package rogers.platform.analytics.miscellaneous

import rogers.platform.analytics.events.PageEvent

class AuthMiscellaneousEvent(
    pageName: String, appName: String, level1: String, level2: String,
    miscellaneousName: String, miscellaneousType: String
) : PageEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull(appName, level1, level2, pageName).joinToString(":"),
    level1 = level1,
    level2 = level2,
    otherAttributes = if (miscellaneousName.isBlank() && miscellaneousType.isBlank()) null else linkedMapOf(
        Pair("miscellaneous.name", miscellaneousName),
        Pair("miscellaneous.type", miscellaneousType),
        Pair("events.miscellaneous", "true")
    )
)
