package rogers.platform.analytics.events

/**
 * The page keys shared by the event types: the full page name, the short one, and each non-empty
 * hierarchy level.
 */
internal fun MutableMap<String, String>.putPage(
    pageName: String,
    pageNameFull: String,
    vararg levels: String?
) {
    put("page.name", pageNameFull)
    if (pageName.isNotEmpty()) put("pageName", pageName)
    levels.forEachIndexed { index, level ->
        if (!level.isNullOrEmpty()) put("app.hierarchy.level${index + 1}", level)
    }
}
