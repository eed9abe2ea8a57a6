package rogers.platform.service.contentful.response

/**
 * content is non-nullable, unlike the lists in the surrounding types.
 */
data class EntryContent (
        val content: List<Content>
)
