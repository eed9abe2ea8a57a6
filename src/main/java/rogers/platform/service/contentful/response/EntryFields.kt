package rogers.platform.service.contentful.response

/**
 * Title is reused for both title and actionButtonTitle.
 */
data class EntryFields(
        val title: Title?,
        val description: Description?, val type: Type?,
        val sys: Sys?,
        val image: EntryImage?,
        val actionButtonTitle: Title?
)
