package rogers.platform.service.contentful.response

/**
 * A null content and an empty list both mean no entries.
 */
data class EnglishDescription (
        val content: List<EntryContent>?
)
